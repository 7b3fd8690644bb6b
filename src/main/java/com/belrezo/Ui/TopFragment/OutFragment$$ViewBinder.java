/*
 * Wires an OutFragment to its inflated layout. bind finds each required view by id through the
 * Finder, casts it into the matching field of the target, and gives the budget, date, add, number
 * and image views a click listener that forwards to the fragment's onViewClicked. unbind clears
 * those same ten fields, so it pairs with an earlier bind on the same target and lets the views be
 * released once the view hierarchy is gone.
 */
package com.belrezo.Ui.TopFragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

public class OutFragment$$ViewBinder<T extends com.belrezo.Ui.TopFragment.OutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler so that a missing id fails with a
    // message saying what needed it; findRequiredView throws rather than returning null.
    view = finder.findRequiredView(source, R.id.id_budget, "field 'mIdBudget' and method 'onViewClicked'");
    target.mIdBudget = finder.castView(view, R.id.id_budget, "field 'mIdBudget'");
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only located and cast, with no listener attached.
    target.mIdOut = finder.castView(finder.findRequiredView(source, R.id.id_out, "field 'mIdOut'"), R.id.id_out, "field 'mIdOut'");
    target.mIdUseful = finder.castView(finder.findRequiredView(source, R.id.id_useful, "field 'mIdUseful'"), R.id.id_useful, "field 'mIdUseful'");
    view = finder.findRequiredView(source, R.id.id_date, "field 'mIdDate' and method 'onViewClicked'");
    target.mIdDate = finder.castView(view, R.id.id_date, "field 'mIdDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_num, "field 'mIdNum' and method 'onViewClicked'");
    target.mIdNum = finder.castView(view, R.id.id_num, "field 'mIdNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIdExpendListview = finder.castView(finder.findRequiredView(source, R.id.id_expend_listview, "field 'mIdExpendListview'"), R.id.id_expend_listview, "field 'mIdExpendListview'");
    target.mIdSum = finder.castView(finder.findRequiredView(source, R.id.id_sum, "field 'mIdSum'"), R.id.id_sum, "field 'mIdSum'");
    target.mIdControl = finder.castView(finder.findRequiredView(source, R.id.id_control, "field 'mIdControl'"), R.id.id_control, "field 'mIdControl'");
    // id_img has two handlers in the fragment, the one-argument and the no-argument onViewClicked,
    // so a single listener calls both in that order.
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg', method 'onViewClicked', and method 'onViewClicked'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this every bound field is null until the next bind, so code touching these views in
    // between sees null.
    target.mIdBudget = null;
    target.mIdOut = null;
    target.mIdUseful = null;
    target.mIdDate = null;
    target.mIdAdd = null;
    target.mIdNum = null;
    target.mIdExpendListview = null;
    target.mIdSum = null;
    target.mIdControl = null;
    target.mIdImg = null;
  }
}

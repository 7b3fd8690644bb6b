/*
 * Connects the fragment's fields and click handler to views in its layout when it is bound, and
 * clears those fields when it is unbound. bind finds each view by id, casts it to the field's type
 * and stores it in the matching field. Four of the views also forward their clicks to the same
 * handler on the fragment.
 */
package com.belrezo.Ui.TopFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

public class IncomeFragment$$ViewBinder<T extends com.belrezo.Ui.TopFragment.IncomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the view's
   * class does not fit the field; the quoted description appears in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_budget, "field 'mIdBudget'");
    target.mIdBudget = finder.castView(view, R.id.id_budget, "field 'mIdBudget'");
    view = finder.findRequiredView(source, R.id.id_income, "field 'mIdIncome'");
    target.mIdIncome = finder.castView(view, R.id.id_income, "field 'mIdIncome'");
    view = finder.findRequiredView(source, R.id.id_out, "field 'mIdOut'");
    target.mIdOut = finder.castView(view, R.id.id_out, "field 'mIdOut'");
    view = finder.findRequiredView(source, R.id.id_useful, "field 'mIdUseful'");
    target.mIdUseful = finder.castView(view, R.id.id_useful, "field 'mIdUseful'");
    view = finder.findRequiredView(source, R.id.id_date, "field 'mIdDate' and method 'onViewClicked'");
    target.mIdDate = finder.castView(view, R.id.id_date, "field 'mIdDate'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The date, add, num and img views all call this one method, which tells them apart by
        // view id.
        target.onViewClicked( p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_num, "field 'mIdNum' and method 'onViewClicked'");
    target.mIdNum = finder.castView(view, R.id.id_num, "field 'mIdNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_expend_listview, "field 'mIdExpendListview'");
    target.mIdExpendListview = finder.castView(view, R.id.id_expend_listview, "field 'mIdExpendListview'");
    view = finder.findRequiredView(source, R.id.id_sum, "field 'mIdSum'");
    target.mIdSum = finder.castView(view, R.id.id_sum, "field 'mIdSum'");
    view = finder.findRequiredView(source, R.id.id_control, "field 'mIdControl'");
    target.mIdControl = finder.castView(view, R.id.id_control, "field 'mIdControl'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg' and method 'onViewClicked'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIdBudget = null;
    target.mIdIncome = null;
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

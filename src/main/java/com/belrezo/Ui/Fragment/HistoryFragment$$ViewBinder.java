/*
 * Binds HistoryFragment's view fields to the views in its inflated layout and routes taps on the
 * add-entry area and the month button to onViewClicked. bind runs from ButterKnife.bind in
 * HistoryFragment.onCreateView, and unbind runs from ButterKnife.unbind in onDestroyView.
 */
package com.belrezo.Ui.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws if the id is absent from source.
   * That means a layout missing any of these nine ids fails at bind time rather than leaving a
   * null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
    view = finder.findRequiredView(source, R.id.id_history, "field 'mIdHistory'");
    target.mIdHistory = finder.castView(view, R.id.id_history, "field 'mIdHistory'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg' and method 'onViewClicked'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The month button shares onViewClicked with the image area; that method tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime' and method 'onViewClicked'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_income, "field 'mIdIncome'");
    target.mIdIncome = finder.castView(view, R.id.id_income, "field 'mIdIncome'");
    view = finder.findRequiredView(source, R.id.id_out, "field 'mIdOut'");
    target.mIdOut = finder.castView(view, R.id.id_out, "field 'mIdOut'");
    view = finder.findRequiredView(source, R.id.id_sum, "field 'mIdSum'");
    target.mIdSum = finder.castView(view, R.id.id_sum, "field 'mIdSum'");
    view = finder.findRequiredView(source, R.id.id_add_income, "field 'mIdAddIncome'");
    target.mIdAddIncome = finder.castView(view, R.id.id_add_income, "field 'mIdAddIncome'");
    view = finder.findRequiredView(source, R.id.id_add_out, "field 'mIdAddOut'");
    target.mIdAddOut = finder.castView(view, R.id.id_add_out, "field 'mIdAddOut'");
  }

  /**
   * Nulling every bound field drops the references to the destroyed view tree; the fragment must
   * not touch these fields again until bind runs for a new view.
   */
  @Override public void unbind(T target) {
    target.mIdListview = null;
    target.mIdHistory = null;
    target.mIdImg = null;
    target.mIdTime = null;
    target.mIdIncome = null;
    target.mIdOut = null;
    target.mIdSum = null;
    target.mIdAddIncome = null;
    target.mIdAddOut = null;
  }
}

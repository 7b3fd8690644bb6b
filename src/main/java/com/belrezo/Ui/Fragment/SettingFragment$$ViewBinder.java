/*
 * Connects SettingFragment to its layout: bind looks up the settings row and the quit text, stores
 * them in the fragment's fields and sends clicks on both to onViewClicked, while unbind clears
 * those fields again.
 */
package com.belrezo.Ui.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws at bind time if the layout lacks this id, so both ids must exist in
    // the inflated view.
    view = finder.findRequiredView(source, R.id.id_setting, "field 'mIdSetting' and method 'onViewClicked'");
    target.mIdSetting = finder.castView(view, R.id.id_setting, "field 'mIdSetting'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_quit, "field 'mIdMyQuit' and method 'onViewClicked'");
    target.mIdMyQuit = finder.castView(view, R.id.id_my_quit, "field 'mIdMyQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Called from ButterKnife.unbind in onDestroyView.
    target.mIdSetting = null;
    target.mIdMyQuit = null;
  }
}

/*
 * Binds QuickFragment's tab strip and pager fields to its inflated layout. unbind nulls them for
 * ButterKnife.unbind in onDestroyView.
 */
package com.belrezo.Ui.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belrezo.R;

public class QuickFragment$$ViewBinder<T extends QuickFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if either id is absent, so the layout must contain both views.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'");
    target.mIdViewpager = finder.castView(view, R.id.id_viewpager, "field 'mIdViewpager'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mIdViewpager = null;
  }
}

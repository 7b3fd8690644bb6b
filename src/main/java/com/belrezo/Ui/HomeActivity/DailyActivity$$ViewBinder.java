/*
 * Links DailyActivity's tab strip and page fields to views in the source layout by id, and clears
 * them again on unbind. findRequiredView fails when an id is absent, and castView converts the
 * view to the field's type.
 */
package com.belrezo.Ui.HomeActivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belrezo.R;

public class DailyActivity$$ViewBinder<T extends DailyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'");
    target.mIdViewpager = finder.castView(view, R.id.id_viewpager, "field 'mIdViewpager'");
  }

  /**
   * Unbinding drops both view references, so the activity no longer holds its views after
   * teardown.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mIdViewpager = null;
  }
}

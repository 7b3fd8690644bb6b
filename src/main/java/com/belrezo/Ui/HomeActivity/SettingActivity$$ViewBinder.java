/*
 * Wires the settings screen's views into SettingActivity's fields and sends their clicks to one
 * handler. bind looks up each required view in source by id and casts it into the matching field.
 * For the five clickable rows it also installs a listener that forwards the clicked view to
 * onViewClicked; the version label gets none. unbind nulls the same six fields so the activity
 * stops holding the views. bind must run before any field is read, which SettingActivity does by
 * calling ButterKnife.bind right after setContentView.
 */
package com.belrezo.Ui.HomeActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // row shows up at bind time rather than as a null field used later.
    view = finder.findRequiredView(source, R.id.id_my_feedback, "field 'mIdMyFeedback' and method 'onViewClicked'");
    target.mIdMyFeedback = finder.castView(view, R.id.id_my_feedback, "field 'mIdMyFeedback'");
    // Each row gets ButterKnife's debouncing listener, which drops rapid repeat clicks, and every
    // row calls the same target method, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label is bound only as a field; it gets no listener because its id is not in
    // onViewClicked's list.
    view = finder.findRequiredView(source, R.id.id_version, "field 'mIdVersion'");
    target.mIdVersion = finder.castView(view, R.id.id_version, "field 'mIdVersion'");
    view = finder.findRequiredView(source, R.id.id_my_edition, "field 'mIdMyEdition' and method 'onViewClicked'");
    target.mIdMyEdition = finder.castView(view, R.id.id_my_edition, "field 'mIdMyEdition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_agreement, "field 'mIdMyAgreement' and method 'onViewClicked'");
    target.mIdMyAgreement = finder.castView(view, R.id.id_my_agreement, "field 'mIdMyAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_secret, "field 'mIdMySecret' and method 'onViewClicked'");
    target.mIdMySecret = finder.castView(view, R.id.id_my_secret, "field 'mIdMySecret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_share, "field 'mIdMyShare' and method 'onViewClicked'");
    target.mIdMyShare = finder.castView(view, R.id.id_my_share, "field 'mIdMyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set; clicks are still routed through the listeners left on
   * the views.
   */
  @Override public void unbind(T target) {
    target.mIdMyFeedback = null;
    target.mIdVersion = null;
    target.mIdMyEdition = null;
    target.mIdMyAgreement = null;
    target.mIdMySecret = null;
    target.mIdMyShare = null;
  }
}

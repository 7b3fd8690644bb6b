/*
 * Binds OutActivity's layout views to its fields and sends keypad, save and focus clicks to a
 * single handler. bind looks up each view by resource id in the source, casts it to the matching
 * field's type and stores it on the target. For the fourteen clickable views it also attaches a
 * debounced listener that calls target.onViewClicked with the clicked view, so that method tells
 * them apart by view id. unbind clears the same nineteen fields, and bind must run after the
 * target's content view is set so every lookup can find its view.
 */
package com.belrezo.Ui.HomeActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrezo.R;

/**
 * T is bounded to OutActivity so that the fields assigned below can be reached here; they carry no
 * access modifier in OutActivity and this class is in the same package.
 */
public class OutActivity$$ViewBinder<T extends com.belrezo.Ui.HomeActivity.OutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the field, and the method if there is one, that the view
   * serves. findRequiredView puts that string in the exception it throws when the id is missing,
   * so a layout without any of these ids fails during bind and never leaves a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
    // castView casts to the declared type of the target field, so if the layout's id_time element
    // is not a TextView the failure also happens here, during bind.
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view = finder.findRequiredView(source, R.id.id_money, "field 'mIdMoney'");
    target.mIdMoney = finder.castView(view, R.id.id_money, "field 'mIdMoney'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
    // From here on, each view is both stored and wired; the listener goes on the view just looked
    // up, which is the same object that was stored in the field.
    view = finder.findRequiredView(source, R.id.id_get_focus, "field 'mIdGetFocus' and method 'onViewClicked'");
    target.mIdGetFocus = finder.castView(view, R.id.id_get_focus, "field 'mIdGetFocus'");
    // ButterKnife keeps the debounce flag static and turns it back on by posting to the view, so
    // after one click any further click on any debounced view here is dropped until that post
    // runs; two very fast key presses can register as one character.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // Every listener forwards to this same method, and the id of the passed view is what
        // selects the branch there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_seven, "field 'mIdSeven' and method 'onViewClicked'");
    target.mIdSeven = finder.castView(view, R.id.id_seven, "field 'mIdSeven'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_four, "field 'mIdFour' and method 'onViewClicked'");
    target.mIdFour = finder.castView(view, R.id.id_four, "field 'mIdFour'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_one, "field 'mIdOne' and method 'onViewClicked'");
    target.mIdOne = finder.castView(view, R.id.id_one, "field 'mIdOne'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_point, "field 'mIdPoint' and method 'onViewClicked'");
    target.mIdPoint = finder.castView(view, R.id.id_point, "field 'mIdPoint'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_eight, "field 'mIdEight' and method 'onViewClicked'");
    target.mIdEight = finder.castView(view, R.id.id_eight, "field 'mIdEight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_five, "field 'mIdFive' and method 'onViewClicked'");
    target.mIdFive = finder.castView(view, R.id.id_five, "field 'mIdFive'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_two, "field 'mIdTwo' and method 'onViewClicked'");
    target.mIdTwo = finder.castView(view, R.id.id_two, "field 'mIdTwo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_zero, "field 'mIdZero' and method 'onViewClicked'");
    target.mIdZero = finder.castView(view, R.id.id_zero, "field 'mIdZero'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_nine, "field 'mIdNine' and method 'onViewClicked'");
    target.mIdNine = finder.castView(view, R.id.id_nine, "field 'mIdNine'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_six, "field 'mIdSix' and method 'onViewClicked'");
    target.mIdSix = finder.castView(view, R.id.id_six, "field 'mIdSix'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_three, "field 'mIdThree' and method 'onViewClicked'");
    target.mIdThree = finder.castView(view, R.id.id_three, "field 'mIdThree'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_del, "field 'mIdDel' and method 'onViewClicked'");
    target.mIdDel = finder.castView(view, R.id.id_del, "field 'mIdDel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears, in bind's order, all nineteen fields that bind set; the click listeners are not
   * detached here and stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIdTime = null;
    target.mIdMoney = null;
    target.mIdTitle = null;
    target.mIdGridview = null;
    target.mIdDetail = null;
    target.mIdGetFocus = null;
    target.mIdSeven = null;
    target.mIdFour = null;
    target.mIdOne = null;
    target.mIdPoint = null;
    target.mIdEight = null;
    target.mIdFive = null;
    target.mIdTwo = null;
    target.mIdZero = null;
    target.mIdNine = null;
    target.mIdSix = null;
    target.mIdThree = null;
    target.mIdDel = null;
    target.mIdAdd = null;
  }
}

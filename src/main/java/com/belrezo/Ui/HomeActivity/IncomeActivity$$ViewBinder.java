/*
 * Connects IncomeActivity's layout views to its fields and sends taps on its keypad and buttons to
 * its single click handler. bind looks up each required view by resource id in source, casts it to
 * the declared type of the matching field and stores it. For the fourteen clickable views it also
 * attaches a debouncing listener that calls onViewClicked. unbind clears the same nineteen fields.
 * bind needs the layout to be in place first, which IncomeActivity.onCreate ensures by calling
 * ButterKnife.bind after setContentView.
 */
package com.belrezo.Ui.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrezo.R;

/**
 * The type parameter lets this binder fill the fields of IncomeActivity or of any subclass. It
 * writes those fields directly, so they must stay visible to this package and cannot be made
 * private.
 */
public class IncomeActivity$$ViewBinder<T extends IncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, because each view is needed only until
        // it is stored in its field and, for clickable ones, given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
        // castView takes its target type from the field being assigned. For example, id_detail
        // goes into mIdDetail, an EditText, so the layout view with that id must be an EditText or
        // the cast fails with a message naming mIdDetail.
        target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
        view = finder.findRequiredView(source, R.id.id_money, "field 'mIdMoney'");
        target.mIdMoney = finder.castView(view, R.id.id_money, "field 'mIdMoney'");
        view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
        target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
        view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
        target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
        view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
        target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
        // The description names both the field and the handler because this view serves both, so a
        // missing id reports everything that depends on it.
        view = finder.findRequiredView(source, R.id.id_get_focus, "field 'mIdGetFocus' and method 'onViewClicked'");
        target.mIdGetFocus = finder.castView(view, R.id.id_get_focus, "field 'mIdGetFocus'");
        // A DebouncingOnClickListener ignores a click that arrives before it re-enables itself
        // through a post to the main thread. That flag is shared across these listeners, so two
        // near-simultaneous taps on different keys register only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. Every key forwards to
                // the same method, which tells the keys apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_seven, "field 'mIdSeven' and method 'onViewClicked'");
        target.mIdSeven = finder.castView(view, R.id.id_seven, "field 'mIdSeven'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_four, "field 'mIdFour' and method 'onViewClicked'");
        target.mIdFour = finder.castView(view, R.id.id_four, "field 'mIdFour'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_one, "field 'mIdOne' and method 'onViewClicked'");
        target.mIdOne = finder.castView(view, R.id.id_one, "field 'mIdOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_point, "field 'mIdPoint' and method 'onViewClicked'");
        target.mIdPoint = finder.castView(view, R.id.id_point, "field 'mIdPoint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_eight, "field 'mIdEight' and method 'onViewClicked'");
        target.mIdEight = finder.castView(view, R.id.id_eight, "field 'mIdEight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_five, "field 'mIdFive' and method 'onViewClicked'");
        target.mIdFive = finder.castView(view, R.id.id_five, "field 'mIdFive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_two, "field 'mIdTwo' and method 'onViewClicked'");
        target.mIdTwo = finder.castView(view, R.id.id_two, "field 'mIdTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_zero, "field 'mIdZero' and method 'onViewClicked'");
        target.mIdZero = finder.castView(view, R.id.id_zero, "field 'mIdZero'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_nine, "field 'mIdNine' and method 'onViewClicked'");
        target.mIdNine = finder.castView(view, R.id.id_nine, "field 'mIdNine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_six, "field 'mIdSix' and method 'onViewClicked'");
        target.mIdSix = finder.castView(view, R.id.id_six, "field 'mIdSix'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_three, "field 'mIdThree' and method 'onViewClicked'");
        target.mIdThree = finder.castView(view, R.id.id_three, "field 'mIdThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete and save follow the same pattern as the digit keys and share the one handler, so
        // a new key needs a new case in onViewClicked as well as a block here.
        view = finder.findRequiredView(source, R.id.id_del, "field 'mIdDel' and method 'onViewClicked'");
        target.mIdDel = finder.castView(view, R.id.id_del, "field 'mIdDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mIdAdd is a LinearLayout rather than a RelativeLayout, so the cast inferred from its
        // field differs from the keypad keys.
        view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
        target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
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

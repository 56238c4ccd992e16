/*
 * Binds the views of IWantToRentFragment's layout into the fragment's fields and connects their
 * listeners, using Butter Knife. bind first lets the superclass binder fill its own fields, then
 * finds each required view by id, casts it to the field's type and stores it on the target. Click
 * listeners on the clickable views forward to target.onViewClicked, and check listeners on the
 * eight radio buttons forward to target.viewOnCheck. unbind runs the superclass unbind and then
 * nulls every field that bind set, so the two must be kept in step when a field is added or
 * removed.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class IWantToRentFragment$$ViewBinder<T extends IWantToRentFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Runs once the layout has been inflated, because findRequiredView fails with the quoted
   * description as soon as an id is missing from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass goes first, so the fields and listeners of SwipeRefreshBaseFragment are
    // already in place before this subclass adds its own.
    super.bind(finder, target, source);

    View view;
    // The quoted string only names the field in the failure message. It plays no part in the
    // lookup itself, which uses the id alone.
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'rl_tip'");
    target.rl_tip = finder.castView(view, R.id.rl_tip, "field 'rl_tip'");
    view = finder.findRequiredView(source, R.id.top_right_tvimg, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = finder.castView(view, R.id.top_right_tvimg, "field 'tvImg'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap does not run onViewClicked twice. All five clickable views share that one
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'lacotionTv' and method 'onViewClicked'");
    target.lacotionTv = finder.castView(view, R.id.tv_location, "field 'lacotionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiogroup_one, "field 'radioGroupOne'");
    target.radioGroupOne = finder.castView(view, R.id.radiogroup_one, "field 'radioGroupOne'");
    view = finder.findRequiredView(source, R.id.radiogroup_two, "field 'radioGroupTwo'");
    target.radioGroupTwo = finder.castView(view, R.id.radiogroup_two, "field 'radioGroupTwo'");
    // The radio buttons get a CompoundButton check listener instead of a click listener. It fires
    // both when a button is checked and when it is unchecked, which is why viewOnCheck receives
    // the boolean and acts only on true.
    view = finder.findRequiredView(source, R.id.rbt_one, "field 'rbtOne' and method 'viewOnCheck'");
    target.rbtOne = finder.castView(view, R.id.rbt_one, "field 'rbtOne'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_two, "field 'rbtTwo' and method 'viewOnCheck'");
    target.rbtTwo = finder.castView(view, R.id.rbt_two, "field 'rbtTwo'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_three, "field 'rbtThree' and method 'viewOnCheck'");
    target.rbtThree = finder.castView(view, R.id.rbt_three, "field 'rbtThree'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_four, "field 'rbtFour' and method 'viewOnCheck'");
    target.rbtFour = finder.castView(view, R.id.rbt_four, "field 'rbtFour'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_five, "field 'rbtFive' and method 'viewOnCheck'");
    target.rbtFive = finder.castView(view, R.id.rbt_five, "field 'rbtFive'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_six, "field 'rbtSix' and method 'viewOnCheck'");
    target.rbtSix = finder.castView(view, R.id.rbt_six, "field 'rbtSix'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_seven, "field 'rbtSeven' and method 'viewOnCheck'");
    target.rbtSeven = finder.castView(view, R.id.rbt_seven, "field 'rbtSeven'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rbt_eight, "field 'rbtEight' and method 'viewOnCheck'");
    target.rbtEight = finder.castView(view, R.id.rbt_eight, "field 'rbtEight'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheck(p0, p1);
      }
    });
    // The two radio groups and these three text fields get no listeners. The fragment reads and
    // writes their contents directly.
    view = finder.findRequiredView(source, R.id.square_et, "field 'squareEt'");
    target.squareEt = finder.castView(view, R.id.square_et, "field 'squareEt'");
    view = finder.findRequiredView(source, R.id.peasantname_tv, "field 'peasantnameEt'");
    target.peasantnameEt = finder.castView(view, R.id.peasantname_tv, "field 'peasantnameEt'");
    view = finder.findRequiredView(source, R.id.mobile_phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.mobile_phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'callTv' and method 'onViewClicked'");
    target.callTv = finder.castView(view, R.id.call_tv, "field 'callTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drafts_tv, "field 'draftsTv' and method 'onViewClicked'");
    target.draftsTv = finder.castView(view, R.id.drafts_tv, "field 'draftsTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.immediately_issue_tv, "field 'immediatelyIssueTv' and method 'onViewClicked'");
    target.immediatelyIssueTv = finder.castView(view, R.id.immediately_issue_tv, "field 'immediatelyIssueTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Mirrors bind in reverse: the superclass fields are cleared first, then each field of this
   * class.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the fragment's references to the views, so it holds no views once
    // they are gone. Code that touches these fields after unbind will see null.
    target.rl_tip = null;
    target.tvImg = null;
    target.lacotionTv = null;
    target.radioGroupOne = null;
    target.radioGroupTwo = null;
    target.rbtOne = null;
    target.rbtTwo = null;
    target.rbtThree = null;
    target.rbtFour = null;
    target.rbtFive = null;
    target.rbtSix = null;
    target.rbtSeven = null;
    target.rbtEight = null;
    target.squareEt = null;
    target.peasantnameEt = null;
    target.phoneEt = null;
    target.callTv = null;
    target.draftsTv = null;
    target.immediatelyIssueTv = null;
  }
}

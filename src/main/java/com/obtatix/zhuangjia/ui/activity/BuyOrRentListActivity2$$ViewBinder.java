/*
 * Wires this list screen's views and click handling for ButterKnife. bind first runs the parent
 * binder, then looks up each required view in the source, casts it into the activity's field and,
 * for clickable ones, installs a debouncing listener that forwards to the activity's single
 * onViewClicked dispatcher. unbind runs the parent's unbind and then sets every field this class
 * filled back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.dropMenu.DropDownMenu;

/**
 * The bound T extends BuyOrRentListActivity2, so the fields and the onViewClicked method it
 * touches must stay non-private in that activity. The inherited bind and unbind handle whatever
 * SwipeRefreshBaseActivity's own binder covers.
 */
public class BuyOrRentListActivity2$$ViewBinder<T extends BuyOrRentListActivity2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is not found in the source, so every id below must
        // exist in the activity's layout. The quoted text only feeds that error message. castView
        // fails the same way if the view is not an instance of the declared field type.
        view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
        target.mLlBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'mLlBack'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap calls onViewClicked once. Every clickable view
        // here shares that one dispatcher, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
        target.mLlRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'mLlRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = (View) finder.findRequiredView(source, R.id.ll_right2, "field 'mLlRight2' and method 'onViewClicked'");
        target.mLlRight2 = (LinearLayout) finder.castView(view, R.id.ll_right2, "field 'mLlRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = (View) finder.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onViewClicked'");
        target.mIvGoTop = (ImageView) finder.castView(view, R.id.iv_go_top, "field 'mIvGoTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // tv_remark, tv_tip_null, the drop-down menu and the main list are bound as fields only.
        // No listener is set on them, so their behaviour comes entirely from the activity.
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");


        view = (View) finder.findRequiredView(source, R.id.tv_tip_null, "field 'tvTipNull'");
        target.tvTipNull = (TextView) finder.castView(view, R.id.tv_tip_null, "field 'tvTipNull'");


        view = (View) finder.findRequiredView(source, R.id.drop_down_menu, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu) finder.castView(view, R.id.drop_down_menu, "field 'dropDownMenu'");


        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");


        view = (View) finder.findRequiredView(source, R.id.do_task_img, "field 'taskImg' and method 'onViewClicked'");
        target.taskImg = (ImageView) finder.castView(view, R.id.do_task_img, "field 'taskImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The seven chip buttons all route to the same onViewClicked. Their selected state lives
        // in the activity's check flags, not in this binder.
        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_one, "field 'oneButton' and method 'onViewClicked'");
        target.oneButton = (Button) finder.castView(view, R.id.buy_rent_button_one, "field 'oneButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_two, "field 'twoButton' and method 'onViewClicked'");
        target.twoButton = (Button) finder.castView(view, R.id.buy_rent_button_two, "field 'twoButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_three, "field 'threeButton' and method 'onViewClicked'");
        target.threeButton = (Button) finder.castView(view, R.id.buy_rent_button_three, "field 'threeButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_four, "field 'fourButton' and method 'onViewClicked'");
        target.fourButton = (Button) finder.castView(view, R.id.buy_rent_button_four, "field 'fourButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_five, "field 'fiveButton' and method 'onViewClicked'");
        target.fiveButton = (Button) finder.castView(view, R.id.buy_rent_button_five, "field 'fiveButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_six, "field 'sixButton' and method 'onViewClicked'");
        target.sixButton = (Button) finder.castView(view, R.id.buy_rent_button_six, "field 'sixButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.buy_rent_button_seven, "field 'sevenButton' and method 'onViewClicked'");
        target.sevenButton = (Button) finder.castView(view, R.id.buy_rent_button_seven, "field 'sevenButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // buy_or_rent_recycle is the horizontal strip that the activity's loadData fills. It is
        // separate from the main recyclerView list.
        view = (View) finder.findRequiredView(source, R.id.buy_or_rent_recycle, "field 'buyOrRecycle'");
        target.buyOrRecycle = (RecyclerView) finder.castView(view, R.id.buy_or_rent_recycle, "field 'buyOrRecycle'");
        // et_search gets only a click listener and no field is assigned. The activity fetches the
        // same view itself with findViewById into mEt_search.
        view = (View) finder.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * After this runs every bound field is null, so the activity must not touch these views once
     * it has been unbound. The parent clears its own fields first.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mLlBack = null;
        target.mLlRight = null;
        target.mLlRight2 = null;
        target.mIvGoTop = null;
        target.tvRemark = null;
        target.tvTipNull = null;
        target.dropDownMenu = null;
        target.recyclerView = null;
        target.taskImg = null;
        target.oneButton = null;
        target.twoButton = null;
        target.threeButton = null;
        target.fourButton = null;
        target.fiveButton = null;
        target.sixButton = null;
        target.sevenButton = null;
        target.buyOrRecycle = null;
    }
}

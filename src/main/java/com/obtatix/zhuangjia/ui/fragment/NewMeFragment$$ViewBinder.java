/*
 * Attaches NewMeFragment to the views of its layout through ButterKnife, after the
 * SwipeRefreshBaseFragment binder has bound the base class's own views. bind looks up each view by
 * id and stores three of them in the fragment's fields. It gives 29 views, the nickname among
 * them, a debouncing click listener that forwards to the fragment's single onClick method, which
 * then switches on the clicked view's id. unbind undoes the field half of this, so the two calls
 * bracket the life of one view hierarchy.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The bound on T lets one binder serve NewMeFragment and any subclass, since only the fields and
 * the onClick method declared there are touched.
 */
public class NewMeFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.NewMeFragment>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    /**
     * source is the object to search and finder knows how to search it, so the same lookups work
     * for whatever container the base binder was given.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields inherited from SwipeRefreshBaseFragment are
        // set before any of this fragment's own views are looked up.
        super.bind(finder, target, source);

        // One local is reused for every lookup, because each view is only needed long enough to
        // store it or attach its listener.
        View view;
        // View binding.
        view = finder.findRequiredView(source, R.id.civ_head_icon, "field 'mHead'");
        // findRequiredView throws when the id is absent and castView throws when the view has the
        // wrong type; the description string only names the field in that error.
        target.mHead = finder.castView(view, R.id.civ_head_icon, "field 'mHead'");

        // The nickname is both stored and made clickable, so its description names the field and
        // the method together.
        view = finder.findRequiredView(source, R.id.tv_nickName, "field 'mNickName' and method 'onClick'");
        target.mNickName = finder.castView(view, R.id.tv_nickName, "field 'mNickName'");
        // The debouncing listener drops a click that follows too closely on one it has just
        // accepted, so a double tap cannot open two screens; target must be final because each
        // listener captures it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the same way, and the id switch in
                // NewMeFragment.onClick alone picks the screen. An id bound here that has no case
                // there falls through that switch and does nothing.
                target.onClick(p0);
            }
        });

        // The certification badge is bound as a field only, with no listener; NewMeFragment swaps
        // its drawable from onResume and queryMaster.
        view = finder.findRequiredView(source, R.id.iv_renzheng, "field 'ivRenZheng'");
        target.ivRenZheng = finder.castView(view, R.id.iv_renzheng, "field 'ivRenZheng'");

        // Click event binding.
        view = finder.findRequiredView(source, R.id.setting_img, "method 'onClick'");
        // From here on each view gets a listener but no field, because the fragment reaches these
        // views only as the argument passed to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Every lookup is required: if the fragment's layout lacks one of these ids, bind throws
        // there and none of the later listeners are attached.
        view = finder.findRequiredView(source, R.id.my_oder, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly_zzyw, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.collect_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.pay_the_rent_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.account_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly6, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly7, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly8, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly9, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ly_door, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_older, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_tjfyxs, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_yykh, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_evaluate, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_jyjd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_vip, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_my_farm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_yhq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_recommend_customer, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_qyjm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_invite_friends, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_recommend_myflow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the three view fields so the fragment stops referencing views once its hierarchy is
     * gone; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Mirrors super.bind at the top of bind by clearing the fields of
        // SwipeRefreshBaseFragment.
        super.unbind(target);

        target.mHead = null;
        target.mNickName = null;
        target.ivRenZheng = null;
    }
}

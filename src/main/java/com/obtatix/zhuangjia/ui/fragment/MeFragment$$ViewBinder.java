/*
 * Connects a MeFragment's inflated layout to the fragment. bind lets the parent binder attach its
 * own views first. It then looks up each required id in source, stores four of the views in the
 * fragment's fields, and sends clicks on every id in the fragment's @OnClick list to
 * target.onClick. unbind calls the parent's unbind and then nulls those same four fields, so the
 * fragment drops its view references.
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
 * T is bounded to MeFragment so bind can write its package-visible fields directly. The inherited
 * parent binder handles whatever SwipeRefreshBaseFragment itself binds.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which throws with the quoted description when the id is
     * absent from source. A layout missing any of these ids therefore fails here, not later with a
     * null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Parent bindings are applied first, matching unbind, which also calls super before
        // clearing this class's fields.
        super.bind(finder, target, source);
        // A single local is reused for every lookup; each value only serves the cast and the
        // listener that follow it.
        View view;
        //mHead
        view = (View) finder.findRequiredView(source, R.id.civ_head_icon, "field 'mHead' and method 'onClick'");
        // castView throws with the field description if the view is not an ImageView. The same
        // view then also gets a click listener, so the avatar is both a field and a button.
        target.mHead = (ImageView) finder.castView(view, R.id.civ_head_icon, "field 'mHead'");
        // DebouncingOnClickListener keeps one enabled flag shared by all such listeners and
        // re-enables it with a posted runnable. A second tap, even on another entry, is dropped
        // until that runnable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick, which tells the entries
                // apart by v.getId(). An id bound here but absent from that switch would reach its
                // default branch and do nothing.
                target.onClick(v);
            }
        });

        //mNickName
        view = (View) finder.findRequiredView(source, R.id.tv_nickName, "field 'mNickName' and method 'onClick'");
        target.mNickName = (TextView) finder.castView(view, R.id.tv_nickName, "field 'mNickName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //ivRenZheng
        view = (View) finder.findRequiredView(source, R.id.iv_renzheng, "field 'ivRenZheng'");
        // ivRenZheng and tvRecommendHouseNum are bound as fields only. The fragment changes their
        // image, text and visibility, but they take no clicks.
        target.ivRenZheng = (ImageView) finder.castView(view, R.id.iv_renzheng, "field 'ivRenZheng'");

        //tv_recommend_house_num
        view = (View) finder.findRequiredView(source, R.id.tv_recommend_house_num, "field 'tvRecommendHouseNum'");
        target.tvRecommendHouseNum = (TextView) finder.castView(view, R.id.tv_recommend_house_num, "field 'tvRecommendHouseNum'");

        //iv_setting
        view = (View) finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        // From here on, ids are bound for clicks only. The fragment keeps no field for them, so
        // unbind has nothing to clear for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_older
        view = (View) finder.findRequiredView(source, R.id.rl_older, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_my_farm
        view = (View) finder.findRequiredView(source, R.id.rl_my_farm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_collection
        view = (View) finder.findRequiredView(source, R.id.rl_collection, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_see_hours
        view = (View) finder.findRequiredView(source, R.id.rl_see_hours, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //tv_phone
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_yhq
        view = (View) finder.findRequiredView(source, R.id.rl_yhq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_cwjjr
        view = (View) finder.findRequiredView(source, R.id.rl_cwjjr, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_evaluate
        view = (View) finder.findRequiredView(source, R.id.rl_evaluate, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_jyjd
        view = (View) finder.findRequiredView(source, R.id.rl_jyjd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //rl_wdqy
        view = (View) finder.findRequiredView(source, R.id.rl_wdqy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_fbnz
        view = (View) finder.findRequiredView(source, R.id.rl_fbnz, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_gdyw
        view = (View) finder.findRequiredView(source, R.id.rl_gdyw, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //tv_protocol
        view = (View) finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_tjkh
        view = (View) finder.findRequiredView(source, R.id.rl_tjkh, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_tjfyxs
        view = (View) finder.findRequiredView(source, R.id.rl_tjfyxs, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //rl_yykh
        view = (View) finder.findRequiredView(source, R.id.rl_yykh, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        /**
         * 推荐房源
         */
        view = (View) finder.findRequiredView(source, R.id.rl_recommend_house, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        /**
         * 我的关注
         */
        view = (View) finder.findRequiredView(source, R.id.rl_recommend_myflow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    /**
     * Clears only the four fields that bind assigned, after the parent's unbind. The click
     * listeners stay on the views and keep a reference to target for as long as the views exist.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mHead = null;
        target.mNickName = null;
        target.ivRenZheng = null;
        target.tvRecommendHouseNum = null;
    }
}

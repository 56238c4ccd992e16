/*
 * Connects QuotationFragment's view fields to its inflated layout: bind looks up each view by
 * resource id, casts it to the field's type and stores it on the fragment, and unbind clears the
 * same fields again. Both methods call the parent binder first, so the base fragment's own views
 * are handled in the same pass. bind has to run before the fragment reads any of these fields, and
 * unbind mirrors it field for field.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class QuotationFragment$$ViewBinder<T extends QuotationFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder fills the fields that SwipeRefreshBaseFragment declares, using the
        // same finder and source; without this call those inherited views would stay null.
        super.bind(finder, target, source);

        // findRequiredView throws, naming the field, when the id is not found in source, and
        // castView throws when the view is not of the field's type, so a layout mismatch fails
        // here at bind time rather than later as a null pointer.
        View view;
        // Loading 根据id去查找对应的view，并将对应的View进行强转后赋值
        view = (View) finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
        target.rl_1 = (RelativeLayout) finder.castView(view, R.id.rl_1, "field 'rl_1'");
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = (View) finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = (ImageView) finder.castView(view, R.id.img_1, "field 'img_1'");

        view = (View) finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
        target.rl_2 = (RelativeLayout) finder.castView(view, R.id.rl_2, "field 'rl_2'");
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
        target.tv_2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv_2'");
        view = (View) finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = (ImageView) finder.castView(view, R.id.img_2, "field 'img_2'");

        view = (View) finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
        target.rl_3 = (RelativeLayout) finder.castView(view, R.id.rl_3, "field 'rl_3'");
        view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
        target.tv_3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv_3'");
        view = (View) finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
        target.img_3 = (ImageView) finder.castView(view, R.id.img_3, "field 'img_3'");

        // The layout id recyclerview1 is stored in the field recyclerView; the quoted description
        // names the field for ButterKnife's error messages, not the id.
        view = (View) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so the fragment keeps no view references once it
        // is unbound; a field added to bind needs a matching line here.
        super.unbind(target);

        // Unbind 反注册,置空对象
        target.rl_1 = null;
        target.tv_1 = null;
        target.img_1 = null;

        target.rl_2 = null;
        target.tv_2 = null;
        target.img_2 = null;

        target.rl_3 = null;
        target.tv_3 = null;
        target.img_3 = null;

        target.recyclerView = null;
    }
}

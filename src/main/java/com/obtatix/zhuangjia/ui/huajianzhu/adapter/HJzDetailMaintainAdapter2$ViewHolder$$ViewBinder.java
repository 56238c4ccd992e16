/*
 * Binds the eleven row views of HJzDetailMaintainAdapter2.ViewHolder by resource id and releases
 * them again. Each `findRequiredView` looks up an id inside `source`, and `castView` casts the
 * result to the field's declared type. The quoted field name is the description passed with each
 * lookup and cast. `unbind` nulls the same fields, so a holder holds no views until `bind` runs
 * again.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.DividerView;

public class HJzDetailMaintainAdapter2$ViewHolder$$ViewBinder<T extends HJzDetailMaintainAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls resolves one id against `source` and assigns the cast view to the
     * matching holder field. The order of pairs does not matter, because each lookup is
     * independent. Adding a field to the holder means adding one `findRequiredView`/`castView`
     * pair here and one null assignment in `unbind`.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.viewTop = (DividerView) finder.castView(view, R.id.view_top, "field 'viewTop'");
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewBottom = (DividerView) finder.castView(view, R.id.view_bottom, "field 'viewBottom'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.completeDate_minute_tv, "field 'completeDate_minute_tv'");
        target.completeDate_minute_tv = (TextView) finder.castView(view, R.id.completeDate_minute_tv, "field 'completeDate_minute_tv'");
        view = finder.findRequiredView(source, R.id.completeDate_year_tv, "field 'completeDate_year_tv'");
        target.completeDate_year_tv = (TextView) finder.castView(view, R.id.completeDate_year_tv, "field 'completeDate_year_tv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.btn_ly, "field 'btnLy'");
        target.btnLy = (LinearLayout) finder.castView(view, R.id.btn_ly, "field 'btnLy'");
        view = finder.findRequiredView(source, R.id.yes_tv, "field 'yesTv'");
        target.yesTv = (TextView) finder.castView(view, R.id.yes_tv, "field 'yesTv'");
        view = finder.findRequiredView(source, R.id.no_tv, "field 'noTv'");
        target.noTv = (TextView) finder.castView(view, R.id.no_tv, "field 'noTv'");
    }

    /**
     * Clears exactly the fields that `bind` set, so the holder drops its references to the row's
     * views.
     */
    @Override public void unbind(T target) {
        target.viewTop = null;
        target.viewBottom = null;
        target.ivImage = null;
        target.titleTv = null;
        target.tvName = null;
        target.completeDate_minute_tv = null;
        target.completeDate_year_tv = null;
        target.tvContent = null;
        target.btnLy = null;
        target.yesTv = null;
        target.noTv = null;
    }
}

/*
 * Connects OrderFillInActivity's fields and click handling to its inflated layout through
 * ButterKnife's Finder. bind first lets the base binder handle inherited members. It then finds
 * each of ten required views by id in source, casts it to the field's declared type and stores it
 * on target. Finally it gives five clickable views a debouncing listener that forwards to
 * target.Onclick. unbind undoes only the field part, after the base unbind, so the fields are
 * usable between bind and unbind and are null afterwards.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OrderFillInActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OrderFillInActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the fields and handlers declared for SwipeRefreshBaseActivity are bound
        // before this class's own ones.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted description names the member in that error message.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'imgBg'");
        // castView converts the found View to the declared field type, here RoundCornerImageView,
        // so a layout view of another type fails at bind time rather than at first use.
        target.imgBg = finder.castView(view, R.id.iv_image, "field 'imgBg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.centent_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.centent_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.tv_month, "field 'monthTv'");
        target.monthTv = finder.castView(view, R.id.tv_month, "field 'monthTv'");
        view = finder.findRequiredView(source, R.id.cent_tv, "field 'contTv'");
        target.contTv = finder.castView(view, R.id.cent_tv, "field 'contTv'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.deposit_tv, "field 'depositTv'");
        target.depositTv = finder.castView(view, R.id.deposit_tv, "field 'depositTv'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
        // The five listeners differ only in their view id. DebouncingOnClickListener ignores
        // clicks that arrive before a reset it posts to the main thread after handling one, so a
        // fast double tap on btn_see_house reaches Onclick once.
        view = finder.findRequiredView(source, R.id.finish_back_img, "method 'Onclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Onclick switches on p0.getId(), which is why passing the clicked view
                        // lets one method serve all five ids.
                        target.Onclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.time_ly, "method 'Onclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.Onclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.add_select_tv, "method 'Onclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.Onclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.linkman_img, "method 'Onclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.Onclick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_see_house, "method 'Onclick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.Onclick(p0);
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only the ten view fields are nulled here; the click listeners set in bind are left on
        // their views.
        super.unbind(target);
        target.imgBg = null;
        target.titleTv = null;
        target.contentTv = null;
        target.phoneEt = null;
        target.timeTv = null;
        target.monthTv = null;
        target.contTv = null;
        target.listView = null;
        target.depositTv = null;
        target.priceTv = null;
    }
}

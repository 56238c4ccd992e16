/*
 * Binds the views of FarmCustomDetailActivity's layout onto its fields, wires their click
 * handlers, and clears those fields again on unbind. bind lets the base binder run first. It then
 * looks up each id in the source, casts the view to the field's declared type and stores it on the
 * target. Five of the views also get a listener that forwards to the target's single
 * onClick(View), which tells them apart by id. unbind mirrors bind: it calls the base first and
 * then nulls every field that bind assigned.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound T lets bind assign the activity's package-private fields directly and call its onClick
 * without any cast.
 */
public class FarmCustomDetailActivity$$ViewBinder<T extends FarmCustomDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the views owned by SwipeRefreshBaseActivity are bound
        // before this subclass's; unbind keeps the same order.
        super.bind(finder, target, source);
        // One local is reused for every lookup, so each setOnClickListener below acts on the view
        // found just before it.
        View view;
        // findRequiredView fails with an exception quoting this description if the id is absent
        // from the layout, and castView fails if the view is not the field's type, so
        // R.id.ll_images must be a LinearLayout.
        view = finder.findRequiredView(source, R.id.ll_images, "field 'llImages'");
        target.llImages = finder.castView(view, R.id.ll_images, "field 'llImages'");
        view = finder.findRequiredView(source, R.id.ll_dots, "field 'llDots'");
        target.llDots = finder.castView(view, R.id.ll_dots, "field 'llDots'");
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on the back arrow reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, because the target's onClick
                // switches on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_farm_name, "field 'tvFarmName'");
        target.tvFarmName = finder.castView(view, R.id.tv_farm_name, "field 'tvFarmName'");
        view = finder.findRequiredView(source, R.id.tv_time_distance, "field 'tvTimeDistance'");
        target.tvTimeDistance = finder.castView(view, R.id.tv_time_distance, "field 'tvTimeDistance'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // rl_address gets the same forwarding listener; what a click does is decided only inside
        // the target's onClick switch.
        view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The exterior rows come in pairs: the not-added row and the added row, whose visibility
        // the activity swaps once a design is confirmed.
        view = finder.findRequiredView(source, R.id.rl_exterior_no_add, "field 'rlExteriorNoAdd'");
        target.rlExteriorNoAdd = finder.castView(view, R.id.rl_exterior_no_add, "field 'rlExteriorNoAdd'");
        view = finder.findRequiredView(source, R.id.iv_exterior_thumbnail, "field 'ivExteriorThumbnail'");
        target.ivExteriorThumbnail = finder.castView(view, R.id.iv_exterior_thumbnail, "field 'ivExteriorThumbnail'");
        view = finder.findRequiredView(source, R.id.tv_exterior_name_add, "field 'tvExteriorNameAdd'");
        target.tvExteriorNameAdd = finder.castView(view, R.id.tv_exterior_name_add, "field 'tvExteriorNameAdd'");
        view = finder.findRequiredView(source, R.id.tv_exterior_revise, "field 'tvExteriorRevise'");
        target.tvExteriorRevise = finder.castView(view, R.id.tv_exterior_revise, "field 'tvExteriorRevise'");
        view = finder.findRequiredView(source, R.id.tv_exterior_price, "field 'tvExteriorPrice'");
        target.tvExteriorPrice = finder.castView(view, R.id.tv_exterior_price, "field 'tvExteriorPrice'");
        view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage'");
        target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
        view = finder.findRequiredView(source, R.id.ll_exterior_add, "field 'llExteriorAdd'");
        target.llExteriorAdd = finder.castView(view, R.id.ll_exterior_add, "field 'llExteriorAdd'");
        view = finder.findRequiredView(source, R.id.iv_interior_image, "field 'ivInteriorImage'");
        target.ivInteriorImage = finder.castView(view, R.id.iv_interior_image, "field 'ivInteriorImage'");
        view = finder.findRequiredView(source, R.id.tv_interior, "field 'tvInterior'");
        target.tvInterior = finder.castView(view, R.id.tv_interior, "field 'tvInterior'");
        view = finder.findRequiredView(source, R.id.tv_interior_describe, "field 'tvInteriorDescribe'");
        target.tvInteriorDescribe = finder.castView(view, R.id.tv_interior_describe, "field 'tvInteriorDescribe'");
        // btn_interior_add is both a field and a click source, so it needs both the cast and the
        // listener.
        view = finder.findRequiredView(source, R.id.btn_interior_add, "field 'btnInteriorAdd' and method 'onClick'");
        target.btnInteriorAdd = finder.castView(view, R.id.btn_interior_add, "field 'btnInteriorAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The interior block repeats the exterior pattern: a not-added row, then the thumbnail,
        // name, revise link and price of the added row.
        view = finder.findRequiredView(source, R.id.rl_interior_no_add, "field 'rlInteriorNoAdd'");
        target.rlInteriorNoAdd = finder.castView(view, R.id.rl_interior_no_add, "field 'rlInteriorNoAdd'");
        view = finder.findRequiredView(source, R.id.iv_interior_add, "field 'ivInteriorAdd'");
        target.ivInteriorAdd = finder.castView(view, R.id.iv_interior_add, "field 'ivInteriorAdd'");
        view = finder.findRequiredView(source, R.id.tv_interior_add, "field 'tvInteriorAdd'");
        target.tvInteriorAdd = finder.castView(view, R.id.tv_interior_add, "field 'tvInteriorAdd'");
        view = finder.findRequiredView(source, R.id.iv_interior_thumbnail, "field 'ivInteriorThumbnail'");
        target.ivInteriorThumbnail = finder.castView(view, R.id.iv_interior_thumbnail, "field 'ivInteriorThumbnail'");
        view = finder.findRequiredView(source, R.id.tv_interior_name_add, "field 'tvInteriorNameAdd'");
        target.tvInteriorNameAdd = finder.castView(view, R.id.tv_interior_name_add, "field 'tvInteriorNameAdd'");
        view = finder.findRequiredView(source, R.id.tv_interior_revise, "field 'tvInteriorRevise'");
        target.tvInteriorRevise = finder.castView(view, R.id.tv_interior_revise, "field 'tvInteriorRevise'");
        view = finder.findRequiredView(source, R.id.tv_interior_price, "field 'tvInteriorPrice'");
        target.tvInteriorPrice = finder.castView(view, R.id.tv_interior_price, "field 'tvInteriorPrice'");
        view = finder.findRequiredView(source, R.id.rl_interior_message, "field 'rlInteriorMessage'");
        target.rlInteriorMessage = finder.castView(view, R.id.rl_interior_message, "field 'rlInteriorMessage'");
        view = finder.findRequiredView(source, R.id.ll_interior_add, "field 'llInteriorAdd'");
        target.llInteriorAdd = finder.castView(view, R.id.ll_interior_add, "field 'llInteriorAdd'");
        // btn_exterior_add and btn_facil_add have no field on the activity, so they are only
        // looked up to attach a listener and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_exterior_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Facilities use the same onClick entry point as the other add buttons.
        view = finder.findRequiredView(source, R.id.btn_facil_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the 27 fields that bind assigned, so a field added to bind also needs a
     * matching line here.
     */
    @Override
    public void unbind(T target) {
        // Runs the base unbind first, in the same order as bind.
        super.unbind(target);
        target.llImages = null;
        target.llDots = null;
        target.titleBack = null;
        target.tvFarmName = null;
        target.tvTimeDistance = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.rlExteriorNoAdd = null;
        target.ivExteriorThumbnail = null;
        target.tvExteriorNameAdd = null;
        target.tvExteriorRevise = null;
        target.tvExteriorPrice = null;
        target.rlMessage = null;
        target.llExteriorAdd = null;
        target.ivInteriorImage = null;
        target.tvInterior = null;
        target.tvInteriorDescribe = null;
        target.btnInteriorAdd = null;
        target.rlInteriorNoAdd = null;
        target.ivInteriorAdd = null;
        target.tvInteriorAdd = null;
        target.ivInteriorThumbnail = null;
        target.tvInteriorNameAdd = null;
        target.tvInteriorRevise = null;
        target.tvInteriorPrice = null;
        target.rlInteriorMessage = null;
        target.llInteriorAdd = null;
    }
}

/*
 * Binds the feedback activity's view fields and click handler to its inflated layout. bind first
 * lets the parent binder fill the base class's fields. It then looks up each view by resource id
 * in source, casts it to the field's declared type and stores it on target. After that it hooks
 * three clickable views to target.onClick. unbind runs the parent's unbind and then nulls every
 * field that bind set, so the activity stops holding its views. bind must run after the layout
 * exists, since every lookup here is required.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. Fields are written
 * directly, which works because they are package-private and this class sits in the same package.
 */
public class ClientHousingFeedbackActivity$$ViewBinder<T extends ClientHousingFeedbackActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before any lookup here, so the base screen's views are in place first. The same
        // order holds in unbind, where the parent clears its fields before this class clears its
        // own.
        super.bind(finder, target, source);
        View view;
        // A required lookup: if the layout has no view with this id, the call fails with an error
        // naming the quoted field instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawabackImg'");
        // The cast targets the field's declared type, so changing the widget kind in the layout
        // without changing the field fails here, at bind time.
        target.drawabackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawabackImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
        target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
        target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
        target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
        target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
        target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
        target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
        view = finder.findRequiredView(source, R.id.et_zf, "field 'zfEt'");
        target.zfEt = finder.castView(view, R.id.et_zf, "field 'zfEt'");
        view = finder.findRequiredView(source, R.id.et_xf, "field 'xfEt'");
        target.xfEt = finder.castView(view, R.id.et_xf, "field 'xfEt'");
        view = finder.findRequiredView(source, R.id.et_ef, "field 'efEt'");
        target.efEt = finder.castView(view, R.id.et_ef, "field 'efEt'");
        view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
        target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");
        // The grid of the four condition options is a custom widget; its adapter and item clicks
        // are set up by the activity, not here.
        view = finder.findRequiredView(source, R.id.client_housing_feedback_one_grid, "field 'oneGrid'");
        target.oneGrid = finder.castView(view, R.id.client_housing_feedback_one_grid, "field 'oneGrid'");
        // These three RecyclerViews are the photo grids; the activity attaches their adapters and
        // layout managers later in initView.
        view = finder.findRequiredView(source, R.id.sn_inside, "field 'snInside'");
        target.snInside = finder.castView(view, R.id.sn_inside, "field 'snInside'");
        view = finder.findRequiredView(source, R.id.sw_inside, "field 'swInside'");
        target.swInside = finder.castView(view, R.id.sw_inside, "field 'swInside'");
        view = finder.findRequiredView(source, R.id.zb_inside, "field 'zbInside'");
        target.zbInside = finder.castView(view, R.id.zb_inside, "field 'zbInside'");
        // main_pic is a different id from iv_main_pic below. main_pic only fills the ivMainPic
        // field, while iv_main_pic only gets a click listener and is kept in no field.
        view = finder.findRequiredView(source, R.id.main_pic, "field 'ivMainPic'");
        target.ivMainPic = finder.castView(view, R.id.main_pic, "field 'ivMainPic'");
        // The activity shows ivMainPic and hides this view once a main picture has been picked.
        view = finder.findRequiredView(source, R.id.main_pic_gone, "field 'main_pic_gone'");
        target.main_pic_gone = finder.castView(view, R.id.main_pic_gone, "field 'main_pic_gone'");
        // The eighteen checkboxes that follow are all bound the same way. None gets a listener
        // here, because the activity registers itself as their checked-change listener.
        view = finder.findRequiredView(source, R.id.yw_checkbox_one, "field 'ywOneCheckBox'");
        target.ywOneCheckBox = finder.castView(view, R.id.yw_checkbox_one, "field 'ywOneCheckBox'");
        view = finder.findRequiredView(source, R.id.yw_checkbox_two, "field 'ywTwoCheckBox'");
        target.ywTwoCheckBox = finder.castView(view, R.id.yw_checkbox_two, "field 'ywTwoCheckBox'");
        view = finder.findRequiredView(source, R.id.yw_checkbox_three, "field 'ywThreeCheckBox'");
        target.ywThreeCheckBox = finder.castView(view, R.id.yw_checkbox_three, "field 'ywThreeCheckBox'");
        view = finder.findRequiredView(source, R.id.pt_checkbox_one, "field 'ptOneCheckBox'");
        target.ptOneCheckBox = finder.castView(view, R.id.pt_checkbox_one, "field 'ptOneCheckBox'");
        view = finder.findRequiredView(source, R.id.pt_checkbox_five, "field 'ptFiveCheckBox'");
        target.ptFiveCheckBox = finder.castView(view, R.id.pt_checkbox_five, "field 'ptFiveCheckBox'");
        view = finder.findRequiredView(source, R.id.pt_checkbox_four, "field 'ptFourCheckBox'");
        target.ptFourCheckBox = finder.castView(view, R.id.pt_checkbox_four, "field 'ptFourCheckBox'");
        view = finder.findRequiredView(source, R.id.pt_checkbox_three, "field 'ptThreeCheckBox'");
        target.ptThreeCheckBox = finder.castView(view, R.id.pt_checkbox_three, "field 'ptThreeCheckBox'");
        view = finder.findRequiredView(source, R.id.pt_checkbox_two, "field 'ptTwoCheckBox'");
        target.ptTwoCheckBox = finder.castView(view, R.id.pt_checkbox_two, "field 'ptTwoCheckBox'");
        view = finder.findRequiredView(source, R.id.yz_checkbox_four, "field 'yzFourCheckBox'");
        target.yzFourCheckBox = finder.castView(view, R.id.yz_checkbox_four, "field 'yzFourCheckBox'");
        view = finder.findRequiredView(source, R.id.yz_checkbox_one, "field 'yzOneCheckBox'");
        target.yzOneCheckBox = finder.castView(view, R.id.yz_checkbox_one, "field 'yzOneCheckBox'");
        view = finder.findRequiredView(source, R.id.yz_checkbox_three, "field 'yzThreeCheckBox'");
        target.yzThreeCheckBox = finder.castView(view, R.id.yz_checkbox_three, "field 'yzThreeCheckBox'");
        view = finder.findRequiredView(source, R.id.yz_checkbox_two, "field 'yzTwoCheckBox'");
        target.yzTwoCheckBox = finder.castView(view, R.id.yz_checkbox_two, "field 'yzTwoCheckBox'");
        view = finder.findRequiredView(source, R.id.nzwz_checkbox_one, "field 'nzwzOneCheckBox'");
        target.nzwzOneCheckBox = finder.castView(view, R.id.nzwz_checkbox_one, "field 'nzwzOneCheckBox'");
        view = finder.findRequiredView(source, R.id.nzwz_checkbox_two, "field 'nzwzTwoCheckBox'");
        target.nzwzTwoCheckBox = finder.castView(view, R.id.nzwz_checkbox_two, "field 'nzwzTwoCheckBox'");
        view = finder.findRequiredView(source, R.id.nzwz_checkbox_three, "field 'nzwzThreeCheckBox'");
        target.nzwzThreeCheckBox = finder.castView(view, R.id.nzwz_checkbox_three, "field 'nzwzThreeCheckBox'");
        view = finder.findRequiredView(source, R.id.clhj_checkbox_one, "field 'clhjOneCheckBox'");
        target.clhjOneCheckBox = finder.castView(view, R.id.clhj_checkbox_one, "field 'clhjOneCheckBox'");
        view = finder.findRequiredView(source, R.id.clhj_checkbox_two, "field 'clhjTwoCheckBox'");
        target.clhjTwoCheckBox = finder.castView(view, R.id.clhj_checkbox_two, "field 'clhjTwoCheckBox'");
        view = finder.findRequiredView(source, R.id.clhj_checkbox_three, "field 'clhjThreeCheckBox'");
        target.clhjThreeCheckBox = finder.castView(view, R.id.clhj_checkbox_three, "field 'clhjThreeCheckBox'");
        // remarksEt is the last field. The lookups after it exist only to attach click handlers
        // and assign nothing on target.
        view = finder.findRequiredView(source, R.id.remarks_et, "field 'remarksEt'");
        target.remarksEt = finder.castView(view, R.id.remarks_et, "field 'remarksEt'");
        // The quoted text says method because this lookup only serves to attach onClick; a missing
        // view fails with that description.
        view = finder.findRequiredView(source, R.id.client_housing_feedback_back_img, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat taps until it re-enables itself, so a burst
        // of taps reaches doClick once. target is final so this anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the single onClick can tell its three
                // sources apart by id.
                target.onClick(p0);
            }
        });
        // In the activity, a tap on this view opens the picker for the main picture.
        view = finder.findRequiredView(source, R.id.iv_main_pic, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The submit button: its click makes the activity collect the form and upload it.
        view = finder.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only field references are cleared here; the click listeners set in bind are not removed.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Each field assigned in bind is set back to null in the same order, so any later access
        // through target finds null rather than an old view.
        target.drawabackImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.lablell = null;
        target.isMasterTv = null;
        target.label1Tv = null;
        target.label2Tv = null;
        target.label3Tv = null;
        target.numberTv = null;
        target.privceTv = null;
        target.zfEt = null;
        target.xfEt = null;
        target.efEt = null;
        target.inputEt = null;
        target.oneGrid = null;
        target.snInside = null;
        target.swInside = null;
        target.zbInside = null;
        target.ivMainPic = null;
        target.main_pic_gone = null;
        target.ywOneCheckBox = null;
        target.ywTwoCheckBox = null;
        target.ywThreeCheckBox = null;
        target.ptOneCheckBox = null;
        target.ptFiveCheckBox = null;
        target.ptFourCheckBox = null;
        target.ptThreeCheckBox = null;
        target.ptTwoCheckBox = null;
        target.yzFourCheckBox = null;
        target.yzOneCheckBox = null;
        target.yzThreeCheckBox = null;
        target.yzTwoCheckBox = null;
        target.nzwzOneCheckBox = null;
        target.nzwzTwoCheckBox = null;
        target.nzwzThreeCheckBox = null;
        target.clhjOneCheckBox = null;
        target.clhjTwoCheckBox = null;
        target.clhjThreeCheckBox = null;
        target.remarksEt = null;
    }
}

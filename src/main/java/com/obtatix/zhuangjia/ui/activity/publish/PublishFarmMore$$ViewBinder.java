/*
 * Binds the PublishFarmMore screen's views and clicks by resource id. bind first lets the base
 * class bind its own views through super.bind. It then stores 14 views into the target's fields
 * and routes taps on 9 views to the single target.onViewClicked method. unbind clears the same 14
 * fields after the base class clears its own. The click listeners stay attached to the views.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmMore$$ViewBinder<T extends PublishFarmMore> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call looks the id up in source through the finder. The description
   * string names the field or method that needs the view, so a layout without that id fails with a
   * message that points at the right member instead of handing back null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first, so fields declared in SwipeRefreshBaseActivity are filled before
    // this screen's own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_step_change1, "field 'tvStepChange1' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type. The same description string
    // is reused so that a type mismatch names the field.
    target.tvStepChange1 = finder.castView(view, R.id.tv_step_change1, "field 'tvStepChange1'");
    // DebouncingOnClickListener drops a second tap that arrives before the main thread re-enables
    // clicks. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_step_change2, "field 'tvStepChange2'");
    target.tvStepChange2 = finder.castView(view, R.id.tv_step_change2, "field 'tvStepChange2'");
    view = finder.findRequiredView(source, R.id.tv_step_change3, "field 'tvStepChange3'");
    target.tvStepChange3 = finder.castView(view, R.id.tv_step_change3, "field 'tvStepChange3'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'tvSourceName'");
    target.tvSourceName = finder.castView(view, R.id.tv_source_name, "field 'tvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // rlRenzheng and rlConfirm are stored so that the face-authentication result can switch which
    // one is visible.
    view = finder.findRequiredView(source, R.id.rl_renzheng, "field 'rlRenzheng'");
    target.rlRenzheng = finder.castView(view, R.id.rl_renzheng, "field 'rlRenzheng'");
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm'");
    target.rlConfirm = finder.castView(view, R.id.rl_confirm, "field 'rlConfirm'");
    // ivTakePhoto and ivMarkMap are both stored as fields and given click routing, because the
    // description asks for both.
    view = finder.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = finder.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mark_map, "field 'ivMarkMap' and method 'onViewClicked'");
    target.ivMarkMap = finder.castView(view, R.id.iv_mark_map, "field 'ivMarkMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on are needed only for clicks, so they are looked up and wired but never
    // stored on the target.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quanjing, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renzheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields set in bind, after super.unbind clears the base class's fields. Views
   * that were wired for clicks alone have nothing to clear.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvStepChange1 = null;
    target.tvStepChange2 = null;
    target.tvStepChange3 = null;
    target.tvTip = null;
    target.tvNumber = null;
    target.ivImage = null;
    target.tvSourceName = null;
    target.tvUseTime = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.rlRenzheng = null;
    target.rlConfirm = null;
    target.ivTakePhoto = null;
    target.ivMarkMap = null;
  }
}

/*
 * Connects OwnershipDocumentsActivity to its inflated layout. bind first lets the superclass
 * binder fill the base-class fields. It then looks up each required view by id and casts it into
 * the matching activity field. It also attaches click listeners that forward to the activity's
 * single onClick, which tells the sources apart by view id. unbind reverses the field assignments
 * after the superclass unbind, so bind must run before the activity touches any of these fields,
 * and unbind after it stops using them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OwnershipDocumentsActivity$$ViewBinder<T extends OwnershipDocumentsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind time
   * with the quoted description in its message, rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the superclass binding first so the inherited views exist before this class adds its
    // own; skipping it would leave the base-class fields unset.
    super.bind(finder, target, source);

    View view;
    // The description names both the field and the method because this view is stored and also
    // wired for clicks; the string only feeds the error message.
    view = finder.findRequiredView(source, R.id.ownership_documents_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.ownership_documents_back_img, "field 'backImg'");
    // The debouncing listener keeps taps in quick succession from each reaching target.onClick
    // before forwarding the click.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // Each *_pic_gone view and its picture view form a pair for one upload slot; the activity
    // swaps their visibility once an image is chosen for that slot.
    view = finder.findRequiredView(source, R.id.pj_pic_gone, "field 'one_pic_gone'");
    target.one_pic_gone = finder.castView(view, R.id.pj_pic_gone, "field 'one_pic_gone'");
    view = finder.findRequiredView(source, R.id.pj_pic, "field 'ivOnePic'");
    target.ivOnePic = finder.castView(view, R.id.pj_pic, "field 'ivOnePic'");
    view = finder.findRequiredView(source, R.id.zjd_pic_gone, "field 'two_pic_gone'");
    target.two_pic_gone = finder.castView(view, R.id.zjd_pic_gone, "field 'two_pic_gone'");
    view = finder.findRequiredView(source, R.id.zjd_pic, "field 'ivTwoPic'");
    target.ivTwoPic = finder.castView(view, R.id.zjd_pic, "field 'ivTwoPic'");
    view = finder.findRequiredView(source, R.id.cwh_pic_gone, "field 'three_pic_gone'");
    target.three_pic_gone = finder.castView(view, R.id.cwh_pic_gone, "field 'three_pic_gone'");
    view = finder.findRequiredView(source, R.id.cwh_pic, "field 'ivThreePic'");
    target.ivThreePic = finder.castView(view, R.id.cwh_pic, "field 'ivThreePic'");
    view = finder.findRequiredView(source, R.id.ownership_documents_submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.ownership_documents_submit_tv, "field 'submitTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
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
    view = finder.findRequiredView(source, R.id.diaolg_rl, "field 'dialogRl'");
    target.dialogRl = finder.castView(view, R.id.diaolg_rl, "field 'dialogRl'");
    view = finder.findRequiredView(source, R.id.confirm_img, "field 'confirImg' and method 'onClick'");
    target.confirImg = finder.castView(view, R.id.confirm_img, "field 'confirImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The three picker buttons get only a listener and no field; onClick recognises their ids to
    // set which slot the next image fills.
    view = finder.findRequiredView(source, R.id.iv_pj_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zjd_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_cwh_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears every field set in bind so the activity no longer holds these views; the listeners stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.one_pic_gone = null;
    target.ivOnePic = null;
    target.two_pic_gone = null;
    target.ivTwoPic = null;
    target.three_pic_gone = null;
    target.ivThreePic = null;
    target.submitTv = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
    target.dialogRl = null;
    target.confirImg = null;
  }
}

/*
 * Connects the views of an inflated layout to the view fields of an OrderAppointDetailsActivity,
 * and later clears those fields. bind first passes the same finder, target and source to the
 * superclass binder. It then looks up each of the activity's own ids with findRequiredView, casts
 * the result with castView and stores it in the matching field. unbind mirrors this: the
 * superclass clears its fields, then every field set in bind is set back to null. The two methods
 * must stay in step, so a view field added to the activity needs both a lookup here and a matching
 * null in unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets both methods write the activity's fields directly. This compiles only
 * because those fields are not private and this class is in the same package as the activity.
 */
public class OrderAppointDetailsActivity$$ViewBinder<T extends OrderAppointDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each field is filled in two steps: a required lookup by id, then a cast to the field's
   * declared type. In ButterKnife, a missing view or a wrong type stops binding with an exception
   * whose message carries the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so the fields declared in SwipeRefreshBaseActivity are set
    // before this class adds the ones for the details screen.
    super.bind(finder, target, source);

    // This one local holds each looked-up view only until the next line casts and stores it, and
    // it is reused for every id below.
    View view;
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
    target.back = finder.castView(view, R.id.back_relative, "field 'back'");
    // The id and the field name need not match: title_lv fills recyclerView. The quoted text names
    // the field, so an error points at the Java member rather than the layout id.
    view = finder.findRequiredView(source, R.id.title_lv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.title_lv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // Same case as above: type_tv fills typeTv.
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.rent_time, "field 'rent_time'");
    target.rent_time = finder.castView(view, R.id.rent_time, "field 'rent_time'");
    view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
    target.schedule_tv = finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
    view = finder.findRequiredView(source, R.id.landlord_name, "field 'landlord_name'");
    target.landlord_name = finder.castView(view, R.id.landlord_name, "field 'landlord_name'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    // From here the fields follow the screen's sections in order: renzheng_ly with its four
    // authentication parts, then the landlord_ly and client_ly blocks with three images each, then
    // the ownership, contract, delivery and transaction views.
    view = finder.findRequiredView(source, R.id.renzheng_ly, "field 'renzheng_ly'");
    target.renzheng_ly = finder.castView(view, R.id.renzheng_ly, "field 'renzheng_ly'");
    view = finder.findRequiredView(source, R.id.authentication1, "field 'authentication1'");
    target.authentication1 = finder.castView(view, R.id.authentication1, "field 'authentication1'");
    view = finder.findRequiredView(source, R.id.authentication2, "field 'authentication2'");
    target.authentication2 = finder.castView(view, R.id.authentication2, "field 'authentication2'");
    view = finder.findRequiredView(source, R.id.authentication3, "field 'authentication3'");
    target.authentication3 = finder.castView(view, R.id.authentication3, "field 'authentication3'");
    view = finder.findRequiredView(source, R.id.authentication4, "field 'authentication4'");
    target.authentication4 = finder.castView(view, R.id.authentication4, "field 'authentication4'");
    view = finder.findRequiredView(source, R.id.landlord_ly, "field 'landlord_ly'");
    target.landlord_ly = finder.castView(view, R.id.landlord_ly, "field 'landlord_ly'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlord_name_tv'");
    target.landlord_name_tv = finder.castView(view, R.id.landlord_name_tv, "field 'landlord_name_tv'");
    view = finder.findRequiredView(source, R.id.landlord_phone_tv, "field 'landlord_phone_tv'");
    target.landlord_phone_tv = finder.castView(view, R.id.landlord_phone_tv, "field 'landlord_phone_tv'");
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'iv_image1'");
    target.iv_image1 = finder.castView(view, R.id.iv_image1, "field 'iv_image1'");
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'iv_image2'");
    target.iv_image2 = finder.castView(view, R.id.iv_image2, "field 'iv_image2'");
    view = finder.findRequiredView(source, R.id.iv_image3, "field 'iv_image3'");
    target.iv_image3 = finder.castView(view, R.id.iv_image3, "field 'iv_image3'");
    // add_loadland, add_client, zjd_add and add_bccl are bound here as plain views. Their click
    // listeners are attached later by the activity itself.
    view = finder.findRequiredView(source, R.id.add_loadland, "field 'add_loadland'");
    target.add_loadland = finder.castView(view, R.id.add_loadland, "field 'add_loadland'");
    view = finder.findRequiredView(source, R.id.client_ly, "field 'client_ly'");
    target.client_ly = finder.castView(view, R.id.client_ly, "field 'client_ly'");
    view = finder.findRequiredView(source, R.id.client_name_tv, "field 'client_name_tv'");
    target.client_name_tv = finder.castView(view, R.id.client_name_tv, "field 'client_name_tv'");
    view = finder.findRequiredView(source, R.id.client_phone_tv, "field 'client_phone_tv'");
    target.client_phone_tv = finder.castView(view, R.id.client_phone_tv, "field 'client_phone_tv'");
    view = finder.findRequiredView(source, R.id.iv_image21, "field 'iv_image21'");
    target.iv_image21 = finder.castView(view, R.id.iv_image21, "field 'iv_image21'");
    view = finder.findRequiredView(source, R.id.iv_image22, "field 'iv_image22'");
    target.iv_image22 = finder.castView(view, R.id.iv_image22, "field 'iv_image22'");
    view = finder.findRequiredView(source, R.id.iv_image23, "field 'iv_image23'");
    target.iv_image23 = finder.castView(view, R.id.iv_image23, "field 'iv_image23'");
    view = finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
    target.add_client = finder.castView(view, R.id.add_client, "field 'add_client'");
    view = finder.findRequiredView(source, R.id.ownership_lv, "field 'ownership_lv'");
    target.ownership_lv = finder.castView(view, R.id.ownership_lv, "field 'ownership_lv'");
    view = finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'");
    target.owner_name = finder.castView(view, R.id.owner_name, "field 'owner_name'");
    view = finder.findRequiredView(source, R.id.zjd_add, "field 'zjd_add'");
    target.zjd_add = finder.castView(view, R.id.zjd_add, "field 'zjd_add'");
    view = finder.findRequiredView(source, R.id.imgview_ly4, "field 'imgview_ly4'");
    target.imgview_ly4 = finder.castView(view, R.id.imgview_ly4, "field 'imgview_ly4'");
    view = finder.findRequiredView(source, R.id.iv_image41, "field 'iv_image41'");
    target.iv_image41 = finder.castView(view, R.id.iv_image41, "field 'iv_image41'");
    view = finder.findRequiredView(source, R.id.iv_image42, "field 'iv_image42'");
    target.iv_image42 = finder.castView(view, R.id.iv_image42, "field 'iv_image42'");
    view = finder.findRequiredView(source, R.id.add_bccl, "field 'add_bccl'");
    target.add_bccl = finder.castView(view, R.id.add_bccl, "field 'add_bccl'");
    view = finder.findRequiredView(source, R.id.contract_ly, "field 'contract_ly'");
    target.contract_ly = finder.castView(view, R.id.contract_ly, "field 'contract_ly'");
    view = finder.findRequiredView(source, R.id.contract_lv, "field 'contract_lv'");
    target.contract_lv = finder.castView(view, R.id.contract_lv, "field 'contract_lv'");
    view = finder.findRequiredView(source, R.id.delivery_ly, "field 'delivery_ly'");
    target.delivery_ly = finder.castView(view, R.id.delivery_ly, "field 'delivery_ly'");
    // Each of the four delivery pairs binds a delivery_lyN container and its delivery_lvN list, in
    // numeric order.
    view = finder.findRequiredView(source, R.id.delivery_ly1, "field 'delivery_ly1'");
    target.delivery_ly1 = finder.castView(view, R.id.delivery_ly1, "field 'delivery_ly1'");
    view = finder.findRequiredView(source, R.id.delivery_lv1, "field 'delivery_lv1'");
    target.delivery_lv1 = finder.castView(view, R.id.delivery_lv1, "field 'delivery_lv1'");
    view = finder.findRequiredView(source, R.id.delivery_ly2, "field 'delivery_ly2'");
    target.delivery_ly2 = finder.castView(view, R.id.delivery_ly2, "field 'delivery_ly2'");
    view = finder.findRequiredView(source, R.id.delivery_lv2, "field 'delivery_lv2'");
    target.delivery_lv2 = finder.castView(view, R.id.delivery_lv2, "field 'delivery_lv2'");
    view = finder.findRequiredView(source, R.id.delivery_ly3, "field 'delivery_ly3'");
    target.delivery_ly3 = finder.castView(view, R.id.delivery_ly3, "field 'delivery_ly3'");
    view = finder.findRequiredView(source, R.id.delivery_lv3, "field 'delivery_lv3'");
    target.delivery_lv3 = finder.castView(view, R.id.delivery_lv3, "field 'delivery_lv3'");
    view = finder.findRequiredView(source, R.id.delivery_ly4, "field 'delivery_ly4'");
    target.delivery_ly4 = finder.castView(view, R.id.delivery_ly4, "field 'delivery_ly4'");
    view = finder.findRequiredView(source, R.id.delivery_lv4, "field 'delivery_lv4'");
    target.delivery_lv4 = finder.castView(view, R.id.delivery_lv4, "field 'delivery_lv4'");
    // These are the last lookups. Because a failed lookup throws, a failure in any earlier line
    // leaves these fields and all later ones unset.
    view = finder.findRequiredView(source, R.id.running_tab_ly, "field 'running_tab_ly'");
    target.running_tab_ly = finder.castView(view, R.id.running_tab_ly, "field 'running_tab_ly'");
    view = finder.findRequiredView(source, R.id.running_tab_lv, "field 'running_tab_lv'");
    target.running_tab_lv = finder.castView(view, R.id.running_tab_lv, "field 'running_tab_lv'");
  }

  /**
   * Undoes bind in the same two stages: first the superclass fields, then every field bound above.
   * A field left out of this list would keep pointing at its view after unbinding.
   */
  @Override public void unbind(T target) {
    // The superclass binder clears the fields it bound before this class clears its own.
    super.unbind(target);

    // Fields are nulled in the same order they are bound in bind, so comparing the two lists side
    // by side shows any missing entry.
    target.back = null;
    target.recyclerView = null;
    target.iv_image = null;
    target.title_tv = null;
    target.typeTv = null;
    target.rent_time = null;
    target.schedule_tv = null;
    target.landlord_name = null;
    target.client_name = null;
    target.renzheng_ly = null;
    target.authentication1 = null;
    target.authentication2 = null;
    target.authentication3 = null;
    target.authentication4 = null;
    target.landlord_ly = null;
    target.landlord_name_tv = null;
    target.landlord_phone_tv = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
    target.add_loadland = null;
    target.client_ly = null;
    target.client_name_tv = null;
    target.client_phone_tv = null;
    target.iv_image21 = null;
    target.iv_image22 = null;
    target.iv_image23 = null;
    target.add_client = null;
    target.ownership_lv = null;
    target.owner_name = null;
    target.zjd_add = null;
    target.imgview_ly4 = null;
    target.iv_image41 = null;
    target.iv_image42 = null;
    target.add_bccl = null;
    target.contract_ly = null;
    target.contract_lv = null;
    target.delivery_ly = null;
    target.delivery_ly1 = null;
    target.delivery_lv1 = null;
    target.delivery_ly2 = null;
    target.delivery_lv2 = null;
    target.delivery_ly3 = null;
    target.delivery_lv3 = null;
    target.delivery_ly4 = null;
    target.delivery_lv4 = null;
    target.running_tab_ly = null;
    target.running_tab_lv = null;
  }
}

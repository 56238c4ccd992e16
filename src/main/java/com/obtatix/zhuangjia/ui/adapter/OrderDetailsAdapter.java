/*
 * Shows a user's stay orders in a RecyclerView, one row per OrderListBean.ListDTO, with each
 * order's status string choosing the label, the colours, and which blocks and buttons appear. Row
 * buttons call private network methods. Each sends a parameter map encoded by AppHelper plus
 * device fields from App, runs on the io scheduler, and handles the reply on the main thread. The
 * 押金协调 status also fills up to three horizontal picture strips through addPic, bddPic and cddPic.
 * The adapter shares mList with the code that built it, and setData and addData change that same
 * list before notifying the RecyclerView.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderListBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CommentActivity;
import com.obtatix.zhuangjia.ui.activity.NewModeOfPayActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * onBindViewHolder runs again for every row that scrolls into view on a reused holder, so any
 * per-row visibility, text or listener must be set again there.
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHoder> {
    private Context mContext;
    /**
     * The caller's list, kept by reference rather than copied; setData and addData change it in
     * place.
     */
    private List<OrderListBean.ListDTO> mList;
    /**
     * Every addPic, bddPic or cddPic call overwrites this field, so it refers only to the picture
     * adapter made last.
     */
    private PicListAdapter picListAdapter;
    private PicListAdapter picListAdapter1;
    private PicListAdapter picListAdapter2;
    private OnItemClickListener mOnItemClickListener;
    private ArrayList<String> list = new ArrayList<>();//图片列表

    public OrderDetailsAdapter(Context context, List<OrderListBean.ListDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * This is a field initializer, so it runs when the adapter is constructed, before the
     * constructor body. Its value is sent as this user's code by getDistributionPhone and affirm;
     * a user switch after construction is not seen here.
     */
    private String userCode = SPUitl.getNewUser().getUser().getUserCode();


    @NonNull
    @Override
    public OrderDetailsAdapter.ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but with attachToRoot false, because the
        // RecyclerView adds the row itself.
        return new ViewHoder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsAdapter.ViewHoder viewHoder, int position) {
        // A null name becomes empty text, so a reused row does not keep the previous order's name.
        if (mList.get(position).sourceName == null) {
            viewHoder.houserNametv.setText("");
        } else {
            viewHoder.houserNametv.setText(mList.get(position).sourceName);
        }
        // Clearing the image when mainPic is null stops a reused row from keeping the last order's
        // picture, or from receiving a load still pending for it.
        if (mList.get(position).mainPic != null) {
            Glide.with(mContext).load(mList.get(position).mainPic).into(viewHoder.imgIv);
        } else {
            Glide.with(mContext).clear(viewHoder.imgIv);
        }
        String orderStatus = mList.get(position).orderStatus;//订单状态
        // A start A and an end B give the text "A至B".
        String riqi = mList.get(position).startDate + "至" + mList.get(position).endDate;
        viewHoder.orderTimeTv.setText(riqi);
        // For example, 2 occupants and a checkinDay of 3 give "2人·3月".
        viewHoder.orderNumberTv.setText(mList.get(position).occupantsNum + "人·" + mList.get(position).checkinDay + "月");
        viewHoder.orderMoneyTv.setText(mList.get(position).payPrice + "元");
        // recycled holders may still have these hidden from an earlier status
        viewHoder.cancelTv.setVisibility(View.VISIBLE);
        viewHoder.orderType2.setVisibility(View.VISIBLE);
        // Each status test calls equals on the literal, so a null orderStatus fails every test and
        // reaches the final else. Every branch sets picLy, payLiner and deposit_refundRl
        // visibility itself, because a reused holder keeps whatever the previous status left.
        if ("449700180001".equals(orderStatus)) {//待支付
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("待支付");
            viewHoder.orderType2.setText("1小时后订单自动取消，请及时付款…");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.payLiner.setVisibility(View.VISIBLE);
            viewHoder.cancelTv.setText("取消订单");
            viewHoder.goPayTv.setText("去支付");
            // When clicked, the listener reads mList at the position this bind call received, not
            // the holder's current position.
            viewHoder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = mList.get(position).orderCode;
                    cancle(orderCode);
                }
            });
            viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = mList.get(position).orderCode;
                    // Locale.US fixes the decimal separator to a dot, so Double.parseDouble can
                    // read the text back. For example, 99.999 formats as "100.00" and parses to
                    // 100.0. format only accepts payPrice if it is a Number.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    // The payer's name and phone come from the stored user, not from the order.
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(mList.get(position).payPrice)));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    Intent intent = new Intent(mContext, NewModeOfPayActivity.class);
                    // The bundle stays empty and is passed as start options; everything the
                    // payment screen reads travels in the intent extras.
                    Bundle bundle = new Bundle();
                    // price goes as text built by string concatenation, next to the rounded value
                    // inside the model.
                    intent.putExtra("price", mList.get(position).payPrice + "");
                    intent.putExtra("sourceCode", mList.get(position).sourceCode);
                    intent.putExtra("model", ob);
                    mContext.startActivity(intent, bundle);
                }
            });
        } else if ("449700180002".equals(orderStatus)) {//已支付
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("已支付");
            viewHoder.orderType2.setText("");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180003".equals(orderStatus)) {//待确认
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("待确认");
            viewHoder.orderType2.setText("您的订单正在等待房东确认…");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.payLiner.setVisibility(View.GONE);
        } else if ("449700180004".equals(orderStatus)) {//待入住
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.VISIBLE);
            viewHoder.orderType1.setText("待入住");
            viewHoder.orderType2.setText("");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.cancelTv.setText("取消订单");
            // goPayTv becomes the contact button for this status, so both its label and its
            // listener are replaced.
            viewHoder.goPayTv.setText("联系房东");
            viewHoder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = mList.get(position).orderCode;
                    cancle(orderCode);
                }
            });
            viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String landlordUserCode = mList.get(position).landlordUserCode;
                    // Requests a number for reaching the landlord, which getDistributionPhone then
                    // shows in a call dialog.
                    getDistributionPhone(landlordUserCode);
                }
            });
        } else if ("449700180005".equals(orderStatus)) {//已入住
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("已入住");
            viewHoder.orderType2.setText("");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180006".equals(orderStatus)) {//已离店
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("已离店");
            viewHoder.orderType2.setText("");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            viewHoder.payLiner.setVisibility(View.GONE);
        } else if ("449700180007".equals(orderStatus)) {//已取消
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.orderType1.setText("已取消");
            // orderType2 shows the order's cancel remark, in grey.
            viewHoder.orderType2.setText(mList.get(position).getCancelRemark());//已取消原因
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            viewHoder.orderType2.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            viewHoder.payLiner.setVisibility(View.GONE);
        } else if ("449700180008".equals(orderStatus)) {//'退押金中',
            // Only this status shows deposit_refundRl. Its bunTv button sends a reminder for this
            // order.
            viewHoder.deposit_refundRl.setVisibility(View.VISIBLE);
            viewHoder.contenTv.setText(mList.get(position).getAttention());//订单状态注意
            viewHoder.orderType1.setText("退押金");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.orderType2.setText(mList.get(position).getTimeRemaining());//剩余时间
            viewHoder.orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.bunTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = mList.get(position).orderCode;
                    remindLandlord(orderCode);
                }
            });
        } else if ("449700180009".equals(orderStatus)) {//待评论
            // payLiner is shown but cancelTv is hidden, leaving goPayTv as the single comment
            // button.
            viewHoder.payLiner.setVisibility(View.VISIBLE);
            viewHoder.cancelTv.setVisibility(View.GONE);
            viewHoder.orderType1.setText("待评论");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.orderType2.setVisibility(View.GONE);
            viewHoder.goPayTv.setText("去评论");
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
            viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = mList.get(position).orderCode;
                    String sourceCode = mList.get(position).sourceCode;
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("sourceCode", sourceCode);
                    mContext.startActivity(intent);
                }
            });
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
        } else if ("449700180011".equals(orderStatus)) {
            viewHoder.orderType1.setText("已完成");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            viewHoder.orderType2.setVisibility(View.GONE);
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
        } else if ("449700180012".equals(orderStatus)) { // 押金协调
            viewHoder.orderType1.setText("押金协调");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.orderType2.setText("平台协调中");
            viewHoder.orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHoder.picLy.setVisibility(View.VISIBLE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);

            viewHoder.houser_contentTv.setText(mList.get(position).getOrderCoordinateRecord().getSourceDamageRemarks());//房源损坏
            viewHoder.furniture_contentTv.setText(mList.get(position).getOrderCoordinateRecord().getSourceCorollaryDamageRemarks());//附属家具损坏
            viewHoder.yuanluoContentTv.setText(mList.get(position).getOrderCoordinateRecord().getSourceAccessoriesDamageRemarks());//装饰摆件损坏

            // Each 押金协调 row gets new lists, because its picture adapters keep the list they are
            // given and the add methods append to it.
            ArrayList<String> alist = new ArrayList<>();
            ArrayList<String> blist = new ArrayList<>();
            ArrayList<String> clist = new ArrayList<>();
            // Each picture string holds image addresses joined by |, the separator that addPic and
            // its twins split on.
            String Apic = mList.get(position).getOrderCoordinateRecord().getSourceDamagePic();//房源损坏
            String bpic = mList.get(position).getOrderCoordinateRecord().getSourceCorollaryDamagePic();//附属家具损坏
            String cpic = mList.get(position).getOrderCoordinateRecord().getSourceAccessoriesDamagePic();//装饰损坏
            // TextUtils.isEmpty is true for both null and "", so a missing picture string hides
            // its section instead of reaching the equals call inside addPic.
            if (TextUtils.isEmpty(Apic)) {
                viewHoder.houser_content_rl.setVisibility(View.GONE);
            } else {
                viewHoder.houser_content_rl.setVisibility(View.VISIBLE);
                addPic(viewHoder.picRv, Apic, alist, viewHoder.picNumer);
            }
            if (TextUtils.isEmpty(bpic)) {
                viewHoder.furniture_content_rl.setVisibility(View.GONE);
            } else {
                viewHoder.furniture_content_rl.setVisibility(View.VISIBLE);
                bddPic(viewHoder.picfurnitureRv, bpic, blist, viewHoder.picfurnitureNumer);
            }
            if (TextUtils.isEmpty(cpic)) {
                viewHoder.yuanluo_content_rl.setVisibility(View.GONE);
            } else {
                viewHoder.yuanluo_content_rl.setVisibility(View.VISIBLE);
                cddPic(viewHoder.yuanluoPicRv, cpic, clist, viewHoder.yuanluoNumer);
            }
        } else {
            // Any other status, null included, shows as 已完成 with the lower blocks hidden.
            viewHoder.orderType1.setText("已完成");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            viewHoder.orderType2.setVisibility(View.GONE);
            viewHoder.picLy.setVisibility(View.GONE);
            viewHoder.payLiner.setVisibility(View.GONE);
            viewHoder.deposit_refundRl.setVisibility(View.GONE);
        }
    }

    /**
     * 退押金==>押金协调==>提醒房东
     */
    private void remindLandlord(String orderCode) {
        // A new service object is built from APIFactory1 on every call.
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);

        // subscribeOn(io) runs the request off the main thread, and observeOn moves the handlers
        // back onto it, which the dialog and toasts require.
        api.remindLandlord(AppHelper.enCodeParamForRetrofit(param), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // data is decrypted only to be logged; the outcome depends on code alone.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.d("landlordSure====" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // mContext is cast to Activity here, so the adapter must be built with an
                        // Activity context for this dialog to open.
                        DialogUtils.showConsentDialogView((Activity) mContext, "提醒成功", "待房东确认，请耐心等待", new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                // Re-renders every row from mList as it stands; this method
                                // changes no data itself.
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * 取消
     */
    private void cancle(String orderCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // type marks the cancel as coming from the customer side.
        param.put("type", "customer");//取消类型
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.d("landlordSure====" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        ToastUtil.show("取消成功！");
                        // Redraws the rows from mList as it stands; nothing here changes the
                        // order's status inside the list.
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * 确认订单
     */
    private void affirm(String orderCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", orderCode);
        api.landlordSure(AppHelper.enCodeParamForRetrofit(param), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.d("landlordSure====" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        ToastUtil.show("确认成功！");
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                });
    }

    /**
     * 分销号码
     */
    private void getDistributionPhone(String landlordUserCode) {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("callUserCode", userCode);
        paramMap.put("answerUserCode", landlordUserCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(paramMap), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The decrypted data is JSON that Gson parses into DistributionPhoneBean;
                        // result.success is compared as the text "true", not as a boolean.
                        DistributionPhoneBean distributionPhoneBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        if ("true".equals(distributionPhoneBean.result.success)) {
                            String middleNumber = distributionPhoneBean.result.middleNumber;
                            // The dialog shows middleNumber, and its confirm listener dials that
                            // same number through AppHelper.callPhone.
                            DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });
                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else {
                            // A false success shows result.msg. A non-success code or a network
                            // error shows nothing.
                            ToastUtil.show(distributionPhoneBean.result.msg);
                        }
                    }
                }, throwable -> {

                });
    }

    @Override
    public int getItemCount() {
        // Reads mList directly, so any change made to the shared list must be followed by a notify
        // call.
        return mList.size();
    }

    /**
     * Row holder whose fields are filled by the generated ViewBinder during ButterKnife.bind.
     */
    class ViewHoder extends RecyclerView.ViewHolder {
        @Bind(R.id.content_ly)
        LinearLayout contentLy;
        @Bind(R.id.order_type1)
        TextView orderType1;
        @Bind(R.id.order_type2)
        TextView orderType2;

        @Bind(R.id.houser_name_tv)
        TextView houserNametv;
        @Bind(R.id.iv_image)
        RoundCornerImageView imgIv;
        @Bind(R.id.order_jichu_tv)
        TextView houserNameTv;
        @Bind(R.id.order_time_tv)
        TextView orderTimeTv;
        @Bind(R.id.order_number_tv)
        TextView orderNumberTv;
        @Bind(R.id.order_money)
        TextView orderMoneyTv;

        @Bind(R.id.pay_linerlayout)
        LinearLayout payLiner;
        @Bind(R.id.cancel_tv)
        TextView cancelTv;
        @Bind(R.id.go_pay_tv)
        TextView goPayTv;

        @Bind(R.id.pic_ly)
        LinearLayout picLy;
        @Bind(R.id.houser_content_tv)
        TextView houser_contentTv;
        @Bind(R.id.pic_rv)
        RecyclerView picRv;
        @Bind(R.id.number)
        TextView picNumer;
        @Bind(R.id.furniture_content_tv)
        TextView furniture_contentTv;
        @Bind(R.id.furniture_pic_rv)
        RecyclerView picfurnitureRv;
        @Bind(R.id.furniture_number)
        TextView picfurnitureNumer;
        @Bind(R.id.yuanluo_content_tv)
        TextView yuanluoContentTv;
        @Bind(R.id.yuanluo_pic_rv)
        RecyclerView yuanluoPicRv;
        @Bind(R.id.yuanluo_number)
        TextView yuanluoNumer;

        @Bind(R.id.yuanluo_content_rl)
        RelativeLayout yuanluo_content_rl;
        @Bind(R.id.furniture_content_rl)
        RelativeLayout furniture_content_rl;
        @Bind(R.id.houser_content_rl)
        RelativeLayout houser_content_rl;

        @Bind(R.id.deposit_refund_rl)
        RelativeLayout deposit_refundRl;
        @Bind(R.id.conten_tv)
        TextView contenTv;
        @Bind(R.id.bun_tv)
        TextView bunTv;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            // Must run before contentLy is used, because every bound field is null until this call
            // fills it.
            ButterKnife.bind(this, itemView);
            contentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up on each click. NO_POSITION means the row is being
                    // removed or its data awaits layout, so the click is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String orderCode = mList.get(position).orderCode;
                    String sourceCode = mList.get(position).sourceCode;
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("sourceCode", sourceCode);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Splits pic on a literal | (escaped because split takes a regex) and appends the parts to
     * picList from last to first, so "a|b|c" adds c, b, a. split drops trailing empty parts, so
     * "a|b|" gives only two entries.
     */
    public void addPic(RecyclerView rlv, String pic, ArrayList<String> picList, TextView tv) {
        if (!pic.equals("")) {
            String sourcePics = pic;
            String sourcePicsAry[] = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                String imgurl = sourcePicsAry[i];
                picList.add(imgurl);
            }
            // With more than four pictures the counter shows the total, e.g. six pictures give
            // "+6"; with four or fewer it is hidden.
            if (picList.size() > 4) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("+" + picList.size());
            } else {
                tv.setVisibility(View.GONE);
            }
            // A new PicListAdapter is made on every call and replaces the one in picListAdapter;
            // setData then hands it picList, which the strip displays.
            picListAdapter = new PicListAdapter(mContext, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(picList);
            rlv.setLayoutManager(layoutManager);
            rlv.setAdapter(picListAdapter);
            // Any picture tap opens SeeMorePicAcitivity3 with the whole original pipe-joined
            // string and clickPosition 0, whichever picture was tapped.
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", pic);
                    intent.putExtra("clickPosition", 0);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Same steps as addPic, used for the furniture damage strip with its own list and counter.
     */
    public void bddPic(RecyclerView rlv, String pic, ArrayList<String> picList, TextView tv) {
        if (!pic.equals("")) {
            String sourcePics = pic;
            String sourcePicsAry[] = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                String imgurl = sourcePicsAry[i];
                picList.add(imgurl);
            }
            if (picList.size() > 4) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("+" + picList.size());
            } else {
                tv.setVisibility(View.GONE);
            }
            picListAdapter = new PicListAdapter(mContext, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(picList);
            rlv.setLayoutManager(layoutManager);
            rlv.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", pic);
                    intent.putExtra("clickPosition", 0);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Same steps as addPic, used for the decoration damage strip with its own list and counter.
     */
    public void cddPic(RecyclerView rlv, String pic, ArrayList<String> picList, TextView tv) {
        if (!pic.equals("")) {
            String sourcePics = pic;
            String sourcePicsAry[] = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                String imgurl = sourcePicsAry[i];
                picList.add(imgurl);
            }
            if (picList.size() > 4) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("+" + picList.size());
            } else {
                tv.setVisibility(View.GONE);
            }
            picListAdapter = new PicListAdapter(mContext, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(picList);
            rlv.setLayoutManager(layoutManager);
            rlv.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", pic);
                    intent.putExtra("clickPosition", 0);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);
    }

    /**
     * Clears and refills the caller's list that the constructor kept. Passing mList itself leaves
     * it empty, because clear runs before addAll.
     */
    public void setData(List<OrderListBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size. For example, 10 rows plus 5 new give a size of 15
     * and notify positions 10 to 14.
     */
    public void addData(List<OrderListBean.ListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        // When the list was empty before, count equals newData.size(), and a full refresh follows
        // the range notice. For example, 0 rows plus 5 new give a count of 5.
        int count = mList == null ? 0 : mList.size();
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }
}

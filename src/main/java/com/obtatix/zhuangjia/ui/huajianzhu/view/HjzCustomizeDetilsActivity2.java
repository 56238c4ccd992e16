/*
 * Shows the detail of one design-modification order and lets the user pay, comment, copy the order
 * number, go back or call customer service. onCreate reads the stored user and the orderCode
 * extra, creates the pay helper and calls setData. setData requests the order detail on an IO
 * thread, decrypts the response and, on success, parses it into bean and calls initView on the
 * main thread. initView sets orderStatus and fills the views; onClick later reads bean and
 * orderStatus, so copying and the pay or comment button do nothing until a load has succeeded.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderDetailsEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzCustomizeDetilsActivity2 extends SwipeRefreshBaseActivity {
    @Bind(R.id.order_type1)
    TextView order_type1;//支付状态
    @Bind(R.id.check_money_tv)
    TextView check_moneyTv;//支付金额
    @Bind(R.id.type_name_tv1)
    TextView type_name_tv1;//修改类型(改尺寸、改平面布局等)
    @Bind(R.id.title_name_tv)
    TextView titleTv;//修改内容说明
    @Bind(R.id.tv1)
    TextView tv1;//设计师姓名
    @Bind(R.id.tv2)
    TextView tv2;//设计师排名
    @Bind(R.id.tv3)
    TextView tv3;//模型房数量
    @Bind(R.id.tv4)
    TextView tv4;//设计师等级
    @Bind(R.id.tv5)
    TextView tv5;//入驻时间
    @Bind(R.id.tv6)
    TextView tv6;//历史成交套数
    @Bind(R.id.order_people_name)
    TextView order_people_name;//客户姓名
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;//客户电话
    @Bind(R.id.send_email)
    TextView send_email;//发送邮件
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;//订单编号
    @Bind(R.id.ima_copy)
    ImageView ima_copy;//复制图标
    @Bind(R.id.order_time)
    TextView order_time;//下单时间
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;//支付类型布局
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;//支付类型
    @Bind(R.id.pay_time_ly)
    LinearLayout pay_time_ly;//支付时间布局
    @Bind(R.id.order_pay_time)
    TextView order_pay_time;//支付时间
    @Bind(R.id.again_order_tv)
    TextView againTv;//立即支付/去评论
    /**
     * Taken from the launching intent; sent as the request parameter and handed on to payment and
     * to the comment screen.
     */
    private String orderCode = "";
    /**
     * Empty string when SPUitl holds no user.
     */
    private String userCode = "";
    /**
     * Null until a detail request returns success; replaced on each successful parse.
     */
    private HjzOrderDetailsEntity bean;
    /**
     * Stays empty until initView runs, so before a load no branch of the again_order_tv case
     * matches and a tap does nothing.
     */
    private String orderStatus="";
    /**
     * Built in onCreate with this activity and used only for the pending-payment tap.
     */
    private HjzPayHelper payHelper;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize_detils2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // getStringExtra returns null if the extra is absent, and that null is then put into the
        // request map.
        orderCode = getIntent().getStringExtra("orderCode");
        payHelper=new HjzPayHelper(this);
        // Starts the asynchronous load; the views keep their layout defaults until the response
        // arrives.
        setData();
    }

    @OnClick({R.id.ima_copy,R.id.again_order_tv, R.id.finish_back_img, R.id.call_service_img})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ima_copy://复制
                // bean is still null before the load finishes or after it failed, so the tap is
                // ignored.
                if (bean == null) {
                    break;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(bean.result.getOrderCode());
                ToastUtil.show("复制成功");
                break;
            case R.id.again_order_tv:
                // Pending-payment status: builds an OrderBean from the stored user and the loaded
                // order and pays with WeChat only when payType equals 微信支付; any other value, null
                // included, goes to Alipay.
                if("449700180001".equals(orderStatus)){//待支付
                    // No stored user means the name and phone below cannot be filled, so the tap
                    // is ignored.
                    if (SPUitl.getNewUser() == null) {
                        break;
                    }
                    OrderDetailEntity.OrderBean ob=new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(bean.result.getPayPrice());
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(bean.result.getBusinessType());
                    if("微信支付".equals(bean.result.getPayType())){
                        payHelper.wechatPay(ob);
                    }else {
                        payHelper.alipay(ob);
                    }

                }else if("449700180002".equals(orderStatus) && "449700010002".equals(bean.result.getIsEvaluate())){//去评论
                    intent = new Intent(HjzCustomizeDetilsActivity2.this, HjzCommentActivity2.class);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("uid", bean.result.getModelUid());
                    intent.putExtra("title", "改尺寸");
                    startActivity(intent);
                }
                break;
            case R.id.finish_back_img://返回按钮
                finish();
                break;
            case R.id.call_service_img://客服电话
                // Dials the customer service line through AppHelper.
                AppHelper.callPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Puts orderCode into a one-entry map, encodes it with enCodeParamForRetrofit and sends it
     * with the device and app identifiers from App. subscribeOn moves the request off the main
     * thread, and observeOn brings both callbacks back to it so they can touch views.
     */
    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzorderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Decrypts before the code check, so the logged text is written even when
                        // the server reports failure.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("orderDetail====" + s);
                        // Only a success code parses and shows the data; otherwise the server's
                        // msg is toasted and bean keeps its previous value.
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzOrderDetailsEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });

    }

    /**
     * Called only after bean has been parsed. Each of the three status codes sets its own label,
     * color and visibility of the email, pay-type, pay-time and action views. Any other status
     * leaves those views as the layout defines them, while the price, designer, customer and order
     * fields below are filled in every case.
     */
    private void initView() {
        orderStatus=bean.result.getOrderStatus();
        if ("449700180001".equals(orderStatus)) {//待支付
            order_type1.setText("待支付");
            againTv.setText("立即支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
        } else if ("449700180002".equals(orderStatus)) {//已支付
            order_type1.setText("已支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_191636));
            againTv.setText("去评论");
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
            order_pay_type.setText(bean.result.getPayType());
            order_pay_time.setText(StringUtils.timedate(bean.result.getPayDate()));
            // For a paid order, the first isEvaluate code hides the action button and the second
            // shows it; with any other value the button keeps its current visibility.
            if("449700010001".equals(bean.result.getIsEvaluate())){//隐藏评论按钮
                againTv.setVisibility(View.GONE);
            }else if("449700010002".equals(bean.result.getIsEvaluate())){//显示评论按钮
                againTv.setVisibility(View.VISIBLE);
                againTv.setText("去评论");
            }
        } else if ("449700180003".equals(orderStatus)) {//已取消
            order_type1.setText("已取消");
            order_type1.setTextColor(getResources().getColor(R.color.color_999aa8));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
            againTv.setVisibility(View.GONE);
        }
        // Appends the yuan sign to the price as returned, so a price of 200 shows as 200元.
        check_moneyTv.setText(bean.result.getPayPrice() + "元");//显示支付金额
        // Each business-type code sets a type name and a fixed description; an unmatched code
        // leaves both views as in the layout.
        if ("449700240004".equals(bean.result.getBusinessType())){//449700240004,改尺寸
            type_name_tv1.setText("改尺寸");
            titleTv.setText("其他设计保留不变，只改开间和进深尺寸（不重新出效果图）");
        }else if ("449700240005".equals(bean.result.getBusinessType())){//449700240005,改平面布局
            type_name_tv1.setText("改平面布局");
            titleTv.setText("包括建筑施工图，结构施工图和水电施工图的调整");
        }else if ("449700240006".equals(bean.result.getBusinessType())){//449700240006,改外观效果
            type_name_tv1.setText("改外观效果");
            titleTv.setText("其他设计不变，只改外观效果设计");
        }else if ("449700240007".equals(bean.result.getBusinessType())){//449700240007,改结构
            type_name_tv1.setText("改结构");
            titleTv.setText("其他设计不变，只改结构设计（砖混改框架或框架改砖混）");
        }
        tv1.setText(bean.result.getDesigner().getDesignerName());//设计师姓名
        // Wraps the rank in text, so a rank of 3 shows as 排3名.
        tv2.setText("排"+bean.result.getDesigner().getRank()+"名");//设计师排名
        // Appending an empty string makes a String, so a numeric count is shown as text rather
        // than taken as a string resource id by setText.
        tv3.setText(bean.result.getDesigner().getModelRoomNum()+"");//模型房数量
        tv4.setText(bean.result.getDesigner().getLevel());//设计师等级
        tv5.setText(bean.result.getDesigner().getEntryTime());//入驻时间
        tv6.setText(bean.result.getDesigner().getTotalDealNum()+"");//历史成交套数
        order_people_name.setText(bean.result.getUserMap().getUserName());//客户姓名
        order_people_phone.setText(bean.result.getUserMap().getPhone());//客户电话
        order_serial_number.setText(bean.result.getOrderCode());//订单编号
        // createDate is formatted with StringUtils.timedate, the same formatter used for the
        // payment time above.
        order_time.setText(StringUtils.timedate(bean.result.getCreateDate()));//下单时间
    }
}

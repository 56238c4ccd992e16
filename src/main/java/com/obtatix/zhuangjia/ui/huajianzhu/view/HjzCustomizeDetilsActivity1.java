/*
 * Shows one order's details: it reads the order code from the launching intent, fetches that order
 * from the server, decrypts and parses the reply, and fills the bound views. onCreate stores the
 * user code and the order code, creates the pay helper and calls setData. setData's callback
 * stores the parsed entity in bean and only then runs initView, which also records orderStatus.
 * The click handler depends on that shared state: until the fetch succeeds, copying is skipped
 * because bean is null, and the again-order button does nothing because orderStatus is still
 * empty. The email dialog posts the typed address with the user and order codes.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzOtherDetilsAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderDetailsEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSimilarModelRoomDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzCustomizeDetilsActivity1 extends SwipeRefreshBaseActivity {


    @Bind(R.id.order_type1)
    TextView order_type1;
    @Bind(R.id.check_money_tv)
    TextView check_moneyTv;
    @Bind(R.id.iv_image)
    RoundCornerImageView imger;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.check_in_time)
    TextView checkInTime;
    @Bind(R.id.check_in_time2)
    TextView checkInTime2;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.order_people_name)
    TextView order_people_name;
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;
    @Bind(R.id.send_email)
    TextView send_email;
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;
    @Bind(R.id.ima_copy)
    ImageView ima_copy;
    @Bind(R.id.order_time)
    TextView order_time;
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    @Bind(R.id.pay_time_ly)
    LinearLayout pay_time_ly;
    @Bind(R.id.order_pay_time)
    TextView order_pay_time;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.again_order_tv)
    TextView againTv;
    /**
     * Created in onCreate with this activity and used only by the pending-payment branch of
     * onClick.
     */
    private HjzPayHelper payHelper;

    /**
     * Stays null until the first successful detail response. Every read of the order's data goes
     * through it.
     */
    private HjzOrderDetailsEntity bean;
    /**
     * The empty default is replaced in onCreate by the intent extra, which is null when the extra
     * is missing.
     */
    private String orderCode = "";  //订单编号    orderCode
    private String userCode = "";   //用户userCode
    /**
     * Set from the response in initView. While it is still empty, neither branch of the
     * again-order action matches.
     */
    private String orderStatus = "";//订单状态 449700180001待付款  449700180002已支付  449700180003已取消
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize_detils1;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user, userCode stays empty and is sent that way as the userCode
        // parameter of sendEmail.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        orderCode = getIntent().getStringExtra("orderCode");
        payHelper = new HjzPayHelper(this);
        // The request is asynchronous, so the views keep their layout defaults until the reply
        // arrives on the main thread.
        setData();
    }

    @OnClick({R.id.finish_back_img, R.id.call_service_img, R.id.send_email, R.id.ima_copy,R.id.again_order_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
            case R.id.send_email://发送邮箱

                showDialog();
                break;
            case R.id.ima_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Before the details load there is nothing to copy, so the tap is ignored without
                // a toast.
                if (bean == null) {
                    break;
                }
                // This copies the order code returned by the server, not the orderCode that came
                // from the intent.
                cm.setText(bean.result.getOrderCode());
                ToastUtil.show("复制成功");
                break;

            case R.id.again_order_tv:
                // For a pending order, an OrderBean is built from the stored user's name and
                // phone, the response's price and business type, and the intent's order code.
                if ("449700180001".equals(orderStatus)) { //449700180001待付款  449700180002已支付  449700180003已取消
                    // Without a stored user, the pay action silently does nothing.
                    if (SPUitl.getNewUser() == null) {
                        break;
                    }
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(bean.result.getPayPrice());
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(bean.result.getBusinessType());
                    // Only an exact match with the 微信支付 label goes to wechatPay. Any other pay
                    // type, including null, goes to alipay.
                    if ("微信支付".equals(bean.result.getPayType())) {
                        payHelper.wechatPay(ob);
                    } else {
                        payHelper.alipay(ob);
                    }
                } else if ("449700180002".equals(orderStatus) && "449700010002".equals(bean.result.getIsEvaluate())) {
                    Intent intent = new Intent(this, HjzCommentActivity1.class);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("uid", bean.result.getModelUid());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * A new Dialog and a new layout are built on each call, so nothing typed in an earlier dialog
     * carries over.
     */
    private void showDialog() {
        View layout = getLayoutInflater().inflate(R.layout.hjz_dialog_email, null);
        Dialog dialog = new Dialog(this);
        // An empty ColorDrawable is transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        EditText emailEt = (EditText) layout.findViewById(R.id.et_email);

        TextView sendTv = (TextView) layout.findViewById(R.id.tv_send);
        // The field is prefilled with the stored user's email only when one exists and is
        // non-empty. Otherwise it starts blank.
        if(SPUitl.getNewUser() != null && !TextUtils.isEmpty(SPUitl.getNewUser().getUser().getEmail())){
            emailEt.setText(SPUitl.getNewUser().getUser().getEmail());
        }
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so the dialog stays open
                // and shows a toast instead.
                String emailStr = emailEt.getText().toString().trim();
                if (TextUtils.isEmpty(emailStr)) {
                    ToastUtil.show("请先输入邮箱！");

                } else {
                    sendEmail(emailStr);
                    // The dialog closes as soon as the request starts; the result is reported
                    // later by sendEmail's callbacks.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // The content view and the full-width, wrap-height size are applied after show().
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside does not close the dialog, so a send or another explicit dismissal is
        // needed.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * The parameters are encoded by enCodeParamForRetrofit and sent with the device and app header
     * values. The request runs on the io scheduler and its result is handled on the main thread.
     */
    private void sendEmail(String email) {
        // 请求retrofit参数
        APIService api = new APIFactory2().create(APIService.class);
        // 请求参数
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userCode", userCode);

        // Concatenating with an empty string sends a null orderCode as the text null.
        hashMap.put("orderCode", orderCode+"");
        hashMap.put("email", email);

        api.hjzsendEmail(
                AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setRefresh(false);
                setLoadingMore(false);
                // The response data is decrypted for the log whatever the result code is.
                Log.d("landlordlist-->", AESUtils.desAESCode(rbResponse.data));
                // Only the success code opens the success screen. Any other code shows a generic
                // failure toast, not the server's message.
                if (rbResponse.code == Constants.SUCCESS) {

                    Intent intent=new Intent(HjzCustomizeDetilsActivity1.this,HjzSendSuccessfullyActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show("发送失败");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                // Network or parsing errors show the same failure toast as a non-success code.
                dismiss();
                ToastUtil.show("发送失败");
            }
        });
    }


    /**
     * Only the order code is sent. The header values are the same ones sendEmail uses.
     */
    private void setData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzorderDetail(AppHelper.enCodeParamForRetrofit(params),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code is checked, so this
                        // also happens on failure.
                        String stringBack = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("orderDetail====" + stringBack);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // initView runs only after bean is parsed from a success reply. A
                            // failure leaves the views with their layout defaults.
                            bean = new Gson().fromJson(stringBack, HjzOrderDetailsEntity.class);
                            initView();
                        } else {
                            // On a non-success code, the server's own message is shown. Transport
                            // errors get the fixed retry message instead.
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
     * The status-specific parts are set first, then the fields common to every order. A status
     * outside the three known codes leaves the button, email and pay rows as the layout defines
     * them.
     */
    private void initView() {
        orderStatus = bean.result.getOrderStatus();
        // A pending order hides the email action and the pay type and pay time rows, since there
        // is no payment yet, and relabels the button for paying.
        if ("449700180001".equals(orderStatus)) {//待付款
            order_type1.setText("待支付");
            againTv.setText("立即支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
        } else if ("449700180002".equals(orderStatus)) {//已付款
            order_type1.setText("已支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_191636));
            againTv.setText("去评论");
            send_email.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
            order_pay_type.setText(bean.result.getPayType());
            order_pay_time.setText(StringUtils.timedate(bean.result.getPayDate()));

            // Already commented hides the button and not yet commented shows it. Any other value
            // leaves it visible with the label set just above.
            if ("449700010001".equals(bean.result.getIsEvaluate())) {//449700010001已评论
                againTv.setVisibility(View.GONE);
            } else if ("449700010002".equals(bean.result.getIsEvaluate())) {//449700010002未评论
                againTv.setVisibility(View.VISIBLE);
                againTv.setText("去评论");
            }

        } else if ("449700180003".equals(orderStatus)) {//取消
            order_type1.setText("已取消");
            order_type1.setTextColor(getResources().getColor(R.color.color_999aa8));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
            againTv.setVisibility(View.GONE);
        }

        //价格
        check_moneyTv.setText(bean.result.getPayPrice() + "元");
        //图片
        Glide.with(this).load(bean.result.orderModelVO.getMainPic()).into(imger);
      //标题
        titleTv.setText(bean.result.orderModelVO.getModelName());

        checkInTime.setText(bean.result.getBusinessTypes());

        //结构 户型
        checkInTime2.setText(bean.result.orderModelVO.getStructure()+" · "+bean.result.orderModelVO.getHouseType());

        //设计师 排名 样板间数 等级 入驻时间 成交数
        tv1.setText(bean.result.getDesigner().getDesignerName());

        // The rank is wrapped in text, so a rank of 3 reads 排3名.
        tv2.setText("排"+bean.result.getDesigner().getRank()+"名");

        // Appending an empty string makes the value a String, so even a numeric count is shown as
        // text rather than passed to the setText overload that takes a resource id.
        tv3.setText(bean.result.getDesigner().getModelRoomNum()+"");

        tv4.setText(bean.result.getDesigner().getLevel());

        tv5.setText(bean.result.getDesigner().getEntryTime());

        tv6.setText(bean.result.getDesigner().getTotalDealNum()+"");

        //联系人
        order_people_name.setText(bean.result.getUserMap().getUserName());
        order_people_phone.setText(bean.result.getUserMap().getPhone());
        order_serial_number.setText(bean.result.getOrderCode());
        order_time.setText(StringUtils.timedate(bean.result.getCreateDate()));
        // Similar model rooms go into a two-column grid when the list is non-empty. An empty list
        // hides the grid entirely.
        if (bean.result.orderModelVO.getSimilarModelRoom().size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            List<HjzSimilarModelRoomDTO> otherList = bean.result.orderModelVO.getSimilarModelRoom();
            // Both scroll directions are disabled, so the grid never scrolls on its own and the
            // screen's outer scrolling handles it. mActivity comes from the base activity.
            GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 2) {
                @Override
                public boolean canScrollVertically() {
                    //禁用列表自身滚动
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recycler.setLayoutManager(gridLayoutManager5);
            // The adapter is given the response's list directly, along with this activity.
            HjzOtherDetilsAdapter otherHouseAdapter = new HjzOtherDetilsAdapter(this, otherList);
            recycler.setAdapter(otherHouseAdapter);
        } else {
            recycler.setVisibility(View.GONE);
        }

    }

}

/*
 * Purchase screen for a drawing order. It takes the item uid, business type, price and reduction
 * from the launching intent and shows the price breakdown. It then loads the item details and the
 * user's points exchange rules from the server. The user picks a points deduction in a dialog and
 * a payment method, then confirms. The order is created on the server and handed to HjzPayHelper
 * for WeChat or Alipay. price, reduction, deductionPrice, deductionPosition, listData and paytype
 * are shared between the dialog and submitData. payPrice must be set in onCreate before getNumber
 * sends it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter6;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzFindStepSourceDetailBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderCreateEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserPointsRecordBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 花间筑：购买样稿
 */
public class HJzBuyDrawingOrderActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.iv_image)
    RoundCornerImageView imgBg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    /**
     * Shows the designer level and name, the structure and the house style. This is not contenTv,
     * which describes what the drawing type includes.
     */
    @Bind(R.id.centent_tv)
    TextView contentTv;
    //花间筑图纸：类型
    @Bind(R.id.type_tv)
    TextView typeTv;
    //花间筑图纸：内容
    @Bind(R.id.content_tv)
    TextView contenTv;
    //标签
    @Bind(R.id.feature_recycle)
    RecyclerView featureRecycle;
    //样稿的价格
    @Bind(R.id.pricing_tv)
    TextView pricingTv;
    //优惠多少钱
    @Bind(R.id.preferential_price_tv)
    TextView preferential_priceTv;
    //选择使用花粉多少钱
    @Bind(R.id.select_tv)
    TextView selectTv;
    //花粉多少个
    @Bind(R.id.virtual_currency_tv)
    TextView virtual_currencyTv;
    //实际支付的钱
    @Bind(R.id.actual_price_tv)
    TextView actual_priceTv;
    //vx
    @Bind(R.id.wxpay_ly)
    LinearLayout wxpayLy;
    //支付宝
    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;
    //vx
    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpayBtn;
    //支付宝
    @Bind(R.id.alipay_radiobt)
    RadioButton alipayBtn;

    //最后支付的
    @Bind(R.id.price_tv)
    TextView priceTv;

    /**
     * Created in onCreate and used only after the order is created on the server.
     */
    private HjzPayHelper payHelper;

    /**
     * A new adapter is made each time the deduction dialog opens. It always reads the current
     * listData.
     */
    private HjzHobbiesAdapter6 adapter6;

    private String handPrice = "";
    /**
     * Parsed with Double.valueOf in onCreate and in the dialog, so the intent must supply a
     * numeric string.
     */
    private String price;//原价
    private String reduction = "";//优惠多少钱
    /**
     * Always equals price minus reduction minus deductionPrice. For example, 1000 - 100 - 30 gives
     * 870.0, shown as 870.00.
     */
    private Double payPrice = 0.0;//最后支付钱
    private Double deductionPrice = 0.0;//花粉抵多少钱
    /**
     * The same text is sent to the server as payType. submitData also compares it with "微信支付" to
     * choose WeChat; any other value goes to Alipay.
     */
    private String paytype = "微信支付";//支付方式
    /**
     * Filled from the available points when getNumber succeeds, and shown in the deduction dialog.
     */
    private Double numer;//花粉数量

    private HjzUserPointsRecordBean.UserPointsRecordDTO bean;
    //花粉抵扣配置
    private List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> listData = new ArrayList<>();

    private String uid;
    private String businessTypes;//方案图：449700230001
    private String userCode;
    private String sourceCode;
    /**
     * An index into listData. Index 0 is the "暂不使用花粉" entry that getNumber inserts, and it means
     * no deduction.
     */
    private int deductionPosition = 0;//花粉抵扣选中项

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_buy_drawing_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid is sent as uid to the detail lookup and as modelUid when the order is created.
        uid = getIntent().getStringExtra("uid");

        // When no user is stored, userCode is an empty string, so the requests below still have a
        // value for the key.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        payHelper = new HjzPayHelper(HJzBuyDrawingOrderActivity.this);

        businessTypes = getIntent().getStringExtra("businessTypes");
        price = getIntent().getStringExtra("price");
        handPrice = getIntent().getStringExtra("handPrice");
        reduction = getIntent().getStringExtra("reduction");


        // Each known business-type code sets its name and contents text. Any other code leaves
        // both views as they are in the layout.
        if ("449700230001".equals(businessTypes)) {//方案图
            typeTv.setText("方案图");
            contenTv.setText("包括方案平面图、立面图、剖面图、效果图");
        } else if ("449700230002".equals(businessTypes)) {//施工图
            typeTv.setText("施工图");
            contenTv.setText("包括方案建筑图、结构图、水电暖");
        } else if ("449700230003".equals(businessTypes)) {//全套图
            typeTv.setText("全套图");
            contenTv.setText("包括方案平面图、立面图、剖面图、效果图、建筑图、结构图、水电暖");
        }

        // The detail request is asynchronous. The price lines below are set at once and do not
        // wait for it.
        findStepSourceDetail();//查找详细信息

        //数据展示
        pricingTv.setText(price+"元");
        // Example: price "1000" and reduction "100" give a payPrice of 900.0, which "#.00" formats
        // as "900.00".
        preferential_priceTv.setText("-"+reduction+"元");
        DecimalFormat dFormat = new DecimalFormat("#.00");
        payPrice = Double.valueOf(price) - Double.valueOf(reduction);
        actual_priceTv.setText(dFormat.format(payPrice) +"元");
        priceTv.setText(""+ dFormat.format(payPrice));
        // This call must come after payPrice is set, because getNumber sends payPrice as the
        // price.
        getNumber();//获取花粉金币配置
    }


    /**
     * These ids match the five listeners that the view binder attaches. Each listener calls this
     * method with the clicked view.
     */
    @OnClick({R.id.finish_back_img, R.id.btn_see_house, R.id.select_tv, R.id.wxpay_ly, R.id.alipay_ly})
    public void Onclick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.finish_back_img:
                finish();
                break;
            //选微信，支付宝
            case R.id.wxpay_ly:
                // Both buttons are set explicitly so only one is shown as checked. paytype is
                // updated at the same time, so the order sends the method the user sees.
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype = "微信支付";

                break;
            //选微信/支付宝
            case R.id.alipay_ly:
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype = "支付宝支付";

                break;
            //选花粉
            case R.id.select_tv:
                poupWidow();
                break;

            //确认支付
            case R.id.btn_see_house:
                submitData();
                break;
        }
    }


    /**
     * 获取花粉金币配置
     */
    private void getNumber() {

        // Asks the server for the user's points balance and the exchange rules for the current
        // payPrice.
        HashMap<String, Object> param = new HashMap<>();

        param.put("userCode", userCode);

        param.put("price", payPrice);

        APIService api = new APIFactory2().create(APIService.class);
        Observable<RBResponse> mObservable = api.hjzuserPointsExchange(
                AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        // The request runs on an IO thread. The result comes back on the main thread so it can
        // update views.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked. It is
                        // parsed only on success.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("createOrder====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //1：获取成功
                            HjzUserPointsRecordBean bean = new Gson().fromJson(s, HjzUserPointsRecordBean.class);

                            numer = bean.userPointsRecord.getAvailablePoints();

                            // With no available points, selectTv is hidden, so the deduction
                            // dialog cannot be opened.
                            if (bean.userPointsRecord.getAvailablePoints() > 0.0) {
                                selectTv.setVisibility(View.VISIBLE);
                                virtual_currencyTv.setText("花粉（共" + bean.userPointsRecord.getAvailablePoints() + "个）");
                            } else {
                                virtual_currencyTv.setText("花粉（共0个）");
                                selectTv.setVisibility(View.GONE);
                            }

                            // The server's rules replace listData. A placeholder is then inserted
                            // at index 0. For example, rules [A, B] become [none, A, B], and
                            // picking position 2 deducts B's price.
                            listData = bean.userPointsRecord.getExchangeRules();

                            HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO dto = new HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO();
                            dto.setContent("暂不使用花粉");
                            listData.add(0, dto);
                            int count = listData.size();

                        } else {
                            //其他异常
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed request is dropped here. numer and listData keep their earlier
                    // values.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }


    /**
     * Loads the item and fills the header views from each result entry whose type is "tModelRoom".
     * If there are several such entries, the last one wins.
     */
    private void findStepSourceDetail() {//查找详细信息

        HashMap<String, Object> param = new HashMap<>();

        param.put("userCode", userCode);
        param.put("uid", uid);


        APIService api = new APIFactory2().create(APIService.class);
        Observable<RBResponse> mObservable = api.hjzselectMaterialByOrder(
                AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        // This subscription is passed to the base class through addSubscription, unlike the other
        // two requests on this screen.
        addSubscription(mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("findSourcePrice====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //1：获取成功
                            HjzFindStepSourceDetailBean bean = new Gson().fromJson(s, HjzFindStepSourceDetailBean.class);
                            for (int i = 0; i < bean.result.size(); i++) {
                                if ("tModelRoom".equals(bean.result.get(i).getType())) {//房间的基本信息
                                    titleTv.setText(bean.result.get(i).gettModelRoom().getModelName());
                                    Glide.with(HJzBuyDrawingOrderActivity.this).load(bean.result.get(i).gettModelRoom().getMainPic()).into(imgBg);
                                    // The line is built as level and designer name, then
                                    // structure, then house style, joined by " · ".
                                    String count = bean.result.get(i).gettModelRoom().gettDesigner().getLevel() + bean.result.get(i).gettModelRoom().gettDesigner().getDesignerName() + " · " + bean.result.get(i).gettModelRoom().getStructure() + " · " + bean.result.get(i).gettModelRoom().getHouseStyle();
                                    contentTv.setText(count);

                                    List<String> listDTOS = new ArrayList<>();
                                    // The comma-separated special field becomes one tag per
                                    // element. "\\," matches a literal comma.
                                    String[] labelAry = bean.result.get(i).gettModelRoom().getSpecial().split("\\,");
                                    for (int j = 0; j < labelAry.length; j++) {
                                        listDTOS.add(labelAry[j]);
                                    }
                                    //让其靠左显示
                                    HjzSetAdapter adapter = new HjzSetAdapter(HJzBuyDrawingOrderActivity.this, listDTOS);
                                    // A horizontal, non-reversed layout lines the tags up from the
                                    // left.
                                    featureRecycle.setLayoutManager(new LinearLayoutManager(HJzBuyDrawingOrderActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    featureRecycle.setAdapter(adapter);
                                    adapter.setData(listDTOS);
                                }
                            }

                        } else {
                            //其他异常
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }


    /**
     * 选择花粉dialog
     */
    private void poupWidow() {
        // Builds a new deduction dialog on each call. Only the confirm button changes the prices.
        View layout = getLayoutInflater().inflate(R.layout.hjz_dialog_one4, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The title feature must be requested before show and setContentView, otherwise Android
        // rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Full width is set after the content view is attached, so the dialog spans the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout colse_ry = layout.findViewById(R.id.colse_ry);
        TextView affirmTv = layout.findViewById(R.id.affirm_tv);
        TextView empty_tv = layout.findViewById(R.id.empty_tv);
        TextView number_tv = layout.findViewById(R.id.number_tv);
        RecyclerView recycler = layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the current deductionPosition so the last confirmed choice appears
        // selected.
        adapter6 = new HjzHobbiesAdapter6(this, listData);
        recycler.setAdapter(adapter6);
        adapter6.setData(listData, deductionPosition);
        number_tv.setText("（剩余：" + numer + "）");

        adapter6.setOnDeviceItemClickListener(new HjzHobbiesAdapter6.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap only moves the highlight and deductionPosition. The prices stay the same
                // until confirm.
                adapter6.setCleck(position);
                deductionPosition = position;
            }
        });
        empty_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messgeDialog();
            }
        });
        // The position is saved when the dialog opens, so closing it restores the choice the user
        // last confirmed.
        final int confirmedPosition = deductionPosition;
        colse_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deductionPosition = confirmedPosition;
                dialog.dismiss();
            }
        });
        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the placeholder entry, so the deduction is zero.
                if (deductionPosition == 0) {
                    deductionPrice = 0.0;
                } else {
                    deductionPrice = listData.get(deductionPosition).getPrice();
                }
                DecimalFormat dFormat = new DecimalFormat("#.00");
                // The total is recomputed from the original price each time, so repeated
                // confirmations never stack deductions. For example, switching from 30 to 50 gives
                // 1000 - 100 - 50 = 850.
                payPrice = Double.valueOf(price) - Double.valueOf(reduction) - deductionPrice;
                actual_priceTv.setText(dFormat.format(payPrice) + "元");
                priceTv.setText("" + dFormat.format(payPrice));

                // String.valueOf on the Double shows, for example, "-30.0元".
                selectTv.setText("-" + String.valueOf(deductionPrice) + "元");
                selectTv.setTextColor(getResources().getColor(R.color.color_191636));
                dialog.dismiss();
            }
        });
        // Touching outside does not close the dialog, so only close or confirm ends it. This keeps
        // deductionPosition consistent with the price shown.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 消息提示dialog
     */

    private void messgeDialog() {
        // An information dialog opened from the deduction dialog. Only its close image dismisses
        // it.
        View layout = getLayoutInflater().inflate(R.layout.hjz_dialog_message, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView img = layout.findViewById(R.id.close_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 提交购买
     */
    private void submitData() {
        // Locale.US keeps the decimal separator a dot on any device locale. "######0.00" always
        // gives two decimals, for example 870 becomes "870.00" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelUid", uid);
        param.put("price", price);
        param.put("reduction", reduction);
        //花粉抵扣
        param.put("deductionPrice", "" + deductionPrice);
        param.put("payPrice", "" + df.format(payPrice));
        param.put("businessTypes", businessTypes);
        param.put("payType", paytype);

        APIService api = new APIFactory2().create(APIService.class);
        Observable<RBResponse> mObservable = api.hjzcreateOrder(
                AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("createOrder====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //1：成功
                            HjzOrderCreateEntity ocEntity = new Gson().fromJson(s, HjzOrderCreateEntity.class);
                            String orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());//提交人
                            // Formatting and then parsing rounds the server price to two decimals
                            // before it is passed to the pay helper.
                            ob.setPayPrice(Double.parseDouble(df.format(ocEntity.getOrder().getPayPrice())));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                            ob.setBusinessType(ocEntity.getOrder().getBusinessType());
                            //支付方式支付宝、微信
                            if ("微信支付".equals(paytype)) {//微信
                                payHelper.wechatPay(ob);
                            } else {
                                payHelper.alipay(ob);
                            }
                            ToastUtil.show("提交成功！");
                        } else {
                            //其他异常
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any network failure on order creation shows a retry message, and no
                        // payment starts.
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }


}

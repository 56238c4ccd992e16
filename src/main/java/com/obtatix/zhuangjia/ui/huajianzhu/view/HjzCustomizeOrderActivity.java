/*
 * Shows a purchase summary for one design, lets the user lower the price with points (花粉) and
 * choose WeChat or Alipay, then creates the order on the server and hands it to the pay helper.
 * onCreate reads the level, uid, price and businessTypes extras, shows the full price, and starts
 * two independent asynchronous requests: one for the user's points and exchange rules, one for the
 * designer details. The points dialog writes deductionPosition, deductionPrice and payPrice, which
 * submitData later sends; paytype, set by the two payment rows, picks the payment route. Each
 * request encodes its parameters and decodes the response data with AESUtils.desAESCode before
 * Gson parses it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter6;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzFindStepSourceDetailBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderCreateEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserPointsRecordBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzCustomizeOrderActivity extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.drawing_type_tv)
    TextView drawing_typeTv;
    @Bind(R.id.drawing_name_tv)
    TextView drawaingNameTv;
    @Bind(R.id.pricing_tv)
    TextView pricing_tv;//定价
    @Bind(R.id.preferential_price_tv)
    TextView preferential_price_tv;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.virtual_currency_tv)
    TextView virtual_currencyTv;
    @Bind(R.id.actual_price_tv)
    TextView actual_priceTv;//实付价格
    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;
    @Bind(R.id.wxpay_ly)
    LinearLayout wxpayLy;
    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpay_radiobt;
    @Bind(R.id.alipay_radiobt)
    RadioButton alipay_radiobt;
    @Bind(R.id.price_tv)
    TextView priceTv;
    /**
     * Empty when no user is saved; sent as is in every request.
     */
    private String userCode;
    private String modelUid;
    private String level;
    /**
     * Full price as received in the intent extras; it never changes and is the base every
     * deduction is taken from.
     */
    private String price;
    /**
     * Recreated each time the points dialog opens; null until the first opening.
     */
    private HjzHobbiesAdapter6 adapter6;
    /**
     * Stays 0.0 until a points rule is confirmed in the selection dialog. Position 0 ("暂不使用花粉")
     * also sets it back to 0.0.
     */
    private Double deductionPrice = 0.0;//抵扣价格
    /**
     * Index into listData, where 0 is the placeholder row meaning no deduction. It moves on every
     * item tap, before the user confirms.
     */
    private int deductionPosition = 0;//花粉抵扣选中项
    /**
     * Starts as the full price and is lowered only when a rule is confirmed.
     */
    private Double payPrice = 0.0;//实付价格

    private String reduction = "";
    /**
     * Available points from the points request; null until that response arrives.
     */
    private Double numer;
    /**
     * Filled from the tModelRoom entry of the designer details; sent empty if that response has
     * none or has not arrived.
     */
    private String designerUid = "";//设计师ID
    private String businessTypes;
    private String sourceCode;//素材编码
    /**
     * Compared by exact text in submitData: any value other than 微信支付 goes to Alipay.
     */
    private String paytype="微信支付";
    private HjzPayHelper payHelper;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        payHelper = new HjzPayHelper(this);

        // Intent extras for the design being ordered; they are sent back unchanged in the
        // requests.
        level = getIntent().getStringExtra("level");
        modelUid = getIntent().getStringExtra("uid");
        price = getIntent().getStringExtra("price");
        businessTypes = getIntent().getStringExtra("businessTypes");
        pricing_tv.setText(price+"元");
        actual_priceTv.setText(price+"元");
        priceTv.setText(""+price);
        // The price extra must hold a number, since Double.valueOf throws on null or non-numeric
        // text.
        payPrice = Double.valueOf(price);

        // Called after payPrice is set so the points request carries the full price. The two
        // requests are not ordered against each other, and their callbacks write separate fields.
        getNumber();
        findStepSourceDetail();
    }


    @OnClick({R.id.finish_back_img, R.id.select_tv, R.id.btn_see_house, R.id.alipay_ly, R.id.wxpay_ly})
    public void onClick(View view) {
        // One handler for all bound clicks; ids not listed fall through with no effect.
        switch (view.getId()) {
            case R.id.finish_back_img://关闭
                finish();
                break;
            case R.id.select_tv://选择
                poupWidow();
                break;
            case R.id.alipay_ly://支付宝支付
                // Both radio buttons are set by hand so exactly one stays checked; the paytype
                // text is what submitData actually reads.
                wxpay_radiobt.setChecked(false);
                alipay_radiobt.setChecked(true);
                paytype="支付宝支付";
                break;
            case R.id.wxpay_ly://微信支付
                wxpay_radiobt.setChecked(true);
                alipay_radiobt.setChecked(false);
                paytype="微信支付";
                break;
            case R.id.btn_see_house://提交
                submitData();
                break;
        }
    }


    /*查看方案详情*/
    private void findStepSourceDetail() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", modelUid);
        param.put("level", level);

        APIService api = new APIFactory2().create(APIService.class);
        api.hjzselectMaterialByOrder(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("findSourcePrice====", s);
                        // On a failure code only the server message is shown and no field changes.
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzFindStepSourceDetailBean bean = new Gson().fromJson(s, HjzFindStepSourceDetailBean.class);
                            // Every entry of type tModelRoom overwrites the designer rows, so with
                            // several such entries the last one wins; entries of other types are
                            // ignored.
                            for (int i = 0; i < bean.result.size(); i++) {
                                if ("tModelRoom".equals(bean.result.get(i).getType())) {
                                    tv1.setText(bean.result.get(i).gettModelRoom().tDesigner.getDesignerName());
                                    // The rank is wrapped as 第N名, e.g. rank 3 shows 第3名.
                                    tv2.setText("第" + bean.result.get(i).gettModelRoom().tDesigner.getRank()+"名");
                                    tv3.setText("" + bean.result.get(i).gettModelRoom().tDesigner.getModelRoomNum());
                                    tv4.setText(bean.result.get(i).gettModelRoom().tDesigner.getLevel());
                                    tv5.setText(bean.result.get(i).gettModelRoom().tDesigner.getEntryTime());
                                    tv6.setText("" + bean.result.get(i).gettModelRoom().tDesigner.getTotalDealNum());
                                    designerUid = bean.result.get(i).gettModelRoom().getDesignerUid();
                                }
                            }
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
     * Builds a fresh dialog on each opening that lists the exchange rules, with the current
     * selection highlighted.
     */
    private void poupWidow() {
        View v = getLayoutInflater().inflate(R.layout.hjz_dialog_one4, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        dialog.getWindow().setContentView(v);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RelativeLayout colse_ry = (RelativeLayout) v.findViewById(R.id.colse_ry);
        TextView affirmTv = (TextView) v.findViewById(R.id.affirm_tv);
        TextView empty_tv = (TextView) v.findViewById(R.id.empty_tv);
        TextView number_tv = (TextView) v.findViewById(R.id.number_tv);
        RecyclerView recycler = (RecyclerView) v.findViewById(R.id.recycler);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the current listData, so rules that load after an earlier opening
        // appear on the next one.
        adapter6 = new HjzHobbiesAdapter6(this, listData);
        recycler.setAdapter(adapter6);
        adapter6.setData(listData, deductionPosition);

        // Shows the available point count as stored, e.g. 120.0 points as （剩余：120.0）.
        number_tv.setText("（剩余：" + numer + "）");


        adapter6.setOnDeviceItemClickListener(new HjzHobbiesAdapter6.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap only moves the highlight and deductionPosition; prices change only on
                // confirm.
                adapter6.setCleck(position);
                deductionPosition = position;
            }
        });


        empty_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messgeDialog();
            }
        });


        // Captures the selection as it was when the dialog opened, so closing throws away taps
        // made inside it.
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
                // Example: price "100" and a rule at position 2 with price 10 give deductionPrice
                // 10.0 and payPrice 90.0, shown as 90.0元 and -10.0元; position 0 brings back the
                // full price.
                if (deductionPosition == 0) {
                    deductionPrice = 0.0;
                } else {
                    deductionPrice = listData.get(deductionPosition).getPrice();
                }
                // Always computed from the original price, so confirming again replaces the
                // earlier deduction instead of stacking on it.
                payPrice = Double.valueOf(price)-deductionPrice;
                actual_priceTv.setText(String.valueOf(payPrice)+"元");
                priceTv.setText(""+String.valueOf(payPrice));
                selectTv.setText("-" + String.valueOf(deductionPrice)+"元");
                selectTv.setTextColor(getResources().getColor(R.color.color_191636));
                dialog.dismiss();
            }
        });

        // Taps outside the dialog do not dismiss it, so the user leaves through close or confirm.
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Shows an explanatory message layout in a second dialog above the points dialog; its close
     * image dismisses it, outside taps do not.
     */
    private void messgeDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.hjz_dialog_message, null);
        final Dialog dialog2 = new Dialog(this);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog2.isShowing()) {
            dialog2.dismiss();
        }
        dialog2.show();

        dialog2.getWindow().setContentView(dialogView);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView img = (ImageView) dialogView.findViewById(R.id.close_img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();

            }
        });

        dialog2.setCanceledOnTouchOutside(false);
    }


    /**
     * Exchange rules offered in the points dialog; empty until the points response replaces it
     * with the server's list plus the placeholder row.
     */
    private List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> listData
            = new ArrayList<>();

    private void getNumber() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        // payPrice still equals the full price here, because getNumber runs only from onCreate,
        // before any deduction can be confirmed.
        param.put("price", payPrice);

        APIService api = new APIFactory2().create(APIService.class);
        api.hjzuserPointsExchange(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("createOrder====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzUserPointsRecordBean bean = new Gson().fromJson(s, HjzUserPointsRecordBean.class);
                            numer = bean.userPointsRecord.getAvailablePoints();
                            // The selector is hidden at zero points, so the points dialog cannot
                            // be opened then.
                            if (bean.userPointsRecord.getAvailablePoints() > 0) {
                                selectTv.setVisibility(View.VISIBLE);
                                virtual_currencyTv.setText("花粉（共" + bean.userPointsRecord.getAvailablePoints() + "个）");
                            } else {
                                virtual_currencyTv.setText("花粉（共0个）");
                                selectTv.setVisibility(View.GONE);
                            }
                            // The placeholder is inserted into the server's list itself, so every
                            // rule index shifts up by one.
                            listData = bean.userPointsRecord.getExchangeRules();
                            HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO dto2 = new HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO();
                            dto2.setContent("暂不使用花粉");
                            // Must stay at index 0. The dialog's confirm treats position 0 as a
                            // deduction of 0.0.
                            listData.add(0, dto2);
                            // the adapter only exists once the selection dialog has been opened
                            if (adapter6 != null) {
                                // Passes 0 so the placeholder shows as selected after a reload.
                                adapter6.setData(listData, 0);
                            }
                            int num = listData.size();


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


    /*提交订单*/
    private void submitData() {

        // US symbols force a dot separator so Double.parseDouble below can read the text in any
        // device locale; the pattern keeps two decimals, e.g. 89.999 becomes "90.00" and then
        // 90.0.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelUid", modelUid);
        // The original price text is sent with the two computed values; e.g. 100 with a 10.0
        // deduction sends "100", "10.0" and "90.0".
        param.put("price", price);
        param.put("deductionPrice", "" + deductionPrice);
        param.put("payPrice", "" + payPrice);
        param.put("businessTypes", businessTypes);
        param.put("payType", paytype);
        param.put("designerUid", designerUid);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzcreateOrder(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("createOrder====", s);
                        if (rbResponse.code == Constants.SUCCESS) {

                            HjzOrderCreateEntity ocEntity = new Gson().fromJson(s, HjzOrderCreateEntity.class);
                            // The server's order code and pay price, not the locally computed
                            // payPrice, go into the bean handed to the pay helper.
                            String orderCode = ocEntity.getOrder().getOrderCode();

                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // Name and phone come from the locally stored user, while userCode
                            // came from getNewUser in onCreate.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(ocEntity.getOrder().getPayPrice())));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(ocEntity.getOrder().getBusinessType());

                            //微信支付
                            if ("微信支付".equals(paytype)) {
                                payHelper.wechatPay(ob);
                            } else {//支付宝支付
                                payHelper.alipay(ob);
                            }

                            // Shown as soon as the pay helper call returns.
                            ToastUtil.show("提交成功！");


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed submission leaves every price field as it was, so the user can
                        // submit again.
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                });

    }


}

/*
 * Shows one order passed in by the list screen and lets the user cancel it or go on to pay.
 * onCreate reads the order from the intent, then sets the status label and the visibility of the
 * cancel/pay row from the order status. It fills the remaining fields and wires three click
 * handlers. Cancel confirms in a dialog and then calls cancelOrder, which switches the screen to
 * its cancelled look in place on success. Pay builds a payment model from the order and the stored
 * user and opens ModeOfPaymentActivity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FitmentOrderBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FitmentOrderDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.fitment_order_details_back_img)
    ImageView backImg;
    @Bind(R.id.item_check_order_details_img)
    RoundCornerImageView img;
    @Bind(R.id.deal_details_type_tv)
    TextView detailsTypeTv;
    @Bind(R.id.product_details_name_tv)
    TextView productDetailsNameTv;
    @Bind(R.id.details_money_square_tv)
    TextView moneySquareDetailsTv;
    @Bind(R.id.a_reality_details_tv)
    TextView aRealityDetailsTv;
    @Bind(R.id.b_realit_details_tv)
    TextView bRealityDetailsTv;
    @Bind(R.id.aggregate_amount_details_tv)
    TextView aggregateAmountDetailsTv;
    @Bind(R.id.details_type_ly)
    LinearLayout typeLy;
    @Bind(R.id.item_cancel_order_type_tv)
    TextView cancleTv;
    @Bind(R.id.item_check_order_type_tv)
    TextView goPayTv;

    /**
     * Order received through the "ObjDTO" extra. Every handler below reads it, so it must be set
     * before any listener fires.
     */
    private FitmentOrderBean.ListDTO bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_fitment_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an order stored under "ObjDTO", which is the key the list screen uses before
        // starting this activity.
        bean = (FitmentOrderBean.ListDTO) getIntent().getSerializableExtra("ObjDTO");

        // Only the first status code makes the cancel/pay row visible and the other two hide it.
        // Any other status leaves both the label and the row as the layout defines them.
        if("449700120001".equals(bean.orderStatus)){
            //待支付
            detailsTypeTv.setText("待支付");
            typeLy.setVisibility(View.VISIBLE);
        }else if("449700120007".equals(bean.orderStatus)){
            //已取消
            detailsTypeTv.setText("已取消");
            typeLy.setVisibility(View.GONE);
        }else if("449700120002".equals(bean.orderStatus)){
            //已支付
            detailsTypeTv.setText("已支付");
            typeLy.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(bean.modelRoom.mainPic).into(img);
        productDetailsNameTv.setText(bean.modelRoom.modelName);
        // Concatenating with an empty string turns the numeric price into text for setText. The
        // deposit below is shown the same way, without formatting.
        moneySquareDetailsTv.setText(""+bean.modelRoom.price);
        aRealityDetailsTv.setText(bean.orderCode);
        bRealityDetailsTv.setText(StringUtils.timedate(bean.modelRoom.createDate));
        aggregateAmountDetailsTv.setText(""+bean.modelRoom.deposit);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NDialog(mContext)
                        .setTitle("确定取消订单吗？")
                        .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitleCenter(false)
                        .setNegativeTextColor(Color.parseColor("#000000"))
                        .setPositiveTextColor(Color.parseColor("#000000"))
                        .setButtonCenter(false)
                        .setButtonSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener(){

                            @Override
                            public void onClick(int which) {

                                // Only a which value of 1 sends the cancel request. Any other
                                // value from the dialog does nothing here.
                                if (1 == which) {
                                    cancelOrder(bean.orderCode);
                                }
                            }
                        }).create(100).show();
            }
        });

        goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Locale.US fixes the decimal separator to a dot, so Double.parseDouble below can
                // read the formatted text. Under a locale that uses a comma, parsing would throw
                // NumberFormatException. The pattern keeps two decimals, so a deposit of 1999.456
                // becomes "1999.46" and then 1999.46.
                DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));

                String orderCode = bean.orderCode;
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                // The buyer name and phone come from the locally stored user, not from the order,
                // so a stored user must exist when pay is tapped.
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(Double.parseDouble(df.format(bean.modelRoom.deposit)));
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(bean.businessType);

                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The price extra carries the raw deposit text, while the model carries the
                // two-decimal value. The two can differ, for example 1999.456 against 1999.46.
                intent.putExtra("price", "" + bean.modelRoom.deposit);
                intent.putExtra("sourceCode", bean.orderCode);
                intent.putExtra("model", ob);
                mContext.startActivity(intent, bundle);
            }
        });
    }

    /**
     * Sends orderCode to the cancel endpoint on an io thread and handles the reply on the main
     * thread, so the view updates below run on the UI thread.
     */
    private void cancelOrder(String orderCode) {

        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    // The decrypted payload is only logged. The outcome is judged from
                    // rbResponse.code alone.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // Only code 1001 gives the user feedback. On that code the status label shows
                    // the cancelled state and the cancel/pay row is hidden.
                    if (Constants.SUCCESS == rbResponse.code) {
                      ToastUtil.show("取消订单成功");
                      detailsTypeTv.setText("已取消");
                      typeLy.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // A failure is only logged: the user sees no message and the screen keeps its
                    // current status.
                    LogUtils.i("throwable" + throwable.toString());
                });
    }
}

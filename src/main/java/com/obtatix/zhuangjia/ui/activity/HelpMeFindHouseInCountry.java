/*
 * Lets a signed-in user save or update a subscription to rental listings in one village. The
 * village's province, city, district, town and village names and codes arrive in the launching
 * Intent. onCreate reads those extras and the stored user's phone, then querySubscribe asks the
 * server for an existing subscription, and initDingyue fills the form and state from it if one
 * comes back. The budget and lease-term dialogs write the shared fields beginPrice, endPrice,
 * releaseYears and sourceType and the two isChoose flags. The submit click checks those flags,
 * toRequestDingyue posts the whole set, and a success dialog then closes the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DingyueBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HelpMeFindHouseInCountry extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.tv_yusuan)
    TextView tvYusuan;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_extra)
    EditText et_extra;


    /**
     * Each dialog is built on first use and then reused, and its listeners are attached again
     * every time it is shown.
     */
    private MyDialog mPriceDialog, tipDialog;
    private MyDialog mYearsDialog;
    /**
     * These are parallel arrays indexed by the position passed to setUseYears: yearArrsStr holds
     * the value sent as leaseYear and yearStr the label shown. For example, position 1 sends "10"
     * and shows "5-10年".
     */
    private String[] yearArrsStr = { "5", "10", "15", "20" };
    private String[] yearStr = { "5年以下", "5-10年", "11-15年", "16-20年" };
    /**
     * Submit is refused until both flags are true. They are set by the two dialogs, or by
     * initDingyue when a saved subscription is loaded.
     */
    private boolean isChoosePrice, isChooseYear;
    private String priceType;
    private String yearsType;
    /**
     * These are sent as beginPrice and endPrice. They start empty and get a value only when a
     * budget is chosen or loaded, and the isChoosePrice check on submit depends on that.
     */
    private String beginPrice = "", endPrice = "";
    private String releasePrice, releaseYears;
    private String phone;
    /**
     * sourceType and uid are filled only by setUseYears or initDingyue, and uid stays null for a
     * first subscription.
     */
    private String cityCode, cityName, provinceName, provinceCode, districtName, districtCode, townName, townCode, countryName,
            countryCode, sourceType, uid;
    private boolean isFirstDingyue = false;    //是否首次订阅
    private DingyueBean.UserBean mUserBean;    //已有的订阅信息

    @Override
    public int providerLayoutId() {
        return R.layout.activity_find_house_in_country;
    }

    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("我要租本村房源");
        // The phone comes from the stored local user and the field is disabled. Even after
        // initDingyue writes the saved number into the field, toRequestDingyue still sends this
        // value, not the field's text.
        phone = SPUitl.getLocalUser().getUser().getPhone();
        etPhone.setText(phone);
        etPhone.setEnabled(false);
        // The location extras must be read before querySubscribe runs, because it sends
        // countryCode. A missing extra leaves its field null.
        intent=getIntent();
        provinceName = intent.getStringExtra("provinceName");
        provinceCode = intent.getStringExtra("provinceCode");
        cityName = intent.getStringExtra("cityName");
        cityCode = intent.getStringExtra("cityCode");
        districtName = intent.getStringExtra("districtName");
        districtCode = intent.getStringExtra("districtCode");
        townName = intent.getStringExtra("townName");
        townCode = intent.getStringExtra("townCode");
        countryCode = intent.getStringExtra("countryCode");
        countryName = intent.getStringExtra("countryName");

        //已有订阅请求的查询
        querySubscribe();

    }


    /*------------------------------已经有订阅信息展示--------------------------------*/
    private void querySubscribe() {
        // The query sends userCode and countryCode, encoded by AppHelper, together with the device
        // id, version name, phone type and user code. The call runs on the io scheduler and its
        // result is handled on the main thread, so the callbacks can update views directly.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("countryCode", countryCode);
        Subscription s = api.querySubscribe(AppHelper.enCodeParamForRetrofit(param), App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The payload is AES-encoded text. It is decoded here only for logging,
                        // and decoded again below for parsing.
                        String s1=AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("查询是否有订阅信息" +s1 );

                        DingyueBean mBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DingyueBean.class);
                        // A null user means no subscription is saved, so the form keeps its empty
                        // state and the user must pick both a budget and a term.
                        if (mBean.getUser()!=null){
                            mUserBean=mBean.getUser();
                            isFirstDingyue = false;
                            initDingyue();
                        }else {
                            isFirstDingyue = true;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A failed request is only logged, and the form stays empty as for a first
                    // subscription.
                    LogUtils.i("查询是否有订阅信息 throwable");
                });

        addSubscription(s);
    }

    /**
     * Copies the saved subscription into the same fields the dialogs set, so submitting without
     * changes resends the saved values along with its uid.
     */
    private void initDingyue() {
        LQLogUtil.i("有订阅信息");
        beginPrice=mUserBean.getBeginPrice()+"";
        endPrice=mUserBean.getEndPrice()+"";
        // The range 0 to 100000 is how the negotiable (面议) choice is stored, the same pair that
        // rl_mianyi writes. Any other range is shown as a figure in 万元/年.
        if ("0".equals(beginPrice)&"100000".equals(endPrice)){
            priceType="mianyi_yes";
            releasePrice="0";
            tvYusuan.setText("面议");
        }else {
            priceType="mianyi_no";
            // Dividing by 10000 undoes the four zeros that showPriceDialog appends, so an endPrice
            // of 50000 corresponds to 5 typed in the price dialog.
            releasePrice=String.valueOf(mUserBean.getEndPrice()/10000);
            tvYusuan.setText(releasePrice+"万元/年");
        }
        tvYear.setText(mUserBean.getLeaseYear()+"年");
        releaseYears=String.valueOf(mUserBean.getLeaseYear());
        etPhone.setText(mUserBean.getPhone());
        et_extra.setText(mUserBean.getRemarks());

        // Both flags are set so that submit works straight away. sourceType and uid come from the
        // saved record here rather than being recomputed by setUseYears.
        isChoosePrice=true;
        isChooseYear=true;
        sourceType=mUserBean.getSourceType();
        uid=mUserBean.getUid();
    }

    @OnClick({ R.id.top_left, R.id.rl_yusuan, R.id.rl_year, R.id.btn_submit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.rl_yusuan:
                showPriceDialog();
                break;
            case R.id.rl_year:
                showYearsDialog();
                break;
            case R.id.btn_submit:
                if (!isChoosePrice) {
                    ToastUtil.show(this, "请选择预算!");
                } else if (!isChooseYear) {
                    ToastUtil.show(this, "请选择租赁年限!");
                } else {
                    toRequestDingyue();
                }
                break;
        }
    }

    /**
     * Builds the save-or-update request from the shared fields. The location comes from the
     * Intent, the price range and term from the dialogs or the loaded record, and the remarks are
     * trimmed from the text box.
     */
    private void toRequestDingyue() {
        // showProgress is paired with dismiss in both the success and the error callback, so the
        // progress indicator clears however the call ends.
        showProgress();
        HashMap<String, String> mParams = new HashMap<String, String>();
        mParams.put("sourceType", sourceType);
        mParams.put("phone", phone);
        String extra = et_extra.getText().toString().trim();
        mParams.put("remarks", extra);

        mParams.put("provinceName", provinceName);
        mParams.put("provinceCode",provinceCode);
        mParams.put("cityName", cityName);
        mParams.put("cityCode", cityCode);
        mParams.put("districtName", districtName);
        mParams.put("districtCode", districtCode);
        mParams.put("townName", townName);
        mParams.put("townCode",townCode);
        mParams.put("countryName", countryName);
        mParams.put("countryCode", countryCode);
        mParams.put("beginPrice", beginPrice);
        mParams.put("endPrice", endPrice);
        // uid is set only when initDingyue loaded a saved subscription; for a first subscription
        // the key is left out of the request entirely.
        if (!TextUtils.isEmpty(uid)){
            mParams.put("uid", uid);
        }
        mParams.put("leaseYear", releaseYears);
        mParams.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        APIService api = new APIFactory().create(APIService.class);
        Subscription sub = api.saveOrUpdateCountrySubscribe(AppHelper.enCodeParamForRetrofit(mParams), App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s= AESUtils.desAESCode(rbResponse.data);
                            LQLogUtil.i("订阅信息的保存与更新===" + s);
                            // On success, the tip dialog's confirm button closes the screen. On a
                            // server error code, the user stays on the form and sees the message.
                            showTipDialog();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("订阅异常，请联系管理员");
                });
        addSubscription(sub);
    }

    /**
     * The dialog is created once and reused, and the confirm listener is set again on each show.
     * Touches outside the dialog do not dismiss it, which leaves the confirm button as the way to
     * close the screen.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new MyDialog(this, R.layout.dialog_tip_success, Gravity.CENTER, true);
        }
        tipDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView bt_confirm = (TextView) tipDialog.findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
                finish();
            }
        });
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * 选择租赁费用
     */
    private void showPriceDialog() {
        // The dialog offers a typed budget (rl_num) or negotiable (rl_mianyi). Either choice
        // updates the shared price fields, sets isChoosePrice and closes the dialog.
        if (mPriceDialog == null) {
            mPriceDialog = new MyDialog(this, R.layout.dialog_publish_price, Gravity.CENTER, true);
        }
        mPriceDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_num = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_mianyi = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_mianyi);
        EditText et_price = (EditText) mPriceDialog.findViewById(R.id.et_price);
        TextView tvUnit = (TextView) mPriceDialog.findViewById(R.id.tv_unit);
        ImageView ivNumLayout = (ImageView) mPriceDialog.findViewById(R.id.iv_num);
        ImageView iv_mianyi = (ImageView) mPriceDialog.findViewById(R.id.iv_mianyi);
        // priceType falls back to not-negotiable when nothing has been chosen or loaded yet.
        if (TextUtils.isEmpty(priceType)) {
            priceType = "mianyi_no";
        }
        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(true);
                releasePrice = et_price.getText().toString().trim();
                // An empty field keeps the dialog open and leaves the earlier price state as it
                // was.
                if (TextUtils.isEmpty(releasePrice)) {
                    ToastUtil.show("请填写价格");
                } else {
                    iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                    priceType = "mianyi_no";
                    tvYusuan.setText(releasePrice + "万元/年");
                    isChoosePrice = true;
                    beginPrice = "0";
                    // The typed figure is in 万 (units of 10000), so four zeros are appended as
                    // text. For example, typing "5" gives an endPrice of "50000" and a beginPrice
                    // of "0".
                    endPrice = et_price.getText().toString().trim() + "0000";
                    mPriceDialog.dismiss();
                }
            }
        });

        et_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(true);
            }
        });


        rl_mianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(false);
                priceType = "mianyi_yes";
                iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                releasePrice = "0";
                beginPrice = "0";
                // 0 to 100000 is the pair that initDingyue recognises as negotiable, so both
                // values must change together if either one does.
                endPrice = "100000";
                tvYusuan.setText("面议");
                isChoosePrice = true;
                mPriceDialog.dismiss();
            }
        });
        mPriceDialog.setCanceledOnTouchOutside(true);
        mPriceDialog.show();
    }

    /**
     * 选择租赁年限
     */
    private void showYearsDialog() {
        if (mYearsDialog == null) {
            mYearsDialog = new MyDialog(this, R.layout.dialog_publish_use_year, Gravity.CENTER, true);
        }
        mYearsDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_num = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_1 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_2);
        RelativeLayout rl_3 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_3);
        RelativeLayout rl_4 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_4);
        EditText et_years = (EditText) mYearsDialog.findViewById(R.id.et_years);
        ImageView iv_num = (ImageView) mYearsDialog.findViewById(R.id.iv_num);
        ImageView iv_1 = (ImageView) mYearsDialog.findViewById(R.id.iv_1);
        ImageView iv_2 = (ImageView) mYearsDialog.findViewById(R.id.iv_2);
        ImageView iv_3 = (ImageView) mYearsDialog.findViewById(R.id.iv_3);
        ImageView iv_4 = (ImageView) mYearsDialog.findViewById(R.id.iv_4);

        et_years.setFilters(new InputFilter[] { new CashierInputFilter() });

        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed term is stored in releaseYears before setUseYears is called, because
                // setUseYears reads it when the position is -1.
                releaseYears = et_years.getText().toString().trim();
                if (TextUtils.isEmpty(releaseYears)) {
                    ToastUtil.show("请填写年限");
                } else {
                    // Position -1 marks a typed term; positions 0 to 3 select entries from
                    // yearArrsStr and yearStr.
                    setUseYears(iv_num, -1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                    mYearsDialog.dismiss();
                }
            }
        });

        et_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_years.setCursorVisible(true);
            }
        });

        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_1, 0, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_2, 1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_3, 2, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_4, 3, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        mYearsDialog.setCanceledOnTouchOutside(true);
        mYearsDialog.show();
    }

    /**
     * Clears all five tick icons and ticks the chosen one, then sets releaseYears, sourceType and
     * the displayed label. For example, position 2 sets releaseYears to "15", which is not above
     * 20, so the second source type is used and the label reads "11-15年". A typed 25 with position
     * -1 selects the first source type and shows "25年".
     */
    public void setUseYears(View selectedView, int position, EditText yearsEdit, View iv_num, View oneView, View twoView, View threeView,
                            View fourView) {
        ((ImageView) iv_num).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) oneView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) twoView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) threeView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) fourView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) selectedView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));

        if (position == -1) {
            yearsType = "select_no";
            yearsEdit.setCursorVisible(true);
        } else {
            yearsType = "select_yes";
            releaseYears = yearArrsStr[position];
            yearsEdit.setCursorVisible(false);

        }

        // 租期超过20年时使用另一种来源类型
        if (Integer.parseInt(releaseYears) > 20) {
            sourceType = "449700280005";
        } else {
            sourceType = "449700280008";
        }

        if (position == -1) {
            tvYear.setText(yearsEdit.getText() + "年");
        } else {
            tvYear.setText(yearStr[position]);
        }
        isChooseYear = true;
    }

}

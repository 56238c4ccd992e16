/*
 * Shows one month's income as a two-column grid with a coloured total, starting at the current
 * month and letting the user pick another month from a date dialog. onCreate builds the month
 * strings and the adapter, then calls findUserMonthProfit. That method posts the user code and
 * month, decrypts and parses the reply, hands the list to the adapter and sums the amounts into
 * the total. Picking a date overwrites profitMonth and repeats the same request, while time keeps
 * the month from creation for the 本月 label.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IncomeEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.IncomeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DateTimeSelectorDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IncomeActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_all_income)
    TextView tvAllIncome;
    @Bind(R.id.rl_toolbar_func)
    RelativeLayout rlToolbarFunc;
    private DateTimeSelectorDialogBuilder dialogBuilder;
    private IncomeAdapter nAdapter;
    /**
     * Replaced by each successful reply rather than refilled; the adapter receives the new list
     * through setData.
     */
    private ArrayList<IncomeEntity.ObjBean> mData = new ArrayList<>();
    private String userCode;
    /**
     * Month at creation in year-month form; it is never changed afterwards and is used only to
     * detect that the picked month is the current one.
     */
    private String time;
    /**
     * Month sent with each request and passed to the adapter; it starts equal to time and then
     * follows the dialog choice.
     */
    private String profitMonth;
    /**
     * Running total for the shown month, reset before each sum so that repeated loads do not
     * accumulate.
     */
    private double price;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("收益记录");
        tvToolbarYes.setText("日期");
        tvToolbarYes.setVisibility(View.VISIBLE);
        rlToolbarFunc.setEnabled(true);
        /**
         * 当前时间
         */
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, hence the +1; months below 10 get a leading zero, so month
        // 3 yields "-03" and month 11 yields "-11".
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        if (mMonth < 10) {
            time = mYear + "-0" + mMonth;
            profitMonth = mYear + "-0" + mMonth;
        } else {
            time = mYear + "-" + mMonth;
            profitMonth = mYear + "-" + mMonth;
        }
        LogUtils.i("profitMonth == " + profitMonth);
        tvMonth.setText(mMonth + "月");
        nAdapter = new IncomeAdapter(this, mData, profitMonth);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(nAdapter);
        findUserMonthProfit();
    }

    /**
     * 月份收益
     */
    private void findUserMonthProfit() {
        showProgress();
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("profitMonth", profitMonth + "");
        api.findUserMonthProfit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // On a non-success code only the server message is shown; the previous list and
                // total stay on screen.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("收益 ==" + s);
                    IncomeEntity iEntity = new Gson().fromJson(s,
                            IncomeEntity.class);
                    mData = (ArrayList<IncomeEntity.ObjBean>) iEntity.getObj();
                    price = 0.0;
                    LogUtils.i("mData.size() = " + mData.size());
                    nAdapter.setData(mData, profitMonth);
                    for (int i = 0; i < mData.size(); i++) {
                        LogUtils.i("收益看 = " + mData.get(i).getAmount());
                        price = price + mData.get(i).getAmount();
                    }
                    // The colour span passed below runs from index 7, which is the ¥ sign after
                    // the bullet, label and space, to the end; for a total of 12.5 the string is
                    // "• 总收益: ¥12.5元" and "¥12.5元" is coloured.
                    String priceStr = "• 总收益: ¥" + price + "元";
                    tvAllIncome.setText(AppHelper
                            .setTextColor(priceStr, R.color.colorPYellow,
                                    7, priceStr.length()));
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                // A failed request empties the grid and blanks the total instead of keeping the
                // previous month's figures.
                mData = new ArrayList<>();
                price = 0.0;
                nAdapter.setData(mData, profitMonth);
                tvAllIncome.setText("");
                ToastUtil.show("加载失败，请稍后重试");
            }
        });
    }


    @OnClick(R.id.rl_toolbar_func)
    public void onClick() {

        dialogBuilder = DateTimeSelectorDialogBuilder.getInstance2(this);
        dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
            @Override
            public void onSaveSelectedDate(String selectedDate) {//选好后回调
                profitMonth = selectedDate;
                // Shows 本月 when the picked string equals the creation month and the picked string
                // itself otherwise, then reloads for that month.
                if (time.equals(selectedDate)) {
                    tvMonth.setText("本月");
                } else {
                    tvMonth.setText(profitMonth);
                }
                findUserMonthProfit();
            }
        });
        dialogBuilder.show();
    }
}

/*
 * Lets the user pick months across a three-year window that starts at the current year, then
 * returns the picks to the caller. Each year has its own 12-slot state array: 0 is free, 1 is
 * selected and -1 cannot be chosen. onCreate blocks the current and earlier months of the first
 * year and the months after the current month in the third year. onStart fetches blocked months
 * from the server, and processData marks them -1 and enables grid clicks. The left and right
 * arrows change which year's array the adapter shows, and the confirm button joins every selected
 * month into one string returned with a count.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MonthEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChooseMonthAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseMonthActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_choose_year)
    TextView tvChooseYear;
    @Bind(R.id.gv_choose_month)
    GridView gvChooseMonth;

    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;

    private ChooseMonthAdapter chooseMonthAdapter;
    private GridView gv_choose_month;
    private List<Boolean> booleanList = new ArrayList<>();
    private String sourceCode;
    private int month;
    private int years;
    /**
     * Holds the current year at index 0 and the next two years after it; onCreate fills it in.
     */
    private int[] arrYear = {0, 0, 0};
    /**
     * One slot per month, January to December, for arrYear[0]; arr2 and arr3 do the same for
     * arrYear[1] and arrYear[2].
     */
    private int[] arr1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int[] arr2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int[] arr3 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private List<String> strList = new ArrayList<>();

    /**
     * Static, so getMonthString must reset it to zero before counting.
     */
    private static int num = 0;
    /**
     * Index 0 to 2 of the year the grid click handler edits; it is always set together with
     * position.
     */
    private int year = 0;
    private int position = 0;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_choose_month;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvToolbarYes.setVisibility(View.VISIBLE);
        // The adapter starts on arr1, so the first year is shown before any arrow is pressed.
        chooseMonthAdapter = new ChooseMonthAdapter(this, arr1);
        gvChooseMonth.setAdapter(chooseMonthAdapter);
        sourceCode = getIntent().getStringExtra("sourceCode");
        Date date = new Date();
        // Date.getMonth is zero-based: January gives 0.
        month = date.getMonth();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        years = Integer.parseInt(sdf.format(date));
        for (int i = 0; i < 3; i++) {
            arrYear[i] = years + i;
        }
        // Blocks January through the current month of this year; in May, month is 4, so indexes 0
        // to 4 become -1.
        for (int i = 0; i < month + 1; i++) {
            arr1[i] = -1;
            LogUtils.i("arr1==" + arr1[i]);
        }

        // Blocks months past the current one two years ahead; in May, indexes 5 to 11 of arr3
        // become -1, keeping the window at about two years.
        for (int i = 0; i < arr1.length; i++) {
            if (i > month) {
                arr3[i] = -1;
            }
        }
        tvToolbarTitle.setText("选择日期");

        tvChooseYear.setText(years + "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the blocked months are fetched again each time the activity
        // comes back to the foreground.
        loadMonth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //判断月份日期是否可选
    private void loadMonth() {
        // The parameters are encoded together, and the device id, app version, phone type and the
        // stored user's code go with the request.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // both callbacks can touch views directly.
        api.getMonth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    LogUtils.i("月份可不可选===" + AESUtils.desAESCode(rbResponse.data));
                    // The data field is AES-decrypted into JSON and then parsed; it is decrypted
                    // once more here than for the log line above.
                    MonthEntity monthEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MonthEntity.class);
                    processData(monthEntity);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network or parsing failure only shows a toast, and no months are blocked from
                // the server.
                ToastUtil.show(ChooseMonthActivity.this, "加载失败,请稍后重试!");
            }
        });
    }

    private void processData(MonthEntity monthEntity) {
        if (monthEntity != null) {
            // For each window year, every list entry with that year blocks its months; an entry
            // for arrYear[1] with months ["3"] sets arr2[2] to -1. Month strings must parse to
            // 1–12, otherwise parsing or indexing throws.
            for (int x = 0; x < 3; x++) {
                for (int i = 0; i < monthEntity.getList().size(); i++) {
                    if (arrYear[x] == monthEntity.getList().get(i).getYear()) {
                        for (int j = 0; j < monthEntity.getList().get(i).getMonths().size(); j++) {
                            switch (x) {
                                case 0:
                                    arr1[Integer.parseInt(monthEntity.getList().get(i).getMonths().get(j)) - 1] = -1;
                                    break;
                                case 1:
                                    arr2[Integer.parseInt(monthEntity.getList().get(i).getMonths().get(j)) - 1] = -1;
                                    break;
                                case 2:
                                    arr3[Integer.parseInt(monthEntity.getList().get(i).getMonths().get(j)) - 1] = -1;
                                    break;
                            }
                        }

                    }
                }
            }
            // Reloads the adapter with the first year's array so the newly blocked months appear.
            chooseMonthAdapter.setArr(arr1);

            // The click handler is installed only after a successful response, so grid taps do
            // nothing until then.
            gvChooseMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView tv_month = (TextView) view.findViewById(R.id.tv_month);
                    // year picks the array that matches the year on display, so a tap changes that
                    // year's state only.
                    switch (year) {
                        case 0:
                            setBackground(tv_month, arr1, position, year);
                            break;
                        case 1:
                            setBackground(tv_month, arr2, position, year);
                            break;
                        case 2:
                            setBackground(tv_month, arr3, position, year);
                            break;
                    }

                }
            });
        }
    }


    /**
     * Flips the tapped cell between 0 and 1, swapping its background and text color to match. A -1
     * cell stays as it is and a toast appears instead. Only the slot at position is touched.
     */
    private void setBackground(TextView tv_month, int arr[], int position, int year) {
        for (int i = 0; i < arr.length; i++) {
            if (i == position) {
                if (arr[i] != -1) {
                    if (arr[i] == 0) {
                        tv_month.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_month_yes));
                        tv_month.setTextColor(getResources().getColor(R.color.color_ffffff));
                        arr[i] = 1;
                    } else if (arr[i] == 1) {
                        tv_month.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_month));
                        tv_month.setTextColor(getResources().getColor(R.color.color_222222));
                        arr[i] = 0;
                    }
                } else {
                    ToastUtil.show(ChooseMonthActivity.this, "抱歉!此月不可选!");
                }
            }
        }
        // arr is the same array object that was passed in from the field, so these assignments
        // keep the fields pointing at the edited state.
        switch (year) {
            case 0:
                arr1 = arr;
                break;
            case 1:
                arr2 = arr;

                break;

            case 2:

                arr3 = arr;
                break;
        }

    }

    @OnClick({R.id.iv_toolbar_back, R.id.rl_left, R.id.rl_right, R.id.tv_toolbar_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;

            case R.id.tv_toolbar_yes:
                getMonthString();
                break;

            case R.id.rl_left:
                // Stepping left stops at index 0; a press on the first year leaves position, year
                // and the display unchanged.
                position--;
                if (position < 0) {
                    position = 0;
                } else {
                    year = position;
                    years--;
                    // The label is taken from arrYear, not from years, so it always matches the
                    // array shown.
                    tvChooseYear.setText(arrYear[position] + "");
                    switch (position) {
                        case 0:
                            chooseMonthAdapter.setArr(arr1);
                            break;
                        case 1:
                            chooseMonthAdapter.setArr(arr2);
                            break;
                        case 2:
                            chooseMonthAdapter.setArr(arr3);
                            break;
                    }

                }
                break;

            case R.id.rl_right:
                // Stepping right stops at index 2; for example, 1 becomes 2 and shows arrYear[2]
                // with arr3, and a further press does nothing.
                position++;
                if (position > 2) {
                    position = 2;
                } else {
                    year = position;
                    years++;
                    tvChooseYear.setText(arrYear[position] + "");
                    switch (position) {
                        case 0:
                            chooseMonthAdapter.setArr(arr1);
                            break;
                        case 1:
                            chooseMonthAdapter.setArr(arr2);
                            break;
                        case 2:
                            chooseMonthAdapter.setArr(arr3);
                            break;
                    }

                }
                break;
        }
    }

    //    判断选中的月份并进行拼接
    public void getMonthString() {
        // Builds a list in year order and then month order, each entry written as year-month and
        // followed by a comma, trailing comma included.
        num = 0;
        String monthString = "";
        for (int i = 0; i < arr1.length; i++) {
            if (arr1[i] == 1) {
                num = num + 1;
                int month = i + 1;
                // Indexes 9 to 11 are October to December and need no zero padding; index 2 in
                // year Y gives "Y-03,".
                if (i > 8) {
                    monthString = monthString + arrYear[0] + "-" + month + ",";
                } else {
                    monthString = monthString + arrYear[0] + "-0" + month + ",";
                }
            }
        }
        LogUtils.i("num===" + num);

        // Same step for the second year; its entries follow all of the first year's.
        for (int i = 0; i < arr2.length; i++) {
            if (arr2[i] == 1) {
                LogUtils.i("arr2===" + arr2[i]);

                num = num + 1;
                int month = i + 1;
                if (i > 8) {
                    monthString = monthString + arrYear[1] + "-" + month + ",";
                } else {
                    monthString = monthString + arrYear[1] + "-0" + month + ",";
                }
            }
        }
        LogUtils.i("num===" + num);

        // Same step for the third year, which comes last in the string.
        for (int i = 0; i < arr3.length; i++) {
            if (arr3[i] == 1) {
                num = num + 1;
                int month = i + 1;
                if (i > 8) {
                    monthString = monthString + arrYear[2] + "-" + month + ",";
                } else {
                    monthString = monthString + arrYear[2] + "-0" + month + ",";
                }
            }
        }
        LogUtils.i("monthString===" + monthString);
        // With nothing selected the activity stays open and only a toast appears.
        if (num == 0) {
            ToastUtil.show(this, "请至少选一个月!");

        } else {
            // The caller receives the joined string under "string" and the number of selected
            // months under "num".
            Intent intent = new Intent();
            intent.putExtra("string", monthString);
            intent.putExtra("num", num);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}

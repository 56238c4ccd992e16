/*
 * Shows a user's points history for one month. onCreate sets the month to the current year-month
 * and starts two requests. getFilterData loads the income and spending type lists for the filter
 * popup, and getData fetches the balance, the income and spending counts, and the entries for
 * userCode, date and operatingType. The date picker and the filter popup both change that shared
 * state and call getData again, and so do swipe refresh and load more. Responses are fetched on IO
 * threads, then decrypted with AESUtils and parsed with Gson on the main thread before the views
 * and CreditsLogAdapter are updated.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DefineListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserIntegralListBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ContentAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ContentAdapter2;
import com.obtatix.zhuangjia.ui.adapter.CreditsLogAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CreditsLogActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.integral_tv)
    TextView integralTv;
    @Bind(R.id.screen_tv)
    TextView screenTv;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.sreen_ly)
    LinearLayout sreenLy;
    @Bind(R.id.integral_subtract_tv)
    TextView integral_subtract_tv;
    @Bind(R.id.integral_plus_tv)
    TextView integral_plus_tv;
    @Bind(R.id.add_integral_tv)
    TextView add_integral_tv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;

    /**
     * Grids inside the filter popup; they are reassigned each time popupWindow builds a new
     * content view.
     */
    private RecyclerView incomeLv, expenditureLv;
    private ContentAdapter1 contentAdapter1;
    private ContentAdapter2 contentAdapter2;
    private CreditsLogAdapter creditsLogAdapter;
    private String age = "";
    private UserIntegralListBean bean;
    /**
     * These start empty and are replaced by getFilterData's response. Until then the filter popup shows
     * no options.
     */
    private List<DefineListBean.DefineListDTO.RevenueDTO> listData = new ArrayList<>();
    private List<DefineListBean.DefineListDTO.ConsumeDTO> listData1 = new ArrayList<>();
    private String userCode = "";
    /**
     * Month sent to the server in yyyy-MM form, set in onCreate and by the date picker.
     */
    private String date = "";
    /**
     * Selected filter type; it stays empty when nothing is chosen, and the empty string is still
     * sent by getData.
     */
    private String operatingType = "";
    /**
     * Labels of the current income and spending selections. At most one is non-empty, and
     * popupWindow uses them to restore the highlight when the popup is reopened.
     */
    private String  name1 = "", name2 = "";
    /**
     * The list given to CreditsLogAdapter at construction; getData later points this field at each
     * response's list.
     */
    private List<UserIntegralListBean.ListDTO> listDTOS = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_credits_log;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        // yyyy-MM matches the shape onDateSet builds, so both paths send the same date format.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        date = formatter.format(curDate);
        dateTv.setText(date);
        monthTv.setText(date + "月");
        getFilterData();
        // The adapter is created with the still-empty list, so the recycler view shows nothing
        // until getData succeeds.
        creditsLogAdapter = new CreditsLogAdapter(this, listDTOS);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(creditsLogAdapter);
        getData();
    }

    /**
     * 获取筛选数据
     */
    private void getFilterData() {
        // Sends an empty parameter map, and passes App.userCode rather than the locally stored
        // user's code as the header argument.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("筛选查询" + s);
                            DefineListBean bean = new Gson().fromJson(s, DefineListBean.class);
                            // Replacing these fields does not affect a popup that is already open,
                            // because its adapters keep the list objects they were given.
                            listData = bean.defineList.getRevenue();
                            listData1 = bean.defineList.getConsume();


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed filter fetch leaves both lists unchanged and only shows a
                        // message.
                        throwable.printStackTrace();
                        ToastUtil.show("筛选数据获取失败");
                    }
                });
    }

    /**
     * 获取积分列表数据
     */

    private void getData() {
        // Clears the list the field currently points to before sending the request; on success the
        // field is repointed to the response's list.
        listDTOS.clear();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("date", "" + date);
        param.put("operatingType", operatingType);
        // The request carries userCode, date and operatingType but no page number.
        api.userIntegralList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("积分列表" + s);
                            bean = new Gson().fromJson(s, UserIntegralListBean.class);
                            // The balance and both counts are written before the list check, so
                            // they update even when the response has no list.
                            integralTv.setText("当前积分：" + bean.getAvailableIntegral());
                            integral_plus_tv.setText(bean.revenueCount );
                            integral_subtract_tv.setText(bean.getConsumeCount());
                            // A null list leaves the adapter's previous rows in place.
                            if (bean.getList() != null) {
                                listDTOS = bean.getList();
                                // Both branches hand the response list to the adapter, so an empty
                                // month replaces any rows shown for the previous month.
                                if (listDTOS.size() > 0) {
                                    creditsLogAdapter.setData(listDTOS);
                                } else {
                                    listDTOS.clear();
                                    creditsLogAdapter.setData(listDTOS);
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network errors are printed, the loading state is cleared and a message
                        // is shown to the user.
                        throwable.printStackTrace();
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络请求失败");
                    }
                });
    }


    /**
     * Handles the four views wired to it by id: back closes the screen, add-points opens
     * DoTasksActivity, the date label opens a month picker and the filter label opens the popup.
     */
    @OnClick({R.id.back_img, R.id.date_tv, R.id.screen_tv, R.id.add_integral_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.add_integral_tv:
                startActivity(new Intent(this, DoTasksActivity.class));
                break;
            case R.id.date_tv:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date, not on the month currently held in date.
                new DatePickerDialog(CreditsLogActivity.this,
                        android.app.AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String date1 = "";
                                // month is zero-based
                                if (month < 9) {
                                    // Example: month 8 gives 8 < 9, so year + "-0" + 9 yields
                                    // YYYY-09; month 9 takes the else branch and yields YYYY-10.
                                    date1 = +year + "-0" + (month + 1);
                                } else {
                                    date1 = +year + "-" + (month + 1);
                                }
                                date = date1;
                                dateTv.setText(date1);
                                // Here monthTv shows only the month number, while onCreate puts
                                // the full year-month before the same suffix.
                                monthTv.setText(month + 1 + "月");
                                getData();
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.screen_tv:
                popupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出窗口
     */
    private void popupWindow() {
        // A new popup, view tree and pair of adapters are built on each call, so the selection
        // survives only in name1, name2 and operatingType.
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.pw_screen, null);
        incomeLv = (RecyclerView) contentView3.findViewById(R.id.income_lv);
        expenditureLv = (RecyclerView) contentView3.findViewById(R.id.expenditure_lv);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);
        LinearLayout ly = (LinearLayout) contentView3.findViewById(R.id.ly);

        contentAdapter1 = new ContentAdapter1(this, listData, false);
        contentAdapter2 = new ContentAdapter2(this, listData1, false);

        incomeLv.setAdapter(contentAdapter1);
        expenditureLv.setAdapter(contentAdapter2);

        // Four columns, with vertical scrolling turned off so the grids do not scroll inside the
        // popup.
        incomeLv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        expenditureLv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contentAdapter1.setOnDeviceItemClickListener(new ContentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Choosing an income type clears the spending side, and the spending handler below
                // does the reverse, so operatingType holds only the most recent choice from either
                // grid.
                name1 = result;
                name2 = "";
                operatingType = result;
                contentAdapter2.setResult("");
            }
        });
        contentAdapter2.setOnDeviceItemClickListener(new ContentAdapter2.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                name2 = result;
                name1 = "";
                operatingType = result;
                contentAdapter1.setResult("");
            }
        });
//----------------------------------------恢复默认，再次选中------------------------------------//
        contentAdapter1.setResult(name1);
        // Together with the line above, this re-highlights the earlier choice in the fresh
        // adapters; the empty name on the other side leaves nothing selected there.
        contentAdapter2.setResult(name2);
//---------------------------------------------------确定刷新数据--------------------------------------//
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a type only updates state; the list is fetched again only when this
                // confirm button is tapped.
                pageNo = 1;
                getData();
                popupWnd.dismiss();
            }
        });
//---------------------------------------------------重置数据--------------------------------------//
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both highlights and the filter, then refetches with an empty
                // operatingType.
                contentAdapter1.setResult("");
                contentAdapter2.setResult("");
                name2 = "";
                name1 = "";
                operatingType = "";
                popupWnd.dismiss();
                getData();
            }
        });
//--------------------------------------------------------空白处消失-------------------------------------------------

        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop closes without refetching, but a type that was chosen and
                // not confirmed stays in operatingType and applies to the next getData.
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        // The popup fills the screen over a transparent background and is placed relative to
        // sreenLy through MyPopupWindow's own showAsDropDown.
        popupWnd.showAsDropDown(popupWnd, sreenLy);

    }

    @Override
    public void requestDataRefresh() {
        // Refresh resets pageNo and reloads the current month and filter.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // getData sends no page number, so each load-more call refetches the same month's list and
        // replaces the shown rows with it.
        pageNo++;
        getData();
    }
}

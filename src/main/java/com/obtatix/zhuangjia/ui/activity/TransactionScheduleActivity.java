/*
 * Shows a user's transaction progress. On creation it reads the stored user code and fires two
 * independent requests, one for summary counters and one for a page of schedule entries, then sets
 * up the list and click handlers. Each response arrives as AES-encrypted JSON on the main thread,
 * is decrypted, parsed with Gson and written into the counter views or the adapter. Paging state
 * (pageNo, pageSize) comes from the swipe-refresh base class: requestDataRefresh resets it to page
 * one, loadMore advances it, and both reuse loadData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderProgressTotalBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.TransactionScheduleEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.TransactionScheduleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TransactionScheduleActivity extends SwipeRefreshBaseActivity {
    /**
     * Empty string when no local user is stored; it is sent both inside the encoded parameters and
     * as a separate request argument.
     */
    private String userCode;
    @Bind(R.id.transaction_schedule_back_img)
    ImageView backImg;
    @Bind(R.id.recycler_view)
    EmptyRecyclerView recyclerView;
    private TransactionScheduleAdapter adapter;
    /**
     * Handed to the adapter at creation; loadData later reassigns this field to each page's result
     * instead of appending to it.
     */
    private ArrayList<TransactionScheduleEntity.SuccessDTO> mData = new ArrayList<>();

    @Bind(R.id.total_tv)
    TextView total_tv;
    @Bind(R.id.number_tv)
    TextView unEvaluateNumtv;
    @Bind(R.id.unEvaluateNum_img)
    ImageView unEvaluateNum_img;
    @Bind(R.id.number_one_tv)
    TextView unAppointmentLookNumTv;
    @Bind(R.id.number_two_tv)
    TextView lookedHouseNumTv;
    @Bind(R.id.lookedHouseNum_img)
    ImageView lookedHouseNum_img;
    @Bind(R.id.number_three_tv)
    TextView unRiskNumTv;
    @Bind(R.id.unevaluate_ly)
    RelativeLayout unevaluate_ly;

    @Bind(R.id.unappointmentlook_ly)
    RelativeLayout unappointmentlook_ly;
    @Bind(R.id.lookedhousenum_rl)
    RelativeLayout lookedhousenum_rl;
    @Bind(R.id.unrisk_rl)
    RelativeLayout unrisk_rl;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_transaction_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to an empty code when no user is stored, so both requests below still go out.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Both requests deliver results on the main thread, which stays busy until onCreate
        // returns, so the adapter created below is set before loadData's callback reads it.
        getorderProgressTotalData();
        loadData();

        //设置滑动监听
        recyclerView.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the still-empty mData; later pages reach it through setData or
        // addData.
        adapter = new TransactionScheduleAdapter(mData, this);
        recyclerView.setAdapter(adapter);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // All four panels launch AwaitEvaluateActivity, and only the type extra differs:
        // unEvaluate, unAppointmentLook, lookedHouseNum or unRisk.
        unevaluate_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransactionScheduleActivity.this, AwaitEvaluateActivity.class);
                intent.putExtra("type", "unEvaluate");
                startActivity(intent);
            }
        });
        unappointmentlook_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransactionScheduleActivity.this, AwaitEvaluateActivity.class);
                intent.putExtra("type", "unAppointmentLook");
                startActivity(intent);
            }
        });
        lookedhousenum_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransactionScheduleActivity.this, AwaitEvaluateActivity.class);
                intent.putExtra("type", "lookedHouseNum");
                startActivity(intent);
            }
        });
        unrisk_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransactionScheduleActivity.this, AwaitEvaluateActivity.class);
                intent.putExtra("type", "unRisk");
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the summary counters for userCode and writes them into the header views; on a
     * network error it only dismisses the progress indicator and leaves the current text
     * unchanged.
     */
    private void getorderProgressTotalData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The parameter map is encoded by AppHelper and sent with device id, app version and phone
        // type; the network work runs on the io scheduler, and the result is delivered on the main
        // thread so views can be updated.
        api.orderProgressTotal(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only a SUCCESS code is decrypted and parsed; any other code shows the
                        // server's msg as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("orderProgressTotal==" + s);
                            Gson gson = new Gson();
                            OrderProgressTotalBean orderProgressTotalBean = gson.fromJson(s,
                                    OrderProgressTotalBean.class);
                            OrderProgressTotalBean.SuccessDTO mSuccessDTO = orderProgressTotalBean.getSuccess();

                            String total = mSuccessDTO.getTotal().toString();
                            // Appending an empty string turns each count into text, so a count of
                            // 3 is displayed as "3".
                            total_tv.setText(mSuccessDTO.getTotal()+"");
                            unEvaluateNumtv.setText(mSuccessDTO.getUnEvaluateNum()+"");
                            lookedHouseNumTv.setText(mSuccessDTO.getLookedHouseNum()+"");
                            unRiskNumTv.setText(mSuccessDTO.getUnRiskNum()+"");
                            unAppointmentLookNumTv.setText(mSuccessDTO.getUnAppointmentLookNum()+"");

                            // Only the unevaluated and looked-house counters have indicator
                            // images. Each is hidden when its count is 0 and shown for any other
                            // value; for example, 2 unevaluated makes unEvaluateNum_img visible.
                            if (mSuccessDTO.getUnEvaluateNum()==0){
                                unEvaluateNum_img.setVisibility(View.GONE);
                            }else {
                                unEvaluateNum_img.setVisibility(View.VISIBLE);
                            }

                            if (mSuccessDTO.getLookedHouseNum()==0){
                                lookedHouseNum_img.setVisibility(View.GONE);
                            }else {
                                lookedHouseNum_img.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        SuperBean data = new SuperBean();
                        data.type = SuperBean.TYPE_HOME_ERROR;
                    }
                });
    }

    /**
     * Requests one page of schedule entries for the current pageNo and pageSize, then replaces or
     * extends the adapter's contents depending on the page.
     */
    private void loadData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        api.searchList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both swipe indicators are stopped before the code check, so they stop
                        // whether the server accepts or rejects the request.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("getInformationList1==" + s);
                            Gson gson = new Gson();
                            TransactionScheduleEntity transactionScheduleEntity = gson.fromJson(s, TransactionScheduleEntity.class);
                            mData = transactionScheduleEntity.getSuccess();
                            // Page 1 replaces the list, as on first load or pull-to-refresh; later
                            // pages are appended.
                            if (pageNo == 1) {
                                adapter.setData(mData);
                            } else {
                                adapter.addData(mData);
                            }

                            // 判断当前页当前情况下是否停止加载
                            if (transactionScheduleEntity.getSuccess().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                        } else {
                            // Undoes loadMore's increment so the next attempt asks for the same
                            // page again. For example, if page 3 is rejected, pageNo falls back to
                            // 2 and the next loadMore requests 3 again; page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The same step-back on a network error keeps paging consistent, and the
                        // throwable goes to the base class's loadError together with the list.
                        if (pageNo > 1) pageNo--;
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(recyclerView, throwable);
                        SuperBean data = new SuperBean();
                        data.type = SuperBean.TYPE_HOME_ERROR;
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Resets to the first page so the response replaces the adapter's data instead of
        // appending to it.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Advances before requesting; the failure paths in loadData step pageNo back.
        pageNo++;
        loadData();
    }

}

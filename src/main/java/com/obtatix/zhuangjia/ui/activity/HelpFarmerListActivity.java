/*
 * Lists help-farmer entries in a recycler view, loading them from selectHelpFarmList with a fixed
 * displayLocation and a page size of 10. The request is sent from onCreate and again from every
 * onResume, so opening the screen sends it twice. A successful reply either replaces the adapter's
 * data or appends to it, depending on the base class's pageNo. This class neither changes pageNo
 * nor sends it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.HelpFarmerListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HelpFarmerListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.help_farmer_recyclerview)
    EmptyRecyclerView recyclerView;

    /**
     * Built over list; replies reach it through setData or addData.
     */
    private HelpFarmerListAdapter adapter;

    private List<HelpFarmerBean.HelpFarmListDTO> list = new ArrayList<>();
    @Bind(R.id.help_farmer_back_img)
    ImageView back;
    private BuyOrRentListAdapter mAreaAdapter2;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_help_farmer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpFarmerListAdapter(this, list);
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        // The request carries no page number, only displayLocation and pageSize.
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("displayLocation", "449700990001");
        param.put("pageSize", "10");
        Observable<RBResponse> responseObservable = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading indicator is dismissed before the code check, so it also
                        // closes on server errors.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("助力农户 = " + s);
                            // The bean is parsed from a second decryption of rbResponse.data; s
                            // serves only the log line.
                            HelpFarmerBean helpFarmerBean = new
                                    Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                            // pageNo comes from the base class: at 1 the adapter's data is
                            // replaced, and otherwise the page is appended.
                            if (pageNo == 1) {
                                adapter.setData(helpFarmerBean.helpFarmList);
                            } else {
                                adapter.addData(helpFarmerBean.helpFarmList);
                            }
                            setCancleState();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed request closes the loading indicator and shows no message.
                    dismiss();
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate.
        loadData();
    }
}

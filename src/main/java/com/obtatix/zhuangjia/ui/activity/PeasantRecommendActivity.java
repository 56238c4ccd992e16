/*
 * Lists promoted farmer entries in a recycler view. onCreate attaches a HelpFarmerListAdapter over
 * an initially empty list, and every onResume calls loadData, which requests the help-farm list on
 * an IO thread and handles the reply on the main thread. A successful reply is decrypted, parsed
 * with Gson into HelpFarmerBean, and either replaces or extends the adapter contents depending on
 * the inherited pageNo. A failed code or a network error dismisses progress and shows a toast.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description 专题-农户推荐
 */
public class PeasantRecommendActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.peasant_recommend_back_img)
    ImageView back;
    @Bind(R.id.peasant_recommend_recl)
    EmptyRecyclerView recyclerView;
    private BuyOrRentListAdapter mAreaAdapter2;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_peasant_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The list field is initialized at declaration, so it already exists when the adapter is
        // built here.
        adapter = new HelpFarmerListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private HelpFarmerListAdapter adapter;
    private List<HelpFarmerBean.HelpFarmListDTO> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen repeats the request with the same
        // parameters.
        loadData();

    }

    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The request is fixed: a display-location code and a page size of 10. No page number is
        // sent, so each call asks for the same slice.
        param.put("displayLocation", "449700990005");
        param.put("pageSize", "10");
        api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            // Progress is dismissed before the code check, so it hides both on success and on a
            // server-reported failure.
            dismiss();
            String json = AESUtils.desAESCode(rbResponse.data);
            if (rbResponse.code == Constants.SUCCESS) {
                LogUtils.iFull("助力农户 = " + json);
                Gson gson = new Gson();
                HelpFarmerBean helpFarmerBean = gson.fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                // pageNo comes from SwipeRefreshBaseActivity. On page 1 the list is replaced;
                // otherwise the new entries are appended after the existing ones.
                if (pageNo == 1) {
                    adapter.setData(helpFarmerBean.helpFarmList);
                } else {
                    adapter.addData(helpFarmerBean.helpFarmList);

                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            // On a network error the progress indicator is hidden and a message is shown.
            dismiss();
            ToastUtil.show("网络异常，请稍后重试");
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;

        });
    }
}

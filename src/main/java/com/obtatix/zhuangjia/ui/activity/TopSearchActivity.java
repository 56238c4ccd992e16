/*
 * Shows a list of up to 100 entries fetched from selectHelpFarmList in a single request. onCreate
 * resolves the user code, sets up the recycler view and the back button, then calls loadData.
 * loadData builds encoded params, runs the request on an IO thread and handles the reply on the
 * main thread. There the dialog and loading state are cleared; on success the body is decrypted,
 * parsed into NewHomeBean, and its list is handed to the adapter.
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
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopSearchActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_search_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.top_search_back_img)
    ImageView back;
    private ChoicenessListAdapter choicenessListAdapter;
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * Empty until onCreate; it stays empty when no local user is stored, and is sent as
     * loginUserCode.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_top_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getUser on a null local user would throw, so that case keeps an empty code
        // instead.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list; a successful reply replaces it through setData.
        choicenessListAdapter = new ChoicenessListAdapter(this, list);
        recyclerView.setAdapter(choicenessListAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs only after the user code is resolved, because loadData sends it.
        loadData();
    }

    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Fixed request values: one page of up to 100 entries, plus the current city and the user
        // code.
        param.put("displayLocation", "449700990007");
        param.put("pageSize", "100");
        param.put("version", "new");
        param.put("cityCode", App.cityCode);
        param.put("loginUserCode", userCode);
        // The header's user code is App.userCode, while loginUserCode in the params is the value
        // resolved in onCreate.
        api.selectHelpFarmList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The body is decrypted before the code is checked, and the same string is
                        // parsed on success.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("助力农户 = " + s);
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            // The field is pointed at the reply's list, and that list is passed to
                            // the adapter, replacing what it held.
                            list = listDTO.list;
                            choicenessListAdapter.setData(list);
                        } else {
                            // A non-success code shows the server message and leaves the current
                            // list as it is.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On failure the dialog and loading state are cleared and a message is shown.
                    dismiss();
                    setCancleState();
                    // Shows a fixed retry message instead of the throwable's own text.
                    ToastUtil.show("加载失败，请稍后重试");
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;

                });
    }
}

/*
 * Shows the user's order list, page by page, with three tab rows that each pick a filter pair of
 * type and businessType. A tab click, a resume or a refresh resets pageNo to 1 and calls getData,
 * while loadMore advances pageNo and calls it again. getData reads the locally stored user, sends
 * user code, page and filter to getOrderList on an IO thread, and handles the reply on the main
 * thread by decrypting, parsing, and then replacing or appending the adapter's data. pageNo, type
 * and businessType are shared state that callers must set before calling getData, which reads them
 * at request time and again when the reply arrives.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CustomizeOrderAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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

public class CustomizeFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.dai_tv)
    TextView daiTv;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.yi_tv)
    TextView yiTv;
    @Bind(R.id.customize_recyclerview)
    EmptyRecyclerView recyclerView;

    private CustomizeOrderAdapter adapter;
    /**
     * These start at the same values the first tab sets, so the first load matches the highlighted
     * first tab.
     */
    private String businessType = "449700210049";
    private String type = "20";
    /**
     * Reset to 1 by tab clicks and refresh and incremented by loadMore; the reply handler compares
     * it with 1 to choose between replacing and appending.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The list handed to the adapter when it is created; later updates go through adapter.setData
     * and adapter.addData.
     */
    private List<MyOrderEntity.ListDTO> listDTOS = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each tab handler highlights its own label, greys the other two, restarts at page 1 and
        // sets its filter pair before reloading.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                businessType = "449700210049";
                type = "20";
                getData();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daiTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                allTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                businessType = "449700210050";
                type = "21";
                getData();
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yiTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                allTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                // The third tab sends an empty businessType together with type 18.
                businessType = "";
                type = "18";
                getData();
            }
        });
        adapter = new CustomizeOrderAdapter(getActivity(), listDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customize_order;
    }

    private void getData() {
        UserEntity userEntity = SPUitl.getLocalUser();
        // Without a stored user no request is sent and no progress is shown, so the refresh and
        // load-more indicators stay as they were.
        if (userEntity != null) {
            showProgress();
            HashMap<String, String> params = new HashMap<>();
            params.put("userCode", userEntity.getUser().getUserCode());
            // Numbers go out as strings, so pageNo 2 is sent as "2".
            params.put("pageNo", pageNo + "");
            params.put("pageSize", pageSize + "");
            params.put("type", type);
            params.put("businessType", businessType);
            APIService apiService = new APIFactory().create(APIService.class);
            // AppHelper encodes the params, and the device id, version name, phone type and user
            // code held in App go as separate arguments. Work runs on an IO thread and results are
            // observed on the main thread, where the view updates must happen.
            apiService.getOrderList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            // Indicators and the progress dialog are cleared before the code is
                            // checked, so they end on both success and server error.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            // This decrypted text is only logged; the parse below decrypts the
                            // data a second time.
                            String str = AESUtils.desAESCode(response.data);
                            LogUtils.iFull("订单 ====" + str);
                            if (response.code == Constants.SUCCESS) {
                                MyOrderEntity userEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), MyOrderEntity.class);
                                if (userEntity.list != null) {
                                    // Page 1 comes from a tab switch, refresh or resume and
                                    // replaces the list; later pages come from loadMore and
                                    // append.
                                    if (pageNo == 1) {
                                        adapter.setData(userEntity.list);
                                    } else {
                                        adapter.addData(userEntity.list);
                                    }
                                    // A short page ends paging: with pageSize 10, a page of 7
                                    // turns load-more off. A full page of 10 keeps it on, and if
                                    // nothing remains the next page returns fewer than 10 and
                                    // turns it off.
                                    if (userEntity.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // With a null list the adapter keeps its old rows and the
                                    // load-more setting is left unchanged.
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(recyclerView, error);
                        }
                    });
        }
    }

    /**
     * Reloads every time the fragment resumes, using the current tab from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        // Keeps the current tab's filter and restarts at the first page.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request, so the reply sees pageNo above 1 and appends.
        pageNo++;
        getData();
    }
}

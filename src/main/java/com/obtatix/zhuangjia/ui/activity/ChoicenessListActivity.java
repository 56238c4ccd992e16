/*
 * Shows a list of entries under a single row of five category tabs, and picking a tab changes the
 * displayLocation sent to the server and reloads the list. onCreate reads the user code, builds
 * the tab models, connects both recycler views to their adapters and requests the first tab's
 * list. Each request sends the current displayLocation and userCode as encoded parameters, then on
 * the main thread it decrypts the response and either replaces the list adapter's data or shows
 * the server's message.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessTitleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChoicenessListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.back_rl)
    RelativeLayout back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.heng_recycle)
    RecyclerView henglv;
    @Bind(R.id.shu_recycle)
    EmptyRecyclerView shuLv;
    private ChoicenessListAdapter1 choicenessListAdapter;
    private ChoicenessTitleAdapter choicenessTitleAdapter;
    /**
     * Stays empty when no local user is stored, so the loginUserCode parameter is still sent, as
     * an empty value.
     */
    private String userCode = "";
    /**
     * Starts at the first tab's code, so the first getData call matches the tab marked selected in
     * onCreate.
     */
    private String displayLocation = "449700990030";
    /**
     * Tab models in display order; the click handler uses a tab's position as an index into this
     * list.
     */
    private List<Model1> model1s = new ArrayList<>();
    /**
     * Replaced rather than changed in place on each successful response.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_choiceness_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user the code stays empty; otherwise it is read from the stored user's
        // nested user object.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        model1s.add(new Model1("人气榜", "449700990030"));
        model1s.add(new Model1("景区榜", "449700990031"));
        model1s.add(new Model1("地段榜", "449700990032"));
        model1s.add(new Model1("价格榜", "449700990033"));
        model1s.add(new Model1("山水榜", "449700990034"));
        choicenessTitleAdapter = new ChoicenessTitleAdapter(this, model1s);
        // A span count of 5 matches the five tab models, which puts every tab on one row.
        henglv.setLayoutManager(new GridLayoutManager(this, 5));
        henglv.setAdapter(choicenessTitleAdapter);
        // Marks the first tab's code as selected, matching the starting value of displayLocation.
        choicenessTitleAdapter.setData(model1s, "449700990030");
        choicenessTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // getIconRes of the tapped model becomes the new request parameter, and the title
                // changes to that tab's name before the reload.
                displayLocation = model1s.get(position).getIconRes();
                titleTv.setText(model1s.get(position).getName());
                getData();
            }
        });
        choicenessListAdapter = new ChoicenessListAdapter1(this, list);
        shuLv.setLayoutManager(new LinearLayoutManager(this));
        shuLv.setAdapter(choicenessListAdapter);
        // Loads the first tab's list only after both adapters exist, because the response callback
        // writes to choicenessListAdapter.
        getData();
    }

    private void getData() {
        // Builds a new parameter map on every call, with "version" fixed to "new".
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", displayLocation);
        param.put("cityCode", App.cityCode);
        param.put("version", "new");
        param.put("loginUserCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and its result arrives on the main thread, so both
        // callbacks can touch views and adapters.
        api.systemSelectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The payload is decrypted before the code is checked, so failed responses
                        // also pass through AESUtils.desAESCode.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searchMultiSource====", json);
                        // Only a code equal to Constants.SUCCESS leads to parsing into
                        // NewHomeBean; any other code shows rbResponse.msg as a toast and keeps
                        // the list that is already shown.
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean homeBean = new Gson().fromJson(json, NewHomeBean.class);
                            if (homeBean.getList() != null) {
                                // Reassigns the field to the parsed list, and the adapter receives
                                // this new reference through setData.
                                list = homeBean.getList();
                            } else {
                                list = new ArrayList<>();
                            }
                            // A null or empty list clears the entries shown for the previous tab.
                            choicenessListAdapter.setData(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, the refresh and load-more indicators are switched off and
                        // the error is reported against shuLv through loadError.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(shuLv, throwable);
                    }
                });
    }

}

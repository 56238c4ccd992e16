/*
 * Shows a paged hot-ranking list in a RecyclerView under three filter tabs. Each tab click
 * restyles the headers, sets a type code, sets pageNo to 1 and calls getData; the base class's
 * refresh and load-more hooks likewise reset or advance pageNo before calling getData. getData
 * sends pageSize, pageNo and the type on an IO thread, passes the response data through
 * AESUtils.desAESCode on the main thread, parses it with Gson, and either replaces or appends the
 * adapter's rows depending on pageNo. The state behind each request is orderStatus together with
 * the inherited pageNo and pageSize.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHotRankAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHotRankEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**热门人气榜列表
 */

public class HjzHotRankListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.rl_1)
    RelativeLayout rl_1;
    @Bind(R.id.rl_2)
    RelativeLayout rl_2;
    @Bind(R.id.rl_3)
    RelativeLayout rl_3;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.img_3)
    ImageView img_3;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.finish_back_img)
    ImageView backIma;//返回键
    private HjzHotRankEntity bean;
    private HjzHotRankAdapter adapter;
    private List<HjzHotRankEntity.ListDTO> list = new ArrayList<>();//实体集合
    /**
     * Sent as the request's type parameter; it starts as the first tab's code, so the initial load
     * matches the first header, and each header click replaces it.
     */
    private String orderStatus="44970023";//列表类型
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_hot_rank_list;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       // The adapter gets the list before any data arrives; later responses hand rows to it
       // through setData or addData.
       adapter = new HjzHotRankAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Every header resets pageNo to 1 before fetching, so the response replaces the current
        // rows instead of appending to them.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                orderStatus="44970023";
                pageNo = 1;
                getData();
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                orderStatus="44970024";
                pageNo = 1;
                getData();
            }
        });
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);


                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                orderStatus="44970025";
                pageNo = 1;
                getData();
            }
        });
        // Initial load with the default type code.
        getData();
    }

    private void getData(){
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String,String> param = new HashMap<>();
            param.put("pageSize",pageSize+"");
            param.put("pageNo",pageNo+"");
            param.put("type",orderStatus);
            // The parameter map goes through AppHelper.enCodeParamForRetrofit, and the device,
            // version and user details from App travel as separate arguments. subscribeOn runs the
            // call on an IO thread and observeOn delivers both callbacks on the main thread, where
            // the views are touched.
            api.hjzselectHotList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Indicators are stopped first, so they end even when the code is not
                            // SUCCESS or the body has no list; in those cases the adapter keeps
                            // its rows.
                            setRefresh(false);
                            setLoadingMore(false);
                            // Cleared before parsing; when bean.list is present the field is then
                            // pointed at the parsed list rather than refilled.
                            list.clear();
                            // Decoded before the code is checked, so a failed response also goes
                            // through desAESCode and is logged.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("landlordlist-->", s);
                            //json解析
                            if (rbResponse.code == Constants.SUCCESS) {
                                bean = new Gson().fromJson(s, HjzHotRankEntity.class);
                                if (bean.list != null) {
                                    list = bean.list;
                                    // pageNo 1 means a fresh load (initial, refresh or tab
                                    // change), which replaces rows; any higher page comes from
                                    // loadMore and appends.
                                    if (pageNo == 1) {
                                        adapter.setData(list);
                                    } else {
                                        adapter.addData(list);
                                    }
                                    // A short page ends paging: if pageSize were 10, a page of 7
                                    // rows turns loading off, while a page of 10 leaves it on so
                                    // loadMore can fetch page 2.
                                    if (list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }

                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the dialog and both indicators are dismissed, and
                            // loadError receives the list view together with the throwable.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(recyclerView, throwable);

                        }
                    });
        }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts from the first page of the current type.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before fetching, so the response takes the addData branch.
        pageNo++;
        getData();
    }
}

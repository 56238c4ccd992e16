/*
 * Shows a listing's customer evaluations: overall and per-category scores, clickable tag labels, a
 * count, and a paged list of reviews. Every load goes through getData, which sends sourceCode,
 * pageNo, pageSize and the chosen tag, decrypts the reply and parses it with Gson. A first page
 * refreshes the header through initView and replaces the list. Later pages append to it. pageNo is
 * shared state: scrolling to the top resets it, scrolling to the bottom advances it, a tag click
 * resets it, and failed or empty replies roll it back.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EvaluateBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EvaluateAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter6;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Extends SwipeRefreshBaseActivity, whose pageNo, pageSize, recyclerView and loading helpers this
 * class uses.
 */
public class EvaluateActivity1  extends SwipeRefreshBaseActivity {


    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;//这里指的是ScrollView
    //综合评价
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    //位置
    @Bind(R.id.position_tv)
    TextView positionTv;
    //服务
    @Bind(R.id.serve_tv)
    TextView serveTv;
    //设施
    @Bind(R.id.facility_tv)
    TextView facilityTv;
    //卫生
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    //详情容器
    @Bind(R.id.ftl_history)
    FlowTagLayout detailsftl;
    //数量
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.evaluate_lv)
    RecyclerView evaluateLv;

   /**
    * Adapter for the tag labels in detailsftl; its click listener reads LableList by position.
    */
   private SearchHotAdapter6 historyAdapter;
    /**
     * Starts empty and is replaced by the server's labels in initView, so click positions index
     * into the labels last shown.
     */
    private List<EvaluateBean.ResultDTO.LableDTO> LableList = new ArrayList<>();

    /**
     * Handed to EvaluateAdapter1 at creation, then reassigned in getData to each received page,
     * including an empty one.
     */
    private List<EvaluateBean.ResultDTO.EvaluateListDTO> list=new ArrayList<>();
    private EvaluateAdapter1 adapter;
/**
 * Last parsed response; initView reads its scores, labels and count.
 */
private EvaluateBean bean;
    /**
     * Stays null until a label is clicked and is then sent with every later request.
     */
    private String tag;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate1;
    }

    private String userCode;
    /**
     * Read from the launching intent before the first request, which needs it.
     */
    private String sourceCode;//房源code

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //NestedScrollView监听滚动到底部

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /*
                * 在ScrollView中设置滚动监听
                * 滚动到顶部加载一次数据
                * 滚到底部加载一次数据
                * */
                if (scrollY == 0) {
                    pageNo = 1;
                    getData();

                }
                //        scrollY当前滚动的位置
                //        nestedScrollView.getMeasuredHeight() nestedScrollView可以显示的高度
                //        nestedScrollView.getChildAt(0).getMeasuredHeight() ：nestedScrollView子view的高度
                //        dotr:ScrollView滚到底部的时候的scrollY
                int dotr = nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
                Log.d("scrollY==",""+scrollY+"dotr=="+dotr);
                if (scrollY == dotr) {
                    pageNo++;
                    getData();
                }
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sourceCode=getIntent().getStringExtra("sourceCode");
        // Runs before the adapter is created below. The reply is delivered on the main thread
        // through observeOn, so it cannot arrive until onCreate has returned and the adapter
        // exists.
        getData();

        adapter =new EvaluateAdapter1(this,list);
        evaluateLv.setLayoutManager(new LinearLayoutManager(this));
        evaluateLv.setAdapter(adapter);

        // The adapter starts on the empty LableList; initView swaps in the server's labels on the
        // first page.
        historyAdapter = new SearchHotAdapter6(this, LableList);
        detailsftl.setAdapter(historyAdapter);
        historyAdapter.setOnDeviceItemClickListener(new SearchHotAdapter6.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The chosen tag's first page; the tag stays in every later request, both
                // refreshes and next pages.
                tag=LableList.get(position).tag;
                pageNo = 1;
                getData();
            }
        });

    }



    /**
     * Each call shows the progress indicator, builds a fresh APIService, and subscribes once. Both
     * the success and error callbacks clear progress, refresh and load-more states before doing
     * anything else.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // tag is null until a label is chosen, so early requests carry a null tag value.
        param.put("tag",tag);

        api.selectEvaluateList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The payload is decrypted and logged before the code is checked, so
                        // failed replies are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("customerEvaluate-->",s);
                        // On a failure code a later page is rolled back, e.g. a failed page 3
                        // leaves pageNo at 2 so the next bottom scroll asks for 3 again. Page 1
                        // stays at 1.
                        if (rbResponse.code != Constants.SUCCESS) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            Toast.makeText(EvaluateActivity1.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, EvaluateBean.class);
                            // Only page 1 rewrites the scores, labels and count, so paging never
                            // changes the header.
                            if(pageNo==1){
                                //第一页
                                initView();

                            }
                            // A null evaluateList leaves the adapter and pageNo untouched.
                            if (bean.result.evaluateList != null) {
                                list= bean.result.evaluateList;
                                if (list.size() > 0) {
                                    if (pageNo == 1) {
                                        adapter.setData(bean.result.evaluateList);
                                    } else {
                                        adapter.addData(bean.result.evaluateList);
                                    }
                                    // A short page ends load-more. With pageSize 10, a page of 7
                                    // disables it, and a full page of 10 keeps it on.
                                    if (bean.result.evaluateList.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // An empty first page clears the list; an empty later page undoes
                                    // the increment, so the next bottom scroll asks for the same page
                                    // number again.
                                    if (pageNo == 1) {
                                        adapter.setData(list);
                                    } else {
                                        pageNo--;
                                    }
                                }
                            }


                        }





                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed later page is rolled back the same way as a failure code, then
                        // loadError reports the throwable against the base recyclerView.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });
    }

    /**
     * Fills the header from bean, so it must run only after a successful parse. Each category
     * score passes through Double.valueOf, so a whole score of 4 is displayed as "4.0".
     */
    private void initView() {
        //评分
        comprehensiveTv.setText(""+bean.result.getScore().getAllScore());
        //位置
        Double location=Double.valueOf(bean.result.getScore().getLocation());
        positionTv.setText(""+location);
        //服务
        Double service=Double.valueOf(bean.result.getScore().getEnvironment());
        serveTv.setText(""+service);
        //设施
        Double facilities=Double.valueOf(bean.result.getScore().getCorollary());
        facilityTv.setText(""+facilities);
        //卫生
        Double sanitation=Double.valueOf(bean.result.getScore().getSanitary());
        sanitationTv.setText(""+sanitation);
        //类型
        LableList = bean.result.getLable();
        historyAdapter.setData(LableList);
        //评论多少条
        numberTv.setText(bean.result.getAllEvaluateNum()+"条评论");

    }
}

/*
 * Shows the overall and category scores, the tag list and a paged review list for the source named
 * by the sourceCode intent extra. Every fetch goes through getData, which sends sourceCode,
 * pageNo, pageSize and the selected tag, decrypts the reply and parses it into NzEvaluateBean. A
 * page-1 reply refreshes the score texts and tags through initView and replaces the reviews, while
 * later pages append. The inherited pageNo drives paging: scrolling to the top or choosing a tag
 * resets it to 1, scrolling to the bottom increments it, and failed or empty later pages roll it
 * back.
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

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NzEvaluateBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NzEvaluateAdapter1;
import com.obtatix.zhuangjia.ui.adapter.NzSearchHotAdapter;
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

public class NzEvaluateActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView        backImg;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.comprehensive_tv)
    TextView         comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView         positionTv;
    @Bind(R.id.serve_tv)
    TextView         serveTv;
    @Bind(R.id.facility_tv)
    TextView         facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView         sanitationTv;
    @Bind(R.id.ftl_history)
    FlowTagLayout    detailsftl;
    @Bind(R.id.number_tv)
    TextView         numberTv;
    @Bind(R.id.evaluate_lv)
    RecyclerView     evaluateLv;


    private String                                     sourceCode;
    private NzEvaluateAdapter1                         adapter;
    /**
     * Null until a tag is tapped; HashMap accepts the null, so the tag key is still put into every
     * request.
     */
    private String                                     tag;
    private NzEvaluateBean                             bean;
    /**
     * Tags shown in detailsftl; tap positions index into this list, which initView replaces with
     * the server's list.
     */
    private List<NzEvaluateBean.ResultDTO.LableDTO>    LableList   = new ArrayList<>();
    /**
     * Holds only the most recent page received, not everything the adapter shows.
     */
    private List<NzEvaluateBean.ResultDTO.EvaluateListDTO> list        = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Reaching the top reloads page 1 with the current tag.
                if (scrollY == 0) {
                    pageNo = 1;
                    getData();
                }
                // dotr is the largest scroll offset: with content 2400 px tall in a 1600 px view
                // it is 800, and reaching scrollY 800 moves pageNo from, say, 1 to 2 and fetches
                // that page.
                int dotr = nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
                Log.d("scrollY==", scrollY + "" + "dotr==" + dotr);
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
        sourceCode = getIntent().getStringExtra("sourceCode");
        // getData runs before the adapters exist, but its callback is posted to the main thread
        // and so only runs after onCreate returns, when adapter and historyAdapter are set.
        getData();
        adapter = new NzEvaluateAdapter1(NzEvaluateActivity.this, list);
        evaluateLv.setLayoutManager(new LinearLayoutManager(this));
        evaluateLv.setAdapter(adapter);
        historyAdapter = new NzSearchHotAdapter(this, LableList);
        detailsftl.setAdapter(historyAdapter);
        historyAdapter.setOnDeviceItemClickListener(new NzSearchHotAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int positon) {
                // Choosing a tag fetches its first page. The tag stays set for later pages and
                // refreshes.
                tag = LableList.get(positon).tag;
                pageNo = 1;
                getData();
            }
        });

    }

    private void getData() {
        showProgress();
        // requestedPage keeps the page this request asked for, so the reply chooses between
        // replacing and appending by its own page even if pageNo changes before it arrives.
        final int requestedPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("tag", tag);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit; the call runs on an io
        // thread and both callbacks run on the main thread.
        api.selectEvaluateList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {

                        // Progress, refresh and load-more indicators are cleared on every reply,
                        // whatever its code.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // data is decrypted and logged before code is checked.
                        String s = AESUtils.desAESCode(RBResponse.data);
                        Log.d("customerEvaluate-->", s);

                        if (Constants.SUCCESS == RBResponse.code) {
                            Gson gson = new Gson();
                            bean = gson.fromJson(s, NzEvaluateBean.class);
                            // Only a page-1 reply refreshes the scores, tag list and review count.
                            if (requestedPage == 1) {
                                initView();
                            }
                            // A null evaluateList leaves the reviews and pageNo unchanged.
                            if (bean.result.evaluateList != null) {
                                // The list field now points at this page; the adapter received the
                                // earlier list in onCreate and gets this one through setData or
                                // addData.
                                list = bean.result.evaluateList;
                                if (list.size() > 0) {
                                    if (requestedPage == 1) {
                                        adapter.setData(list);
                                    } else {
                                        adapter.addData(list);
                                    }

                                    // A short page ends paging. With pageSize 10, 7 reviews turn
                                    // load-more off, while exactly 10 keep it on and the next
                                    // request may come back empty.
                                    if (list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else if (requestedPage == 1) {
                                    // An empty first page clears the list.
                                    adapter.setData(list);
                                } else {
                                    // An empty later page undoes the increment, so the next bottom
                                    // scroll asks for the same page again.
                                    pageNo--;
                                }
                            }

                        } else if (pageNo > 1) {
                            // A non-success code rolls back the current pageNo, not requestedPage,
                            // and never below 1.
                            pageNo--;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });

    }

    /**
     * Fills the header from bean. The four category scores pass through Double.valueOf, so a value
     * of 4 reads as 4.0, while the overall score is shown as received.
     */
    private void initView() {
        comprehensiveTv.setText(bean.result.getScore().getAllScore() + "");
        Double location = Double.valueOf(bean.result.getScore().getHouseStyle());
        positionTv.setText(location + "");
        Double environment = Double.valueOf(bean.result.getScore().getUtility());
        serveTv.setText(environment + "");
        Double Corollary = Double.valueOf(bean.result.getScore().getStyle());
        facilityTv.setText(Corollary + "");
        Double Sanitary = Double.valueOf(bean.result.getScore().getPretty());
        sanitationTv.setText(Sanitary + "");
        // The field is replaced so that tag click positions index the same list that
        // historyAdapter now shows.
        LableList = bean.result.getLable();

        historyAdapter.setData(LableList);
        // The total review count is followed by a fixed suffix.
        numberTv.setText(bean.result.getAllEvaluateNum() + "条评论");
    }


    /**
     * Created in onCreate and refilled by initView.
     */
    private NzSearchHotAdapter historyAdapter;
}

/*
 * Shows a design's evaluations, fetched a page at a time from selectEvaluateList with the design
 * uid, the page number and size, and the chosen label tag. getData is the only loader: it runs on
 * start, on reaching the bottom of the scroll view and on a label tap, and its answer is handled
 * on the main thread. A first page refreshes the scores, labels and count and replaces the list,
 * while later pages append to it. pageNo is stepped forward before each next-page request and
 * stepped back when that request yields nothing, so a later scroll retries the same page.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzEvaluateAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHotAdapter6;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzEvaluateBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All evaluations of the design named by the "uid" extra: its scores, its labels (tapping one
 * shows only the evaluations with that label) and the evaluations, a page at a time as the page
 * scrolls to its end.
 */
public class HjzEvaluateActivity extends SwipeRefreshBaseActivity {

    private TextView comprehensiveTv, positionTv, serveTv, facilityTv, sanitationTv, numberTv;
    private HjzEvaluateAdapter adapter;
    private HjzSearchHotAdapter6 labelAdapter;
    /**
     * Replaced by each first page's labels; the tap handler reads from the current list, so a
     * tapped position maps to the label shown.
     */
    private List<HjzEvaluateBean.ResultDTO.LableDTO> lableList = new ArrayList<>();
    private String uid;
    /**
     * Label sent with every request; it is null until a label is tapped and is then kept for later
     * pages.
     */
    private String tag;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        comprehensiveTv = (TextView) findViewById(R.id.comprehensive_tv);
        positionTv = (TextView) findViewById(R.id.position_tv);
        serveTv = (TextView) findViewById(R.id.serve_tv);
        facilityTv = (TextView) findViewById(R.id.facility_tv);
        sanitationTv = (TextView) findViewById(R.id.sanitation_tv);
        numberTv = (TextView) findViewById(R.id.number_tv);
        findViewById(R.id.finish_back_img).setOnClickListener(v -> finish());

        RecyclerView evaluateLv = (RecyclerView) findViewById(R.id.evaluate_lv);
        adapter = new HjzEvaluateAdapter(this, new ArrayList<>());
        evaluateLv.setLayoutManager(new LinearLayoutManager(this));
        evaluateLv.setAdapter(adapter);

        labelAdapter = new HjzSearchHotAdapter6(this, lableList);
        ((FlowTagLayout) findViewById(R.id.ftl_history)).setAdapter(labelAdapter);
        labelAdapter.setOnDeviceItemClickListener((v, position) -> {
            tag = lableList.get(position).getTag();
            // Back to page 1, so the answer for this label also redraws the scores and labels and
            // replaces the list instead of extending it.
            pageNo = 1;
            getData();
        });

        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.nested_scrollview);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only on a downward scroll that lands exactly at the bottom: with content 3000
            // px tall in a 1200 px view, scrollY must reach 1800.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                pageNo++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("modelUid", uid);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("tag", tag);
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.selectEvaluateList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The data string goes through AESUtils.desAESCode before Gson parses it
                        // into HjzEvaluateBean.
                        HjzEvaluateBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzEvaluateBean.class);
                        // Scores, labels and the total count come from the first page only.
                        if (pageNo == 1) {
                            showScores(bean.result);
                        }
                        List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> list = bean.result.getEvaluateList();
                        if (pageNo == 1) {
                            adapter.setData(list);
                        } else if (list.size() > 0) {
                            adapter.addData(list);
                        } else {
                            // nothing more: the next scroll to the end asks for this page again
                            pageNo--;
                        }
                    } else {
                        // A refused next page gives back its number, so the next scroll to the end
                        // asks for it again; page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    // Same rollback as a refused answer, and then the error goes to the base
                    // class's loadError.
                    loadError(numberTv, throwable);
                }));
    }

    private void showScores(HjzEvaluateBean.ResultDTO result) {
        // Without a score block the score views keep their previous text, but the labels and the
        // count are still set.
        if (result.getScore() != null) {
            comprehensiveTv.setText(result.getScore().getAllScore());
            positionTv.setText(result.getScore().getHouseStyle());
            serveTv.setText(result.getScore().getPractical());
            facilityTv.setText(result.getScore().getStyle());
            sanitationTv.setText(result.getScore().getPretty());
        }
        lableList = result.getLable();
        labelAdapter.setData(lableList);
        // An allEvaluateNum of 12, for example, reads "12条评论".
        numberTv.setText(result.getAllEvaluateNum() + "条评论");
    }
}

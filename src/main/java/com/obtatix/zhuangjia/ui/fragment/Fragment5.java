/*
 * Shows a paged list of call-evaluation records in one recycler view whose adapter is switched by
 * three radio tabs. Tab a (type "0") loads through getData into dialingAdapter1, while tabs b and
 * c (types "1" and "2") both load through getData1 into dialingAdapter5. The shared fields pageNo
 * and type drive every request: refresh resets pageNo to 1, loadMore increments it, and both
 * dispatch on type. Each loader decodes the response, fills four header text views, and then
 * replaces or appends rows depending on whether pageNo is 1.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CallEvaluateListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.NewEvaluateActivity;
import com.obtatix.zhuangjia.ui.adapter.DialingAdapter1;
import com.obtatix.zhuangjia.ui.adapter.DialingAdapter5;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*精准拨打*/

public class Fragment5 extends SwipeRefreshBaseFragment {
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.number_tv)
    TextView numberTv;
    /**
     * Sent as the page size and compared with each returned list: a page with fewer than 10 rows
     * turns load-more off.
     */
    private int pageSize = 10;
    /**
     * A 1-based page index shared by all tabs. It is reset to 1 on a tab change or refresh,
     * increased by loadMore, and stepped back when a later page comes back empty.
     */
    private int pageNo = 1;
    /**
     * Set once in createView and sent both inside the encoded parameters and as a separate request
     * argument.
     */
    private String userCode;
    private DialingAdapter1 dialingAdapter1;
    private DialingAdapter5 dialingAdapter5;
    @Bind(R.id.recyclerview5)
    EmptyRecyclerView recyclerView;
    /**
     * Handed to dialingAdapter1 at creation. getData later points this field at each response's
     * list.
     */
    private List<CallEvaluateListBean.ListDTO> listData = new ArrayList<>();
    /**
     * Holds "0" for tab a, or "1" or "2" for tabs b and c. It is sent as the request type and
     * decides whether refresh and loadMore call getData or getData1. The default "0" matches the
     * first load in createView.
     */
    private String type="0";
    /**
     * Handed to dialingAdapter5 at creation. getData1 later points this field at each response's
     * list.
     */
    private List<CallEvaluateListBean.ListDTO> listData5 = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.browsing_fragment5;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no local user, userCode becomes an empty string, and requests are still sent with
        // it.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The first tab's adapter is attached at once so the initial getData results have
        // somewhere to go.
        dialingAdapter1 = new DialingAdapter1(getActivity(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(dialingAdapter1);


        // Created now but only attached to the recycler view when tab b or c is chosen.
        dialingAdapter5 = new DialingAdapter5(getActivity(),listData5);
        // First load uses the defaults pageNo 1 and type "0".
        getData();


        recyclerView.addOnScrollListener(onRcvScrollListener);
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Each case re-attaches the tab's adapter, sets pageNo to 1 and the type,
                        // and clears that tab's list before reloading. For example, choosing
                        // rabtn_c after paging tab a to page 3 requests page 1 with type "2"
                        // through getData1.
                        switch (checkedId){
                            case R.id.rabtn_a:
                                recyclerView.addOnScrollListener(onRcvScrollListener);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recyclerView.setAdapter(dialingAdapter1);
                                pageNo = 1;
                                type="0";
                                listData.clear();
                                getData();
                                break;
                            case R.id.rabtn_b:
                                recyclerView.addOnScrollListener(onRcvScrollListener);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recyclerView.setAdapter(dialingAdapter5);
                                pageNo = 1;
                                type="1";
                                listData5.clear();
                                getData1();
                                break;
                            case R.id.rabtn_c:
                                recyclerView.addOnScrollListener(onRcvScrollListener);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recyclerView.setAdapter(dialingAdapter5);
                                pageNo = 1;
                                type="2";
                                listData5.clear();
                                getData1();
                                break;
                        }

                    }
                });
        // Opens NewEvaluateActivity with an empty "uid" extra.
        numberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewEvaluateActivity.class);
                intent.putExtra("uid", "");
                startActivity(intent);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab from page 1 on every resume. Any type other than "0"
        // goes to getData1.
        requestDataRefresh();

    }
    //待评价
    private void getData() {
        // Loads one page for type "0". The progress shown here is dismissed in both the success
        // and the error callback.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        // Both numbers are sent as strings, so pageNo 2 becomes "2".
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // The encoded parameters go with App's device, phone-type and request-type values, the
        // version name and userCode. The call runs on the io scheduler and its callbacks on the
        // main thread, which lets them touch the views.
        addSubscription(api.callEvaluateList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        // All indicators are stopped before the code check, so they stop even when
                        // the server reports failure.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        setCancleState();
                        // Only a success code updates anything; any other code leaves the headers
                        // and rows as they were.
                        if (RBResponse.code == Constants.SUCCESS) {
                            CallEvaluateListBean listDTO;
                            // The data field is decoded by AESUtils.desAESCode into a JSON string,
                            // which Gson then maps to CallEvaluateListBean.
                            String s = AESUtils.desAESCode(RBResponse.data);
                            Log.i("", s);
                            listDTO = new Gson().fromJson(s, CallEvaluateListBean.class);
                            text1.setText("今日评价："+listDTO.getTodayNum());
                            text2.setText("累计评价："+listDTO.getTotalNum());
                            tvNumber.setText("再评价"+listDTO.getEvaluateNum()+"条可获得"+listDTO.evaluateIntegral+"积分");
                            // The second number is fixed at 10, so an already-evaluated count of 3
                            // shows "3/10".
                            numberTv.setText(listDTO.getAlreadyEvaluateNum()+"/10");
                            // A null list leaves the rows, pageNo and the load-more state
                            // unchanged.
                            if (listDTO.list != null) {
                                listData = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    // Page 1 replaces the adapter's rows; later pages are appended
                                    // to them.
                                    if (pageNo == 1) {
                                        dialingAdapter1.setData(listData, type);
                                    } else {
                                        dialingAdapter1.addData(listData, type);
                                    }
                                    // A page of 7 rows is less than 10 and turns load-more off. A
                                    // full page of 10 keeps it on, so when the total is a multiple
                                    // of 10 it takes one further, empty request to reach the end.
                                    if (listDTO.list.size() < pageSize)
                                        setLoadEnable(false);
                                    else
                                        setLoadEnable(true);
                                } else {
                                    // An empty later page steps pageNo back. For example, loadMore
                                    // moves from 3 to 4, page 4 comes back empty, pageNo returns
                                    // to 3, and the next loadMore asks for page 4 again.
                                    if (pageNo == 1)
                                        pageNo = 1;
                                    else
                                        pageNo = pageNo - 1;
                                }

                            }
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the progress and cancel state are reset; pageNo keeps
                        // any increment already made by loadMore.
                        dismiss();
                        setCancleState();
                    }
                }));

    }
    //已评价
    private void getData1() {
        // Works like getData, but for types "1" and "2", writing into listData5 and
        // dialingAdapter5. It sends the same parameters to the same callEvaluateList call.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.callEvaluateList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        setCancleState();
                        if (RBResponse.code == Constants.SUCCESS) {
                            CallEvaluateListBean listDTO;
                            String s = AESUtils.desAESCode(RBResponse.data);
                            Log.i("", s);
                            listDTO = new Gson().fromJson(s, CallEvaluateListBean.class);
                            text1.setText("今日评价："+listDTO.getTodayNum());
                            text2.setText("累计评价："+listDTO.getTotalNum());
                            // Reads the evaluateNum field directly where getData uses its getter;
                            // the text built is the same.
                            tvNumber.setText("再评价"+listDTO.evaluateNum+"条可获得"+listDTO.evaluateIntegral+"积分");
                            numberTv.setText(listDTO.getAlreadyEvaluateNum()+"/10");
                            if (listDTO.list != null) {
                                listData5 = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    if (pageNo == 1) {
                                        // As in getData, page 1 replaces the rows and later pages
                                        // are appended.
                                        dialingAdapter5.setData(listData5, type);
                                    } else {
                                        dialingAdapter5.addData(listData5, type);
                                    }
                                    if (listDTO.list.size() < pageSize)
                                        setLoadEnable(false);
                                    else
                                        setLoadEnable(true);
                                } else {
                                    // An empty page past the first steps pageNo back so the next
                                    // loadMore asks for the same page number again.
                                    if (pageNo == 1)
                                        pageNo = 1;
                                    else
                                        pageNo = pageNo - 1;
                                }

                            }
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                }));

    }
    //刷新
    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the chosen loader replace the adapter's rows instead of
        // appending to them.
        pageNo = 1;
        if ("0".equals(type)){
            getData();
        }else {
            getData1();
        }

    }
    //加载更多
    @Override
    public void loadMore() {
        // Increments before the request; if that page arrives empty, the success handler undoes
        // the increment.
        pageNo++;
        if ("0".equals(type)){
            getData();
        }else {
            getData1();
        }

    }
}

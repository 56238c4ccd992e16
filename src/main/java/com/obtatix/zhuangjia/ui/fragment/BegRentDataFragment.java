/*
 * Shows the locally stored user's rent-request list with pull-to-refresh, paged loading and an
 * edit mode for selecting rows. createView reads the user code and wires the recycler view to an
 * adapter over listDTOS. requestDataRefresh and loadMore set pageNo, and both funnel into getData,
 * which calls sourceFindByUserCode off the main thread and handles the decrypted JSON on the main
 * thread. Each response is applied as page pageNo, so pageNo must be set before getData runs.
 * updataEditMode toggles the selection bar and clears row selections when leaving edit mode.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyBegRentBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyBegRentAdapter;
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

/**
 * Description : 我的-求租
 */

public class BegRentDataFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.my_beg_rent_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.select_ly)
    LinearLayout selectLy;
    @Bind(R.id.rl_choose_all)
    RelativeLayout rlChooseAll;
    @Bind(R.id.iv_is_choose)
    ImageView ivIsChoose;
    @Bind(R.id.tv_choose_all)
    TextView tvChooseAll;
    @Bind(R.id.number_room)
    TextView numberRoomTv;
    @Bind(R.id.tv_delete)
    TextView deleteTv;

    /**
     * Read once in createView and sent both inside the request parameters and as the last argument
     * of every list request.
     */
    private String userCode;
    private List<MyBegRentBean.SourceFindListDTO> listDTOS = new ArrayList<>();
    private MyBegRentAdapter adapter;
    /**
     * Rows asked for per request; also the threshold that decides whether another page may exist.
     */
    private int pageSize = 10;
    /**
     * 1-based page index, reset by requestDataRefresh, advanced by loadMore and stepped back when
     * a request fails.
     */
    private int pageNo = 1;
    /**
     * True while the selection bar is shown; only updataEditMode flips it.
     */
    private boolean isChoose;//编辑模式

    @Override
    public void createView(ViewGroup viewGroup, View view, Bundle savedInstanceState) {
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyBegRentAdapter(getContext(), listDTOS);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beg_rent_data;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again from page 1 every time the fragment resumes.
        requestDataRefresh();
    }

    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // The query map is encoded by AppHelper before sending, while device id, version name and
        // phone type travel as separate arguments. The call runs on the io scheduler, and results
        // arrive on the main thread because both callbacks touch views and the adapter.
        api.sourceFindByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh and load-more indicators and the progress display are stopped
                        // first, so they end whether or not the response code is a success.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Data is decrypted and logged before the code check, so failed responses
                        // are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("我的求租列表数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyBegRentBean bean = new Gson().fromJson(s, MyBegRentBean.class);
                            // listDTOS keeps every row loaded so far. Page 1 replaces the
                            // adapter contents, later pages are appended.
                            List<MyBegRentBean.SourceFindListDTO> page = bean.sourceFindList;
                            if (pageNo == 1) {
                                listDTOS = new ArrayList<>(page);
                                adapter.setData(page);
                            } else {
                                listDTOS = new ArrayList<>(listDTOS);
                                listDTOS.addAll(page);
                                adapter.addData(page);
                            }
                            // A short page is taken to mean no more rows remain: with pageSize 10,
                            // a page of 7 turns load-more off, while a page of exactly 10 keeps it
                            // on, so one further request may come back empty.
                            if (page.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                        } else {
                            // A non-success code only shows the server message; the list and
                            // pageNo are left unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Undoes loadMore's increment so the next load-more asks for the same page
                        // again. For example, a failure on page 3 sets pageNo back to 2, and the
                        // next loadMore requests page 3 again; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the success handler replace the adapter contents instead of
        // appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; the error handler steps it back if the request fails.
        pageNo++;
        getData();
    }

    //更新列表编辑模式
    public void updataEditMode() {
        // Leaving edit mode clears every row's select flag in listDTOS and hands that list back to
        // the adapter so no checks remain shown; entering edit mode only reveals the selection
        // bar.
        if (isChoose) {
            isChoose = false;
            for (int i = 0; i < listDTOS.size(); i++) {
                listDTOS.get(i).setSelect(false);
            }
            adapter.setData(listDTOS);
            selectLy.setVisibility(View.GONE);
        } else {
            isChoose = true;
            selectLy.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the current user's saved listings of collection type "source" in a paged list with
 * pull-to-refresh and load-more. createView reads the user code, starts the first request, then
 * wires the adapter and scroll listener. requestDataRefresh resets to page 1 and loadMore advances
 * the page, and both then call getData. getData sends encoded parameters on an IO thread and
 * handles the reply on the main thread, where it decodes and parses the data, then replaces or
 * appends adapter rows and switches load-more on or off. pageNo is shared state between these
 * calls.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectUserCollectionListBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HouseCollectAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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

public class HouseCollectFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.house_collect_recyclerview)
    EmptyRecyclerView recyclerView;
    private HouseCollectAdapter adapter;
    private SelectUserCollectionListBean bean;
    /**
     * Starts empty, so the adapter is built with no rows; each successful page then reassigns this
     * field to that page's rows.
     */
    private List<SelectUserCollectionListBean.UserCollectionListDTO> list = new ArrayList<>();
    /**
     * Page length sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1; page 1 replaces the adapter rows and any higher page appends to
     * them.
     */
    private int pageNo = 1;
    private String userCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Without a stored user the request still goes out, with an empty user code.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The request starts before the adapter exists. Its reply is delivered on the main thread,
        // which cannot run it until createView has returned and set the adapter.
        getData();
        adapter = new HouseCollectAdapter(getContext(), list);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("collectionType", "source");
        param.put("pageSize", pageSize + "");
        // Values go out as strings, for example pageNo 3 becomes "3".
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory1().create(APIService.class);
        api.selectUserCollectionList(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh indicators are cleared on every reply, whether
                        // the code is success or not.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String jsonStr = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(jsonStr, SelectUserCollectionListBean.class);
                            // A null list leaves both the adapter rows and the load-more state as
                            // they were.
                            if (bean.userCollectionList != null){
                                list = bean.userCollectionList;
                                if(pageNo == 1){
                                    adapter.setData(bean.userCollectionList);
                                }else {
                                    adapter.addData(bean.userCollectionList);
                                }
                                // A short page means the end. With pageSize 10, a reply of 7 rows
                                // turns load-more off, while exactly 10 rows keeps it on, so one
                                // more request that returns fewer rows may follow.
                                if (bean.userCollectionList.size() < pageSize) {//小于一页
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures show no message and only stop the indicators; pageNo keeps any
                        // increment made by loadMore.
                        dismiss();
                        setCancleState();
                    }
                });


    }


    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the next reply replace the rows instead of appending them.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, so getData asks for the next page, for example
        // from 1 to 2.
        pageNo++;
        getData();
    }
}

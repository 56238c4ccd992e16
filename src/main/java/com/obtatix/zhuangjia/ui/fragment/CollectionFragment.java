/*
 * Shows the locally stored user's collected items in a vertical list, loading them page by page
 * from getCollectList. Pull-to-refresh resets the shared pageNo to 1 and load-more raises it. Both
 * go through loadData, whose reply decides whether mData is replaced or extended and whether
 * load-more stays enabled. Replies carry AES-encoded data that is decrypted and parsed with Gson
 * into a CollectionEntity. A long press on a row asks for confirmation and then calls cancelColl,
 * which refreshes the list from the first page when the server accepts the removal.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CollectionEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.rv)
    EmptyRecyclerView        mRv;
    private BuyOrRentListAdapter mAdapter;
    /**
     * One-based page counter shared by refresh, load-more and the error handler in loadData.
     */
    private int              pageNo = 1;
    /**
     * A reply with fewer rows than this turns load-more off.
     */
    private int              pageSize = 10;

    /**
     * On page 1 this field is pointed at the list Gson parsed, so later pages append to that list
     * rather than to the one created here.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mAdapter = new BuyOrRentListAdapter(getActivity(), mData,2);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        // o is the long-pressed row's item; it is cast to ListBean only once the user picks the
        // positive button.
        mAdapter.setOnLongClickListener(  (v,o)->{
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("取消收藏");
            alertDialog.setPositiveButton("是", (dialog, which) -> {
                dialog.dismiss();
                ListBean d = (ListBean) o;
                cancelColl(d.getSourceCode());

            });
            alertDialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();

        });
        // The first page is requested as soon as the view is built.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Raised before the request; a failed request lowers it again, so a failed page 3 leaves
        // pageNo at 2 and the next load-more asks for page 3 again.
        pageNo++ ;
        loadData();
    }

    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        // Without a stored user nothing is requested and no progress is shown.
        if (user != null) {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);
            // The call runs on the io scheduler and its reply is handled on the main thread, which
            // the view updates below need.
            Subscription s = api.getCollectList(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                // All three indicators are cleared for every reply, whatever its
                                // code.
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // A not-logged-in reply opens the login screen and leaves the list
                                // untouched.
                                if (rbResponse.code == Constants.NOLOGIN) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else if (rbResponse.code == Constants.SUCCESS) {
                                    // The data is decrypted here for the log and decrypted again
                                    // for parsing.
                                    String str = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.i("收藏数据-->" + str);
                                    CollectionEntity ce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CollectionEntity.class);

                                    if (pageNo == 1) {
                                        mData.clear();
                                        mData = (ArrayList<ListBean>) ce.getList();
                                    } else {
                                        mData.addAll(ce.getList());
                                    }

                                    // With pageSize 10, a page of 7 rows disables load-more while
                                    // a full page of 10 keeps it on, so the end is found by one
                                    // more request that returns fewer rows.
                                    if (ce.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    // mData is handed over again because page 1 may have replaced
                                    // the list object.
                                    mAdapter.setData(mData);
                                } else {
                                    ToastUtil.show(rbResponse.msg);

                                }
                            },
                            throwable -> {
                                // Only pages after the first are stepped back, so a failed refresh
                                // keeps pageNo at 1.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                loadError(mRv, throwable);
                            });
            addSubscription(s);
        }
    }

    /**
     * farmCode is sent as sourceCode. On 1001 the list is reloaded from page 1.
     */
    private void cancelColl(String farmCode){
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("sourceCode", farmCode);
            Subscription s = api.cancelColl(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                // The decrypted data is only logged; success is judged by the
                                // reply code alone.
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("s-->" + s1);
                                if (rbResponse.code == Constants.SUCCESS) {
                                    requestDataRefresh();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            },
                            throwable -> loadError(mRv, throwable));
            addSubscription(s);
        }
    }
}

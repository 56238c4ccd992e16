/*
 * Shows paged comments for the sourceCode passed in the intent. onCreate sets up the list, then
 * loadComment fetches page pageNo, decrypts and parses the reply, and either replaces mData on
 * page 1 or appends to it. Two fields gate scroll-triggered paging: loading is true while a
 * request is pending, and loadEnabled records whether the last page was full. A failed request
 * steps pageNo back, so the next loadMore asks for the same page again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommentEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CommentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentHotelActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    private CommentAdapter commentAdapter;
    private String sourceCode,roomCode;
    private int pageNo = 1;
    private int pageSize = 6;
    /**
     * Cleared once a page shorter than pageSize arrives; only the scroll listener reads it.
     */
    private boolean loadEnabled = true;
    /**
     * Set when a request starts and cleared in both callbacks, so an idle stop at the bottom
     * cannot start a second request while one is pending.
     */
    private boolean loading = false;
    private ArrayList<CommentEntity.ListBean> mData = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        loadComment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(CommentHotelActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(CommentHotelActivity.this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_comment;
    }

    public void initView(){
        Intent intent = getIntent();
        sourceCode = intent.getStringExtra("sourceCode");
        roomCode = intent.getStringExtra("roomCode");
        tvToolbarTitle.setText("评论");
        commentAdapter = new CommentAdapter(this,mData);
        lvComment.setAdapter(commentAdapter);
        lvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                switch (scrollState) {

                    // Paging starts only when the last row is visible, the last page was full and
                    // no request is in flight.
                    case SCROLL_STATE_IDLE:
                        //当滑到底部的时候
                        if (loadEnabled && !loading && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            loadMore();
                        }else if (absListView.getFirstVisiblePosition()==0){
                        }
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void loadComment(){
        // Set before the request is built, so the flag covers the whole call.
        loading = true;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("sourceCode",sourceCode);
        // Only sourceCode and the paging values go into the encoded parameters; the user code is
        // passed separately from App.userCode.
        param.put("pageNo",""+pageNo);
        param.put("pageSize",""+pageSize);
        api.getComment(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        loading = false;
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code==Constants.SUCCESS){
                            // s is used only for the log line; the data is decrypted again for
                            // parsing.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("评论数据"+s);
                            CommentEntity commentEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),CommentEntity.class);
                            if (pageNo==1){
                                mData.clear();
                                mData = (ArrayList<CommentEntity.ListBean>) commentEntity.getList();
                            }else {
                                mData.addAll(commentEntity.getList());
                            }


                            // setLoadEnable informs the base class, and loadEnabled keeps the same
                            // result for the scroll listener: 6 items keep paging on, and 5 or
                            // fewer turn it off.
                            if (commentEntity.getList().size()<pageSize){
                                setLoadEnable(false);
                            }else {
                                setLoadEnable(true);
                            }
                            loadEnabled = commentEntity.getList().size()>=pageSize;
                            commentAdapter.setData(mData);
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        setRefresh(false);
                        setLoadingMore(false);
                        // This reverses the increment from loadMore. For example, a failed page 3
                        // leaves pageNo at 2, and the next loadMore requests 3 again; page 1 is
                        // never stepped below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });


    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadComment();
    }

    @Override
    public void loadMore() {
        // pageNo advances on every call, so the guards live in the scroll listener rather than
        // here.
        pageNo++;
        loadComment();
    }
}

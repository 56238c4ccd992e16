/*
 * Shows a paged comment list for the source and room codes passed in the starting intent. onCreate
 * sets up the list and adapter, then loadComment requests page pageNo. Each reply is decrypted and
 * parsed with Gson, then either replaces mData (page 1) or is appended to it before the adapter is
 * refreshed. Pull-to-refresh resets pageNo to 1, and stopping at the last row calls loadMore,
 * which checks the last parsed page held in commentEntity.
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
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    private CommentAdapter commentAdapter;
    /**
     * Both come from intent extras in initView and are sent unchanged in every request.
     */
    private String sourceCode,roomCode;
    /**
     * pageNo counts from 1, and pageSize 6 is both the size asked for and the threshold below
     * which a page counts as the last one.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    /**
     * The list the adapter shows; it becomes the parsed list on page 1 and is extended on later
     * pages.
     */
    private ArrayList<CommentEntity.ListBean> mData = new ArrayList<>();
    /**
     * Null until the first successful reply, so loadMore does nothing before any data arrives.
     */
    private CommentEntity commentEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first because loadComment reads the codes it stores.
        initView();
        loadComment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(CommentActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(CommentActivity.this);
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

                    // Only the idle state is handled: with 6 rows, a last visible position of 5
                    // equals count - 1 and triggers loadMore.
                    case SCROLL_STATE_IDLE:
                        //当滑到底部的时候
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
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
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("sourceCode",sourceCode);
        param.put("roomCode",roomCode);
        param.put("pageNo",""+pageNo);
        param.put("pageSize",""+pageSize);
        // Parameters are encoded by AppHelper and sent with device id, version name, phone type
        // and the stored user's code. The io scheduler runs the request, results arrive on the
        // main thread, and addSubscription registers it with the base class.
        addSubscription(api.getComment(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both indicators stop on every reply, including ones with an error code.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code==Constants.SUCCESS){
                            AESUtils.desAESCode(rbResponse.data);
                            commentEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),CommentEntity.class);
                            // An empty page still goes through the paging logic below after the
                            // toast.
                            if (commentEntity.getList().size()==0){
                                ToastUtil.show(CommentActivity.this,"!抱歉暂无数据");
                            }
                            // On page 1 mData is replaced by the parsed list itself, and later
                            // pages are appended to that list.
                            if (pageNo==1){
                                mData.clear();
                                mData = (ArrayList<CommentEntity.ListBean>) commentEntity.getList();
                            }else {
                                mData.addAll(commentEntity.getList());
                            }


                            // For example, 4 items mark the last page and disable load-more in the
                            // base class, while a full 6 keep it enabled.
                            if (commentEntity.getList().size()<pageSize){
                                setLoadEnable(false);
                            }else {
                                setLoadEnable(true);
                            }
                            commentAdapter.setData(mData);
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure stops both indicators and shows a toast, and pageNo is left
                        // unchanged.
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show(CommentActivity.this,"网络错误");
                    }
                }));


    }

    @Override
    public void requestDataRefresh() {
        // Page 1 makes the next reply replace mData rather than append to it.
        pageNo = 1;
        loadComment();
    }

    @Override
    public void loadMore() {
        // pageNo advances only when a full last page means another request is sent.
        if (commentEntity != null && commentEntity.getList().size()>=pageSize){
            // After a full first page of 6, pageNo becomes 2 and that reply is appended to mData.
            pageNo++;
            loadComment();
        }
    }
}

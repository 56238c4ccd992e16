/*
 * Shows the comment list for one room. The intent supplies sourceCode and roomCode, and the
 * toolbar title is fixed. When scrolling stops at the bottom of the list, the page advances
 * through loadMore. requestDataRefresh resets the page counter and loadMore increments it, each
 * before calling loadComment. Page visits are reported to MobclickAgent in onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomDetialEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

import java.util.ArrayList;

/**
 * 功能：评论界面
 */
public class RoomCommentActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * These private fields hide the base class's pageNo and pageSize, so methods in this class
     * read and change only these copies.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    private ArrayList<HotelRoomDetialEntity.RoomBean> mData = new ArrayList<>();
    private String sourceCode;
    private String roomCode;
    private HotelRoomDetialEntity hrde;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadComment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void initView() {
        Intent intent = getIntent();
        sourceCode = intent.getStringExtra("sourceCode");
        roomCode = intent.getStringExtra("roomCode");
        tvToolbarTitle.setText("评论");
        lvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE: //当停止滚动时
                        // Reaching the bottom counts only once scrolling stops and the last
                        // visible row is the final item. For example, with 6 rows the last visible
                        // position 5 equals 6 - 1, which calls loadMore and moves pageNo from 1 to
                        // 2.
                        if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {   //判断滚动到底部
                            loadMore();
                        } else if (absListView.getFirstVisiblePosition() == 0) {  //判断滚动到顶部
                        }
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    private void loadComment() {

    }


    @Override
    public int providerLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadComment();
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadComment();
    }
}

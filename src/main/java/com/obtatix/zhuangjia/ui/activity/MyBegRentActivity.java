/*
 * Shows the current user's rental-request listings in a paged pull-to-refresh list and lets the
 * user select some and take them down through the offShelf API. onCreate reads the user code,
 * wires up the views and loads page one. requestDataRefresh and loadMore set the inherited pageNo
 * before calling getData, which replaces or extends listDTOS and the adapter. The compile button
 * toggles a selection mode, isChoose, in which row taps, the select-all row and the delete button
 * work on the isSelect flags of listDTOS, with index counting the picked rows. A successful delete
 * reloads from page one and leaves selection mode.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.obtatix.zhuangjia.ui.adapter.NewMyBegRentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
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
 * 我的求租
 */
public class MyBegRentActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.my_beg_rent_back_img)
    ImageView backImg;
    @Bind(R.id.my_beg_rent_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.tv_compile)
    TextView compileTv;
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
     * The adapter gets this list when it is built; getData later keeps this field holding every page
     * fetched so far.
     */
    private NewMyBegRentAdapter adapter;
    private List<MyBegRentBean.SourceFindListDTO> listDTOS = new ArrayList<>();
    /**
     * True while selection mode is on; row taps then toggle selection instead of opening details.
     */
    private boolean isChoose;
    /**
     * Whether the select-all row is checked; it is cleared when any single row is deselected.
     */
    private boolean isChooseAll;
    /**
     * Comma-joined uids of the selected rows, built by the delete button and sent by
     * submitPushSourceData.
     */
    private String uid = "";
    /**
     * Count of selected rows shown in numberRoomTv; select-all sets it to the list size, so 5 rows
     * give 5.
     */
    private int index = 0;

    /**
     * Read once in onCreate and sent with both requests, both inside the encoded params and as a
     * separate argument.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_beg_rent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before getData runs below, because the request uses it.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataEditMode();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMyBegRentAdapter(MyBegRentActivity.this,listDTOS);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        getData();
        adapter.setOnItemClickListener(new NewMyBegRentAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // In selection mode a tap flips the row's isSelect and adjusts index. Deselecting
                // a row also unchecks select-all, since not every row is picked any more. Outside
                // selection mode the tap opens BegRentDetailsActivity for that row.
                if(isChoose){
                    if(listDTOS.get(position).isSelect){
                    index--;
                    listDTOS.get(position).setSelect(false);
                    if(isChooseAll){
                        isChooseAll = false;
                        tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                        ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_single_choose_false));
                    }
                } else {
                    listDTOS.get(position).setSelect(true);
                    index++;
                }
                numberRoomTv.setText(""+index);
                // Passes the changed flags to the adapter so the row redraws.
                adapter.setData(listDTOS);}
                else {
                    Intent intent = new Intent(mContext,BegRentDetailsActivity.class);
                    // This local shadows the uid field, so opening details leaves the pending
                    // delete list untouched.
                    String uid = listDTOS.get(position).uid;
                    intent.putExtra("uid", uid);
                    intent.putExtra("type", "collect");
                    mContext.startActivity(intent);
                }
            }
        });
        rlChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When all rows are checked, this clears every flag and resets index to 0.
                // Otherwise it marks every row and sets index to the row count.
                if(isChooseAll){
                    isChooseAll = false;
                    for (int i = 0; i < listDTOS.size(); i++) {
                        listDTOS.get(i).setSelect(false);
                    }
                    adapter.setData(listDTOS);
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_single_choose_false));
                    index = 0;
                    numberRoomTv.setText(""+index);
                }else {
                    for (int i = 0; i < listDTOS.size(); i++) {
                        listDTOS.get(i).setSelect(true);
                    }
                    index = listDTOS.size();
                    adapter.setData(listDTOS);
                    isChooseAll = true;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.green));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_single_choose_true));
                    numberRoomTv.setText(""+index);
                }

            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChoose) {
                    // start from an empty list so ids left over from a failed request are not reused
                    uid = "";
                    // With selected uids a and b this builds "a,b,", and the trailing comma is cut
                    // to give "a,b". If no row is selected, uid stays empty and only the prompt is
                    // shown.
                    for (int i = 0; i < listDTOS.size(); i++) {
                        if (listDTOS.get(i).isSelect()) {
                            uid += listDTOS.get(i).uid + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(uid)) {
                        uid = uid.substring(0, uid.length() - 1);
                    } else {
                        ToastUtil.show("请选择房源!");
                        return;
                    }

                    submitPushSourceData();
                } else {
                    // Outside selection mode nothing can be selected, so the same prompt is shown.
                    ToastUtil.show("请选择房源!");
                }
            }
        });
    }

    /**
     * Sends the selected uids, a fixed status value and the user code to offShelf. The request
     * runs on an io thread and its result is handled on the main thread.
     */
    private void submitPushSourceData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("status", "449700030002");
        param.put("uid", uid);
        param.put("userCode", userCode);
        ToastUtil.show(uid);
        api.offShelf(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                // The payload is decrypted only for logging here; success is judged by
                // rbResponse.code.
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("我的删除列表数据 === " + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    ToastUtil.show("删除成功!");
                    uid = "";
                    // Resetting to page one makes getData replace the list instead of appending to
                    // it.
                    pageNo = 1;
                    getData();
                    isChoose = false;
                    // getData's reply arrives later, so these flags are cleared on the current
                    // list. The reload then replaces listDTOS with page one.
                    for (int i = 0; i < listDTOS.size(); i++) {
                        listDTOS.get(i).setSelect(false);
                    }
                    // This overload also passes isChoose, now false, to the adapter, which turns
                    // selection mode off in the list.
                    adapter.setData(listDTOS,isChoose);
                    compileTv.setText("下架");
                    selectLy.setVisibility(View.GONE);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the loading indicators are stopped, while the selection, index and
                // uid are left unchanged.
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 更新编辑模式
     */
    private void updataEditMode() {
        // Leaving selection mode clears every flag, index and the select-all mark, so the next
        // entry starts with nothing picked. Entering it only changes the button label and shows
        // the selection bar.
        if (isChoose) {
            isChoose = false;
            for (int i = 0; i < listDTOS.size(); i++) {
                listDTOS.get(i).setSelect(false);
            }
            adapter.setData(listDTOS);
            index = 0;
            numberRoomTv.setText(""+index);
            isChooseAll = false;
            tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
            ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_single_choose_false));
            compileTv.setText("下架");
            selectLy.setVisibility(View.GONE);
        } else {
            isChoose = true;
            compileTv.setText("取消");
            selectLy.setVisibility(View.VISIBLE);
        }
        // The adapter is told the new mode on both paths.
        adapter.setIsChoose(isChoose);
    }

    /**
     * Requests page pageNo of the user's listings, using the inherited pageSize.
     */
    private void getData(){
        // The progress indicator shown here is dismissed in both the result handler and the error
        // handler.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        api.sourceFindByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {

                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("我的求租列表数据 === " + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    MyBegRentBean bean = new Gson().fromJson(s, MyBegRentBean.class);
                    // From here listDTOS holds every page loaded so far, like the adapter.
                    List<MyBegRentBean.SourceFindListDTO> page = bean.sourceFindList;
                    // Page one replaces the list; any later page is appended.
                    if (pageNo == 1) {
                        listDTOS = page;
                        adapter.setData(listDTOS);
                    } else {
                        // A new list is built before appending, so the list object assigned
                        // earlier is not modified. The adapter receives only the new page, through
                        // addData.
                        listDTOS = new ArrayList<>(listDTOS);
                        listDTOS.addAll(page);
                        adapter.addData(page);
                    }
                    // A short page means there is no more data. With pageSize 10, a page of 7 rows
                    // disables load-more, while a full page of 10 keeps it on.
                    if (page.size() < pageSize) {
                        setLoadMoreEnable(false);
                    } else {
                        setLoadMoreEnable(true);
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                throwable.printStackTrace();
                // A failed later page undoes loadMore's increment, for example from 3 back to 2,
                // so the next loadMore asks for the same page again.
                if (pageNo > 1) {
                    pageNo--;
                }

            }
        });
    }
    @Override
    public void requestDataRefresh() {
        // Refresh always restarts at page one, which makes getData replace the list.
        pageNo=1;
        getData();
    }

    @Override
    public void loadMore() {
        // Increments first so that getData requests the next page; the error handler in getData
        // rolls this back on failure.
        pageNo++;
        getData();
    }
}

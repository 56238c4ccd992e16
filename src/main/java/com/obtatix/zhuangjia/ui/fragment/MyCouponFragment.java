/*
 * Shows the signed-in user's coupons page by page, filtered by a status chosen from the fragment's
 * "type" argument. createView builds the adapter and requests the first page. Pull-to-refresh
 * resets pageNo to 1 and loadMore raises it, and both go through getMyCoupon. getMyCoupon sends
 * page, size, status and user code, decrypts the reply, and then replaces or extends mData.
 * Tapping an item either shows its activation code in a dialog or opens AllSearchActivity with the
 * coupon's details. The tv_lingquan view opens AllCouponActivity.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyCoupon;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllCouponActivity;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.adapter.MyCouponAdapter;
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

/**
 * 我的优惠券
 */
public class MyCouponFragment  extends SwipeRefreshBaseFragment{

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private Context mContext;
    private String name="";
    private MyCouponAdapter kLAdapter;
    /**
     * Backing list for the adapter. Page 1 swaps in the parsed list object and later pages append
     * to it. The adapter is handed the current reference after each successful load.
     */
    private ArrayList<MyCoupon.ListBean> mData=new ArrayList<>();
    /**
     * pageNo is the next page to request and starts at 1. pageSize 6 also decides whether more
     * pages exist.
     */
    private int pageNo =1;
    private int pageSize=6;
    private String userCode;
    /**
     * Status filter derived from the type argument in createView. It is given to the adapter and
     * sent to the server as useType.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }


    /**
     * Reloads using the current pageNo without resetting it to 1.
     */
    public  void  load(){
        getMyCoupon();
    }


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        this.mContext=getActivity();
        // The chain is dereferenced without null checks, so a saved local user must exist before
        // this view is created.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        type="";
        // Arguments must be set. A value of 0 (also the default when the key is missing) maps to
        // noUsed, 1 to isUsed and 2 to isOverdue; any other value leaves type empty.
        int mType = getArguments().getInt("type", 0);
        switch (mType){
            case 0:
                type="noUsed";
                break;
            case 1:
                type="isUsed";
                break;
            case 2:
                type="isOverdue";
                break;
        }

        // Created with the same list and type before the first request, so the reply's setData
        // call always has a target.
        kLAdapter = new MyCouponAdapter(mContext, mData,type);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setEmptyTip("此处空荡荡~~");
        mRv.setAdapter(kLAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The click listener below is attached in this same main-thread pass, before any reply can
        // be delivered to the main thread.
        getMyCoupon();
        kLAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                // Coupons whose attribute equals this fixed code show their activation code in a
                // dialog. Every other coupon opens the search screen with its user-coupon id,
                // amount and name as extras.
                if ("449700500003".equals(mData.get(position).getAttribute())){
                    showDialogView(getActivity(),mData.get(position).getActivationCode());
                }else {
                    Intent intent=new Intent(getActivity(), AllSearchActivity.class);
                    LogUtils.i("优惠券 "+mData.get(position).getMoney());
                    intent.putExtra("couponId",mData.get(position).getCouponUserId());
                    intent.putExtra("couponMoney",mData.get(position).getMoney());
                    intent.putExtra("couponName",mData.get(position).getName());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    public  void  getMyCoupon(){
        // Both the success path and the error path call dismiss to end this progress display.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("useType",type);
        param.put("userCode",userCode);
        // AppHelper encodes the params, which are sent with the device id, version name, phone
        // type and user code. Work runs on the io scheduler and callbacks run on the main thread.
        // The Subscription is registered through addSubscription.
        Subscription s = api.getMyCoupon(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // The payload is decrypted here for logging and decrypted again below for
                    // parsing.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("我的优惠券"+s1);
                    if (rbResponse.code==Constants.SUCCESS){
                        MyCoupon nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyCoupon.class);
                        // On page 1 the old list is cleared and the field is replaced by the
                        // parsed list; the cast relies on Gson building an ArrayList for the List
                        // field. Example: a page 1 of 6 items followed by a page 2 of 3 items
                        // leaves 9 items.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<MyCoupon.ListBean>)nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                        }
                        //设置是否加载更多
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        kLAdapter.setData(mData);
                    }else {
                        // For a non-success code, mData and pageNo stay as they were and the
                        // server's msg is shown as a toast.
                        dismiss();
                        LogUtils.i("请求成功code === " );
                        ToastUtil.show(rbResponse.msg);
                    }
                },throwable -> {
                    // A failure stops the spinners and steps pageNo back from any page loadMore requested.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
        addSubscription(s);

    }




    @Override
    public void requestDataRefresh() {
        // Refresh restarts at page 1, so the reply replaces the list instead of appending.
        pageNo=1;
        getMyCoupon();
    }

    @Override
    public void loadMore() {
        // Raised before the request; the error handler lowers it again when the request fails.
        pageNo++;
        getMyCoupon();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=super.onCreateView(inflater,container,savedInstanceState);
        // Binds the annotated mRv field and the tv_lingquan click to the root view returned by the
        // base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRv once the view is destroyed, so the fragment no longer holds the old view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_lingquan)
    public void onViewClicked() {
        // Wired to tv_lingquan by the ButterKnife binding.
        startActivity(new Intent(getActivity(),AllCouponActivity.class));
    }


    /**
     * 激活码dialog
     */
    public void showDialogView(Activity act, String key) {
        View layout = act.getLayoutInflater().inflate(R.layout.dialog_activationcode, null);
        final Dialog dialog = new Dialog(act);
        // The background is replaced and the title removed before show, since requestWindowFeature
        // must run before any content is added.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable()); //设置window背景
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Content goes on the window after show, using the inflated layout whose two views are
        // filled in next.
        dialog.getWindow().setContentView(layout);
        TextView img_ljqg = (TextView) layout.findViewById(R.id.activationoncode_tv);
        ImageView img_close = (ImageView) layout.findViewById(R.id.close_img);
        // key must not be null. It is trimmed and a space is placed after every character, so
        // "AB12" becomes "A B 1 2 " with a trailing space.
        img_ljqg.setText(key.trim().replaceAll("(.{1})", "$1 "));
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the close image dismisses the dialog; setCanceledOnTouchOutside(false)
                // below ignores taps outside it.
                dialog.dismiss();
            }
        });
        //设置不可以点击取消dialog框
        dialog.setCanceledOnTouchOutside(false);

    }

}

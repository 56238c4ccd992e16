/*
 * Fills a RecyclerView with function entries and opens a screen when one is tapped. Each row pairs
 * the icon at an index with the label at that index. The row holder owns the click logic: a user
 * with no stored login goes to the login screen, and anyone else goes to a screen chosen by row
 * position. queryMaster asks the server for master details and opens the personal-info form or the
 * publish screen depending on the decrypted reply. It shares the intent field with the click
 * handler.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IncomeListEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllCouponActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.InviteGetRedPacketActivity;
import com.obtatix.zhuangjia.ui.activity.MyBusinessActivity;
import com.obtatix.zhuangjia.ui.activity.NotifyActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeFuncitonAdapter extends RecyclerView.Adapter <MeFuncitonAdapter.ViewHolder> {
    /**
     * Written by both the click handler and queryMaster's reply handler, each time just before
     * startActivity.
     */
    private Intent intent;
    private Context mContext;
    private int[] imageSrc = null;
    private String[] nameStr = null;
    private ArrayList<IncomeListEntity.ObjBean> mData;

    public MeFuncitonAdapter(Context mContext, int[] iconImg, String[] funtionName) {
        this.mContext = mContext;
        this.imageSrc = iconImg;
        nameStr = funtionName;
    }



    @Override
    public MeFuncitonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_function, parent, false));
    }

    @Override
    public void onBindViewHolder(MeFuncitonAdapter.ViewHolder holder, int position) {
        // position indexes both arrays while the count comes from nameStr alone, so imageSrc must
        // be at least as long as nameStr.
        holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(imageSrc[position]));
        holder.tvName.setText(nameStr[position]);

        // Only row 2, which opens the invite red-packet screen, shows the hot badge. Other rows
        // set it to GONE so a recycled holder does not keep it visible.
        if (position == 2) {
            holder.tvHot.setVisibility(View.VISIBLE);
        } else {
            holder.tvHot.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return nameStr.length;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_hot)
        TextView tvHot;
        private String[] nameStr = {"优惠券", "成为超级会员", "成为经纪人", "邀请享红包", "通知", "更多业务"};
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and reads getPosition() at tap time, so a
            // recycled holder still navigates for the row it currently shows.
            itemView.setOnClickListener(view -> {
                // Both the stored user and its inner user must exist. Otherwise every row opens
                // login and nothing below runs.
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // Positions 0 to 4 open coupons, personal info with a fixed type, invite,
                // notifications and business. Any other position opens nothing.
                switch (getPosition()) {
                    case 0:
                        mContext.startActivity(new Intent(mContext, AllCouponActivity.class));
                        break;
                    case 1:
                        intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                        intent.putExtra("type", "449700520003");
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, InviteGetRedPacketActivity.class));
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, NotifyActivity.class));
                        break;
                    case 4:
                        mContext.startActivity(new Intent(mContext, MyBusinessActivity.class));
                        break;
                }
            });

        }
    }

    /**
     * Reads userCode without the null checks used on tap, so a stored user must exist before this
     * is called.
     */
    private void queryMaster(String type) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        Observable<RBResponse> userLogin = api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        // The request runs on the IO scheduler and the reply is handled on the main thread, where
        // startActivity is called.
        userLogin.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Replies with any other code open nothing.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("庄主信息" + s);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);
                            if (mEntity.getMaster() != null) {
                                if (!TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                    String auditStatus = mEntity.getMaster().getAuditStatus();
                                    // Either of these two audit statuses sends the user to the
                                    // personal-info form with the caller's type, without saving
                                    // master state.
                                    if (auditStatus.equals("449700270002") || auditStatus.equals("449700270004")) {
                                        intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                                        intent.putExtra("type", type);
                                        mContext.startActivity(intent);
                                        return;
                                    }
                                    // Any other non-empty status saves the master flag and the
                                    // decrypted payload, then opens the publish screen with value2
                                    // false.
                                    SPUitl.saveIsMaster(true);
                                    SPUitl.saveMaster(AESUtils.desAESCode(rbResponse.data));
                                    Intent intent = new Intent(mContext, PublishFarmBase.class);
                                    intent.putExtra("value2", false);
                                    mContext.startActivity(intent);
                                    return;
                                }
                            }
                            // Reached when the reply has no master or an empty audit status.
                            intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                            intent.putExtra("type", type);
                            mContext.startActivity(intent);

                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are dropped here, so a failed request leaves the screen unchanged.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

}

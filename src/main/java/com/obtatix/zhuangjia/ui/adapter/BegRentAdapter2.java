/*
 * Shows a RecyclerView of entries, each with an avatar loaded by Glide over a placeholder and a
 * content text. Tapping a row opens BegRentDetailsActivity with the entry's uid. Tapping the call
 * button sends a logged-out user to LoginActivity. For a logged-in user it fires two independent
 * requests: one records a "phoneNum" action for the entry, and the other fetches a number that is
 * offered in a call dialog. Both requests subscribe on the io scheduler and deliver on the main
 * thread. The item list is shared by reference with whoever built the adapter.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceFindCollectionListBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentAdapter2 extends RecyclerView.Adapter<BegRentAdapter2.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so setData and addData
     * change the caller's own object.
     */
    private List<SourceFindCollectionListBean.SourceFindCollectionDTO.ListDTO> bean = new ArrayList<>();
    /**
     * dto and uid are overwritten on every bind, so they describe whichever row was bound last.
     * The click handlers look rows up by position instead.
     */
    private SourceFindCollectionListBean.SourceFindCollectionDTO.ListDTO dto;
    private Context mContext;
    private String uid;

    public BegRentAdapter2(Context mcontext, List<SourceFindCollectionListBean.SourceFindCollectionDTO.ListDTO> data) {
        this.bean = data;
        this.mContext = mcontext;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent2, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * The list is cleared before copying, so data must be a different list from the one held here.
     * Passing the same list would leave it empty.
     */
    public void setData(List<SourceFindCollectionListBean.SourceFindCollectionDTO.ListDTO> data) {
        this.bean.clear();
        this.bean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<SourceFindCollectionListBean.SourceFindCollectionDTO.ListDTO> newData) {
        this.bean.addAll(newData);
        // The insert range starts at the old size: 10 existing plus 5 new gives size 15, so the
        // range starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(this.bean.size() - newData.size(), newData.size());
        int listSize = this.bean == null ? 0 : this.bean.size();
        // This holds only when the list was empty before the append, e.g. 0 + 3 = 3 == 3. In that
        // case the whole list is redrawn as well.
        if (listSize == newData.size()) {
            notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        dto = bean.get(position);
        uid = dto.uid;

        Glide.with(mContext)
                .load(dto.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.contentTv.setText(dto.content);

        // A new listener replaces the old one on each bind, so a recycled holder never keeps a
        // previous row's handler. It captures the bind-time position and reads bean at that index
        // when tapped.
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null local user means nobody is logged in. The login screen opens with a type
                // extra and no request is sent.
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                } else {
                    String itemUid = bean.get(position).uid;
                    // The two requests run independently and neither waits for the other.
                    // getDistributionPhone reads the user code of the user checked just above.
                    getData("phoneNum", itemUid);
                    getDistributionPhone(itemUid);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.zhiding_img)
        ImageView zdImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.call_tv)
        TextView callTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getPosition is read at tap time, so the index matches the row's current place in
            // bean. The inner class reaches the adapter's bean and mContext directly.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getPosition();
                    String uid = bean.get(position).uid;
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String uid) {
        // This expects a logged-in user. It is called only from the call button after the
        // null-user check.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        // The entry's uid is sent as the code with type "findSource". BegRentFragAdapter sends a
        // phone with type "phone" instead.
        param.put("code", uid);
        // The map is encoded into one argument by enCodeParamForRetrofit. Device id, version name,
        // phone type and user code go as separate arguments.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked. On a non-success
                        // code nothing is shown.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // success is compared as the string "true". Any other value toasts the
                            // server's msg instead.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The cast requires the adapter to be built with an Activity
                                // context. The dialog's listener dials the returned number.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(middleNumber);

                                    }
                                });
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }

                    }
                }, throwable -> {
                    // A failed request or a parse error is printed and reported with a generic
                    // network toast.
                    throwable.printStackTrace();
                    ToastUtil.show("网络异常，请稍后重试");
                    SuperBean sb = new SuperBean();

                    sb.type = SuperBean.TYPE_HOME_ERROR;

                });
    }

    /**
     * 添加点击查看意向人的情况
     */
    private void getData(String type, String uid) {

        // Sends uid and type. Only a non-success code shows the server's message, and errors are
        // printed only.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("uid", uid);
        param.put("type", type);
        api.addSourceFindData(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加想要数据 === " + s);
                        if (rbResponse.code != Constants.SUCCESS) {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }


}

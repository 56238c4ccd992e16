/*
 * Shows help-farm entries as a finite list, one row per element, with the wanted content, a yearly
 * rent budget, remarks, a Glide picture and a call button. Tapping a row opens
 * BegRentDetailsActivity for the entry's uid and posts an addSourceFindData request of type
 * "findSource". Tapping the call button sends a user with no stored local user to LoginActivity.
 * Otherwise it posts a "phoneNum" record for the uid, then asks the server for a number to call
 * and shows it in a dialog that dials on confirm. Both request methods take the uid as an
 * argument, so they do not depend on the uid field written during binding.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.NewBegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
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

public class ListviewTwoAdaptere extends RecyclerView.Adapter<ListviewTwoAdaptere.ViewHolder> {
    private Context mContext;
    private String TAG = "ListviewAdaptere";
    private List<NewBegRentSquareBean.HelpFarmListDTO> bean = new ArrayList<>();
    private String uid, phone;
    private NewBegRentSquareBean.HelpFarmListDTO.SourceFindVODTO dto;


    public ListviewTwoAdaptere(Context context, List<NewBegRentSquareBean.HelpFarmListDTO> datas) {
        mContext = context;
        bean = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListviewTwoAdaptere.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_two_beg_rent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Positions map directly to list indexes because getItemCount returns the list size; each
        // entry needs a non-null sourceFindVO.
        dto = bean.get(position).sourceFindVO;

        Log.d(TAG, "----" + bean.size());

        String name = bean.get(position).sourceFindVO.content;
        uid = bean.get(position).sourceFindVO.uid;
        phone = bean.get(position).sourceFindVO.phone;
        String sourceFindUrl = bean.get(position).sourceFindVO.sourceFindUrl;


        holder.contentTv.setText("我在找：" + name);

        // remarks must be non-null for the toString call; an empty remark is shown as no
        // requirement (不限).
        if ("".equals(bean.get(position).sourceFindVO.remarks.toString())) {
            holder.askForTv.setText("要求：不限");
        } else {
            holder.askForTv.setText("要求：" + bean.get(position).sourceFindVO.remarks);
        }

        // A company of "年" (year) means the price is already yearly. Any other unit is multiplied
        // by 12, so a price of 3 is shown as 36 with the 万/年 suffix.
        if ("年".equals(dto.company)) {
            String monet = dto.price + "万/年";
            holder.moneyTv.setText("年租金预算：" + monet);
        } else {
            String monet = dto.price * 12 + "万/年";
            holder.moneyTv.setText("年租金预算：" + monet);
        }

        Glide.with(mContext).load(sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(holder.headImg);

        // A new listener is set on every bind and captures the bound position, so the call button
        // of a recycled holder targets the entry it currently shows.
        holder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored local user, LoginActivity is opened with type "1" and no
                // request is sent. getDistributionPhone reads the user code from that stored user,
                // so this check must come first.
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                } else {
                    // The "phoneNum" record is posted before the number request; the two calls are
                    // independent, and their replies may arrive in either order.
                    getData("phoneNum", bean.get(position).sourceFindVO.uid);
                    getDistributionPhone(bean.get(position).sourceFindVO.uid);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImg;
        TextView contentTv, askForTv, moneyTv ;
        TextView callTv;

        public ViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_portrait_img);
            contentTv = itemView.findViewById(R.id.content_tv);
            askForTv = itemView.findViewById(R.id.ask_for_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            callTv = itemView.findViewById(R.id.call_two_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap reads the uid at click time from the holder's current position,
                    // unlike the call button, which uses the position captured at bind.
                    String uid = bean.get(getPosition()).sourceFindVO.uid;
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                    getData("findSource",uid);
                }
            });
        }
    }

    /**
     * Sends the user code, type "findSource" and the given uid as code; the context must be an
     * Activity for the dialog cast. A SUCCESS reply whose result.success equals the string "true"
     * opens the call dialog for middleNumber. Any other result shows result.msg, and a non-SUCCESS
     * code shows nothing.
     */
    private void getDistributionPhone(String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        param.put("code", uid);
        api.distributionPhone(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取虚拟号码 = " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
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
                    // A failed request shows a network-error toast asking the user to retry later.
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * Posts the uid and type. The reply is only decrypted and logged, with no check of its code,
     * and a failure prints the stack trace.
     */
    private void getData(String type, String uid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("type", type);

        api.addSourceFindData(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加想要数据 === " + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}

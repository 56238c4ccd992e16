/*
 * Shows help-farm entries as a seemingly endless list: getItemCount is Integer.MAX_VALUE and each
 * position is taken modulo the list size, so the rows repeat the data in order. Each row reads the
 * entry's sourceFindVO for the wanted content, a yearly rent budget, the remarks and a picture
 * loaded by Glide. Tapping a row opens BegRentDetailsActivity with that entry's uid and posts an
 * addSourceFindData request of type "findSource" for the same uid.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewBegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ListviewOneAdaptere extends RecyclerView.Adapter<ListviewOneAdaptere.ViewHolder> {
    private Context mContext;
    private String TAG = "ListviewAdaptere";
    /**
     * Held by reference from the constructor. It must be non-empty while rows are bound or tapped,
     * since position % 0 throws ArithmeticException.
     */
    private List<NewBegRentSquareBean.HelpFarmListDTO> bean = new ArrayList<>();
    private String uid, phone;
    private NewBegRentSquareBean.HelpFarmListDTO.SourceFindVODTO dto;


    public ListviewOneAdaptere(Context context, List<NewBegRentSquareBean.HelpFarmListDTO> datas) {
        mContext = context;
        bean = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListviewOneAdaptere.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_beg_rent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Kept in a field so the budget branches below can read price and company; each entry must
        // have a non-null sourceFindVO. With 3 entries, position 7 maps to index 7 % 3 = 1.
        dto = bean.get(position % bean.size()).sourceFindVO;

        Log.d(TAG, "----" + bean.size());

        String name = bean.get(position % bean.size()).sourceFindVO.content;
        uid = bean.get(position % bean.size()).sourceFindVO.uid;
        phone = bean.get(position % bean.size()).sourceFindVO.phone;
        // remarks must not be null here, because toString is called on it before the empty check.
        String remarks = bean.get(position % bean.size()).sourceFindVO.remarks.toString();
        String sourceFindUrl = bean.get(position % bean.size()).sourceFindVO.sourceFindUrl;


        holder.contentTv.setText("我在找：" + name);
        if ("0".equals(dto.price)) {
            holder.moneyTv.setText("年租金预算：面议");
        } else if ("年".equals(dto.company)) {
            String monet = dto.price + "万/年";
            holder.moneyTv.setText("年租金预算：" + monet);
        } else {
            // Any other unit is treated as monthly and multiplied by 12, e.g. a price of 2 becomes
            // 24 before the 万/年 suffix.
            String monet = dto.price * 12 + "万/年";
            holder.moneyTv.setText("年租金预算：" + monet);
        }

        // An empty remark is shown as no requirement (不限) rather than as an empty label.
        if ("".equals(remarks)) {
            holder.askForTv.setText("要求：不限");
        } else {
            holder.askForTv.setText("要求：" + remarks);
        }
        Glide.with(mContext).load(sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(holder.headImg);
    }

    // Endless list: positions wrap around the data via modulo
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImg;
        TextView contentTv, askForTv, moneyTv ;

        public ViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_portrait_img);
            contentTv = itemView.findViewById(R.id.content_tv);
            askForTv = itemView.findViewById(R.id.ask_for_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    // The uid is read from the tapped entry at click time, not from the uid field,
                    // so the detail page opened matches the row no matter which row was bound
                    // last.
                    intent.putExtra("uid",bean.get(getPosition() % bean.size()).sourceFindVO.uid );
                    mContext.startActivity(intent);
                    getData(bean.get(getPosition() % bean.size()).sourceFindVO.uid);
                }
            });
        }
    }


    /**
     * Takes the uid as an argument and always sends type "findSource". The uid is logged before
     * sending and the reply is decrypted and logged. A non-SUCCESS code shows the server message,
     * and a failure only prints the stack trace.
     */
    private void getData(String uid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("type", "findSource");
        LogUtils.iFull("添加想要数据 === " + uid);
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

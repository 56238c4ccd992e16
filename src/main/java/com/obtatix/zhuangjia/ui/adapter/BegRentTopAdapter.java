/*
 * Lists entries as rows of "求租：" plus the content and a price label, and reacts to taps. Each tap
 * opens BegRentDetailsActivity for that entry's uid and also posts the uid with type urgentRent to
 * the server through getData, which surfaces only a failure code, as a toast. setData and addData
 * change the list handed to the constructor and notify the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentTopAdapter extends RecyclerView.Adapter<BegRentTopAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor's argument, so the adapter works on
     * the caller's list itself.
     */
    private List<NewBegRentSquareBean.HelpFarmListDTO> bean = new ArrayList<>();
    private Context mContext;

    public BegRentTopAdapter(Context context, List<NewBegRentSquareBean.HelpFarmListDTO> data) {
        this.bean = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent_layout, viewGroup, false));
    }

    public void setData(List<NewBegRentSquareBean.HelpFarmListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Notifies an insert for the new range, plus a full redraw when the list was empty before,
     * e.g. 0 + 10 rows equals the 10 new ones.
     */
    public void addData(List<NewBegRentSquareBean.HelpFarmListDTO> newData) {
        bean.addAll(newData);
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        if ((bean == null ? 0 : bean.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Scratch slot for the entry being bound, overwritten on every bind.
     */
    private NewBegRentSquareBean.HelpFarmListDTO.SourceFindVODTO dto;

    @Override
    public void onBindViewHolder(@NonNull BegRentTopAdapter.ViewHolder viewHolder, int position) {
        dto = bean.get(position).sourceFindVO;
        viewHolder.contentTv.setText("求租：" + dto.content);
        // A price of zero shows 不限; otherwise the unit follows company: "年" gives e.g. 2.0 as
        // "2.0万/年", and any other value, null included, gives "万/月".
        if (0.0 == dto.price) {
            viewHolder.piceTv.setText("不限");
        } else if ("年".equals(dto.company)) {
            String monet = dto.price + "万/年";
            viewHolder.piceTv.setText("" + monet);
        } else {
            String monet = dto.price + "万/月";
            viewHolder.piceTv.setText("" + monet);
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.titile_name)
        TextView contentTv;
        @Bind(R.id.pice_tv)
        TextView piceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads the position at click time, so it
            // follows whichever entry the recycled holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", bean.get(getPosition()).sourceFindVO.uid);
                    mContext.startActivity(intent);
                    // 求租内涵数据发送
                    getData(bean.get(getPosition()).sourceFindVO.uid);
                }
            });
        }
    }

    private String uid;


    /**
     * Sends the uid with type "urgentRent" on the io scheduler and handles the reply on the main
     * thread; the decrypted payload is only logged, a non-success code shows the server's msg as a
     * toast, and errors just print their stack trace.
     */
    private void getData(String uid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("type", "urgentRent");
        LogUtils.iFull("添加想要数据 急=== " + uid);
        api.addSourceFindData(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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

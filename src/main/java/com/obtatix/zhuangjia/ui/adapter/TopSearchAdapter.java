/*
 * Shows a ranked list of hot-search entries in a RecyclerView: each row loads the entry's main
 * picture with Glide, shows its name only for four known link-type codes, and marks the first
 * three ranks with rank images and the rest with a number. Tapping a row reads the entry at the
 * holder's current position and, by the same link-type codes, opens a house detail screen, a
 * search screen or a detail page through IntentHelper. The house case also reports a browse event
 * to the server in the background. setData swaps the list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopSearchAdapter extends RecyclerView.Adapter<TopSearchAdapter.viewHolder>{
    private Context context;
    /**
     * Backing list read by binding, item count and row clicks, and replaced by setData.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> bean;
    /**
     * Written on every onBindViewHolder call, so after binding it holds whichever entry was bound
     * last, not any particular row.
     */
    private HelpFarmerBean.HelpFarmListDTO data;


    public TopSearchAdapter(Context mContext,List<HelpFarmerBean.HelpFarmListDTO> mBean) {
        this.context = mContext;
        this.bean = mBean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        return (new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_search,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        data = bean.get(position);
        // The picture is center-cropped and the placeholder shows until it arrives.
        Glide.with(context)
                .load(data.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.headImg);
        // Only these four linkType codes show the name. Any other code clears nameTv, which a
        // recycled holder may still show.
        if ("449700980001".equals(data.linkType)){
            holder.nameTv.setText(data.name);
        }else if("449700980002".equals(data.linkType)){
            holder.nameTv.setText(data.name);
        }else if("449700980003".equals(data.linkType)){
            holder.nameTv.setText(data.name);
        }else if("449700980004".equals(data.linkType)){
            holder.nameTv.setText(data.name);
        }else{
            holder.nameTv.setText("");
        }

        // Positions 0, 1 and 2 show a rank image and hide the number text. Every branch sets both
        // views' visibility because a recycled holder may come from a different rank.
        if (position == 0) {
            holder.numberImg.setVisibility(View.VISIBLE);
            holder.numberImg.setImageResource(R.drawable.pic_onea);
            holder.numberTv.setVisibility(View.GONE);
        } else if (1 == position) {
            holder.numberImg.setVisibility(View.VISIBLE);
            holder.numberImg.setImageResource(R.drawable.pic_twoa);
            holder.numberTv.setVisibility(View.GONE);
        } else if (2 == position){
            holder.numberImg.setVisibility(View.VISIBLE);
            holder.numberImg.setImageResource(R.drawable.pic_threea);
            holder.numberTv.setVisibility(View.GONE);
        }else{
            // Ranks are 1-based: position 3 shows "4".
            int number = position + 1;
            holder.numberTv.setVisibility(View.VISIBLE);
            holder.numberImg.setVisibility(View.GONE);
            holder.numberTv.setText("" + number);
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
    /**
     * Inner, not static, so its click handler can use the adapter's bean list and context.
     */
    class viewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.number_tv)
        TextView numberTv;
        @Bind(R.id.number_img)
        ImageView numberImg;
        @Bind(R.id.iv_image)
        ImageView headImg;
        @Bind(R.id.name_tv)
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One listener per holder; the entry is looked up at click time, so the listener
            // follows whatever row the holder is bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpFarmerBean.HelpFarmListDTO helpFarmBean = bean.get(getPosition());
                    // Code ...0001 opens the house detail screen with source type, code and tags
                    // from sourceListVO, then logs the view. sourceListVO and its sourceLabelsVO
                    // must be non-null for this branch.
                    if ("449700980001".equals(helpFarmBean.linkType)){
                        String value = helpFarmBean.sourceListVO.sourceType;
                        String sourceCode = helpFarmBean.sourceListVO.sourceCode;
                        String tags = helpFarmBean.sourceListVO.sourceLabelsVO.tags;
                        Intent intent = new Intent(context, HouseDetailActivity.class);
                        intent.putExtra("sourceCode",sourceCode);
                        intent.putExtra("value",value);
                        intent.putExtra("tags",tags);
                        context.startActivity(intent);
                        getAddDataBrowsing(helpFarmBean.sourceListVO.sourceCode);
                    }else if("449700980002".equals(helpFarmBean.linkType)){
                        // Opens AllSearchActivity with a fixed search value and the entry name as
                        // searchHit.
                        String value = "44971604000300020002";
                        Intent intent = new Intent(context, AllSearchActivity.class);
                        intent.putExtra("value",value);
                        intent.putExtra("searchHit",helpFarmBean.name);
                        context.startActivity(intent);
                    }else if("449700980003".equals(helpFarmBean.linkType)){
                        // Codes ...0003 and ...0004 both open the entry's linkUrl through
                        // IntentHelper, differing only in the fixed type code passed. Any other
                        // link type does nothing on tap.
                        IntentHelper.gotoDetailActivity(context,"449700340001",helpFarmBean.linkUrl,helpFarmBean.name,"");
                    }else if("449700980004".equals(helpFarmBean.linkType)){
                        IntentHelper.gotoDetailActivity(context,"449700340007",helpFarmBean.linkUrl,helpFarmBean.name,"");
                    }
                }
            });
        }
    }
    /**
     * Puts type "hotSearch" and the sourceCode in a map, encodes it with
     * AppHelper.enCodeParamForRetrofit, and sends it with the device and user fields from App. The
     * request runs on the io scheduler and delivers its result on the main thread.
     */
    private void getAddDataBrowsing(String sourceCode){
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("type","hotSearch");
        hashMap.put("sourceCode",sourceCode);
        String param = AppHelper.enCodeParamForRetrofit(hashMap);

        apiService.addDataBrowsing(param, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted before the code is checked, and it is logged only
                        // when the response code equals Constants.SUCCESS.
                        String code = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS){
                            LogUtils.iFull("添加浏览数据 = " + code);
                        }
                    }
                }, throwable -> {
                    // Supplying an error handler keeps a failed request from surfacing as RxJava's
                    // OnErrorNotImplementedException.
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setData(List<HelpFarmerBean.HelpFarmListDTO> data) {
        bean = data;
        notifyDataSetChanged();
    }
}

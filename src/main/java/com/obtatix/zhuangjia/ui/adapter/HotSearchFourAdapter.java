/*
 * Feeds a looping carousel of CheapFarmDTO entries, each showing the main picture and a "district
 * · price" caption. While the list has items the count is Integer.MAX_VALUE, and binding and
 * clicks map positions back into the list with a modulo. A click opens HouseDetailActivity for
 * that entry's sourceCode. setData puts in a new list and redraws.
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
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.home.CheapFarmDTO;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能描述： 地图热搜轮播图的适配器
 */

public class HotSearchFourAdapter extends RecyclerView.Adapter<HotSearchFourAdapter.viewHolder> {

    /**
     * Overwritten on every bind with the item just shown. The click handler ignores it and finds
     * the item by position.
     */
    private CheapFarmDTO data;
    private List<CheapFarmDTO> bean;
    private Context context;
    /**
     * A shared scratch value, rebuilt for each bound row before the caption uses it.
     */
    private String priceStr = "";

    public HotSearchFourAdapter(Context mContext, List<CheapFarmDTO> mBean){
        this.context = mContext;
        this.bean = mBean;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_two_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Maps the virtual position onto a real item. For example, with 4 items position 9 shows
        // item 1.
        data = bean.get(position%bean.size());
        Glide.with(context)
                .load(data.mainPic)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.headImg);
        // A price of 0 is shown as 面议 (negotiable) instead of a number.
        if (data.getPrice() == 0 || data.getPrice() == 0){
            priceStr = "面议";
        }else if (data.getPrice()>10000 || data.getPrice() == 10000){
            /*万为单位*/
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr = df.format(data.getPrice()/10000) + "万";
        }else {
            /*元为单位*/
            priceStr = data.getPrice()+"";
        }
        holder.nameTv.setText(data.getDistrictName() + " · " + priceStr);
    }

    @Override
    public int getItemCount() {
        // Reports an endless count unless the list is empty. Real items repeat through the modulo.
        return bean.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    class viewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_image)
        ImageView headImg;
        @Bind(R.id.name_tv)
        TextView nameTv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same modulo as binding. getItemCount is 0 for an empty list, so
                    // there is no row to click then.
                    CheapFarmDTO data = bean.get(getPosition() % bean.size());
                    Intent mintent = new Intent(context,HouseDetailActivity.class);
                    // Only sourceCode is passed as an extra to HouseDetailActivity.
                    mintent.putExtra("sourceCode",data.getSourceCode());
                    context.startActivity(mintent);

                }
            });
        }
    }

    //添加热搜轮播点击的统计
    private void getAddDataBrowsing(String sourceCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> pamars = new HashMap<>();
        pamars.put("type", "mapRoom");
        pamars.put("sourceCode", sourceCode);
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(pamars);
        api.addDataBrowsing(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);

                        }
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Swaps the list reference rather than copying it. An empty list shows no items.
     */
    public void setData(List<CheapFarmDTO> tops1) {
        // Passing null makes the next getItemCount throw, because isEmpty is called on bean.
        bean = tops1;
        notifyDataSetChanged();
    }
}

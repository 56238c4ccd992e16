/*
 * Feeds a looping carousel of HelpFarmListDTO entries. getItemCount reports Integer.MAX_VALUE, and
 * both binding and clicks map a position back into the list with position % size. Each row shows a
 * picture and a name. A click reads linkType and opens a source detail screen, a search screen or
 * a detail page through IntentHelper. For the first link type it also reports the view through
 * getAddDataBrowsing, which sends the request on an io thread and handles the reply on the main
 * thread.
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
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能描述： 地图热搜的轮播图的适配器
 */

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.viewHolder> {

    /**
     * Holds whichever item was bound last. The click handler does not use it and looks the item up
     * again by position.
     */
    private HelpFarmerBean.HelpFarmListDTO data;
    private Context mContext;
    private List<HelpFarmerBean.HelpFarmListDTO> mListDTOS;

    public HotSearchAdapter(Context mContext, List<HelpFarmerBean.HelpFarmListDTO> tops){
        this.mContext = mContext;
        this.mListDTOS = tops;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newhot_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Binding with an empty mListDTOS throws ArithmeticException from the modulo, because the
        // count stays at Integer.MAX_VALUE even when the list is empty.
        data = mListDTOS.get(position%mListDTOS.size());
        Glide.with(mContext)
                .load(data.mainPic)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.iv_image);

        // Each of the four known link types sets the same name. Any other linkType leaves the
        // title unchanged, which on a recycled holder is the previous row's text.
        if ("449700980001".equals(data.linkType)){
            holder.titletv.setText(data.name);
        }
        else if ("449700980002".equals(data.linkType)){
            holder.titletv.setText(data.name);
        }
        else if ("449700980003".equals(data.linkType)){
            holder.titletv.setText(data.name);
        } else if ("449700980004".equals(data.linkType)){
            holder.titletv.setText(data.name);
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


     class viewHolder extends RecyclerView.ViewHolder{

        ImageView iv_image;
        TextView titletv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_image = itemView.findViewById(R.id.iv_image);
            this.titletv = itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the holder position the same way binding does, to find the clicked
                    // entry.
                    HelpFarmerBean.HelpFarmListDTO data = mListDTOS.get(getPosition() % mListDTOS.size());
                    if ("449700980001".equals(data.linkType)){//搜索具体内容
                        // For this link type, sourceListVO and its sourceLabelsVO must be
                        // non-null, because they are read without checks.
                        String value = data.sourceListVO.sourceType;
                        String sourceCode = data.sourceListVO.sourceCode;//房屋的code码
                        String tags = data.sourceListVO.sourceLabelsVO.tags;//tags类型
                        Intent mintent = new Intent(mContext, SourceDetailActivity.class);
                        mintent.putExtra("sourceCode",sourceCode);
                        mintent.putExtra("value",value);
                        mintent.putExtra("tags",tags);//房屋的tags类型
                        mContext.startActivity(mintent);
                        getAddDataBrowsing(data.sourceListVO.sourceCode);
                    }
                    else if ("449700980002".equals(data.linkType)){//搜索热点
                        Intent allSearchIntent = new Intent(mContext,AllSearchActivity.class);
                        // A fixed category value goes to the search screen, and data.name goes in
                        // the searchHit extra.
                        String catgValue = "44971604000300020002";
                        allSearchIntent.putExtra("value",catgValue);
                        allSearchIntent.putExtra("searchHit",data.name);//搜索的名字
                        mContext.startActivity(allSearchIntent);
                    }
                    else if ("449700980003".equals(data.linkType)){//搜索H5
                        // The last two link types differ only in the type code passed to
                        // IntentHelper together with linkUrl and name.
                        IntentHelper.gotoDetailActivity(mContext, "449700340001", data.linkUrl , data.name,"");
                    }else if ("449700980004".equals(data.linkType)){
                        IntentHelper.gotoDetailActivity(mContext, "449700340007", data.linkUrl , data.name,"");

                    }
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
        // AppHelper encodes the parameters into one string, which is sent along with the device
        // id, app version, phone type and user code held on App.
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(pamars);
        api.addDataBrowsing(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response data is decrypted before the code is checked. It is only
                        // logged, and only when code equals Constants.SUCCESS.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);

                        }
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    public void setData(List<HelpFarmerBean.HelpFarmListDTO> tops) {
        // Copies into the existing list instead of swapping it, so the list passed to the
        // constructor changes too. Passing that same list empties it, because clear runs before
        // addAll.
        mListDTOS.clear();
        mListDTOS.addAll(tops);
        notifyDataSetChanged();
    }
}

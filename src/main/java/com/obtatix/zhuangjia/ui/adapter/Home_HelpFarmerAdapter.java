/*
 * Shows help-farmer listings in a RecyclerView and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates each row, and the holder binds its views and click listener.
 * onBindViewHolder fills in the picture, name and a formatted price from the shared list. A tap
 * reads the item at the holder's position and starts SourceDetailActivity with its code and type.
 * It then posts an encoded browsing record on an io thread and logs the decrypted reply only on
 * success.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Home_HelpFarmerAdapter extends RecyclerView.Adapter {
    private List<HelpFarmerBean.HelpFarmListDTO> lists;
    private Context context;
    /**
     * Scratch value that onBindViewHolder overwrites for each priced row; nothing in it carries
     * over between rows.
     */
    private String priceStr;

    public Home_HelpFarmerAdapter(List<HelpFarmerBean.HelpFarmListDTO> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_priceyear)
        TextView priceyearTv;
        /**
         * Captured from the freshly inflated layout before any bind, so a recycled row that showed
         * the highlight colour can return to the original price colours.
         */
        ColorStateList defaultPriceColors;

        public myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tv_price.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so the item matches the row as
                    // it is currently bound.
                    HelpFarmerBean.HelpFarmListDTO bean = lists.get(getPosition());
                    String sourceType = bean.sourceListVO.sourceType;
                    String sourceCode = bean.sourceListVO.sourceCode;
                    Intent intent = new Intent(context, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("value", sourceType);
                    intent.putExtra("tags", "preferredYard");
                    context.startActivity(intent);

                    // The record is sent right after the detail screen is launched, without
                    // waiting on it.
                    getAddDataBrowsing(sourceCode);
                }
            });
        }

    }

    /**
     * 添加农户服务浏览数据
     */
    private void getAddDataBrowsing(String sourceCode) {
        APIService api = new APIFactory().create(APIService.class);
        // The type and sourceCode parameters pass through enCodeParamForRetrofit, then go out with
        // device, version, phone type and user identifiers.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "farmRecommend");
        hashMap.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String respone = AESUtils.desAESCode(rbResponse.data);
                        // The reply data is decrypted before the code is checked, and only a
                        // successful response is logged.
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + respone);
                        }
                    }
                }, (Throwable throwable) -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homepage_help, parent, false);
        return new myholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Glide.with(context)
                .load(lists.get(position).mainPic)
                .into(((myholder) holder).img);
        ((myholder) holder).name.setText(lists.get(position).name);

        // A zero price is treated as unpriced, and the row shows 面议 in the highlight colour; any
        // other value is formatted.
        if (lists.get(position).sourceListVO.price != 0.0 || lists.get(position).sourceListVO.price != 0.0) {
            // Prices of 10000 and up are shown in units of 万 with at most two decimals, so 30000
            // becomes ¥3万; smaller prices are concatenated as they are.
            if (lists.get(position).sourceListVO.price > 10000 || lists.get(position).sourceListVO.price == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(lists.get(position).sourceListVO.price / 10000) + "万";
            } else {
                priceStr = "¥" + lists.get(position).sourceListVO.price;
            }
            ((myholder) holder).tv_price.setText(priceStr);
            ((myholder) holder).tv_price.setTextColor(((myholder) holder).defaultPriceColors);
        } else {
            ((myholder) holder).tv_price.setText("面议");
            ((myholder) holder).tv_price.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list reference kept from the constructor, so changes to that list
        // show only after a notify call.
        return lists.size();
    }
}

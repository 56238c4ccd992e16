/*
 * Shows at most the first three entries of a list of farm sources as item_homepage_help rows, each
 * with a picture, a name and a formatted price. Tapping a row opens SourceDetailActivity for that
 * source and then, through getAddDataBrowsing, sends a browsing record for it to the server on an
 * IO thread, with the reply handled on the main thread. The list passed to the constructor is kept
 * by reference, so the row count follows its size up to the cap of three.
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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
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

/**
 * 首页村落 recyclerView 适配器
 */

public class VillageAssignedAdapter extends RecyclerView.Adapter<VillageAssignedAdapter.viewHolder> {

    private Context mContext;
    private List<VillageAssignedBean.ListDTO> lists;
    private String priceStr;

    public VillageAssignedAdapter(Context context, List<VillageAssignedBean.ListDTO> listdata) {
        mContext = context;
        this.lists = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_homepage_help, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {

        Glide.with(mContext).load(lists.get(i).mainPic).into(viewHolder.img);
        viewHolder.name.setText(lists.get(i).getSourceName());

        // A null or zero price shows 面议 in the colorPYellow2 color instead of a number.
        if (lists.get(i).getPrice() == null || lists.get(i).getPrice().doubleValue() == 0) {
            viewHolder.tv_price.setText("面议");
            viewHolder.tv_price.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
        } else {
            // Prices of 10000 or more are shown in units of 万 with at most two decimals, e.g.
            // 12345 becomes ¥1.23万 and 10000 becomes ¥1万; smaller prices are appended in their own
            // string form after ¥.
            if (lists.get(i).getPrice() > 10000 || lists.get(i).getPrice().doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(lists.get(i).getPrice().doubleValue() / 10000) + "万";
            } else {
                priceStr = "¥" + lists.get(i).getPrice();
            }
            viewHolder.tv_price.setText(priceStr);
        }

    }


    @Override
    public int getItemCount() {
        // Caps the row count at three whatever the list size; an empty list gives zero rows.
        return lists.size() <= 3 ? lists.size() : 3;
    }

    /**
     * Inner rather than static, so the click handler can read the adapter's lists and mContext.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_priceyear)
        TextView priceyearTv;

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped entry supplies the source type and code that the detail screen
                    // and the browsing record need.
                    VillageAssignedBean.ListDTO listDTO = lists.get(getPosition());
                    String sourceType = listDTO.sourceType;
                    String sourceCode = listDTO.sourceCode;

                    Intent intent = new Intent(mContext, SourceDetailActivity.class);
                    // The detail screen gets the code under "sourceCode", the type under "value"
                    // and the fixed string "preferredYard" under "tags".
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("value", sourceType);
                    intent.putExtra("tags", "preferredYard");
                    mContext.startActivity(intent);
                    // The browsing record is sent after the activity is started, and its outcome
                    // has no effect on navigation.
                    getAddDataBrowsing(sourceCode);


                }
            });
        }
    }

    //添加浏览数据
    private void getAddDataBrowsing(String sourceCode) {
        // Creates a new API client on each call, then posts type "farmRecommend" and the source
        // code, encoded by AppHelper.enCodeParamForRetrofit, together with the device id, version
        // name, phone type and user code held in App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "farmRecommend");
        params.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // The reply data is decrypted before the code is checked, and the result
                        // is only logged, and only when the code equals Constants.SUCCESS.
                        String data = AESUtils.desAESCode(response.data);
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        SuperBean superBean = new SuperBean();
                        superBean.type = SuperBean.TYPE_HOME_ERROR;
                    }
                });

    }
}

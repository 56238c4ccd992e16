/*
 * Adapts a list of farm listings to homepage rows that show an image, a name, a district and a
 * price line. Tapping a row opens a detail screen chosen by whether the listing is a paid source,
 * then reports a browse event to the server. The holder wires the click and saves the price view's
 * original text colors. onBindViewHolder formats the price and picks a unit label from the source
 * type code.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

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
import com.obtatix.zhuangjia.javabean.CheapFarmBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CourtyardDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.PayNewSourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Home_HotFarmAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list is kept as the caller's reference, so getItemCount, binding and clicks all read its
     * current contents.
     */
    private ArrayList<CheapFarmBean.listBean> lists;
    /**
     * A scratch value shared by all binds; it only means something within one onBindViewHolder
     * call.
     */
    private String priceStr;

    public Home_HotFarmAdapter(ArrayList<CheapFarmBean.listBean> lists, Context context) {

        this.lists = lists;
        this.context = context;
    }

    /**
     * Posts a browse event with type naturalPosition and the source code, encoded by AppHelper,
     * along with device, version, phone type and user code from App. The request runs on the io
     * scheduler and its result is handled on the main thread. The response data is decrypted
     * before the code is checked, and a success is only logged. Errors have no visible effect.
     */
    private void getAddDataBrowsing(String code) {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", code);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_homepage_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(lists.get(position).getMainPic()).into(((myholder) holder).img);
        ((myholder) holder).name.setText(lists.get(position).getSourceName());
        ((myholder) holder).locationTv.setText(lists.get(position).getDistrictName());

        // A zero price takes the else branch and shows 面议 in yellow with no unit. A nonzero price
        // restores the saved color, since a recycled holder may still carry that yellow. The unit
        // label is chosen by comparing getSourceType with fixed codes: per day, per year,
        // getPriceUnit, or blank.
        if (lists.get(position).getPrice() != 0 && lists.get(position).getPrice() != 0) {
            // Prices of 10000 or more are shown in units of 万. For example, 30000 is divided by
            // 10000 and formatted as "¥3万". The pattern keeps at most two decimals and drops
            // trailing zeros.
            if (lists.get(position).getPrice() > 10000 || lists.get(position).getPrice() == 10000) {
                priceStr = "\u00A5" + new DecimalFormat("#.##").format(lists.get(position).getPrice() / 10000) + "万";
            } else {
                // Below 10000, the raw price is appended after the yen sign.
                priceStr = "\u00A5" + lists.get(position).getPrice();
            }
            ((myholder) holder).tv_price.setText(priceStr);
            ((myholder) holder).tv_price.setTextColor(((myholder) holder).priceColors);

            //有价格
            if ("449700280001".equals(lists.get(position).getSourceType()) || "449700280002".equals(lists.get(position).getSourceType())) {
                ((myholder) holder).priceyearTv.setText("元/日");
            } else if ("449700280007".equals(lists.get(position).getSourceType()) || "449700280008".equals(lists.get(position).getSourceType()) || "449700280012".equals(lists.get(position).getSourceType())) {
                ((myholder) holder).priceyearTv.setText("元/年");
            } else if ("449700280005".equals(lists.get(position).getSourceType())) {
                ((myholder) holder).priceyearTv.setText("");
            } else if ("449700280006".equals(lists.get(position).getSourceType())) {
                ((myholder) holder).priceyearTv.setText("元/" + lists.get(position).getPriceUnit());
            } else {
                ((myholder) holder).priceyearTv.setText("");
            }
        } else {
            //价格面议
            ((myholder) holder).tv_price.setText("面议");
            ((myholder) holder).tv_price.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
            ((myholder) holder).priceyearTv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * An inner, non-static class, so the click handler can reach lists, context and
     * getAddDataBrowsing.
     */
    class myholder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.location_tv)
        TextView locationTv;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_price)
        TextView tv_price;
        @Bind(R.id.tv_priceyear)
        TextView priceyearTv;
        /**
         * Captured from the inflated layout before any bind changes the color.
         */
        ColorStateList priceColors;

        public myholder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, which is what sets tv_price.
            priceColors = tv_price.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Only the exact value 是 marks a paid source and opens
                    // CourtyardDetailsActivity; null or any other value opens
                    // PayNewSourceDetailActivity. The position is read when the click happens, not
                    // when the holder is created.
                    if (lists.get(getPosition()).getIsPaySource() != null && "是".equals(lists.get(getPosition()).getIsPaySource())) {
                        //是收费资源
                        Intent intent = new Intent(context, CourtyardDetailsActivity.class);
                        // Both branches pass the same extras, sourceCode and the source type under
                        // the key "value".
                        intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                        intent.putExtra("value", lists.get(getPosition()).getSourceType());
                        context.startActivity(intent);
                    } else {
                        //是免费资源
                        Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                        intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                        intent.putExtra("value", lists.get(getPosition()).getSourceType());
                        context.startActivity(intent);

                    }
                    // The browse report is sent for either branch, after the detail screen is
                    // started.
                    getAddDataBrowsing(lists.get(getPosition()).getSourceCode());
                }
            });
        }
    }
}

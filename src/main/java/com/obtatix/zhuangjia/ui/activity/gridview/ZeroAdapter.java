/*
 * Shows CheapFarmBean.listBean entries as RecyclerView rows with a picture, code, price and area,
 * and opens a detail screen when a row is tapped. The constructor keeps the caller's list and
 * context. onCreateViewHolder inflates one layout, and each myholder binds its views and registers
 * a click handler once. The handler reads the tapped entry by position at click time. The screen
 * it opens depends on the entry's paid-source flag and service-charge code, and the service-charge
 * path also posts a browsing record through getAddDataBrowsing. priceStr is scratch state shared
 * by all binds.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obtatix.zhuangjia.ui.activity.ZeroServiceChargeActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ZeroAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Scratch text for the formatted price. Every bind with a nonzero price overwrites it, so it
     * never belongs to one row.
     */
    private String priceStr;
    /**
     * The caller's list itself, not a copy, so its contents and size decide what every row and
     * click reads.
     */
    private ArrayList<CheapFarmBean.listBean> lists;

    public ZeroAdapter(ArrayList<CheapFarmBean.listBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    /**
     * Reports a browse of one listing. It builds a parameter map with a fixed type and the given
     * value sent as sourceCode, encodes the map with AppHelper, and sends it with the device and
     * user identity from App.
     */
    private void getAddDataBrowsing(String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", type);
        // subscribeOn runs the request on an IO thread and observeOn delivers the reply on the
        // main thread, so the callbacks may touch UI state.
        rx.Observable<RBResponse> result = api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // A second callback handles errors, so a failed request goes to that handler instead of
        // being raised as an unhandled RxJava error.
        result.subscribe(new Action1<RBResponse>() {
                             @Override
                             public void call(RBResponse rbResponse) {
                                 // The payload is decrypted before the code is checked, but it is
                                 // logged only when the code equals Constants.SUCCESS.
                                 String s = AESUtils.desAESCode(rbResponse.data);
                                 if (rbResponse.code == Constants.SUCCESS) {
                                     LogUtils.iFull("添加浏览数据 = " + s);
                                 }
                             }
                         },
                throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR
        );
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_zero_item. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_zero_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fills the row for the entry at position. Glide loads the picture into img. numberTv
        // shows the source code because that setText comes last, and the year view is not written
        // here.
        Glide.with(context).load(lists.get(position).getMainPic()).into(((myholder) holder).img);
        ((myholder) holder).numberTv.setText(lists.get(position).getSourceName());
        ((myholder) holder).numberTv.setText(lists.get(position).getSourceCode());
        // A price of zero shows the negotiable label in the highlight color; other prices use the layout's color.
        if (lists.get(position).getPrice() == 0 || lists.get(position).getPrice() == 0.00) {
            ((myholder) holder).yearMoney.setText("面议");
            ((myholder) holder).yearMoney.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
        } else {
            // A price of 10000 or more is divided by 10000, formatted with at most two decimals,
            // and given the 万/年 suffix. For example, 30000 gives 3 and is shown as 3万/年.
            if (lists.get(position).getPrice() > 10000 || lists.get(position).getPrice() == 10000) {
                priceStr = new DecimalFormat("#.##").format(lists.get(position).getPrice() / 10000) + "万/年";
            } else {
                // A price below 10000 is appended to an empty string, so Java's default number
                // text for the price's type appears with no unit.
                priceStr = lists.get(position).getPrice() + "";
            }
            ((myholder) holder).yearMoney.setText(priceStr);
            ((myholder) holder).yearMoney.setTextColor(((myholder) holder).defaultColor);
        }
        ((myholder) holder).mmTv.setText(lists.get(position).getWholeArea() + "m²");
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so lists must not be null.
        return lists.size();
    }

    /**
     * Holds the row views and the layout's original price color, and owns the row's click handler.
     */
    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_zero_image)
        RoundCornerImageView img;
        @Bind(R.id.years_tv)
        TextView year;
        @Bind(R.id.item_zero_tv_atuding)
        TextView yearMoney;
        @Bind(R.id.nubmber_tv)
        TextView numberTv;
        @Bind(R.id.mm_tv)
        TextView mmTv;
        /**
         * Keeps the price color the layout started with, so a recycled holder that showed the
         * highlight color can be set back to it.
         */
        ColorStateList defaultColor;

        public myholder(View itemView) {
            super(itemView);
            // Must run before defaultColor is read, because yearMoney stays null until it is
            // bound.
            ButterKnife.bind(this, itemView);
            defaultColor = yearMoney.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPosition is read at click time, so the handler follows whatever row the
                    // recycled holder shows now.
                    String isDirectRent = lists.get(getPosition()).getIsDirectRent();
                    String isServiceCharge = lists.get(getPosition()).getIsServiceCharge();//是否收服务费
                    Log.d("isServiceCharge", "isServiceCharge==" + isServiceCharge + "，isDirectRent==" + isDirectRent);
                    // The paid-source flag is checked before the service-charge code. A paid
                    // source needs a logged-in user and opens CourtyardDetailsActivity.
                    if (lists.get(getPosition()).getIsPaySource() != null && "是".equals(lists.get(getPosition()).getIsPaySource())) {
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(context);
                        } else {
                            Intent intent = new Intent(context, CourtyardDetailsActivity.class);
                            intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                            intent.putExtra("value", lists.get(getPosition()).getSourceType());
                            context.startActivity(intent);
                        }
                    } else if ("449700420001".equals(isServiceCharge)) {
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(context);
                        } else {
                            Intent intent = new Intent(context, ZeroServiceChargeActivity.class);
                            intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                            intent.putExtra("value", "449700420001");
                            // This second put on the value key replaces the constant put just
                            // before it, so the activity receives the source type.
                            intent.putExtra("value", lists.get(getPosition()).getSourceType());
                            intent.putExtra("isDirectRent", lists.get(getPosition()).getIsDirectRent());
                            intent.putExtra("isServiceCharge", lists.get(getPosition()).getIsServiceCharge());
                            context.startActivity(intent);
                            getAddDataBrowsing(lists.get(getPosition()).getSourceCode());
                        }
                    } else {
                        // Any other entry opens PayNewSourceDetailActivity with no login check.
                        Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                        intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                        intent.putExtra("value", lists.get(getPosition()).getSourceType());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}

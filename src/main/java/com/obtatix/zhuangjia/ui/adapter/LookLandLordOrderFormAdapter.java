/*
 * Shows a list of orders in a RecyclerView, one row per OrderEntity.ListBean in the list the
 * caller passes in. Each bind fills the row's image, name, paid amount and yearly price from the
 * row's source record, then picks a status label and an action button from the order status code.
 * The button's click opens a payment, verification or refund screen with extras taken from that
 * row. setData and addData change the caller's list in place before notifying the view. A cancel
 * request sends an order code on an IO thread and redraws on the main thread after success.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ApplicationForDrawbackActivity;
import com.obtatix.zhuangjia.ui.activity.BuyHousingInformationActivity;
import com.obtatix.zhuangjia.ui.activity.VerifyHousingResourceActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookLandLordOrderFormAdapter extends RecyclerView.Adapter<LookLandLordOrderFormAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied, so clearing or appending here changes the caller's list
     * too; every method dereferences it, so it must not be null.
     */
    private ArrayList<OrderEntity.ListBean> mData;
    /**
     * Used both to load images with Glide and to start the screens opened from row buttons.
     */
    private Context mContext;

    public LookLandLordOrderFormAdapter(Context mContext, ArrayList<OrderEntity.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself; the view type
        // argument is ignored because every row uses one layout.
        return new LookLandLordOrderFormAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_look_landlord_order_from, viewGroup, false));
    }

    /**
     * Replaces all rows and redraws everything; data must not be null, and passing the adapter's
     * own list would clear it before copying, leaving it empty.
     */
    public void setData(List<OrderEntity.ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<OrderEntity.ListBean> data) {
        mData.addAll(data);
        // The new rows start at the old size: 10 rows plus 5 new gives size 15, so the insert is
        // reported at position 10 for 5 items.
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
        int itemCount = mData == null ? 0 : mData.size();
        // When the appended rows make up the whole list, meaning it was empty before, a full
        // redraw is requested as well.
        if (itemCount == data.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * These fields are shared by every row and overwritten on each bind. A click handler must
     * capture its own copy.
     */
    private String orderCode;
    private double paypice;
    private double price;

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        //为view设置数据
        final String img = mData.get(i).getSourceListVO().getMainPic();
        // The holder may be recycled from another row, so each bind rewrites every view whose
        // content varies, re-reading the row from mData by position i.
        Glide.with(mContext)
                .load(img)
                .into(viewHolder.img);
        viewHolder.houseName.setText(mData.get(i).getSourceListVO().getSourceName()); //名称

        // The paid amount is shown raw through string concatenation, with no currency sign or
        // unit.
        viewHolder.moneyNumberTv.setText(mData.get(i).getPayPrice() + "");

        //年租金
        String priceStr;
        // A zero price shows the negotiable label alone, without the yearly suffix the other cases
        // get.
        if (mData.get(i).getSourceListVO().getPrice() == 0.0 || mData.get(i).getSourceListVO().getPrice() == 0) {
            priceStr = "面议";
            viewHolder.moneyTv.setText("面议");
        } else {
            if (mData.get(i).getSourceListVO().getPrice() > 10000 || mData.get(i).getSourceListVO().getPrice() == 10000) {
                // Prices of 10000 and up are shown in units of ten thousand with at most two
                // decimals and no trailing zeros, so 20000 becomes ¥2万/年.
                String format = new DecimalFormat("#.##").format(mData.get(i).getSourceListVO().getPrice() / 10000);
                priceStr = "¥" + format + "万";
            } else {
                // Below 10000 the price is appended as Java prints the number, with no rounding.
                priceStr = "¥" + mData.get(i).getSourceListVO().getPrice();
            }
            viewHolder.moneyTv.setText(priceStr + "/年");
        }

        //订单状态
        if ("449700120001".equals(mData.get(i).getOrderStatus())) {//待付款
            viewHolder.dealTypeTv.setText("待支付");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setText("去支付");
            viewHolder.submitTv.setVisibility(View.VISIBLE);
            // Copied to a final local that the anonymous listener captures, so the click passes
            // this row's formatted price.
            final String itemPriceStr = priceStr;
            viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the row through the position i captured at bind time;
                    // authenticationStatus and linkMan are sent empty and type is fixed to "1".
                    Intent intent = new Intent(mContext, BuyHousingInformationActivity.class);
                    intent.putExtra("RoundPics", img);
                    intent.putExtra("sourceName", mData.get(i).getSourceListVO().getSourceName());
                    intent.putExtra("authenticationStatus", "");
                    intent.putExtra("prices", mData.get(i).getSourceListVO().getPrice());
                    intent.putExtra("payprices", mData.get(i).getPayPrice());
                    intent.putExtra("priceStr", itemPriceStr);
                    intent.putExtra("lables", mData.get(i).getSourceListVO().getLables());
                    intent.putExtra("linkMan", "");
                    intent.putExtra("number", mData.get(i).getSourceListVO().getSourceCode());
                    intent.putExtra("orderCode", mData.get(i).getOrderCode());
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });
        } else if ("449700120002".equals(mData.get(i).getOrderStatus())) {//已支付
            viewHolder.dealTypeTv.setText("已支付");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));

            // A paid order gets an action button only when its verify status text equals this
            // literal; otherwise the button is hidden.
            if ("待核实".equals(mData.get(i).getVerifyStatus())) {
                viewHolder.submitTv.setVisibility(View.VISIBLE);
                viewHolder.submitTv.setText("去核实");
                viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Converts the source record into the type the verification screen expects
                        // by writing it to JSON and reading it back, so only fields whose JSON
                        // names match carry over and the rest keep their defaults.
                        Gson gson = new Gson();
                        String soure = gson.toJson(mData.get(i).getSourceListVO());
                        BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                        String relationId = mData.get(i).getSourceListVO().getSourceCode();
                        Bundle mBundle = new Bundle();
                        Intent intent = new Intent(mContext, VerifyHousingResourceActivity.class);
                        // The source code, not the order code, goes under both the orderCode and
                        // relationIda keys, and the whole Bundle travels as the single bundlemessa
                        // extra.
                        mBundle.putString("orderCode", relationId);
                        mBundle.putString("relationIda", relationId);
                        mBundle.putSerializable("source", data);
                        intent.putExtra("bundlemessa", mBundle);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                viewHolder.submitTv.setVisibility(View.GONE);
            }
        } else if ("449700120003".equals(mData.get(i).getOrderStatus())) {//核实中
            viewHolder.dealTypeTv.setText("核实中");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setVisibility(View.GONE);
            // Hiding verifyStatusTv here and in the later branches is overridden by the
            // verify-status check at the end of the method, which runs for every row.
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        } else if ("449700120004".equals(mData.get(i).getOrderStatus())) {//可退款
            viewHolder.dealTypeTv.setText("可退款");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setText("去退款");
            viewHolder.submitTv.setVisibility(View.VISIBLE);
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
            viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //去退款
                    Intent intent = new Intent(mContext, ApplicationForDrawbackActivity.class);
                    // The refund screen receives only the order code and paid amount of the row at
                    // position i.
                    intent.putExtra("orderCode", mData.get(i).getOrderCode());
                    intent.putExtra("paypice", mData.get(i).getPayPrice());
                    mContext.startActivity(intent);
                }
            });
        } else if ("449700120007".equals(mData.get(i).getOrderStatus())) {//已取消
            viewHolder.dealTypeTv.setText("已取消");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setVisibility(View.GONE);
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        } else if ("449700120008".equals(mData.get(i).getOrderStatus())) {//已完成
            viewHolder.dealTypeTv.setText("已完成");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setVisibility(View.GONE);
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        } else if ("449700120009".equals(mData.get(i).getOrderStatus())) {//退款中
            viewHolder.dealTypeTv.setText("退款中");//状态
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            viewHolder.submitTv.setVisibility(View.GONE);
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        } else if ("449700120010".equals(mData.get(i).getOrderStatus())) {//退款成功
            viewHolder.dealTypeTv.setText("退款成功");//状态
            // Only the refund-succeeded state uses this colour resource; every other state uses
            // the same other one.
            viewHolder.dealTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            viewHolder.submitTv.setVisibility(View.GONE);
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        }

        // A status matching none of the codes leaves dealTypeTv and submitTv as the recycled
        // holder last had them; these fields end up holding the values of whichever row was bound
        // last.
        orderCode = mData.get(i).getOrderCode();
        paypice = mData.get(i).getPayPrice();
        price = mData.get(i).getSourceListVO().getPrice();

        // Runs after the status branches, so it alone decides verifyStatusTv visibility: an empty
        // status hides it, and any other value, including null, which concatenates as "null", is
        // shown after the label prefix.
        if ("".equals(mData.get(i).getVerifyStatus())) {
            viewHolder.verifyStatusTv.setVisibility(View.GONE);
        } else {
            viewHolder.verifyStatusTv.setVisibility(View.VISIBLE);
            viewHolder.verifyStatusTv.setText("核实状态：" + mData.get(i).getVerifyStatus());
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so changes made to it outside setData or addData show
        // up here even before any notify call.
        return mData.size();
    }

    private void cancelOrder(String orderCode) {
        // Builds a fresh API client on each call; the order code is the only parameter and is
        // encoded by AppHelper, while device, version, phone type and user code from App go as
        // separate arguments.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // subscribeOn runs the request on an IO thread and observeOn delivers the result on the
        // main thread, where notifyDataSetChanged has to be called.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response payload is decrypted only so it can be logged; nothing else
                        // reads it.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("取消订单s-->" + s);
                        // Only a code equal to Constants.SUCCESS shows the toast and redraws; the
                        // redraw uses mData unchanged, since no row is removed here.
                        if (Constants.SUCCESS == rbResponse.code) {
                            ToastUtil.show("取消订单成功");
                            notifyDataSetChanged();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures, including errors thrown while handling the response, are only
                        // logged, with no message to the user.
                        LogUtils.i("throwable" + throwable.toString());
                    }
                });
    }

    /**
     * 缓存条目视图的ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's views, which ButterKnife fills from these ids when the constructor runs;
         * each id must exist in the row layout or binding fails.
         */
        @Bind(R.id.item_check_order_img)
        RoundCornerImageView img;
        @Bind(R.id.item_check_order_name_tv)
        TextView houseName;
        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.item_check_order_number_tv)
        TextView moneyTv;
        @Bind(R.id.item_check_order_user_name_tv)
        TextView userName;
        @Bind(R.id.item_check_order_money_number_tv)
        TextView moneyNumberTv;
        @Bind(R.id.verify_status_tv)
        TextView verifyStatusTv;
        @Bind(R.id.item_check_order_type_tv)
        TextView submitTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs right after super so every annotated field is set before onBindViewHolder
            // touches it.
            ButterKnife.bind(this, itemView);
        }

    }
}

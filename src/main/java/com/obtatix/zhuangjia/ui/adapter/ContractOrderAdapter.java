/*
 * Renders contract payment orders in a RecyclerView, each row with picture, property name, yearly
 * price, offered and paid amounts, contract kind and order status. The list passed to the
 * constructor is held by reference and changed in place by setData, addData and a successful
 * cancel. Unpaid rows show a cancel button, which confirms in a dialog before calling the cancel
 * API, and a view button, which converts the row's source and opens OptionContractsActivity. The
 * cancel response is handled on the main thread.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.ContractOrderBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.OptionContractsActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付单子数据
 */
public class ContractOrderAdapter extends RecyclerView.Adapter<ContractOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Scratch string shared across binds; it only ever holds the price text of the row bound last.
     */
    private String priceStr;
    /**
     * Must be non-null and mutable, since setData clears it and addData appends to it.
     */
    private ArrayList<ContractOrderBean.ListDTO> mData;


    public ContractOrderAdapter(Context context, ArrayList<ContractOrderBean.ListDTO> mData) {
        mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contract_order, viewGroup, false));
    }

    public void setData(List<ContractOrderBean.ListDTO> data) {
        //先清除数据，再添加新数据
        mData.clear();
        // Edits the list in place, so the caller's list given to the constructor changes as well;
        // if data is mData itself, the clear empties it before the copy and the adapter ends up
        // empty.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Example: with 10 rows and 5 new ones, mData grows to 15 and rows 10 to 14 are reported
     * inserted; starting from 0 rows the two sizes match and a full refresh follows, which also
     * happens when both lists are empty.
     */
    public void addData(List<ContractOrderBean.ListDTO> newData) {

        //添加新增的数据
        mData.addAll(newData);
        //adapter局部刷新
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        //如果数据的长度等于新增数据的长度说明原数据的长度为0，需要更新全部数据
        if ((mData == null ? 0 : mData.size()) == newData.size()) {
            //adapter全局刷新
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Every row reads sourceListVO, so each order must carry a non-null source; Glide loads
        // the main picture into the rounded image view asynchronously.
        String imgUrl = mData.get(position).sourceListVO.mainPic;
        Glide.with(mContext).load(imgUrl).into(viewHolder.img);
        viewHolder.houseName.setText(mData.get(position).sourceListVO.sourceName);
        //不曾出价
        if (mData.get(position).price == null) {
            // Both branches set visibility, since a recycled holder may still show the offer block
            // of another order.
            viewHolder.verifyRl.setVisibility(View.GONE);
        } else {
            viewHolder.verifyRl.setVisibility(View.VISIBLE);
            viewHolder.bStatusTv.setText("￥" + mData.get(position).price);
        }
        //支付金额
        viewHolder.brealityTv.setText("￥" + mData.get(position).payPrice);
        //合同类型
        if ("449700210028".equals(mData.get(position).businessType)) {
            // Business type codes 449700210028 and 449700210029 pick the two-party and three-party
            // labels; any other value, null included, falls to the generic purchase label.
            viewHolder.arealityTv.setText("购买双方合同");
        } else if ("449700210029".equals(mData.get(position).businessType)) {
            viewHolder.arealityTv.setText("购买三方合同");
        } else {
            viewHolder.arealityTv.setText("购买合同");
        }
        // Only a source price of exactly 0 shows the negotiable label; any non-zero price,
        // negative included, is formatted.
        if (mData.get(position).sourceListVO.price != 0 && mData.get(position).sourceListVO.price != 0) {
            // Prices of 10000 and up are shown in units of 10000 through the "#.##" pattern, so
            // 30000 becomes ¥3万/年; smaller non-zero prices are appended unformatted.
            if (mData.get(position).sourceListVO.price > 10000 || mData.get(position).sourceListVO.price == 10000) {
                // 以万为单位，最多保留两位小数
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = "¥" + df.format(mData.get(position).sourceListVO.price / 10000) + "万";
            } else {
                priceStr = "¥" + mData.get(position).sourceListVO.price;
            }
            viewHolder.moneyTv.setText(priceStr + "/年");
        } else {
            viewHolder.moneyTv.setText("面议");
        }
        // Status 449700120001 is the only one that shows the action bar with cancel and view
        // buttons; 449700120007 is labelled cancelled, and any other code, null included, is
        // labelled paid with the bar hidden.
        if ("449700120001".equals(mData.get(position).orderStatus)) {
            viewHolder.dealTypeTv.setText("待支付");

            viewHolder.tepyLy.setVisibility(View.VISIBLE);
            viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NDialog(mContext)
                            .setTitle("确定取消订单吗？")
                            .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                            .setTitleCenter(false)
                            .setNegativeTextColor(Color.parseColor("#000000"))
                            .setPositiveTextColor(Color.parseColor("#000000"))
                            .setButtonCenter(false)
                            .setButtonSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                            .setCancleable(true)
                            .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                @Override
                                public void onClick(int which) {
                                    // Only which == 1 sends the cancel request; any other value
                                    // does nothing in this callback.
                                    if (1 == which) {
                                        // position is the one captured at bind time, so the order
                                        // code is read from mData at that index when the dialog is
                                        // confirmed.
                                        cancelOrder(mData.get(position).orderCode);
                                    }
                                }
                            })
                            .create(100)
                            .show();
                }
            });


            viewHolder.checkOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies sourceListVO into a BacklogBean source object by a Gson round trip,
                    // so only fields whose JSON names match are carried over and the rest are left
                    // at their defaults.
                    Gson gson = new Gson();
                    String soure = gson.toJson(mData.get(position).sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, OptionContractsActivity.class);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);

                }
            });

        } else if ("449700120007".equals(mData.get(position).orderStatus)) {
            viewHolder.dealTypeTv.setText("已取消");
            viewHolder.tepyLy.setVisibility(View.GONE);
        } else {
            viewHolder.dealTypeTv.setText("已支付");
            viewHolder.tepyLy.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.item_check_order_img)
        RoundCornerImageView img;
        @Bind(R.id.item_check_order_name_tv)
        TextView houseName;
        @Bind(R.id.item_check_order_number_tv)
        TextView moneyTv;
        @Bind(R.id.a_reality_tv)
        TextView arealityTv;
        @Bind(R.id.b_verify_status_tv)
        TextView bStatusTv;
        @Bind(R.id.b_reality_tv)
        TextView brealityTv;
        @Bind(R.id.item_check_order_type_tv)
        TextView checkOrderTv;
        @Bind(R.id.b_verify_status_rl)
        RelativeLayout verifyRl;
        @Bind(R.id.type_ly)
        LinearLayout tepyLy;
        @Bind(R.id.item_cancel_order_type_tv)
        TextView cancelTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @Bind fields from the item view; a missing id in item_contract_order fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    // 取消订单
    private void cancelOrder(String orderCode) {
        // Builds a fresh API client for each cancel; the order code goes in an encoded parameter
        // map, and device id, app version, phone type and user code are passed as separate
        // arguments.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The response data is decrypted and logged whatever the code is. Only code
                    // 1001 marks the order cancelled, shows the success toast and refreshes.
                    // Other codes and errors show a failure toast.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        // Marks every row with this order code, not only the tapped one; a null
                        // orderCode matches no row, and the status change shows through the full
                        // refresh after the toast.
                        for (ContractOrderBean.ListDTO item : mData) {
                            if (orderCode != null && orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        ToastUtil.show("取消订单成功");
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }, throwable -> {
                    // On error mData is left untouched, so the row keeps its unpaid status and its
                    // cancel button.
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

}

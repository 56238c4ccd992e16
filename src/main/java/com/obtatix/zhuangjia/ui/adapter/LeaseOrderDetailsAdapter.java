/*
 * Shows the installment payments of one lease order, one row per payment. A row shows the 1-based
 * installment number, price, paid or unpaid state, payment channel, system and third-party
 * numbers, payment or voucher-upload time, and a three-column grid of voucher images. An unpaid
 * row can show a pay button, except for users whose identity is "leaser". Tapping that button
 * calls houseDelivery with the logged-in user's code and the payment id. houseDelivery then asks
 * the server to create a payable order, decrypts and parses the reply, and opens
 * ModeOfPaymentActivity. Tapping a voucher image opens SeeMorePicAcitivity3 with all images and
 * the tapped index.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListDTOX;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.PayOrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LeaseOrderDetailsAdapter extends RecyclerView.Adapter<LeaseOrderDetailsAdapter.viewholder> {
    private Context mContext;
    /**
     * Payments being displayed, set by the constructor or replaced by setData. Its size is the
     * item count.
     */
    private List<ListDTOX.ListDTOX1.ListDTO> listDTOS;
    /**
     * Overwritten on every bind that has voucher images. It holds the comma-separated form of the
     * last bound row's voucher string.
     */
    private String picString = "";

    public LeaseOrderDetailsAdapter(Context mContext, List<ListDTOX.ListDTOX1.ListDTO> listDTOS) {
        this.mContext = mContext;
        this.listDTOS = listDTOS;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_lease_order_detils_list, parent, false));
    }

    public void setData(List<ListDTOX.ListDTOX1.ListDTO> listDTOS) {
        this.listDTOS = listDTOS;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") final int position) {
        // Rows are numbered from 1, so position 0 shows "第1笔：".
        int pod = position + 1;
        holder.stroke_count_tv.setText("第" + pod + "笔：");
        final String price = StringUtils.setMoney(listDTOS.get(position).getPrice());
        holder.price_tv.setText(price);
        // An empty pay type marks the payment as unpaid. The channel line is hidden then and shown
        // for any non-empty type.
        if (TextUtils.isEmpty(listDTOS.get(position).getPayType())) {
            holder.pay_channel.setVisibility(View.GONE);
        } else {
            holder.pay_channel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(listDTOS.get(position).getPayType())) {
            holder.pay_status.setText("未付");
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            // An unpaid row shows the pay button unless the user identity is exactly "leaser". A
            // paid row always hides it.
            if ("leaser".equals(listDTOS.get(position).getUserIdentity())) {
                holder.pay_status2.setVisibility(View.GONE);
            } else {
                holder.pay_status2.setVisibility(View.VISIBLE);
            }

        } else {
            holder.pay_status.setText("已付");
            holder.pay_status2.setVisibility(View.GONE);
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));

            // Each of four pay-type codes sets its own channel label. Any other non-empty code
            // keeps the channel line visible but leaves its text unchanged.
            if ("449701260001".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：微信支付");
            } else if ("449701260002".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：支付宝支付");
            } else if ("449701260003".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：恒远公户");
            } else if ("449701260004".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：业主私人账户");
            }
        }
        holder.system_number.setText("系统编号：" + listDTOS.get(position).getLeaseOrderPayId());
        // The third-party trade number appears only when the server supplies one.
        if (TextUtils.isEmpty(listDTOS.get(position).getTradeNo())) {
            holder.tripartite_number.setVisibility(View.GONE);
        } else {
            holder.tripartite_number.setVisibility(View.VISIBLE);
            holder.tripartite_number.setText("三方编号：" + listDTOS.get(position).getTradeNo());
        }
        // The time line is hidden when there is no pay date. Its label depends on whether voucher
        // images exist.
        if (TextUtils.isEmpty(listDTOS.get(position).getPayDate())) {
            holder.tripartite_time.setVisibility(View.GONE);
        } else {
            holder.tripartite_time.setVisibility(View.VISIBLE);
        }

        // Captured as final so the image-click listener can rebuild the picture list from the same
        // string.
        final String ownershipSrc = listDTOS.get(position).getVoucherImg();
        if (TextUtils.isEmpty(ownershipSrc)) {
            holder.pic_lv.setVisibility(View.GONE);
            holder.tripartite_time.setText("支付时间：" + StringUtils.timedate3(listDTOS.get(position).getPayDate()));
        } else {
            holder.pic_lv.setVisibility(View.VISIBLE);
            holder.tripartite_time.setText("上传凭证时间：" + StringUtils.timedate3(listDTOS.get(position).getPayDate()));
            ArrayList<String> listPic = new ArrayList<>();
            // Vouchers may be separated by "|" or ",". Bars become commas before splitting, so
            // "a.jpg|b.jpg,c.jpg" yields three URLs. String.split drops trailing empty entries but
            // keeps empty ones in the middle.
            picString = ownershipSrc.replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // A new image adapter is created per bind. The row's grid gets three columns.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            picListAdapter.setData(listPic);
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.pic_lv.setAdapter(picListAdapter);
            // The position parameter here is the tapped image's index in the grid, not the payment
            // row's position. It shadows the outer one.
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    // The activity receives the whole comma-joined list plus the tapped index
                    // rather than a single URL.
                    String picString = ownershipSrc.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    intent.putExtra("clickPosition", position);
                    mContext.startActivity(intent);
                }
            });
        }
        // The listener is attached on every bind, even when the button is hidden. It reads the
        // payment at the bound position only when clicked.
        holder.pay_status2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leaseOrderPayId = listDTOS.get(position).getLeaseOrderPayId();
                // Requires a logged-in local user, since the user code comes from the stored
                // session.
                String userCode = SPUitl.getLocalUser().getUser().getUserCode();
                houseDelivery(userCode, leaseOrderPayId);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listDTOS.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView tripartite_number;//三方编号
        TextView system_number;//系统编号
        TextView pay_channel;//支付渠道
        TextView pay_status;//支付状态
        TextView price_tv;//支付价格
        TextView stroke_count_tv;//支付笔数
        RecyclerView pic_lv;//凭证
        TextView pay_status2;//去支付页
        TextView tripartite_time;//支付时间或上传凭证时间

        public viewholder(View itemView) {
            super(itemView);
            tripartite_number = itemView.findViewById(R.id.tripartite_number);
            system_number = itemView.findViewById(R.id.system_number);
            pay_channel = itemView.findViewById(R.id.pay_channel);
            pay_status = itemView.findViewById(R.id.pay_status);
            price_tv = itemView.findViewById(R.id.price_tv);
            stroke_count_tv = itemView.findViewById(R.id.stroke_count_tv);
            pic_lv = itemView.findViewById(R.id.pic_lv);
            pay_status2 = itemView.findViewById(R.id.pay_status2);
            tripartite_time = itemView.findViewById(R.id.tripartite_time);
        }
    }

    /**
     * Asks the server to create a payable order for one installment and, on success, opens the
     * payment-method screen. The request runs on the io scheduler and the result is handled on the
     * Android main thread. The parameter map is encoded by AppHelper, and device id, version name,
     * phone type, request type and user code from App go with it. A non-success code shows the
     * server's message as a toast. A thrown error shows a generic network toast, and no screen
     * opens in either case.
     */
    private void houseDelivery(String userCode, String leaseOrderPayId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("leaseOrderPayId", leaseOrderPayId);
        APIService api = new APIFactory().create(APIService.class);
        api.createLeaseOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is AES-decrypted before Gson parses it into
                            // PayOrderEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            PayOrderEntity bean = new Gson().fromJson(s, PayOrderEntity.class);
                            // US symbols force a dot as the decimal separator, so
                            // Double.parseDouble can read the formatted text in any locale. For
                            // example, 99.5 formats as "99.50" and parses back to 99.5.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            String orderCode = bean.order.getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The model passed to the payment screen mixes the server's order
                            // code, price and business type with the local user's name and phone.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.getPayPrice())));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.getBusinessType());
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra is the unformatted payPrice as text, while the model
                            // holds the two-decimal value.
                            intent.putExtra("price", "" + bean.order.getPayPrice());
                            intent.putExtra("sourceCode", bean.order.getOrderCode());
                            intent.putExtra("model", ob);
                            // An empty Bundle is passed as the start options.
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }
}

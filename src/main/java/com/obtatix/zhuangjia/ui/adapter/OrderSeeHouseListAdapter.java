/*
 * Shows sub-orders for house viewings in a RecyclerView, one item_order_see_house_list row per
 * entry. onCreateViewHolder inflates the row, and the holder's constructor binds its views through
 * the generated binder. onBindViewHolder fills image, title, price, area, viewer, phone, expected
 * time and viewing method from the SubOrderBean at that position, then uses the order status to
 * choose which action button is shown. The list is held by reference and swapped through setData.
 * Two private helpers send cancel and delete requests for an order code with RxJava and report
 * success with a toast.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderSeeHouseListAdapter extends RecyclerView.Adapter<OrderSeeHouseListAdapter.ViewHolder> {

    private OnItemButtonClickListener mOnItemButtonClickListener;
    /**
     * Holds the caller's list itself, not a copy; getItemCount and onBindViewHolder read it
     * directly. It must therefore be non-null, possibly empty, and changes made to it elsewhere
     * appear only after a notify call such as the one in setData.
     */
    List<OrderEntity.ListBean.SubOrderBean> mData;
    private Context mContext;

    public OrderSeeHouseListAdapter(Context context, List<OrderEntity.ListBean.SubOrderBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        mOnItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_see_house_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderEntity.ListBean.SubOrderBean orderBean = mData.get(position);
        Glide.with(mContext).load(orderBean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);
        holder.tvTitle.setText(orderBean.getSourceName());
        // 租金、租金单位
        if (orderBean.getSourcePrice()==0||orderBean.getSourcePrice()==0.0){
            holder.tvA.setText("面议");
            holder.tvA.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
        }else {
            if ("449700280005".equals(orderBean.getSourceType())) {
                // AppHelper.getShowPrice builds the display text from price, source type, price
                // unit and use years. setTextColor then receives that text with the yellow colour,
                // start index 1, an end index from AppHelper.getEndIndex for this type and price,
                // and the 15sp size in pixels.
                String showPrice = AppHelper.getShowPrice(orderBean.getSourcePrice(), orderBean.getSourceType(), orderBean.getPriceUnit(), orderBean.getUseYear());
                holder.tvA.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow,1,AppHelper.getEndIndex(orderBean.getSourceType(),orderBean.getSourcePrice()),mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                String showPrice = AppHelper.getShowPrice(orderBean.getSourcePrice(), orderBean.getSourceType(), orderBean.getPriceUnit(), orderBean.getUseYear());
                holder.tvA.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow,1,AppHelper.getEndIndex(orderBean.getSourceType(),orderBean.getSourcePrice()),mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }
        }
        // 房源  面积
        holder.tvB.setText(orderBean.getHouseArea() + "㎡");
        // 看房人
        holder.tvC.setText("看房人：" + orderBean.getCheckUserName());
        // 联系电话
        holder.tvD.setText("联系电话：" + orderBean.getCheckUserPhone());
        // 期望看房时间
        holder.tvE.setText("期望看房时间：" + orderBean.getStartDate());
        // 看房方式
        holder.tvF.setText("看房方式：" + orderBean.getName());
        // Status picks the single action button: one code shows tvChangeHouse, another shows
        // tvConfirm, and any other value, null included, hides both.
        String status = orderBean.getOrderStatus();
        // 换个房源
        if ("449700120012".equals(status)) {
            holder.tvChangeHouse.setVisibility(View.VISIBLE);
            holder.tvConfirm.setVisibility(View.GONE);
        } else if ("449700120005".equals(status)){
            holder.tvChangeHouse.setVisibility(View.GONE);
            holder.tvConfirm.setVisibility(View.VISIBLE);
        }else {
            holder.tvChangeHouse.setVisibility(View.GONE);
            holder.tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<OrderEntity.ListBean.SubOrderBean> data) {
        // Replaces the reference and redraws every row; there is no item-level diff, so all
        // visible rows rebind.
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_a)
        TextView tvA;
        @Bind(R.id.tv_b)
        TextView tvB;
        @Bind(R.id.tv_c)
        TextView tvC;
        @Bind(R.id.tv_d)
        TextView tvD;
        @Bind(R.id.tv_e)
        TextView tvE;
        @Bind(R.id.tv_f)
        TextView tvF;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_change_house)
        TextView tvChangeHouse;
        @Bind(R.id.tv_confirm)
        TextView tvConfirm;
        @Bind(R.id.tv_delete)
        TextView tvDelete;


        public ViewHolder(View itemView) {
            super(itemView);
            Log.d("AllOrderAdapter", "ViewHolder");
            // Runs the generated ViewHolder binder to fill the @Bind fields above; it must run
            // before onBindViewHolder touches any of them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Sends the order code, encoded by AppHelper.enCodeParamForRetrofit, together with device id,
     * app version, phone type and user code. The request runs on the io scheduler and its result
     * is observed on the main thread, so the toast can be shown from the callback.
     */
    private void cancelOrder(String orderCode) {
        APIService apiService = new APIFactory().create(APIService.class);
        Map<String, String> params = new HashMap();
        params.put("orderCode", orderCode);
        String desParams = AppHelper.enCodeParamForRetrofit(params);
        apiService.cancelOrder(desParams, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            String s = rbResponse.data;
            // The response data is decoded with AESUtils.desAESCode and only logged. Success is
            // judged by rbResponse.code alone, and any other code gives the user no message.
            s = AESUtils.desAESCode(s);
            LogUtils.i("取消订单s-->" + s);
            if (Constants.SUCCESS == rbResponse.code) {
                ToastUtil.show("取消订单成功");
            }
        }, (Throwable throwable) -> {
            LogUtils.i("throwable" + throwable.toString());
        });
    }

    /**
     * Follows the same request and response flow as cancelOrder, but calls the delete endpoint and
     * shows its own success toast.
     */
    private void deleteOrder(String orderCode) {
        APIService apiService = new APIFactory().create(APIService.class);
        Map<String, String> params = new HashMap();
        params.put("orderCode", orderCode);
        String desParams = AppHelper.enCodeParamForRetrofit(params);
        apiService.deleteOrder(desParams, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            String s = rbResponse.data;
            s = AESUtils.desAESCode(s);
            LogUtils.i("删除订单s-->" + s);
            if (Constants.SUCCESS == rbResponse.code) {
                ToastUtil.show("删除订单成功");
            }
        }, (Throwable throwable) -> {
            LogUtils.i("throwable" + throwable.toString());
        });
    }

}

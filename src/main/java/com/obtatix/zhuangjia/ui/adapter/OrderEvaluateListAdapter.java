/*
 * Shows a list of house-viewing orders in a RecyclerView, one card per order with status, picture,
 * title, price, area, viewer details, booking time, coupon and paid amount. The caller hands in
 * the list with setNewData. RecyclerView then asks getItemViewType, which returns the fixed type
 * given to the constructor; onCreateViewHolder inflates item_order_seehouse into a
 * NoEvaluteViewHolder, and onBindViewHolder fills it through setNoEvaluteView. The order status
 * decides which action buttons appear. One button reports to an OnItemButtonClickListener, and the
 * other opens EvaluateSeeHouseActivity. cancelOrder sends a cancel request and, on success, asks
 * the hosting AllOrderListActivity to refresh.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.obtatix.zhuangjia.javabean.OrderEvaluateListEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllOrderListActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateSeeHouseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderEvaluateListAdapter extends RecyclerView.Adapter<OrderEvaluateListAdapter.ViewHolder> {
    /**
     * Parsed once from the constructor's string and reported as the view type of every row.
     */
    private int mType;
    private Context mContext;
    private OnItemButtonClickListener onItemButtonClickListener;
    /**
     * Starts empty, so getItemCount is 0 before setNewData; later it is the caller's own list
     * object, not a copy.
     */
    private List<OrderEvaluateListEntity.OrderEvaluateListBean> mData = new ArrayList<>();

    /**
     * type must be a decimal integer string; Integer.valueOf throws NumberFormatException for
     * anything else, null included.
     */
    public OrderEvaluateListAdapter(Context context, String type) {
        this.mContext = context;
        this.mType = Integer.valueOf(type);
    }

    /**
     * May stay null; the cancel-button handler checks for null before calling it.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every branch inflates item_order_seehouse into a NoEvaluteViewHolder, so the view type
        // only selects which branch runs; attachToRoot false leaves attaching the row to
        // RecyclerView.
        switch (viewType) {
            case 0: {
                holder = new NoEvaluteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_seehouse, parent, false));
                break;
            }
            case 1: {
                holder = new NoEvaluteViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_order_seehouse, parent, false));
                break;
            }
            default:
                holder = new NoEvaluteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_seehouse, parent, false));
        }
        // The cast holds because holder is always a NoEvaluteViewHolder, a subclass of ViewHolder.
        return (NoEvaluteViewHolder) holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, so get stays in range; only
        // NoEvaluteViewHolder rows are filled.
        final OrderEvaluateListEntity.OrderEvaluateListBean bean = this.mData.get(position);
        if (holder instanceof NoEvaluteViewHolder) {
            NoEvaluteViewHolder viewHolder = (NoEvaluteViewHolder) holder;
            setNoEvaluteView(viewHolder, bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one recycled-holder pool.
        return mType;
    }

    /**
     * Keeps a reference to data itself rather than copying it, so data must not be null because
     * getItemCount calls size on it. Since mData is the list passed last time, clear empties that
     * caller-owned list when a different list arrives; passing the same list only redraws.
     */
    public void setNewData(List<OrderEvaluateListEntity.OrderEvaluateListBean> data) {
        if (mData != data) {
            mData.clear();
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Shared base type for the adapter's generic parameter; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Sends the order code, encoded by AppHelper, together with device, version, phone type and
     * user values from App. The request runs on the io scheduler, and both callbacks run on the
     * main thread so they can touch the UI.
     */
    private void cancelOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            // The decrypted data is used only for the log line; success is decided
                            // by rbResponse.code alone.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("取消订单s-->" + s);
                            // On success the code casts mContext, so the adapter must have been
                            // built with an AllOrderListActivity or a ClassCastException is
                            // thrown.
                            if (Constants.SUCCESS == rbResponse.code) {
                                ToastUtil.show("取消订单成功");
                                ((AllOrderListActivity) mContext).requestDataRefresh();
                            }
                        },
                        throwable -> {
                            // A failed request is only logged; no toast appears and the list is
                            // not refreshed.
                            LogUtils.i("throwable" + throwable.toString());
                        });
    }

    /**
     * Sets every text, visibility and listener on each call because holders are recycled, so
     * nothing from a previous row survives. bean.getSourceListVO() is read throughout and must be
     * non-null.
     */
    private void setNoEvaluteView(NoEvaluteViewHolder viewHolder, final OrderEvaluateListEntity.OrderEvaluateListBean bean, final int position) {
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        // Glide crops the picture to fill ivImage and shows the placeholder while loading;
        // with(mContext) ties the request to that context.
        Glide.with(mContext).load(bean.getSourceListVO().getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(viewHolder.ivImage);
        viewHolder.tvTitle.setText(bean.getSourceListVO().getSourceName());
        String priceStr;
        String str_zwj = "面议";
        // A nonzero price is formatted by AppHelper.getShowPrice from price, source type, unit and
        // years of use, then styled by AppHelper.setTextColor with the yellow colour, 1, an end
        // index from getEndIndex, and a 15sp size. Both source-type branches do the same. A price
        // of exactly 0 shows the negotiable-price text instead.
        if (bean.getSourceListVO().getPrice() != 0.00d && bean.getSourceListVO().getPrice() != 0.d) {
            if ("449700280005".equals(bean.getSourceListVO().getSourceType())) {
                priceStr = AppHelper.getShowPrice(bean.getSourceListVO().getPrice(), bean.getSourceListVO().getSourceType(), bean.getSourceListVO().getPriceUnit(), bean.getSourceListVO().getUseYear());
                viewHolder.tv_a.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(bean.getSourceListVO().getSourceType(), bean.getSourceListVO().getPrice()),
                        mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                priceStr = AppHelper.getShowPrice(bean.getSourceListVO().getPrice(), bean.getSourceListVO().getSourceType(), bean.getSourceListVO().getPriceUnit(), bean.getSourceListVO().getUseYear());
                viewHolder.tv_a.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(bean.getSourceListVO().getSourceType(), bean.getSourceListVO().getPrice()),
                        mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }

        } else {
            viewHolder.tv_a.setText(str_zwj);
            // In the zero-price case the whole label is coloured yellow, since there is no figure
            // to highlight.
            viewHolder.tv_a.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
        }

        // Each line joins a label with a bean value; a null value is printed as the text null by
        // string concatenation.
        viewHolder.tv_b.setText(bean.getSourceListVO().getHouseArea() + "㎡");
        viewHolder.tv_c.setText("看房人：" + bean.getCheckUserName());
        viewHolder.tv_d.setText("联系电话：" + bean.getCheckUserPhone());
        viewHolder.tv_e.setText("期望看房时间：" + bean.getBookDates());
        viewHolder.tv_f.setText("看房方式：" + bean.getName());
        viewHolder.tv_price_coupon.setText("已优惠:" + bean.getCouponPrice());
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());
        //判断显示按钮
        if ("449700120004".equals(bean.getOrderStatus())) {
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
            viewHolder.tvSure.setVisibility(View.VISIBLE);
            viewHolder.tvCancel.setText("确认看房");
            viewHolder.tvSure.setText("去评价");
            viewHolder.tvDelete.setVisibility(View.GONE);
        } else if ("449700120005".equals(bean.getOrderStatus())) {
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvSure.setVisibility(View.VISIBLE);
            viewHolder.tvSure.setText("去评价");
            viewHolder.tvDelete.setVisibility(View.GONE);
        } else if ("449700120006".equals(bean.getOrderStatus())) {
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvSure.setVisibility(View.VISIBLE);
            viewHolder.tvSure.setText("查看评价");
            viewHolder.tvDelete.setVisibility(View.GONE);
        } else {
            viewHolder.tvCancel.setVisibility(View.GONE);
            viewHolder.tvSure.setVisibility(View.GONE);
            viewHolder.tvDelete.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so a recycled holder reports the current row; it
        // passes the position captured at bind time and 0 as the third argument.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onClickItem(v, position, 0);
                }
            }
        });
        // Passes the order code, picture, source name, source code and booking dates as extras.
        // isSee is the string true only for status 449700120006, the case whose button reads view
        // evaluation, and false otherwise.
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluateSeeHouseActivity.class);
                String orderCode = bean.getOrderCode();
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("mainPic", bean.getSourceListVO().getMainPic());
                intent.putExtra("sourceName", bean.getSourceListVO().getSourceName());
                intent.putExtra("sourceCode", bean.getSourceListVO().getSourceCode());
                intent.putExtra("time", bean.getBookDates());
                if ("449700120006".equals(bean.getOrderStatus())) {
                    intent.putExtra("isSee", "true");
                } else {
                    intent.putExtra("isSee", "false");
                }

                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Row views filled by the generated ViewBinder, which writes these package-private fields
     * directly.
     */
    public class NoEvaluteViewHolder extends ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_a)
        TextView tv_a;
        @Bind(R.id.tv_b)
        TextView tv_b;
        @Bind(R.id.tv_c)
        TextView tv_c;
        @Bind(R.id.tv_d)
        TextView tv_d;
        @Bind(R.id.tv_e)
        TextView tv_e;
        @Bind(R.id.tv_f)
        TextView tv_f;
        @Bind(R.id.tv_g)
        TextView tv_g;
        @Bind(R.id.tv_price_coupon)
        TextView tv_price_coupon;

        public NoEvaluteViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means lookups happen once per inflated row, and later
            // rebinds reuse the same fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }

    /**
     * Has the same fields and layout IDs as NoEvaluteViewHolder and is bound the same way through
     * its own ViewBinder.
     */
    public class YesEvaluteViewHolder extends ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_a)
        TextView tv_a;
        @Bind(R.id.tv_b)
        TextView tv_b;
        @Bind(R.id.tv_c)
        TextView tv_c;
        @Bind(R.id.tv_d)
        TextView tv_d;
        @Bind(R.id.tv_e)
        TextView tv_e;
        @Bind(R.id.tv_f)
        TextView tv_f;
        @Bind(R.id.tv_g)
        TextView tv_g;
        @Bind(R.id.tv_price_coupon)
        TextView tv_price_coupon;

        public YesEvaluteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}

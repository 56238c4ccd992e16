/*
 * Shows a list of orders in a RecyclerView where every row shares one order type parsed at
 * construction, so the whole list uses one of six item layouts. onCreateViewHolder picks the
 * holder subclass from that type, and onBindViewHolder dispatches on the holder's class to a
 * matching set*View method that fills the views from an OrderEntity.ListBean and wires its
 * buttons. Cancel and delete taps pass through a confirmation dialog before cancelOrder or
 * deleteOrder send the order code, while refund taps call reFund at once. A successful call asks
 * the hosting AllOrderListActivity to refresh, and setNewData and addData change the rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllOrderListActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailActionActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailAnalysisActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailHolidayActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailInvestmentActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailRentActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailSeeHouseActivity;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 共用订单列表适配器
 */

public class OrderListAboutAdapter extends RecyclerView.Adapter<OrderListAboutAdapter.ViewHolder> {

    /**
     * Serves as the Glide and dialog context, and it is also cast to Activity for the payment
     * dialog and to AllOrderListActivity after successful requests, so those casts throw
     * ClassCastException unless the constructor receives that activity.
     */
    private Context mContext;
    /**
     * Created once and never reassigned: setNewData and addData change its contents in place, so
     * getData hands out this same live list.
     */
    private List<OrderEntity.ListBean> mData = new ArrayList<>();
    /**
     * Optional; only the see-house change-house button reads it, and when it is null that tap does
     * nothing.
     */
    private OnItemButtonClickListener mOnItemButtonClickListener;
    /**
     * Parsed once from the constructor string, and because getItemViewType returns it for every
     * position it fixes the single layout used by all rows.
     */
    private int mType;  //订单类型

    /**
     * Integer.valueOf throws NumberFormatException when type is not a decimal integer string, so
     * callers must pass the numeric text of one of the Constants order types.
     */
    public OrderListAboutAdapter(Context context, String type) {
        this.mContext = context;
        this.mType = Integer.valueOf(type);
    }

    /**
     * The change-house handler reads this field at tap time, not at bind time, so a listener set
     * after rows are bound still receives taps.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.mOnItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself; viewType here
     * always equals mType, since getItemViewType returns nothing else.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Each case pairs one order-type constant with its item layout and holder subclass.
        switch (viewType) {
            case Constants.ORDER_HODIDAY:
                holder = new HolidayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_holiday, parent, false));
                break;
            case Constants.ORDER_ANALYSIS:
                holder = new AnalysisViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_analysis, parent, false));
                break;
            case Constants.ORDER_ACTION:
                holder = new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_action, parent, false));
                break;
            case Constants.ORDER_INVESTMENT:
                holder = new InvestmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_investment, parent, false));
                break;
            case Constants.ORDER_RENT:
                holder = new RentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_rent, parent, false));
                break;
            case Constants.ORDER_SEEHOUSE:
                holder = new SeeHouseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_seehouse, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's runtime class rather than on mType; both agree because
     * onCreateViewHolder built the holder from that same type.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean read here is captured by the click listeners that the set*View methods install,
        // so the buttons act on the order last bound to this row.
        OrderEntity.ListBean bean = mData.get(position);
        if (holder instanceof RentViewHolder) {
            RentViewHolder viewHolder = (RentViewHolder) holder;
            setRentView(viewHolder, bean);
        } else if (holder instanceof InvestmentViewHolder) {
            InvestmentViewHolder viewHolder = (InvestmentViewHolder) holder;
            setInvestmentView(viewHolder, bean);
        } else if (holder instanceof HolidayViewHolder) {
            HolidayViewHolder viewHolder = (HolidayViewHolder) holder;
            setHolidayView(viewHolder, bean);
        } else if (holder instanceof ActionViewHolder) {
            ActionViewHolder viewHolder = (ActionViewHolder) holder;
            setActionView(viewHolder, bean);
        } else if (holder instanceof AnalysisViewHolder) {
            AnalysisViewHolder viewHolder = (AnalysisViewHolder) holder;
            setAnalysisView(viewHolder, bean);
        } else if (holder instanceof SeeHouseViewHolder) {
            SeeHouseViewHolder viewHolder = (SeeHouseViewHolder) holder;
            // Only the see-house binder needs the position, which its change-house button passes
            // on to the external listener.
            setSeeHouseView(viewHolder, bean, position);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The same value for every position means RecyclerView keeps one pool of identical holders and
     * never mixes layouts within a list.
     */
    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * Clears and refills the existing list instead of swapping the reference, then redraws every
     * row; addAll throws NullPointerException when data is null.
     */
    public void setNewData(List<OrderEntity.ListBean> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows. Worked example: with 10 rows and 5 new, size becomes 15 and the
     * insert notice starts at 15 - 5 = 10 with count 5, covering positions 10 to 14.
     */
    public void addData(List<OrderEntity.ListBean> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        // When the list was empty before the append, the total equals the new count (0 + 5 = 5),
        // so a full refresh is sent after the range notice as well.
        int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy; a caller that changes it must notify the adapter
     * itself.
     */
    public List<OrderEntity.ListBean> getData() {
        return mData;
    }

    //--------------------------------------租房 start-------------------------------------------------------

    private void cancelOrder(String orderCode) {
        // Creates the API service on each call; the only request field is the order code, which
        // AppHelper encodes before it is sent with the device, version, phone type and user values
        // held by App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // subscribeOn runs the request on an IO thread and observeOn brings the result back to the
        // main thread, where the toasts and the activity refresh must run.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The decrypted payload is only logged; whether the call succeeded is decided
                    // by rbResponse.code alone.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // Only response code 1001 shows the success toast and refreshes the list
                    // through the hosting activity. Other codes show the server message, thrown
                    // errors a failure toast.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        ((AllOrderListActivity)mContext).requestDataRefresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("取消订单失败");
                });

    }

    /**
     * Nothing here removes the row from mData; after a successful delete the row goes away only if
     * the activity refresh supplies new data through setNewData or addData.
     */
    private void deleteOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // Request errors go to the second lambda, which logs the throwable and shows a fixed retry
        // message instead of a server message.
        api.deleteOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Same handling as cancelOrder: only code 1001 refreshes.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("删除订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("删除订单成功");
                        ((AllOrderListActivity)mContext).requestDataRefresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * Holds the rent-row views bound by ButterKnife; as a non-static inner class it reads the
     * adapter's mData and mContext directly.
     */
    public class RentViewHolder extends ViewHolder {

        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        /**
         * Binding must run first, because setRentView reads these fields as soon as the holder is
         * bound.
         */
        public RentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder rather than on each bind; it looks up the bean by the holder's
            // position at tap time, so it follows rebinding. The Serializable cast throws
            // ClassCastException unless ListBean implements Serializable.
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailRentActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Most rent fields come from the nested source object, so bean.getSourceListVO() must not be
     * null or the first access throws NullPointerException.
     */
    private void setRentView(RentViewHolder viewHolder, OrderEntity.ListBean bean) {

        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        // AppHelper turns the raw status code into display text; the same raw code also drives the
        // button switch further down.
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getSourceListVO().getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //vip标签
        if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
            // The VIP badge appears only when the score level exactly equals one of the three
            // grade strings; any other text, or null, hides it, because equals is called on the
            // literals.
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
        //vr
        if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
            // A null or empty VR address hides the icon, so the panorama listener below is
            // reachable only when an address exists.
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        // Rebinding replaces the previous listener, so the panorama screen gets the address and
        // name of the bean currently bound to this row.
        viewHolder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                intent.putExtra("name", bean.getSourceListVO().getSourceName());
                mContext.startActivity(intent);
            }
        });
        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getSourceListVO().getSourceName());

        // Without a score level the rating bar is not touched; otherwise RulesUtil converts the
        // level text to a rating and then adjusts the bar height.
        if (bean.getSourceListVO().getScoreLevel() != null) {
            //ratingbar
            viewHolder.ratingbar.setRating(RulesUtil.getResourcesLevel(bean.getSourceListVO().getScoreLevel()));
            RulesUtil.setRatingBarHight(mContext, viewHolder.ratingbar);
        }
        //使用时间
        viewHolder.tvUseTime.setText(bean.getSourceListVO().getUseYear() + "年");

        //地址
        viewHolder.tvAddress.setText(bean.getSourceListVO().getDistrictName());
        //租金
        viewHolder.tvPrice.setText("¥" + bean.getPayPrice());
        //委托自营模式
        viewHolder.tvModle.setText(RulesUtil.getZiYing(bean.getSourceCode(), bean.getDataSources()));

        //认证状态
        String status = bean.getSourceListVO().getAuthenticationStatus();
        // Each branch sets text, background and text color together, so whichever style a recycled
        // row had before is fully replaced by the certified or uncertified look.
        if (!TextUtils.isEmpty(status) && "已认证".endsWith(status)) {
            viewHolder.tvIsMaster.setText("已认证");
            viewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
            viewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
        } else {
            viewHolder.tvIsMaster.setText("未认证");
            viewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray4));
            viewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_gray6));

        }

        //标签
        if (TextUtils.isEmpty(bean.getSourceListVO().getLables())) {
            // INVISIBLE rather than GONE keeps the label strip's space in the layout even when
            // there are no labels.
            viewHolder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llLabel.setVisibility(View.VISIBLE);
            String labels = bean.getSourceListVO().getLables();
            // split takes a regular expression, so the pipe is escaped to split on the literal
            // character.
            String[] labelAry = labels.split("\\|");

            // Holds at most three labels: for "a|b|c|d" the loop copies a, b and c and drops d,
            // while for "a|b" slot 2 stays null.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // TextUtils.isEmpty treats a null slot as empty, so unused slots hide their label and
            // filled slots show their text.
            if (TextUtils.isEmpty(ary[0])) {
                viewHolder.tvLabel1.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel1.setVisibility(View.VISIBLE);
                viewHolder.tvLabel1.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                viewHolder.tvLabel2.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel2.setVisibility(View.VISIBLE);
                viewHolder.tvLabel2.setText(ary[1]);
            }

            if (TextUtils.isEmpty(ary[2])) {
                viewHolder.tvLabel3.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel3.setVisibility(View.VISIBLE);
                viewHolder.tvLabel3.setText(ary[2]);
            }
        }

        //实付金额
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());


        // Only the pending-payment status, as the case comment marks it, offers cancel and pay;
        // every other status shows delete alone. A String switch throws NullPointerException when
        // the status is null.
        switch (bean.getOrderStatus()) {
            //待付款
            case "449700120001":
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;
            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;

        }

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            // The dialog stands between the tap and the request: only its positive button calls
            // cancelOrder, and the negative button just dismisses it.
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    // The order code is read when the user confirms, from the bean captured at
                    // bind time.
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            // The view's tag chooses the action: a tag equal to the listed status string opens the
            // evaluation screen with the bean, and any other tag, including none, opens the
            // payment dialog.
            @Override
            public void onClick(View v) {
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    // Copies six list fields into a fresh OrderBean; the checker's phone is stored
                    // in the business-phone field.
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    // The dialog object is not kept after construction; the cast requires mContext
                    // to be an Activity.
                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same confirm-then-request flow as cancel, ending in deleteOrder with the bound
                // order's code.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }
//--------------------------------------租房 end-------------------------------------------------------

    public class InvestmentViewHolder extends ViewHolder {
        /**
         * The generic tv_a to tv_f slots receive days, annual benefit, target fund, total fund,
         * plan label and paid price in setInvestmentView.
         */
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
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
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;


        /**
         * Opens the investment detail screen with the bean at the tapped position.
         */
        public InvestmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailInvestmentActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Unlike rent rows, investment rows take image and title from top-level bean fields, so no
     * nested source object is read, and the VIP and VR icons are not set here.
     */
    private void setInvestmentView(InvestmentViewHolder viewHolder, OrderEntity.ListBean bean) {
        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getSourceName());
        // Each value gets its unit by string concatenation, so a null object value shows as the
        // text null followed by the unit.
        viewHolder.tv_a.setText(bean.getDays() + "天");
        viewHolder.tv_b.setText(bean.getAnnualBenefit());
        viewHolder.tv_c.setText(bean.getTargetFund() + "元");
        viewHolder.tv_d.setText(bean.getTotalFund() + "元");
        // Defaults to the third plan label; two specific crowd codes map to the first and second
        // labels, and any other code, including null, keeps the default.
        String crowdName = "方案三";
        if ("CF161107100025".equals(bean.getCrowdCode())) {
            crowdName = "方案一";
        } else if ("CF161107100023".equals(bean.getCrowdCode())) {
            crowdName = "方案二";
        }
        viewHolder.tv_e.setText(crowdName);
        viewHolder.tv_f.setText(bean.getPayPrice() + "元");


        //实付金额
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());


        // Same pending-payment split as rent rows: cancel and pay while pending, delete otherwise.
        switch (bean.getOrderStatus()) {
            //待付款
            case "449700120001":
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;
            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;

        }

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            // Cancelling asks for confirmation before cancelOrder runs, as in the other row types.
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tag-driven choice between evaluation and payment as the rent row.
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    // Builds the payment dialog's order from the row's own fields, with the
                    // checker phone in the business-phone slot.
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deleting asks for confirmation before deleteOrder runs.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }


    /**
     * Holiday rows use tv_a to tv_d for room count, check-in date, check-out date and price.
     */
    public class HolidayViewHolder extends ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_a)
        TextView tv_a;
        @Bind(R.id.tv_b)
        TextView tv_b;
        @Bind(R.id.tv_c)
        TextView tv_c;
        @Bind(R.id.tv_d)
        TextView tv_d;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;


        /**
         * Opens the holiday detail screen with the bean at the tapped position.
         */
        public HolidayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailHolidayActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Like rent rows, image, badges and title come from the nested source object, which therefore
     * must not be null.
     */
    private void setHolidayView(HolidayViewHolder viewHolder, OrderEntity.ListBean bean) {
        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getSourceListVO().getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //vip标签
        LogUtils.i("setHolidayView: " + bean.getSourceListVO());
        // The nested object is logged before the badge check, which accepts only the three exact
        // grade strings.
        if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
        //vr
        if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        viewHolder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                // The panorama title uses the bean's top-level source name, while the row title
                // below uses the nested object's name.
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getSourceListVO().getSourceName());
        // Dates are shown as the bean returns them, after check-in and check-out prefixes.
        viewHolder.tv_a.setText("房间数量：" + bean.getNum());
        viewHolder.tv_b.setText("入住：" + bean.getStartDate());
        viewHolder.tv_c.setText("离开：" + bean.getEndDate());
        viewHolder.tv_d.setText(bean.getPayPrice() + "元");

        //实付金额
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());


        // Pending payment shows cancel and pay; every other status shows delete only.
        switch (bean.getOrderStatus()) {
            //待付款
            case "449700120001":
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;
            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;

        }

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only after the dialog's positive button.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag equal to the listed status leads to evaluation, otherwise to payment.
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    // The payment dialog receives a fresh OrderBean filled from this row's fields.
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The delete request is sent only after the dialog's positive button.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }

    //----------------------------------------看房 start-------------------------------
    public class SeeHouseViewHolder extends ViewHolder {
        /**
         * See-house rows add a change-house button and a coupon line; tv_a to tv_g hold listing
         * price, area, viewer, phone, expected time, viewing method and viewing fee.
         */
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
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
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_change_house)
        TextView tvChangeHouse;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        /**
         * Opens the see-house detail screen with the bean at the tapped position.
         */
        public SeeHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailSeeHouseActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Takes the position as well as the bean because the change-house button reports the row index
     * to the external listener instead of acting itself.
     */
    private void setSeeHouseView(SeeHouseViewHolder viewHolder, OrderEntity.ListBean bean, int position) {
        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getSourceListVO().getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //vip标签
        if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
            // Badge shown only for the three exact grade strings on the nested object.
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
        //vr
        if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        // The panorama screen gets the nested VR address together with the bean's top-level source
        // name.
        viewHolder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getSourceListVO().getSourceName());

        //附加信息
        if (bean.getSourceListVO().getPrice() == 0.0 || bean.getSourceListVO().getPrice() == 0.0) {
            // A zero listing price shows the negotiable text in yellow instead of a formatted
            // price.
            viewHolder.tv_a.setText("面议");
            viewHolder.tv_a.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));//租金或售金
        } else {

            String priceStr;
            if ("449700280005".equals(bean.getSourceType())) {
                // AppHelper.getShowPrice builds the price text from price, source type, price unit
                // and usage years; setTextColor then styles characters from index 1 up to the
                // index AppHelper.getEndIndex returns, in yellow at the 15sp size.
                priceStr = AppHelper.getShowPrice(bean.getSourceListVO().getPrice(), bean.getSourceType(),
                        bean.getSourceListVO().getPriceUnit(), String.valueOf(bean.getSourceListVO().getUseYear()));
                viewHolder.tv_a.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1,
                        AppHelper.getEndIndex(bean.getSourceType(), bean.getSourceListVO().getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                priceStr = AppHelper.getShowPrice(bean.getSourceListVO().getPrice(), bean.getSourceType(),
                        bean.getSourceListVO().getPriceUnit(), String.valueOf(bean.getSourceListVO().getUseYear()));
                viewHolder.tv_a.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1,
                        AppHelper.getEndIndex(bean.getSourceType(), bean.getSourceListVO().getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }
        }

        // Area followed by the square-metre sign.
        viewHolder.tv_b.setText(bean.getSourceListVO().getHouseArea() + "㎡");
        viewHolder.tv_c.setText("看房人：" + bean.getCheckUserName());
        viewHolder.tv_d.setText("联系电话：" + bean.getCheckUserPhone());
        viewHolder.tv_e.setText("期望看房时间：" + bean.getStartDate());
        viewHolder.tv_f.setText("看房方式：" + bean.getName());
        // tv_g shows the bean's own viewing fee, which is separate from the listing price in tv_a
        // and the paid amount below.
        viewHolder.tv_g.setText("¥" + bean.getPrice());//看房金额
        // Coupon amount shown as returned, after the discount prefix.
        viewHolder.tv_price_coupon.setText("已优惠:" + bean.getCouponPrice());//优惠
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());//实付金额


        // Three-way split: pending payment shows cancel and pay, the second case's status shows
        // change-house only, and any other status shows delete only. Each branch sets all four
        // buttons, so a recycled row keeps none from its previous order.
        switch (bean.getOrderStatus()) {
            //待付款
            case "449700120001":
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvChangeHouse.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;

            //显示换房按钮
            case "449700120012":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvChangeHouse.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;

            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvChangeHouse.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;

        }

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //换房
        viewHolder.tvChangeHouse.setOnClickListener(new View.OnClickListener() {
            // Change-house is not handled inside the adapter: it forwards the view, the bind-time
            // position and a fixed action code 0 to the listener, if one is set.
            @Override
            public void onClick(View v) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onClickItem(v, position, 0);
                }
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tag-driven choice between evaluation and payment as the other rows.
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The delete request is sent only after confirmation.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }

//----------------------------------------看房 end---------------------------------

    public class ActionViewHolder extends ViewHolder {
        /**
         * Action rows add a refund button; tv_a to tv_e hold price, attendee count, start time,
         * venue and phone.
         */
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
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
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        /**
         * Refund is the only button in this adapter whose tap sends a request without a
         * confirmation dialog.
         */
        @Bind(R.id.tv_refund)
        TextView tvRefund;


        /**
         * Opens the action detail screen with the bean at the tapped position.
         */
        public ActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailActionActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Button visibility here depends on the current time as well as the status, so the same order
     * can show refund on one bind and not on a later one.
     */
    private void setActionView(ActionViewHolder viewHolder, OrderEntity.ListBean bean) {
        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getSourceListVO().getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //vip标签
        if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A".equals(bean.getSourceListVO().getScoreLevel()) ||
                "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
        //vr
        if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        viewHolder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        //退款
        viewHolder.tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap calls reFund straight away with the captured order code.
                String orderCode = bean.getOrderCode();
                reFund(orderCode);
            }
        });


        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getSourceListVO().getSourceName());
        // Price taken from the nested source object, not the paid amount shown below.
        viewHolder.tv_a.setText("¥" + bean.getSourceListVO().getPrice());
        viewHolder.tv_b.setText("报名人数：" + bean.getNum());
        viewHolder.tv_c.setText("活动开始时间：" + bean.getStartDate());
        viewHolder.tv_d.setText("活动地点：" + bean.getBusinessAddress());
        viewHolder.tv_e.setText("联系电话：" + bean.getCheckUserPhone());


        //实付金额
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());


        //活动结束时间
        long endTimeLong = DateUtils.formatToLong(bean.getSourceListVO().getEndTime(), "yyyy-MM-dd");
        // Now and the end time, parsed with a date-only pattern by DateUtils, are both compared as
        // millisecond values.
        long time = System.currentTimeMillis();
        // Any status without its own case falls to default, which shows delete only.
        switch (bean.getOrderStatus()) {
            case "449700120008":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                // Refund shows only when something was paid and now is not later than the parsed
                // end time; a paid price of 0.0 hides it whatever the date.
                if (bean.getPayPrice() != 0.0 && time <= endTimeLong) {
                    viewHolder.tvRefund.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvRefund.setVisibility(View.GONE);
                }
                break;

            // This status and the two after it hide every button.
            case "449700120009":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                break;

            case "449700120010":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                break;

            case "449700120011":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                break;

            // This status shows delete and, under the same paid-and-not-ended rule, may also show
            // refund.
            case "449700120002":
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                if (bean.getPayPrice() != 0.0 && time <= endTimeLong) {
                    viewHolder.tvRefund.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvRefund.setVisibility(View.GONE);
                }
                break;

            //待付款
            case "449700120001":
                // Pending payment: cancel and pay, never refund.
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                break;

            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                viewHolder.tvRefund.setVisibility(View.GONE);
                break;

        }


        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only after the dialog's positive button.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag equal to the listed status opens evaluation, otherwise the payment dialog.
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The delete request is sent only after confirmation.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }

    /**
     * Public, unlike cancelOrder and deleteOrder; sends the order code to the refund endpoint with
     * the same device and user values from App.
     */
    public void reFund(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // The request runs on an IO thread and its callbacks on the main thread, where the toast
        // and the activity refresh must run.
        api.applyForRefund(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Same handling as cancelOrder: the response is decrypted and logged first,
                    // and only code 1001 refreshes.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("申请退款s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("申请退款提交成功!");
                        ((AllOrderListActivity)mContext).requestDataRefresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Request errors are logged and show a fixed retry message.
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }


    /**
     * Analysis rows have a single detail slot, tv_a, which shows the price.
     */
    public class AnalysisViewHolder extends ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_a)
        TextView tv_a;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        /**
         * Opens the analysis detail screen with the bean at the tapped position.
         */
        public AnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent i = new Intent(mContext, OrderDetailAnalysisActivity.class);
                i.putExtra("value", (Serializable) mData.get(getPosition()));
                mContext.startActivity(i);
            });

        }
    }

    /**
     * Binds an analysis row. The VIP badge, VR visibility and the VR click URL are read from the
     * bean itself.
     */
    private void setAnalysisView(AnalysisViewHolder viewHolder, OrderEntity.ListBean bean) {

        //订单状态
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        viewHolder.tvStatus.setText(str);

        //图片
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //vip标签
        if ("等级: A+".equals(bean.getScoreLevel()) ||
                "等级: A".equals(bean.getScoreLevel()) ||
                "等级: A-".equals(bean.getScoreLevel())) {
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
        //vr
        if (!TextUtils.isEmpty(bean.getVrShow())) {
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }
        viewHolder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        //主标题 房源名字
        viewHolder.tvTitle.setText(bean.getName());
        // The row title above comes from the bean's name field while the VR intent sends its
        // source name; tv_a shows the bean's price with a currency sign.
        viewHolder.tv_a.setText("¥" + bean.getPrice());


        //实付金额
        viewHolder.tvPrice2.setText("¥" + bean.getPayPrice());


        // Pending payment shows cancel and pay; every other status shows delete only.
        switch (bean.getOrderStatus()) {
            //待付款
            case "449700120001":
                viewHolder.tvCancel.setVisibility(View.VISIBLE);
                viewHolder.tvSure.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.GONE);
                break;
            default:
                viewHolder.tvCancel.setVisibility(View.GONE);
                viewHolder.tvSure.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;

        }

        //取消
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only after the dialog's positive button.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });

        //确定
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag equal to the listed status opens evaluation, otherwise the payment dialog.
                String str = (String) v.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());

                    new PayDialog((Activity) mContext, ob);
                }
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The delete request is sent only after confirmation.
                final AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定要删除订单吗？");
                //点击确定，发请求
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    deleteOrder(orderCode);
                });
                //取消
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.show();
            }
        });
    }


    /**
     * Common supertype of the six row holders, so onCreateViewHolder can return any of them
     * through one declared type and onBindViewHolder can tell them apart with instanceof.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Adds nothing to RecyclerView.ViewHolder; each subclass binds its own views in its
         * constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

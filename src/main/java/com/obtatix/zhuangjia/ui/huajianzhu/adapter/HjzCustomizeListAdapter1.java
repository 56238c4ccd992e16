/*
 * Binds a list of customization orders to cards in a RecyclerView and wires each card's buttons to
 * the order flow. onBindViewHolder fills the house model, designer and price texts, then picks the
 * status label and action button from the adapter's orderType mode and the row's orderStatus code.
 * The action button pays for the order, opens a comment screen, or opens a dialog that sends the
 * order to an email address. orderType comes in through setData or addData, and each later bind
 * reads it. The orderCode field links the send-email button, the dialog and the request that sends
 * it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCommentActivity1;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeDetilsActivity1;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeListFragment1;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzPayHelper;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSendSuccessfullyActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzStylistActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each row is a HjzCustomizeListBean.ListDTO, and each card's views come from the
 * hjz_item_customize_layout1 layout.
 */
public class HjzCustomizeListAdapter1 extends RecyclerView.Adapter<HjzCustomizeListAdapter1.viewHolder> {
    /**
     * Replaced by setData and appended to by addData. getItemCount reads its size, so it must not
     * be null when the list is drawn.
     */
    private List<HjzCustomizeListBean.ListDTO> listData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The list mode. The value 449700180004 switches onBindViewHolder to the comment layout, and
     * any other value uses the payment-status layout.
     */
    private String orderType = "";
    /**
     * Order code of the row whose send-email button was last tapped. sendEmail reads it later, and
     * the designer label's listener also passes it.
     */
    private String orderCode = "";

    /**
     * Keeps the list it is given, not a copy, so changes the caller makes to that list show up
     * here after a notify call.
     */
    public HjzCustomizeListAdapter1(Context mContext, List<HjzCustomizeListBean.ListDTO> listData) {
        this.listData = listData;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_customize_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // A row may have no OrderModelVO. In that case the title is blanked, the image load gets
        // null, and the subtitle becomes "".
        if (listData.get(position).getOrderModelVO() == null) {
            holder.houserNametv.setText("");
        } else {
            holder.houserNametv.setText(listData.get(position).getOrderModelVO().getModelName());
        }
        Glide.with(mContext).load(listData.get(position).getOrderModelVO() == null ? null : listData.get(position).getOrderModelVO().getMainPic()).into(holder.imgIv);
        String orderStatus = listData.get(position).orderStatus;
        // Level and name are joined with no separator. For example, level "A", name "Li",
        // structure "Steel" and house type "Villa" give "ALi · Steel · Villa".
        String name = listData.get(position).getOrderModelVO() == null ? "" :
                listData.get(position).getOrderModelVO().getDesignerLevel() +
                listData.get(position).getOrderModelVO().getDesignerName() + " · " +
                listData.get(position).getOrderModelVO().getStructure() + " · " +
                listData.get(position).getOrderModelVO().getHouseType();
        holder.order_jichu_tv.setText(listData.get(position).getBusinessTypes());
        holder.order_time_tv.setText(name);
        // Appends the yuan sign, so a price of 1200 shows as "1200元".
        holder.orderMoneyTv.setText(listData.get(position).getPrice() + "元");

        //设计师
        // Set before the status branches: setOnClickListener makes orderType1 clickable, and the
        // pending and paid branches then make it unclickable.
        holder.orderType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HjzStylistActivity.class);
                intent.putExtra("uid", orderCode);
                mContext.startActivity(intent);
            }
        });
        // In this mode only rows with status 449700180002 and isEvaluate 449700010002 are changed
        // here. Other rows have the comment button and its listener cleared in this branch.
        if ("449700180004".equals(orderType)) {
            if ("449700180002".equals(orderStatus) && "449700010002".equals(listData.get(position).getIsEvaluate())) {
                holder.arrow_img.setVisibility(View.VISIBLE);
                // In comment mode the designer label shows level and name joined by " · ", and the
                // price and subtitle are hidden to make room for the points row.
                holder.orderType1.setText(listData.get(position).getOrderModelVO().getDesignerLevel() + " · " + listData.get(position).getOrderModelVO().getDesignerName());
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.orderMoneyTv.setVisibility(View.GONE);
                holder.order_time_tv.setVisibility(View.GONE);
                holder.number_ly.setVisibility(View.VISIBLE);
                // Prefixing an empty string turns the points value into text before setText.
                holder.number.setText("" + listData.get(position).getAvailablePoints());
                holder.goEmail.setVisibility(View.VISIBLE);
                holder.goEmail.setText("去评论");
                // This listener and the ones below it use the position captured at bind time to
                // look up the row.
                holder.goEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //评论
                        Intent intent = new Intent(mContext, HjzCommentActivity1.class);
                        // Passes the model uid and order code to the comment screen.
                        intent.putExtra("uid", listData.get(position).getModelUid());
                        intent.putExtra("orderCode", listData.get(position).getOrderCode());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setText("");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.number_ly.setVisibility(View.GONE);
                holder.goEmail.setVisibility(View.GONE);
                holder.goEmail.setOnClickListener(null);
            }
        } else {
            // In the normal list, the status codes 449700180001, 449700180002 and 449700180003 map
            // to the labels pending payment (待支付), paid (已支付) and cancelled (已取消).
            if ("449700180001".equals(orderStatus)) {
                holder.orderType1.setText("待支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.number_ly.setVisibility(View.GONE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.orderType1.setClickable(false);
                holder.goEmail.setVisibility(View.VISIBLE);
                holder.goEmail.setText("立即支付");
                holder.goEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay helper is built on the static activity held by
                        // HjzCustomizeListFragment1, not on mContext.
                        HjzPayHelper payHelper = new HjzPayHelper(HjzCustomizeListFragment1.activity);
                        // The payment order is built from the stored local user's name and phone
                        // plus this row's price, order code and business type.
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(listData.get(position).getPrice());
                        ob.setOrderCode(listData.get(position).getOrderCode());
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(listData.get(position).getBusinessType());
                        // Only the exact pay type "微信支付" (WeChat Pay) goes to wechatPay. Every
                        // other value, including null, goes to alipay.
                        if ("微信支付".equals(listData.get(position).getPayType())) {
                            payHelper.wechatPay(ob);
                        } else {
                            payHelper.alipay(ob);
                        }
                    }
                });
            } else if ("449700180002".equals(orderStatus)) {
                holder.orderType1.setText("已支付");
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.orderType1.setClickable(false);
                holder.number_ly.setVisibility(View.GONE);
                holder.goEmail.setVisibility(View.VISIBLE);
                holder.goEmail.setText("发送邮箱");
                holder.goEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order code must be stored before showDialog, because sendEmail reads
                        // this field when the request is built.
                        orderCode = listData.get(position).getOrderCode();
                        showDialog();
                    }
                });

            } else if ("449700180003".equals(orderStatus)) {
                holder.orderType1.setText("已取消");
                holder.number_ly.setVisibility(View.GONE);
                holder.order_time_tv.setVisibility(View.VISIBLE);
                holder.orderMoneyTv.setVisibility(View.VISIBLE);
                holder.arrow_img.setVisibility(View.GONE);
                holder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                // Cancelled orders get no action button, so the button is hidden.
                holder.goEmail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size.
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView arrow_img;
        TextView houserNametv;
        TextView order_jichu_tv;
        TextView order_time_tv;
        TextView orderType1;
        ImageView imgIv;
        TextView orderMoneyTv;
        TextView goEmail;
        LinearLayout number_ly;
        TextView number;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imgIv = itemView.findViewById(R.id.iv_image);
            arrow_img = itemView.findViewById(R.id.arrow_img);
            orderType1 = itemView.findViewById(R.id.order_type1);
            houserNametv = itemView.findViewById(R.id.houser_name_tv);
            order_jichu_tv = itemView.findViewById(R.id.order_jichu_tv);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);
            orderMoneyTv = itemView.findViewById(R.id.order_money);
            goEmail = itemView.findViewById(R.id.go_email);
            number_ly = itemView.findViewById(R.id.number_ly);
            number = itemView.findViewById(R.id.number);
            // The card click uses the holder's position at the moment of the click, not the
            // position from the bind. It opens the detail screen for that row's order code.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, HjzCustomizeDetilsActivity1.class);
                    intent.putExtra("orderCode", listData.get(getPosition()).getOrderCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the list with the given one and sets the mode, then redraws everything. It also
     * sets the mode that addData and later binds rely on.
     */
    public void setData(List<HjzCustomizeListBean.ListDTO> data, String orderTyper) {
        this.orderType = orderTyper;
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows and records the mode sent with that page.
     */
    public void addData(List<HjzCustomizeListBean.ListDTO> newData, String orderTyper) {
        this.orderType = orderTyper;
        listData.addAll(newData);
        // The insert starts at the old end of the list. With 10 rows and 5 new ones, it reports
        // positions 10 to 14.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        // When size equals the new page's size, the list was empty before the append, so a full
        // redraw follows the range notice.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * A click callback type that a caller can register through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * 发送邮箱弹窗
     */
    private void showDialog() {
        // The dialog is built on the fragment's static activity rather than mContext.
        LayoutInflater inflater = HjzCustomizeListFragment1.activity.getLayoutInflater();
        final View layout = inflater.inflate(R.layout.hjz_dialog_email, null);
        final Dialog dialog = new Dialog(HjzCustomizeListFragment1.activity);//自定义dialog
        // An empty ColorDrawable replaces the window's default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText emailEt = layout.findViewById(R.id.et_email);
        TextView sendTv = layout.findViewById(R.id.tv_send);

        // If the stored user has an email address, the field is filled with it in advance.
        if (!TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getEmail())) {
            emailEt.setText(SPUitl.getLocalUser().getUser().getEmail());
        }
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailStr = emailEt.getText().toString().trim();
                // An empty or whitespace-only entry shows a toast, and the dialog stays open.
                // Otherwise the request starts and the dialog closes right away, without waiting
                // for the reply.
                if (TextUtils.isEmpty(emailStr)) {
                    ToastUtil.show("请先输入邮箱！");
                } else {
                    sendEmail(emailStr);
                    dialog.dismiss();
                }
            }
        });

        // With this setting, a touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);

    }

    private void sendEmail(String email) {
        // Creates a new API service for every send.
        APIService api = new APIFactory2().create(APIService.class);

        // The request carries the user code, the stored order code and the email address. The
        // order code is prefixed with "" so it becomes a string.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("orderCode", "" + orderCode);
        param.put("email", email);

        // The parameters are encoded by AppHelper, and the device, version, phone type, request
        // type and user code go along with them. The call runs on the io scheduler and the result
        // is delivered on the main thread, so the UI work in the callbacks stays on that thread.
        api.hjzsendEmail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response data is decrypted only so it can be logged. The result
                        // depends only on the response code.
                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("landlordlist-->", s);
                        // A code equal to Constants.SUCCESS opens the success screen. Any other
                        // code shows a "send failed" (发送失败) toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            Intent intent = new Intent(mContext, HjzSendSuccessfullyActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.show("发送失败");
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

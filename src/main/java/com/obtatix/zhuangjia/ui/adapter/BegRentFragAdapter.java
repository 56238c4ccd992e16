/*
 * Shows a RecyclerView of entries with an avatar, content, phone and formatted registration time
 * per row. A "see" button appears only for entries with a uid and opens
 * BegRentIntentionBillActivity for that uid. The call button passes the row position to the
 * OnItemClickListener set by setOnItemClickListener. Tapping the row opens BegRentDetilsActivity.
 * The adapter holds the caller's list by reference: setData, updateItem and addData change that
 * list and then notify the RecyclerView. getDistributionPhone asks the server for a number for a
 * given phone and offers it in a call dialog whose button dials it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetilsActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentFragAdapter extends RecyclerView.Adapter<BegRentFragAdapter.viewHolder> {
    private Context context;
    /**
     * This is the caller's own list. setData clears it before adding, so passing this same list to
     * setData would leave it empty.
     */
    private List<BegRentSquareBean.SourceFindListDTO> listData;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BegRentFragAdapter(Context context, List<BegRentSquareBean.SourceFindListDTO> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void setData(List<BegRentSquareBean.SourceFindListDTO> data) {
        this.listData.clear();
        this.listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position must lie within 0 to size - 1, or set throws IndexOutOfBoundsException. Only that
     * row is rebound.
     */
    public void updateItem(int position,BegRentSquareBean.SourceFindListDTO data) {

        this.listData.set(position,data);
        notifyItemChanged(position);
    }

    public void addData(List<BegRentSquareBean.SourceFindListDTO> newData) {
        this.listData.addAll(newData);
        // The insert range starts at the old size: 8 existing plus 4 new gives 12, so the range
        // starts at 12 - 4 = 8 with a count of 4.
        notifyItemRangeInserted(this.listData.size() - newData.size(), newData.size());
        int listSize = this.listData == null ? 0 : this.listData.size();
        // This matches only when the list was empty before the append, e.g. 0 + 4 = 4. In that
        // case the whole list is also redrawn.
        if (listSize == newData.size()) {
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_share, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        BegRentSquareBean.SourceFindListDTO dto = listData.get(position);
        // No placeholder is set here, so a recycled avatar can show until the new image loads.
        Glide.with(context).load(dto.getSourceFindUrl()).into(holder.head_img);
        holder.item_name_tv.setText(dto.getContent());
        holder.item_phone_tv.setText(dto.getPhone());
        // createDate is formatted by StringUtils.timedate3 and appended to a fixed label.
        holder.item_time_tv.setText("登记时间：" + StringUtils.timedate3(dto.getCreateDate()));
        // Both visibilities are set on every bind because recycled holders keep the state of the
        // row they showed before.
        holder.number_ly.setVisibility(View.GONE);
        holder.item_number_tv.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, so any entry without a uid has no "see"
        // button.
        if (TextUtils.isEmpty(dto.getUid())) {
            holder.item_see_tv.setVisibility(View.GONE);

        } else {
            holder.item_see_tv.setVisibility(View.VISIBLE);
        }
        // onItemClickListener must be set before any tap, because it is called without a null
        // check. It receives the position captured at bind time.
        holder.item_call_hei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(view, position);
            }
        });

        holder.item_see_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // dto is captured at bind time, so the uid opened is the one of the entry bound to
                // this holder then.
                Intent intent = new Intent(context, BegRentIntentionBillActivity.class);
                intent.putExtra("uid", dto.getUid());
                context.startActivity(intent);
            }
        });


    }

    class viewHolder extends RecyclerView.ViewHolder {
        CircleImageView head_img;
        TextView item_name_tv, item_phone_tv, item_time_tv, item_call_hei, item_see_tv, item_number_tv, number_tv;
        LinearLayout number_ly;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up with findViewById, so each id must exist in item_my_share, or
            // the field stays null.
            head_img = itemView.findViewById(R.id.head_img);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            item_phone_tv = itemView.findViewById(R.id.item_phone_tv);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            item_call_hei = itemView.findViewById(R.id.item_call_hei);
            item_see_tv = itemView.findViewById(R.id.item_see_tv);
            number_ly = itemView.findViewById(R.id.number_ly);
            number_tv = itemView.findViewById(R.id.number_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPosition is read at tap time and indexes listData as it is at that
                    // moment.
                    int position = getPosition();
                    String uid = listData.get(position).uid;
                    Intent intent = new Intent(context, BegRentDetilsActivity.class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String phone) {
        // This expects a logged-in user, because it reads the user code without checking for null.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        // The phone is sent as the code with type "phone". BegRentAdapter2 sends an entry uid with
        // type "findSource" instead.
        param.put("code", phone);
        // The map is encoded into one argument by enCodeParamForRetrofit. Device and app details
        // go as separate arguments.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked. A non-success code
                        // shows nothing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // success is compared as the string "true". Any other value toasts
                            // bean.result.msg.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The cast requires the adapter to be built with an Activity
                                // context. The dialog's listener dials the returned middleNumber.
                                DialogUtils.showCallDialogView((Activity) context, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(middleNumber);

                                    }
                                });
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }

                    }
                }, throwable -> {
                    SuperBean sb = new SuperBean();

                    sb.type = SuperBean.TYPE_HOME_ERROR;

                });
    }
}

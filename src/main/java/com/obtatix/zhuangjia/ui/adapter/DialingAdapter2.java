/*
 * Shows call records as RecyclerView rows and lets the user follow, evaluate or call back each
 * one. setData replaces the shared list and addData appends a page. Both also set the type string,
 * which decides for every row at once whether the follow and evaluate buttons show. Tapping the
 * title opens a detail screen, the evaluate button opens the evaluation screen, and the call
 * button hands the row uid to the listener. A follow tap restyles the button at once and sends a
 * follow or cancel request through addCollection or deleteCollection, which read the row id from
 * the lableId field.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CallListBean;
import com.obtatix.zhuangjia.javabean.LableCollectionBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.NewEvaluateActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DialingAdapter2 extends RecyclerView.Adapter<DialingAdapter2.viewHolder> {
    /**
     * Held by reference, not copied, so setData and addData change the caller's list, which must
     * therefore be mutable.
     */
    private List<CallListBean.ListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;
    /**
     * Set by setData and addData. "0" shows the follow and evaluate buttons on every row, and any
     * other value hides them.
     */
    private String type = "";
    /**
     * Uid of the row whose follow button was last tapped. The click handler sets it just before
     * calling addCollection or deleteCollection, which copy it into their parameter map.
     */
    private String lableId = "";
    /**
     * Uid of the row whose call button was last tapped; the same value is also passed straight to
     * the listener.
     */
    private String uid;

    public DialingAdapter2(Context context, List<CallListBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialing_list_item, viewGroup, false));
    }

    //刷新
    public void setData(List<CallListBean.ListDTO> data, String typer) {
        listData.clear();
        this.type = typer;
        listData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    //添加
    public void addData(List<CallListBean.ListDTO> newData, String typer) {

        listData.addAll(newData);
        this.type = typer;
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        // A null or blank name is shown as the anonymous label "匿名".
        if (TextUtils.isEmpty(listData.get(position).getName())) {
            holder.linkman_name.setText("匿名");
        } else {
            holder.linkman_name.setText(listData.get(position).getName());
        }
        holder.linkman_phone.setText(listData.get(position).getPhone());
        holder.name_tv.setText(listData.get(position).getTitle());
        holder.time_tv.setText(StringUtils.timedate(listData.get(position).getStartcalltime()));
        holder.duration_tv.setText(listData.get(position).getDuration());

        // The type is shared by all rows, so a setData or addData with a new type changes button
        // visibility across the whole list on the next bind.
        if ("0".equals(type)) {
            holder.evaluate_tv.setVisibility(View.VISIBLE);
            holder.attention_tv.setVisibility(View.VISIBLE);
        } else {
            holder.evaluate_tv.setVisibility(View.GONE);
            holder.attention_tv.setVisibility(View.GONE);
        }
        // Follow state comes only from the string "true". Any other value, including null, gets
        // the red unfollowed "关注" style.
        if ("true".equals(listData.get(position).getIsFollow())) {
            holder.attention_tv.setText("已关注");
            holder.attention_tv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
            holder.attention_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else {
            holder.attention_tv.setText("关注");
            holder.attention_tv.setBackgroundResource(R.drawable.bg_ff7474_kong_6dp);
            holder.attention_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        }
        // When isEvaluate is "true" the button gets the green "评价" style. Any other value,
        // including null, gets the grey "已评价" style.
        if ("true".equals(listData.get(position).getIsEvaluate())) {
            holder.evaluate_tv.setText("评价");
            holder.evaluate_tv.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
            holder.evaluate_tv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.evaluate_tv.setText("已评价");
            holder.evaluate_tv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
            holder.evaluate_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        // Each listener keeps the position from bind time and reads listData again when tapped.
        // setData and notifyDataSetChanged rebind the rows, which replaces these listeners.
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows of type "findSource" open BegRentDetailsActivity with the row uid. Every
                // other row opens HouseDetailActivity with the row code as "sourceCode".
                if ("findSource".equals(listData.get(position).getType())) {
                    String uid = listData.get(position).uid;
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HouseDetailActivity.class);
                    intent.putExtra("sourceCode", listData.get(position).getCode());
                    mContext.startActivity(intent);
                }
            }
        });

        holder.attention_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before either request method runs, because both copy lableId into their
                // parameters when called.
                lableId = listData.get(position).getUid();
                // The current state is read from the button text, not from the row data, so
                // repeated taps alternate between cancel and follow requests. The button is
                // restyled at once, before the server answers.
                if ("已关注".equals(holder.attention_tv.getText().toString())) {
                    deleteCollection();
                    holder.attention_tv.setText("关注");
                    holder.attention_tv.setBackgroundResource(R.drawable.bg_ff7474_kong_6dp);
                    holder.attention_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
                } else {
                    addCollection();
                    holder.attention_tv.setText("已关注");
                    holder.attention_tv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
                    holder.attention_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                }
            }
        });
        holder.evaluate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the evaluation screen for this row's uid whatever the button currently
                // says.
                Intent intent = new Intent(mContext, NewEvaluateActivity.class);
                intent.putExtra("uid", listData.get(position).getUid());
                mContext.startActivity(intent);
            }
        });
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnDeviceItemClickListener must be called before any call button is tapped,
                // since the listener is used without a null check.
                uid = listData.get(position).getUid();
                onDeviceItemClickListener.onClickItem(v, position, uid);
                // Rebinds every row after the listener returns.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the eight row views once per holder, so binding only sets values and listeners.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView linkman_name;
        TextView linkman_phone;
        TextView name_tv;
        TextView time_tv;
        TextView duration_tv;
        TextView attention_tv;
        TextView evaluate_tv;
        TextView call_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            linkman_name = (TextView) itemView.findViewById(R.id.linkman_name);
            linkman_phone = (TextView) itemView.findViewById(R.id.linkman_phone);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            duration_tv = (TextView) itemView.findViewById(R.id.duration_tv);
            attention_tv = (TextView) itemView.findViewById(R.id.attention_tv);
            evaluate_tv = (TextView) itemView.findViewById(R.id.evaluate_tv);
            call_tv = (TextView) itemView.findViewById(R.id.call_tv);

        }

    }


    /**
     * Follows the row in lableId with collectionType "callRecord". Nothing is sent when no local
     * user is stored. Work runs on the io scheduler and the result is handled on the main thread,
     * so the toasts happen on the UI thread.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("lableId", lableId);
            param.put("userCode", userCode);
            param.put("collectionType", "callRecord");
            // The parameter map is encoded by AppHelper.enCodeParamForRetrofit and sent along with
            // the device id, app version name, phone type and user code.
            api.lableCollection(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A non-success code shows the server message and stops there.
                            if (rbResponse.code != Constants.SUCCESS) {
                                ToastUtil.show(rbResponse.msg);
                                return;
                            }
                            // The payload in data is decoded with AESUtils.desAESCode before Gson
                            // parses it into LableCollectionBean.
                            String body = AESUtils.desAESCode(rbResponse.data);
                            LableCollectionBean lableCollectionBean = new Gson().fromJson(body, LableCollectionBean.class);
                            // A success code alone does not count as success; the returned map
                            // type must also equal "callRecord".
                            if ("callRecord".equals(lableCollectionBean.map.getType())) {
                                ToastUtil.show("关注成功");
                            } else {
                                ToastUtil.show("抱歉!关注失败");
                            }
                        }
                    }, new Action1<Throwable>() {
                        // In RxJava 1, subscribing without an error action makes a network error
                        // throw OnErrorNotImplementedException. This action keeps that from
                        // happening.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!关注失败");
                            // Rebinding every row resets the button from the row's isFollow value,
                            // which undoes the restyle that the click handler applied before the
                            // request.
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Works like addCollection but with collectionType "cancel", and counts as success only when
     * the decoded map type is "cancel". Nothing is sent when no local user is stored, although the
     * calling click has already restyled the button.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {

            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("lableId", lableId);
            param.put("userCode", userCode);
            param.put("collectionType", "cancel");
            api.lableCollection(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String body = AESUtils.desAESCode(rbResponse.data);
                                LableCollectionBean lableCollectionBean = new Gson().fromJson(body, LableCollectionBean.class);
                                if ("cancel".equals(lableCollectionBean.map.getType())) {
                                    ToastUtil.show("取消关注");
                                } else {
                                    ToastUtil.show("抱歉!取消关注失败");
                                }
                            } else {
                                // Any code other than success shows the server message instead of
                                // a result toast.
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!取消关注失败");
                            // Rebinding resets the button from the row's isFollow value after a
                            // failed cancel.
                            notifyDataSetChanged();
                        }
                    });
        }
    }


}

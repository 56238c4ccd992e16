/*
 * Lists call records. Each row shows the contact, phone, listing title, call start time and
 * duration, plus follow, evaluate and call buttons. The type string passed with each data load
 * controls the evaluate button: it shows only for "0". Tapping the title opens a detail screen.
 * The follow button sends a lableCollection request through addCollection or deleteCollection,
 * which read the shared lableId field set by the click just before. The call button requests an
 * assigned number through callBindingPhone and shows a dialog that dials it. Every request is
 * built on an io thread and answered on the main thread, so the toasts and rebinds run on the UI
 * thread.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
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
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.LableCollectionBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.NewEvaluateActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DialingAdapter extends RecyclerView.Adapter<DialingAdapter.viewHolder> {
    private Context mContext;
    /**
     * setData and addData change this list in place, so the caller's list must be mutable and is
     * changed along with it.
     */
    private List<CallListBean.ListDTO> listData;

    public DialingAdapter(Context context, List<CallListBean.ListDTO> listdata) {
        mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialing_list_item, viewGroup, false));
    }

    /**
     * Only "0" is checked in onBindViewHolder. Any other value, including the initial empty
     * string, hides the evaluate button.
     */
    private String type = "";

    /**
     * The list is cleared before addAll. If data were this same list object, it would already be
     * empty and the adapter would end up with no rows.
     */
    public void setData(List<CallListBean.ListDTO> data, String typer) {
        listData.clear();
        type = typer;
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends, then announces only the new range. Example: 10 rows plus 5 new gives size 15, so
     * rows 10 to 14 are inserted. When the list was empty before, size equals newData.size() (0 +
     * 5 = 5), and a full refresh also runs.
     */
    public void addData(List<CallListBean.ListDTO> newData, String typer) {
        listData.addAll(newData);
        this.type = typer;
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()){
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // A missing or empty name is shown as the placeholder "匿名" (anonymous).
        if (TextUtils.isEmpty(listData.get(i).getName())) {
            viewHolder.linkmanName.setText("匿名");
        } else {
            viewHolder.linkmanName.setText(listData.get(i).getName());
        }
        viewHolder.linkmanPhone.setText(listData.get(i).getPhone());
        viewHolder.nameTv.setText(listData.get(i).getTitle());
        viewHolder.timeTv.setText(StringUtils.timedate(listData.get(i).getStartcalltime()));//时间戳转换
        viewHolder.durationTv.setText(listData.get(i).getDuration());

        // Both branches are needed because holders are recycled, and a row last bound under
        // another type would otherwise keep its old visibility.
        if ("0".equals(type)) {
            viewHolder.evaluateTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.evaluateTv.setVisibility(View.GONE);
        }

        // Only the exact string "true" counts as followed. null or any other value draws the
        // unfollowed label and colours.
        if ("true".equals(listData.get(i).getIsFollow())) {
            viewHolder.attentionTv.setText("已关注");
            viewHolder.attentionTv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
            viewHolder.attentionTv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else {
            viewHolder.attentionTv.setText("关注");
            viewHolder.attentionTv.setBackgroundResource(R.drawable.bg_ff7474_kong_6dp);
            viewHolder.attentionTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        }

        // The same rule applies here: only "true" draws the evaluated style, and every other value
        // shows the "评价" prompt.
        if ("true".equals(listData.get(i).getIsEvaluate())) {
            viewHolder.evaluateTv.setText("已评价");
            viewHolder.evaluateTv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
            viewHolder.evaluateTv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else {
            viewHolder.evaluateTv.setText("评价");
            viewHolder.evaluateTv.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
            viewHolder.evaluateTv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        }

        // Each listener captures the position i from this bind and reads listData at that index
        // when clicked.
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if ("findSource".equals(listData.get(i).getType())) {//findSource 求租中心
                    intent = new Intent(mContext, BegRentDetailsActivity.class);
                    // Each target screen gets the record code under a different extra key: "uid"
                    // for the request-for-rent detail and "sourceCode" for the house detail.
                    intent.putExtra("uid", listData.get(i).getCode());
                } else {
                    intent = new Intent(mContext, HouseDetailActivity.class);
                    intent.putExtra("sourceCode", listData.get(i).getCode());
                }
                mContext.startActivity(intent);
            }
        });
        viewHolder.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lableId is read synchronously while addCollection or deleteCollection builds its
                // parameters, so it must be set before either call.
                lableId = listData.get(i).getUid();
                // The button's current label, not the record's isFollow, picks the direction. The
                // label and colours switch at once, before the server answers.
                if ("已关注".contentEquals(viewHolder.attentionTv.getText())) {
                    deleteCollection();
                    viewHolder.attentionTv.setText("关注");
                    viewHolder.attentionTv.setBackgroundResource(R.drawable.bg_ff7474_kong_6dp);
                    viewHolder.attentionTv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
                } else {
                    addCollection();
                    viewHolder.attentionTv.setText("已关注");
                    viewHolder.attentionTv.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
                    viewHolder.attentionTv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                }
            }
        });
        viewHolder.evaluateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the evaluation screen for this call record, passing its uid under "uid".
                Intent intent = new Intent(mContext, NewEvaluateActivity.class);
                intent.putExtra("uid", listData.get(i).getUid());
                mContext.startActivity(intent);
            }
        });
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record uid as the callRecordId for the number request.
                getDistributionPhone(listData.get(i).getUid());
            }

        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView linkmanName;
        TextView linkmanPhone;
        TextView nameTv;
        TextView timeTv;
        TextView durationTv;
        TextView attentionTv;
        TextView evaluateTv;
        TextView callTv;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            linkmanName = (TextView) itemView.findViewById(R.id.linkman_name);
            linkmanPhone = (TextView) itemView.findViewById(R.id.linkman_phone);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            durationTv = (TextView) itemView.findViewById(R.id.duration_tv);
            attentionTv = (TextView) itemView.findViewById(R.id.attention_tv);
            evaluateTv = (TextView) itemView.findViewById(R.id.evaluate_tv);
            callTv = (TextView) itemView.findViewById(R.id.call_tv);
        }
    }

    /**
     * Shared between the follow click and the two collection requests, and overwritten by each
     * follow or unfollow tap.
     */
    private String lableId = "";

    /**
     * Follows the record held in lableId. It does nothing without a logged-in user. Parameters go
     * through AppHelper.enCodeParamForRetrofit; a failed request tells
     * so and redraws the rows.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() == null) return;
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("lableId", lableId);
        param.put("userCode", userCode);
        // collectionType "callRecord" marks the label as a call record. deleteCollection sends the
        // same three values.
        param.put("collectionType", "callRecord");
        String strParam = AppHelper.enCodeParamForRetrofit(param);

        // The device id, version name, phone type and user code go in as separate arguments next
        // to the encoded parameter string.
        api.lableCollection(strParam, App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A non-success code shows the server's msg and skips parsing. The label
                        // already switched in the click is left as it is.
                        if (rbResponse.code != Constants.SUCCESS) {
                            ToastUtil.show(rbResponse.msg);
                            return;
                        }
                        // data is decrypted with AESUtils.desAESCode and then parsed as JSON.
                        // map.type "collection" means the follow took effect.
                        String strParam = AESUtils.desAESCode(rbResponse.data);
                        Gson gson = new Gson();
                        LableCollectionBean response = gson.fromJson(strParam, LableCollectionBean.class);
                        if ("collection".equals(response.map.getType())) {
                            //关注成功只做关注状态改变
                            ToastUtil.show("关注成功");

                        } else {
                            //关注失败只做关注状态改变
                            ToastUtil.show("抱歉!" + "关注失败");
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("抱歉!" + "关注失败");
                    // Rebinding redraws each follow button from listData's isFollow. The click
                    // changed only the label, so a failed request puts the old state back on
                    // screen.
                    notifyDataSetChanged();

                });

    }

    /**
     * Sends the same request as addCollection, with the same endpoint and parameters. Only the
     * success check differs: a map.type of "cancel" means the unfollow took effect.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() == null) return;
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("lableId", lableId);
        param.put("userCode", userCode);
        param.put("collectionType", "callRecord");
        String strParam = AppHelper.enCodeParamForRetrofit(param);

        api.lableCollection(strParam, App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String strParam = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            LableCollectionBean response = gson.fromJson(strParam, LableCollectionBean.class);
                            if ("cancel".equals(response.map.getType())) {
                                //取消关注只做关注状态改变
                                ToastUtil.show("取消关注");
                            } else {
                                //取消关注失败只做关注状态改变
                                ToastUtil.show("抱歉!" + "取消关注失败");
                            }
                        } else {
                            // A non-success code shows the server's msg; unlike the error path,
                            // the rows are not redrawn.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("抱歉!" + "取消关注失败");
                    notifyDataSetChanged();

                });

    }


    /**
     * Expects a logged-in local user, because getLocalUser() is dereferenced without a check.
     */
    private void getDistributionPhone(String callRecordId) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("callRecordId", callRecordId);
        String strParam = AppHelper.enCodeParamForRetrofit(params);
        // The parameters carry the stored user's code, while the separate user-code argument comes
        // from App.userCode.
        api.callBindingPhone(strParam, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, but it is parsed only
                        // when the code is SUCCESS. Any other code shows nothing.
                        String strParam = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean response = new Gson().fromJson(strParam, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + strParam);
                            // success is compared as the string "true". When it matches,
                            // middleNumber is shown and dialled on confirm; otherwise result.msg
                            // is shown.
                            if ("true".equals(response.result.success)) {
                                String callInNumber = response.result.middleNumber;
                                // mContext must be an Activity here, or the cast fails.
                                DialogUtils.showCallDialogView((Activity) mContext, callInNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(callInNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(response.result.msg);
                            }
                        }

                    }
                }, throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);
    }
}

/*
 * Shows a list of HjzActivityListDTO records as a timeline. Each row gets connector lines, a
 * title, a creator, a date and time split from `createDate`, and a content text. For one operate
 * type, and only when `modifystatus` matches a given code, the row shows approve and refuse
 * buttons. A tap on either button stores `type` and `uid` in fields and then calls `clockIn`,
 * which posts the decision and finishes the hosting activity on success. `modifystatus` is only
 * filled by the two-argument `setData`.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzActivityListDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DividerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HJzDetailMaintainAdapter2 extends RecyclerView.Adapter<HJzDetailMaintainAdapter2.ViewHolder> {
    private Context mContext;
    private List<HjzActivityListDTO> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String mShowType;
    private String uid;
    private String customerId;
    /**
     * Stays null unless `setData(list, status)` is used, and in that case the approve/refuse
     * buttons never show.
     */
    private String modifystatus;
    /**
     * `type` is written by the button handlers just before `clockIn` reads it; `modifyCode` is
     * only scratch text for building a row's content.
     */
    private String type,modifyCode;
    /**
     * Only the three-argument constructor sets this; `clockIn` finishes this activity after a
     * successful request.
     */
    private Activity mActivity;
    /**
     * Scratch strings rebuilt on every bind of a change-type row, so their values never carry
     * meaning between rows.
     */
    private String positionStr, reason, content;
    private boolean isLocation = false;
    public HJzDetailMaintainAdapter2(Context mContext, List<HjzActivityListDTO> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public HJzDetailMaintainAdapter2(Context mContext, List<HjzActivityListDTO> mData, Activity mActivity) {
        this.mContext = mContext;
        this.mData = mData;
        this.mActivity = mActivity;
    }

    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }

    @Override
    public HJzDetailMaintainAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HJzDetailMaintainAdapter2.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_detail_record_maintain2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The top connector is hidden on the first row and the bottom one on the last. A
        // single-item list hides both.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != mData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        //变更施工-内容
        if("449000010011".equals(mData.get(position).getOperateType())){
            // Each of the four map fields is added with its label only when non-empty, and the
            // first three end in a newline. For example, a record with only a code and content
            // gives two lines: the code line, then the content line.
            if ((!TextUtils.isEmpty(mData.get(position).getMap().getModifyCode()))) {
                modifyCode = "变更编号：" + mData.get(position).getMap().getModifyCode() + "\n";
            } else {
                modifyCode = "";
            }
            if ((!TextUtils.isEmpty(mData.get(position).getMap().getPosition()))) {
                positionStr = "变更部位：" + mData.get(position).getMap().getPosition() + "\n";
            } else {
                positionStr = "";
            }
            if ((!TextUtils.isEmpty(mData.get(position).getMap().getReason()))) {
                reason = "变更原因：" + mData.get(position).getMap().getReason() + "\n";
            } else {
                reason = "";
            }
            if ((!TextUtils.isEmpty(mData.get(position).getMap().getContent()))) {
                content = "变更内容：" + mData.get(position).getMap().getContent();
            } else {
                content = "";
            }
            holder.tvContent.setText(modifyCode + positionStr + reason + content);
        }else {
            // Every other operate type shows the record's remarks unchanged.
            holder.tvContent.setText(mData.get(position).getRemarks());
        }

        // Assumes the formatted date has a space-separated second part. Part 0 goes to the year
        // view and part 1 to the minute view.
        String[] dateParts = StringUtils.timedate(mData.get(position).getCreateDate()).split(" ");
        holder.completeDate_minute_tv.setText(dateParts[1]);
        holder.completeDate_year_tv.setText(dateParts[0]);
        holder.titleTv.setText(mData.get(position).getContent());//标题
        holder.tvName.setText(mData.get(position).getCreateBy());

        // Shows the buttons only when both codes match; the constant is compared first, so a null
        // `modifystatus` just hides them.
        if ("449000010012".equals(mData.get(position).getOperateType()) && "449700190001".equals(modifystatus)) {
            holder.btnLy.setVisibility(View.VISIBLE);
        } else {
            holder.btnLy.setVisibility(View.GONE);
        }

        // `position` is captured when the row is bound, and the handler reads `relationId` from
        // `mData` at that index when tapped.
        holder.yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "authorize";
                uid = mData.get(position).getRelationId();
                clockIn();
            }
        });

        // Same as the approve handler, except it sends "refuse" as the type.
        holder.noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "refuse";
                uid = mData.get(position).getRelationId();
                clockIn();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView titleTv;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.completeDate_minute_tv)
        TextView completeDate_minute_tv;
        @Bind(R.id.completeDate_year_tv)
        TextView completeDate_year_tv;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.btn_ly)
        LinearLayout btnLy;
        @Bind(R.id.yes_tv)
        TextView yesTv;
        @Bind(R.id.no_tv)
        TextView noTv;

        // 构造函数
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Replaces the list reference and redraws every row; `modifystatus` keeps whatever it held
     * before.
     */
    public void setData(List<HjzActivityListDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    /**
     * Sets the status before redrawing, so the button visibility in `onBindViewHolder` sees the
     * new value.
     */
    public void setData(List<HjzActivityListDTO> mList, String modifystatus) {
        this.modifystatus = modifystatus;
        this.mData = mList;
        notifyDataSetChanged();
    }

    /**
     * Sends `type`, the local user's code and `uid` as encoded parameters to `hjzupdateModify`.
     * The request runs on the IO scheduler and the response is handled on the main thread. On a
     * success code, the data is decrypted, logged and the activity finished. On any other code the
     * server message is toasted, and a thrown error shows a fixed network-error toast.
     */
    private void clockIn() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        params.put("uid", uid);

        APIFactory2 factory = new APIFactory2();
        APIService api = factory.create(APIService.class);
        api.hjzupdateModify(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        if (RBResponse.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(RBResponse.data);
                            Log.d("selecDutiesDetail--", result);
                            HJzDetailMaintainAdapter2.this.mActivity.finish();
                        } else {
                            ToastUtil.show(RBResponse.msg);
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

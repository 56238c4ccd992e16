/*
 * Shows one crowdfunding project as a scrollable list: a header row with totals, days left and a
 * risk warning, followed by one row per support option. Each entry's item_type chooses the layout
 * through getItemViewType and onCreateViewHolder, and onBindViewHolder fills the matching holder.
 * Tapping support does one of two things. For one option type it opens the payment screen.
 * Otherwise it raises that row's supporter count at once and calls support, which sends the
 * request on an IO thread and, back on the main thread, calls undoSupport when the request fails
 * or is refused. All rows read and change the shared mData list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdFundingEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.RaisePayActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrowdFundingAdapter extends RecyclerView.Adapter<CrowdFundingAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list reference. Count changes
     * made here are therefore seen by any other holder of that list.
     */
    private ArrayList<CrowdFundingEntity> mData = new ArrayList<>();
    private Context mContext;

    public CrowdFundingAdapter(ArrayList<CrowdFundingEntity> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // View types must be 0 or 1, as getItemViewType returns them from each entry's item_type.
        // Type 0 inflates the header layout and type 1 the option layout.
        switch (viewType) {
            case 0:
                holder = new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_crowdfunding_head, parent, false));
                break;
            case 1:
                holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_crowdfunding, parent, false));

                break;


        }
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CrowdFundingEntity cfe = mData.get(position);
        // HeadViewHolder extends ViewHolder, so a header row also arrives typed as ViewHolder, and
        // this instanceof test is what picks the header branch.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).tvSubTotal.setText("认筹总额:" + cfe.getSource().getTotalFund());
            ((HeadViewHolder) holder).tvTargetTotal.setText("目标金额:" + cfe.getSource().getTargetFund());
            ((HeadViewHolder) holder).tvPeople.setText(cfe.getSource().getCrowdNum() + "人认筹");

            // The warning is HTML. The parsed text with its markup dropped by toString goes to the
            // risk dialog, while the styled CharSequence is shown in the description view.
            final String htmlstr = cfe.getSource().getWarning();
            CharSequence charSequence = Html.fromHtml(htmlstr);
            ((HeadViewHolder) holder).tvMore.setOnClickListener(new RiskClick(charSequence.toString()));
            ((HeadViewHolder) holder).rlRisk.setOnClickListener(new RiskClick(charSequence.toString()));

            ((HeadViewHolder) holder).tvProjectDesc.setText(charSequence);
            ((HeadViewHolder) holder).tvDayNum.setText("剩余" + cfe.getSource().getDaysLeft() + "天");
        } else {
            // Option rows read sourceCrowdDetailsBean, not getSource(), so every non-header entry
            // needs that field set.
            final CrowdFundingEntity.SourceBean.SourceCrowdDetailsBean scdb = cfe.sourceCrowdDetailsBean;
            holder.tvName.setText(scdb.getName());
            holder.tvDesc.setText(Html.fromHtml(scdb.getContent()));
            holder.tvRule.setText(scdb.getRemark());

            // Entries carrying this fixed type code show a price, an icon and a count against a
            // target. Other types show only a supporter count. The price and icon visibility is
            // set in both branches because a recycled row may still carry the other type's state.
            if ("449700450001".equals(scdb.getType())) {
                holder.tvPeopleNumber.setText("认筹" + scdb.getCrowdNum() + "人/" + scdb.getTargetNumString());
                holder.tvSum.setVisibility(View.VISIBLE);
                holder.tvSum.setText(scdb.getPrice() + "");
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.tvPeopleNumber.setText(scdb.getCrowdNum() + "人支持");
                holder.tvSum.setVisibility(View.GONE);
                holder.iv.setVisibility(View.GONE);
            }

            // A fresh listener is set on every bind and replaces the one from the row's previous
            // item. It therefore captures this bind's scdb and position.
            holder.tvSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no locally stored user, the tap only opens login.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else {

                        if ("449700450001".equals(scdb.getType())) {
                            // Re-reads the entry at the bound position. The extras hand
                            // RaisePayActivity its source code, its price as a string, the option
                            // code and the name.
                            CrowdFundingEntity cfe = mData.get(position);
                            Intent intent = new Intent(mContext, RaisePayActivity.class);
                            intent.putExtra("sourceCode", cfe.sourceCrowdDetailsBean.getSourceCode());
                            intent.putExtra("price", "" + cfe.sourceCrowdDetailsBean.getPrice());
                            intent.putExtra("crowdCode", cfe.sourceCrowdDetailsBean.getCode());
                            intent.putExtra("name", cfe.sourceCrowdDetailsBean.getName());
                            mContext.startActivity(intent);
                        } else {
                            //支持后刷新UI
                            CrowdFundingEntity cfe = mData.get(position);
                            // The count is raised and the whole list redrawn before the request is
                            // sent, so the new number shows without waiting for the server.
                            // support() undoes it when the server does not record it.
                            int num = cfe.sourceCrowdDetailsBean.getCrowdNum();
                            num++;
                            cfe.sourceCrowdDetailsBean.setCrowdNum(num);
                            notifyDataSetChanged();
                            support(scdb.getCode());
                        }
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return mData.get(position).item_type;
    }


    /**
     * Holds the plain warning text, so both the more link and the risk row open a dialog with the
     * same text.
     */
    class RiskClick implements View.OnClickListener {
        private String str;

        public RiskClick(String str) {
            this.str = str;
        }

        @Override
        public void onClick(View v) {
            showAlertText(str);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSum;
        TextView tvPeopleNumber;
        TextView tvName;
        TextView tvDesc;
        TextView tvRule;
        TextView tvSupport;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSum = (TextView) itemView.findViewById(R.id.tv_sum);
            tvPeopleNumber = (TextView) itemView.findViewById(R.id.tv_people_number);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvRule = (TextView) itemView.findViewById(R.id.tv_rule);
            tvSupport = (TextView) itemView.findViewById(R.id.tv_support);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Also inherits the option fields, which its super constructor looks up in the header layout.
     * Any of those ids the header layout lacks leaves a null field, and the header branch of
     * onBindViewHolder never reads those fields.
     */
    class HeadViewHolder extends ViewHolder {
        TextView tvSubTotal;
        TextView tvTargetTotal;
        TextView tvPeople;
        TextView tvDayNum;
        TextView tvProjectDesc;
        TextView tvMore;
        RelativeLayout rlRisk;


        public HeadViewHolder(View itemView) {
            super(itemView);
            tvSubTotal = (TextView) itemView.findViewById(R.id.tv_sub_total);
            tvTargetTotal = (TextView) itemView.findViewById(R.id.tv_target_total);
            tvPeople = (TextView) itemView.findViewById(R.id.tv_people);
            tvDayNum = (TextView) itemView.findViewById(R.id.tv_day_num);
            tvProjectDesc = (TextView) itemView.findViewById(R.id.tv_project_desc);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
            rlRisk = (RelativeLayout) itemView.findViewById(R.id.rl_risk);
        }
    }

    /**
     * Builds and shows a new titled dialog with no buttons each time a risk view is tapped.
     */
    private void showAlertText(String text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("风险提示");
        alertDialog.setMessage(text);
        alertDialog.show();
    }

    /**
     * 支持
     */
    private void support(final String code) {
        // The click handler only calls this with a stored user. The user is read again here
        // because its code is sent as userCode.
        if (SPUitl.getLocalUser() != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("code", code);
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the
            // device, version, phone type and user code values from App. The call runs on an IO
            // thread and its results arrive on the main thread, where the adapter's list and views
            // may be changed.
            APIService api = new APIFactory().create(APIService.class);
            api.supportCrowdFunding(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // The decrypted data is only logged. The outcome depends on the response
                        // code alone.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("ss==" + s);
                        Log.d("发现", "s-->" + s);
                        // A code of 1001 shows the success toast, and any other code shows the
                        // server's message and undoes the local count, as do errors.
                        if (rbResponse.code == Constants.SUCCESS) {
                            ToastUtil.show("恭喜你支持成功");
                        } else {
                            undoSupport(code);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        undoSupport(code);
                        ToastUtil.show("提交失败，请稍后重试");
                    });
        }

    }

    /**
     * Lowers the count of the first entry whose option code matches by one, which undoes the
     * increment made on click. A code that matches no entry changes nothing.
     */
    private void undoSupport(String code) {
        for (CrowdFundingEntity e : mData) {
            // The null check skips the header entry, which has no sourceCrowdDetailsBean.
            if (e.sourceCrowdDetailsBean != null && code.equals(e.sourceCrowdDetailsBean.getCode())) {
                e.sourceCrowdDetailsBean.setCrowdNum(e.sourceCrowdDetailsBean.getCrowdNum() - 1);
                notifyDataSetChanged();
                // Stops at the first match, so each failed request undoes exactly one increment
                // even when several entries share the code.
                break;
            }
        }
    }
}

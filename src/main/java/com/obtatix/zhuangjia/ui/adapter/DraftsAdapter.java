/*
 * Lists draft housing listings from a StepSourceListEntity, one item_drafts row per entry in its
 * list. Each row shows the name, two areas, a yearly price and a year count. The edit icon opens
 * IssueHousingResourceOneActivity in update mode for that listing's sourceCode. The delete icon
 * sends a delete request for the sourceCode, drops the bean from the local list and redraws. The
 * request is asynchronous, so the row disappears at once whatever the server later answers, and a
 * toast reports the outcome.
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

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DraftsAdapter extends
        RecyclerView.Adapter<DraftsAdapter.ViewHolder> {

    OnItemClickListener mOnItemClickListner;

    OnItemButtonClickListener mOnItemButtonClickListner;

    StepSourceListEntity mData;

    private Context mContext;

    public DraftsAdapter(Context context, StepSourceListEntity data) {
        super();
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_drafts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so both click listeners below capture the exact object bound to this
        // row.
        final StepSourceDetailEntity.ObjBean bean=mData.getList().get(position);
        holder.tvTitle.setText(bean.getSourceName());
        holder.tvmoney1.setText(bean.getWholeArea()+"m\u00B2");
        holder.tvmoney2.setText(bean.getHouseArea()+"m\u00B2");
        // The price is divided by 10000.0 and shown in units of ten thousand per year, for example
        // 150000 becomes "15.0万/年".
        holder.tvmoney3.setText(bean.getPrice()/10000.0+"万/年");
        holder.tvmoney4.setText(bean.getUseYear()+"年");
        holder.tvedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IssueHousingResourceOneActivity.class);
                intent.putExtra("sourceCode", bean.getSourceCode());
                intent.putExtra("UpdateStepSource",true);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        holder.tvdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local removal uses List.remove(Object), so it drops the bean by equality
                // rather than by position, and setData then calls notifyDataSetChanged to redraw
                // the shortened list.
                deleteBySourceCode(bean.getSourceCode());
                mData.getList().remove(bean);
                setData(mData);
            }
        });
    }
    /**
     * Sends the sourceCode, encoded by AppHelper, along with the device, version, phone type and
     * user code from App; the call runs on the IO scheduler and its result is handled on the main
     * thread.
     */
    private void deleteBySourceCode(String sourceCode){
        APIService api=new APIFactory().create(APIService.class);
        HashMap<String ,String> param=new HashMap<>();
        param.put("sourceCode",sourceCode);
        api.deleteBySourceCode(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a code equal to Constants.SUCCESS counts as deleted; any other code
                        // shows the server's msg.
                        if(rbResponse.code==Constants.SUCCESS){
                            ToastUtil.show("删除成功！");
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // RxJava 1 needs an error action, or a failure raises
                    // OnErrorNotImplementedException. A failed request shows a failure message.
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mData.getList().size();
    }

    /**
     * Also used after a local delete with the same object, only to trigger a full redraw.
     */
    public void setData(StepSourceListEntity data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_edit)
        ImageView tvedit;
        @Bind(R.id.tv_delete)
        ImageView tvdelete;
        @Bind(R.id.tv_money1)
        TextView tvmoney1;
        @Bind(R.id.tv_money2)
        TextView tvmoney2;
        @Bind(R.id.tv_money3)
        TextView tvmoney3;
        @Bind(R.id.tv_money4)
        TextView tvmoney4;

        public ViewHolder(View itemView) {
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

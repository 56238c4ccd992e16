/*
 * Lists the user's error reports on sources, each row showing an audit status label, the source
 * code and the reason. A tap opens MySourceDetialActivity with the row's source code and audit
 * status. A long press asks for confirmation and then sends a delete request for that source code.
 * On a success code the adapter calls requestDataRefresh on its context, so that context must be a
 * MyCorrectErrorActivity; setData swaps in a new list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtatix.zhuangjia.javabean.SourceErrorListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.MyCorrectErrorActivity;
import com.obtatix.zhuangjia.ui.activity.MySourceDetialActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SourceErrorListAdapter extends RecyclerView.Adapter<SourceErrorListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and the click handlers read whatever this list
     * holds at the time they run.
     */
    private ArrayList<SourceErrorListEntity.ObjBean> mData;

    private Context mContext;
    private String ps, priceUnit;

    public SourceErrorListAdapter(ArrayList<SourceErrorListEntity.ObjBean> list, Context context) {
        mData = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_error_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SourceErrorListEntity.ObjBean objBean = mData.get(position);
        String atuding = objBean.getAuditStatus();
        // Holders are reused, so the colour is reset to the layout's default first; otherwise a
        // row that once showed red text would keep it.
        holder.tvAtuding.setTextColor(holder.atudingColor);
        // Each of the two fixed status values gets its own label, and the second also gets red
        // text; any other value shows the third label. getAuditStatus must not return null, since
        // equals is called on it.
        if (atuding.equals("449700270002")) {
            holder.tvAtuding.setText("待审核");
        } else if (atuding.equals("449700270004")) {
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvAtuding.setText("未通过");
        } else {
            holder.tvAtuding.setText("已通过");
        }
        holder.tvCode.setText(objBean.getSourceCode());
        holder.tvReason.setText(objBean.getReason());

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    /*
     * 删除源纠错
     */
    private void deleteSourceErrorByCode(String sourceCode) {
        // Sends the source code, encoded with AppHelper, plus the device and user values, on the
        // io scheduler, and handles the answer on the main thread.
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sourceCode", sourceCode);
        apiService.deleteSourceErrorByCode(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String result = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("删除纠错  == " + result);
                    // Only a success code shows a toast and triggers the refresh; other codes and
                    // thrown errors are only logged, and the row stays in place.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("删除订单成功");
                        ((MyCorrectErrorActivity) mContext).requestDataRefresh();
                    }


                }, throwable -> {
                    Log.d("throwable", "throwable" + throwable.toString());
                });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_atuding)
        TextView tvAtuding;
        @Bind(R.id.tv_code)
        TextView tvCode;
        @Bind(R.id.tv_reason)
        TextView tvReason;
        /**
         * Captured once from the newly bound view, before any bind changes it, so it holds the
         * layout's original colours for the reset.
         */
        ColorStateList atudingColor;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before tvAtuding is read below, because the field stays null until the
            // binder fills it.
            ButterKnife.bind(this, itemView);
            atudingColor = tvAtuding.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sourceIntent = new Intent(mContext, MySourceDetialActivity.class);
                    // getPosition gives the row's current adapter position at click time, so the
                    // intent carries the data now shown in that row.
                    String sourceCode = mData.get(getPosition()).getSourceCode();
                    String auditStatus = mData.get(getPosition()).getAuditStatus();

                    sourceIntent.putExtra("value1", sourceCode);
                    sourceIntent.putExtra("value2", auditStatus);
                    mContext.startActivity(sourceIntent);

                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.d("删除订单", "删除订单");
                    // The row is read when the long press opens the dialog, so a list refreshed
                    // while it is open does not change which report is deleted.
                    String sourceCode = mData.get(getPosition()).getSourceCode();
                    AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                    ad.setTitle("确定要删除订单吗？");
                    ad.setPositiveButton("确定", (dialog, which) -> {
                        Log.d("orderCode", "orderCode-->" + sourceCode);
                        deleteSourceErrorByCode(sourceCode);
                    });
                    ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ad.show();
                    // Returning true consumes the long press, so no click follows on release.
                    return true;
                }
            });

        }
    }

    /**
     * Replaces the reference rather than copying, so later changes the caller makes to the list
     * show up after the next redraw.
     */
    public void setData(ArrayList<SourceErrorListEntity.ObjBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

}

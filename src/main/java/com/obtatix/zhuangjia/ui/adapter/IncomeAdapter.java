/*
 * Shows a fixed list of six income categories, each with a label and icon picked by row position
 * and an amount looked up in the server data by a type code tied to that position.
 * onBindViewHolder fills the price by scanning the whole data list for the row's code, and falls
 * back to zero when none matches. Tapping a row opens IncomeListActivity with that code, the
 * profit month and the row position. All of these are read from the adapter's current fields at
 * tap time, so setData also changes what later taps send.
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

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IncomeEntity;
import com.obtatix.zhuangjia.ui.activity.IncomeListActivity;

import java.util.ArrayList;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    /**
     * Parallel to imageSrc: both are indexed by row position, so they must keep the same length,
     * since getItemCount takes the row count from this array.
     */
    private String[] nameStr = {"点击量收益", "发布资源收益", "审核资源收益", "房屋纠错收益", "交易完成收益", "众筹收益"};
    private int[] imageSrc = {R.drawable.ic_income_dj, R.drawable.ic_income_fabu, R.drawable.ic_income_shenhe, R.drawable.ic_income_jucuo, R.drawable.ic_income_jiaoyiwnc, R.drawable.ic_income_zhongc};
    private Context mContext;
    /**
     * Entries may arrive in any order or be missing, so each row finds its own entry by type code
     * rather than by index.
     */
    private ArrayList<IncomeEntity.ObjBean> mData;

    /**
     * Used only as an extra for the detail screen when a row is tapped.
     */
    private String mProfitMonth;

    public IncomeAdapter(Context context, ArrayList<IncomeEntity.ObjBean> data, String profitMonth) {
        mContext = context;
        mData = data;
        mProfitMonth=profitMonth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(nameStr[position]);
        holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(imageSrc[position]));
        // Default when no entry of this row's type is present
        holder.tvPrice.setText("¥ " + "0.0元");
        // Every entry is checked. If two entries carry the row's code, the later one's amount wins
        // because each match overwrites the text. For example, position 1 with one entry of code
        // 449700150009 shows ¥ followed by that entry's amount and 元.
        for (int i = 0; i < mData.size(); i++) {
            if ("449700150008".equals(mData.get(i).getType()) && position == 0 ) {
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            } else if ("449700150009".equals(mData.get(i).getType()) && position == 1){
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            }else if ("449700150010".equals(mData.get(i).getType()) && position == 2){
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            }else if ("449700150011".equals(mData.get(i).getType()) && position == 3){
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            }else if ("449700150012".equals(mData.get(i).getType()) && position == 4){
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            }else if ("449700150005".equals(mData.get(i).getType()) && position == 5){
                holder.tvPrice.setText("¥ " + mData.get(i).getAmount() + "元");
            }
        }

    }

    @Override
    public int getItemCount() {
        // There are always six rows, whatever mData holds; an empty list gives six rows priced ¥
        // 0.0元.
        return nameStr.length;
    }

    /**
     * Replaces both the data and the month, then rebinds every row so the prices match the new
     * list.
     */
    public void setData(ArrayList<IncomeEntity.ObjBean> data,String profitMonth){
        this.mData = data;
        this.mProfitMonth=profitMonth;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, IncomeListActivity.class);
                // When no entry matches the tapped row's code, no type extra is added, but the
                // month and position are still sent.
                for (int i = 0; i < mData.size(); i++) {
                    if ("449700150008".equals(mData.get(i).getType()) && getPosition()==0) {
                        intent.putExtra("type",mData.get(i).getType());
                    } else if ("449700150009".equals(mData.get(i).getType()) && getPosition()==1){
                        intent.putExtra("type",mData.get(i).getType());
                    }else if ("449700150010".equals(mData.get(i).getType()) && getPosition()==2){
                        intent.putExtra("type",mData.get(i).getType());
                    }else if ("449700150011".equals(mData.get(i).getType()) && getPosition()==3){
                        intent.putExtra("type",mData.get(i).getType());
                    }else if ("449700150012".equals(mData.get(i).getType()) && getPosition()==4){
                        intent.putExtra("type",mData.get(i).getType());
                    }else if ("449700150005".equals(mData.get(i).getType()) && getPosition()==5){
                        intent.putExtra("type",mData.get(i).getType());
                    }
                }
                intent.putExtra("profitMonth",mProfitMonth);
                // The position travels as a string, so row 3 sends "3".
                intent.putExtra("posStr",getPosition()+"");
                mContext.startActivity(intent);
            });
        }
    }
}

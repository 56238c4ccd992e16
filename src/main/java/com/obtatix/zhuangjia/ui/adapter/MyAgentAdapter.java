/*
 * Lists the user's own agent sources. Each bind loads the main picture, shows an audit-status word
 * (red for the rejected code), and sets the title, district and a price string built from price
 * and source-type code. Tapping a row opens MySourceDetialActivity with the row's sourceCode and
 * auditStatus as extras "value1" and "value2". setData swaps in a new list reference and redraws
 * all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyAgentSourceEntity;
import com.obtatix.zhuangjia.ui.activity.MySourceDetialActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyAgentAdapter extends RecyclerView.Adapter<MyAgentAdapter.ViewHolder> {

    private ArrayList<MyAgentSourceEntity.ListBean> mData;
    private Context mContext;

    public MyAgentAdapter(ArrayList<MyAgentSourceEntity.ListBean> listBeanArrayList, Context mContext) {
        this.mData = listBeanArrayList;
        this.mContext = mContext;

    }

    @Override
    public MyAgentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_my_agent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyAgentSourceEntity.ListBean sb = mData.get(position);
        // Shows a placeholder while loading and a fallback image if the load fails,
        // center-cropped.
        Glide.with(mContext).load(sb.getMainPic()).
                apply(new RequestOptions().
                placeholder(R.drawable.ic_nearby_placeholder)
                .error(R.drawable.ic_launcher_bg)
                .centerCrop())
                .into(holder.ivImage);
        // Resets to the color read at holder creation, since only one status turns the text red
        // and recycled views would otherwise keep it.
        holder.tvAtuding.setTextColor(holder.defaultAtudingColors);
        // Code 449700270002 shows "待审核", and 449700270004 shows "未通过" in red. Any other code shows
        // "已通过".
        if (sb.getAuditStatus().equals("449700270002")) {
            holder.tvAtuding.setText("待审核");
        } else  if (sb.getAuditStatus().equals("449700270004")) {
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvAtuding.setText("未通过");
        }else {
            holder.tvAtuding.setText("已通过");
        }


        holder.tvTitle.setText(sb.getSourceName());
        holder.tvAddress.setText(sb.getDistrictName());
        String ps;
        // Above 9999 the price is shown in 万 with at most two decimals. Lower prices are cut to an
        // int, so 850.6 shows as "850".
        if (sb.getPrice() > 9999) {
            ps = new DecimalFormat("#.##").format(sb.getPrice() / 10000) + "万";
        } else {
            ps = (int)sb.getPrice() + "";
        }

        String sourceType = sb.getSourceType();


        String priceUnit = "";
        //房源类型（短租房 && 出租房）
        if ("449700280001".equals(sourceType) || "449700280002".equals(sourceType)) {
            priceUnit = "元/天";
            ///短租单间 && 短租整租
        } else  if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            priceUnit = "元/年";
            //出售房
        } else if ("449700280005".equals(sourceType)) {
            priceUnit = "元";
            //商铺
        } else if ("449700280006".equals(sourceType)) {
            String pm = sb.getPriceUnit();
            // For this type, the unit is the row's own priceUnit after a slash.
            priceUnit = "/" + pm;
        }

        // For example, price 20000 with type 449700280005 gives "¥2万元".
        String s = "¥" + ps + priceUnit;
        holder.tvPrice.setText(s);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<MyAgentSourceEntity.ListBean> list) {
        // Keeps the given list itself rather than a copy.
        mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_atuding)    //是否审核
                TextView tvAtuding;
        @Bind(R.id.tv_title)  //标题
                TextView tvTitle;
        @Bind(R.id.tv_address)  //地址
                TextView tvAddress;
        @Bind(R.id.tv_price)  //价格
                TextView tvPrice;
        /**
         * Holds the text colors from the layout before any bind changes them.
         */
        ColorStateList defaultAtudingColors;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields, so tvAtuding must be bound before its colors are read on the
            // next line.
            ButterKnife.bind(this, itemView);
            defaultAtudingColors = tvAtuding.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current position when tapped to pick the row whose code
                    // and status are passed.
                    Intent intent = new Intent(mContext,MySourceDetialActivity.class);

                    String sourceCode = mData.get(getPosition()).getSourceCode();
                    String auditStatus = mData.get(getPosition()).getAuditStatus();
                    intent.putExtra("value1",sourceCode);
                    intent.putExtra("value2",auditStatus);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}

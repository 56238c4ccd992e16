/*
 * Fills each row of a RecyclerView list of orders awaiting evaluation from one SuccessDTO and its
 * sourceListVO. onBindViewHolder loads the main picture with Glide and sets the title and source
 * code. It derives a category word from letters in the code, styles a certification badge, and
 * formats the price and its unit. It shows up to three labels and wires a button that opens
 * ScheduleDetailsActivity with the order's orderProgressUid. Rows are recycled, so each bind
 * resets every view it may have changed before, including the price colour.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AwaitEvaluateEntity;
import com.obtatix.zhuangjia.ui.activity.ScheduleDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AwaitEvaluateAdapter extends RecyclerView.Adapter<AwaitEvaluateAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its current size, so a caller that changes
     * the list must notify the adapter.
     */
    private ArrayList<AwaitEvaluateEntity.SuccessDTO> data;
    private Context mContext;
    /**
     * Only meaningful during one bind. It is overwritten for each non-zero price before tvPrice
     * reads it.
     */
    private   String priceStr;

    public AwaitEvaluateAdapter(Context context, ArrayList<AwaitEvaluateEntity.SuccessDTO> data) {
        this.data = data;
        this.mContext = context;

    }

    @Override
    public AwaitEvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_await_evaluate, viewGroup, false);

        return new AwaitEvaluateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AwaitEvaluateAdapter.ViewHolder viewHolder, int i) {
        // Each item's sourceListVO, its source code and its price are dereferenced with no null
        // check, so they must be present.
        AwaitEvaluateEntity.SuccessDTO.SourceListVODTO  listdata = data.get(i).sourceListVO;
        // Captured by the click listener below, so the button opens the order bound at this
        // moment, not one from an earlier use of the recycled row.
        String uid=data.get(i).orderProgressUid;
        Glide.with(mContext).load(listdata.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(viewHolder.img);

        viewHolder.tvtilte.setText(listdata.getSourceName());
        viewHolder.tv_number.setText(listdata.getSourceCode());

        // The checks run in order and the first match wins. A code containing both "A" and "B"
        // shows 自营. A code with none of A, B, X, H or C also shows 个人.
        if (listdata.getSourceCode().contains("A")) {
            viewHolder.tvModle.setText("自营");
        } else if (listdata.getSourceCode().contains("B") || listdata.getSourceCode().contains("X")) {
            viewHolder.tvModle.setText("经纪");
        } else if (listdata.getSourceCode().contains("H")) {
            viewHolder.tvModle.setText("商家");
        } else if (listdata.getSourceCode().contains("C")) {
            viewHolder.tvModle.setText("个人");
        } else {
            viewHolder.tvModle.setText("个人");
        }


        // Only the exact string 已认证 gets the green badge. null and every other value get grey text
        // on white with 未认证.
        if (listdata.getAuthenticationStatus()==null){
            viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvIsMaster.setText("未认证");
        }else {
            if (listdata.getAuthenticationStatus().equals("已认证")){
                viewHolder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                // The background is the text's green with alpha 0x1A instead of 0xFF, giving a
                // faint tint behind the green text.
                viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                viewHolder.tvIsMaster.setText("已认证");
            }else {
                if (listdata.getAuthenticationStatus().equals("自营")|| listdata.getAuthenticationStatus().equals("已认证") ){
                    viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                    viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.tvIsMaster.setText("未认证");
                }else {
                    viewHolder.tvIsMaster.setText("未认证");
                    viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                }

            }
        }

        // A zero price shows 面议 in colorPYellow2 and clears the unit suffix.
        if (listdata.getPrice().doubleValue() == 0.0 || listdata.getPrice().doubleValue() == 0.0) {
            viewHolder.tvPrice.setText("面议");
            viewHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            viewHolder.tvpriceyear.setText("");

        } else {

            // Prices of 10000 and up are shown in 万 with at most two decimals. For example, 30000
            // becomes "¥3万".
            if (listdata.getPrice()>10000||listdata.getPrice().doubleValue()==10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(listdata.getPrice() / 10000) + "万";
            }else {
                priceStr = "¥" + listdata.getPrice();
            }
            viewHolder.tvPrice.setText(priceStr);
            // Restores the colour captured when the holder was created, undoing the yellow a
            // recycled 面议 row may have left.
            viewHolder.tvPrice.setTextColor(viewHolder.defaultPriceColors);


            // The source type code selects the unit suffix. 449700280006 appends the item's own
            // priceUnit, and codes not listed here leave the suffix empty.
            if ("449700280001".equals(listdata.getSourceType()) || "449700280002".equals(listdata.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/日");
            } else if ("449700280007".equals(listdata.getSourceType()) || "449700280008".equals(listdata.getSourceType()) || "449700280012".equals(listdata.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/年");
            } else if ("449700280005".equals(listdata.getSourceType())) {
                viewHolder.tvpriceyear.setText("");

            } else if ("449700280006".equals(listdata.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/" + listdata.getPriceUnit());

            } else {
                viewHolder.tvpriceyear.setText("");
            }
        }

        if (TextUtils.isEmpty(listdata.getLables())) {
            // INVISIBLE keeps the label row's space in the layout instead of collapsing it.
            viewHolder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llLabel.setVisibility(View.VISIBLE);
            // The bar is escaped because split takes a regex. At most the first three parts are
            // kept, and unfilled slots stay null. For example, "a|b" shows a and b and hides the
            // third label. "|b" hides the first label because its slot is empty.
            String[] labelAry = listdata.getLables().split("\\|");
            String[] ary = new String[3];
            for (int j = 0; j < labelAry.length; j++) {
                if (j <= 2) {
                    ary[j] = labelAry[j];
                }

            }

            if (TextUtils.isEmpty(ary[0])) {
                viewHolder.tvLabel1.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel1.setVisibility(View.VISIBLE);
                viewHolder.tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                viewHolder.tvLabel2.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel2.setVisibility(View.VISIBLE);
                viewHolder.tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                viewHolder.tvLabel3.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel3.setVisibility(View.VISIBLE);
                viewHolder.tvLabel3.setText(ary[2]);
            }
        }


        // A new listener replaces the old one on every bind, so the click always uses this row's
        // current uid.
        viewHolder.item_check_order_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待评价
                Intent intent = new Intent(mContext, ScheduleDetailsActivity.class);
                intent.putExtra("uid", uid);
                mContext.startActivity(intent);
            }
        });


    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner class so it can be created only through this adapter. Its fields are set by the
     * generated ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.drawback_iv_image)
        ImageView img;
        @Bind(R.id.tv_title)
        TextView tvtilte;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.item_check_order_type_tv)
        TextView item_check_order_type_tv;
        ColorStateList defaultPriceColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind can recolour tvPrice, so it holds the
            // layout's own price colours.
            defaultPriceColors = tvPrice.getTextColors();




        }
    }
}

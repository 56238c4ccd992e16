/*
 * Lets the user pick up to a given number of sources from a list, each row showing picture, source
 * code, yearly price and a selected or unselected icon. Tapping a row toggles its code in an
 * adapter-wide selection list, rebuilds a comma-joined string of the selected codes, hands it with
 * the position to the OnDeviceItemClickListener and redraws every row. The selection survives
 * setListData, because only the data list is replaced. setOnclick must be called before any row is
 * tapped.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourcePushListBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShareHomeAdapter extends RecyclerView.Adapter<ShareHomeAdapter.viewHolder> {
    private Context mContext;
    private List<SourcePushListBean.SourcePushDTO.SourceListDTO> listData;
    private OnDeviceItemClickListener onItemClickListener;

    /**
     * Maximum number of codes that can be selected at once; with 0 no row can be selected.
     */
    private int numberStr;
    /**
     * Comma-joined selected codes from the latest tap; also read at bind time to choose the icon.
     */
    private String result = "";
    /**
     * Scratch text reused across binds; each price branch assigns it before use, so a previous
     * row's value never leaks through.
     */
    private String priceStr = "";


    /**
     * Selected source codes in tap order, shared by all rows and never cleared by the adapter.
     */
    private List<String> list =new ArrayList<String>();

    public ShareHomeAdapter(Context context, List<SourcePushListBean.SourcePushDTO.SourceListDTO> listdata, int number) {
        this.mContext = context;
        this.listData = listdata;
        numberStr = number;
    }

    public void setListData(List<SourcePushListBean.SourcePushDTO.SourceListDTO> list) {
        this.listData = list;
        notifyDataSetChanged();
    }


    public void setOnclick(OnDeviceItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;    //将自定义接口=传过来的接口
    }



    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_home, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
        SourcePushListBean.SourcePushDTO.SourceListDTO dto = listData.get(i);
        holder.bg_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected code removes it even when the limit is reached, so
                // the user can always deselect.
                if (list.contains(dto.getSourceCode())) {
                    list.remove(dto.getSourceCode());
                } else {
                    // At the limit a new code is ignored and the method returns before the
                    // listener call and the redraw.
                    if (list.size() == numberStr) {
                        return;
                    } else {
                        list.add(dto.getSourceCode());
                    }
                }

                result = "";
                // Selecting "A" then "B" builds "A,B," here and the trim below turns it into
                // "A,B".
                for (String str : list) {

                    result = result + str + ",";
                }
                // Only an empty selection leaves result at length 0, and then no trim is needed;
                // even a one-letter code gives "X," of length 2, which is trimmed.
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                }

                // The listener receives the position captured at bind time and the joined string,
                // which is empty once the last code is deselected.
                onItemClickListener.onClickItem(v, i, result);

                // A full refresh is needed because changing the selection can change the icon of
                // any row, not just the tapped one.
                notifyDataSetChanged();
            }
        });


        Glide.with(mContext).load(dto.getMainPic()).into(holder.pic_img);
        holder.house_name.setText(dto.getSourceCode());

        // getPrice is unboxed here, so it must not be null; a zero price shows the negotiable
        // label instead of a number.
        if (dto.getPrice().doubleValue() == 0 || dto.getPrice().doubleValue() == 0) {
            holder.house_price_tv.setText("面议");
        } else {

            // From 10000 upward the price is shown in units of ten thousand with up to two
            // decimals: 125000 gives "¥12.5万".
            if (dto.getPrice() > 10000 || dto.getPrice().doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(dto.getPrice().doubleValue() / 10000) + "万";
            } else {
                // Below 10000 the price is shown through its own string form, without the
                // DecimalFormat rounding.
                priceStr = "¥" + dto.getPrice();
            }

            holder.house_price_tv.setText(priceStr + "/年");
        }

        // A row shows the selected icon when its code is in the selection or equals the whole
        // result string.
        if (!result.equals(dto.getSourceCode()) && !list.contains(dto.getSourceCode())) {
            holder.img.setImageResource(R.drawable.ic_pay_n);
        } else {
            holder.img.setImageResource(R.drawable.ic_pay_f);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Views found once per holder; bg_rl is the whole-row tap target that toggles selection.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView pic_img;
        TextView house_name;
        TextView house_price_tv;
        ImageView img;
        RelativeLayout bg_rl;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_rl = itemView.findViewById(R.id.bg_rl);
            pic_img = itemView.findViewById(R.id.pic_img);
            house_name = itemView.findViewById(R.id.house_name);
            house_price_tv = itemView.findViewById(R.id.house_price_tv);
            img = itemView.findViewById(R.id.img);

        }
    }

}

/*
 * Shows selectable options, either single-choice or multi-choice depending on `isMul`. The
 * selection is held in three parallel lists of codes, names and prices. A tap toggles the item and
 * rebuilds comma-joined code and name strings and a price total. It passes them to the listener
 * and redraws, so selected rows get the highlighted icon and backgrounds. `setResult`, `setPrice`
 * and `setName` preload selections from "|"-separated strings, and `clearData` resets everything.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAmendEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HjzAmendDrawingAdapter extends RecyclerView.Adapter<HjzAmendDrawingAdapter.ViewHolder> {
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private List<HjzAmendEntity.ResultDTO> mData = new ArrayList<>();
    private Boolean isMul;
    /**
     * In single mode this holds the chosen code; in multi mode it holds the comma-joined codes;
     * after `setResult` it holds the raw input string.
     */
    private String result = "";
    private String price = "";
    private String name = "";
    /**
     * Holds the last price parsed inside the summing loop.
     */
    private Double money = 0.00;
    private Double pice = 0.00;
    /**
     * Parallel lists of selected codes, names and prices, added and removed together on each
     * multi-select tap.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private List<String> listPice = new ArrayList<>();

    public HjzAmendDrawingAdapter(Context mContext, List<HjzAmendEntity.ResultDTO> mData, Boolean isMul) {
        this.mData = mData;
        this.mContext = mContext;
        this.isMul = isMul;
    }

    @Override
    public HjzAmendDrawingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HjzAmendDrawingAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjz_item_amend_drawing, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HjzAmendEntity.ResultDTO bean = mData.get(position);

        holder.tvName1.setText(bean.getName());

        holder.itembg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    // A second tap on a selected code removes it. Names and prices are removed by
                    // value, so the first equal entry goes.
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        listName.remove(bean.getName());
                        listPice.remove(bean.getPrice());
                    } else {
                        list.add(bean.getCode());
                        listName.add(bean.getName());
                        listPice.add(bean.getPrice());
                    }

                    result = "";
                    price = "";
                    name = "";
                    pice = 0.00;
                    // Sums the prices through BigDecimal, so "1.5" and "2.25" give 3.75. `price`
                    // becomes "3.75"; with no prices selected it stays "".
                    for (String s : listPice) {
                        money = Double.valueOf(s);
                        pice = BigDecimal.valueOf(pice).add(BigDecimal.valueOf(money)).doubleValue();
                        price = String.valueOf(pice);
                    }
                    for (String s : listName) {
                        name += (s + ",");
                    }
                    for (String s : list) {
                        result += (s + ",");
                    }
                    // Drops the trailing comma, so ["A", "B"] joins to "A,B,".
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }

                } else {
                    // In single mode only the code changes. `price` and `name` keep their earlier
                    // values when passed to the listener.
                    result = bean.getCode();
                }
                // The listener must be set before any tap, because it is called here without a
                // check.
                onDeviceItemClickListener.onClickItem(v, position, result, price, name);
                notifyDataSetChanged();
            }
        });
        // A row counts as selected if its code equals `result` (single mode) or appears in the
        // multi-select list.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.imag1.setImageResource(R.drawable.hjzicon_se_false);
            holder.tvName1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffff2b1b_bottom_6dp));
            holder.itembg1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_33ff2b1b_shixin_6dp));
        } else {
            holder.imag1.setImageResource(R.drawable.hjzicon_se_true);
            holder.tvName1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
            holder.itembg1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits on "|" and skips empty parts, so "a||b" adds "a" and "b". Entries are appended to the
     * list's current contents, and the raw string is kept in `result`.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same parsing as `setResult`, filling the price list; `price` keeps the raw "|"-separated
     * text.
     */
    public void setPrice(String price) {
        this.price = price;
        String[] res = price.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                listPice.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same parsing as `setResult`, filling the name list.
     */
    public void setName(String name) {
        this.name = name;
        String[] res = name.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                listName.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the selected codes, names and prices and resets the result, price and name strings.
     */
    public void clearData() {
        list.clear();
        listName.clear();
        listPice.clear();
        result = "";
        price = "";
        name = "";
        notifyDataSetChanged();
    }

    /**
     * Replaces the items but keeps the current selection lists, so matching codes stay
     * highlighted.
     */
    public void setData(List<HjzAmendEntity.ResultDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        /**
         * `result`, `price` and `name` are the strings built by the tap handler. In single mode
         * `result` is one code, and `price` and `name` are whatever they last held.
         */
        void onClickItem(View view, int position, String result, String price, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_type_image1)
        ImageView imag1;
        @Bind(R.id.item_bg_1)
        RelativeLayout itembg1;
        @Bind(R.id.type_name_tv1)
        TextView tvName1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

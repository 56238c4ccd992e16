/*
 * Shows SelectionEntity selected entries as option chips, in single or multi mode as set by isMul.
 * In single mode a tap sets result to the entry's code. In multi mode a tap toggles the code in
 * list and the entry's price, link count, view count and original price in four parallel lists,
 * then rebuilds result as comma-joined codes and each total as the sum of its list. Each tap sends
 * result and the four totals to OnDeviceItemClickListener and redraws. A row is highlighted when
 * its code equals result or is in list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectionEntity;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectionListAdapter extends RecyclerView.Adapter<SelectionListAdapter.ViewHolder> {

    private List<SelectionEntity.ObjDTO.SelectedDTO> mData=new ArrayList<>();
    private Context mContext;
    /**
     * In single mode, the selected code; in multi mode, the comma-joined selected codes, e.g.
     * "A,B" when A and B are selected.
     */
    private String result = "";
    /**
     * Text form of the price total, set on multi-mode taps; it is not passed to the listener.
     */
    private String PriceNumb = "";
    private Boolean isMul;
    /**
     * Codes selected in multi mode, in tap order; the four Double lists hold the matching values
     * and, like it, are summed or cleared on each tap.
     */
    private List<String> list = new ArrayList<>();
    private Double dou = 0.0;
    private List<Double> doublist = new ArrayList<>();
    private Double  linkNum = 0.0;
    private List<Double> linkNumlist = new ArrayList<>();
    private Double  seeNum = 0.0;
    private List<Double> seeNumlist = new ArrayList<>();
    private List<Double> originalPricelist = new ArrayList<>();
    private Double originalPrice = 0.0;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public SelectionListAdapter(Context mContext, List<SelectionEntity.ObjDTO.SelectedDTO> data, Boolean isMul) {
        mData = data;
        this.mContext = mContext;
        this.isMul = isMul;
    }

    public void setData(List<SelectionEntity.ObjDTO.SelectedDTO>  mList) {
        mData = mList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, parent, false);
        return new ViewHolder(view);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectionEntity.ObjDTO.SelectedDTO bean = mData.get(position);
        holder.message.setText(bean.getType());
        holder.back.setCornerRadius(10);

        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    // A second tap on a selected code removes it. On the Double lists remove works
                    // by value and drops the first equal element; if two entries share a price of
                    // 5.0, either copy may go, and the sum stays right.
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        doublist.remove(bean.getPrice());
                        linkNumlist.remove(bean.getLinkNum());
                        seeNumlist.remove(bean.getSeeNum());
                        originalPricelist.remove(bean.getOriginalPrice());
                    } else {
                        list.add(bean.getCode());
                        doublist.add(bean.getPrice());
                        linkNumlist.add(bean.getLinkNum());
                        seeNumlist.add(bean.getSeeNum());
                        originalPricelist.add(bean.getOriginalPrice());
                    }
                    // Example: list [A, B] builds "A,B," here, and the trailing comma is cut below
                    // to give "A,B".
                    result = "";
                    for (String s : list) {
                        result += s + ",";
                    }
                    // Totals are recomputed from scratch on every tap; for example, selected
                    // prices 3.0 and 4.5 give dou 7.5 and PriceNumb "7.5".
                    dou = 0.0;
                    for (Double d : doublist) {
                        dou += d;
                    }
                    PriceNumb=String.valueOf(dou);

                    linkNum = 0.0;
                    for (Double d : linkNumlist) {
                        linkNum += d;
                    }

                    seeNum = 0.0;
                    for (Double d : seeNumlist) {
                        seeNum += d;
                    }

                    originalPrice = 0.0;
                    for (Double d : originalPricelist) {
                        originalPrice += d;
                    }


                    

                    // An empty selection leaves result as "", which the length check skips; one
                    // code "A" becomes "A," and is cut back to "A".
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                    // Choosing 无 replaces the selection and its totals with that item alone.
                    if ("无".equals(bean.getCode()) && list.contains(bean.getCode())) {
                        // The contains check is true only when this tap added 无, so a second tap
                        // on 无 just removes it. Example: A and B are selected and 无 is tapped; all
                        // five lists end up holding only 无 and its values. A code tapped after
                        // that is added beside 无.
                        list.clear();
                        doublist.clear();
                        linkNumlist.clear();
                        seeNumlist.clear();
                        originalPricelist.clear();
                        result = bean.getCode();
                        list.add(bean.getCode());
                        doublist.add(bean.getPrice());
                        linkNumlist.add(bean.getLinkNum());
                        seeNumlist.add(bean.getSeeNum());
                        originalPricelist.add(bean.getOriginalPrice());
                        dou = bean.getPrice();
                        PriceNumb = String.valueOf(dou);
                        linkNum = bean.getLinkNum();
                        seeNum = bean.getSeeNum();
                        originalPrice = bean.getOriginalPrice();
                    }
                } else {
                    // In single mode the lists and totals are untouched, so the listener receives
                    // the totals last set, for example by setDoubl.
                    result = bean.getCode();
                }
                // onDeviceItemClickListener must be set before any tap, because it is called
                // without a null check; dou is passed as the price argument.
                onDeviceItemClickListener.onClickItem(v, position, result, dou ,linkNum ,seeNum ,originalPrice );
                notifyDataSetChanged();
            }
        });

        // Checking both result and list lets one test serve both modes; in multi mode the joined
        // result equals a code only when exactly one code is selected.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            // The else branch restores the plain background and black text, so a recycled view
            // that was highlighted does not stay highlighted.
            holder.back.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Seeds an earlier selection from a string split on |; for example "A||B" adds A and B to list
     * and skips the empty piece. result keeps the raw string until the next multi-mode tap
     * rebuilds it with commas. list is not cleared first, so each call adds to what is already
     * there.
     */
    public void setResult(String result) {
        this.result = result;
        // The pipe is escaped because split takes a regular expression, where a bare | is
        // alternation.
        String x[] = result.split("\\|");
        for (int i = 0; i < x.length; i++) {
            if (!x[i].equals("")){
                list.add(x[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the current total and also adds it to its list, so the next multi-mode tap includes it
     * in the recomputed sum; setseeNum, setDoubl and setOriginalPrice do the same for their
     * values.
     */
    public void setlinkNum(Double  linkNums) {
        this.linkNum = linkNums;
        linkNumlist.add(linkNums);
    }

    public void setseeNum(Double  seeNums) {
        this.seeNum = seeNums;
        seeNumlist.add(seeNums);
    }

    public void setDoubl(Double  dous) {
        this.dou = dous;
        doublist.add(dou);
    }

    public void setOriginalPrice(Double  originalPrice) {
        this.originalPrice = originalPrice;
        originalPricelist.add(originalPrice);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message)
        TextView message;

        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnDeviceItemClickListener {
        /**
         * The Double arguments are the sums of the selected prices, link counts, view counts and
         * original prices, in that order; code is result.
         */
        void onClickItem(View view, int position, String code,  Double price ,Double LinkNum ,Double SeeNum ,Double originalPrice );
    }

}

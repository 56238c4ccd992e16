/*
 * Shows release options as selectable buttons in a RecyclerView and reports the current selection
 * through OnDeviceItemClickListener. In multi-select mode a click toggles the item's code in list.
 * The same click adds or removes the item's values in four parallel Double lists: price, link
 * count, view count and original price. The adapter then rebuilds the comma-joined code string and
 * all four totals from those lists. In single mode the clicked code simply becomes result. After
 * each click the listener receives these values and notifyDataSetChanged rebinds every row, so
 * highlighting follows list and result.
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
import com.obtatix.zhuangjia.javabean.GoHotEntity;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class GohotAdapter extends RecyclerView.Adapter<GohotAdapter.ViewHolder> {

    /**
     * Set by the constructor or setData; getItemCount calls size on it directly, so it must not be
     * null.
     */
    private List<GoHotEntity.ObjDTO.ReleaseDTO> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holds a single code in single mode, or the selected codes joined by commas in multi mode; it
     * starts empty so no row matches on the first bind.
     */
    private String result = "";
    private String priceNumb = "";
    /**
     * Unboxed on every click, so it must be non-null.
     */
    private Boolean isMul;

    /**
     * The multi-select state: selected codes in click order, which also drives row highlighting
     * together with result.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Each total below is paired with a list whose entries are added and removed together with
     * list, and each total is recomputed from its list after every multi-select click.
     */
    private Double price = 0.00;
    private List<Double> doubleList = new ArrayList<>();

    private Double linkNum = 0.00;
    private List<Double> linkNumList = new ArrayList<>();

    private Double seeNum = 0.00;
    private List<Double> seeNumList = new ArrayList<>();


    private List<Double> originalPriceList = new ArrayList<>();
    private Double originalPrice = 0.00;

    public GohotAdapter(Context context, List<GoHotEntity.ObjDTO.ReleaseDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    public void setData(List<GoHotEntity.ObjDTO.ReleaseDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoHotEntity.ObjDTO.ReleaseDTO bean = mData.get(position);
        holder.message.setText(bean.getType());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        // remove(Object) on a Double list drops the first entry equal by value, so
                        // the sums stay correct even when two selected items share a price.
                        doubleList.remove(bean.getPrice());
                        linkNumList.remove(bean.getLinkNum());
                        seeNumList.remove(bean.getSeeNum());
                        originalPriceList.remove(bean.getOriginalPrice());
                    } else {
                        list.add(bean.getCode());
                        doubleList.add(bean.getPrice());
                        linkNumList.add(bean.getLinkNum());
                        seeNumList.add(bean.getSeeNum());
                        originalPriceList.add(bean.getOriginalPrice());
                    }
                    // Totals are rebuilt rather than adjusted; selecting code A at price 10.0 and
                    // then B at 5.5 gives "A,B," before trimming and a price of 15.5.
                    result = "";
                    for (String str : list) {
                        result = result + str + ",";
                    }
                    price = 0.00;
                    for (Double dou : doubleList) {
                        price = price + dou;
                    }
                    priceNumb = String.valueOf(price);

                    linkNum = 0.00;
                    for (Double dou : linkNumList) {
                        linkNum = linkNum + dou;
                    }

                    seeNum = 0.00;
                    for (Double dou : seeNumList) {
                        seeNum = seeNum + dou;
                    }

                    originalPrice = 0.00;
                    for (Double dou : originalPriceList) {
                        originalPrice = originalPrice + dou;
                    }

                    // Strips the trailing comma, so "A,B," becomes "A,B"; when nothing is selected
                    // result stays empty.
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                    // the "无" code replaces every other selected code
                    if ("无".equals(bean.getCode()) && list.contains(bean.getCode())) {
                        // After this reset each list holds only this item, so every total equals
                        // this item's own value.
                        list.clear();
                        result = bean.getCode();
                        list.add(bean.getCode());
                        doubleList.clear();
                        doubleList.add(bean.getPrice());
                        linkNumList.clear();
                        linkNumList.add(bean.getLinkNum());
                        seeNumList.clear();
                        seeNumList.add(bean.getSeeNum());
                        originalPriceList.clear();
                        originalPriceList.add(bean.getOriginalPrice());
                        price = doubleList.get(0);
                        priceNumb = String.valueOf(price);
                        linkNum = linkNumList.get(0);
                        seeNum = seeNumList.get(0);
                        originalPrice = originalPriceList.get(0);
                    }
                } else {
                    // Single mode leaves list and the totals untouched, so the listener receives
                    // whatever totals were last computed or seeded.
                    result = bean.getCode();
                }
                // The listener is invoked directly, so setOnDeviceItemClickListener must have been
                // called before the first click.
                onDeviceItemClickListener.onClickItem(v, position, result, price, linkNum, seeNum, originalPrice);
                // A click can change the highlight of other rows as well as this one, so every row
                // is rebound.
                notifyDataSetChanged();
            }
        });

        // A row is highlighted when its code equals the whole result, as in single mode, or is
        // contained in list, as in multi mode.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.back.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String res, Double price, Double linkNum, Double seeNum, Double originalPrice);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Seeds the selection by splitting on '|' and adding each non-empty part to list, so "A|B|"
     * adds A and B; it appends without clearing, so earlier codes remain.
     */
    public void setResult(String result) {
        this.result = result;
        String res[] = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * This and the three setters below each seed one total and append the same value to its list,
     * so the next multi-select click includes it in the rebuilt sum; each call adds another entry.
     */
    public void setlinkNum(Double linkNum) {
        this.linkNum = linkNum;
        linkNumList.add(linkNum);
    }

    public void setseeNum(Double seeNum) {
        this.seeNum = seeNum;
        seeNumList.add(seeNum);
    }

    public void setDoubl(Double price) {
        this.price = price;
        doubleList.add(price);
    }

    public void setOriginalPrice(Double original) {
        this.originalPrice = original;
        originalPriceList.add(originalPrice);

    }

    /**
     * The fields are package-private so the generated ViewBinder can assign them.
     */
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
}

/*
 * Shows a list of HjzDeviceListDTO options, each with a picture, name, price, choice percentage
 * and check mark, and keeps one selection as the code string in result. Tapping a check mark moves
 * the selection to that row, reports the new code and the previous one through
 * OnDeviceItemClickListener, and rebinds every row. The selected row may show an extra button
 * whose taps go to OnItemClickListener, and its text and price can be replaced through setRemarks.
 * Both listeners are called without a null check, so they must be set before any tap.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListDTO;

import java.util.ArrayList;
import java.util.List;

public class TechnologyAdapter extends RecyclerView.Adapter<TechnologyAdapter.viewHolder> {
    private Context mContext;
    private Boolean isMul;
    /**
     * Set by setRemarks, and used only on the selected row when its status is not the matched code
     * and remarks is not empty.
     */
    private String remarks="";
    private String prices="";

    public TechnologyAdapter(Context context, List<HjzDeviceListDTO> list, boolean isMul) {
        this.isMul = isMul;
        mContext = context;
        listData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    private List<HjzDeviceListDTO> listData = new ArrayList<>();
    /**
     * Code of the selected option. It must not be null, because onBindViewHolder calls equals on
     * it.
     */
    private String result = "";
    /**
     * Code that was selected before the latest check-mark tap.
     */
    private String name = "";
    private List<String> listName= new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setRemarks(String remark,String price) {
        this.prices = price;
        this.remarks = remark;
        notifyDataSetChanged();
    }
    public void setResult(String data) {
        this.result = data;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list and sets the selection to code in a single rebind.
     */
    public void setData(List<HjzDeviceListDTO> mList, String code) {
        this.result =code;
        this.listData = mList;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_technology, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final HjzDeviceListDTO bean = listData.get(i);

        Glide.with(mContext).load(bean.getPic())
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.drawable.pic_moren)).into(viewHolder.iv_image);

        // The price is hidden when it is null or zero. Otherwise the type code picks a plain unit,
        // and the status code picks the per-area unit with or without the trailing start marker.
        // For example, price 120 with neither code matching shows "120元/m²起".
        if (bean.getPrice() == null || 0 == bean.getPrice()) {
            viewHolder.price_tv.setVisibility(View.GONE);
        } else {
            viewHolder.price_tv.setVisibility(View.VISIBLE);
            if("4497200501".equals(bean.getType())){
                viewHolder.price_tv.setText(bean.getPrice() + "元");
            }else {
                if ("449700010001".equals(bean.getStatus())){
                    viewHolder.price_tv.setText(bean.getPrice() + "元/m²");
                }else {
                    viewHolder.price_tv.setText(bean.getPrice() + "元/m²起");
                }
            }
        }
        viewHolder.technology_name.setText(bean.getName());
        viewHolder.choiceNumTv.setText(bean.getChoiceNum()+"%的用户选择");
        viewHolder.check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous selection is saved before result changes. With "A" selected,
                // tapping the row coded "B" reports result "B" and name "A"; tapping "B" again
                // reports "B" for both.
                name = result;
                result = bean.getCode();
                onDeviceItemClickListener.onClickItem(view, i, result, name);

                notifyDataSetChanged();

            }
        });
        // On the selected row, a matching status hides the extra button and shows selectedContent.
        // Otherwise the button shows, and non-empty remarks replace the content text, while the
        // price text becomes prices in the unit for the row's type.
        if (result.equals(bean.getCode())) {
            viewHolder.check_img.setImageResource(R.drawable.tick_true);
            if ("449700010001".equals(bean.getStatus())){
                viewHolder.select_birth_tv.setVisibility(View.GONE);
                viewHolder.content_tv.setText(bean.getSelectedContent());
            }else {
                viewHolder.select_birth_tv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(remarks)){
                    viewHolder.content_tv.setText(bean.getSelectedContent());
                }else {
                    viewHolder.content_tv.setText(remarks);
                    if ("4497200501".equals(bean.getType())){
                        viewHolder.price_tv.setText(prices + "元");
                    }else {
                        viewHolder.price_tv.setText(prices + "元/m²起");
                    }
                }
            }
        } else {
            viewHolder.check_img.setImageResource(R.drawable.icon_check);
            viewHolder.select_birth_tv.setVisibility(View.GONE);
            viewHolder.content_tv.setText(bean.getSelectedContent());

        }
        // Reports the bound position i, not the holder's current position.
        viewHolder.select_birth_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(view, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image,check_img;
        TextView technology_name,price_tv,select_birth_tv,choiceNumTv,content_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            technology_name = itemView.findViewById(R.id.technology_name);
            select_birth_tv = itemView.findViewById(R.id.select_birth_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            check_img = itemView.findViewById(R.id.check_img);
            choiceNumTv = itemView.findViewById(R.id.choiceNum_tv);
        }
    }
    public interface OnItemClickListener {
        void onClickItem(View view, int position);

    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String result, String name);
    }
}

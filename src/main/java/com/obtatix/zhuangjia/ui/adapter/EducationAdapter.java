/*
 * Shows a list of define options from SelectDefineBean, one item_dialog_education row per
 * DefineListDTO, each displaying its defineName. Tapping a row reports the view and position to
 * the listener set through setOnItemClickListener, and the caller handles the choice. setData
 * swaps the backing list and redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewhHolder> {
    private Context context;
    private List<SelectDefineBean.DefineListDTO> list;
    private OnItemClickListener onItemClickListener;
    private SelectDefineBean.DefineListDTO bean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EducationAdapter(Context mContext, List<SelectDefineBean.DefineListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public EducationAdapter.ViewhHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EducationAdapter.ViewhHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_dialog_education, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull EducationAdapter.ViewhHolder viewholder, final int position) {
        // The bean field is overwritten on each bind, so after binding it holds whichever item was
        // bound last.
        bean = list.get(position);
        viewholder.Tvname.setText(bean.defineName);
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from bind time, so a later change to the list without a
                // rebind would pass the earlier index.
                onItemClickListener.OnItemClickListener(v,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<SelectDefineBean.DefineListDTO> mList) {
        list = mList;
        notifyDataSetChanged();
    }
    class ViewhHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_name)
        TextView Tvname;

        public ViewhHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
    /**
     * Callback the host registers to learn which row was tapped.
     */
    public interface OnItemClickListener{
        void OnItemClickListener(View view, int position);

    }
}

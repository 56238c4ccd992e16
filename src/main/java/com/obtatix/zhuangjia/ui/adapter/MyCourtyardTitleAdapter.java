/*
 * Lists Model1 names as tappable rows and marks one of them as selected. A row whose getIconRes
 * value equals the adapter's result string gets the highlight color and a visible image. Every
 * other row gets the plain color, and its image is gone. A tap stores that row's icon-res string
 * as result, passes it to the OnDeviceItemClickListener, then rebinds every row so the mark moves;
 * setData swaps list and selection at once. The click handler calls the listener directly, so
 * setOnDeviceItemClickListener has to run before the first tap.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourtyardTitleAdapter extends RecyclerView.Adapter<MyCourtyardTitleAdapter.ViewHolder> {


    private Context context;
    private List<Model1> listData=new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Selection is kept as an icon-res string, not an index, so every row whose getIconRes equals
     * it is marked; two rows sharing a value both show as selected.
     */
    private String result="";
    private int selected_position=0;


    public MyCourtyardTitleAdapter(Context mcontext, List<Model1> data) {
        this.context = mcontext;
        this.listData = data;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home3, viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout l1;
        TextView tv1;
        ImageView img1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           l1=itemView.findViewById(R.id.rl_1);
            tv1=itemView.findViewById(R.id.tv_1);
            img1=itemView.findViewById(R.id.img_1);
        }


    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
          viewHolder.tv1.setText(listData.get(position).getName());
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the position captured when this row was bound.
                result=listData.get(position).getIconRes();
                onDeviceItemClickListener.onClickItem(v,position, result);
                // A full refresh is needed because the previously marked row must also be redrawn
                // in the plain color with its image hidden.
                notifyDataSetChanged();
            }
        });
        if (result.equals(listData.get(position).getIconRes()))
        {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_35C0A3));
            viewHolder.img1.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_031D18));
            viewHolder.img1.setVisibility(View.GONE);

        }


    }



    @Override
    public int getItemCount() {
        return listData.size();
    }

    //点击事件
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {

        this.onDeviceItemClickListener = onDeviceItemClickListener;

    }
    public void setData(List<Model1> data,String resultdata) {
        this.result=resultdata;
        this.listData = data;
        notifyDataSetChanged();

    }


}

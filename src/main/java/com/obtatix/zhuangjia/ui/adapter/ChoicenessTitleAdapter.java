/*
 * Shows a vertical list of Model1 titles and marks each row whose icon resource string matches the
 * stored selection key with a visible icon. The key lives in result and is set either by setData
 * or by tapping a row. Each tap stores that row's key, reports it to the listener and redraws
 * every row so the marker moves. Matching is by key rather than by index, so every row that shares
 * the selected key shows the marker.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessTitleAdapter extends RecyclerView.Adapter<ChoicenessTitleAdapter.ViewHolder> {
    //需要显示的数据
    private List<Model1> listData=new ArrayList<>();
    private Context context;
    //接口实现类
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result="";
    private int selected_position = 0;
    /**
     * 构造方法，用来填充数据
     */
    public ChoicenessTitleAdapter(Context mContext, List<Model1> mListData){
        this.context=mContext;
        // The list passed in replaces the initial empty ArrayList, so the adapter reads the
        // caller's list directly rather than a copy of it.
        this.listData=mListData;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int viewType) {
        //设备item布局
        return new ChoicenessTitleAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.choiceness_item_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        viewHolder.titleText.setText(listData.get(position).getName());
        //条目点击事件
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is stored before notifying so that the full rebind below compares every
                // row against the new selection.
                result=listData.get(position).getIconRes();
                // There is no null check here, so setOnDeviceItemClickListener must be called
                // before any row can be tapped.
                onDeviceItemClickListener.onClickItem(view, position,result);
                // A full refresh is used because the previously marked row can sit anywhere in the
                // list and has to lose its icon.
                notifyDataSetChanged ();
            }
        });
        // Rows are recycled, so both branches are needed or a reused view keeps the icon state of
        // an earlier row. For example, result "a" with row keys "a" and "b" gives visible, then
        // gone.
        if (result.equals(listData.get(position).getIconRes())){
            viewHolder.iconImage.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout rowLayout;
        TextView titleText;
        ImageView iconImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rowLayout=(LinearLayout)itemView.findViewById(R.id.rl_1);
            titleText=(TextView)itemView.findViewById(R.id.tv_1);
            iconImage=(ImageView)itemView.findViewById(R.id.img_1);
        }
    }
    /**
     * 实现item的点击监听，需要传入参数
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener)
    {
        this.onDeviceItemClickListener=onDeviceItemClickListener;
    }
    public void setData(List<Model1> data,String resultdata) {
        // Setting result before notifying lets the rebind mark rows with the new key in a single
        // pass.
        this.result=resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }
}

/*
 * Shows picked images as tiles and loads each TImage's compressed path with Glide. An entry whose
 * compressed path is empty acts as the add tile: it hides its delete icon and passes taps to the
 * listener. Real images show the delete icon and ignore row taps. A delete edits the shared list
 * in place and rebuilds every tile. When a full list of nine images loses one, an add tile is kept
 * at the end.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class ClientOptionalAdapter extends RecyclerView.Adapter<ClientOptionalAdapter.ViewHolder> {
    /**
     * The list is shared with the caller, so entries removed here also disappear from the list the
     * caller passed in.
     */
    private ArrayList<TImage> data;
    private String deletePic;

    public ClientOptionalAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TImage tImage = data.get(position);
        LogUtils.i("图片路径  "+tImage.getCompressPath());
        Glide.with(holder.itemView.getContext()).load(tImage.getCompressPath()).into(holder.iv);
        /*删除图片*/
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //集合长度为9 且最后一个不是空字符串的时候 添加一个空的占位图片
               if (!TextUtils.isEmpty(data.get(data.size() - 1).getCompressPath())){
                   if (data.size() == 9){
                       data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                   }
               }
                // position is the value captured at bind time. The full refresh that follows
                // rebinds every tile, so the captured positions match the list again.
                data.remove(position);
                notifyDataSetChanged();
            }
        });



        /*选择图片*/
        //如果data集合中传进来的添加图片是空则给点击事件
        //如果不是则将删除图片按钮显示
        if (TextUtils.isEmpty(data.get(position).getCompressPath())){
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the add tile are ignored until setOnItemClickListener is called.
                    if (onItemClickListener != null){
                        onItemClickListener.onClickItem(v,position);
                    }
                }
            });
        }else{
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }
    }

    public String getDeletePic() {
        return deletePic;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);




        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(ArrayList<TImage> outList) {
        // The reference is replaced without a copy, so later deletions act directly on outList.
        data = outList;
        notifyDataSetChanged();
    }
}

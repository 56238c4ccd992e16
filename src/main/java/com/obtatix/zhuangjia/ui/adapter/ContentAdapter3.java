/*
 * Shows the device name of each matching-list entry as one text row in a RecyclerView built from
 * item_content_tv3. The adapter keeps the caller's list by reference, and setData swaps that
 * reference and redraws all rows. setResult parses a comma-separated code string into an internal
 * list of strings and clearData empties it; both also trigger a full redraw. Binding sets only the
 * name text.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceFindByEntity;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter3 extends RecyclerView.Adapter<ContentAdapter3.ViewHolder> {
    /**
     * Has no default, so the list given to the constructor must be non-null: getItemCount calls
     * size on it.
     */
    private List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mData ;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;


    private List<String> list = new ArrayList<>();

    public ContentAdapter3(Context context, List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mList) {
        this.mData = mList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content_tv3, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(ContentAdapter3.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // i is below getItemCount, which is mData.size(), so indexing holds as long as the list is
        // not shrunk without a notify.
        SourceFindByEntity.SourceFindDTO.MatchingListDTO bean = mData.get(i);
        viewHolder.message.setText(bean.getDeviceName());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Example: "A,,B" splits into A, "" and B, and only A and B are appended to what list already
     * holds; null or empty input clears list instead.
     */
    public void setResult(String resultstr) {
        String result = resultstr;
        if (TextUtils.isEmpty(result)){
            list.clear();
        }else {
            String[] resultArry = result.split("\\,");
            for (int j = 0; j <resultArry.length ; j++) {
                if (!resultArry[j].equals("")){
                    list.add( resultArry[j]);
                }

            }

        }
        notifyDataSetChanged();
    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later edits to it by the caller show after the next
     * notify.
     */
    public void setData(List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_name_tv)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position,String result);
    }
}

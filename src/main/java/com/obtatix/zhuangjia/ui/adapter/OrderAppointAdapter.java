/*
 * Lists lease orders in a RecyclerView. Each row shows the main picture, code plus name, lease
 * term, formatted creation date, progress, lessor and lessee from a LeaseOrderListBean.ListDTO.
 * Tapping a row opens OrderAppointDetailsActivity with that DTO. The adapter keeps the list
 * reference handed to its constructor or to setData, and allListData appends to whichever list is
 * current, so those calls change the caller's list. Views are looked up with findViewById in the
 * holder rather than through a binder.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjia.ui.activity.OrderAppointDetailsActivity;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class OrderAppointAdapter extends RecyclerView.Adapter<OrderAppointAdapter.viewHolder>{
    private List<LeaseOrderListBean.ListDTO> listData;
    private Context mContext;
    /**
     * Holds the most recently tapped entry. It is shared by all holders and overwritten on each
     * tap.
     */
    private LeaseOrderListBean.ListDTO dto;
    public void setListData(List<LeaseOrderListBean.ListDTO> listData) {
        notifyDataSetChanged();
    }
    /**
     * Empties the previously held list, which may be the caller's, unless it is the argument
     * itself. It then adopts the argument itself as the backing list.
     */
    public void setData(List<LeaseOrderListBean.ListDTO> listData){
        if (this.listData != listData) {
            this.listData.clear();
        }
        this.listData = listData;
        notifyDataSetChanged();
    }
    /**
     * Appends the new items, then reports the inserted range starting at the old size: with 10
     * rows and 5 new ones, the range starts at 15 - 5 = 10 with a count of 5. If the list now
     * holds exactly as many items as were added, it was empty before, and the whole list is
     * redrawn as well.
     */
    public void allListData(List<LeaseOrderListBean.ListDTO> listData){
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        int size = this.listData == null ? 0 : this.listData.size();
        if (size == listData.size()) {
            notifyDataSetChanged();
        }
    }

    public OrderAppointAdapter (Context context, List<LeaseOrderListBean.ListDTO> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_appoint, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {
        Glide.with(mContext).load(listData.get(i).getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.iv_image);
        // Code and name are joined with no separator.
        holder.title_tv.setText(listData.get(i).getSourceCode() + listData.get(i).getSourceName());
        holder.rent_time.setText("租期：" + listData.get(i).getLeaseYear());
        // The raw creation date goes through StringUtils.timedate3 before it is displayed.
        holder.establish_time.setText("创建时间：" +  StringUtils.timedate3(listData.get(i).getCreateDate()));
        holder.schedule_tv.setText("当前进度：" + listData.get(i).getCurrentProgress());
        holder.landlord_name.setText("出租方：" + listData.get(i).getLeaser());
        holder.client_name.setText("承租方：" + listData.get(i).getTenantry());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class  viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView iv_image;
        TextView title_tv;
        TextView rent_time;
        TextView establish_time;
        TextView schedule_tv;
        TextView landlord_name;
        TextView client_name;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById infers each field's type from the assignment, and an id missing from
            // item_order_appoint leaves the field null.
            iv_image = itemView.findViewById(R.id.iv_image);
            title_tv = itemView.findViewById(R.id.title_tv);
            rent_time = itemView.findViewById(R.id.rent_time);
            establish_time = itemView.findViewById(R.id.establish_time);
            schedule_tv = itemView.findViewById(R.id.schedule_tv);
            landlord_name = itemView.findViewById(R.id.landlord_name);
            client_name = itemView.findViewById(R.id.client_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The position is read at tap time so a moved or recycled holder opens the entry
                  // it currently shows. NO_POSITION taps are ignored.
                  int position = getAdapterPosition();
                  if (position == RecyclerView.NO_POSITION) {
                      return;
                  }
                  dto= listData.get(position);
                    Intent intent = new Intent(mContext, OrderAppointDetailsActivity.class);
                    // The whole ListDTO, not a code string, goes under the key "orderCode", so the
                    // detail screen reads it back as that object. This putExtra overload requires
                    // ListDTO to be Serializable or Parcelable.
                    intent.putExtra("orderCode",dto);
                    mContext.startActivity(intent);
                }
            });

        }
    }
}

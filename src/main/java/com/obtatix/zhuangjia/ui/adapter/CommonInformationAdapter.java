/*
 * Lists occupant records in a RecyclerView. Each row shows the user name, plus lastName and
 * firstName when both are present, the phone when there is one, and the ID card number. Tapping a
 * row opens CheckInPersonActivity with that row's uid. setData swaps in a new list and redraws.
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

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommonInformationBean;
import com.obtatix.zhuangjia.ui.activity.CheckInPersonActivity;

import java.util.List;

public class CommonInformationAdapter extends RecyclerView.Adapter<CommonInformationAdapter.ViewHolder> {
    private Context context;
    private List<CommonInformationBean.NUserOccupantsListDTO> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView username, PhoneTv, identityCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.user_name);
            PhoneTv = itemView.findViewById(R.id.phone_number);
            identityCard = itemView.findViewById(R.id.identity_card);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when tapped, so the uid matches the row this holder
                    // currently shows.
                    String uid = list.get(getAdapterPosition()).uid;
                    Intent intent = new Intent(context, CheckInPersonActivity.class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                }
            });
        }
    }

    public CommonInformationAdapter(Context mContext, List<CommonInformationBean.NUserOccupantsListDTO> mlist) {
        context = mContext;
        this.list = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_information, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both name parts must be non-null to be appended. For example, userName "u", lastName "L"
        // and firstName "F" give "u/LF", and if either part is null only "u" shows.
        if (list.get(i).lastName != null && list.get(i).firstName != null) {
            viewHolder.username.setText(list.get(i).userName + "/" + list.get(i).lastName + list.get(i).firstName);
        } else {
            viewHolder.username.setText(list.get(i).userName);
        }

        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // previous row's hidden or shown state.
        if (list.get(i).phone == null) {
            viewHolder.PhoneTv.setVisibility(View.GONE);
        } else {
            viewHolder.PhoneTv.setVisibility(View.VISIBLE);
            viewHolder.PhoneTv.setText("手机号：" + list.get(i).phone);
        }
        viewHolder.identityCard.setText("身份证：" + list.get(i).idCardNumber);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list object itself, so later changes to it appear after the next notify.
     */
    public void setData(List<CommonInformationBean.NUserOccupantsListDTO> mList) {
        list = mList;
        notifyDataSetChanged();
    }

}

/*
 * Creates one card row for each string in mList, and each card hosts a nested vertical
 * RecyclerView that lists the whole of mList through a NameAdapter. With n strings, the screen
 * therefore holds n cards of n names each.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

public class NewSearchHotAdapter extends RecyclerView.Adapter<NewSearchHotAdapter.viewHolder> {
    private List<String> mList = new ArrayList<>();
    private Context mContext;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_search_bg, viewGroup, false);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
         // A new NameAdapter and LinearLayoutManager are attached on every bind, replacing any
         // left on a recycled card. The row index is not used, so every card shows the same names.
         NameAdapter nameAdapter=new NameAdapter(mContext,mList);
        viewHolder.rl.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.rl.setAdapter(nameAdapter);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout bgLy;
        ImageView titleImg;
        RecyclerView rl;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bgLy = itemView.findViewById(R.id.ly_bg);
            titleImg =itemView.findViewById(R.id.img_title);
            rl =itemView.findViewById(R.id.recycler);
        }
    }
}

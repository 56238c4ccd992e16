/*
 * Lists businesses in a RecyclerView, each row showing the business name and its products as tags
 * in a FlowTagLayout, plus an expand/collapse toggle. onBindViewHolder builds a new KeyWordAdapter
 * for each bound row, gives it that business's products, and wires the toggle to flip its own
 * label and tell that adapter whether to show all products. KeyWordAdapter shows at most four
 * products while closed and all of them while open. Tapping a product tag or the toggle shows a
 * toast with the product or business name.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzBusinessEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzProductEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchHistoryEntity;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class HjzSeeMoreAdapter extends RecyclerView.Adapter<HjzSeeMoreAdapter.SeeMoreViewHolder> {
    private Context context;
    private List<HjzBusinessEntity> datas;
    private OnItemClick onItemClick;
    private boolean mOpen = false ;
    private List<HjzSearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private HjzSearchHotAdapter hotAdapter;
    /**
     * Set to the row being bound and to the row expanded last; endEnyity holds the row collapsed
     * last.
     */
    private HjzBusinessEntity entity ;
    private HjzBusinessEntity endEnyity ;
    private static final int TYPE_SEE_MORE = 1;
    private static final int TYPE_HIDE = 2;
    private static final int TYPE_NORMAL = 0;

    public HjzSeeMoreAdapter(Context mContext, List<HjzBusinessEntity> mList) {
        this.datas = mList;
        this.context = mContext;
    }
    public void setOnITEMClickListener(OnItemClick onITEMClickListener) {
        this.onItemClick = onITEMClickListener;
    }
    @NonNull
    @Override
    public SeeMoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view, viewGroup, false);
        return new SeeMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeeMoreViewHolder seeMoreViewHolder, int i) {
        seeMoreViewHolder.nameView.setText(datas.get(i).businessName);
        entity =datas.get(i) ;
        // A new tag adapter is made on every bind, so the open state is not kept: a rebound or
        // recycled row starts collapsed, matching the expand label set on the next line.
        KeyWordAdapter productAdapter = new KeyWordAdapter(context);
        seeMoreViewHolder.openTv.setText("展开");
        seeMoreViewHolder.rl_item.setTagCheckedMode(0);
        seeMoreViewHolder.rl_item.setAdapter(productAdapter);
        // The product list is handed over as is; KeyWordAdapter keeps the same list object.
        productAdapter.setData(datas.get(i).getProducts());
        seeMoreViewHolder.rl_item.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                parent.getAdapter().getView(position, null,null);
                // The tapped position indexes the business's full product list; this lines up with
                // the shown tags because the collapsed view shows the first four in order.
                String tag = datas.get(i).getProducts().get(position).getName();
                ToastUtil.show(tag);
            }
        });

        seeMoreViewHolder.openTv.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                ToastUtil.show(datas.get(i).businessName);
                Log.d("endEnyity","======"+datas.get(i).getProducts().size());
                // The current label decides the direction: the expand label switches to collapse
                // and opens the tag adapter, and the collapse label switches back and closes it.
                if (seeMoreViewHolder.openTv.getText().toString().equals("展开")) {
                        seeMoreViewHolder.openTv.setText("收起");
                        entity = datas.get(i);
                        productAdapter.setOpen(true);
                    } else {
                        seeMoreViewHolder.openTv.setText("展开");
                        endEnyity = datas.get(i);
                        productAdapter.setOpen(false);
                    }

                }
            });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public interface OnItemClick {
        public void onItemClick(int position);
    }
    /**
     * Holds the business name, the expand/collapse label and the tag layout, all looked up by id
     * once when the holder is created.
     */
    class SeeMoreViewHolder extends  RecyclerView.ViewHolder {
        TextView nameView,openTv;
        FlowTagLayout rl_item;
        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.model_name);
            openTv = itemView.findViewById(R.id.open_tv);
            rl_item = itemView.findViewById(R.id.ftl_list);
            ButterKnife.bind(itemView);
        }
    }
    /**
     *  数据适配器
     */

    KeyWordAdapter productAdapter = null;
    public class KeyWordAdapter extends BaseAdapter {
        private Context mContext;
        private int currentItem = -1;
        private List<HjzProductEntity> mHistoryList = new ArrayList<>();
        private boolean mOpen = false ;

        /**
         * Redraws so that getCount applies the new limit straight away.
         */
        public void setOpen(boolean boole) {
            mOpen = boole;
            notifyDataSetChanged();
        }
        public KeyWordAdapter(Context context){
            mContext = context;
        }
            @Override
            public int getCount() {

                // While closed, lists longer than four show only the first four, and lists of four
                // or fewer show all items whatever mOpen is; e.g. seven products give 4 closed and
                // 7 open, three products give 3 either way.
                int size = 4;
                if (mHistoryList.size() > 4) {
                    size = mOpen == false ? size : mHistoryList.size();
                } else {
                    size = mHistoryList.size();
                }
                return size;
            }
            @Override
            public Object getItem(int i) {
                return mHistoryList.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                // A new tag view is inflated per call, and only the product name is shown.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_tag);
                textView.setText(mHistoryList.get(i).getName());
                return view;
            }


        /**
         * Keeps the given list itself, not a copy, and redraws.
         */
        public void setData(List<HjzProductEntity> datas) {
            mHistoryList = datas;
            notifyDataSetChanged();
        }
    }

}

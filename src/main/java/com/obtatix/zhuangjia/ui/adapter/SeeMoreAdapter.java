/*
 * Shows a list of businesses, each with its name, a flow of product tags, and an 展开/收起 button that
 * expands or collapses the tags. Each bind makes a fresh KeyWordAdapter for the row's products.
 * That adapter shows at most four tags until setOpen(true) lets it show them all. Tapping a tag
 * toasts its product name. Tapping the button toasts the business name and flips both the label
 * and the tag adapter's open state.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.javabean.BusinessEntity;
import com.obtatix.zhuangjia.javabean.ProductEntity;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.SeeMoreViewHolder> {


    private Context context;
    private List<BusinessEntity> datas;
    private static final int TYPE_NORMAL = 0;//正常状态
    private static final int TYPE_SEE_MORE = 1, TYPE_HIDE = 2;//展开
    private OnItemClick onItemClick;
    private boolean mOpen = false;
    private BusinessEntity endEnyity;
    private SearchHotAdapter hotAdapter;
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();


    public SeeMoreAdapter(Context mContext, List<BusinessEntity> mList) {
        datas = mList;
        this.context = mContext;

    }


    @NonNull
    @Override
    public SeeMoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view, viewGroup, false);
        return new SeeMoreViewHolder(view);
    }

    KeyWordAdapter productAdapter = null;

    @Override
    public void onBindViewHolder(@NonNull SeeMoreViewHolder seeMoreViewHolder, int position) {
        seeMoreViewHolder.nameView.setText(datas.get(position).businessName);
        seeMoreViewHolder.openTv.setText("展开");
        // Requires each business to have at least one product, since get(0) on an empty list
        // throws.
        datas.get(position).products.get(0).getName();
        // The button's listener captures this local adapter, so the toggle changes this row's tags
        // only.
        KeyWordAdapter productAdapter = new KeyWordAdapter(context);
        seeMoreViewHolder.rl_item.setTagCheckedMode(0);
        seeMoreViewHolder.rl_item.setAdapter(productAdapter);
        productAdapter.setData(datas.get(position).getProducts());
        seeMoreViewHolder.rl_item.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int tagPosition) {


                parent.getAdapter().getView(tagPosition, null, null);
                // tagPosition indexes the business's full product list; while closed only
                // positions 0 to 3 are shown, so the index stays within the list.
                String tag = datas.get(position).getProducts().get(tagPosition).getName();
                ToastUtil.show(tag);
            }
        });


        seeMoreViewHolder.openTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 打开
                ToastUtil.show(datas.get(position).businessName);
                Log.d("endEnyity", "======" + datas.get(position).getProducts().size());
                // The toggle state comes from the button's label, which must read exactly 展开 to
                // expand. Every bind resets it to 展开, as its fresh tag adapter starts closed.
                if (seeMoreViewHolder.openTv.getText().toString().equals("展开")) {
                    seeMoreViewHolder.openTv.setText("收起");
                    productAdapter.setOpen(true);
                } else {
                    seeMoreViewHolder.openTv.setText("展开");
                    endEnyity = datas.get(position);
                    productAdapter.setOpen(false);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }


    public void setOnITEMClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }


    /**
     * Finds the name, the toggle button and the tag layout by id once per inflated row.
     */
    class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, openTv;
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
     * 产品标签Adapter
     */
    public class KeyWordAdapter extends BaseAdapter {

        private Context mContext;
        private int currentItem = -1;
        /**
         * Starts empty, so getCount returns 0 until setData supplies products.
         */
        private List<ProductEntity> mHistoryList = new ArrayList<>();
        /**
         * Shadows the outer adapter's mOpen; only this flag decides how many tags are shown.
         */
        private boolean mOpen = false;


        public KeyWordAdapter(Context context) {
            mContext = context;
        }

        /**
         * Redraws the tag layout so the new count from getCount takes effect.
         */
        public void setOpen(boolean open) {
            mOpen = open;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // More than four products are capped at four while closed. For example, 7 products
            // show 4 tags when closed and 7 when open, while 3 products show 3 either way.
            return mHistoryList.size() > 4 ? mOpen ? mHistoryList.size() : 4 : mHistoryList.size();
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflates a new tag view on every call and ignores the convert view; with a null
            // parent, the layout root's parameters are not applied.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
            TextView textView = v.findViewById(R.id.tv_tag);
            String name = mHistoryList.get(position).getName();
            textView.setText(name);
            return v;
        }

        /**
         * Stores the list by reference. getView indexes it up to the count that getCount takes
         * from this same list.
         */
        public void setData(List<ProductEntity> historyList) {
            mHistoryList = historyList;
            notifyDataSetChanged();
        }
    }


}

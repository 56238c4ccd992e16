/*
 * Drop-down filter popup that lists SelectEntity options in a RecyclerView and reports the tapped
 * one. Rows are drawn either as a list with a check mark or as a grid with a coloured name, chosen
 * by the shared isGrid flag when holders are created and bound. When isEqual is false and the
 * parent position is 1, a tab indicator switches among area, style and other data, and
 * setStyleData and setOtherData must be called before those tabs are tapped. A tap clears every
 * selection in the current list, marks the tapped entry, redraws, notifies the listener and
 * dismisses.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectPopWindow extends MyPopupWindow {
    private Context mContext;
    private boolean isGrid = false;//是否网格布局的
    private boolean isEqual = false;//是否平均分布

    private RecyclerView mRv;
    private SelectAdapter mAdapter;
    private ArrayList<SelectEntity> mAreaData;
    private ArrayList<SelectEntity> mStyleData;
    private ArrayList<SelectEntity> mOtherData;

    /**
     * Used only for the first list; tab switches install their own layout managers.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private OnItemClickListener listener;
    /**
     * Passed back unchanged to the listener so the caller knows which filter this popup serves;
     * the value 1 together with isEqual false also enables the tabs.
     */
    private int mParentPosition;
    private String[] mTitleAry;


    public SelectPopWindow(Context context, ArrayList<SelectEntity> data,
                           int parentPosition, RecyclerView.LayoutManager layoutManager,
                           boolean isGrid, String[] title, boolean isEqual) {
        super(context);
        mContext = context;
        mParentPosition = parentPosition;
        mAreaData = data;
        mLayoutManager = layoutManager;
        this.isGrid = isGrid;
        this.isEqual = isEqual;
        mTitleAry = title;

        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The tab listener refers to mRv and mAdapter, which are assigned further down in init;
        // this works because the listener only runs on a later tap.
        if(!isEqual && (mParentPosition == 1)) {
            CustomIndicator indicator = (CustomIndicator) contentView.findViewById(R.id.indicator);
            indicator.setVisibility(View.VISIBLE);
            indicator.setTabText(mTitleAry);
            indicator.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.base13dp));
            indicator.setUnderlineColor(mContext.getResources().getColor(R.color.line_color));
            indicator.setUnderlineHeight(1);
            indicator.setOnTabClickListener(new CustomIndicator.OnTabClickListener() {
                @Override
                public void onTabClick(View view, int position) {
                    switch (position) {
                        case 0: {
                            // isGrid is set before the new adapter is attached because
                            // onCreateViewHolder reads it to pick the row layout and holder type.
                            // The adapter on screen is a fresh one, while mAdapter is pointed at
                            // the same list because clearSelect and the row click handler read the
                            // current data through mAdapter.
                            isGrid = true;
                            mRv.setLayoutManager(new GridLayoutManager(mContext, 4));
                            mRv.setAdapter(new SelectAdapter(mAreaData));
                            mAdapter.setData(mAreaData);
                        }
                        break;
                        case 1: {
                            isGrid = false;
                            mRv.setLayoutManager(new LinearLayoutManager(mContext));
                            mRv.setAdapter(new SelectAdapter(mStyleData));
                            mAdapter.setData(mStyleData);
                        }
                        break;
                        case 2: {
                            isGrid = false;
                            mRv.setLayoutManager(new LinearLayoutManager(mContext));
                            mRv.setAdapter(new SelectAdapter(mOtherData));
                            mAdapter.setData(mOtherData);
                        }
                        break;
                    }

                }
            });
        }

        // mRv must be assigned here, before the first adapter is attached below.
        mRv = (RecyclerView) contentView.findViewById(R.id.lv);
        contentView.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPopWindow.this.dismiss();
            }
        });

        // The first list uses the caller's layout manager with the area data, so the isGrid passed
        // to the constructor should match that manager's style.
        mRv.setLayoutManager(mLayoutManager);
        mAdapter = new SelectAdapter(mAreaData);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Acts as a toggle: it shows below parent when hidden and dismisses when already showing.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int parentPosition, int childPosition, String name,
                         boolean isGrid);
    }

    /**
     * Click handling lives in this holder so grid holders inherit it.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;

        public SelectViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            check = (ImageView) itemView.findViewById(R.id.iv_check);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first leaves exactly one selected entry in the current list after
                    // the next line runs.
                    clearSelect();

                    // The position comes from the attached adapter but indexes mAdapter's list;
                    // this works because both adapters hold the same list after every tab switch
                    // and every tap.
                    int position = getAdapterPosition();
                    mAdapter.getData().get(position).isSelect = true;

                    ArrayList<SelectEntity> aryData = mAdapter.getData();
                    // Attaching a new adapter over the same list makes every row bind again and
                    // show the new selection.
                    mRv.setAdapter(new SelectAdapter(aryData));

                    if (listener != null) {
                        listener.onItemClick(v, mParentPosition, position,
                                mAdapter.getData().get(position).name, isGrid);
                    }
                    SelectPopWindow.this.dismiss();
                }
            });
        }
    }

    public class SelectGridViewHolder extends SelectViewHolder {
        /**
         * gridName is the same tv_name view as name, looked up again for grid rows.
         */
        TextView gridName;

        public SelectGridViewHolder(View itemView) {
            super(itemView);
            gridName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Resets the isSelect flag on every entry of mAdapter's current list; entries in the other
     * tabs' lists keep their flags.
     */
    private void clearSelect() {
        Iterator<SelectEntity> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            SelectEntity se = iterator.next();
            se.isSelect = false;
        }
    }

    private class SelectAdapter extends RecyclerView.Adapter<SelectViewHolder> {
        private ArrayList<SelectEntity> data;

        public SelectAdapter(ArrayList<SelectEntity> data) {
            this.data = data;
        }

        @Override
        public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder type follows isGrid at creation time, so the flag has to be updated
            // before an adapter is attached.
            return !isGrid ? new SelectViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_select_pop_linear, parent, false)) :
                    new SelectGridViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_select_pop_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(final SelectViewHolder holder, int position) {
            SelectEntity se = data.get(position);
            // List rows show or hide the check image and switch the name colour; grid rows have no
            // check and mark a selection by text colour only.
            if (!isGrid) {
                holder.name.setText(se.name);
                if (se.isSelect) {
                    holder.check.setVisibility(View.VISIBLE);
                    holder.name.setTextColor(mContext.getResources()
                            .getColor(R.color.text_green1));
                    holder.check.setImageDrawable(mContext.getResources()
                            .getDrawable(R.drawable.ic_duigou));
                } else {
                    holder.name.setTextColor(mContext.getResources()
                            .getColor(R.color.colorFontGray));
                    holder.check.setVisibility(View.GONE);
                }
            } else {
                ((SelectGridViewHolder) holder).gridName.setText(se.name);
                if (se.isSelect) {
                    ((SelectGridViewHolder) holder).gridName.setTextColor(Color.parseColor("#ff6766"));
                } else {
                    ((SelectGridViewHolder) holder).gridName.setTextColor(mContext.getResources()
                            .getColor(R.color.colorFontGray));
                }
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(ArrayList<SelectEntity> data) {
            this.data = data;
            this.notifyDataSetChanged();
        }

        public ArrayList<SelectEntity> getData() {
            return data;
        }
    }

    /**
     * Data for tabs 1 and 2; it must be set before those tabs are tapped, since the adapter reads
     * its size at once.
     */
    public void setStyleData(ArrayList<SelectEntity> data) {
        mStyleData = data;
    }

    public void setOtherData(ArrayList<SelectEntity> data) {
        mOtherData = data;
    }

}

/*
 * Backs one page of a paged icon grid. Each instance sees the whole list but only the slice for
 * page curIndex, and a page position maps to a list index by adding curIndex * pageSize. getView
 * builds each cell in code, a vertical LinearLayout with a 40dp icon over 12sp text, and reuses
 * cells through convertView.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * One page of a paged icon menu: the entries of page curIndex (pageSize to a page), each an icon
 * over its name. Position p on the page is entry p + curIndex * pageSize of the list.
 */
public class GridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Model> mDatas;
    private final int curIndex;
    private final int pageSize;

    public GridViewAdapter(Context context, List<Model> datas, int curIndex, int pageSize) {
        mContext = context;
        mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Counts the entries left from this page's start onward. With 10 entries and a pageSize of
        // 8, page 0 has 10 left and shows 8, page 1 has 2 and shows 2, and page 2 has -6 and shows
        // 0.
        int left = mDatas.size() - curIndex * pageSize;
        return Math.max(0, Math.min(left, pageSize));
    }

    @Override
    public Model getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list-wide indexes, so ids stay distinct across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled cell was built by this method, so the cast and the child indexes 0 (icon)
        // and 1 (name) hold.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            // Converts dp to pixels: at a density of 2.0, the 8dp padding becomes 16px and the
            // icon becomes 80px square.
            float density = mContext.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            ImageView icon = new ImageView(mContext);
            cell.addView(icon, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            TextView name = new TextView(mContext);
            name.setTextSize(12);
            name.setTextColor(Color.parseColor("#333333"));
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
        }
        // Binding runs for fresh and reused cells alike, so a recycled cell never keeps an old
        // icon or name.
        Model model = getItem(position);
        ((ImageView) cell.getChildAt(0)).setImageResource(model.getIconRes());
        ((TextView) cell.getChildAt(1)).setText(model.getName());
        return cell;
    }
}

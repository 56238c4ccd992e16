/*
 * Feeds a ListView with the defineName of each ArrayDTO and colours each row as selected or not.
 * Selection is tracked by name in listName. getView toggles a name there whenever it draws a row
 * that the ListView reports as checked, then joins listName into the comma-separated name string
 * that picks each row's colours. Neither setData nor clearData resets listName, so selected names
 * carry over when the data is replaced.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity1;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddress1Adapter extends BaseAdapter {
    private Activity         mContext;
    private int              mFindPos = -1;
    private int              mClickPos = -1;
    private List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> mData;
    private List<String> list=new ArrayList<>();
    private List<String> listName=new ArrayList<>();
    private String name="";


    public ChooseAddress1Adapter(Activity context, List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> list) {
        mContext = context;
        // The constructor keeps the caller's list itself, so calling clearData on it also empties
        // the caller's list. The setData overloads hold a clone instead.
        mData = list;
    }

    public void setData(ArrayList<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> list, int clickPosition) {
        // ArrayList.clone copies the list but not its elements, so later adds or removes in the
        // caller's list do not reach the adapter.
        mData = (List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO>) list.clone();
        mClickPos = clickPosition;
        this.notifyDataSetChanged();
    }

    public void setRefreshData(int clickPosition) {

        mClickPos = clickPosition;
        this.notifyDataSetChanged();
    }

    /**
     * 清空当前列表数据
     */
    public void clearData() {
        if (mData != null) {
            // Null data is skipped here, and getCount then reports 0.
            mData.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when convertView is null, so recycled rows are reused. The holder
        // stored as the tag saves a findViewById on each redraw.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_counties, parent, false);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            //取出保存的ViewHolder对象
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(mData.get(position).defineName);
        // Only a ListView parent can report a checked state, so any other parent leaves listName
        // unchanged. The toggle runs on every call for a checked row, redraws included.
        if (parent instanceof ListView && ((ListView) parent).isItemChecked (position)) {
            if (listName.contains(mData.get(position).defineName)) {
                listName.remove(mData.get(position).defineName);
            }else {
                listName.add(mData.get(position).defineName);
            }
        }
        // name is rebuilt from scratch on each call. For listName ["X","Y"] it becomes "X,Y,",
        // including the trailing comma.
        name="";
        for (String string:listName) {
            name+=string+",";
        }
        // A row gets the selected colours when its name occurs anywhere inside the joined string.
        // Both branches set both the text colour and the background so that a recycled row never
        // keeps another row's colours.
        if (name.equals(mData.get(position).defineName) || name.contains(mData.get(position).defineName)){
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            viewHolder.tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            viewHolder.tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F8FB));
        }
        return convertView;
    }
    class ViewHolder {
        public TextView tv_name;
    }

    public void setData(ArrayList<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> list) {
        // This is the same shallow clone as the two-argument setData, but it leaves mClickPos
        // untouched.
        mData= (List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO>) list.clone();
        this.notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        mClickPos=position;
        this.notifyDataSetChanged();
    }
}

/*
 * Lists bank names from a string array in a ListView with a checkbox per row; at most one row is
 * checked, the one whose index equals mChoosePosition. setCheckBox and setmData each store their
 * value and redraw.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

/**
 * The bank names to pick from, the chosen one checked (none until setCheckBox).
 */
public class CrowdChooseBankAdapter extends BaseAdapter {

    private Context context;
    private String[] mData;
    /**
     * -1 matches no row index, so every checkbox starts unchecked.
     */
    private int mChoosePosition = -1;

    public CrowdChooseBankAdapter(Context context, String[] mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setCheckBox(int mChoosePosition) {
        this.mChoosePosition = mChoosePosition;
        notifyDataSetChanged();
    }

    public void setmData(String[] mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The array must be non-null, since its length is read directly.
        return mData.length;
    }

    @Override
    public Object getItem(int i) {
        return mData[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_have_bank, viewGroup, false);
        }
        CheckBox cbChooseBank = (CheckBox) convertView.findViewById(R.id.cb_choose_bank);
        TextView tvBankName = (TextView) convertView.findViewById(R.id.tv_have_bank_name);
        // Set on every call, true or false, because a recycled row could still show the previous
        // row's check; e.g. after setCheckBox(1) only row 1 is checked.
        cbChooseBank.setChecked(position == mChoosePosition);
        tvBankName.setText(mData[position]);
        return convertView;
    }
}

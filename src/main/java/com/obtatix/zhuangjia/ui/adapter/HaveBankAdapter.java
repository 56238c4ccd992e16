/*
 * Lists saved bank cards in a BaseAdapter, each row showing the bank name, the card number's last
 * four digits and a checkbox. The selection is a single index, mChoosePosition, which starts at 0
 * so the first card is checked. setCheckBox moves that index and rebinds the rows. getView reuses
 * row views through a ViewHolder stored in the view's tag.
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
import com.obtatix.zhuangjia.javabean.BankEntity;

import java.util.ArrayList;

public class HaveBankAdapter extends BaseAdapter {


    private Context context;
    private ArrayList<BankEntity.ObjBean> mData;

    public HaveBankAdapter(Context context, ArrayList<BankEntity.ObjBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * Any int is accepted; an index outside the list leaves every box unchecked.
     */
    public void setCheckBox(int mChoosePosition) {
        this.mChoosePosition = mChoosePosition;
        notifyDataSetChanged();
    }

    public void setmData(ArrayList<BankEntity.ObjBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mData is used without a null check, so the constructor and setmData must receive a list.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private int mChoosePosition = 0;


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;

        // Rows are inflated once and then reused; the holder caches both views so later binds skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_have_bank, viewGroup, false);
            holder.cb_choose_bank = convertView.findViewById(R.id.cb_choose_bank);
            holder.tv_have_bank_name = convertView.findViewById(R.id.tv_have_bank_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The checked state is set in both branches because a reused row may still show the
        // previous row's state.
        if (position == mChoosePosition) {
            holder.cb_choose_bank.setChecked(true);
        } else {
            holder.cb_choose_bank.setChecked(false);
        }

        // only the last four digits of the card number are shown
        String bankNo = mData.get(position).getBankNo();
        // getBankNo must return at least four characters; "12345678" gives "5678", and the label
        // reads the bank name followed by "(5678)".
        bankNo = bankNo.substring(bankNo.length() - 4, bankNo.length());

        holder.tv_have_bank_name.setText(mData.get(position).getBankName() + "(" + bankNo + ")");

        return convertView;
    }

    public class ViewHolder {
        public CheckBox cb_choose_bank;
        public TextView tv_have_bank_name;
    }
}

/*
 * A popup that lists the strings in ary and reports which row was tapped. The constructor inflates
 * the layout and wires the RecyclerView adapter so that a tap dismisses the popup before calling
 * OnBottomItemClickListener with the view and position. It then configures the window, and
 * showPopupWindow toggles it below an anchor view.
 */
package com.obtatix.zhuangjia.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.PopupMasterChooseAdapter;

public class MasterChoosePopWindow extends PopupWindow {

    private OnBottomItemClickListener onBottomItemClickListener;

    @SuppressLint("InflateParams")
    public MasterChoosePopWindow(Activity context, final String[] ary) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.popupwindow_master, null);
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupMasterChooseAdapter adapter = new PopupMasterChooseAdapter(context, ary);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                dismiss();
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        setContentView(content);
        // Both dimensions wrap the content, so the popup takes the size the list measures to.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a touch outside the popup, or the back key,
        // close it; the transparent background set below lets the area around the list show
        // through.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
    }

    public interface OnBottomItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l) {
        this.onBottomItemClickListener = l;
    }

    public void showPopupWindow(View parent) {
        // Calling this while the popup is showing closes it instead, so repeated taps on one
        // anchor alternate between open and closed.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }
}

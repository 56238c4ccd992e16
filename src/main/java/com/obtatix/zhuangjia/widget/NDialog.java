/*
 * Builds an AlertDialog from values gathered by chained setters; the choice form gets the title
 * and a list, the confirm form gets the title, the message and two buttons. create reads the
 * fields when it runs, and the list views and click handlers read the field values at draw and tap
 * time, so changes made after create still show there. Each create call builds a new dialog and
 * view tree, so one builder can make several dialogs. Every tap dismisses the dialog before
 * calling the matching listener.
 */
package com.obtatix.zhuangjia.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Builder of two plain dialogs: create(100) a confirm dialog (title, message, 取消 and 确定; the
 * OnConfirmListener hears 0 for 取消 and 1 for 确定), create(300) a choice dialog (title and a list
 * of items, the one at choosePos marked; the OnChoiceListener hears the tapped item). Either
 * closes after the tap. Text sizes are in pixels.
 */
public class NDialog {
    /**
     * create treats any type other than CHOICE as a confirm dialog, so this value is never
     * compared.
     */
    private static final int CONFIRM = 100;
    private static final int CHOICE = 300;

    private final Context mContext;
    private String title, message;
    private int titleSize, messageSize, buttonSize;
    /**
     * Default true: everything is centered, and the dialog can be dismissed with back or an
     * outside touch.
     */
    private boolean titleCenter = true, messageCenter = true, buttonCenter = true, cancleable = true;
    private int messageColor = Color.parseColor("#333333");
    private int positiveTextColor = Color.parseColor("#333333"), negativeTextColor = Color.parseColor("#999999");
    /**
     * With no items set, the choice list has no rows.
     */
    private String[] items = new String[0];
    /**
     * Positions start at 0, so -1 marks no item.
     */
    private int choosePos = -1;
    private int itemGravity = Gravity.CENTER;
    private int itemColor = Color.parseColor("#333333");
    private int dividerColor = Color.parseColor("#c1c1c1");
    private boolean hasDivider;
    /**
     * When set, this adapter supplies the rows and its own views, so itemGravity, itemColor and
     * choosePos have no effect on them.
     */
    private ListAdapter adapter;
    private OnConfirmListener onConfirmListener;
    private OnChoiceListener onChoiceListener;

    public NDialog(Context context) {
        mContext = context;
    }

    public NDialog setTitle(String title) { this.title = title; return this; }
    public NDialog setTitleSize(int px) { this.titleSize = px; return this; }
    public NDialog setTitleCenter(boolean center) { this.titleCenter = center; return this; }
    public NDialog setMessage(String message) { this.message = message; return this; }
    public NDialog setMessageSize(int px) { this.messageSize = px; return this; }
    public NDialog setMessageCenter(boolean center) { this.messageCenter = center; return this; }
    public NDialog setMessageColor(int color) { this.messageColor = color; return this; }
    public NDialog setPositiveTextColor(int color) { this.positiveTextColor = color; return this; }
    public NDialog setNegativeTextColor(int color) { this.negativeTextColor = color; return this; }
    public NDialog setButtonCenter(boolean center) { this.buttonCenter = center; return this; }
    public NDialog setButtonSize(int px) { this.buttonSize = px; return this; }
    public NDialog setCancleable(boolean cancleable) { this.cancleable = cancleable; return this; }
    public NDialog setItems(String[] items) { this.items = items; return this; }
    public NDialog setChoosePos(int choosePos) { this.choosePos = choosePos; return this; }
    public NDialog setItemGravity(int gravity) { this.itemGravity = gravity; return this; }
    public NDialog setItemColor(int color) { this.itemColor = color; return this; }
    public NDialog setDividerColor(int color) { this.dividerColor = color; return this; }
    public NDialog setHasDivider(boolean hasDivider) { this.hasDivider = hasDivider; return this; }
    /** A list adapter shown in place of the items; null keeps the items. */
    public NDialog setAdapter(ListAdapter adapter) { this.adapter = adapter; return this; }
    public NDialog setOnConfirmListener(OnConfirmListener l) { this.onConfirmListener = l; return this; }
    public NDialog setOnChoiceListener(OnChoiceListener l) { this.onChoiceListener = l; return this; }

    public AlertDialog create(int type) {
        // The dialog exists before its content so that the click handlers built below can dismiss
        // it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(cancleable);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The title's bottom padding of pad/2 and the message's top padding of pad/2 add up to one
        // full pad between them.
        int pad = dp(16);
        if (title != null) {
            TextView t = text(title, titleSize, Color.parseColor("#333333"), titleCenter);
            t.setPadding(pad, pad, pad, pad / 2);
            root.addView(t);
        }
        if (type == CHOICE) {
            ListView list = new ListView(mContext);
            if (hasDivider) {
                list.setDivider(new ColorDrawable(dividerColor));
                list.setDividerHeight(1);
            } else {
                list.setDividerHeight(0);
            }
            // getView is overridden, so resource id 0 is never inflated. Every call builds a fresh
            // TextView from the current item fields.
            list.setAdapter(adapter != null ? adapter : new ArrayAdapter<String>(mContext, 0, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = new TextView(mContext);
                    tv.setText(getItem(position));
                    // The chosen horizontal gravity is kept and the text is centered vertically.
                    // Example: Gravity.START gives left-aligned text centered in the row's height.
                    tv.setGravity(itemGravity | Gravity.CENTER_VERTICAL);
                    tv.setTextColor(position == choosePos ? Color.parseColor("#4CC32C") : itemColor);
                    // This size is in sp, unlike the pixel sizes used by text().
                    tv.setTextSize(16);
                    tv.setPadding(dp(16), dp(12), dp(16), dp(12));
                    return tv;
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog is dismissed before the listener runs, so the listener can open
                    // another dialog.
                    dialog.dismiss();
                    if (onChoiceListener != null) {
                        // The item is read from the list itself, so rows from a custom adapter are
                        // reported too, by their toString; a null item is passed on as null.
                        Object item = parent.getItemAtPosition(position);
                        onChoiceListener.onClick(item == null ? null : item.toString(), position);
                    }
                }
            });
            root.addView(list);
        } else {
            if (message != null) {
                TextView m = text(message, messageSize, messageColor, messageCenter);
                m.setPadding(pad, pad / 2, pad, pad);
                root.addView(m);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            // When centered, each button gets an equal share of the row (see button()); otherwise
            // the buttons keep their own width and sit at the end.
            buttons.setGravity(buttonCenter ? Gravity.CENTER : Gravity.END);
            // 取消 is added first, so it sits left of 确定; its which is 0 and 确定's is 1.
            buttons.addView(button(dialog, "取消", negativeTextColor, 0));
            buttons.addView(button(dialog, "确定", positiveTextColor, 1));
            root.addView(buttons);
        }
        dialog.setView(root);
        return dialog;
    }

    private TextView button(final AlertDialog dialog, String label, int color, final int which) {
        // Button text is always centered, whatever buttonCenter says.
        TextView b = text(label, buttonSize, color, true);
        b.setPadding(dp(24), dp(12), dp(24), dp(12));
        b.setLayoutParams(buttonCenter ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(which);
                }
            }
        });
        return b;
    }

    private TextView text(String s, int px, int color, boolean center) {
        TextView tv = new TextView(mContext);
        tv.setText(s);
        tv.setTextColor(color);
        // A size of 0 or less, the default of unset sizes, keeps the TextView's default size.
        if (px > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
        tv.setGravity(center ? Gravity.CENTER : Gravity.START);
        return tv;
    }

    private int dp(int dp) {
        // Truncates to whole pixels. Example: 16dp at density 1.5 is 24 and at 2.625 is 42.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }

    public interface OnConfirmListener {
        /** @param which 1 for 确定, 0 for 取消 */
        void onClick(int which);
    }

    public interface OnChoiceListener {
        /**
         * which is the tapped row's position in the list.
         */
        void onClick(String item, int which);
    }
}

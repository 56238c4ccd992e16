/*
 * A horizontal form row built in code: a label with a fixed style, then an EditText that takes the
 * remaining width. Both texts come from the itemTitle and itemHint attributes when the row is
 * inflated from XML; with the one-argument constructor both are empty. The EditText carries id
 * R.id.et, so callers find it with findViewById.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

/**
 * One row of a contract form: its label (attribute itemTitle) and an input field with id R.id.et
 * (hint from attribute itemHint), which the screen looks up to read and fill.
 */
public class ContractCustomItem extends LinearLayout {

    public ContractCustomItem(Context context) {
        this(context, null);
    }

    public ContractCustomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels: at density 3 this gives 36 px left and right, 18 px top and bottom, and
        // a label at least 288 px wide.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContractCustomItem);
        String title = a.getString(R.styleable.ContractCustomItem_itemTitle);
        String hint = a.getString(R.styleable.ContractCustomItem_itemHint);
        // Recycling hands the TypedArray back to the system, so both strings are read before it.
        a.recycle();

        TextView label = new TextView(context);
        label.setText(TextUtils.isEmpty(title) ? "" : title);
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setMinWidth(pad * 8);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        EditText et = new EditText(context);
        et.setId(R.id.et);
        et.setHint(hint);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A null background removes the field's default underline so it blends into the row.
        et.setBackground(null);
        // Width 0 with weight 1 gives the field all the space the label leaves.
        addView(et, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}

/*
 * Centred single-line text title with side padding that shows mSelectedColor when selected and
 * mNormalColor otherwise. Both colours start at 0 until set. The setters do not repaint, so a new
 * colour appears only at the next onSelected or onDeselected call.
 */
package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.obtatix.zhuangjia.widget.magicindicator.buildins.UIUtil;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Title text in the normal colour, or the selected colour while its page is selected. */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Protected so that subclasses can read both colours in onTransition.
     */
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dp(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * Empty here; ColorTransitionPagerTitleView overrides it to blend the two colours.
     */
    @Override
    public void onTransition(int index, int totalCount, float fraction) {
    }
}

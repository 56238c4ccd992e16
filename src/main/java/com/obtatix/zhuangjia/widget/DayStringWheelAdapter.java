package com.obtatix.zhuangjia.widget;

import java.util.List;

/**
 * Items of a {@link WheelView}: the strings of a list, read live, so the wheel shows changes to
 * the list after {@link WheelView#refreshAdapter()}. maxLength is the longest label in characters.
 */
public class DayStringWheelAdapter {
    private final List<String> mItems;
    private final int mMaxLength;

    public DayStringWheelAdapter(List<String> items, int maxLength) {
        mItems = items;
        mMaxLength = maxLength;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public String getItem(int index) {
        if (index < 0 || index >= mItems.size()) {
            return null;
        }
        return mItems.get(index);
    }

    public int getMaximumLength() {
        return mMaxLength;
    }
}

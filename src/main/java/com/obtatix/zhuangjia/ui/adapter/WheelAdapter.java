package com.obtatix.zhuangjia.ui.adapter;

/**
 * Interface for wheel adapters.
 */
public interface WheelAdapter {

    /**
     * Gets items count
     * 
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets id for current position
     * 
     * @param index
     *            the item index
     * @return the id for current position
     */
    public String getCurrentId(int index);

    /**
     * Gets a wheel item by index.
     * 
     * @param index
     *            the item index
     * @return the wheel item text
     */
    public String getItem(int index);

    /**
     * Gets maximum item length.
     * 
     * @return the maximum item length
     */
    public int getMaximumLength();
}

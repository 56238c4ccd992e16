package com.obtatix.zhuangjia.ui.adapter;

/**
 * Room-number adapter of the hotel detail screen. HotelDetailActivity only declares a field of
 * this type and never builds one, so it has no members.
 */
public class RoomsNumAdapter {
}

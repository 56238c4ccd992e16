/*
 * Empty holder class with an empty nested sourceRoomListDTO; neither declares any members.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

public class HjzSourceRoomListBean {
    public static class sourceRoomListDTO {
    }
}

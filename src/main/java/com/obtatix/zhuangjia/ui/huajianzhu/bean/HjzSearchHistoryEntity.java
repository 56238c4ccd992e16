/*
 * Both this class and nested ListBean are empty; neither holds data.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

public class HjzSearchHistoryEntity {
    public static class ListBean {
    }
}

package com.obtatix.zhuangjia.ui.huajianzhu.bean;

/**
 * The customize-order list: the same response as CustomizeListBean, under the name the
 * huajianzhu screens use.
 */
public class HjzCustomizeListBean extends CustomizeListBean {
}

package com.obtatix.zhuangjia.ui.huajianzhu.view;

/**
 * Evaluation of a drawings order ("orderCode" and the design's "uid" extras), from the order list
 * and the order's details.
 */
public class HjzCommentActivity1 extends HjzCommentActivity {
}

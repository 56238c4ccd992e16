package com.obtatix.zhuangjia.ui.huajianzhu.view;

/**
 * Evaluation of a size-change or custom-design order ("orderCode", "uid" and the business type as
 * "title" extras), from those orders' lists and details.
 */
public class HjzCommentActivity2 extends HjzCommentActivity {
}

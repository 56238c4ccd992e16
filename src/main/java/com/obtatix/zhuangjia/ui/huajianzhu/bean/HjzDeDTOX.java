/*
 * Class with no fields or methods; it holds no data.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

public class HjzDeDTOX {
}

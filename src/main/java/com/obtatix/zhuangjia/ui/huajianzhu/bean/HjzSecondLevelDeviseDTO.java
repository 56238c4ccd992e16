/*
 * Class with no fields or methods, so instances carry no data.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

public class HjzSecondLevelDeviseDTO {
}

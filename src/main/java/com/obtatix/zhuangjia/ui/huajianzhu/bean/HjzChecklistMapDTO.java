/*
 * Serializable class with no fields, so every JSON key is dropped.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import java.io.Serializable;

public class HjzChecklistMapDTO implements Serializable {
}

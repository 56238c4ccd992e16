/*
 * Serializable class without fields; Gson ignores every JSON key for it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import java.io.Serializable;

public class HjzHotSolrBean implements Serializable {
}

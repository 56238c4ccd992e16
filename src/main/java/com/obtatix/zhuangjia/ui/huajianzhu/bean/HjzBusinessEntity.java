/*
 * Gson model for one business: its name and a list of HjzProductEntity products.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzBusinessEntity {
    /**
     * There is no getter, so businessName is read from the public field.
     */
    @SerializedName("businessName")
    public String businessName;
    @SerializedName("products")
    public List<HjzProductEntity> products;

    public List<HjzProductEntity> getProducts() {
        return products;
    }
}

/*
 * Gson fills a materialDevice list of MaterialDeviceDTO plus three strings; numeric keys such as
 * selectedNum arrive as text, so a JSON 3 becomes "3". The list has no getter and is read through
 * its public field.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzMaterialDeviceBean {
    @SerializedName("materialDevice")
    public List<MaterialDeviceDTO> materialDevice;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("selectedNum")
    public String selectedNum;
    @SerializedName("selectedPrice")
    public String selectedPrice;

    public String getRemarks() {
        return remarks;
    }

    public String getSelectedNum() {
        return selectedNum;
    }

    public String getSelectedPrice() {
        return selectedPrice;
    }
}

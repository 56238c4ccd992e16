/*
 * Gson model for a materialDevice list whose entries hold a name, a sub-name, a status and a
 * nested list of HjzSubMaterialDeviceDTO items.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HjzCheckDetailBean {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here and callers can pass it where an
     * ArrayList is required.
     */
    @SerializedName("materialDevice")
    public ArrayList<MaterialDeviceDTO> materialDevice;

    public static class MaterialDeviceDTO {
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("subMaterialDevice")
        public List<HjzSubMaterialDeviceDTO> subMaterialDevice;
        @SerializedName("subName")
        public String subName;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public List<HjzSubMaterialDeviceDTO> getSubMaterialDevice() {
            return subMaterialDevice;
        }

        public String getSubName() {
            return subName;
        }
    }
}

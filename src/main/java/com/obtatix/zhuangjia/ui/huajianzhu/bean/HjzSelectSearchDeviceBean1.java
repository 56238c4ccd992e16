/*
 * Decodes the same searchDevice key as HjzSelectSearchDeviceBean but keeps only type and the
 * devise groups, each grouping HjzDeBean items under a type. There are no setters. Getters return
 * "" for a null type and a new empty list, never stored, for a null devise or de list.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
* 品类搜索
* */
public class HjzSelectSearchDeviceBean1 implements Serializable {

    @SerializedName("searchDevice")
    public List<SearchDeviceDTO> searchDevice;

    public static class SearchDeviceDTO implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("devise")
        public List<DeviseDTO> devise;

        public String getType() {
            return type == null ? "" : type;
        }

        public List<DeviseDTO> getDevise() {
            return devise == null ? new ArrayList<>() : devise;
        }

        public static class DeviseDTO implements Serializable {

            @SerializedName("type")
            public String type;
            @SerializedName("de")
            public List<HjzDeBean> de;

            public String getType() {
                return type == null ? "" : type;
            }

            public List<HjzDeBean> getDe() {
                return de == null ? new ArrayList<>() : de;
            }
        }
    }
}

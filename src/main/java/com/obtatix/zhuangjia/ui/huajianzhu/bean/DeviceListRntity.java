/*
 * Gson target for a response carrying a deviceList array. Each element's JSON keys map onto
 * same-named string fields of DeviceListDTO, which are readable directly or through getters.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListRntity {
    /**
     * Left null when the response has no deviceList key, so callers check before iterating.
     */
    @SerializedName("deviceList")
    public List<DeviceListDTO> deviceList;

    /**
     * All seven fields are strings, and a missing key leaves its field null.
     */
    public static class DeviceListDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("pic")
        public String pic;
        @SerializedName("secondLevelName")
        public String secondLevelName;
        @SerializedName("selectedContent")
        public String selectedContent;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getSecondLevelName() {
            return secondLevelName;
        }

        public String getSelectedContent() {
            return selectedContent;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }
    }
}

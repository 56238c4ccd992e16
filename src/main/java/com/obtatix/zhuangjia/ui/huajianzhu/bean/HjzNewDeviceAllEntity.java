/*
 * Maps a JSON object whose defineList groups entries by a type string. Each group holds an array
 * of ArrayDTO items with codes, names, a show flag, a uid and an Integer zid. There are no
 * getters, so callers read the public fields directly and must null-check each list.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HjzNewDeviceAllEntity implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {

        @SerializedName("array")
        public List<ArrayDTO> array;
        @SerializedName("type")
        public String type;

        public static class ArrayDTO implements Serializable {

            @SerializedName("defineCode")
            public String defineCode;
            @SerializedName("defineName")
            public String defineName;
            @SerializedName("isShow")
            public String isShow;
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("zid")
            public Integer zid;
        }
    }
}

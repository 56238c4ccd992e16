/*
 * Holds a grouped list of defined options. defineList has one entry per type string, and each
 * entry holds an array of items, each with a code, name, show flag, parent code, uid and zid. All
 * values are filled through Gson SerializedName annotations.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewDeviceAllEntity1 implements Serializable{

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    /**
     * array may be null when a group has no array key. No getter supplies an empty list, so
     * callers must check before iterating.
     */
    public static class DefineListDTO  implements Serializable{
        /**
         * array : [{"defineCode":"xxx","defineName":"xxx","isShow":"xxx","parentCode":"xxx","uid":"xxx","zid":0}]
         * type : xxx
         */

        @SerializedName("type")
        public String type;
        @SerializedName("array")
        public List<ArrayDTO> array;

        public static class ArrayDTO implements Serializable{
            /**
             * defineCode : xxx
             * defineName : xxx
             * isShow : xxx
             * parentCode : xxx
             * uid : xxx
             * zid : 0
             */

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
            /**
             * zid is the only numeric item field. It is a boxed Integer, so it stays null when
             * absent and must be checked before unboxing.
             */
            @SerializedName("zid")
            public Integer zid;
        }
    }
}

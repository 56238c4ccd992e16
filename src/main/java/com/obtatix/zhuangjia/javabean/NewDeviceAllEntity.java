/*
 * Gson-mapped list of grouped entries: each obj item has a type string and an array of entries
 * with code, name and secondLevelName. The @SerializedName keys match the field names, so renaming
 * a Java field keeps the same JSON key.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewDeviceAllEntity {
    /**
     * obj is null if the key is absent, because Gson leaves missing fields at their defaults.
     */
    @SerializedName("obj")
    public List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("array")
        public List<ArrayBean> array;
        @SerializedName("type")
        public String type;

        public List<ArrayBean> getArray() {
            return array;
        }

        public String getType() {
            return type;
        }

        /**
         * Each entry carries its own code, name and secondLevelName; the enclosing type string
         * applies to the whole array.
         */
        public static class ArrayBean {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("secondLevelName")
            public String secondLevelName;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getSecondLevelName() {
                return secondLevelName;
            }
        }
    }
}

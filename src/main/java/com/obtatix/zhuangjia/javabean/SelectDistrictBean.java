/*
 * Gson model of a "list" array of code/name pairs. Unlike most beans here, ListDTO has setters, so
 * entries can be built or edited in code as well as parsed from JSON.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectDistrictBean {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Gson model of a "defineList" array of code/name pairs. Each DefineListDTO exposes defineCode and
 * defineName through plain getters, and an absent array leaves defineList null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectDefineBean {
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO {
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;

        public String getDefineCode() {
            return defineCode;
        }

        public String getDefineName() {
            return defineName;
        }
    }
}

/*
 * Gson model for a modifyStatusNum list of entries with code, name and num, all strings.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzChangeTitleBean {
    @SerializedName("modifyStatusNum")
    public List<ModifyStatusNumDTO> modifyStatusNum;

    public static class ModifyStatusNumDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        /**
         * num is a string, so a count needs parsing before any arithmetic.
         */
        @SerializedName("num")
        public String num;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}

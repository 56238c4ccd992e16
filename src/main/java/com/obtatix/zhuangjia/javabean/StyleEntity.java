/*
 * Unwraps a Gson response shaped {"obj": {"styles": [...]}} into nested beans, each style pairing
 * a defineCode with a defineName.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StyleEntity {
    @SerializedName("obj")
    public ObjBean obj;

    /**
     * Returns null when the response lacks "obj", so reaching the styles needs a null check at
     * each level.
     */
    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("styles")
        public ArrayList<StylesBean> styles;

        public ArrayList<StylesBean> getStyles() {
            return styles;
        }

        public static class StylesBean {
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

            /**
             * defineName is the only value here that can be changed after parsing; defineCode
             * keeps whatever Gson read.
             */
            public void setDefineName(String defineName) {
                this.defineName = defineName;
            }
        }
    }
}

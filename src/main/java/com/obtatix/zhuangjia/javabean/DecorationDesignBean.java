/*
 * Holds a list of design models with pictures, name, style, structure, price text, deposit and
 * share link; both levels are Serializable so the whole object can be serialized.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.ArrayList;

public class DecorationDesignBean implements Serializable {
    public ArrayList<ObjDTO> obj;

    public static class ObjDTO implements Serializable {
        public String mainPic;
        public String modelName;
        public String style;
        public String structure;
        /**
         * The only numeric field; the price next to it is a string.
         */
        public double deposit;
        public String detail;
        public String price;
        public String detialPic;
        public String shareUrl;
        public String modelCode;
    }
}

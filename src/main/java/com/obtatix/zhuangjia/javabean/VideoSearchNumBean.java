/*
 * Wraps a single comment count under an "obj" key. Reading it takes getObj() then getCommentNum(),
 * and either step yields null when its key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class VideoSearchNumBean {
    @SerializedName("obj")
    public ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("commentNum")
        public String commentNum;

        public String getCommentNum() {
            return commentNum;
        }
    }
}

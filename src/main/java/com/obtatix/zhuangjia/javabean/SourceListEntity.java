/*
 * Wraps the JSON array under "sourceList" as a list of SourceListDTO rows. Each row holds only a
 * source code, whose getter returns "" for null and whose setter lets callers assign it.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SourceListEntity implements Serializable {

    @SerializedName("sourceList")
    public List<SourceListDTO> sourceList;

    public static class SourceListDTO implements Serializable{
        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        @SerializedName("sourceCode")
        public String sourceCode;

        public String getSourceCode() {
            return null != sourceCode ? sourceCode : "";
        }
    }
}

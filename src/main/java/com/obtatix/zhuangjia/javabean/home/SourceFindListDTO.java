/*
 * Holds the picture, code and name of one source as strings, each with a getter. Serializable
 * works directly because every field is a String.
 */
package com.obtatix.zhuangjia.javabean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceFindListDTO implements Serializable {
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceName")
    public String sourceName;

    public String getMainPic() {
        return mainPic;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }
}

/*
 * Holds one source report row parsed by Gson. Serializable lets it go through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceReportVO implements Serializable {
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("name")
    public String name;
    @SerializedName("num")
    public String num;
    /**
     * Primitive double, so an absent price reads as 0.0, while num stays a String.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("sourceCode")
    public String sourceCode;

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public String getSourceCode() {
        return sourceCode;
    }
}

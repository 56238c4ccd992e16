/*
 * Gson maps a JSON object's "result" array onto a list of ResultDTO, each holding startDate and
 * endDate as raw, unparsed strings.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DateBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable{
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("endDate")
        public String endDate;
    }
}

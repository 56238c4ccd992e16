/*
 * Maps a "result" object whose "taxiThrough" array Gson turns into TaxiThroughDTO entries, each
 * holding a number and a phone string. Only phone has a getter.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RentOutPayBean {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO {
        @SerializedName("taxiThrough")
        public List<TaxiThroughDTO> taxiThrough;

        public static class TaxiThroughDTO {
            @SerializedName("number")
            public String number;
            @SerializedName("phone")
            public String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}

/*
 * Maps a price response whose "obj" key carries a flat set of Double prices. Seven base names come
 * as a plain and an Orig field, for example rentalPrice and rentalOrigPrice, while twoPrice and
 * threePrice have no Orig counterpart.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceByUserCodeBean implements Serializable
{

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable
    {

        /**
         * All prices are boxed Double, so any key the server omits stays null and must be checked
         * before doing arithmetic.
         */
        @SerializedName("rentalPrice")
        public Double rentalPrice;
        @SerializedName("tracingPrice")
        public Double tracingPrice;
        @SerializedName("allPrice")
        public Double allPrice;
        @SerializedName("renewalPrice")
        public Double renewalPrice;
        @SerializedName("tracingOrigPrice")
        public Double tracingOrigPrice;
        @SerializedName("rentalOrigPrice")
        public Double rentalOrigPrice;
        @SerializedName("threePrice")
        public Double threePrice;
        @SerializedName("twoPrice")
        public Double twoPrice;
        @SerializedName("riskAssessmentPrice")
        public Double riskAssessmentPrice;
        @SerializedName("leaseOrigPrice")
        public Double leaseOrigPrice;
        @SerializedName("riskAssessmentOrigPrice")
        public Double riskAssessmentOrigPrice;
        @SerializedName("allOrigPrice")
        public Double allOrigPrice;
        @SerializedName("leasePrice")
        public Double leasePrice;
        @SerializedName("renewalOrigPrice")
        public Double renewalOrigPrice;
        @SerializedName("ownershipPrice")
        public Double ownershipPrice;
        @SerializedName("ownershipOrigPrice")
        public Double ownershipOrigPrice;
    }
}

/*
 * Wraps one result object holding two strings, contractTemplate and riskWarning, filled from JSON
 * by their @SerializedName keys.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValueAddedServiceBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;


    public static class ResultDTO implements Serializable{

        @SerializedName("contractTemplate")
        public String contractTemplate;
        @SerializedName("riskWarning")
        public String riskWarning;

        /**
         * Both getters give an empty string for null, yet result itself has no getter and may be
         * null.
         */
        public String getContractTemplate() {
            return contractTemplate == null?"":contractTemplate;
        }

        public String getRiskWarning() {
            return riskWarning == null?"":riskWarning;
        }
    }


}

/*
 * Parsed form of a response whose "list" key holds a single object, not an array, of six Boolean
 * flags matched by @SerializedName.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskManagementBean implements Serializable {

    @SerializedName("list")
    public ListDTO list;

    public static class ListDTO implements Serializable {

        /**
         * Boxed Booleans with no getters. A flag absent from the JSON stays null, so testing it
         * directly in an if throws NullPointerException. Boolean.TRUE.equals(flag) treats a null
         * flag as false.
         */
        @SerializedName("riskAssessmentMap")
        public Boolean riskAssessmentMap;
        @SerializedName("rentalDisputesMap")
        public Boolean rentalDisputesMap;
        @SerializedName("ownershipMap")
        public Boolean ownershipMap;
        @SerializedName("leaseInheritanceMap")
        public Boolean leaseInheritanceMap;
        @SerializedName("tracingMap")
        public Boolean tracingMap;
        @SerializedName("renewalProceduresMap")
        public Boolean renewalProceduresMap;

        /**
         * Prints each flag and shows null for absent ones, e.g. riskAssessmentMap=null.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "riskAssessmentMap=" + riskAssessmentMap +
                    ", rentalDisputesMap=" + rentalDisputesMap +
                    ", ownershipMap=" + ownershipMap +
                    ", leaseInheritanceMap=" + leaseInheritanceMap +
                    ", tracingMap=" + tracingMap +
                    ", renewalProceduresMap=" + renewalProceduresMap +
                    '}';
        }
    }
}

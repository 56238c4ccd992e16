/*
 * Gson-parsed holder for three lease-order counts, kept as Strings and read through getters that
 * replace null with an empty string.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListBeanEntity implements Serializable{

    /**
     * Despite its name, list is a single ListDTO object, so the JSON list key must carry an
     * object, not an array, or Gson fails with a syntax error.
     */
    @SerializedName("list")
    public ListDTO list;

    public static class ListDTO implements Serializable{

        //发起的租赁单数量
        @SerializedName("LeaseTypeAllNum")
        public String  LeaseTypeAllNum;
        //待审核的租赁单数量
        @SerializedName("LeaseTypeNum1")
        public String  LeaseTypeNum1;
        //待支付的租赁单数量
        @SerializedName("LeaseTypeNum2")
        public String  LeaseTypeNum2;


        /**
         * Counts stay Strings; a caller needing a number must parse them and handle the "" that a
         * missing count yields.
         */
        public String getLeaseTypeAllNum() {
            return LeaseTypeAllNum==null?"":LeaseTypeAllNum;
        }

        public void setLeaseTypeAllNum(String leaseTypeAllNum) {
            LeaseTypeAllNum = leaseTypeAllNum;
        }

        public String getLeaseTypeNum1() {
            return LeaseTypeNum1==null?"":LeaseTypeNum1;
        }

        public void setLeaseTypeNum1(String leaseTypeNum1) {
            LeaseTypeNum1 = leaseTypeNum1;
        }

        public String getLeaseTypeNum2() {
            return LeaseTypeNum2==null?"":LeaseTypeNum2;
        }

        public void setLeaseTypeNum2(String leaseTypeNum2) {
            LeaseTypeNum2 = leaseTypeNum2;
        }
    }

}

/*
 * Gson-parsed list of lease orders. Each entry's String getters replace null with an empty string,
 * so display code can use the values without null checks.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaseOrderListBean implements Serializable{

    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Returns a new empty ArrayList when the field is null, so items added to that result are not
     * kept in the bean; a non-null list is returned as the same instance.
     */
    public List<ListDTO> getList() {
        return list==null?new ArrayList<>():list;
    }

    public static class ListDTO implements Serializable{

        @SerializedName("createBy")
        public Integer  createBy;
        @SerializedName("createDate")
        public String  createDate;
        @SerializedName("currentProgress")
        public String  currentProgress;
        @SerializedName("customerId")
        public String  customerId;
        @SerializedName("leaseOrderId")
        public String  leaseOrderId;
        @SerializedName("leaseYear")
        public Integer  leaseYear;
        @SerializedName("leaser")
        public String  leaser;
        @SerializedName("status")
        public String  status;
        @SerializedName("tenantry")
        public String  tenantry;
        @SerializedName("userIdentity")
        public String  userIdentity;
        /*房源名字*/
        @SerializedName("sourceName")
        public String  sourceName;
        /*房源id或房屋code*/
        @SerializedName("sourceCode")
        public String  sourceCode;
        /*房源主图*/
        @SerializedName("mainPic")
        public String  mainPic;

        /**
         * Unlike the String getters, getCreateBy and getLeaseYear return the boxed value as is, so
         * they can return null and need a check before unboxing.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        /**
         * Each String getter follows the same rule: null becomes "", and any other value,
         * including an empty string, is passed through unchanged.
         */
        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getCurrentProgress() {
            return currentProgress==null?"":currentProgress;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getLeaseOrderId() {
            return leaseOrderId==null?"":leaseOrderId;
        }

        public Integer getLeaseYear() {
            return leaseYear;
        }

        public String getLeaser() {
            return leaser==null?"":leaser;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getSourceName() {
            return sourceName==null?"":sourceName;
        }

        public String getTenantry() {
            return tenantry==null?"":tenantry;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getUserIdentity() {
            return userIdentity==null?"":userIdentity;
        }
    }
}

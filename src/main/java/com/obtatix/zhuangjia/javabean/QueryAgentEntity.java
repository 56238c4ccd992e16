/*
 * Maps a reply into a single ListBean of agent details through Gson. The "list" key maps to one
 * object here, not an array.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class QueryAgentEntity {
    /**
     * Because the type is ListBean and not a collection, a reply in which "list" is a JSON array
     * makes Gson throw during parsing instead of producing items.
     */
    @SerializedName("list")
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("day")
        public String day;
        @SerializedName("grade")
        public String grade;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("masterCode")
        public String masterCode;
        @SerializedName("masterName")
        public String masterName;
        @SerializedName("phone")
        public String phone;
        /**
         * rentnum, sellnum, day and grade are all kept as Strings, so any numeric comparison on
         * them needs parsing by the caller.
         */
        @SerializedName("rentnum")
        public String rentnum;
        @SerializedName("sellnum")
        public String sellnum;
        @SerializedName("serviceScope")
        public String serviceScope;

        public String getCompanyName() {
            return companyName;
        }

        public String getDay() {
            return day;
        }

        public String getGrade() {
            return grade;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRentnum() {
            return rentnum;
        }

        public String getSellnum() {
            return sellnum;
        }

        public String getServiceScope() {
            return serviceScope;
        }
    }
}

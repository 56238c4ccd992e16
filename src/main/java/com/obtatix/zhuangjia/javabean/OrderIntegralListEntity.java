/*
 * Wraps a Gson-deserialized list of integral records, each with name, order, type, content and
 * paging fields. The outer list has no getter and stays null if the JSON lacks "list". Inside each
 * record, string getters turn null into "", getIntegrals turns null into 0.0, and the paging
 * Integer getters return null unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderIntegralListEntity implements Serializable {

    /**
     * Read directly, with no default, so callers must check for null before iterating.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("createBy")
        public String createBy;
        /**
         * pageSize and pageNo are carried on each item rather than on the list, and their getters
         * may return null.
         */
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("content")
        public String content;
        /**
         * startIndex and count are strings, unlike the Integer paging fields, so any arithmetic on
         * them needs parsing first.
         */
        @SerializedName("startIndex")
        public String startIndex;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("count")
        public String count;
        @SerializedName("type")
        public String type;
        @SerializedName("relationCode")
        public String relationCode;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("uid")
        public String uid;
        @SerializedName("typeStr")
        public String typeStr;
        @SerializedName("integrals")
        public Double integrals;


        public String getCount() {
            return count == null ? "" : count;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        /**
         * The conditional mixes int 0 with Double, so the Double is unboxed and the result widened
         * to double. A null field gives 0.0 and 12.5 stays 12.5; the value is boxed again on
         * return.
         */
        public Double getIntegrals() {
            return integrals == null ? 0 : integrals;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getRelationCode() {
            return relationCode == null ? "" : relationCode;
        }

        public String getStartIndex() {
            return startIndex == null ? "" : startIndex;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getTypeStr() {
            return typeStr == null ? "" : typeStr;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}

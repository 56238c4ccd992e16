/*
 * Holds one source-find detail, a list of liked entries and a list of further source-find entries.
 * Each nested type mixes public fields, read directly, with private fields reached only through
 * getters. The three device entry types each hold the same single deviceName field. Nothing here
 * parses the strings or fills in defaults.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BegRentSquareBean {
    public SourceFindDTO sourceFind;
    public List<LikeListDTO> LikeList;
    public List<SourceFindListDTO> sourceFindList;

    public static class SourceFindDTO {
        private String isPaySourceFind;
        public String content;
        private String isCollect;
        /**
         * price is a boxed Double, so it can be null when absent, and unboxing it without a check
         * throws NullPointerException.
         */
        public Double price;
        public String leaseYear;
        private String roomNumber;
        private String remarks;
        /**
         * purposeList and courtyardMatchingList have no getters and are reached only as public
         * fields, whereas surroundConditionList can be read either way.
         */
        public List<SurroundConditionListBean> surroundConditionList;
        public List<PurposeListBean> purposeList;
        public List<CourtyardMatchingListBean> courtyardMatchingList;
        public String uid;
        private String shareUrl;
        private String phone;
        private String call;
        /**
         * priceStr, yearStr and roomStr are held alongside price, leaseYear and roomNumber, and
         * nothing here keeps the two forms in step.
         */
        private String priceStr;
        private String yearStr;
        private String roomStr;
        public String sourceFindUrl;

        public String getIsPaySourceFind() {
            return isPaySourceFind;
        }

        public String getContent() {
            return content;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public Double getPrice() {
            return price;
        }

        public String getLeaseYear() {
            return leaseYear;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<SurroundConditionListBean> getSurroundConditionList() {
            return surroundConditionList;
        }

        public String getUid() {
            return uid;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getCall() {
            return call;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getYearStr() {
            return yearStr;
        }

        public String getRoomStr() {
            return roomStr;
        }

        /**
         * The three device entry types have the same shape, a single public deviceName, but they
         * are distinct classes and cannot be swapped in typed lists.
         */
        public static class SurroundConditionListBean {
            public String deviceName;
        }

        public static class PurposeListBean {
            public String deviceName;
        }

        public static class CourtyardMatchingListBean {
            public String deviceName;
        }
    }

    /**
     * In a liked entry, the uid, URL and content are public, while the pay flag, phone and call
     * values are private with getters.
     */
    public static class LikeListDTO {
        public String uid;
        public String sourceFindUrl;
        public String content;
        private String isPaySourceFind;
        private String phone;
        private String call;

        public String getUid() {
            return uid;
        }

        public String getIsPaySourceFind() {
            return isPaySourceFind;
        }

        public String getPhone() {
            return phone;
        }

        public String getCall() {
            return call;
        }
    }

    /**
     * An entry in sourceFindList, in which phone is public and also has a getter, so it can be
     * read either way.
     */
    public static class SourceFindListDTO {
        public String sourceFindUrl;
        /**
         * isActivity is text, not a boolean, so callers compare its string value.
         */
        public String isActivity;
        public String content;
        public String uid;
        private String isPaySourceFind;
        public String phone;
        private String createDate;
        private String call;

        public String getSourceFindUrl() {
            return sourceFindUrl;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }

        public String getIsPaySourceFind() {
            return isPaySourceFind;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCall() {
            return call;
        }
    }
}

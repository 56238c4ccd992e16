/*
 * Gson-parsed response holding a list of promotion entries. Each entry has scheduling and link
 * fields and an optional listing object, which itself carries an optional label object. Only the
 * innermost label class has getters: its String getters return "" for null, while its numeric
 * getters return the boxed value, possibly null. ListBean reuses that label class for its
 * sourceLabelsVO field, so changes to it affect both beans. Every other field is public and read
 * directly, so each nested level needs a null check.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListDataBean implements Serializable{

    /**
     * Null when the key is absent; Gson builds each element as HelpFarmListDTO from the declared
     * generic type.
     */
    @SerializedName("helpFarmList")
    public List<HelpFarmListDTO> helpFarmList;

    public static class HelpFarmListDTO implements Serializable{

        @SerializedName("code")
        public String  code;
        @SerializedName("createBy")
        public String  createBy;
        /**
         * Dates at this level are boxed Longs, while SourceListVODTO.updateDate below is a String,
         * so comparing the two needs a conversion on one side.
         */
        @SerializedName("createDate")
        public Long  createDate;
        @SerializedName("deleteFlag")
        public String  deleteFlag;
        @SerializedName("displayLocation")
        public String  displayLocation;
        /**
         * startDate and endDate are plain Longs; nothing in this class checks that startDate
         * precedes endDate or compares either with the current time.
         */
        @SerializedName("endDate")
        public Long  endDate;
        @SerializedName("isAlwaysShow")
        public String  isAlwaysShow;
        @SerializedName("linkType")
        public String  linkType;
        @SerializedName("linkUrl")
        public String  linkUrl;
        @SerializedName("mainPic")
        public String  mainPic;
        @SerializedName("name")
        public String  name;
        @SerializedName("orderCode")
        public String  orderCode;
        @SerializedName("remarks")
        public String  remarks;
        /**
         * sort is a String, so ordering on it directly is lexical, e.g. "10" comes before "9".
         */
        @SerializedName("sort")
        public String  sort;
        /**
         * Null when the entry has no sourceListVO object, so it must be checked before reading its
         * fields or labels.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("startDate")
        public Long  startDate;
        @SerializedName("type")
        public String  type;
        @SerializedName("uid")
        public String  uid;
        @SerializedName("updateBy")
        public String  updateBy;
        @SerializedName("updateDate")
        public Long  updateDate;

        /**
         * Listing summary nested in a promotion entry. Unlike ListBean, its numeric fields are
         * boxed, so an absent browseNum or houseArea stays null rather than 0.
         */
        public static class SourceListVODTO implements Serializable{

            @SerializedName("authenticationStatus")
            public String  authenticationStatus;
            @SerializedName("browseNum")
            public Integer  browseNum;
            @SerializedName("createBy")
            public String  createBy;
            @SerializedName("detailAddress")
            public String  detailAddress;
            @SerializedName("districtName")
            public String  districtName;
            @SerializedName("exchanage")
            public String  exchanage;
            @SerializedName("houseArea")
            public Integer  houseArea;
            @SerializedName("lables")
            public String  lables;
            /**
             * lastPrice and price are separate Doubles, and the label object's eventuallyPrice and
             * reductionPrice are further separate values; nothing here derives one from another.
             */
            @SerializedName("lastPrice")
            public Double  lastPrice;
            @SerializedName("mainPic")
            public String  mainPic;
            @SerializedName("price")
            public Double  price;
            @SerializedName("priceUnit")
            public String  priceUnit;
            @SerializedName("scoreLevel")
            public String  scoreLevel;
            //被包月的时候返回为1，否则返回0
            @SerializedName("sign")
            public Integer  sign;
            @SerializedName("sourceCode")
            public String  sourceCode;
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTO sourceLabelsVO;
            @SerializedName("sourceName")
            public String  sourceName;
            @SerializedName("sourceType")
            public String  sourceType;
            @SerializedName("updateDate")
            public String  updateDate;
            /**
             * useYear is an Integer here but a String in ListBean, so the same JSON key parses
             * differently in the two beans, and a non-numeric string fails here.
             */
            @SerializedName("useYear")
            public Integer  useYear;
            @SerializedName("vrShow")
            public String  vrShow;
            @SerializedName("wholeArea")
            public Integer  wholeArea;

            /**
             * Also the declared type of ListBean.sourceLabelsVO, so adding, removing or renaming a
             * field here changes what both beans parse.
             */
            public static class SourceLabelsVODTO implements Serializable {
                /**
                 * 标签（1官方验证，2人气房源，3热租高，4信息最新）
                 */
                @SerializedName("tags")
                public String tags;
                /**
                 * 热点（1增量时间，2自定义，3标题爆点）
                 */
                @SerializedName("hotShot")
                public String hotShot;
                /**
                 * 收藏数
                 */
                @SerializedName("attentionNum")
                public Integer attentionNum;
                /**
                 * 降价多少
                 */
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                /**
                 * 降价天数
                 */
                @SerializedName("reductionDay")
                public String reductionDay;
                /**
                 * 涨幅跌幅
                 */
                @SerializedName("riseOrFall")
                public String riseOrFall;
                /**
                 * 试合同车位月租
                 */
                @SerializedName("trialFee")
                public Double trialFee;
                /**
                 * 试合同车位押金
                 */
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                /**
                 * 排班日期
                 */
                @SerializedName("fieldWork")
                public String fieldWork;
                /**
                 * 当前价格
                 */
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                /*
                  当前时间状态文案
                 */
                @SerializedName("leaseType")
                public String leaseType;
                /**
                 * Numeric getters return the field unchanged and may return null; unboxing into
                 * int or double without a check throws NullPointerException.
                 */
                public Integer getAttentionNum() {
                    return attentionNum;
                }

                public Double getEventuallyPrice() {
                    return eventuallyPrice;
                }

                /**
                 * String getters return "" for null and pass any other value through, including
                 * the codes listed for tags and hotShot.
                 */
                public String getFieldWork() {
                    return fieldWork==null?"":fieldWork;
                }

                public String getHotShot() {
                    return hotShot==null?"":hotShot;
                }

                /**
                 * leaseType is the only field here without a counterpart in ListBean's own
                 * SourceLabelsVODTO.
                 */
                public String getLeaseType() {
                    return leaseType==null?"":leaseType;
                }

                public String getReductionDay() {
                    return reductionDay==null?"":reductionDay;
                }

                public Double getReductionPrice() {
                    return reductionPrice;
                }

                public String getRiseOrFall() {
                    return riseOrFall==null?"":riseOrFall;
                }

                public String getTags() {
                    return tags==null?"":tags;
                }

                public Double getTrialDeposit() {
                    return trialDeposit;
                }

                public Double getTrialFee() {
                    return trialFee;
                }
            }
        }
    }
}

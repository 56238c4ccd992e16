/*
 * Gson model of one listing's full detail. It holds scalar fields for address, contacts, pricing,
 * areas, codes and text sections, plus nested objects for planning, progress, scoring and
 * reporting, and lists of buildings, devices, evaluations and similar listings. Gson fills each
 * public field from the JSON key in its @SerializedName; absent objects, lists and strings stay
 * null and absent primitives stay 0. The getters only return fields, so the object is exactly as
 * complete as the response was. Implementing Serializable lets the instance pass through Java
 * object streams as one graph together with its nested values.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Without a serialVersionUID the JVM derives one from the class's members, so any change to this
 * class makes earlier serialized instances fail with InvalidClassException. Writing succeeds only
 * if every non-null object it references is itself Serializable; the nested classes declared in
 * this file all are.
 */
public class SourceDetailVO implements Serializable {
    @SerializedName("allowPayType")
    public String allowPayType;
    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    /**
     * Building entries. This is null, not empty, when the key is missing, so check it before
     * iterating.
     */
    @SerializedName("buildVOList")
    public List<BuildingVOList> buildVOList;
    @SerializedName("buySourceTelOrderCode")
    public String buySourceTelOrderCode;
    @SerializedName("checkinNumber")
    public String checkinNumber;
    /**
     * Primitive int, so an absent count reads as 0. A fractional JSON number here makes Gson throw
     * JsonSyntaxException, which fails the whole parse.
     */
    @SerializedName("collectionNum")
    public int collectionNum;
    @SerializedName("construcStatus")
    public String construcStatus;
    @SerializedName("countryCode")
    public String countryCode;
    /**
     * A single nested planning object. It is null when absent, so check this field before reading
     * its four strings.
     */
    @SerializedName("countryPlanning")
    public CountryPlanningBean countryPlanning;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("dataSources")
    public String dataSources;
    @SerializedName("designIdea")
    public String designIdea;
    @SerializedName("designStory")
    public String designStory;
    @SerializedName("detailAddress")
    public String detailAddress;
    @SerializedName("devices")
    public List<DeviceVO> devices;
    @SerializedName("districtName")
    public String districtName;
    /**
     * Picture fields such as effectsPics, outSidePics, roundPics and sourcePics are single Strings
     * as sent, not lists; any splitting is up to the caller.
     */
    @SerializedName("effectsPics")
    public String effectsPics;
    @SerializedName("exchanage")
    public String exchanage;
    @SerializedName("exchanageProperty")
    public String exchanageProperty;
    @SerializedName("hourseRule")
    public String hourseRule;
    /**
     * houseArea is an int while wholeArea below is a String, so they parse differently: a
     * fractional houseArea fails the whole parse, while wholeArea accepts any text.
     */
    @SerializedName("houseArea")
    public int houseArea;
    /**
     * Flag kept as a String. Gson copies JSON text, numbers or booleans into it as text, so
     * compare against the exact string form.
     */
    @SerializedName("isBuySourceTel")
    public String isBuySourceTel;
    @SerializedName("lables")
    public String lables;
    @SerializedName("landlordInfo")
    public String landlordInfo;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("linkMan")
    public String linkMan;
    @SerializedName("linkPhone")
    public String linkPhone;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("mainPic")
    public String mainPic;
    /**
     * Evaluation entries of the nested OrderEvaluateVO type; null when the key is missing.
     */
    @SerializedName("orderEvaluates")
    public List<OrderEvaluateVO> orderEvaluates;
    @SerializedName("outSidePics")
    public String outSidePics;
    @SerializedName("payStyle")
    public String payStyle;
    /**
     * Primitive double, so a missing price becomes 0.0. SourceListVO.price in this same file is a
     * boxed Double, so the same key yields null there instead.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("priceUnit")
    public String priceUnit;
    /**
     * Holds the finish, inHandle and unHandle string lists; null when the key is absent.
     */
    @SerializedName("progressDetail")
    public ProgressDetailBean progressDetail;
    @SerializedName("roomNumber")
    public String roomNumber;
    @SerializedName("roundPics")
    public String roundPics;
    /**
     * Boxed Double, so an absent score is null, and unboxing it then, for example into a double
     * variable, throws NullPointerException.
     */
    @SerializedName("score")
    public Double score;
    @SerializedName("scoreLevel")
    public String scoreLevel;
    @SerializedName("shareUrl")
    public String shareUrl;
    /**
     * Compact listing records of the nested SourceListVO type, each with its own code, name, price
     * and labels; null when absent.
     */
    @SerializedName("similarSources")
    public List<SourceListVO> similarSources;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceHuxing")
    public String sourceHuxing;
    @SerializedName("sourceIntroduce")
    public String sourceIntroduce;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourcePics")
    public String sourcePics;
    @SerializedName("sourceReportVO")
    public SourceReportVO sourceReportVO;
    @SerializedName("sourceScoreVO")
    public SourceScoreVOBean sourceScoreVO;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("townName")
    public String townName;
    @SerializedName("useCondition")
    public String useCondition;
    @SerializedName("useProperty")
    public String useProperty;
    @SerializedName("useYear")
    public String useYear;
    /**
     * Typed with the nested VideoSourceDetailEntity class of VideoSourceDetailListEntity. When
     * this field is non-null, that class must also be Serializable for this object to be written
     * out.
     */
    @SerializedName("videoSourceDetailEntity")
    public VideoSourceDetailListEntity.VideoSourceDetailEntity videoSourceDetailEntity;
    @SerializedName("vrShow")
    public String vrShow;
    @SerializedName("wholeArea")
    public String wholeArea;

    public String getAllowPayType() {
        return allowPayType;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    /**
     * Collection getters hand back the stored reference, not a copy, so a caller's edits change
     * this bean for every other holder.
     */
    public List<BuildingVOList> getBuildVOList() {
        return buildVOList;
    }

    public String getBuySourceTelOrderCode() {
        return buySourceTelOrderCode;
    }

    public String getCheckinNumber() {
        return checkinNumber;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public String getConstrucStatus() {
        return construcStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public CountryPlanningBean getCountryPlanning() {
        return countryPlanning;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDataSources() {
        return dataSources;
    }

    public String getDesignIdea() {
        return designIdea;
    }

    public String getDesignStory() {
        return designStory;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public List<DeviceVO> getDevices() {
        return devices;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEffectsPics() {
        return effectsPics;
    }

    public String getExchanage() {
        return exchanage;
    }

    public String getExchanageProperty() {
        return exchanageProperty;
    }

    public String getHourseRule() {
        return hourseRule;
    }

    public int getHouseArea() {
        return houseArea;
    }

    public String getIsBuySourceTel() {
        return isBuySourceTel;
    }

    public String getLables() {
        return lables;
    }

    public String getLandlordInfo() {
        return landlordInfo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public List<OrderEvaluateVO> getOrderEvaluates() {
        return orderEvaluates;
    }

    public String getOutSidePics() {
        return outSidePics;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public ProgressDetailBean getProgressDetail() {
        return progressDetail;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoundPics() {
        return roundPics;
    }

    /**
     * May return null; see the score field before unboxing.
     */
    public Double getScore() {
        return score;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<SourceListVO> getSimilarSources() {
        return similarSources;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSourceHuxing() {
        return sourceHuxing;
    }

    public String getSourceIntroduce() {
        return sourceIntroduce;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourcePics() {
        return sourcePics;
    }

    public SourceReportVO getSourceReportVO() {
        return sourceReportVO;
    }

    public SourceScoreVOBean getSourceScoreVO() {
        return sourceScoreVO;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTownName() {
        return townName;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public String getUseProperty() {
        return useProperty;
    }

    public String getUseYear() {
        return useYear;
    }

    public VideoSourceDetailListEntity.VideoSourceDetailEntity getVideoSourceDetailEntity() {
        return videoSourceDetailEntity;
    }

    public String getVrShow() {
        return vrShow;
    }

    public String getWholeArea() {
        return wholeArea;
    }

    /**
     * Planning details held as four Strings. It is Serializable so it can be written along with
     * the enclosing SourceDetailVO.
     */
    public static class CountryPlanningBean implements Serializable {
        @SerializedName("demolitionRisk")
        public String demolitionRisk;
        @SerializedName("leasingProposalA")
        public String leasingProposalA;
        @SerializedName("proposalDetail")
        public String proposalDetail;
        @SerializedName("uid")
        public String uid;

        public String getDemolitionRisk() {
            return demolitionRisk;
        }

        public String getLeasingProposalA() {
            return leasingProposalA;
        }

        public String getProposalDetail() {
            return proposalDetail;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * One evaluation record, all Strings: agent name, agent and customer remarks, creation date,
     * housingStar and phone.
     */
    public static class OrderEvaluateVO implements Serializable {
        @SerializedName("agentName")
        public String agentName;
        @SerializedName("agentToHousingRemarks")
        public String agentToHousingRemarks;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerToHousingRemarks")
        public String customerToHousingRemarks;
        /**
         * Kept as a String; Gson turns a JSON number into its text, so parse it before any numeric
         * use.
         */
        @SerializedName("housingStar")
        public String housingStar;
        @SerializedName("phone")
        public String phone;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentToHousingRemarks() {
            return agentToHousingRemarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCustomerToHousingRemarks() {
            return customerToHousingRemarks;
        }

        public String getHousingStar() {
            return housingStar;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Three independent string lists read from finish, inHandle and unHandle. Nothing here stops
     * an entry from appearing in more than one list, and each list is null, not empty, when its
     * key is absent.
     */
    public static class ProgressDetailBean implements Serializable {
        @SerializedName("finish")
        public List<String> finish;
        @SerializedName("inHandle")
        public List<String> inHandle;
        @SerializedName("unHandle")
        public List<String> unHandle;

        public List<String> getFinish() {
            return finish;
        }

        public List<String> getInHandle() {
            return inHandle;
        }

        public List<String> getUnHandle() {
            return unHandle;
        }
    }

    /**
     * Compact listing record used for similarSources. It is Serializable so it can be written as
     * part of the enclosing list.
     */
    public static class SourceListVO implements Serializable {
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("dataSources")
        public String dataSources;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("lables")
        public String lables;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * Boxed Double, unlike SourceDetailVO.price: a missing price is null here, and unboxing it
         * then throws NullPointerException.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("vrShow")
        public String vrShow;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDataSources() {
            return dataSources;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getIsPaySource() {
            return isPaySource;
        }

        public String getLables() {
            return lables;
        }

        public String getMainPic() {
            return mainPic;
        }

        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getUseYear() {
            return useYear;
        }

        public String getVrShow() {
            return vrShow;
        }
    }

    /**
     * Wrapper holding a single sourceDecorate String. The wrapper itself is null when its key is
     * absent, and getSourceDecorate returns the raw text.
     */
    public static class SourceScoreVOBean implements Serializable {
        @SerializedName("sourceDecorate")
        public String sourceDecorate;

        public String getSourceDecorate() {
            return sourceDecorate;
        }
    }
}

/*
 * Maps a JSON payload with four parts: a list of activity entries, a tenantry authentication
 * record, a leaser authentication record and a source ownership record. Gson fills the public
 * fields, and callers read them through getters. The list getter and every String getter replace
 * null with an empty list or "". The getters for the three record objects and for Integer and Long
 * fields return null when the JSON lacks them. The tenantry and leaser classes share the same
 * fields, except that only the tenantry one maps authResult.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Any of the three record fields can be null independently of the others. Callers must check each
 * one, since their getters add no default.
 */
public class AuthenticationDetailBean implements Serializable {
    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("tenantryAuthentication")
    public TenantryAuthenticationDTO tenantryAuthentication;
    @SerializedName("leaserAuthentication")
    public LeaserAuthenticationDTO leaserAuthentication;
    @SerializedName("sourceOwnership")
    public SourceOwnershipDTO sourceOwnership;

    /**
     * Gives a new, unstored empty ArrayList when list is null, so iteration always works but
     * additions to that empty list are not kept.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public TenantryAuthenticationDTO getTenantryAuthentication() {
        return tenantryAuthentication;
    }

    public LeaserAuthenticationDTO getLeaserAuthentication() {
        return leaserAuthentication;
    }

    public SourceOwnershipDTO getSourceOwnership() {
        return sourceOwnership;
    }

    /**
     * One entry of the list. createBy is an Integer here, while the record classes below map
     * createBy to String, so the same key parses to a different type depending on where it
     * appears.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("img")
        public String img;
        @SerializedName("resourceType")
        public Integer resourceType;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * createDate is a Long, and its getter returns it unchanged. A missing date is null, and
         * unboxing it to a long throws NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public Integer getResourceType() {
            return resourceType;
        }
    }

    /**
     * Tenantry authentication record. idCardFront, idCardBack and handCardPic are held as plain
     * Strings and come back as "" when absent.
     */
    public static class TenantryAuthenticationDTO implements Serializable {
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("realName")
        public String realName;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("phone")
        public String phone;
        /**
         * phone and phonebak are separate keys with separate getters. When phonebak is missing,
         * getPhonebak returns "", which callers cannot tell apart from an empty value.
         */
        @SerializedName("phonebak")
        public String phonebak;
        @SerializedName("authId")
        public String authId;
        @SerializedName("idCardFront")
        public String idCardFront;
        @SerializedName("idCardBack")
        public String idCardBack;
        @SerializedName("type")
        public String type;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("handCardPic")
        public String handCardPic;
        /**
         * authResult exists only in this class. LeaserAuthenticationDTO has no field or getter for
         * it, so code handling both records cannot read it from a leaser.
         */
        @SerializedName("authResult")
        public String authResult;
        @SerializedName("updateBy")
        public String updateBy;
        /**
         * updateDate is a Long here, whereas AssessEntity and AwaitEvaluateEntity map updateDate
         * to String, so dates from these payloads need different handling.
         */
        @SerializedName("updateDate")
        public Long updateDate;

        public String getAuthId() {
            return authId == null ? "" : authId;
        }

        public String getAuthResult() {
            return authResult == null ? "" : authResult;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getHandCardPic() {
            return handCardPic == null ? "" : handCardPic;
        }

        public String getIdCardBack() {
            return idCardBack == null ? "" : idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront == null ? "" : idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber == null ? "" : idCardNumber;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPhonebak() {
            return phonebak == null ? "" : phonebak;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        /**
         * Returns the raw Long, so the result is null when the key is absent. Unlike the String
         * getters, it supplies no default.
         */
        public Long getUpdateDate() {
            return updateDate;
        }
    }

    /**
     * Leaser record, with the same keys and getters as TenantryAuthenticationDTO minus authResult.
     * The two classes share no common type, so code that reads both must handle each class
     * separately.
     */
    public static class LeaserAuthenticationDTO implements Serializable {
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("realName")
        public String realName;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("phone")
        public String phone;
        @SerializedName("phonebak")
        public String phonebak;
        @SerializedName("authId")
        public String authId;
        @SerializedName("idCardFront")
        public String idCardFront;
        @SerializedName("idCardBack")
        public String idCardBack;
        @SerializedName("type")
        public String type;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("handCardPic")
        public String handCardPic;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        public String getAuthId() {
            return authId == null ? "" : authId;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getHandCardPic() {
            return handCardPic == null ? "" : handCardPic;
        }

        public String getIdCardBack() {
            return idCardBack == null ? "" : idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront == null ? "" : idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber == null ? "" : idCardNumber;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPhonebak() {
            return phonebak == null ? "" : phonebak;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }

    /**
     * Ownership record for a source. auditStatus and auditRemarks are Strings returned as "" when
     * absent, and nothing in this class checks or limits their values.
     */
    public static class SourceOwnershipDTO implements Serializable {
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("auditRemarks")
        public String auditRemarks;
        @SerializedName("rentalNoticeImg")
        public String rentalNoticeImg;
        @SerializedName("obligeeImg")
        public String obligeeImg;
        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate and updateDate are Long and come back null when missing. Every other field
         * here is a String with a "" default.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("ownershipSrc")
        public String ownershipSrc;
        @SerializedName("ownershipType")
        public String ownershipType;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        /**
         * Getters here do not follow field order, but each field declared above has exactly one
         * getter.
         */
        public String getAuditRemarks() {
            return auditRemarks == null ? "" : auditRemarks;
        }

        public String getRentalNoticeImg() {
            return rentalNoticeImg == null ? "" : rentalNoticeImg;
        }

        public String getObligeeImg() {
            return obligeeImg == null ? "" : obligeeImg;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getOwnershipSrc() {
            return ownershipSrc == null ? "" : ownershipSrc;
        }

        public String getOwnershipType() {
            return ownershipType == null ? "" : ownershipType;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        /**
         * Last getter. It returns null when updateDate was absent from the JSON.
         */
        public Long getUpdateDate() {
            return updateDate;
        }
    }
}

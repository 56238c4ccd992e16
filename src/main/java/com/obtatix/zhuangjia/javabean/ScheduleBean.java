/*
 * Holds the parsed form of a JSON reply whose top-level key "success" wraps four objects: an
 * order's progress fields, one listing's details, a contact record with a nested sub-object, and a
 * viewing record with nested feedback. Gson fills the public fields reflectively by matching each
 * @SerializedName key, so the getters and setters take no part in parsing; they serve callers that
 * prefer accessors. No method does more than read or assign its one field, instances share no
 * state, and no call order is required. Every nested type also implements Serializable, so the
 * whole tree can be written to an object stream or passed in a serializable container.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from each class's shape. Adding,
 * removing or retyping a field changes that class's derived value, and a stream written before the
 * change then fails to read back with an InvalidClassException.
 */
public class ScheduleBean implements Serializable {

    /**
     * Gson matches this key exactly and case-sensitively. If the reply lacks "success" or sends
     * null, the field stays null, so callers must check it before reaching into any nested object.
     */
    @SerializedName("success")
    public SuccessDTO success;

    /**
     * Returns the held reference, not a copy, so changes made through the returned object show up
     * in this bean.
     */
    public SuccessDTO getSuccess() {
        return success;
    }

    /**
     * Stores the reference as given, including null; nothing validates it or its contents.
     */
    public void setSuccess(SuccessDTO success) {
        this.success = success;
    }

    /**
     * Groups the four sections of the reply. Each can be absent on its own, in which case only its
     * field is null while the others still parse.
     */
    public static class SuccessDTO implements Serializable {
        /**
         * Every field of this nested object is a String, so any status or marker the server sends
         * arrives as text and comparisons must be done on strings.
         */
        @SerializedName("orderProgress")
        public OrderProgressDTO orderProgress;
        /**
         * Numeric values in this section are typed as Integer, unlike the string-typed fields in
         * the feedback object further down.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        /**
         * Bound to a class with fixed fields, not to a java.util.Map. Gson drops any key inside
         * this object that has no matching field, so a new server key is lost until a field is
         * added for it.
         */
        @SerializedName("buySourceTelMap")
        public BuySourceTelMapDTO buySourceTelMap;
        /**
         * Also a fixed-field object; it carries one more nested object holding feedback fields.
         */
        @SerializedName("lookHousemap")
        public LookHousemapDTO lookHousemap;

        public OrderProgressDTO getOrderProgress() {
            return orderProgress;
        }

        public void setOrderProgress(OrderProgressDTO orderProgress) {
            this.orderProgress = orderProgress;
        }

        public SourceListVODTO getSourceListVO() {
            return sourceListVO;
        }

        public void setSourceListVO(SourceListVODTO sourceListVO) {
            this.sourceListVO = sourceListVO;
        }

        public BuySourceTelMapDTO getBuySourceTelMap() {
            return buySourceTelMap;
        }

        public void setBuySourceTelMap(BuySourceTelMapDTO buySourceTelMap) {
            this.buySourceTelMap = buySourceTelMap;
        }

        public LookHousemapDTO getLookHousemap() {
            return lookHousemap;
        }

        public void setLookHousemap(LookHousemapDTO lookHousemap) {
            this.lookHousemap = lookHousemap;
        }

        /**
         * Gson's string adapter also accepts JSON numbers and booleans for these fields, turning 1
         * into "1" and true into "true". A reply may switch between those forms without breaking
         * parsing, but string comparisons must expect the converted text.
         */
        public static class OrderProgressDTO implements Serializable {
            /**
             * A sourceCode field also appears in SourceListVODTO and SourceViewfeedbackVODTO. The
             * three are separate fields, and nothing here checks that they hold the same value.
             */
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("userCode")
            public String userCode;
            /**
             * progressStatus and nextStatus are plain strings with no enum or range check, so any
             * value in the reply is stored as is.
             */
            @SerializedName("progressStatus")
            public String progressStatus;
            @SerializedName("nextStatus")
            public String nextStatus;
            @SerializedName("tracing")
            public String tracing;
            /**
             * From buySourceTel through paymentCompleted, each field maps one JSON key to its own
             * string. The class imposes no order among these fields and derives none from another.
             */
            @SerializedName("buySourceTel")
            public String buySourceTel;
            @SerializedName("lookHouse")
            public String lookHouse;
            @SerializedName("riskAssessment")
            public String riskAssessment;
            @SerializedName("signContract")
            public String signContract;
            @SerializedName("propertyDelivery")
            public String propertyDelivery;
            @SerializedName("payRent")
            public String payRent;
            @SerializedName("deposit")
            public String deposit;
            @SerializedName("leaseInheritance")
            public String leaseInheritance;
            @SerializedName("ownership")
            public String ownership;
            @SerializedName("renewalProcedures")
            public String renewalProcedures;
            @SerializedName("rentalDisputes")
            public String rentalDisputes;
            @SerializedName("paymentCompleted")
            public String paymentCompleted;

            /**
             * Accessors mirror the public fields one to one. Because the fields are public, code
             * can also read or write them directly, so logic added to an accessor would not cover
             * every access.
             */
            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getProgressStatus() {
                return progressStatus;
            }

            public void setProgressStatus(String progressStatus) {
                this.progressStatus = progressStatus;
            }

            public String getNextStatus() {
                return nextStatus;
            }

            public void setNextStatus(String nextStatus) {
                this.nextStatus = nextStatus;
            }

            public String getTracing() {
                return tracing;
            }

            public void setTracing(String tracing) {
                this.tracing = tracing;
            }

            public String getBuySourceTel() {
                return buySourceTel;
            }

            public void setBuySourceTel(String buySourceTel) {
                this.buySourceTel = buySourceTel;
            }

            public String getLookHouse() {
                return lookHouse;
            }

            public void setLookHouse(String lookHouse) {
                this.lookHouse = lookHouse;
            }

            public String getRiskAssessment() {
                return riskAssessment;
            }

            public void setRiskAssessment(String riskAssessment) {
                this.riskAssessment = riskAssessment;
            }

            public String getSignContract() {
                return signContract;
            }

            public void setSignContract(String signContract) {
                this.signContract = signContract;
            }

            public String getPropertyDelivery() {
                return propertyDelivery;
            }

            public void setPropertyDelivery(String propertyDelivery) {
                this.propertyDelivery = propertyDelivery;
            }

            public String getPayRent() {
                return payRent;
            }

            public void setPayRent(String payRent) {
                this.payRent = payRent;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getLeaseInheritance() {
                return leaseInheritance;
            }

            public void setLeaseInheritance(String leaseInheritance) {
                this.leaseInheritance = leaseInheritance;
            }

            public String getOwnership() {
                return ownership;
            }

            public void setOwnership(String ownership) {
                this.ownership = ownership;
            }

            public String getRenewalProcedures() {
                return renewalProcedures;
            }

            public void setRenewalProcedures(String renewalProcedures) {
                this.renewalProcedures = renewalProcedures;
            }

            public String getRentalDisputes() {
                return rentalDisputes;
            }

            public void setRentalDisputes(String rentalDisputes) {
                this.rentalDisputes = rentalDisputes;
            }

            public String getPaymentCompleted() {
                return paymentCompleted;
            }

            public void setPaymentCompleted(String paymentCompleted) {
                this.paymentCompleted = paymentCompleted;
            }
        }

        /**
         * Mixes strings with boxed Integer fields. Those stay null when a key is missing or null,
         * so unboxing one into an int without a check throws a NullPointerException.
         */
        public static class SourceListVODTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Kept as an unparsed string; any date handling is left to callers.
             */
            @SerializedName("updateDate")
            public String updateDate;
            /**
             * Integer fields use Gson's integer reading. That accepts a quoted number such as "85"
             * as 85. It rejects a fractional number such as 85.5 or a value outside the int range,
             * and a rejection fails the whole parse rather than just this field.
             */
            @SerializedName("useYear")
            public Integer useYear;
            /**
             * houseArea and wholeArea are separate Integer fields; nothing here relates them or
             * checks one against the other.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("districtName")
            public String districtName;
            /**
             * price holds only the number, with priceUnit kept as a separate string. The class
             * does not combine them, so code that shows a price must read both.
             */
            @SerializedName("price")
            public Integer price;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Accessors are declared in a different order from the fields. This has no effect on
             * Gson or Java serialization, which both work by field, not by method.
             */
            public Integer getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(Integer browseNum) {
                this.browseNum = browseNum;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(Integer houseArea) {
                this.houseArea = houseArea;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public Integer getUseYear() {
                return useYear;
            }

            public void setUseYear(Integer useYear) {
                this.useYear = useYear;
            }

            public Integer getWholeArea() {
                return wholeArea;
            }

            public void setWholeArea(Integer wholeArea) {
                this.wholeArea = wholeArea;
            }
        }

        /**
         * longitude and latitude arrive as strings, so numeric use needs a parse such as
         * Double.parseDouble. That parse throws on null or non-numeric text.
         */
        public static class BuySourceTelMapDTO implements Serializable {
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("linkMan")
            public String linkMan;
            /**
             * createDate is a Long here but a String in LookHousemapDTO and
             * SourceViewfeedbackVODTO. Gson's long reading accepts an integral number or numeric
             * string but rejects formatted date text, so the fields are not interchangeable
             * without changing types.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("linkPhone")
            public String linkPhone;
            @SerializedName("detailAddress")
            public String detailAddress;
            /**
             * Bound to SvDTO below; null when the key is absent or null.
             */
            @SerializedName("sv")
            public SvDTO sv;

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public SvDTO getSv() {
                return sv;
            }

            public void setSv(SvDTO sv) {
                this.sv = sv;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            /**
             * Returns a boxed Long, so comparing two results with == compares references rather
             * than values. Use equals, or unbox after a null check.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            /**
             * price is an Integer, while isRent and isHandy are strings rather than booleans. A
             * JSON true therefore lands as "true" and a JSON 1 as "1", and checks must compare the
             * text.
             */
            public static class SvDTO implements Serializable {
                @SerializedName("additionalInformation")
                public String additionalInformation;
                /**
                 * Independent of SourceListVODTO.price; the two are separate fields and may hold
                 * different values.
                 */
                @SerializedName("price")
                public Integer price;
                @SerializedName("landlordAttitude")
                public String landlordAttitude;
                @SerializedName("isRent")
                public String isRent;
                @SerializedName("isHandy")
                public String isHandy;

                public String getAdditionalInformation() {
                    return additionalInformation;
                }

                public void setAdditionalInformation(String additionalInformation) {
                    this.additionalInformation = additionalInformation;
                }

                public Integer getPrice() {
                    return price;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                public String getLandlordAttitude() {
                    return landlordAttitude;
                }

                public void setLandlordAttitude(String landlordAttitude) {
                    this.landlordAttitude = landlordAttitude;
                }

                public String getIsRent() {
                    return isRent;
                }

                public void setIsRent(String isRent) {
                    this.isRent = isRent;
                }

                public String getIsHandy() {
                    return isHandy;
                }

                public void setIsHandy(String isHandy) {
                    this.isHandy = isHandy;
                }
            }
        }

        /**
         * All scalar fields here are strings, and the class nests one feedback object.
         */
        public static class LookHousemapDTO implements Serializable {
            @SerializedName("content")
            public String content;
            /**
             * createDate, status and lookDate are stored as received, with no parsing or
             * validation. Callers that sort or compare by date must parse the text themselves.
             */
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("status")
            public String status;
            @SerializedName("lookDate")
            public String lookDate;
            /**
             * Null when the reply has no feedback object or sends null, so callers must check
             * before reading feedback fields.
             */
            @SerializedName("sourceViewfeedbackVO")
            public SourceViewfeedbackVODTO sourceViewfeedbackVO;

            public SourceViewfeedbackVODTO getSourceViewfeedbackVO() {
                return sourceViewfeedbackVO;
            }

            public void setSourceViewfeedbackVO(SourceViewfeedbackVODTO sourceViewfeedbackVO) {
                this.sourceViewfeedbackVO = sourceViewfeedbackVO;
            }

            public String getLookDate() {
                return lookDate;
            }

            public void setLookDate(String lookDate) {
                this.lookDate = lookDate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Holds seventeen String fields and no other types. Numeric-looking values here
             * therefore need explicit conversion before arithmetic.
             */
            public static class SourceViewfeedbackVODTO implements Serializable {
                @SerializedName("courtyardMatching")
                public String courtyardMatching;
                @SerializedName("construcStatus")
                public String construcStatus;
                @SerializedName("roomNumber")
                public String roomNumber;
                @SerializedName("outHospitalConditions")
                public String outHospitalConditions;
                @SerializedName("hospitalConditions")
                public String hospitalConditions;
                @SerializedName("createDate")
                public String createDate;
                /**
                 * A String here, while SourceListVODTO.useYear is an Integer. Moving a value
                 * between them needs Integer.parseInt, which throws NumberFormatException on null
                 * or non-numeric text.
                 */
                @SerializedName("useYear")
                public String useYear;
                @SerializedName("housingLocation")
                public String housingLocation;
                @SerializedName("housingSituation")
                public String housingSituation;
                @SerializedName("isSatisfy")
                public String isSatisfy;
                @SerializedName("relationId")
                public String relationId;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("roadEnvironmental")
                public String roadEnvironmental;
                @SerializedName("sourceCode")
                public String sourceCode;
                /**
                 * The key "ownerShip" differs in case from "ownership" in OrderProgressDTO. Gson
                 * keys are case-sensitive, so each class reads only its own spelling.
                 */
                @SerializedName("ownerShip")
                public String ownerShip;
                @SerializedName("remarks")
                public String remarks;
                /**
                 * A single string, not a list. A JSON array under this key makes Gson fail the
                 * parse, since its string reading does not accept an array.
                 */
                @SerializedName("roundPics")
                public String roundPics;

                public String getConstrucStatus() {
                    return construcStatus;
                }

                public void setConstrucStatus(String construcStatus) {
                    this.construcStatus = construcStatus;
                }

                public String getCourtyardMatching() {
                    return courtyardMatching;
                }

                public void setCourtyardMatching(String courtyardMatching) {
                    this.courtyardMatching = courtyardMatching;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getHospitalConditions() {
                    return hospitalConditions;
                }

                public void setHospitalConditions(String hospitalConditions) {
                    this.hospitalConditions = hospitalConditions;
                }

                public String getHousingLocation() {
                    return housingLocation;
                }

                public void setHousingLocation(String housingLocation) {
                    this.housingLocation = housingLocation;
                }

                public String getHousingSituation() {
                    return housingSituation;
                }

                public void setHousingSituation(String housingSituation) {
                    this.housingSituation = housingSituation;
                }

                public String getIsSatisfy() {
                    return isSatisfy;
                }

                public void setIsSatisfy(String isSatisfy) {
                    this.isSatisfy = isSatisfy;
                }

                public String getOutHospitalConditions() {
                    return outHospitalConditions;
                }

                public void setOutHospitalConditions(String outHospitalConditions) {
                    this.outHospitalConditions = outHospitalConditions;
                }

                public String getOwnerShip() {
                    return ownerShip;
                }

                public void setOwnerShip(String ownerShip) {
                    this.ownerShip = ownerShip;
                }

                public String getRelationId() {
                    return relationId;
                }

                public void setRelationId(String relationId) {
                    this.relationId = relationId;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getRoadEnvironmental() {
                    return roadEnvironmental;
                }

                public void setRoadEnvironmental(String roadEnvironmental) {
                    this.roadEnvironmental = roadEnvironmental;
                }

                public String getRoomNumber() {
                    return roomNumber;
                }

                public void setRoomNumber(String roomNumber) {
                    this.roomNumber = roomNumber;
                }

                public String getRoundPics() {
                    return roundPics;
                }

                public void setRoundPics(String roundPics) {
                    this.roundPics = roundPics;
                }

                public String getSourceCode() {
                    return sourceCode;
                }

                public void setSourceCode(String sourceCode) {
                    this.sourceCode = sourceCode;
                }

                public String getUseYear() {
                    return useYear;
                }

                public void setUseYear(String useYear) {
                    this.useYear = useYear;
                }

                public String getUserCode() {
                    return userCode;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
                }
            }
        }
    }
}

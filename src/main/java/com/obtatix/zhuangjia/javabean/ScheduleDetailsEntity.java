/*
 * Models a JSON reply whose top-level "success" object is split into one sub-object per stage:
 * risk assessment, order progress, listing, look house, sign contract, rental disputes, ownership,
 * lease inheritance, tracing and renewal procedures. Gson builds the tree through the implicit
 * no-arg constructors and writes each public field by reflection under the key pinned by its
 * @SerializedName. Callers then read either the public fields or the getters, which only pass
 * values through with no checks. No type keeps shared state or needs its calls in any order. Every
 * class implements Serializable and holds only Serializable field types, so a filled tree can be
 * written whole with Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root of the decoded reply, holding only the "success" branch. No serialVersionUID is declared
 * anywhere in this tree, so Java computes one from each class's shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change will then fail
 * to read back.
 */
public class ScheduleDetailsEntity implements Serializable {

    /**
     * Stays null when the JSON has no "success" member or gives it as null, so every caller must
     * check it before drilling into the stage objects below.
     */
    @SerializedName("success")
    public SuccessDTO success;

    public SuccessDTO getSuccess() {
        return success;
    }

    public void setSuccess(SuccessDTO success) {
        this.success = success;
    }

    /**
     * Groups one object per stage of the flow. Each stage is its own nested type, and Gson fills
     * it only when its key is present. A stage missing from the JSON leaves its field null rather
     * than holding an empty object. None of the nested types validates or relates its values to
     * another stage.
     */
    public static class SuccessDTO implements Serializable {

        @SerializedName("riskAssessmentMap")
        public RiskAssessmentMapDTO riskAssessmentMap;
        @SerializedName("orderProgress")
        public OrderProgressDTO orderProgress;
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        /**
         * The Java name differs from the JSON key here: the "sv" member of this object lands in
         * svdto. A second, unrelated "sv" key inside buySourceTelMap binds to the differently
         * shaped SvDTO instead. Renaming the Java field is safe only because the annotation keeps
         * the key.
         */
        @SerializedName("sv")
        public svDTO svdto;
        @SerializedName("buySourceTelMap")
        public BuySourceTelMapDTO buySourceTelMap;
        @SerializedName("lookHousemap")
        public LookHousemapDTO lookHousemap;
        /**
         * From signContractMap onward the fields have no getters or setters in this class, so
         * callers reach these stage objects only through the public fields.
         */
        @SerializedName("signContractMap")
        public signContractMapDTO signContractMap;
        @SerializedName("rentalDisputesMap")
        public rentalDisputesMapDTO rentalDisputesMap;
        @SerializedName("ownershipMap")
        public ownershipMapDTO ownershipMap;
        @SerializedName("leaseInheritanceMap")
        public leaseInheritanceMapDTO leaseInheritanceMap;
        /**
         * Declared as this class's own tracingMapDTO type, whose nested sourceOwnershipDTO is
         * distinct from the one inside ownershipMapDTO even though both carry the same fields.
         */
        @SerializedName("tracingMap")
        public tracingMapDTO tracingMap;
        @SerializedName("renewalProceduresMap")
        public renewalProceduresMapDTO renewalProceduresMap;

        /**
         * Builds its text by string concatenation, which calls each child's toString and writes
         * "null" for absent stages. riskAssessmentMap, svdto and lookHousemap have no toString
         * override, so non-null values print in Object's default form. An example is
         * com.obtatix.zhuangjia.javabean.ScheduleDetailsEntity$SuccessDTO$svDTO@ followed by a hex
         * hash, rather than their fields.
         */
        @Override
        public String toString() {
            return "SuccessDTO{" +
                    "riskAssessmentMap=" + riskAssessmentMap +
                    ", orderProgress=" + orderProgress +
                    ", sourceListVO=" + sourceListVO +
                    ", svdto=" + svdto +
                    ", buySourceTelMap=" + buySourceTelMap +
                    ", lookHousemap=" + lookHousemap +
                    ", signContractMap=" + signContractMap +
                    ", rentalDisputesMap=" + rentalDisputesMap +
                    ", ownershipMap=" + ownershipMap +
                    ", leaseInheritanceMap=" + leaseInheritanceMap +
                    ", tracingMap=" + tracingMap +
                    ", renewalProceduresMap=" + renewalProceduresMap +
                    '}';
        }

        /**
         * Accessors exist only for the first six stage fields; the getters return the stored
         * reference as is, so a caller mutating the returned object changes this tree.
         */
        public RiskAssessmentMapDTO getRiskAssessmentMap() {
            return riskAssessmentMap;
        }

        public void setRiskAssessmentMap(RiskAssessmentMapDTO riskAssessmentMap) {
            this.riskAssessmentMap = riskAssessmentMap;
        }

        public svDTO getSvdto() {
            return svdto;
        }

        public void setSvdto(svDTO svdto) {
            this.svdto = svdto;
        }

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
         * Risk stage holding free text, a nested planning record, a date and a status. It declares
         * no accessors and no toString, so it is read through its public fields.
         */
        public static class RiskAssessmentMapDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("countryPlanning")
            public CountryPlanningDTO countryPlanning;
            /**
             * payDate is a String in this stage but a primitive long in the contract, disputes,
             * ownership, lease, tracing and renewal stages. Code that handles several stages
             * cannot treat this value the same way.
             */
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("status")
            public String status;

            /**
             * Planning record nested under the risk stage. Its number-typed members are boxed, so
             * a missing "createDate" or "remainingTime" reads as null rather than 0. Unboxing
             * either value without a check throws NullPointerException.
             */
            public static class CountryPlanningDTO implements Serializable {

                @SerializedName("areaDefinition")
                public String areaDefinition;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("countryName")
                public String countryName;
                /**
                 * A boxed Long, so Gson needs a JSON number or numeric text here. A non-numeric
                 * value fails the whole parse rather than leaving only this field null.
                 */
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("demolitionGrade")
                public String demolitionGrade;
                @SerializedName("demolitionRisk")
                public String demolitionRisk;
                @SerializedName("leasingProposalA")
                public String leasingProposalA;
                @SerializedName("leasingProposalB")
                public String leasingProposalB;
                @SerializedName("parentCode")
                public String parentCode;
                @SerializedName("planningType")
                public String planningType;
                /**
                 * Integer here: a fractional JSON value such as 2.5 cannot be read by Gson's int
                 * adapter and makes the whole parse throw.
                 */
                @SerializedName("remainingTime")
                public Integer remainingTime;
                @SerializedName("remarks1")
                public String remarks1;
                @SerializedName("remarks2")
                public String remarks2;
                @SerializedName("uid")
                public String uid;

                /**
                 * Wraps String fields in single quotes but writes createDate and remainingTime
                 * bare. A null string therefore shows as 'null' and a null number as null, for
                 * example countryCode='null' beside createDate=null.
                 */
                @Override
                public String toString() {
                    return "CountryPlanningDTO{" +
                            "areaDefinition='" + areaDefinition + '\'' +
                            ", countryCode='" + countryCode + '\'' +
                            ", countryName='" + countryName + '\'' +
                            ", createDate=" + createDate +
                            ", demolitionGrade='" + demolitionGrade + '\'' +
                            ", demolitionRisk='" + demolitionRisk + '\'' +
                            ", leasingProposalA='" + leasingProposalA + '\'' +
                            ", leasingProposalB='" + leasingProposalB + '\'' +
                            ", parentCode='" + parentCode + '\'' +
                            ", planningType='" + planningType + '\'' +
                            ", remainingTime=" + remainingTime +
                            ", remarks1='" + remarks1 + '\'' +
                            ", remarks2='" + remarks2 + '\'' +
                            ", uid='" + uid + '\'' +
                            '}';
                }

            }
        }

        /**
         * Per-stage progress record in which every member, the stage markers included, is a
         * String. Any check on a stage compares text, not numbers. Gson's String adapter also
         * accepts a JSON number or boolean and keeps its literal text, so 1 arrives as "1".
         */
        public static class OrderProgressDTO implements Serializable {

            @SerializedName("buySourceTel")
            public String buySourceTel;
            @SerializedName("deposit")
            public String deposit;
            @SerializedName("leaseInheritance")
            public String leaseInheritance;
            @SerializedName("lookHouse")
            public String lookHouse;
            /**
             * nextStatus and progressStatus are plain strings with no set of allowed values
             * enforced here. Whatever the server sends is stored as is, including null when the
             * key is missing.
             */
            @SerializedName("nextStatus")
            public String nextStatus;
            @SerializedName("ownership")
            public String ownership;
            @SerializedName("payRent")
            public String payRent;
            @SerializedName("paymentCompleted")
            public String paymentCompleted;
            @SerializedName("progressStatus")
            public String progressStatus;
            @SerializedName("propertyDelivery")
            public String propertyDelivery;
            @SerializedName("renewalProcedures")
            public String renewalProcedures;
            @SerializedName("rentalDisputes")
            public String rentalDisputes;
            @SerializedName("riskAssessment")
            public String riskAssessment;
            @SerializedName("signContract")
            public String signContract;
            /**
             * The same "sourceCode" key also appears in the listing, the look-house feedback and
             * both ownership records. Nothing in these classes links or checks those copies
             * against each other.
             */
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("tracing")
            public String tracing;
            @SerializedName("uid")
            public String uid;
            @SerializedName("userCode")
            public String userCode;

            /**
             * Prints every one of the eighteen fields in declaration order, each quoted, so a
             * missing value shows as 'null' rather than being left out.
             */
            @Override
            public String toString() {
                return "OrderProgressDTO{" +
                        "buySourceTel='" + buySourceTel + '\'' +
                        ", deposit='" + deposit + '\'' +
                        ", leaseInheritance='" + leaseInheritance + '\'' +
                        ", lookHouse='" + lookHouse + '\'' +
                        ", nextStatus='" + nextStatus + '\'' +
                        ", ownership='" + ownership + '\'' +
                        ", payRent='" + payRent + '\'' +
                        ", paymentCompleted='" + paymentCompleted + '\'' +
                        ", progressStatus='" + progressStatus + '\'' +
                        ", propertyDelivery='" + propertyDelivery + '\'' +
                        ", renewalProcedures='" + renewalProcedures + '\'' +
                        ", rentalDisputes='" + rentalDisputes + '\'' +
                        ", riskAssessment='" + riskAssessment + '\'' +
                        ", signContract='" + signContract + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", tracing='" + tracing + '\'' +
                        ", uid='" + uid + '\'' +
                        ", userCode='" + userCode + '\'' +
                        '}';
            }

            /**
             * These getter and setter pairs only read and write the matching public field. A
             * setter changes the in-memory object alone and does not touch the JSON it came from.
             */
            public String getBuySourceTel() {
                return buySourceTel;
            }

            public void setBuySourceTel(String buySourceTel) {
                this.buySourceTel = buySourceTel;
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

            public String getLookHouse() {
                return lookHouse;
            }

            public void setLookHouse(String lookHouse) {
                this.lookHouse = lookHouse;
            }

            public String getNextStatus() {
                return nextStatus;
            }

            public void setNextStatus(String nextStatus) {
                this.nextStatus = nextStatus;
            }

            public String getOwnership() {
                return ownership;
            }

            public void setOwnership(String ownership) {
                this.ownership = ownership;
            }

            public String getPayRent() {
                return payRent;
            }

            public void setPayRent(String payRent) {
                this.payRent = payRent;
            }

            public String getPaymentCompleted() {
                return paymentCompleted;
            }

            public void setPaymentCompleted(String paymentCompleted) {
                this.paymentCompleted = paymentCompleted;
            }

            public String getProgressStatus() {
                return progressStatus;
            }

            public void setProgressStatus(String progressStatus) {
                this.progressStatus = progressStatus;
            }

            public String getPropertyDelivery() {
                return propertyDelivery;
            }

            public void setPropertyDelivery(String propertyDelivery) {
                this.propertyDelivery = propertyDelivery;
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

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getTracing() {
                return tracing;
            }

            public void setTracing(String tracing) {
                this.tracing = tracing;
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
        }

        /**
         * Listing summary for the item in the flow, mixing text with boxed numbers. Any number key
         * missing from the JSON reads as null, so arithmetic on browseNum, houseArea, price,
         * useYear or wholeArea must check for null first.
         */
        public static class SourceListVODTO implements Serializable {

            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtName")
            public String districtName;
            /**
             * houseArea and wholeArea are Integer, so an area sent with a fractional part such as
             * 85.5 makes Gson's int adapter throw and aborts the parse of the whole reply.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            /**
             * The key is spelled "lables" on both the JSON and Java side; changing either spelling
             * alone stops the value from binding.
             */
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * price is a Double here while the nested SvDTO under buySourceTelMap keeps its price
             * as an Integer. The same word maps to different numeric types depending on where it
             * appears.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            /**
             * updateDate is held as raw text with no parsing, unlike the Long createDate fields
             * elsewhere in this tree.
             */
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Lists lables first and then the other fields, so its output order differs from the
             * field declaration order; string values are quoted and numbers bare.
             */
            @Override
            public String toString() {
                return "SourceListVODTO{" +
                        "lables='" + lables + '\'' +
                        ", browseNum=" + browseNum +
                        ", createBy='" + createBy + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", houseArea=" + houseArea +
                        ", mainPic='" + mainPic + '\'' +
                        ", price=" + price +
                        ", priceUnit='" + priceUnit + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", sourceType='" + sourceType + '\'' +
                        ", updateDate='" + updateDate + '\'' +
                        ", useYear=" + useYear +
                        ", wholeArea=" + wholeArea +
                        '}';
            }

            public String getLables() {
                return lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }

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

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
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
         * Bound from the "sv" member of the success object. Every member is a String, and the
         * class has no toString, which is why SuccessDTO prints it as a class name and hash. The
         * Java name differs from SvDTO only by case, and the two are separate classes with
         * different fields.
         */
        public static class svDTO implements Serializable {

            @SerializedName("additionalInformation")
            public String additionalInformation;
            /**
             * The four keys ending in "truestring" must match the server's spelling exactly; Gson
             * binds by the annotation text, so a differing key leaves the field null without any
             * error.
             */
            @SerializedName("isHandytruestring")
            public String isHandytruestring;
            @SerializedName("isRenttruestring")
            public String isRenttruestring;
            @SerializedName("landlordAttitudetruestring")
            public String landlordAttitudetruestring;
            @SerializedName("pricetruestring")
            public String pricetruestring;

            public String getIsRenttruestring() {
                return isRenttruestring;
            }

            public void setIsRenttruestring(String isRenttruestring) {
                this.isRenttruestring = isRenttruestring;
            }

            public String getPricetruestring() {
                return pricetruestring;
            }

            public void setPricetruestring(String pricetruestring) {
                this.pricetruestring = pricetruestring;
            }

            public String getIsHandytruestring() {
                return isHandytruestring;
            }

            public void setIsHandytruestring(String isHandytruestring) {
                this.isHandytruestring = isHandytruestring;
            }

            public String getLandlordAttitudetruestring() {
                return landlordAttitudetruestring;
            }

            public void setLandlordAttitudetruestring(String landlordAttitudetruestring) {
                this.landlordAttitudetruestring = landlordAttitudetruestring;
            }


            public String getAdditionalInformation() {
                return additionalInformation;
            }

            public void setAdditionalInformation(String additionalInformation) {
                this.additionalInformation = additionalInformation;
            }

        }

        /**
         * Record bound from buySourceTelMap. It holds contact and location text, an id number, a
         * creation time and a nested SvDTO. idCardNumber has no accessor pair, so it is read
         * through its public field. toString includes all eight fields.
         */
        public static class BuySourceTelMapDTO implements Serializable {

            /**
             * Binds the inner "sv" key to SvDTO, not to the svDTO type used one level up. A value
             * of one cannot be assigned to a field of the other.
             */
            @SerializedName("sv")
            public SvDTO sv;
            @SerializedName("linkPhone")
            public String linkPhone;
            /**
             * latitude and longitude arrive as text, so any distance or map math must parse them
             * first. A null or non-numeric value has to be handled by the caller.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("idCardNumber")
            public String idCardNumber;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("linkMan")
            public String linkMan;
            /**
             * A boxed Long, unlike the String createDate fields of LookHousemapDTO and
             * SourceViewfeedbackVODTO, so a missing value reads as null rather than 0.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("longitude")
            public String longitude;

            @Override
            public String toString() {
                return "BuySourceTelMapDTO{" +
                        "sv=" + sv +
                        ", linkPhone='" + linkPhone + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", idCardNumber='" + idCardNumber + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", linkMan='" + linkMan + '\'' +
                        ", createDate=" + createDate +
                        ", longitude='" + longitude + '\'' +
                        '}';
            }

            public SvDTO getSv() {
                return sv;
            }

            public void setSv(SvDTO sv) {
                this.sv = sv;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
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
             * Inner record of the buy-source stage. price is an Integer, so a fractional JSON
             * value aborts the parse. status and nextRentTime have no getters or setters and are
             * reached through the public fields.
             */
            public static class SvDTO implements Serializable {

                @SerializedName("additionalInformation")
                public String additionalInformation;
                @SerializedName("price")
                public Integer price;
                @SerializedName("landlordAttitude")
                public String landlordAttitude;
                @SerializedName("isRent")
                public String isRent;
                @SerializedName("isHandy")
                public String isHandy;
                @SerializedName("status")
                public String status;
                @SerializedName("nextRentTime")
                public String nextRentTime;

                /**
                 * Quotes each String field and writes price bare, so a missing price prints as
                 * price=null.
                 */
                @Override
                public String toString() {
                    return "SvDTO{" +
                            "additionalInformation='" + additionalInformation + '\'' +
                            ", price=" + price +
                            ", landlordAttitude='" + landlordAttitude + '\'' +
                            ", isRent='" + isRent + '\'' +
                            ", isHandy='" + isHandy + '\'' +
                            ", status='" + status + '\'' +
                            ", nextRentTime='" + nextRentTime + '\'' +
                            '}';
                }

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
         * Look-house stage holding dates, text, a status and a nested feedback record. It has no
         * toString, so SuccessDTO prints it in Object's default class-and-hash form. Both lookDate
         * and createDate are kept as raw text.
         */
        public static class LookHousemapDTO implements Serializable {

            @SerializedName("lookDate")
            public String lookDate;
            @SerializedName("content")
            public String content;
            /**
             * Stays null when the JSON has no "sourceViewfeedbackVO" member, so reading any
             * feedback field needs a null check on this reference first.
             */
            @SerializedName("sourceViewfeedbackVO")
            public SourceViewfeedbackVODTO sourceViewfeedbackVO;
            @SerializedName("status")
            public String status;
            @SerializedName("createDate")
            public String createDate;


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
             * Feedback record nested in the look-house stage; every member is a String, including
             * useYear, which SourceListVODTO holds as an Integer. The picture fields outSidePics,
             * roundPics and sourcePics are single strings, not lists. Any split of several values
             * inside them is left to the caller.
             */
            public static class SourceViewfeedbackVODTO implements Serializable {

                @SerializedName("construcStatus")
                public String construcStatus;
                @SerializedName("courtyardMatching")
                public String courtyardMatching;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("hospitalConditions")
                public String hospitalConditions;
                @SerializedName("housingLocation")
                public String housingLocation;
                @SerializedName("housingSituation")
                public String housingSituation;
                @SerializedName("isSatisfy")
                public String isSatisfy;
                @SerializedName("outHospitalConditions")
                public String outHospitalConditions;
                @SerializedName("outSidePics")
                public String outSidePics;
                @SerializedName("ownerShip")
                public String ownerShip;
                /**
                 * reason and sourcePics have no accessor pair in this class, so code reads them
                 * through the public fields.
                 */
                @SerializedName("reason")
                public String reason;
                @SerializedName("relationId")
                public String relationId;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("roadEnvironmental")
                public String roadEnvironmental;
                @SerializedName("roomNumber")
                public String roomNumber;
                @SerializedName("roundPics")
                public String roundPics;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourcePics")
                public String sourcePics;
                @SerializedName("useYear")
                public String useYear;
                @SerializedName("userCode")
                public String userCode;


                /**
                 * Like every other pair in this tree, these getters and setters only pass the
                 * field through and add no trimming, splitting or default for null.
                 */
                public String getOutSidePics() {
                    return outSidePics;
                }

                public void setOutSidePics(String outSidePics) {
                    this.outSidePics = outSidePics;
                }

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

        /**
         * Contract stage with dates, text, status and a link field. payDate is a primitive long,
         * so when the key is missing or null Gson leaves it at 0 and a 0 cannot be told apart from
         * an absent date. The keys "creatDate" and "sginUrl" are spelled as they stand and must
         * stay so for binding.
         */
        public static class signContractMapDTO implements Serializable {

            @SerializedName("creatDate")
            public String creatDate;
            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;


            /**
             * Only creatDate is printed without quotes. A reply holding just {"status":"1"} prints
             * signContractMapDTO{creatDate=null, content='null', status='1', payDate='0',
             * sginUrl='null'}.
             */
            @Override
            public String toString() {
                return "signContractMapDTO{" +
                        "creatDate=" + creatDate +
                        ", content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", payDate='" + payDate + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        '}';
            }
        }

        /**
         * Same five keys and types as the contract stage but a separate class, so values of the
         * two cannot be assigned to each other's fields. payDate again reads 0 when the key is
         * missing or null.
         */
        public static class rentalDisputesMapDTO implements Serializable {

            @SerializedName("creatDate")
            public String creatDate;
            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;

            /**
             * Quotes every field, payDate included, so a missing date prints as payDate='0'.
             */
            @Override
            public String toString() {
                return "rentalDisputesMapDTO{" +
                        "creatDate='" + creatDate + '\'' +
                        ", content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", payDate='" + payDate + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        '}';
            }
        }

        /**
         * Ownership stage that adds a nested sourceOwnership record to the shared content, status,
         * payDate and sginUrl shape. payDate stays 0 when the key is missing or null, and
         * sourceOwnership stays null.
         */
        public static class ownershipMapDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("sourceOwnership")
            public sourceOwnershipDTO sourceOwnership;

            /**
             * Delegates to the nested record's own toString for sourceOwnership, which prints as
             * null when that record is absent.
             */
            @Override
            public String toString() {
                return "ownershipMapDTO{" +
                        "content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", payDate='" + payDate + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        ", sourceOwnership=" + sourceOwnership +
                        '}';
            }

            /**
             * Ownership detail record. ownershipDate is a primitive long, so a missing value reads
             * 0, while score and isSamePerson are plain text with no allowed values enforced.
             */
            public static class sourceOwnershipDTO implements Serializable {

                @SerializedName("createBy")
                public String createBy;
                @SerializedName("isSamePerson")
                public String isSamePerson;
                @SerializedName("ownershipDate")
                public long ownershipDate;
                @SerializedName("ownershipSrc")
                public String ownershipSrc;
                @SerializedName("ownershipType")
                public String ownershipType;
                @SerializedName("score")
                public String score;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;

                /**
                 * Prints all eight fields, quoting even the numeric ownershipDate, so an absent
                 * date shows as ownershipDate='0'.
                 */
                @Override
                public String toString() {
                    return "sourceOwnershipDTO{" +
                            "createBy='" + createBy + '\'' +
                            ", isSamePerson='" + isSamePerson + '\'' +
                            ", ownershipDate='" + ownershipDate + '\'' +
                            ", ownershipSrc='" + ownershipSrc + '\'' +
                            ", ownershipType='" + ownershipType + '\'' +
                            ", score='" + score + '\'' +
                            ", sourceCode='" + sourceCode + '\'' +
                            ", uid='" + uid + '\'' +
                            '}';
                }
            }
        }

        /**
         * Lease stage with the same four-member shape as the renewal stage but a distinct type.
         * payDate reads 0 when the key is missing or null.
         */
        public static class leaseInheritanceMapDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;

            @Override
            public String toString() {
                return "leaseInheritanceMapDTO{" +
                        "content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", payDate='" + payDate + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        '}';
            }
        }

        /**
         * Tracing stage with the same members as ownershipMapDTO, declared as its own type. Inside
         * this class the simple name sourceOwnershipDTO resolves to the nested class below, not to
         * the one in ownershipMapDTO.
         */
        public static class tracingMapDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;
            @SerializedName("sourceOwnership")
            public sourceOwnershipDTO sourceOwnership;

            /**
             * Writes only content, status and the nested record; payDate and sginUrl are left out
             * of the text, and the literal labels are printed exactly as written.
             */
            @Override
            public String toString() {
                return "ownershipMapDTO{" +
                        "content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", countryPlanning=" + sourceOwnership +
                        '}';
            }

            /**
             * Field-for-field twin of the record nested in ownershipMapDTO. Because the types
             * differ, converting between them needs copying each field by hand. ownershipDate
             * reads 0 when the key is missing.
             */
            public static class sourceOwnershipDTO implements Serializable {

                @SerializedName("createBy")
                public String createBy;
                @SerializedName("isSamePerson")
                public String isSamePerson;
                @SerializedName("ownershipDate")
                public long ownershipDate;
                @SerializedName("ownershipSrc")
                public String ownershipSrc;
                @SerializedName("ownershipType")
                public String ownershipType;
                @SerializedName("score")
                public String score;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;

                /**
                 * Same output format as the other ownership record, with every field, including
                 * the numeric ownershipDate, wrapped in quotes.
                 */
                @Override
                public String toString() {
                    return "sourceOwnershipDTO{" +
                            "createBy='" + createBy + '\'' +
                            ", isSamePerson='" + isSamePerson + '\'' +
                            ", ownershipDate='" + ownershipDate + '\'' +
                            ", ownershipSrc='" + ownershipSrc + '\'' +
                            ", ownershipType='" + ownershipType + '\'' +
                            ", score='" + score + '\'' +
                            ", sourceCode='" + sourceCode + '\'' +
                            ", uid='" + uid + '\'' +
                            '}';
                }
            }
        }

        /**
         * Renewal stage with content, status, a primitive long payDate that stays 0 when absent or
         * null, and the "sginUrl" key as spelled.
         */
        public static class renewalProceduresMapDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("status")
            public String status;
            @SerializedName("payDate")
            public long payDate;
            @SerializedName("sginUrl")
            public String sginUrl;


            /**
             * Quotes all four fields, payDate included, so a missing date prints as payDate='0'
             * and missing text as 'null'.
             */
            @Override
            public String toString() {
                return "renewalProceduresMapDTO{" +
                        "content='" + content + '\'' +
                        ", status='" + status + '\'' +
                        ", payDate='" + payDate + '\'' +
                        ", sginUrl='" + sginUrl + '\'' +
                        '}';
            }
        }
    }

}

/*
 * Holds the detail record of one listing as plain mutable beans. The root object wraps a single
 * SourceBean, which holds the listing's own fields and one nested CrowdVOBean. That CrowdVOBean
 * holds two child lists, one of ListBean and one of SourceOrdersBean. Nothing is computed or
 * validated: accessors only move values in and out of fields. The toString methods concatenate
 * fields and call the children's toString, so one call on the root prints the whole tree. All five
 * classes implement Serializable, so the graph can go through Java object serialization if the
 * list instances placed in it are serializable too.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization derives one
 * from each class's shape. Adding, removing or retyping a field changes that class's identifier,
 * and objects serialized before the change then fail to read back with InvalidClassException.
 */
public class CrowdDetialEntity implements Serializable {

    /**
     * The root's only state. It stays null until setSource is called or a mapper fills it, and
     * toString then prints source=null instead of throwing.
     */
    private SourceBean source;

    @Override
    public String toString() {
        // The concatenation calls SourceBean.toString implicitly, which prints crowdVO and both of
        // its lists, so the output grows with the number of list entries.
        return "CrowdDetialEntity{" +
                "source=" + source +
                '}';
    }

    /**
     * Returns the held reference itself, so edits made through the returned SourceBean are visible
     * to this entity and to anything else sharing it.
     */
    public SourceBean getSource() {
        return source;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the
     * detail.
     */
    public void setSource(SourceBean source) {
        this.source = source;
    }

    /**
     * The listing record. Dates, times, coordinates and the status-like fields arrive and stay as
     * Strings and are never parsed here. Prices are doubles, and houseArea, score, stock and
     * wholeArea are ints. The class has no serialized-name annotations, so any mapper that binds
     * by field name depends on these exact spellings; renaming a field changes the key it reads.
     */
    public static class SourceBean implements Serializable {
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numeric fields are not. A missing
            // String therefore shows as 'null' in quotes, while an unset number shows as 0 or 0.0.
            // For example, price 1200.0 with no priceUnit prints price=1200.0, priceUnit='null'.
            return "SourceBean{" +
                    "agentCode='" + agentCode + '\'' +
                    ", allowPayType='" + allowPayType + '\'' +
                    ", auditStatus='" + auditStatus + '\'' +
                    ", authMode='" + authMode + '\'' +
                    ", authenticationStatus='" + authenticationStatus + '\'' +
                    ", construcStatus='" + construcStatus + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", crowdVO=" + crowdVO +
                    ", customServicePhone='" + customServicePhone + '\'' +
                    ", decorationStyle='" + decorationStyle + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", discountPrice=" + discountPrice +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", exchanage='" + exchanage + '\'' +
                    ", exchanageProperty='" + exchanageProperty + '\'' +
                    ", hourseRule='" + hourseRule + '\'' +
                    ", houseArea=" + houseArea +
                    ", isMyself='" + isMyself + '\'' +
                    ", lables='" + lables + '\'' +
                    ", landlordInfo='" + landlordInfo + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", mainPic='" + mainPic + '\'' +
                    ", payStyle='" + payStyle + '\'' +
                    ", price=" + price +
                    ", priceUnit='" + priceUnit + '\'' +
                    ", score=" + score +
                    ", scoreLevel='" + scoreLevel + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", signContractByCompany='" + signContractByCompany + '\'' +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", sourceHuxing='" + sourceHuxing + '\'' +
                    ", sourceIntroduce='" + sourceIntroduce + '\'' +
                    ", sourceLayout='" + sourceLayout + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourcePics='" + sourcePics + '\'' +
                    ", sourceType='" + sourceType + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", stock=" + stock +
                    ", useProperty='" + useProperty + '\'' +
                    ", useYear='" + useYear + '\'' +
                    ", wholeArea=" + wholeArea +
                    '}';
        }

        private String agentCode;
        private String allowPayType;
        /**
         * auditStatus, authMode, authenticationStatus and construcStatus are plain Strings with no
         * allowed set defined in this class. Callers compare them as text, and writing the literal
         * first, as in "x".equals(value), keeps a null field from throwing.
         */
        private String auditStatus;
        private String authMode;
        private String authenticationStatus;
        private String construcStatus;
        /**
         * Kept as text, unlike the long createDate in SourceOrdersBean, so the two cannot be
         * compared or sorted together without parsing.
         */
        private String createDate;
        /**
         * The nested group record. It is null when never set, so callers of getCrowdVO must check
         * it before reading its fields; toString alone copes and prints crowdVO=null.
         */
        private CrowdVOBean crowdVO;
        private String customServicePhone;
        private String decorationStyle;
        private String detailAddress;
        /**
         * A primitive double, so an absent value reads as 0.0 and cannot be told apart from a real
         * 0.0.
         */
        private double discountPrice;
        private String districtCode;
        private String districtName;
        /**
         * A String here, while CrowdVOBean.endTime is a long and CrowdListEntity's endTime is a
         * Number, so code moving values between these classes must convert.
         */
        private String endTime;
        private String exchanage;
        private String exchanageProperty;
        private String hourseRule;
        /**
         * An int, so fractional values cannot be stored; wholeArea below is an int as well.
         */
        private int houseArea;
        /**
         * Held as a String rather than a boolean, so callers test it by text comparison; this
         * class defines no expected values.
         */
        private String isMyself;
        /**
         * One String rather than a list; splitting it into separate labels is left to callers.
         */
        private String lables;
        private String landlordInfo;
        /**
         * latitude and longitude stay Strings. Turning them into numbers, for example with
         * Double.parseDouble, is up to callers, and that call throws NumberFormatException on
         * empty or malformed text.
         */
        private String latitude;
        private String longitude;
        private String mainPic;
        private String payStyle;
        /**
         * A primitive double defaulting to 0.0. As binary floating point it cannot hold every
         * decimal exactly; for example, 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double price;
        private String priceUnit;
        /**
         * An int defaulting to 0, kept apart from the text scoreLevel; nothing here keeps the two
         * consistent.
         */
        private int score;
        private String scoreLevel;
        private String shareUrl;
        private String signContractByCompany;
        /**
         * sourceCode, sourceName, sourcePics, mainPic, shareUrl and districtName also exist on
         * CrowdVOBean as separate fields; setting one copy never updates the other.
         */
        private String sourceCode;
        private String sourceHuxing;
        private String sourceIntroduce;
        private String sourceLayout;
        private String sourceName;
        /**
         * A single String, not a list; any splitting into parts is done by callers.
         */
        private String sourcePics;
        private String sourceType;
        /**
         * A String, like endTime, whereas CrowdListEntity.ListBean stores startTime as a long.
         */
        private String startTime;
        /**
         * An int defaulting to 0; no check keeps it non-negative.
         */
        private int stock;
        private String useProperty;
        private String useYear;
        private int wholeArea;

        /**
         * Like every accessor in SourceBean, this reads or writes one field directly, with no
         * validation, conversion or null handling.
         */
        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public void setAllowPayType(String allowPayType) {
            this.allowPayType = allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuthMode() {
            return authMode;
        }

        public void setAuthMode(String authMode) {
            this.authMode = authMode;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getConstrucStatus() {
            return construcStatus;
        }

        public void setConstrucStatus(String construcStatus) {
            this.construcStatus = construcStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns the stored CrowdVOBean instance, so changes made through it alter this
         * SourceBean's nested record.
         */
        public CrowdVOBean getCrowdVO() {
            return crowdVO;
        }

        public void setCrowdVO(CrowdVOBean crowdVO) {
            this.crowdVO = crowdVO;
        }

        public String getCustomServicePhone() {
            return customServicePhone;
        }

        public void setCustomServicePhone(String customServicePhone) {
            this.customServicePhone = customServicePhone;
        }

        public String getDecorationStyle() {
            return decorationStyle;
        }

        public void setDecorationStyle(String decorationStyle) {
            this.decorationStyle = decorationStyle;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExchanage() {
            return exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public String getExchanageProperty() {
            return exchanageProperty;
        }

        public void setExchanageProperty(String exchanageProperty) {
            this.exchanageProperty = exchanageProperty;
        }

        public String getHourseRule() {
            return hourseRule;
        }

        public void setHourseRule(String hourseRule) {
            this.hourseRule = hourseRule;
        }

        public int getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getLandlordInfo() {
            return landlordInfo;
        }

        public void setLandlordInfo(String landlordInfo) {
            this.landlordInfo = landlordInfo;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getSignContractByCompany() {
            return signContractByCompany;
        }

        public void setSignContractByCompany(String signContractByCompany) {
            this.signContractByCompany = signContractByCompany;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceHuxing() {
            return sourceHuxing;
        }

        public void setSourceHuxing(String sourceHuxing) {
            this.sourceHuxing = sourceHuxing;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce;
        }

        public void setSourceIntroduce(String sourceIntroduce) {
            this.sourceIntroduce = sourceIntroduce;
        }

        public String getSourceLayout() {
            return sourceLayout;
        }

        public void setSourceLayout(String sourceLayout) {
            this.sourceLayout = sourceLayout;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourcePics() {
            return sourcePics;
        }

        public void setSourcePics(String sourcePics) {
            this.sourcePics = sourcePics;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getUseProperty() {
            return useProperty;
        }

        public void setUseProperty(String useProperty) {
            this.useProperty = useProperty;
        }

        public String getUseYear() {
            return useYear;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }

        public int getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }

        /**
         * Group detail nested inside a listing. It holds funding amounts as ints, an endTime as a
         * long, descriptive texts as Strings, and two child lists. Either list may be null when
         * not set.
         */
        public static class CrowdVOBean implements Serializable {

            /**
             * A String, not a number, so any arithmetic on it needs parsing first.
             */
            private String annualBenefit;
            private int crowdNum;
            private String designerDetailedIntroduction;
            private String designerHeadPic;
            private String designerName;
            private String designerProfile;
            private String districtName;
            /**
             * A long, so it can hold values beyond int range. This class does not fix its unit,
             * and toString prints it as raw digits.
             */
            private long endTime;
            private String headPic;
            /**
             * investmentAmount, targetFund and totalFund are ints here but doubles in
             * CrowdListEntity.ListBean. Copying from the list row into this bean needs a cast that
             * drops the fraction; for example, 1999.9 becomes 1999.
             */
            private int investmentAmount;
            /**
             * An int rather than a boolean; this class gives particular values no meaning.
             */
            private int isReturn;
            private String mainPic;
            private String relatedData;
            private String relevantComments;
            /**
             * Kept as text beside the numeric isReturn; nothing in this class ties the two
             * together.
             */
            private String returnType;
            private String shareUrl;
            private String sourceCode;
            private String sourceDesc;
            private String sourceName;
            private String sourcePics;
            private int targetFund;
            private String themeName;
            private int totalFund;
            private String type;
            private String useFund;
            private String userCode;
            private String userName;
            private String windControlInformation;
            /**
             * The getter hands out this very list, so adding or removing items through it changes
             * this bean's contents.
             */
            private List<ListBean> list;
            private List<SourceOrdersBean> sourceOrders;
            /**
             * Also present on CrowdListEntity.ListBean as a String.
             */
            private String briefIntroduce;

            public String getBriefIntroduce() {
                return briefIntroduce;
            }

            public void setBriefIntroduce(String briefIntroduce) {
                this.briefIntroduce = briefIntroduce;
            }

            @Override
            public String toString() {
                // The concatenation calls List.toString on list and sourceOrders, which prints
                // each element's own toString inside square brackets. For example:
                // list=[ListBean{describe='a', sourceCrowdCode='b', price=10.0}]. A null list
                // prints as list=null.
                return "CrowdVOBean{" +
                        "annualBenefit='" + annualBenefit + '\'' +
                        ", crowdNum=" + crowdNum +
                        ", designerDetailedIntroduction='" + designerDetailedIntroduction + '\'' +
                        ", designerHeadPic='" + designerHeadPic + '\'' +
                        ", designerName='" + designerName + '\'' +
                        ", designerProfile='" + designerProfile + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", endTime=" + endTime +
                        ", headPic='" + headPic + '\'' +
                        ", investmentAmount=" + investmentAmount +
                        ", isReturn=" + isReturn +
                        ", mainPic='" + mainPic + '\'' +
                        ", relatedData='" + relatedData + '\'' +
                        ", relevantComments='" + relevantComments + '\'' +
                        ", returnType='" + returnType + '\'' +
                        ", shareUrl='" + shareUrl + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceDesc='" + sourceDesc + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", sourcePics='" + sourcePics + '\'' +
                        ", targetFund=" + targetFund +
                        ", themeName='" + themeName + '\'' +
                        ", totalFund=" + totalFund +
                        ", type='" + type + '\'' +
                        ", useFund='" + useFund + '\'' +
                        ", userCode='" + userCode + '\'' +
                        ", userName='" + userName + '\'' +
                        ", windControlInformation='" + windControlInformation + '\'' +
                        ", list=" + list +
                        ", sourceOrders=" + sourceOrders +
                        '}';
            }

            /**
             * As in SourceBean, each accessor here only reads or writes its field.
             */
            public String getAnnualBenefit() {
                return annualBenefit;
            }

            public void setAnnualBenefit(String annualBenefit) {
                this.annualBenefit = annualBenefit;
            }

            public int getCrowdNum() {
                return crowdNum;
            }

            public void setCrowdNum(int crowdNum) {
                this.crowdNum = crowdNum;
            }

            public String getDesignerDetailedIntroduction() {
                return designerDetailedIntroduction;
            }

            public void setDesignerDetailedIntroduction(String designerDetailedIntroduction) {
                this.designerDetailedIntroduction = designerDetailedIntroduction;
            }

            public String getDesignerHeadPic() {
                return designerHeadPic;
            }

            public void setDesignerHeadPic(String designerHeadPic) {
                this.designerHeadPic = designerHeadPic;
            }

            public String getDesignerName() {
                return designerName;
            }

            public void setDesignerName(String designerName) {
                this.designerName = designerName;
            }

            public String getDesignerProfile() {
                return designerProfile;
            }

            public void setDesignerProfile(String designerProfile) {
                this.designerProfile = designerProfile;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public int getInvestmentAmount() {
                return investmentAmount;
            }

            public void setInvestmentAmount(int investmentAmount) {
                this.investmentAmount = investmentAmount;
            }

            public int getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(int isReturn) {
                this.isReturn = isReturn;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getRelatedData() {
                return relatedData;
            }

            public void setRelatedData(String relatedData) {
                this.relatedData = relatedData;
            }

            public String getRelevantComments() {
                return relevantComments;
            }

            public void setRelevantComments(String relevantComments) {
                this.relevantComments = relevantComments;
            }

            public String getReturnType() {
                return returnType;
            }

            public void setReturnType(String returnType) {
                this.returnType = returnType;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getSourceDesc() {
                return sourceDesc;
            }

            public void setSourceDesc(String sourceDesc) {
                this.sourceDesc = sourceDesc;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getSourcePics() {
                return sourcePics;
            }

            public void setSourcePics(String sourcePics) {
                this.sourcePics = sourcePics;
            }

            public int getTargetFund() {
                return targetFund;
            }

            public void setTargetFund(int targetFund) {
                this.targetFund = targetFund;
            }

            public String getThemeName() {
                return themeName;
            }

            public void setThemeName(String themeName) {
                this.themeName = themeName;
            }

            public int getTotalFund() {
                return totalFund;
            }

            public void setTotalFund(int totalFund) {
                this.totalFund = totalFund;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUseFund() {
                return useFund;
            }

            public void setUseFund(String useFund) {
                this.useFund = useFund;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWindControlInformation() {
                return windControlInformation;
            }

            public void setWindControlInformation(String windControlInformation) {
                this.windControlInformation = windControlInformation;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's list object rather than a copy, so later changes the caller makes
             * to that list show up here.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public List<SourceOrdersBean> getSourceOrders() {
                return sourceOrders;
            }

            public void setSourceOrders(List<SourceOrdersBean> sourceOrders) {
                this.sourceOrders = sourceOrders;
            }

            /**
             * One entry of CrowdVOBean.list: a text description, a code string and a double price.
             * It overrides neither equals nor hashCode, so two entries with identical values are
             * still distinct to lookups such as List.contains.
             */
            public static class ListBean implements Serializable {
                @Override
                public String toString() {
                    // Prints the fields in declaration order, quoting the two Strings; an unset
                    // price shows as 0.0.
                    return "ListBean{" +
                            "describe='" + describe + '\'' +
                            ", sourceCrowdCode='" + sourceCrowdCode + '\'' +
                            ", price=" + price +
                            '}';
                }

                private String describe;
                private String sourceCrowdCode;
                private double price;

                public String getSourceCrowdCode() {
                    return sourceCrowdCode;
                }

                public void setSourceCrowdCode(String sourceCrowdCode) {
                    this.sourceCrowdCode = sourceCrowdCode;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }

            /**
             * One element of sourceOrders. createDate is a long here, while payPrice is text, so
             * any arithmetic on payPrice first needs parsing. For example, new
             * BigDecimal(payPrice) throws NumberFormatException on non-numeric text and
             * NullPointerException when the field is null.
             */
            public static class SourceOrdersBean implements Serializable {

                private long createDate;
                private String headPic;
                private String payPrice;
                private String userName;
                private String remarks;

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getPayPrice() {
                    return payPrice;
                }

                public void setPayPrice(String payPrice) {
                    this.payPrice = payPrice;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                @Override
                public String toString() {
                    // Follows the same pattern as the other toString methods: Strings quoted,
                    // createDate printed as raw digits, and null Strings as 'null'.
                    return "SourceOrdersBean{" +
                            "createDate=" + createDate +
                            ", headPic='" + headPic + '\'' +
                            ", payPrice='" + payPrice + '\'' +
                            ", userName='" + userName + '\'' +
                            ", remarks='" + remarks + '\'' +
                            '}';
                }
            }
        }
    }
}

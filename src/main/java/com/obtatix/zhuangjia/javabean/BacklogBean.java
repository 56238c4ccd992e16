/*
 * Describes, for Gson, the shape of a JSON object with a "num" part and a "list" part, and lets
 * the parsed result travel through Java serialization as one object. Gson fills the public fields
 * by reflection, using the key in each @SerializedName, so the getters and setters are a second
 * path to the same fields and are not called while parsing. The "num" part holds a message, a
 * success flag and a nested result with two integer counts. The "list" part is an array of
 * entries, and each entry may embed a nested source object with location, contact, price and area
 * data. Every field uses a reference type, so a key missing from the JSON leaves its field null
 * rather than zero or false.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level holder whose two fields are filled independently. A response may carry num without
 * list or the reverse, and the absent one stays null, so a caller checks each before use. Every
 * nested class is static and Serializable; if any were not, Java serialization of this bean with
 * that part non-null would throw NotSerializableException.
 */
public class BacklogBean implements Serializable {

    /**
     * The annotation value, not the field name, decides which JSON key fills this field: renaming
     * the Java field leaves parsing unchanged, while changing the string changes which key is
     * read.
     */
    @SerializedName("num")
    public NumDTO num;
    /**
     * Declared as the concrete ArrayList, so Gson builds an ArrayList here. An empty JSON array
     * gives an empty list, and a missing key or JSON null gives null.
     */
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    public NumDTO getNum() {
        return num;
    }

    public void setNum(NumDTO num) {
        this.num = num;
    }

    /**
     * Returns the field itself rather than a copy, so adding to or removing from the returned list
     * changes this bean's list too.
     */
    public ArrayList<ListDTO> getList() {
        return list;
    }

    /**
     * Stores the caller's list without copying it, so later changes made through the caller's
     * reference show up here, and passing null clears the list.
     */
    public void setList(ArrayList<ListDTO> list) {
        this.list = list;
    }

    /**
     * Holds the count result together with the call's own message and success flag. Like the
     * other nested types it implements Serializable.
     */
    public static class NumDTO implements Serializable {

        /**
         * Plain text. Gson also accepts a JSON number or boolean for a String field and stores its
         * text form, so a value of 0 arrives as "0".
         */
        @SerializedName("message")
        public String message;
        @SerializedName("result")
        public ResultDTO result;
        /**
         * Boxed Boolean: it is null when the key is absent or JSON null, and unboxing that null,
         * for example in an if condition, throws NullPointerException.
         */
        @SerializedName("success")
        public Boolean success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        /**
         * Returns the boxed value as stored, null included, so a caller that needs a plain boolean
         * has to decide what null means.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * Sits inside NumDTO, so these counts are reached by the JSON path num.result.agencyNum
         * and num.result.noticeNum, and each level above them can be null.
         */
        public static class ResultDTO implements Serializable {

            /**
             * A whole number such as 3, or a numeric string such as "3", parses into this Integer.
             * A fractional value such as 3.5 or non-numeric text makes the parse fail with
             * JsonSyntaxException, and an absent key leaves null.
             */
            @SerializedName("agencyNum")
            public Integer agencyNum;
            @SerializedName("noticeNum")
            public Integer noticeNum;

            public Integer getNoticeNum() {
                return noticeNum;
            }

            public void setNoticeNum(Integer noticeNum) {
                this.noticeNum = noticeNum;
            }

            public Integer getAgencyNum() {
                return agencyNum;
            }

            public void setAgencyNum(Integer agencyNum) {
                this.agencyNum = agencyNum;
            }
        }
    }

    /**
     * One element of the list array. Every field except source is a String, so flags, codes and
     * dates arrive as raw text, and any conversion to numbers, booleans or dates is left to
     * whoever reads them.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("content")
        public String content;
        /**
         * createDate and handleDate keep the JSON text exactly as sent, with no format checked
         * here, so comparing or sorting them means parsing them first.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("handleDate")
        public String handleDate;
        @SerializedName("informationCode")
        public String informationCode;
        @SerializedName("informationType")
        public String informationType;
        /**
         * isHandle and isRead are text rather than booleans. A JSON true is stored as "true" and a
         * JSON 1 as "1", so checks on these fields must match the exact string the server sends.
         */
        @SerializedName("isHandle")
        public String isHandle;
        @SerializedName("isRead")
        public String isRead;
        @SerializedName("relationId")
        public String relationId;
        /**
         * The only non-String field of ListDTO. It is null when the entry has no source key, and
         * in that case toString prints it as source=null.
         */
        @SerializedName("source")
        public SourceDTO source;
        /**
         * A sourceCode key also exists inside source. The two are separate fields filled from
         * separate keys, and nothing here keeps them equal.
         */
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;

        /**
         * Builds a one-line dump in declaration order and is hand-written, so a newly added field
         * does not appear until it is added here too.
         */
        @Override
        public String toString() {
            // Each String is wrapped in single quotes even when null, so a null title prints as
            // title='null', while source prints unquoted through SourceDTO.toString, or as
            // source=null when absent. For example, an entry with only uid "7" set yields
            // content='null' through userCode='null', with uid='7' among them.
            return "ListDTO{" +
                    "content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", handleDate='" + handleDate + '\'' +
                    ", informationCode='" + informationCode + '\'' +
                    ", informationType='" + informationType + '\'' +
                    ", isHandle='" + isHandle + '\'' +
                    ", isRead='" + isRead + '\'' +
                    ", relationId='" + relationId + '\'' +
                    ", source=" + source +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", uid='" + uid + '\'' +
                    ", userCode='" + userCode + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getHandleDate() {
            return handleDate;
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
        }

        public String getInformationCode() {
            return informationCode;
        }

        public void setInformationCode(String informationCode) {
            this.informationCode = informationCode;
        }

        public String getInformationType() {
            return informationType;
        }

        public void setInformationType(String informationType) {
            this.informationType = informationType;
        }

        public String getIsHandle() {
            return isHandle;
        }

        public void setIsHandle(String isHandle) {
            this.isHandle = isHandle;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        /**
         * Returns the nested object itself, so setting a field on the result changes this entry's
         * source.
         */
        public SourceDTO getSource() {
            return source;
        }

        public void setSource(SourceDTO source) {
            this.source = source;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Nested under each entry's source key. Most fields are String, but houseArea, totalScore
         * and wholeArea are Integer and price is Double, so only those four reject non-numeric
         * text that the String fields would accept.
         */
        public static class SourceDTO implements Serializable {

            @SerializedName("agentCode")
            public String agentCode;
            @SerializedName("allowPayType")
            public String allowPayType;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            /**
             * The location comes as code and name pairs for country, province, city, district and
             * town. Each pair is two independent fields, and nothing here checks that a code
             * matches its name.
             */
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            /**
             * startTime and endTime are raw text with no format checked here, like the dates in
             * ListDTO.
             */
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            /**
             * A JSON value of 120 parses into this Integer, while 120.5 makes the whole parse
             * fail, as for any Integer field.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("isServiceCharge")
            public String isServiceCharge;
            @SerializedName("lables")
            public String lables;
            /**
             * latitude and longitude are strings, so arithmetic needs parsing first, for example
             * Double.parseDouble(latitude), which throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("phone")
            public String phone;
            /**
             * Boxed Double, null when absent. priceUnit is a separate text field, and nothing here
             * combines the two.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("signContractByCompany")
            public String signContractByCompany;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("startTime")
            public String startTime;
            /**
             * Integer like houseArea and wholeArea: null when absent, and a fractional value makes
             * the parse fail.
             */
            @SerializedName("totalScore")
            public Integer totalScore;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public String useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            @Override
            public String toString() {
                // Numeric fields print without quotes, so a price of 2500 prints as price=2500.0
                // and an absent houseArea as houseArea=null, while a null String field prints as
                // 'null' inside quotes.
                return "SourceDTO{" +
                        "agentCode='" + agentCode + '\'' +
                        ", allowPayType='" + allowPayType + '\'' +
                        ", auditStatus='" + auditStatus + '\'' +
                        ", authMode='" + authMode + '\'' +
                        ", authenticationStatus='" + authenticationStatus + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", countryCode='" + countryCode + '\'' +
                        ", countryName='" + countryName + '\'' +
                        ", decorationStyle='" + decorationStyle + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", districtCode='" + districtCode + '\'' +
                        ", districtName='" + districtName + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", exchanage='" + exchanage + '\'' +
                        ", exchanageProperty='" + exchanageProperty + '\'' +
                        ", houseArea=" + houseArea +
                        ", isMyself='" + isMyself + '\'' +
                        ", isServiceCharge='" + isServiceCharge + '\'' +
                        ", lables='" + lables + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", linkMan='" + linkMan + '\'' +
                        ", longitude='" + longitude + '\'' +
                        ", mainPic='" + mainPic + '\'' +
                        ", mobilePhoneBak='" + mobilePhoneBak + '\'' +
                        ", phone='" + phone + '\'' +
                        ", price=" + price +
                        ", priceUnit='" + priceUnit + '\'' +
                        ", provinceCode='" + provinceCode + '\'' +
                        ", provinceName='" + provinceName + '\'' +
                        ", signContractByCompany='" + signContractByCompany + '\'' +
                        ", sourceCode='" + sourceCode + '\'' +
                        ", sourceName='" + sourceName + '\'' +
                        ", sourceType='" + sourceType + '\'' +
                        ", startTime='" + startTime + '\'' +
                        ", totalScore=" + totalScore +
                        ", townCode='" + townCode + '\'' +
                        ", townName='" + townName + '\'' +
                        ", useProperty='" + useProperty + '\'' +
                        ", useYear='" + useYear + '\'' +
                        ", wholeArea=" + wholeArea +
                        '}';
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

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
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

            public Integer getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(Integer houseArea) {
                this.houseArea = houseArea;
            }

            public String getIsMyself() {
                return isMyself;
            }

            public void setIsMyself(String isMyself) {
                this.isMyself = isMyself;
            }

            public String getIsServiceCharge() {
                return isServiceCharge;
            }

            public void setIsServiceCharge(String isServiceCharge) {
                this.isServiceCharge = isServiceCharge;
            }

            public String getLables() {
                return lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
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

            public String getMobilePhoneBak() {
                return mobilePhoneBak;
            }

            public void setMobilePhoneBak(String mobilePhoneBak) {
                this.mobilePhoneBak = mobilePhoneBak;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns the boxed value, so using it directly in double arithmetic throws
             * NullPointerException when the key was absent.
             */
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

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Integer getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(Integer totalScore) {
                this.totalScore = totalScore;
            }

            public String getTownCode() {
                return townCode;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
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

            /**
             * A separate Integer from houseArea, filled from its own key; nothing here relates or
             * checks the two areas.
             */
            public Integer getWholeArea() {
                return wholeArea;
            }

            public void setWholeArea(Integer wholeArea) {
                this.wholeArea = wholeArea;
            }
        }
    }
}

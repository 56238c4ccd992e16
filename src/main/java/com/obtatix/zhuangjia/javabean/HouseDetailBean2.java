/*
 * Holds one listing's detail record as a tree of plain objects shaped for Gson, with a single
 * source object at the root. That object holds scalar fields, nested objects for commuting,
 * landlord, labels, compressed images and evaluations, and lists of other records. Gson matches
 * each field to a JSON key through its SerializedName annotation, so the annotation strings, not
 * the Java names, decide what is read. Fields are public and stay null when a key is absent. The
 * getters turn null strings into an empty string and null lists into a new empty list, while
 * numbers and nested objects pass through unchanged. Every class declared here implements
 * Serializable.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree, holding only source and no getter for it. A payload whose top-level object
 * lacks a source key gives an instance whose source is null, so callers have to check it before
 * calling any nested getter. No serialVersionUID is declared here or in the nested classes, so
 * Java computes one from each class's shape. Adding or removing a field therefore changes that
 * value, and bytes written before the change no longer deserialize.
 */
public class HouseDetailBean2  implements Serializable {

    /**
     * Gson assigns this field reflectively from the source key. Renaming the Java field leaves
     * parsing unchanged, but editing the annotation string changes which JSON key is read.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Main listing record. Its fields come in four kinds that the getters below treat differently:
     * Strings, boxed numbers (Integer, Double), nested objects and Lists. No constructor is
     * declared, so Gson uses the implicit no-argument one, and since no field has an initializer,
     * each starts as null. Codes and names for country, province, city, district and town are kept
     * as separate String pairs. Latitude and longitude are Strings too, so a caller needing a
     * number has to parse them and handle the empty string returned for a missing value.
     */
    public static class SourceDTO implements Serializable{

        @SerializedName("agentCode")
        public String agentCode;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        /**
         * Boxed rather than int, so a missing key stays null instead of becoming 0. Unboxing it
         * directly, as in int n = collectionNum, throws NullPointerException when the key was
         * absent.
         */
        @SerializedName("collectionNum")
        public Integer collectionNum;
        /**
         * Filled from a JSON object under commuting. If the payload sends null or omits the key,
         * the field stays null, and getCommuting does not replace it with an empty instance.
         */
        @SerializedName("commuting")
        public CommutingDTO commuting;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Declared as String here, while CommutingDTO and SourceListVOListDTO declare their
         * createDate as Long. The same key name is read with a different Java type depending on
         * where it sits in the tree, and changing one declaration does not change the others.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customServicePhone")
        public String customServicePhone;
        @SerializedName("dataSources")
        public String dataSources;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("designIdea")
        public String designIdea;
        @SerializedName("designStory")
        public String designStory;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * The wildcard element type gives Gson no target class, so elements are built as Gson's
         * generic values (maps for JSON objects, strings, numbers, booleans). Callers must inspect
         * or cast each element themselves.
         */
        @SerializedName("devices")
        public List<?> devices;
        /**
         * Held as a Double, so values carry binary floating-point rounding. For example, 0.1 + 0.2
         * evaluates to 0.30000000000000004, which matters if prices are summed or compared with
         * ==.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        /**
         * Picture fields such as this one, mainPic, outSidePics, roundPics and sourcePics are
         * single Strings, not lists. Their getters hand back the raw text or an empty string
         * without splitting it.
         */
        @SerializedName("effectsPics")
        public String effectsPics;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("evaluateNum")
        public Integer evaluateNum;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        @SerializedName("hourseRule")
        public String hourseRule;
        /**
         * Integer, so a JSON value with a fractional part such as 85.5 cannot be stored here, and
         * Gson rejects the whole document with a syntax error rather than rounding. wholeArea
         * below has the same type and behaves the same way.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        /**
         * The is-prefixed flags are Strings rather than booleans, so tests must compare against
         * the exact text the server sends. A missing flag reads through its getter as an empty
         * string, which equals none of the non-empty values a caller might compare it with.
         */
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("lables")
        public String lables;
        @SerializedName("landlord")
        public LandlordDTO landlord;
        @SerializedName("landlordInfo")
        public String landlordInfo;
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
        @SerializedName("outSidePics")
        public String outSidePics;
        @SerializedName("payStyle")
        public String payStyle;
        /**
         * Like discountPrice, this is a nullable Double that its getter returns unchanged.
         * Arithmetic such as getPrice() * 2 throws NullPointerException when the key was missing,
         * unlike the String fields, whose getters default to empty.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("roundPics")
        public String roundPics;
        /**
         * A single numeric score on the listing itself. The per-aspect values inside
         * sourceEvaluate.score are declared as Strings, so the two cannot be compared without
         * parsing.
         */
        @SerializedName("score")
        public Double score;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("signContractByCompany")
        public String signContractByCompany;
        /**
         * Gson reads the element type from this field's generic declaration. The type parameter
         * must stay a concrete class for elements to be built as that class rather than as generic
         * maps.
         */
        @SerializedName("similarDataSource")
        public List<SimilarDataSourceDTO1> similarDataSource;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceEvaluate")
        public SourceEvaluateDTO sourceEvaluate;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        /**
         * Nested objects such as this one, sourceEvaluate and sourceImageCompression are returned
         * as is by their getters. A missing block therefore reaches the caller as null, not as an
         * empty object.
         */
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("stock")
        public Integer stock;
        /**
         * Each element is built as SourceCustomizedBean.SourceCustomizedDTO, the class named in
         * this declaration. The layout of that class decides which keys inside each element are
         * read.
         */
        @SerializedName("tSourceCustomizedVOList")
        public List<SourceCustomizedBean.SourceCustomizedDTO> tSourceCustomizedVOList;
        @SerializedName("tags")
        public String tags;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("useCondition")
        public String useCondition;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("wholeArea")
        public Integer wholeArea;

        /**
         * Pattern shared by the String getters: a missing or JSON-null value comes back as an
         * empty string, so string methods can be called on the result without a null check. The
         * cost is that callers cannot tell an absent value from one the server sent as empty.
         */
        public String getAgentCode() {
            return agentCode==null?"":agentCode;
        }

        public String getAllowPayType() {
            return allowPayType==null?"":allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus==null?"":auditStatus;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus==null?"":authenticationStatus;
        }

        public String getCityCode() {
            return cityCode==null?"":cityCode;
        }

        public String getCityName() {
            return cityName==null?"":cityName;
        }

        /**
         * Unlike the String getters, the boxed numeric getters return the field unchanged, so a
         * missing key still reaches the caller as null.
         */
        public Integer getCollectionNum() {
            return collectionNum;
        }
        /**
         * Returns the nested object or null. Chaining getCommuting().getAddress() throws
         * NullPointerException when commuting was absent, even though getAddress itself defaults
         * to empty.
         */
        public CommutingDTO getCommuting() {
            return commuting;
        }

        public String getConstrucStatus() {
            return construcStatus==null?"":construcStatus;
        }

        public String getCountryCode() {
            return countryCode==null?"":countryCode;
        }

        public String getCountryName() {
            return countryName==null?"":countryName;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getCustomServicePhone() {
            return customServicePhone==null?"":customServicePhone;
        }

        public String getDataSources() {
            return dataSources==null?"":dataSources;
        }

        public String getDecorationStyle() {
            return decorationStyle==null?"":decorationStyle;
        }

        public String getDesignIdea() {
            return designIdea==null?"":designIdea;
        }

        public String getDesignStory() {
            return designStory==null?"":designStory;
        }

        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }

        /**
         * Returns the Double box as stored. Comparing two prices with == compares boxes rather
         * than values, so equals or doubleValue is needed.
         */
        public Double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistrictCode() {
            return districtCode==null?"":districtCode;
        }

        public String getDistrictName() {
            return districtName==null?"":districtName;
        }

        public String getEffectsPics() {
            return effectsPics==null?"":effectsPics;
        }

        public String getEndTime() {
            return endTime==null?"":endTime;
        }

        public Integer getEvaluateNum() {
            return evaluateNum;
        }

        public String getExchanage() {
            return exchanage==null?"":exchanage;
        }

        public String getExchanageProperty() {
            return exchanageProperty==null?"":exchanageProperty;
        }

        public String getHourseRule() {
            return hourseRule==null?"":hourseRule;
        }

        /**
         * Returns null for a missing area, so display code that concatenates it into text shows
         * the word null unless it checks first.
         */
        public Integer getHouseArea() {
            return houseArea;
        }

        public String getIsBuySourceTel() {
            return isBuySourceTel==null?"":isBuySourceTel;
        }

        public String getIsCollect() {
            return isCollect==null?"":isCollect;
        }

        public String getIsDirectRent() {
            return isDirectRent==null?"":isDirectRent;
        }

        public String getIsMyself() {
            return isMyself==null?"":isMyself;
        }

        public String getIsPaySource() {
            return isPaySource==null?"":isPaySource;
        }

        public String getIsServiceCharge() {
            return isServiceCharge==null?"":isServiceCharge;
        }

        public String getLables() {
            return lables==null?"":lables;
        }

        public LandlordDTO getLandlord() {
            return landlord;
        }

        public String getLandlordInfo() {
            return landlordInfo==null?"":landlordInfo;
        }

        public String getLatitude() {
            return latitude==null?"":latitude;
        }

        public String getLinkMan() {
            return linkMan==null?"":linkMan;
        }

        public String getLongitude() {
            return longitude==null?"":longitude;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak==null?"":mobilePhoneBak;
        }

        public String getOutSidePics() {
            return outSidePics==null?"":outSidePics;
        }

        public String getPayStyle() {
            return payStyle==null?"":payStyle;
        }

        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit==null?"":priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode==null?"":provinceCode;
        }

        public String getProvinceName() {
            return provinceName==null?"":provinceName;
        }

        public String getRoundPics() {
            return roundPics==null?"":roundPics;
        }

        public Double getScore() {
            return score;
        }

        public String getScoreLevel() {
            return scoreLevel==null?"":scoreLevel;
        }

        public String getShareUrl() {
            return shareUrl==null?"":shareUrl;
        }

        public String getSignContractByCompany() {
            return signContractByCompany==null?"":signContractByCompany;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public SourceEvaluateDTO getSourceEvaluate() {
            return sourceEvaluate;
        }

        public String getSourceHuxing() {
            return sourceHuxing==null?"":sourceHuxing;
        }

        public SourceImageCompressionDTO getSourceImageCompression() {
            return sourceImageCompression;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce==null?"":sourceIntroduce;
        }

        public SourceLabelsVODTO getSourceLabelsVO() {
            return sourceLabelsVO;
        }

        public String getSourceLayout() {
            return sourceLayout==null?"":sourceLayout;
        }

        public String getSourceName() {
            return sourceName==null?"":sourceName;
        }

        public String getSourcePics() {
            return sourcePics==null?"":sourcePics;
        }

        public String getSourceType() {
            return sourceType==null?"":sourceType;
        }

        public String getStartTime() {
            return startTime==null?"":startTime;
        }

        public Integer getStock() {
            return stock;
        }

        public String getTags() {
            return tags==null?"":tags;
        }

        public String getTownCode() {
            return townCode==null?"":townCode;
        }

        public String getTownName() {
            return townName==null?"":townName;
        }

        public String getUseCondition() {
            return useCondition==null?"":useCondition;
        }

        public String getUseProperty() {
            return useProperty==null?"":useProperty;
        }

        public String getUseYear() {
            return useYear==null?"":useYear;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        /**
         * When devices is null, a new empty ArrayList is built on each call and never stored.
         * Adding to that list is lost, and two calls return different objects. When devices is
         * set, the field's own list is returned, so changes made through it do alter this bean.
         */
        public List<?> getDevices() {
            return devices==null?new ArrayList<>():devices;
        }

        /**
         * Same defaulting as getDevices. A for-each loop over the result runs zero times for a
         * missing key and needs no null check.
         */
        public List<SimilarDataSourceDTO1> getSimilarDataSource() {
            return similarDataSource==null?new ArrayList<>():similarDataSource;
        }

        /**
         * Returns the live field when it is present and otherwise a new, unstored empty list.
         * Iterating the result needs no null check, but adding to it only sticks when the key was
         * present in the payload.
         */
        public List<SourceCustomizedBean.SourceCustomizedDTO> gettSourceCustomizedVOList() {
            return tSourceCustomizedVOList==null?new ArrayList<>():tSourceCustomizedVOList;
        }

        /**
         * Commuting record nested in the listing. Its coordinates are Strings while createDate and
         * updateDate are Long. Gson accepts numbers or numeric text for those two dates, but other
         * text makes it fail the whole parse.
         */
        public static class CommutingDTO implements Serializable{

            @SerializedName("address")
            public String address;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;

            public String getAddress() {
                return address==null?"":address;
            }

            public String getCityName() {
                return cityName==null?"":cityName;
            }

            /**
             * Returns the Long box untouched, or null if absent. This class fixes no unit or epoch
             * for the number, so any conversion to a date is left to the caller.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getLatitude() {
                return latitude==null?"":latitude;
            }

            public String getLongitude() {
                return longitude==null?"":longitude;
            }

            /**
             * Defaults to empty like the other String getters. A lookup keyed on uid should skip
             * the empty result, or every record missing a uid would collide under the same key.
             */
            public String getUid() {
                return uid==null?"":uid;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }
        }

        /**
         * Owner record attached to a listing, with contact and account fields plus a list of
         * further listings in sourceListVOList. creditScore and sourceNum are nullable Integers.
         * sourceNum is a separate field, so nothing here keeps it equal to the list's length.
         */
        public static class LandlordDTO implements Serializable{

            @SerializedName("address")
            public String address;
            @SerializedName("authResult")
            public String authResult;
            @SerializedName("creditScore")
            public Integer creditScore;
            @SerializedName("email")
            public String email;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("password")
            public String password;
            @SerializedName("phone")
            public String phone;
            @SerializedName("sex")
            public String sex;
            /**
             * Elements are parsed into the nested SourceListVOListDTO. Code outside this file
             * refers to that class as HouseDetailBean2.SourceDTO.LandlordDTO.SourceListVOListDTO.
             */
            @SerializedName("sourceListVOList")
            public List<SourceListVOListDTO> sourceListVOList;
            @SerializedName("sourceNum")
            public Integer sourceNum;
            @SerializedName("trueName")
            public String trueName;
            @SerializedName("type")
            public String type;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;

            public String getAddress() {
                return address==null?"":address;
            }

            public String getAuthResult() {
                return authResult==null?"":authResult;
            }

            /**
             * Returns null when creditScore is missing, so a comparison such as getCreditScore() >
             * 60 throws NullPointerException on unboxing.
             */
            public Integer getCreditScore() {
                return creditScore;
            }

            public String getEmail() {
                return email==null?"":email;
            }

            public String getHeadPic() {
                return headPic==null?"":headPic;
            }

            public String getPassword() {
                return password==null?"":password;
            }

            public String getPhone() {
                return phone==null?"":phone;
            }

            public String getSex() {
                return sex==null?"":sex;
            }

            public Integer getSourceNum() {
                return sourceNum;
            }

            public String getTrueName() {
                return trueName==null?"":trueName;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }

            public String getUserName() {
                return userName==null?"":userName;
            }

            /**
             * A null list gives a new empty ArrayList, so for a missing key
             * getSourceListVOList().size() is 0 while getSourceNum() returns null.
             */
            public List<SourceListVOListDTO> getSourceListVOList() {
                return sourceListVOList==null?new ArrayList<>():sourceListVOList;
            }

            /**
             * Compact listing record as it appears under a landlord. Many keys repeat SourceDTO,
             * but this is a separate class with its own types: createDate here is Long where
             * SourceDTO uses String, and it adds phone, status and totalScore. An instance cannot
             * stand in for a SourceDTO without copying fields across.
             */
            public static class SourceListVOListDTO implements Serializable{

                @SerializedName("agentCode")
                public String agentCode;
                @SerializedName("allowPayType")
                public String allowPayType;
                @SerializedName("auditStatus")
                public String auditStatus;
                @SerializedName("authenticationStatus")
                public String authenticationStatus;
                @SerializedName("cityCode")
                public String cityCode;
                @SerializedName("cityName")
                public String cityName;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("countryName")
                public String countryName;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("decorationStyle")
                public String decorationStyle;
                @SerializedName("detailAddress")
                public String detailAddress;
                @SerializedName("discountPrice")
                public Double discountPrice;
                @SerializedName("districtCode")
                public String districtCode;
                @SerializedName("districtName")
                public String districtName;
                @SerializedName("endTime")
                public String endTime;
                @SerializedName("exchanage")
                public String exchanage;
                @SerializedName("exchanageProperty")
                public String exchanageProperty;
                @SerializedName("houseArea")
                public Integer houseArea;
                @SerializedName("isDirectRent")
                public String isDirectRent;
                @SerializedName("isMyself")
                public String isMyself;
                @SerializedName("lables")
                public String lables;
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
                @SerializedName("status")
                public String status;
                /**
                 * Nullable Double. Math.round(getTotalScore()) unboxes it and throws
                 * NullPointerException if the key was missing.
                 */
                @SerializedName("totalScore")
                public Double totalScore;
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

                public String getAgentCode() {
                    return agentCode==null?"":agentCode;
                }

                public String getAllowPayType() {
                    return allowPayType==null?"":allowPayType;
                }

                public String getAuditStatus() {
                    return auditStatus==null?"":auditStatus;
                }

                public String getAuthenticationStatus() {
                    return authenticationStatus==null?"":authenticationStatus;
                }

                public String getCityCode() {
                    return cityCode==null?"":cityCode;
                }

                public String getCityName() {
                    return cityName==null?"":cityName;
                }

                public String getCountryCode() {
                    return countryCode==null?"":countryCode;
                }

                public String getCountryName() {
                    return countryName==null?"":countryName;
                }

                /**
                 * Returns the Long creation value or null. It is not interchangeable with
                 * SourceDTO.getCreateDate, which returns a String and never null.
                 */
                public Long getCreateDate() {
                    return createDate;
                }

                public String getDecorationStyle() {
                    return decorationStyle==null?"":decorationStyle;
                }

                public String getDetailAddress() {
                    return detailAddress==null?"":detailAddress;
                }

                public Double getDiscountPrice() {
                    return discountPrice;
                }

                public String getDistrictCode() {
                    return districtCode==null?"":districtCode;
                }

                public String getDistrictName() {
                    return districtName==null?"":districtName;
                }

                public String getEndTime() {
                    return endTime==null?"":endTime;
                }

                public String getExchanage() {
                    return exchanage==null?"":exchanage;
                }

                public String getExchanageProperty() {
                    return exchanageProperty==null?"":exchanageProperty;
                }

                public Integer getHouseArea() {
                    return houseArea;
                }

                public String getIsDirectRent() {
                    return isDirectRent==null?"":isDirectRent;
                }

                public String getIsMyself() {
                    return isMyself==null?"":isMyself;
                }

                public String getLables() {
                    return lables==null?"":lables;
                }

                public String getLatitude() {
                    return latitude==null?"":latitude;
                }

                public String getLinkMan() {
                    return linkMan==null?"":linkMan;
                }

                public String getLongitude() {
                    return longitude==null?"":longitude;
                }

                public String getMainPic() {
                    return mainPic==null?"":mainPic;
                }

                public String getMobilePhoneBak() {
                    return mobilePhoneBak==null?"":mobilePhoneBak;
                }

                public String getPhone() {
                    return phone==null?"":phone;
                }

                public Double getPrice() {
                    return price;
                }

                public String getPriceUnit() {
                    return priceUnit==null?"":priceUnit;
                }

                public String getProvinceCode() {
                    return provinceCode==null?"":provinceCode;
                }

                public String getProvinceName() {
                    return provinceName==null?"":provinceName;
                }

                public String getSignContractByCompany() {
                    return signContractByCompany==null?"":signContractByCompany;
                }

                public String getSourceCode() {
                    return sourceCode==null?"":sourceCode;
                }

                public String getSourceName() {
                    return sourceName==null?"":sourceName;
                }

                public String getSourceType() {
                    return sourceType==null?"":sourceType;
                }

                public String getStartTime() {
                    return startTime==null?"":startTime;
                }

                /**
                 * A missing status and an empty one both read as an empty string, so code
                 * branching on status sees the two cases as the same.
                 */
                public String getStatus() {
                    return status==null?"":status;
                }

                public Double getTotalScore() {
                    return totalScore;
                }

                public String getTownCode() {
                    return townCode==null?"":townCode;
                }

                public String getTownName() {
                    return townName==null?"":townName;
                }

                public String getUseProperty() {
                    return useProperty==null?"":useProperty;
                }

                public String getUseYear() {
                    return useYear==null?"":useYear;
                }

                public Integer getWholeArea() {
                    return wholeArea;
                }
            }
        }

        /**
         * Pricing and label extras for the listing, with money-like values of mixed types.
         * commission, reductionDay and reductionPayPrice are Strings. commissionAfter,
         * commissionBefore, eventuallyPrice, reductionPrice, trialDeposit and trialFee are
         * Doubles, and discount and attentionNum are Integers. The getters therefore return empty
         * strings for some missing values and null for others.
         */
        public static class SourceLabelsVODTO implements Serializable{

            @SerializedName("allTags")
            public String allTags;
            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("commission")
            public String commission;
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            /**
             * Integer, so a fractional discount such as 8.5 in the JSON makes Gson reject the
             * payload rather than truncate it.
             */
            @SerializedName("discount")
            public Integer discount;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("tags")
            public String tags;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("trialFee")
            public Double trialFee;

            public String getAllTags() {
                return allTags==null?"":allTags;
            }

            /**
             * Returned unboxed by the caller at its own risk: a missing attentionNum is null here,
             * not 0.
             */
            public Integer getAttentionNum() {
                return attentionNum;
            }

            public String getCommission() {
                return commission==null?"":commission;
            }

            public Double getCommissionAfter() {
                return commissionAfter;
            }

            public Double getCommissionBefore() {
                return commissionBefore;
            }

            public Integer getDiscount() {
                return discount;
            }

            public Double getEventuallyPrice() {
                return eventuallyPrice;
            }

            public String getFieldWork() {
                return fieldWork==null?"":fieldWork;
            }

            public String getHotShot() {
                return hotShot==null?"":hotShot;
            }

            public String getReductionDay() {
                return reductionDay==null?"":reductionDay;
            }

            public String getReductionPayPrice() {
                return reductionPayPrice==null?"":reductionPayPrice;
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

        /**
         * Image references for the listing, all held as Strings and read through empty-defaulting
         * getters. sourceCode repeats a key name used on SourceDTO, but nothing in this class ties
         * it to, or checks it against, the parent's value.
         */
        public static class SourceImageCompressionDTO implements Serializable{

            @SerializedName("mainDetail")
            public String mainDetail;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("mainImg3")
            public String mainImg3;
            @SerializedName("outSideImgs")
            public String outSideImgs;
            @SerializedName("roundImgs")
            public String roundImgs;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceImgs")
            public String sourceImgs;
            @SerializedName("uid")
            public String uid;

            public String getMainDetail() {
                return mainDetail==null?"":mainDetail;
            }

            public String getMainImg1() {
                return mainImg1==null?"":mainImg1;
            }

            public String getMainImg3() {
                return mainImg3==null?"":mainImg3;
            }

            public String getOutSideImgs() {
                return outSideImgs==null?"":outSideImgs;
            }

            public String getRoundImgs() {
                return roundImgs==null?"":roundImgs;
            }

            /**
             * Defaults to empty, so comparing it with the parent's getSourceCode() reports a match
             * when both keys are missing.
             */
            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getSourceImgs() {
                return sourceImgs==null?"":sourceImgs;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }

        /**
         * Evaluation summary made of a total count, one evaluate object, a list of label entries
         * and a score breakdown. evaluate is a single object rather than a list, so at most one
         * EvaluateDTO is carried. allEvaluateNum is stored separately, and nothing keeps it
         * consistent with the size of lable.
         */
        public static class SourceEvaluateDTO implements Serializable{

            @SerializedName("allEvaluateNum")
            public Integer allEvaluateNum;
            @SerializedName("evaluate")
            public EvaluateDTO evaluate;
            @SerializedName("lable")
            public List<LableDTO> lable;
            @SerializedName("score")
            public ScoreDTO score;

            /**
             * Returns the breakdown or null. ScoreDTO's empty-string defaults only apply once this
             * object exists.
             */
            public ScoreDTO getScore() {
                return score;
            }

            public Integer getAllEvaluateNum() {
                return allEvaluateNum;
            }

            public EvaluateDTO getEvaluate() {
                return evaluate;
            }

            /**
             * Null-to-empty list default like the other list getters. When the key is present, the
             * stored list itself is returned.
             */
            public List<LableDTO> getLable() {
                return lable==null?new ArrayList<>():lable;
            }

            /**
             * One evaluation entry with two creation stamps of different types: createDate as a
             * String and createDates as a Long. Gson fills them independently from two keys, so
             * either can be present without the other. The customerToHousing ratings are nullable
             * Integers, while its remarks, labels and picture are Strings with empty defaults.
             */
            public static class EvaluateDTO implements Serializable{

                @SerializedName("agentName")
                public String agentName;
                @SerializedName("avgWillingness")
                public Double avgWillingness;
                @SerializedName("clockId")
                public Integer clockId;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("createDate")
                public String createDate;
                /**
                 * Long counterpart of createDate. getCreateDates returns it unchanged, so a
                 * missing key yields null, not 0.
                 */
                @SerializedName("createDates")
                public Long createDates;
                @SerializedName("customerToHousingHouseStyle")
                public Integer customerToHousingHouseStyle;
                @SerializedName("customerToHousingLabels")
                public String customerToHousingLabels;
                @SerializedName("customerToHousingPic")
                public String customerToHousingPic;
                @SerializedName("customerToHousingPretty")
                public Integer customerToHousingPretty;
                @SerializedName("customerToHousingRemarks")
                public String customerToHousingRemarks;
                @SerializedName("customerToHousingStyle")
                public Integer customerToHousingStyle;
                @SerializedName("customerToHousingUtility")
                public Integer customerToHousingUtility;
                @SerializedName("evaluateStatus")
                public Integer evaluateStatus;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("phone")
                public String phone;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;
                @SerializedName("updateDate")
                public String updateDate;
                @SerializedName("userName")
                public String userName;

                public String getCustomerToHousingPic() {
                    return customerToHousingPic==null?"":customerToHousingPic;
                }

                public String getAgentName() {
                    return agentName==null?"":agentName;
                }

                /**
                 * Nullable Double returned unchanged. Formatting code must handle null before
                 * calling doubleValue.
                 */
                public Double getAvgWillingness() {
                    return avgWillingness;
                }

                public Integer getClockId() {
                    return clockId;
                }

                public String getCreateBy() {
                    return createBy==null?"":createBy;
                }

                public String getCreateDate() {
                    return createDate==null?"":createDate;
                }

                public Long getCreateDates() {
                    return createDates;
                }

                public Integer getCustomerToHousingHouseStyle() {
                    return customerToHousingHouseStyle;
                }

                public String getCustomerToHousingLabels() {
                    return customerToHousingLabels==null?"":customerToHousingLabels;
                }

                public Integer getCustomerToHousingPretty() {
                    return customerToHousingPretty;
                }

                public String getCustomerToHousingRemarks() {
                    return customerToHousingRemarks==null?"":customerToHousingRemarks;
                }

                public Integer getCustomerToHousingStyle() {
                    return customerToHousingStyle;
                }

                public Integer getCustomerToHousingUtility() {
                    return customerToHousingUtility;
                }

                /**
                 * evaluateStatus is an Integer, so a check such as getEvaluateStatus() == 1
                 * unboxes it and throws NullPointerException when the key was missing.
                 */
                public Integer getEvaluateStatus() {
                    return evaluateStatus;
                }

                public String getHeadPic() {
                    return headPic==null?"":headPic;
                }

                public String getPhone() {
                    return phone==null?"":phone;
                }

                public String getSourceCode() {
                    return sourceCode==null?"":sourceCode;
                }

                public String getUid() {
                    return uid==null?"":uid;
                }

                public String getUpdateDate() {
                    return updateDate==null?"":updateDate;
                }

                public String getUserName() {
                    return userName==null?"":userName;
                }
            }

            /**
             * Score breakdown whose values are Strings, not numbers. A caller that needs
             * arithmetic must parse them, and Double.parseDouble(getPretty()) throws
             * NumberFormatException on the empty string returned when pretty is missing.
             */
            public static class ScoreDTO implements Serializable{

                @SerializedName("allScore")
                public String allScore;
                @SerializedName("houseStyle")
                public String houseStyle;
                @SerializedName("pretty")
                public String pretty;
                @SerializedName("style")
                public String style;
                @SerializedName("utility")
                public String utility;

                public String getPretty() {
                    return pretty==null?"":pretty;
                }

                public String getHouseStyle() {
                    return houseStyle==null?"":houseStyle;
                }

                public String getUtility() {
                    return utility==null?"":utility;
                }

                public String getStyle() {
                    return style==null?"":style;
                }

                /**
                 * allScore is its own String and is not computed from the four part scores here,
                 * so it holds whatever the payload sent.
                 */
                public String getAllScore() {
                    return allScore==null?"":allScore;
                }
            }
        }

        /**
         * Room-level customization record with counts by room kind, descriptive Strings, prices
         * for several durations and four lists of code and name pairs. The String fields
         * coreDevice, features, homeEquip and kitchenEquip sit beside the lists coreDeviceList,
         * featuresList, homeEquipList and kitchenEquipList. Gson fills each from its own key, so
         * this class does not keep the String and list forms in step.
         */
        public static class TSourceCustomizedVOListDTO implements Serializable{

            @SerializedName("architecturalStyle")
            public String architecturalStyle;
            @SerializedName("balconyNum")
            public Integer balconyNum;
            @SerializedName("bathroomNum")
            public Integer bathroomNum;
            @SerializedName("coreDevice")
            public String coreDevice;
            @SerializedName("coreDeviceList")
            public List<CoreDeviceListDTO> coreDeviceList;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("depth")
            public String depth;
            @SerializedName("features")
            public String features;
            @SerializedName("featuresList")
            public List<FeaturesListDTO> featuresList;
            @SerializedName("floor")
            public String floor;
            @SerializedName("floorHeight")
            public String floorHeight;
            @SerializedName("homeEquip")
            public String homeEquip;
            @SerializedName("homeEquipList")
            public List<HomeEquipListDTO> homeEquipList;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("img")
            public String img;
            @SerializedName("kitchenEquip")
            public String kitchenEquip;
            @SerializedName("kitchenEquipList")
            public List<KitchenEquipListDTO> kitchenEquipList;
            @SerializedName("kitchenNum")
            public Integer kitchenNum;
            @SerializedName("livingroomNum")
            public Integer livingroomNum;
            /**
             * Prices come in a grid: the numbers 1, 3, 5, 10 and 20, each with no suffix or a Day,
             * Month or Year suffix, plus priceDay7, priceDay7Day, priceMonth and priceMonthDay.
             * Each is a separate nullable Double read from its own key. No getter derives one from
             * another, so a missing price1Month stays null even when price1Day is set.
             */
            @SerializedName("price1")
            public Double price1;
            @SerializedName("price10")
            public Double price10;
            @SerializedName("price10Day")
            public Double price10Day;
            @SerializedName("price10Month")
            public Double price10Month;
            @SerializedName("price10Year")
            public Double price10Year;
            @SerializedName("price1Day")
            public Double price1Day;
            @SerializedName("price1Month")
            public Double price1Month;
            @SerializedName("price1Year")
            public Double price1Year;
            @SerializedName("price20")
            public Double price20;
            @SerializedName("price20Day")
            public Double price20Day;
            @SerializedName("price20Month")
            public Double price20Month;
            @SerializedName("price20Year")
            public Double price20Year;
            @SerializedName("price3")
            public Double price3;
            @SerializedName("price3Day")
            public Double price3Day;
            @SerializedName("price3Month")
            public Double price3Month;
            @SerializedName("price3Year")
            public Double price3Year;
            @SerializedName("price5")
            public Double price5;
            @SerializedName("price5Day")
            public Double price5Day;
            @SerializedName("price5Month")
            public Double price5Month;
            @SerializedName("price5Year")
            public Double price5Year;
            @SerializedName("priceDay7")
            public Double priceDay7;
            @SerializedName("priceDay7Day")
            public Double priceDay7Day;
            @SerializedName("priceMonth")
            public Double priceMonth;
            @SerializedName("priceMonthDay")
            public Double priceMonthDay;
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("terraceNum")
            public Integer terraceNum;
            @SerializedName("uid")
            public String uid;
            @SerializedName("video")
            public String video;
            /**
             * Dimensions such as depth, floorHeight and wideFace are Strings, so any unit or
             * number format is carried as raw text.
             */
            @SerializedName("wideFace")
            public String wideFace;

            public String getArchitecturalStyle() {
                return architecturalStyle==null?"":architecturalStyle;
            }

            /**
             * Room counts are boxed Integers returned as is. Adding balconyNum, bathroomNum,
             * kitchenNum, livingroomNum, roomNum and terraceNum with + throws NullPointerException
             * if any one key was missing.
             */
            public Integer getBalconyNum() {
                return balconyNum;
            }

            public Integer getBathroomNum() {
                return bathroomNum;
            }

            public String getCoreDevice() {
                return coreDevice==null?"":coreDevice;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getDepth() {
                return depth==null?"":depth;
            }

            public String getFeatures() {
                return features==null?"":features;
            }

            public String getFloor() {
                return floor==null?"":floor;
            }

            public String getFloorHeight() {
                return floorHeight==null?"":floorHeight;
            }

            public String getHomeEquip() {
                return homeEquip==null?"":homeEquip;
            }

            public String getHouseStyle() {
                return houseStyle==null?"":houseStyle;
            }

            public String getImg() {
                return img==null?"":img;
            }

            public String getKitchenEquip() {
                return kitchenEquip==null?"":kitchenEquip;
            }

            public Integer getKitchenNum() {
                return kitchenNum;
            }

            public Integer getLivingroomNum() {
                return livingroomNum;
            }

            public Double getPrice1() {
                return price1;
            }

            public Double getPrice10() {
                return price10;
            }

            public Double getPrice10Day() {
                return price10Day;
            }

            public Double getPrice10Month() {
                return price10Month;
            }

            public Double getPrice10Year() {
                return price10Year;
            }

            public Double getPrice1Day() {
                return price1Day;
            }

            public Double getPrice1Month() {
                return price1Month;
            }

            public Double getPrice1Year() {
                return price1Year;
            }

            public Double getPrice20() {
                return price20;
            }

            public Double getPrice20Day() {
                return price20Day;
            }

            public Double getPrice20Month() {
                return price20Month;
            }

            public Double getPrice20Year() {
                return price20Year;
            }

            public Double getPrice3() {
                return price3;
            }

            public Double getPrice3Day() {
                return price3Day;
            }

            public Double getPrice3Month() {
                return price3Month;
            }

            public Double getPrice3Year() {
                return price3Year;
            }

            public Double getPrice5() {
                return price5;
            }

            public Double getPrice5Day() {
                return price5Day;
            }

            public Double getPrice5Month() {
                return price5Month;
            }

            public Double getPrice5Year() {
                return price5Year;
            }

            public Double getPriceDay7() {
                return priceDay7;
            }

            public Double getPriceDay7Day() {
                return priceDay7Day;
            }

            public Double getPriceMonth() {
                return priceMonth;
            }

            public Double getPriceMonthDay() {
                return priceMonthDay;
            }

            /**
             * Defaults to empty, so two rooms both lacking roomCode compare equal by code.
             */
            public String getRoomCode() {
                return roomCode==null?"":roomCode;
            }

            public Integer getRoomNum() {
                return roomNum;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getSourceName() {
                return sourceName==null?"":sourceName;
            }

            public Integer getTerraceNum() {
                return terraceNum;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public String getVideo() {
                return video==null?"":video;
            }

            public String getWideFace() {
                return wideFace==null?"":wideFace;
            }

            /**
             * A missing coreDeviceList gives a new empty list that is not stored back. Code that
             * fills it expecting to update this record must assign the field instead.
             */
            public List<CoreDeviceListDTO> getCoreDeviceList() {
                return coreDeviceList==null?new ArrayList<>():coreDeviceList;
            }

            public List<FeaturesListDTO> getFeaturesList() {
                return featuresList==null?new ArrayList<>():featuresList;
            }

            public List<HomeEquipListDTO> getHomeEquipList() {
                return homeEquipList==null?new ArrayList<>():homeEquipList;
            }

            public List<KitchenEquipListDTO> getKitchenEquipList() {
                return kitchenEquipList==null?new ArrayList<>():kitchenEquipList;
            }

            /**
             * Code and name pair for one kitchen item. HomeEquipListDTO, FeaturesListDTO and
             * CoreDeviceListDTO repeat the same two-field shape as distinct classes, so a list of
             * one kind cannot be assigned to a field of another even though the JSON looks the
             * same.
             */
            public static class KitchenEquipListDTO implements Serializable{
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;

                /**
                 * Both getters default to empty, so an item with neither key reads as two empty
                 * strings rather than being skipped.
                 */
                public String getCode() {
                    return code==null?"":code;
                }

                public String getName() {
                    return name==null?"":name;
                }
            }

            /**
             * Same shape as KitchenEquipListDTO, filled from the elements of homeEquipList.
             */
            public static class HomeEquipListDTO implements Serializable{
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;

                public String getCode() {
                    return code==null?"":code;
                }

                public String getName() {
                    return name==null?"":name;
                }
            }

            /**
             * Same code and name shape, filled from the elements of featuresList.
             */
            public static class FeaturesListDTO implements Serializable{
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;

                public String getCode() {
                    return code==null?"":code;
                }

                public String getName() {
                    return name==null?"":name;
                }
            }

            /**
             * Same code and name shape, filled from the elements of coreDeviceList.
             */
            public static class CoreDeviceListDTO implements Serializable{
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;

                public String getCode() {
                    return code==null?"":code;
                }

                /**
                 * Defaults to empty. A display that joins names with a separator shows a blank
                 * entry for an item that has only a code.
                 */
                public String getName() {
                    return name==null?"":name;
                }
            }
        }
    }
}

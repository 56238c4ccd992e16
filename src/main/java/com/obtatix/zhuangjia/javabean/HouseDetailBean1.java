/*
 * Models one listing-detail response as plain objects that Gson fills from JSON and that Java
 * serialization can carry as a whole object graph. The outer object holds a single SourceDTO under
 * the key "source". SourceDTO holds the flat listing fields, nested objects for the landlord,
 * image set, label and pricing block, evaluation and commute, and lists of devices, similar
 * listings and customized room entries. Gson writes the public fields directly by reflection and
 * never calls the getters, so the getters only shape what callers read. Null strings come back as
 * "", null lists as fresh empty lists, while Integer, Double, Long and nested objects come back as
 * stored, possibly null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the payload. Gson builds it through the implicit no-argument constructor and sets source
 * from the top-level "source" key. No class in this file declares serialVersionUID, so the JVM
 * computes one from each class's shape. Adding, removing or retyping a field changes that class's
 * computed id, and instances serialized before the change can no longer be read back.
 */
public class HouseDetailBean1 implements Serializable {

    /**
     * Stays null when the response has no "source" key or sends JSON null for it; nothing here
     * replaces it with an empty object.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Returns the field as is, so callers must null-check it before calling any SourceDTO getter.
     * Unlike the string getters below, it has no fallback object.
     */
    public SourceDTO getSource() {
        return source;
    }

    public static class SourceDTO implements Serializable {

        @SerializedName("agentCode")
        public String agentCode;
        /**
         * Nullable count. getCollectionNum returns it unchanged, so assigning the result to an int
         * throws NullPointerException when the key was absent.
         */
        @SerializedName("collectionNum")
        public Integer collectionNum;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("signContractByCompany")
        public String signContractByCompany;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Boxed Double kept beside price; the two can be null independently, and getDiscountPrice
         * never falls back to price.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("evaluateNum")
        public Integer evaluateNum;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        /**
         * Flag carried as text rather than boolean. getIsCollect turns null into "", so a caller
         * comparing against a specific value treats an absent flag as simply not matching.
         */
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        /**
         * lables and tags are two separate String keys; getLables and getTags never merge or fall
         * back to each other.
         */
        @SerializedName("lables")
        public String lables;
        /**
         * Nested object that stays null when its key is absent, and getLandlord passes that null
         * straight through.
         */
        @SerializedName("landlord")
        public LandlordDTO landlord;
        /**
         * A String separate from the nested landlord object; they come from different keys and
         * nothing here keeps them consistent.
         */
        @SerializedName("landlordInfo")
        public String landlordInfo;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("payStyle")
        public String payStyle;
        /**
         * Boxed so an absent price stays distinguishable from 0.0; arithmetic on getPrice's result
         * unboxes it and throws NullPointerException when it is null.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        /**
         * Integer, so a JSON value with a fractional part makes Gson throw while parsing, and a
         * missing key leaves getStock returning null.
         */
        @SerializedName("stock")
        public Integer stock;
        /**
         * A single Double from the "score" key, unrelated to the String fields of
         * SourceEvaluateDTO.ScoreDTO, which are filled from a different key inside sourceEvaluate.
         */
        @SerializedName("score")
        public Double score;

        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;

        @SerializedName("customServicePhone")
        public String customServicePhone ;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        /**
         * Coordinates are stored as strings, and getLatitude and getLongitude give "" when absent.
         * Callers converting them with Double.parseDouble must handle that empty string, which the
         * parser rejects with NumberFormatException.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("createBy")
        public String createBy;


        @SerializedName("auditStatus")
        public String auditStatus;
        /**
         * startTime and endTime are kept as text. Nothing here parses or orders them, so an
         * endTime earlier than startTime is stored exactly as received.
         */
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("hourseRule")
        public String hourseRule;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("useCondition")
        public String useCondition;
        /**
         * Whole numbers only. A fractional JSON value here makes Gson throw and aborts the entire
         * HouseDetailBean1, not just this field.
         */
        @SerializedName("houseArea")
        public Integer houseArea;

        @SerializedName("wholeArea")
        public Integer wholeArea;

        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("tags")
        public String tags;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        /**
         * A single String rather than a list; any structure inside it is left for callers to
         * interpret.
         */
        @SerializedName("sourcePics")
        public String sourcePics;

        @SerializedName("sourceLayout")
        public String sourceLayout; //户型结构


        @SerializedName("decorationStyle")
        public String decorationStyle;


        /**
         * Gson fills this as an ArrayList of DevicesDTO. A JSON null inside the array becomes a
         * null element, and getDevices passes it through unchanged.
         */
        @SerializedName("devices")
        public List<DevicesDTO> devices;

        /**
         * When the field is null, each call builds a new empty ArrayList that is never stored, so
         * items added to it are gone on the next call. When the field is set, the same list
         * instance is returned, and changes made through it alter this bean.
         */
        public List<DevicesDTO> getDevices() {
            return devices == null ? new ArrayList<>() : devices;
        }

        @SerializedName("similarDataSource")
        public List<SimilarDataSourceDTO1> similarDataSource;

        /**
         * Same null handling as getDevices: a throwaway empty list when unset, the live stored
         * list otherwise.
         */
        public List<SimilarDataSourceDTO1> getSimilarDataSource() {
            return similarDataSource == null ? new ArrayList<>() : similarDataSource;
        }

        /**
         * Read through gettSourceCustomizedVOList, declared after SourceEvaluateDTO, which applies
         * the same empty-list fallback as the other list getters.
         */
        @SerializedName("tSourceCustomizedVOList")
        public List<TSourceCustomizedVOListDTO> tSourceCustomizedVOList;

        @SerializedName("sourceEvaluate")
        public SourceEvaluateDTO sourceEvaluate;


        @SerializedName("commuting")
        public CommutingDTO commuting;

        /**
         * Returns null when the key is absent, so CommutingDTO getters can be reached only after a
         * null check.
         */
        public CommutingDTO getCommuting() {
            return commuting;
        }

        /**
         * Every String getter in this class follows this pattern: null becomes "", so callers
         * never receive null from them. The cost is that an absent key and a present empty string
         * look the same to the caller.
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
         * Numeric getters here have no fallback; using the result in an int expression such as
         * getCollectionNum() + 1 throws NullPointerException when the value was missing.
         */
        public Integer getCollectionNum() {
            return collectionNum;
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

        public String getPayStyle() {
            return payStyle==null?"":payStyle;
        }

        /**
         * Returns the boxed value unchanged, including null. getPriceUnit is a separate String
         * that this getter neither reads nor applies.
         */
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


        public static class CommutingDTO implements Serializable{
            public String address;
            public String cityName;
            public String createDate;
            public String latitude;
            public String longitude;
            public String uid;
            public String updateDate;
            public String userCode;

            public String getAddress() {
                return address==null?"":address;
            }

            public String getCityName() {
                return cityName==null?"":cityName;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getLatitude() {
                return latitude==null?"":latitude;
            }

            public String getLongitude() {
                return longitude==null?"":longitude;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }
        }



        /**
         * Groups a score block, a total count, a list of labelled values and one evaluation
         * record. Only getLable guards against null, returning a fresh empty list; getScore,
         * getEvaluate and getAllEvaluateNum return null when their keys are missing. Fields and
         * getters are interleaved, which does not affect Gson, since it binds by annotation name
         * rather than declaration order.
         */
        public static class SourceEvaluateDTO implements Serializable {
            /**
             * score : {"pretty":96.4,"houseStyle":98,"utility":95,"style":99,"allScore":471}
             * allEvaluateNum : 5
             * lable : [{"value":96.4,"label":"v到我家页24"},{"value":96.4,"label":"v到我家页25"},{"value":96.4,"label":"v到我家页23"},{"value":96.4,"label":"v到我家页26"},{"value":99,"label":"v到我家页19"},{"value":95,"label":"v到我家页18"},{"value":99,"label":"v到我家页22"},{"value":96.4,"label":"v到我家页28"},{"value":96.4,"label":"v到我家页30"},{"value":99,"label":"v到我家页20"},{"value":94.2,"label":"v到我家页16"},{"value":94.2,"label":"v到我家页17"}]
             * evaluate : {"agentName":"string","customerToHousingPic":"string","avgWillingness":0,"clockId":0,"createBy":"string","createDate":"string","createDates":0,"customerToHousingHouseStyle":0,"customerToHousingLabels":"string","customerToHousingPretty":0,"customerToHousingRemarks":"string","customerToHousingStyle":0,"customerToHousingUtility":0,"evaluateStatus":0,"headPic":"string","phone":"string","sourceCode":"string","uid":"string","updateDate":"string","userName":"string"}
             */

            @SerializedName("evaluate")
            public EvaluateDTO evaluate;

            public ScoreDTO getScore() {
                return score;
            }

            @SerializedName("score")
            public ScoreDTO score;

            /**
             * Integer count returned as is; null when the response has no "allEvaluateNum" key.
             */
            public Integer getAllEvaluateNum() {
                return allEvaluateNum;
            }

            @SerializedName("allEvaluateNum")
            public Integer allEvaluateNum;

            public EvaluateDTO getEvaluate() {
                return evaluate;
            }

            /**
             * Same throwaway-empty-list rule as getDevices: a new unstored list when unset, the
             * live list otherwise.
             */
            public List<LableDTO> getLable() {
                return lable == null ? new ArrayList<>() : lable;
            }

            @SerializedName("lable")
            public List<LableDTO> lable;

            /**
             * All five values are Strings even though the sample above shows numbers. Gson's
             * String adapter accepts a JSON number and keeps its literal text, so pretty 96.4
             * arrives as "96.4" and allScore 471 as "471". Callers needing arithmetic must parse
             * them, and the getters return "" for a missing value, which Double.parseDouble
             * rejects.
             */
            public static class ScoreDTO implements Serializable {
                /**
                 * pretty : 96.4
                 * houseStyle : 98
                 * utility : 95
                 * style : 99
                 * allScore : 471
                 */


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

                public String getAllScore() {
                    return allScore==null?"":allScore;
                }

                @SerializedName("pretty")
                public String pretty;
                @SerializedName("houseStyle")
                public String houseStyle;
                @SerializedName("utility")
                public String utility;
                @SerializedName("style")
                public String style;
                @SerializedName("allScore")
                public String allScore;
            }

            /**
             * Single evaluation record whose fields mix String, Integer, Double and Long; each
             * numeric getter returns its boxed value unchanged. avgWillingness is a Double while
             * the customerToHousing numeric fields are Integer. A JSON value such as 4.5 is
             * therefore accepted for avgWillingness but makes Gson throw for
             * customerToHousingPretty.
             */
            public static class EvaluateDTO implements Serializable {
                /**
                 * agentName : string
                 * customerToHousingPic : string
                 * avgWillingness : 0
                 * clockId : 0
                 * createBy : string
                 * createDate : string
                 * createDates : 0
                 * customerToHousingHouseStyle : 0
                 * customerToHousingLabels : string
                 * customerToHousingPretty : 0
                 * customerToHousingRemarks : string
                 * customerToHousingStyle : 0
                 * customerToHousingUtility : 0
                 * evaluateStatus : 0
                 * headPic : string
                 * phone : string
                 * sourceCode : string
                 * uid : string
                 * updateDate : string
                 * userName : string
                 */



                public String getCustomerToHousingPic() {
                    return customerToHousingPic==null?"":customerToHousingPic;
                }

                public String getAgentName() {
                    return agentName==null?"":agentName;
                }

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

                /**
                 * Long counterpart to the String createDate. Gson fills the two from separate
                 * keys, so one can be set while the other is null, and neither getter derives one
                 * from the other.
                 */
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

                @SerializedName("customerToHousingPic")
                public String customerToHousingPic;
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
                @SerializedName("createDates")
                public Long createDates;
                @SerializedName("customerToHousingHouseStyle")
                public Integer customerToHousingHouseStyle;
                @SerializedName("customerToHousingLabels")
                public String customerToHousingLabels;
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
            }
        }

        /**
         * Accessor for the list declared beside sourceEvaluate. When the field is null it returns
         * a new, unsaved empty list; otherwise it returns the stored list itself, so changes made
         * through it alter this bean.
         */
        public List<TSourceCustomizedVOListDTO> gettSourceCustomizedVOList() {
            return tSourceCustomizedVOList == null ? new ArrayList<>() : tSourceCustomizedVOList;
        }

        /**
         * One element of the devices list, with four String fields and a getter for each that
         * falls back to "". type is a String even though the sample gives it as 2, so Gson stores
         * "2", and comparisons must be against that text rather than a number.
         */
        public static class DevicesDTO implements Serializable {

            public String getDeviceCode() {
                return deviceCode==null?"":deviceCode;
            }

            public String getDeviceName() {
                return deviceName==null?"":deviceName;
            }

            public String getPic() {
                return pic==null?"":pic;
            }

            public String getType() {
                return type==null?"":type;
            }

            /**
             * deviceCode : basic40
             * deviceName : 洗衣机
             * pic : /common/devices/basics2.png
             * type : 2
             */

            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("pic")
            public String pic;
            @SerializedName("type")
            public String type;
        }

        /**
         * Four String fields. The sample's uid 114 is a JSON number, which Gson's String adapter
         * stores as "114". Empty values such as the sample's mainImg1 and keys absent altogether
         * both come out as "" through the getters, so callers cannot tell them apart.
         */
        public static class SourceImageCompressionDTO implements Serializable {
            /**
             * uid : 114
             * mainImg1 :
             * mainImg3 :
             * sourceCode : 20220308114802
             */

            public String getMainImg1() {
                return mainImg1==null?"":mainImg1;
            }

            public String getMainImg3() {
                return mainImg3==null?"":mainImg3;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            @SerializedName("uid")
            public String uid;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("mainImg3")
            public String mainImg3;
            @SerializedName("sourceCode")
            public String sourceCode;
        }

        /**
         * Mixed text and numeric fields. Four of them (commissionAfter, commissionBefore,
         * reductionPrice and allTags) do not appear in the sample above; when a response omits
         * their keys, the Double getters return null and getAllTags returns "". discount is an
         * Integer, so the sample's 1 parses, but a fractional value such as 0.9 would make Gson
         * throw for the whole response.
         */
        public static class SourceLabelsVODTO implements Serializable {
            /**
             * commission : 否
             * reductionDay :
             * reductionPayPrice :
             * tags :
             * trialDeposit : 0.0
             * eventuallyPrice : 0
             * riseOrFall :
             * fieldWork :
             * discount : 1
             * trialFee : 5.0
             * attentionNum : 0
             * hotShot : 否
             */



            public String getAllTags() {
                return allTags==null?"":allTags;
            }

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

            /**
             * Double, so the sample's integer 0 is stored as 0.0. The getter returns null, not
             * 0.0, when the key is missing.
             */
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

            /**
             * tags and allTags are separate keys and separate fields; neither getter falls back to
             * the other.
             */
            public String getTags() {
                return tags==null?"":tags;
            }

            public Double getTrialDeposit() {
                return trialDeposit;
            }

            public Double getTrialFee() {
                return trialFee;
            }

            @SerializedName("commission")
            public String commission;
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("tags")
            public String tags;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("discount")
            public Integer discount;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("trialFee")
            public Double trialFee;
            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("allTags")
            public String allTags;
        }

        /**
         * Landlord profile with text fields, two Integer fields (creditScore and sourceNum) and a
         * nested list of SourceListVOListDTO entries. String getters return "" for null,
         * getCreditScore and getSourceNum return the boxed value, and getSourceListVOList follows
         * the same empty-list rule as the outer class.
         */
        public static class LandlordDTO implements Serializable {

            public String getAddress() {
                return address==null?"":address;
            }

            public String getAuthResult() {
                return authResult==null?"":authResult;
            }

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

            @SerializedName("address")
            public String address;
            @SerializedName("password")
            public String password;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("sourceNum")
            public Integer sourceNum;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("trueName")
            public String trueName;
            @SerializedName("sex")
            public String sex;
            @SerializedName("authResult")
            public String authResult;
            @SerializedName("type")
            public String type;
            @SerializedName("creditScore")
            public Integer creditScore;
            @SerializedName("email")
            public String email;
            @SerializedName("phone")
            public String phone;
            @SerializedName("userName")
            public String userName;
            @SerializedName("sourceListVOList")
            public List<SourceListVOListDTO> sourceListVOList;

            /**
             * Returns a new, unstored ArrayList when the field is null, so adding to it has no
             * effect on this LandlordDTO; otherwise the live list is returned.
             */
            public List<SourceListVOListDTO> getSourceListVOList() {
                return sourceListVOList == null ? new ArrayList<>() : sourceListVOList;
            }

            /**
             * One entry of the landlord's sourceListVOList. It repeats many SourceDTO keys but not
             * always their types: createDate is a Long here while SourceDTO.createDate is a
             * String. It also has fields SourceDTO lacks, such as phone, showPrice, tagsNew,
             * status and totalScore. Copying values between the two classes therefore needs
             * explicit conversion, for example Long.toString for the date after a null check.
             */
            public static class SourceListVOListDTO implements Serializable {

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
                 * The one date getter in this class that returns a number, and it may be null.
                 * Gson's Long adapter also accepts a quoted whole-number string for this key.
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

                /**
                 * showPrice, price and discountPrice are three independent Doubles; no getter
                 * derives one from another, and any of them may be null.
                 */
                public Double getShowPrice() {
                    return showPrice;
                }

                public String getTagsNew() {
                    return tagsNew==null?"":tagsNew;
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

                @SerializedName("agentCode")
                public String agentCode;
                @SerializedName("phone")
                public String phone;
                @SerializedName("allowPayType")
                public String allowPayType;
                @SerializedName("signContractByCompany")
                public String signContractByCompany;
                @SerializedName("lables")
                public String lables;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("price")
                public Double price;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceName")
                public String sourceName;
                @SerializedName("houseArea")
                public Integer houseArea;
                @SerializedName("wholeArea")
                public Integer wholeArea;

                @SerializedName("linkMan")
                public String linkMan;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("sourceType")
                public String sourceType;
                @SerializedName("discountPrice")
                public Double discountPrice;
                @SerializedName("showPrice")
                public Double showPrice;
                @SerializedName("tagsNew")
                public String tagsNew;
                @SerializedName("isDirectRent")
                public String isDirectRent;
                @SerializedName("authenticationStatus")
                public String authenticationStatus;

                @SerializedName("mobilePhoneBak")
                public String mobilePhoneBak;
                @SerializedName("status")
                public String status;
                @SerializedName("totalScore")
                public Double totalScore;
                @SerializedName("priceUnit")
                public String priceUnit;

                @SerializedName("isMyself")
                public String isMyself;

                @SerializedName("provinceCode")
                public String provinceCode;
                @SerializedName("provinceName")
                public String provinceName;
                @SerializedName("cityCode")
                public String cityCode;
                @SerializedName("cityName")
                public String cityName;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("countryName")
                public String countryName;
                @SerializedName("districtCode")
                public String districtCode;
                @SerializedName("districtName")
                public String districtName;
                @SerializedName("townCode")
                public String townCode;
                @SerializedName("townName")
                public String townName;
                @SerializedName("longitude")
                public String longitude;
                @SerializedName("latitude")
                public String latitude;
                @SerializedName("detailAddress")
                public String detailAddress;
                @SerializedName("decorationStyle")
                public String decorationStyle;
                @SerializedName("auditStatus")
                public String auditStatus;
                @SerializedName("startTime")
                public String startTime;
                @SerializedName("endTime")
                public String endTime;
                @SerializedName("useProperty")
                public String useProperty;
                @SerializedName("useYear")
                public String useYear;
                @SerializedName("exchanage")
                public String exchanage;
                @SerializedName("exchanageProperty")
                public String exchanageProperty;
            }
        }

        /**
         * One customized room entry. Besides its public fields, it is the only class here with
         * setters, for architecturalStyle and roomCode. Counts and prices are boxed, so
         * getBalconyNum, getPrice1 and the like may return null.
         */
        public static class TSourceCustomizedVOListDTO implements Serializable {
            /**
             * balconyNum : 0
             * bathroomNum : 2
             * coreDevice : 防盗门,铝合金窗框,保温窗帘,地漏,地板,电表,入户花园,水表,煤气表
             * createDate : 2022-03-08 16:29:26
             * depth :
             * features :
             * floor : 0
             * floorHeight :
             * img : /common/customized/20220308/0569339af8b502590c5a4bc897edfcd0.jpg,/common/customized/20220308/e04f00d15044c0e3e8a2c6ec73d5d20d.jpg,/common/customized/20220308/80ee569d19abbe391e2471cc74fc5e7c.jpg,/common/customized/20220308/6a7a3cbc96112ffa7c87a81bc6c47982.jpg
             * kitchenNum : 1
             * livingroomNum : 2
             * price1 : 1000.0
             * price10 : 500.0
             * price20 : 0.0
             * price3 : 500.0
             * price5 : 1000.0
             * priceDay7 : 0.0
             * priceMonth : 0.0
             * roomCode :
             * roomNum : 3
             * sourceCode : T8b7e5d72-5364-4d7a-8e43-32aa0eca205d
             * terraceNum : 0
             * uid : 3
             * video :
             * wideFace :
             */

            public void setArchitecturalStyle(String architecturalStyle) {
                // Stores the argument as given, without checking it. Passing null is allowed, and
                // getArchitecturalStyle then reports "".
                this.architecturalStyle = architecturalStyle;
            }

            public void setRoomCode(String roomCode) {
                // Same plain assignment as setArchitecturalStyle; a null roomCode reads back as ""
                // through getRoomCode.
                this.roomCode = roomCode;
            }

            public String getArchitecturalStyle() {
                return architecturalStyle==null?"":architecturalStyle;
            }

            public Integer getBalconyNum() {
                return balconyNum;
            }

            public Integer getBathroomNum() {
                return bathroomNum;
            }

            /**
             * Returned whole. In the sample it holds several items separated by commas, like img,
             * and splitting is left to the caller.
             */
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

            /**
             * floor is a String; the sample's 0 is a JSON number, which Gson stores as "0".
             * Numeric use requires Integer.parseInt plus a check for the "" returned when the key
             * is absent.
             */
            public String getFloor() {
                return floor==null?"":floor;
            }

            public String getFloorHeight() {
                return floorHeight==null?"":floorHeight;
            }

            public String getHomeEquip() {
                return homeEquip==null?"":homeEquip;
            }

            /**
             * Returns the whole img string. The sample holds several paths separated by commas, so
             * splitting on "," yields one element per path. An empty img gives String.split a
             * single empty element rather than an empty array.
             */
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

            /**
             * price1, price3, price5, price10, price20, priceDay7 and priceMonth are independent
             * Doubles, and no getter combines them. The sample's 0.0 values are distinct from the
             * null returned when a key is missing.
             */
            public Double getPrice1() {
                return price1;
            }

            public Double getPrice10() {
                return price10;
            }

            public Double getPrice20() {
                return price20;
            }

            public Double getPrice3() {
                return price3;
            }

            public Double getPrice5() {
                return price5;
            }

            public Double getPriceDay7() {
                return priceDay7;
            }

            public Double getPriceMonth() {
                return priceMonth;
            }

            public String getRoomCode() {
                return roomCode==null?"":roomCode;
            }

            public Integer getRoomNum() {
                return roomNum;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }

            public Integer getTerraceNum() {
                return terraceNum;
            }

            /**
             * uid is a String although the sample gives the number 3; Gson stores it as "3", so
             * equality checks must use the text.
             */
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
             * Integer room counts; a fractional JSON value in any of them makes Gson fail the
             * whole parse, and a missing key leaves the getter returning null.
             */
            @SerializedName("balconyNum")
            public Integer balconyNum;
            @SerializedName("bathroomNum")
            public Integer bathroomNum;
            @SerializedName("coreDevice")
            public String coreDevice;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("depth")
            public String depth;
            @SerializedName("features")
            public String features;
            @SerializedName("floor")
            public String floor;
            @SerializedName("floorHeight")
            public String floorHeight;
            @SerializedName("homeEquip")
            public String homeEquip;
            @SerializedName("img")
            public String img;
            @SerializedName("kitchenEquip")
            public String kitchenEquip;
            @SerializedName("kitchenNum")
            public Integer kitchenNum;
            @SerializedName("livingroomNum")
            public Integer livingroomNum;
            @SerializedName("price1")
            public Double price1;
            @SerializedName("price10")
            public Double price10;
            @SerializedName("price20")
            public Double price20;
            @SerializedName("price3")
            public Double price3;
            @SerializedName("price5")
            public Double price5;
            @SerializedName("priceDay7")
            public Double priceDay7;
            @SerializedName("priceMonth")
            public Double priceMonth;
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("terraceNum")
            public Integer terraceNum;
            @SerializedName("uid")
            public String uid;
            @SerializedName("video")
            public String video;
            @SerializedName("wideFace")
            public String wideFace;
            /**
             * Declared last and, together with roomCode, the only field that also has a setter.
             * Gson still writes it directly from the "architecturalStyle" key without calling
             * setArchitecturalStyle.
             */
            @SerializedName("architecturalStyle")
            public String architecturalStyle;
        }
    }
}

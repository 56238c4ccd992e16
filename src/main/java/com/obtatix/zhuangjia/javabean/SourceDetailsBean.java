/*
 * Maps the JSON of one listing's detail response onto public fields that Gson fills by matching
 * each @SerializedName key. The root holds one object under "list". That object has flat text
 * fields plus nested objects and lists for the commute point, the nearby record, equipment names,
 * the landlord and that landlord's listings, similar listings, the evaluation with its scores,
 * room images and the company. No method here derives or checks a value, so every rule about empty
 * or odd data falls to the code that reads these fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The root bean has no getter and does not implement Serializable; only the nested ListDTO does.
 * If the response lacks "list" or sends null, the list field stays null, and callers must test for
 * that before reading anything. If "list" arrives as a JSON array, Gson fails the whole parse,
 * because the field expects an object.
 */
public class SourceDetailsBean {
    @SerializedName("list")
    public ListDTO list;

    /**
     * As a static nested class it keeps no reference to the outer bean, so it can be serialized on
     * its own. Java serialization also needs every object it reaches to be Serializable, which is
     * why each nested DTO type declared in this class implements the interface.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("agentCode")
        public String agentCode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("balconyPic")
        public String balconyPic;
        /**
         * Counts such as this one are held as text. Gson copies a JSON number or string as is, so
         * 2 and "2" both become "2". Arithmetic needs Integer.parseInt, which throws on null,
         * empty or non-numeric text.
         */
        @SerializedName("bathroomNum")
        public String bathroomNum;
        @SerializedName("commuting")
        public CommutingDTO commuting;
        /**
         * This string and the coreDeviceList below come from separate JSON keys. Neither is built
         * from the other, so they can disagree.
         */
        @SerializedName("coreDevice")
        public String coreDevice;
        @SerializedName("coreDeviceList")
        public List<CoreDeviceListDTO> coreDeviceList;
        @SerializedName("countryAroundRecord")
        public CountryAroundRecordDTO countryAroundRecord;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("courtyardCompletePic")
        public String courtyardCompletePic;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("features")
        public String features;
        @SerializedName("featuresList")
        public List<FeaturesListDTO> featuresList;
        @SerializedName("homeEquipList")
        public List<HomeEquipListDTO> homeEquipList;
        /**
         * Held as a String rather than a boolean. Compare it with equals, not ==, since Gson
         * builds a new String for each parse.
         */
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("kitchenEquipList")
        public List<KitchenEquipListDTO> kitchenEquipList;
        @SerializedName("landlord")
        public LandlordDTO landlord;
        /**
         * Coordinates stay as strings. Double.parseDouble("31.2") gives 31.2 for maps or distance
         * work, but throws on null or empty text, so guard before parsing.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("livingroomNum")
        public String livingroomNum;
        @SerializedName("livingroomPic")
        public String livingroomPic;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("otherPic")
        public String otherPic;
        /**
         * The listing's own price is text, while SimilarSourcesDTO.price is a Double. Code that
         * shows both must format them separately.
         */
        @SerializedName("price")
        public String price;
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("shareContent")
        public String shareContent;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("similarSources")
        public List<SimilarSourcesDTO> similarSources;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceEvaluate")
        public SourceEvaluateDTO sourceEvaluate;
        @SerializedName("sourceFeaturesPic")
        public String sourceFeaturesPic;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceRoomList")
        public List<SourceRoomListDTO> sourceRoomList;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("studyPic")
        public String studyPic;
        @SerializedName("townName")
        public String townName;
        @SerializedName("userAptitude")
        public UserAptitudeDTO userAptitude;
        @SerializedName("video")
        public String video;
        @SerializedName("wholeArea")
        public String wholeArea;

        /**
         * Each getter returns the field itself, so a returned list is the bean's own list, and
         * changing it changes the bean. The authenticationStatus, countryCode, shareUrl,
         * sourceCode, sourceEvaluate, sourceType and userAptitude fields have no getter and are
         * read through the public field.
         */
        public String getAgentCode() {
            return agentCode;
        }

        public String getBalconyPic() {
            return balconyPic;
        }

        public String getBathroomNum() {
            return bathroomNum;
        }

        public CommutingDTO getCommuting() {
            return commuting;
        }

        public String getCoreDevice() {
            return coreDevice;
        }

        public List<CoreDeviceListDTO> getCoreDeviceList() {
            return coreDeviceList;
        }

        public CountryAroundRecordDTO getCountryAroundRecord() {
            return countryAroundRecord;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCourtyardCompletePic() {
            return courtyardCompletePic;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getFeatures() {
            return features;
        }

        public List<FeaturesListDTO> getFeaturesList() {
            return featuresList;
        }

        public List<HomeEquipListDTO> getHomeEquipList() {
            return homeEquipList;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public List<KitchenEquipListDTO> getKitchenEquipList() {
            return kitchenEquipList;
        }

        public LandlordDTO getLandlord() {
            return landlord;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLivingroomNum() {
            return livingroomNum;
        }

        public String getLivingroomPic() {
            return livingroomPic;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getOtherPic() {
            return otherPic;
        }

        public String getPrice() {
            return price;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getShareContent() {
            return shareContent;
        }

        public List<SimilarSourcesDTO> getSimilarSources() {
            return similarSources;
        }

        public String getSourceFeaturesPic() {
            return sourceFeaturesPic;
        }

        public String getSourceName() {
            return sourceName;
        }

        public List<SourceRoomListDTO> getSourceRoomList() {
            return sourceRoomList;
        }

        public String getStudyPic() {
            return studyPic;
        }

        public String getTownName() {
            return townName;
        }

        public String getVideo() {
            return video;
        }

        public String getWholeArea() {
            return wholeArea;
        }

        /**
         * Carries its own latitude and longitude, kept apart from the listing's coordinates. Both
         * pairs are strings and need the same parsing and null checks.
         */
        public static class CommutingDTO implements Serializable {
            @SerializedName("address")
            public String address;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("longitude")
            public String longitude;

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * Has only a public name field and no getter. The home and kitchen equipment types below
         * have the same shape but are distinct classes, so their lists cannot be passed for one
         * another.
         */
        public static class CoreDeviceListDTO implements Serializable {
            @SerializedName("name")
            public String name;
        }

        /**
         * Mapped as a single object, not a list. A JSON array under "countryAroundRecord" makes
         * Gson fail the parse.
         */
        public static class CountryAroundRecordDTO implements Serializable {
            @SerializedName("content")
            public String content;
            @SerializedName("name")
            public String name;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }
        }

        public static class HomeEquipListDTO implements Serializable {
            @SerializedName("name")
            public String name;
        }

        public static class KitchenEquipListDTO implements Serializable {
            @SerializedName("name")
            public String name;
        }

        /**
         * The sourceNum string and the sourceListVOList list are read from separate keys. The
         * count is not taken from the list size, so the two can differ, and the list can be null
         * when the key is absent.
         */
        public static class LandlordDTO implements Serializable {
            @SerializedName("businessLicensePic")
            public String businessLicensePic;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("papersType")
            public String papersType;
            @SerializedName("sourceListVOList")
            public List<SourceListVOListDTO> sourceListVOList;
            @SerializedName("sourceNum")
            public String sourceNum;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;

            public String getBusinessLicensePic() {
                return businessLicensePic;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getPapersType() {
                return papersType;
            }

            public List<SourceListVOListDTO> getSourceListVOList() {
                return sourceListVOList;
            }

            public String getSourceNum() {
                return sourceNum;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * One entry of the landlord's listings. Its price is a String, unlike
             * SimilarSourcesDTO.price.
             */
            public static class SourceListVOListDTO implements Serializable {
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("price")
                public String price;
                @SerializedName("sourceName")
                public String sourceName;

                public String getMainPic() {
                    return mainPic;
                }

                public String getPrice() {
                    return price;
                }

                public String getSourceName() {
                    return sourceName;
                }
            }
        }

        /**
         * The cityName, isCollection, mainPic, price, roomNum and sourceType fields have no getter
         * and are read directly.
         */
        public static class SimilarSourcesDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("features")
            public String features;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * Boxed Double: a missing or null JSON price leaves this null, and unboxing it into a
             * double throws NullPointerException. Gson also accepts a quoted numeric string such
             * as "3500" here, but text that is not a number fails the parse.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("video")
            public String video;

            public String getDistrictName() {
                return districtName;
            }

            public String getFeatures() {
                return features;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getVideo() {
                return video;
            }
        }

        public static class SourceEvaluateDTO implements Serializable {
            /**
             * A primitive int, so an absent key leaves 0. Callers cannot tell "no evaluations"
             * from "count not sent".
             */
            @SerializedName("allEvaluateNum")
            public int allEvaluateNum;
            /**
             * Holds one evaluation object, not a list, even though allEvaluateNum can be larger
             * than one.
             */
            @SerializedName("evaluate")
            public EvaluateDTO evaluate;
            @SerializedName("lable")
            public List<LableDTO> lable;
            @SerializedName("score")
            public ScoreDTO score;

            public int getAllEvaluateNum() {
                return allEvaluateNum;
            }

            public EvaluateDTO getEvaluate() {
                return evaluate;
            }

            public List<LableDTO> getLable() {
                return lable;
            }

            public ScoreDTO getScore() {
                return score;
            }

            public static class EvaluateDTO implements Serializable {
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("customerToHousingLabels")
                public String customerToHousingLabels;
                @SerializedName("customerToHousingPic")
                public String customerToHousingPic;
                @SerializedName("customerToHousingRemarks")
                public String customerToHousingRemarks;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("userName")
                public String userName;

                public String getCreateDate() {
                    return createDate;
                }

                public String getCustomerToHousingLabels() {
                    return customerToHousingLabels;
                }

                public String getCustomerToHousingPic() {
                    return customerToHousingPic;
                }

                public String getCustomerToHousingRemarks() {
                    return customerToHousingRemarks;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public String getUserName() {
                    return userName;
                }
            }

            /**
             * Adds no members and inherits everything from the package-level LableDTO. Gson builds
             * each element of the lable list as this nested subclass, because that is the declared
             * element type.
             */
            public static class LableDTO extends com.obtatix.zhuangjia.javabean.LableDTO {
            }

            /**
             * allScore is text while the four sub-scores are boxed Doubles. Each Double stays null
             * when its key is absent, so unbox only after a null check. A total shown next to them
             * needs no parsing, but it cannot be added to them without Double.parseDouble.
             */
            public static class ScoreDTO implements Serializable {
                @SerializedName("allScore")
                public String allScore;
                @SerializedName("corollary")
                public Double corollary;
                @SerializedName("environment")
                public Double environment;
                @SerializedName("location")
                public Double location;
                @SerializedName("sanitary")
                public Double sanitary;

                public String getAllScore() {
                    return allScore;
                }

                public Double getCorollary() {
                    return corollary;
                }

                public Double getEnvironment() {
                    return environment;
                }

                public Double getLocation() {
                    return location;
                }

                public Double getSanitary() {
                    return sanitary;
                }
            }
        }

        /**
         * One room image string per list element. The list order is the order of the JSON array.
         */
        public static class SourceRoomListDTO implements Serializable {
            @SerializedName("roomImg")
            public String roomImg;

            public String getRoomImg() {
                return roomImg;
            }
        }

        /**
         * Carries only a companyName string, read through the getter or the field.
         */
        public static class UserAptitudeDTO implements Serializable {
            @SerializedName("companyName")
            public String companyName;

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}

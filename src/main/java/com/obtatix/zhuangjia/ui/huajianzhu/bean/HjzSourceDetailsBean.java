/*
 * Gson reads a tModelRoom object into TModelRoomDTO, a full record for one model room. It holds
 * plain strings, three price-plan objects, an evaluation block, a list of HjzAppearanceMapDTO, a
 * list of similar rooms, and a tDesigner object with its own room list. Data flows one way, from
 * JSON into nested objects that getters hand back by reference; nothing here computes or checks
 * values. Any key the response omits leaves its field null, so callers must null-check each level
 * before reading deeper, for example getModelRoomEvaluate().getScore().getAllScore().
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzSourceDetailsBean {
    /**
     * The only field of the response; every other value is reached through it.
     */
    @SerializedName("tModelRoom")
    public TModelRoomDTO tModelRoom;

    /**
     * The getter keeps the lowercase t from the key tModelRoom, hence the spelling gettModelRoom.
     */
    public TModelRoomDTO gettModelRoom() {
        return tModelRoom;
    }

    public static class TModelRoomDTO {
        /**
         * Elements are HjzAppearanceMapDTO objects parsed by Gson; the list is null when the key
         * is missing.
         */
        @SerializedName("appearanceMap")
        public List<HjzAppearanceMapDTO> appearanceMap;
        /**
         * area, depth, floor and wideFace are strings, so a JSON 120.5 is kept as the text "120.5"
         * and must be parsed before any arithmetic.
         */
        @SerializedName("area")
        public String area;
        @SerializedName("buildingStyle")
        public String buildingStyle;
        /**
         * The three plan objects, constructionPlans, desginPlans and fullSetPlans, are separate
         * classes with the same four fields; each can be null independently.
         */
        @SerializedName("constructionPlans")
        public ConstructionPlansDTO constructionPlans;
        @SerializedName("depth")
        public String depth;
        /**
         * The key desginPlans must stay spelled as the server sends it; only the annotation string
         * affects parsing.
         */
        @SerializedName("desginPlans")
        public DesginPlansDTO desginPlans;
        @SerializedName("detail")
        public String detail;
        /**
         * The same rule holds for detialPic: changing the key string breaks mapping, changing the
         * field name does not.
         */
        @SerializedName("detialPic")
        public String detialPic;
        @SerializedName("floor")
        public String floor;
        @SerializedName("fullSetPlans")
        public FullSetPlansDTO fullSetPlans;
        @SerializedName("houseStyle")
        public String houseStyle;
        /**
         * Kept as a string, as in the other room beans of this package, so compare it as text
         * rather than as a boolean.
         */
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("modelCode")
        public String modelCode;
        @SerializedName("modelName")
        public String modelName;
        @SerializedName("modelRoomEvaluate")
        public ModelRoomEvaluateDTO modelRoomEvaluate;
        @SerializedName("modelType")
        public String modelType;
        /**
         * salesNum is text too: a JSON 37 arrives as "37".
         */
        @SerializedName("salesNum")
        public String salesNum;
        @SerializedName("shareContent")
        public String shareContent;
        @SerializedName("shareUrl")
        public String shareUrl;
        /**
         * Elements are HjzSimilarModelRoomDTO, which extends HjzModelRoomDTO, so Gson fills them
         * from the fields declared on it and on HjzModelRoomDTO.
         */
        @SerializedName("similarModelRoom")
        public List<HjzSimilarModelRoomDTO> similarModelRoom;
        @SerializedName("special")
        public String special;
        @SerializedName("structure")
        public String structure;
        /**
         * Returned by gettDesigner; this designer class carries more keys than the designer
         * classes nested in other beans.
         */
        @SerializedName("tDesigner")
        public TDesignerDTO tDesigner;
        @SerializedName("uid")
        public String uid;
        @SerializedName("wideFace")
        public String wideFace;

        public List<HjzAppearanceMapDTO> getAppearanceMap() {
            return appearanceMap;
        }

        public String getArea() {
            return area;
        }

        public String getBuildingStyle() {
            return buildingStyle;
        }

        public ConstructionPlansDTO getConstructionPlans() {
            return constructionPlans;
        }

        public String getDepth() {
            return depth;
        }

        public DesginPlansDTO getDesginPlans() {
            return desginPlans;
        }

        public String getDetail() {
            return detail;
        }

        public String getDetialPic() {
            return detialPic;
        }

        public String getFloor() {
            return floor;
        }

        public FullSetPlansDTO getFullSetPlans() {
            return fullSetPlans;
        }

        public String getHouseStyle() {
            return houseStyle;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public ModelRoomEvaluateDTO getModelRoomEvaluate() {
            return modelRoomEvaluate;
        }

        public String getModelType() {
            return modelType;
        }

        public String getSalesNum() {
            return salesNum;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public List<HjzSimilarModelRoomDTO> getSimilarModelRoom() {
            return similarModelRoom;
        }

        public String getSpecial() {
            return special;
        }

        public String getStructure() {
            return structure;
        }

        public TDesignerDTO gettDesigner() {
            return tDesigner;
        }

        public String getUid() {
            return uid;
        }

        public String getWideFace() {
            return wideFace;
        }

        public static class ConstructionPlansDTO {
            /**
             * handPrice, price, reduction and returnPoints are all strings, so a JSON 2980 becomes
             * "2980"; any arithmetic on them happens in callers after parsing.
             */
            @SerializedName("handPrice")
            public String handPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("reduction")
            public String reduction;
            @SerializedName("returnPoints")
            public String returnPoints;

            public String getHandPrice() {
                return handPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getReduction() {
                return reduction;
            }

            public String getReturnPoints() {
                return returnPoints;
            }
        }

        public static class DesginPlansDTO {
            /**
             * Same shape as ConstructionPlansDTO but a distinct type, so one cannot be assigned to
             * a variable of the other.
             */
            @SerializedName("handPrice")
            public String handPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("reduction")
            public String reduction;
            @SerializedName("returnPoints")
            public String returnPoints;

            public String getHandPrice() {
                return handPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getReduction() {
                return reduction;
            }

            public String getReturnPoints() {
                return returnPoints;
            }
        }

        public static class FullSetPlansDTO {
            /**
             * A third copy of the four-field plan shape; a change to one plan class does not reach
             * the other two.
             */
            @SerializedName("handPrice")
            public String handPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("reduction")
            public String reduction;
            @SerializedName("returnPoints")
            public String returnPoints;

            public String getHandPrice() {
                return handPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getReduction() {
                return reduction;
            }

            public String getReturnPoints() {
                return returnPoints;
            }
        }

        public static class ModelRoomEvaluateDTO {
            /**
             * Primitive int: reads 0 when allEvaluateNum is absent; a non-integer JSON value such
             * as 3.5 makes Gson fail parsing.
             */
            @SerializedName("allEvaluateNum")
            public int allEvaluateNum;
            /**
             * A single EvaluateDTO object, not a list, so only one evaluation is carried.
             */
            @SerializedName("evaluate")
            public EvaluateDTO evaluate;
            /**
             * List of tag and count pairs; distinct from the labels string inside EvaluateDTO.
             */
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

            public static class EvaluateDTO {
                /**
                 * createDate here is a String, unlike the numeric createDate in other beans of
                 * this package, so it cannot be compared as a number without parsing.
                 */
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("headPic")
                public String headPic;
                /**
                 * labels holds all labels as one string; nothing here splits it.
                 */
                @SerializedName("labels")
                public String labels;
                @SerializedName("pic")
                public String pic;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("userName")
                public String userName;

                public String getCreateDate() {
                    return createDate;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public String getLabels() {
                    return labels;
                }

                public String getPic() {
                    return pic;
                }

                public String getRemarks() {
                    return remarks;
                }

                public String getUserName() {
                    return userName;
                }
            }

            /**
             * LableDTO has no getters; callers read tag and num directly.
             */
            public static class LableDTO {
                @SerializedName("tag")
                public String tag;
                /**
                 * Boxed Integer: null when num is absent, so unboxing needs a null check.
                 */
                @SerializedName("num")
                public Integer num;
            }

            public static class ScoreDTO {
                /**
                 * Scores are strings: a JSON 4.5 is stored as "4.5".
                 */
                @SerializedName("allScore")
                public String allScore;
                @SerializedName("houseStyle")
                public String houseStyle;
                @SerializedName("practical")
                public String practical;
                @SerializedName("pretty")
                public String pretty;
                @SerializedName("style")
                public String style;

                public String getAllScore() {
                    return allScore;
                }

                public String getHouseStyle() {
                    return houseStyle;
                }

                public String getPractical() {
                    return practical;
                }

                public String getPretty() {
                    return pretty;
                }

                public String getStyle() {
                    return style;
                }
            }
        }

        /**
         * Unlike the three-field designer classes elsewhere, this one adds authenticationStatus,
         * modelRoomNum, uid and a list of HjzTModelRoomListDTO.
         */
        public static class TDesignerDTO {
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("level")
            public String level;
            @SerializedName("modelRoomNum")
            public String modelRoomNum;
            /**
             * Elements use the top-level HjzTModelRoomListDTO, not the TModelRoomListDTO nested in
             * HjzLandLordHomepageBean; the two are different types.
             */
            @SerializedName("tModelRoomList")
            public List<HjzTModelRoomListDTO> tModelRoomList;
            @SerializedName("uid")
            public String uid;

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public String getDesignerName() {
                return designerName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getLevel() {
                return level;
            }

            public String getModelRoomNum() {
                return modelRoomNum;
            }

            /**
             * The getter keeps the lowercase t of the key, as with gettModelRoom.
             */
            public List<HjzTModelRoomListDTO> gettModelRoomList() {
                return tModelRoomList;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}

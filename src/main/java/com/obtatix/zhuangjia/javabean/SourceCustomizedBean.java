/*
 * Holds one customized source record that Gson decodes from JSON, mapping each key named in
 * @SerializedName onto the public field it annotates. The outer bean wraps a single
 * SourceCustomizedDTO. That DTO carries text attributes, room counts, a long set of price values
 * and four lists of code/name pairs. Getters for String and List fields replace null with "" or an
 * empty ArrayList, so display code needs no null check. Integer and Double getters return the raw
 * wrapper, which stays null when the key was missing. Every type implements Serializable, so the
 * whole object graph can be written with Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root object. If the JSON has no "sourceCustomized" key this field stays null, and no getter
 * guards it, so callers must check it before reading the DTO.
 */
public class SourceCustomizedBean implements Serializable {

    @SerializedName("sourceCustomized")
    public SourceCustomizedDTO sourceCustomized;

    /**
     * Static nested, so Gson can build it and Java serialization can write it without an enclosing
     * instance. Its fields are public, so code that reads them directly skips the null defaults
     * the getters supply.
     */
    public static class SourceCustomizedDTO implements Serializable{

        /**
         * No field has an initializer, so any key absent from the JSON, or sent as null, leaves
         * its field null until a getter substitutes a default.
         */
        @SerializedName("uid")
        public String uid;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("roomCode")
        public String roomCode;
        @SerializedName("coreDevice")
        public String coreDevice;
        @SerializedName("kitchenEquip")
        public String kitchenEquip;
        @SerializedName("homeEquip")
        public String homeEquip;
        @SerializedName("features")
        public String features;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("img")
        public String img;
        @SerializedName("video")
        public String video;
        @SerializedName("architecturalStyle")
        public String architecturalStyle;
        /**
         * Counts are boxed Integer rather than int, so a missing key stays distinguishable as null
         * instead of reading as 0.
         */
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("balconyNum")
        public Integer balconyNum;
        @SerializedName("terraceNum")
        public Integer terraceNum;
        @SerializedName("floor")
        public String floor;
        @SerializedName("floorHeight")
        public String floorHeight;
        @SerializedName("depth")
        public String depth;
        @SerializedName("wideFace")
        public String wideFace;
        @SerializedName("houseStyle")
        public String houseStyle;
        /**
         * Price values are boxed Double, and the getters below do not default them. Code that
         * unboxes, as in double p = getPrice1(), throws NullPointerException when the key was
         * absent.
         */
        @SerializedName("price1")
        public Double price1;
        @SerializedName("price3")
        public Double price3;
        @SerializedName("price5")
        public Double price5;
        @SerializedName("price10")
        public Double price10;
        @SerializedName("price20")
        public Double price20;
        @SerializedName("priceMonth")
        public Double priceMonth;
        @SerializedName("priceDay7")
        public Double priceDay7;
        @SerializedName("price1Day")
        public Double price1Day;
        @SerializedName("priceMonthDay")
        public Double priceMonthDay;
        @SerializedName("priceDay7Day")
        public Double priceDay7Day;
        @SerializedName("price1Month")
        public Double price1Month;
        @SerializedName("price3Month")
        public Double price3Month;
        @SerializedName("price5Month")
        public Double price5Month;
        @SerializedName("price10Month")
        public Double price10Month;
        @SerializedName("price20Month")
        public Double price20Month;
        @SerializedName("price3Day")
        public Double price3Day;
        @SerializedName("price5Day")
        public Double price5Day;
        @SerializedName("price10Day")
        public Double price10Day;
        @SerializedName("price20Day")
        public Double price20Day;
        @SerializedName("price1Year")
        public Double price1Year;
        @SerializedName("price3Year")
        public Double price3Year;
        @SerializedName("price5Year")
        public Double price5Year;
        @SerializedName("price10Year")
        public Double price10Year;
        @SerializedName("price20Year")
        public Double price20Year;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Gson builds each list from a JSON array, decoding every element into its own small DTO
         * holding a code and a name. The field stays null when the key is missing.
         */
        @SerializedName("coreDeviceList")
        public List<CoreDeviceListDTO> coreDeviceList;
        @SerializedName("kitchenEquipList")
        public List<KitchenEquipListDTO> kitchenEquipList;
        @SerializedName("homeEquipList")
        public List<HomeEquipListDTO> homeEquipList;
        @SerializedName("featuresList")
        public List<FeaturesListDTO> featuresList;

        /**
         * Example: for {"uid":null} or no "uid" key the field is null and this returns "", while
         * {"uid":"A1"} returns "A1". Every String getter in this class follows the same rule, so
         * none returns null.
         */
        public String getUid() {
            return null != uid ? uid : "";
        }

        public String getSourceCode() {
            return null != sourceCode ? sourceCode : "";
        }

        public String getRoomCode() {
            return null != roomCode ? roomCode : "";
        }

        public String getCoreDevice() {
            return null != coreDevice ? coreDevice : "";
        }

        public String getKitchenEquip() {
            return null != kitchenEquip ? kitchenEquip : "";
        }

        public String getHomeEquip() {
            return null != homeEquip ? homeEquip : "";
        }

        public String getFeatures() {
            return null != features ? features : "";
        }

        public String getSourceName() {
            return null != sourceName ? sourceName : "";
        }

        public String getImg() {
            return null != img ? img : "";
        }

        public String getVideo() {
            return null != video ? video : "";
        }

        public String getArchitecturalStyle() {
            return null != architecturalStyle ? architecturalStyle : "";
        }

        /**
         * Unlike the String getters, this returns the field unchanged, so null is possible and
         * must be checked before arithmetic.
         */
        public Integer getRoomNum() {
            return roomNum;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public Integer getKitchenNum() {
            return kitchenNum;
        }

        public Integer getBathroomNum() {
            return bathroomNum;
        }

        public Integer getBalconyNum() {
            return balconyNum;
        }

        public Integer getTerraceNum() {
            return terraceNum;
        }

        public String getFloor() {
            return null != floor ? floor : "";
        }

        public String getFloorHeight() {
            return null != floorHeight ? floorHeight : "";
        }

        public String getDepth() {
            return null != depth ? depth : "";
        }

        public String getWideFace() {
            return null != wideFace ? wideFace : "";
        }

        public String getHouseStyle() {
            return null != houseStyle ? houseStyle : "";
        }

        public Double getPrice1() {
            return price1;
        }

        public Double getPrice3() {
            return price3;
        }

        public Double getPrice5() {
            return price5;
        }

        public Double getPrice10() {
            return price10;
        }

        public Double getPrice20() {
            return price20;
        }

        public Double getPriceMonth() {
            return priceMonth;
        }

        public Double getPriceDay7() {
            return priceDay7;
        }

        public Double getPrice1Day() {
            return price1Day;
        }

        public Double getPriceMonthDay() {
            return priceMonthDay;
        }

        public Double getPriceDay7Day() {
            return priceDay7Day;
        }

        public Double getPrice1Month() {
            return price1Month;
        }

        public Double getPrice3Month() {
            return price3Month;
        }

        public Double getPrice5Month() {
            return price5Month;
        }

        public Double getPrice10Month() {
            return price10Month;
        }

        public Double getPrice20Month() {
            return price20Month;
        }

        public Double getPrice3Day() {
            return price3Day;
        }

        public Double getPrice5Day() {
            return price5Day;
        }

        public Double getPrice10Day() {
            return price10Day;
        }

        public Double getPrice20Day() {
            return price20Day;
        }

        public Double getPrice1Year() {
            return price1Year;
        }

        public Double getPrice3Year() {
            return price3Year;
        }

        public Double getPrice5Year() {
            return price5Year;
        }

        public Double getPrice10Year() {
            return price10Year;
        }

        public Double getPrice20Year() {
            return price20Year;
        }

        public String getCreateBy() {
            return null != createBy ? createBy : "";
        }

        public String getCreateDate() {
            return null != createDate ? createDate : "";
        }

        /**
         * When the field is null this creates a fresh empty ArrayList on each call and does not
         * store it, so items added to the returned list are lost. When the field is set, the
         * field's own list comes back. Either way, iterating needs no null check.
         */
        public List<CoreDeviceListDTO> getCoreDeviceList() {
            return null != coreDeviceList ? coreDeviceList : new ArrayList<>();
        }

        public List<KitchenEquipListDTO> getKitchenEquipList() {
            return null != kitchenEquipList ? kitchenEquipList : new ArrayList<>();
        }

        public List<HomeEquipListDTO> getHomeEquipList() {
            return null != homeEquipList ? homeEquipList : new ArrayList<>();
        }

        public List<FeaturesListDTO> getFeaturesList() {
            return null != featuresList ? featuresList : new ArrayList<>();
        }

        /**
         * The four element types below share the same shape but are distinct classes, so a list of
         * one cannot be assigned to a list of another.
         */
        public static class CoreDeviceListDTO implements Serializable{

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            /**
             * Returns "" for a missing code, so an element with no code and one with an empty code
             * look the same to callers.
             */
            public String getCode() {
                return null != code ? code : "";
            }

            public String getName() {
                return null != name ? name : "";
            }
        }

        public static class KitchenEquipListDTO implements Serializable{

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return null != code ? code : "";
            }

            public String getName() {
                return null != name ? name : "";
            }
        }

        public static class HomeEquipListDTO implements Serializable{

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return null != code ? code : "";
            }

            public String getName() {
                return null != name ? name : "";
            }
        }

        public static class FeaturesListDTO implements Serializable{

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return null != code ? code : "";
            }

            public String getName() {
                return null != name ? name : "";
            }
        }
    }
}

/*
 * Decodes a search response whose list holds entries of one ListDTO type. Each entry has a type
 * string next to four optional payloads: a full HjzModelRoomDTO, plus lists of area ranges,
 * bedroom options and hot specials. The JSON decides which payloads are filled. The getters return
 * "" for a null type and a fresh empty list for any null list, while getModelRoom returns null
 * when the model room is absent. The three option beans each carry a name and an Integer sort, and
 * getSort returns the sort raw.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzSearchBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("modelRoom")
        public HjzModelRoomDTO modelRoom;
        @SerializedName("sourceArea")
        public List<SourceAreaDTO> sourceArea;
        @SerializedName("bedroom")
        public List<BedroomDTO> bedroom;
        @SerializedName("hotSpecial")
        public List<HotSpecialDTO> hotSpecial;

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * This is the only payload without a default, so check it for null before calling the
         * model room's getters.
         */
        public HjzModelRoomDTO getModelRoom() {
            return modelRoom;
        }

        /**
         * A null list gives a new empty ArrayList on each call, and it is not stored back. So an
         * absent key cannot be told apart from an empty array sent in the JSON.
         */
        public List<SourceAreaDTO> getSourceArea() {
            return sourceArea == null ? new ArrayList<>() : sourceArea;
        }

        public List<BedroomDTO> getBedroom() {
            return bedroom == null ? new ArrayList<>() : bedroom;
        }

        public List<HotSpecialDTO> getHotSpecial() {
            return hotSpecial == null ? new ArrayList<>() : hotSpecial;
        }

        public static class HotSpecialDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            /**
             * percentage is text, not a number, and getPercentage returns "" when it is absent.
             */
            @SerializedName("percentage")
            public String percentage;
            @SerializedName("sort")
            public Integer sort;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getPercentage() {
                return percentage == null ? "" : percentage;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }
        }

        public static class BedroomDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("value")
            public String value;

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }

            public String getValue() {
                return value == null ? "" : value;
            }
        }

        /**
         * area and areaEnd are separate Strings, each defaulting to "". Nothing here parses them
         * as numbers, so a range with one end missing reads as "" on that side.
         */
        public static class SourceAreaDTO implements Serializable {

            @SerializedName("area")
            public String area;
            @SerializedName("areaEnd")
            public String areaEnd;
            @SerializedName("name")
            public String name;
            @SerializedName("sort")
            public Integer sort;

            public String getArea() {
                return area == null ? "" : area;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }

            public String getAreaEnd() {
                return areaEnd == null ? "" : areaEnd;
            }
        }
    }
}

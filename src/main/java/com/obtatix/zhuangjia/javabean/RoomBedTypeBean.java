/*
 * Parsed form of a response whose "source" object holds two arrays. sourceRoomBedList is read into
 * SourceDTO.SourceRoomBedListDTO. sourceRoomList holds rooms, and each room carries its own
 * sourceRoomBedList, read into the different class SourceRoomListDTO.SourceRoomBedListDTO. The two
 * bed classes share a simple name but not their fields. The room-level one has isShow, primitive
 * ints, getters and setters. The top-level one has bedName and an Integer bedNum with no
 * accessors. The getters here return fields as is, so String values can be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomBedTypeBean implements Serializable {

    @SerializedName("source")
    public SourceDTO source;

    public static class SourceDTO implements Serializable {
        /**
         * Inside SourceDTO this name resolves to the bed class declared just below, not to the one
         * nested in SourceRoomListDTO.
         */
        @SerializedName("sourceRoomBedList")
        public List<SourceRoomBedListDTO> sourceRoomBedList;
        @SerializedName("sourceRoomList")
        public List<SourceRoomListDTO> sourceRoomList;

        public static class SourceRoomBedListDTO implements Serializable {

            @SerializedName("bedName")
            public String bedName;
            /**
             * An Integer, so an absent key leaves null. The room-level bed class uses int for the
             * same key.
             */
            @SerializedName("bedNum")
            public Integer bedNum;
            @SerializedName("bedSize")
            public String bedSize;
            @SerializedName("bedType")
            public String bedType;
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;

        }

        public static class SourceRoomListDTO implements Serializable {

            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("roomImg")
            public String roomImg;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
            /**
             * Within SourceRoomListDTO the simple name resolves to its own nested
             * SourceRoomBedListDTO, which shadows SourceDTO.SourceRoomBedListDTO. A list of one
             * class cannot be assigned to a field typed with the other.
             */
            @SerializedName("sourceRoomBedList")
            public List<SourceRoomBedListDTO> sourceRoomBedList;


            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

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

            /**
             * Returns the field itself, possibly null, so changes to the returned list change this
             * room.
             */
            public List<SourceRoomBedListDTO> getSourceRoomBedList() {
                return sourceRoomBedList;
            }

            public void setSourceRoomBedList(List<SourceRoomBedListDTO> sourceRoomBedList) {
                this.sourceRoomBedList = sourceRoomBedList;
            }


            public static class SourceRoomBedListDTO implements Serializable {

                /**
                 * Primitive ints, so when the key is missing they stay 0 rather than null. For
                 * example, a bed with no isShow in the JSON reads as 0.
                 */
                @SerializedName("isShow")
                public int isShow;
                @SerializedName("bedNum")
                public int bedNum;
                @SerializedName("bedSize")
                public String bedSize;
                @SerializedName("bedType")
                public String bedType;
                @SerializedName("roomCode")
                public String roomCode;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;

                public int getIsShow() {
                    return isShow;
                }

                /**
                 * The setters let code change beds after parsing. A later Java serialization of
                 * the object carries those changes.
                 */
                public void setIsShow(int isShow) {
                    this.isShow = isShow;
                }

                public int getBedNum() {
                    return bedNum;
                }

                public void setBedNum(int bedNum) {
                    this.bedNum = bedNum;
                }

                public String getBedSize() {
                    return bedSize;
                }

                public void setBedSize(String bedSize) {
                    this.bedSize = bedSize;
                }

                public String getBedType() {
                    return bedType;
                }

                public void setBedType(String bedType) {
                    this.bedType = bedType;
                }

                public String getRoomCode() {
                    return roomCode;
                }

                public void setRoomCode(String roomCode) {
                    this.roomCode = roomCode;
                }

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
            }
        }
    }
}

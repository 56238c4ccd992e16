/*
 * Maps a Gson response whose "success" array lists progress records. Each record nests a
 * linkDetail with contact name, phone and coordinates, and a sourceListVO summary. Getters cover
 * the scalar fields, while buySourceTel, linkDetail and sourceListVO are reached through their
 * public fields. Only SourceListVODTO implements Serializable; the outer classes do not.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionScheduleEntity {
    @SerializedName("success")
    public ArrayList<SuccessDTO> success;

    /**
     * Null when the response lacks "success", so callers must check before iterating.
     */
    public ArrayList<SuccessDTO> getSuccess() {
        return success;
    }

    public static class SuccessDTO {
        @SerializedName("buySourceTel")
        public String buySourceTel;
        /**
         * No getter exists, so callers read the public field. It is null when the key is missing,
         * and reading linkMan through it then throws NullPointerException.
         */
        @SerializedName("linkDetail")
        public LinkDetailDTO linkDetail;
        @SerializedName("nextStatus")
        public String nextStatus;
        /**
         * progressStatus and nextStatus are both Strings. This class defines no ordering or
         * transition between them, so callers compare their text.
         */
        @SerializedName("progressStatus")
        public String progressStatus;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;

        public String getNextStatus() {
            return nextStatus;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getUid() {
            return uid;
        }

        public String getUserCode() {
            return userCode;
        }

        public static class LinkDetailDTO {
            /**
             * Coordinates arrive as text. A JSON number such as 30.25 is stored as "30.25" and
             * must be parsed before use.
             */
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("linkPhone")
            public String linkPhone;
            @SerializedName("longitude")
            public String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * Being a static nested class, it holds no hidden reference to SuccessDTO. That lets
         * ObjectOutputStream write it alone even though the enclosing class is not Serializable.
         */
        public static class SourceListVODTO implements Serializable {
            @SerializedName("houseArea")
            public String houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * A boxed Double, so an absent or null price stays null. Assigning getPrice() to a
             * double then throws NullPointerException on unboxing.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("wholeArea")
            public String wholeArea;

            public String getHouseArea() {
                return houseArea;
            }

            public String getMainPic() {
                return mainPic;
            }

            public Double getPrice() {
                return price;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getWholeArea() {
                return wholeArea;
            }
        }
    }
}

/*
 * Models a Gson-parsed response holding a list of entries, each with a buy flag, user identifiers,
 * a phone, a headPic value and text content, all as strings. The list itself is exposed raw and
 * can be null, while each entry's getters replace null fields with an empty string.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SourceBrowsingListBean implements Serializable{

    /**
     * With no getter, callers read this field directly and must handle null when the key is
     * absent.
     */
    @SerializedName("sourceBrowsingList")
    public List<SourceBrowsingListDTO> sourceBrowsingList;

    public static class SourceBrowsingListDTO implements Serializable{

        /**
         * isBuy is kept as the raw JSON string and getIsBuy returns it unparsed, so callers
         * compare the text themselves; a missing value reads as "".
         */
        @SerializedName("isBuy")
        public String isBuy;
        @SerializedName("uid")
        public String uid;
        @SerializedName("phone")
        public String phone;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("content")
        public String content;
        @SerializedName("userCode")
        public String userCode;

        public String getIsBuy() {
            return isBuy == null ? "" : isBuy;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }
    }
}

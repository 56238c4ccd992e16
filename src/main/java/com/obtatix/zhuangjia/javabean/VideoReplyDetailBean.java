/*
 * Holds one reply as Gson reads it from JSON: the text plus the replying user's code, name and
 * head picture. Each is a string and stays null when its key is absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class VideoReplyDetailBean {
    @SerializedName("content")
    public String content;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("userCode")
    public String userCode;
    @SerializedName("userName")
    public String userName;

    public String getContent() {
        return content;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }
}

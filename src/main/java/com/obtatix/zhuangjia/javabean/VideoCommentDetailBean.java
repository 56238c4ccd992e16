/*
 * Holds one video comment, built either by Gson or through the seven-argument constructor. With no
 * no-argument constructor, Gson creates instances without running the constructor and then sets
 * fields from JSON.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class VideoCommentDetailBean {
    @SerializedName("content")
    public String content;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("supUid")
    public String supUid;
    @SerializedName("uid")
    public String uid;
    @SerializedName("userCode")
    public String userCode;
    @SerializedName("userName")
    public String userName;

    /**
     * The parameter order (userCode, userName, content, createDate, uid, supUid, headPic) differs
     * from the field order. All seven are Strings, so swapped arguments still compile.
     */
    public VideoCommentDetailBean(String userCode, String userName, String content, String createDate, String uid, String supUid, String headPic) {
        this.userCode = userCode;
        this.userName = userName;
        this.content = content;
        this.createDate = createDate;
        this.uid = uid;
        this.supUid = supUid;
        this.headPic = headPic;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getUserName() {
        return userName;
    }
}

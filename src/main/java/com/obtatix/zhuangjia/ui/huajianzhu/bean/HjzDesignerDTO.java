/*
 * Holds one designer record that Gson decodes from the JSON keys given in each @SerializedName.
 * String getters substitute "" for null, while the Integer and Long getters return null untouched,
 * so int r = getRank() throws NullPointerException when rank is missing. Unlike the designer
 * nested in HjzCommentBean, modelRoomNum and sort are Integer here, and there are no setters; the
 * fields are public, so writes go to them directly.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzDesignerDTO implements Serializable {

    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("describes")
    public String describes;
    @SerializedName("designerCode")
    public String designerCode;
    @SerializedName("designerName")
    public String designerName;
    /**
     * entryTime stays a String, while createDate and updateDate decode as Long, so the two kinds
     * need different handling when compared.
     */
    @SerializedName("entryTime")
    public String entryTime;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("isEnable")
    public String isEnable;
    @SerializedName("level")
    public String level;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("modelRoomNum")
    public Integer modelRoomNum;
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("totalDealNum")
    public Integer totalDealNum;
    @SerializedName("uid")
    public String uid;
    @SerializedName("updateDate")
    public Long updateDate;

    public String getAuthenticationStatus() {
        return authenticationStatus == null ? "" : authenticationStatus;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDescribes() {
        return describes == null ? "" : describes;
    }

    public String getDesignerCode() {
        return designerCode == null ? "" : designerCode;
    }

    public String getDesignerName() {
        return designerName == null ? "" : designerName;
    }

    public String getEntryTime() {
        return entryTime == null ? "" : entryTime;
    }

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public String getIsEnable() {
        return isEnable == null ? "" : isEnable;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getMainPic() {
        return mainPic == null ? "" : mainPic;
    }

    /**
     * Numeric getters hand back the boxed value as is; compare them with equals, or unbox only
     * after a null check.
     */
    public Integer getModelRoomNum() {
        return modelRoomNum;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getTotalDealNum() {
        return totalDealNum;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public Long getUpdateDate() {
        return updateDate;
    }
}

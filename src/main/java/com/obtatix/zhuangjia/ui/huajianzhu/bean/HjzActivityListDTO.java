/*
 * Gson model for one activity entry, the element type of DutiesBean.activityList in
 * HJzChangeListDetilsDTO. It holds content, creator, time, image URL, operation type, relation id,
 * two remark fields and a nested map object.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzActivityListDTO {
    @SerializedName("content")
    public String content;
    @SerializedName("createBy")
    public String createBy;
    /**
     * A long, so a missing createDate gives 0.
     */
    @SerializedName("createDate")
    public long createDate;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("map")
    public MapBean map;
    @SerializedName("operateType")
    public String operateType;
    @SerializedName("relationId")
    public String relationId;
    /**
     * remarkj and remarks are separate keys, and each field is filled only from its own spelling.
     */
    @SerializedName("remarkj")
    public String remarkj;
    @SerializedName("remarks")
    public String remarks;

    public String getContent() {
        return content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public MapBean getMap() {
        return map;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRemarkj() {
        return remarkj;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Its content, modifyCode, position and reason keys overlap with GProjectModifyBean's. It is
     * still a separate class, and Gson fills only what this JSON object holds.
     */
    public static class MapBean {
        @SerializedName("content")
        public String content;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("position")
        public String position;
        @SerializedName("reason")
        public String reason;

        public String getContent() {
            return content;
        }

        public String getModifyCode() {
            return modifyCode;
        }

        public String getPosition() {
            return position;
        }

        public String getReason() {
            return reason;
        }
    }
}

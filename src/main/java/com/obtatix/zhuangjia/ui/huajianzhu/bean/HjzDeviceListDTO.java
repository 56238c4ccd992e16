/*
 * Gson maps nine JSON keys onto the public fields of a serializable record, all strings except
 * price, and each getter returns its field as stored.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzDeviceListDTO implements Serializable {
    @SerializedName("choiceNum")
    public String choiceNum;
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("pic")
    public String pic;
    /**
     * Boxed Integer: null when the key is absent, so unboxing it to int without a null check
     * throws NullPointerException; a JSON 1200 becomes 1200.
     */
    @SerializedName("price")
    public Integer price;
    @SerializedName("selectedContent")
    public String selectedContent;
    @SerializedName("status")
    public String status;
    @SerializedName("type")
    public String type;
    @SerializedName("uid")
    public String uid;

    public String getChoiceNum() {
        return choiceNum;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public Integer getPrice() {
        return price;
    }

    public String getSelectedContent() {
        return selectedContent;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}

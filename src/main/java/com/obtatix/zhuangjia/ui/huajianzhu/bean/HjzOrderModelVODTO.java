/*
 * Decodes the model summary nested in an order detail: designer name and level, house type, main
 * picture, model name and type, structure, and a list of HjzSimilarModelRoomDTO. Every String
 * getter returns "" for null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzOrderModelVODTO implements Serializable {

    @SerializedName("designerLevel")
    public String designerLevel;
    @SerializedName("designerName")
    public String designerName;
    @SerializedName("houseType")
    public String houseType;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("modelType")
    public String modelType;
    @SerializedName("similarModelRoom")
    public List<HjzSimilarModelRoomDTO> similarModelRoom;
    @SerializedName("structure")
    public String structure;

    public String getDesignerLevel() {
        return designerLevel == null ? "" : designerLevel;
    }

    public String getDesignerName() {
        return designerName == null ? "" : designerName;
    }

    public String getHouseType() {
        return houseType == null ? "" : houseType;
    }

    public String getMainPic() {
        return mainPic == null ? "" : mainPic;
    }

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public String getModelType() {
        return modelType == null ? "" : modelType;
    }

    public String getStructure() {
        return structure == null ? "" : structure;
    }

    /**
     * A null similarModelRoom gives a new empty ArrayList on each call, which is never stored, so
     * adding to it leaves this object unchanged. A non-null list is returned itself, so changes to
     * it do show up.
     */
    public List<HjzSimilarModelRoomDTO> getSimilarModelRoom() {
        return similarModelRoom == null ? new ArrayList<>() : similarModelRoom;
    }
}

/*
 * Decodes a tModelRoom object that holds a list of picture groups and two counters, seeNum and
 * totleNum, both kept as Strings. Each PicListDTO carries a name, a type, a pics string and a
 * Float num. Getters turn null Strings into "" and a null picList into a fresh empty list. Setters
 * store values as given, so null can be set back in.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzPictureEntity implements Serializable {

    @SerializedName("tModelRoom")
    public TModelRoomDTO tModelRoom;

    public static class TModelRoomDTO implements Serializable {

        @SerializedName("picList")
        public List<PicListDTO> picList;
        @SerializedName("seeNum")
        public String seeNum;
        @SerializedName("totleNum")
        public String totleNum;

        /**
         * With picList null, each call builds a new empty list that is not kept. Callers who want
         * to add pictures must build their own list and pass it to setPicList.
         */
        public List<PicListDTO> getPicList() {
            return picList == null ? new ArrayList<>() : picList;
        }

        public void setPicList(List<PicListDTO> picList) {
            this.picList = picList;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public void setSeeNum(String seeNum) {
            this.seeNum = seeNum;
        }

        public String getTotleNum() {
            return totleNum == null ? "" : totleNum;
        }

        public void setTotleNum(String totleNum) {
            this.totleNum = totleNum;
        }

        public static class PicListDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("pics")
            public String pics;
            @SerializedName("type")
            public String type;
            @SerializedName("num")
            public Float num;

            /**
             * num is returned raw and may be null. Unboxing it to a float throws
             * NullPointerException.
             */
            public Float getNum() {
                return num;
            }

            public void setNum(Float num) {
                this.num = num;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPics() {
                return pics == null ? "" : pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }
        }
    }
}

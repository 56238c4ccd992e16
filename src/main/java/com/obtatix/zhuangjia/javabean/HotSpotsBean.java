/*
 * Parses a list of around-place entries, each an id and a name. The getters turn a null field into
 * an empty string, so callers get "" and not null, while the setters store values unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotSpotsBean implements Serializable {


    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("aroundId")
        public String aroundId;
        @SerializedName("name")
        public String name;

        /**
         * Returns "" when aroundId is null. An empty id and a missing id therefore look the same
         * to callers.
         */
        public String getAroundId() {
            return aroundId == null ? "" : aroundId;
        }

        public void setAroundId(String aroundId) {
            this.aroundId = aroundId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

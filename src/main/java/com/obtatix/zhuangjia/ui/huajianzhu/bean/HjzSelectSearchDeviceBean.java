/*
 * Decodes a searchDevice array in which each entry has a type and three lists: devise groups,
 * history searches and hot searches. Each DeviseDTO groups HjzDeBean items under its own type
 * string. Getters return "" for a null type and a new, unstored empty list for any null list.
 * Setters store whatever they are given.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzSelectSearchDeviceBean implements Serializable {

    @SerializedName("searchDevice")
    public List<SearchDeviceDTO> searchDevice;

    public static class SearchDeviceDTO implements Serializable {

        @SerializedName("devise")
        public List<DeviseDTO> devise;
        @SerializedName("historySearch")
        public List<HjzHistorySearchDTO> historySearch;
        @SerializedName("hotSolr")
        public List<HjzHotSolrBean> hotSolr;
        @SerializedName("type")
        public String type;

        /**
         * devise has no setter, unlike historySearch and hotSolr, so it can only be replaced
         * through the public field.
         */
        public List<DeviseDTO> getDevise() {
            return devise == null ? new ArrayList<>() : devise;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<HjzHistorySearchDTO> getHistorySearch() {
            return historySearch == null ? new ArrayList<>() : historySearch;
        }

        public void setHistorySearch(List<HjzHistorySearchDTO> historySearch) {
            this.historySearch = historySearch;
        }

        public List<HjzHotSolrBean> getHotSolr() {
            return hotSolr == null ? new ArrayList<>() : hotSolr;
        }

        public void setHotSolr(List<HjzHotSolrBean> hotSolr) {
            this.hotSolr = hotSolr;
        }

        public static class DeviseDTO implements Serializable {

            @SerializedName("de")
            public List<HjzDeBean> de;
            @SerializedName("type")
            public String type;

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * A null de gives an empty list that is not kept in the object. After setDe(null), the
             * getter again returns a fresh empty list.
             */
            public List<HjzDeBean> getDe() {
                return de == null ? new ArrayList<>() : de;
            }

            public void setDe(List<HjzDeBean> de) {
                this.de = de;
            }
        }
    }
}

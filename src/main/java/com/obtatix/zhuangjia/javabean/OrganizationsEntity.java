/*
 * Maps a "list" array into ListBean rows, each a code and name pair. getList returns the parsed
 * List, which is null when the key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrganizationsEntity {
    @SerializedName("list")
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("organizationCode")
        public String organizationCode;
        @SerializedName("organizationName")
        public String organizationName;

        public String getOrganizationCode() {
            return organizationCode;
        }

        public String getOrganizationName() {
            return organizationName;
        }
    }
}

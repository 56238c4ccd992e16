/*
 * Maps a reply whose "object" key Gson parses into ObjectBean, holding a name, phone, brief intro
 * and url as plain strings. getObject returns null when the key is absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class RaiseHtmlEntity {
    @SerializedName("object")
    public ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        @SerializedName("briefIntro")
        public String briefIntro;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
        /**
         * Kept as a raw String; nothing here checks or parses it.
         */
        @SerializedName("url")
        public String url;

        public String getBriefIntro() {
            return briefIntro;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrl() {
            return url;
        }
    }
}

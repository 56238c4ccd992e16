/*
 * Gson model of an "obj" wrapper holding a list of entries, each with a phone, plus a separate
 * count. The count arrives as intentionaUserNum, a String unrelated to the list, so nothing here
 * keeps it equal to the list's size.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectIntentionaUserEntity {
    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO {
        @SerializedName("intentionaUserList")
        public List<IntentionaUserListDTO> intentionaUserList;
        @SerializedName("intentionaUserNum")
        public String intentionaUserNum;

        public List<IntentionaUserListDTO> getIntentionaUserList() {
            return intentionaUserList;
        }

        public String getIntentionaUserNum() {
            return intentionaUserNum;
        }

        public static class IntentionaUserListDTO {
            @SerializedName("phone")
            public String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}

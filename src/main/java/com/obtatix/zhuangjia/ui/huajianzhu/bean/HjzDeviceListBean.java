/*
 * Gson parses a deviceList array into DeviceListDTO entries, each holding its own subDevice list
 * of SubDeviceDTO items. The two setters let screens replace a device's sub-list and flip each
 * item's select flag after parsing. Getters hand back the stored references, not copies, so
 * changes made through them reach the bean.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HjzDeviceListBean {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList; the field is null when the key is
     * absent.
     */
    @SerializedName("deviceList")
    public ArrayList<DeviceListDTO> deviceList;

    public static class DeviceListDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("subDevice")
        public List<SubDeviceDTO> subDevice;
        @SerializedName("type")
        public String type;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<SubDeviceDTO> getSubDevice() {
            return subDevice;
        }

        public void setSubDevice(List<SubDeviceDTO> subDevice) {
            this.subDevice = subDevice;
        }

        public String getType() {
            return type;
        }

        public static class SubDeviceDTO {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("secondLevelName")
            public String secondLevelName;
            /**
             * Primitive boolean: false when the key is absent or null in the JSON, never null.
             */
            @SerializedName("select")
            public boolean select;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getSecondLevelName() {
                return secondLevelName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

/*
 * Models a response under "obj" as three nested areas, province, city and district, each a code
 * and name pair. The three nested classes have identical fields but are separate types, so code
 * treating them alike must handle each one. Reading a district code takes getObj(),
 * getDistrictArea() and getCode(). Each step needs a null check, since any missing key leaves
 * null.
 */
package com.obtatix.zhuangjia.javabean.param;

import com.google.gson.annotations.SerializedName;

public class AddressLocationEntity {
    @SerializedName("obj")
    public ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Gson fills each area only when its key is present. A response with just provinceArea leaves
     * cityArea and districtArea null.
     */
    public static class ObjBean {
        @SerializedName("cityArea")
        public CityAreaBean cityArea;
        @SerializedName("districtArea")
        public DistrictAreaBean districtArea;
        @SerializedName("provinceArea")
        public ProvinceAreaBean provinceArea;

        public CityAreaBean getCityArea() {
            return cityArea;
        }

        public DistrictAreaBean getDistrictArea() {
            return districtArea;
        }

        public ProvinceAreaBean getProvinceArea() {
            return provinceArea;
        }

        public static class CityAreaBean {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class DistrictAreaBean {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class ProvinceAreaBean {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}

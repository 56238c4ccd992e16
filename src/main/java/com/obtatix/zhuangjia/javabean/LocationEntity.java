/*
 * Read-only holder pairing a province area and a city area, each with a code and a name string,
 * under obj.
 */
package com.obtatix.zhuangjia.javabean;

public class LocationEntity {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * Either area may be null when absent, so check it before calling getCode() or getName().
         */
        private ProvinceAreaBean provinceArea;
        private CityAreaBean cityArea;

        public ProvinceAreaBean getProvinceArea() {
            return provinceArea;
        }

        public CityAreaBean getCityArea() {
            return cityArea;
        }

        /**
         * ProvinceAreaBean and CityAreaBean have identical fields but are separate types, so one
         * cannot be passed where the other is expected.
         */
        public static class ProvinceAreaBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class CityAreaBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Read-only two-level structure: obj wraps two independent lists, one of code/name device entries
 * and one of style entries. Nothing here assigns fields, so each list is null rather than empty
 * when no value was set from outside.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class FilterEntity {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<DevicesBean> devices;
        private List<StylesBean> styles;

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public List<StylesBean> getStyles() {
            return styles;
        }

        public static class DevicesBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Style entries use defineCode and defineName where device entries use code and name, so
         * shared rendering code cannot treat the two kinds alike.
         */
        public static class StylesBean {
            private String defineCode;
            private String defineName;

            public String getDefineCode() {
                return defineCode;
            }

            public String getDefineName() {
                return defineName;
            }
        }
    }
}

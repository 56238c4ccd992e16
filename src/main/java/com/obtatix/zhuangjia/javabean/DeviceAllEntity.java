/*
 * Groups DeviceBean entries by a type string: the top list holds one ObjBean per group, and each
 * ObjBean holds its array of devices.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DeviceAllEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String type;
        private List<DeviceBean> array;

        public String getType() {
            return type;
        }

        public List<DeviceBean> getArray() {
            return array;
        }
    }
}

/*
 * Serializable list of tab entries, each with a name, code and pic; only name has a setter.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

public class HomeTabEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The nested class must also be Serializable, or serializing an outer object that holds
     * entries fails with NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String code;
        private String pic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getPic() {
            return pic;
        }
    }
}

/*
 * Describes one device with code, name, second-level name and picture.
 */
package com.obtatix.zhuangjia.javabean;

public class DeviceBean {
    private String code;
    /**
     * Public and false by default; with name it is one of only two fields that can change, since
     * code, secondLevelName and pic have getters only.
     */
    public boolean isSelect;
    private String name;
    private String secondLevelName;
    private String pic;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondLevelName() {
        return secondLevelName;
    }

    public String getPic() {
        return pic;
    }
}

/*
 * Serializable record of one building: main picture, name and code strings, readable through
 * getters only.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class BuildingVOList implements Serializable {
    private String mainPic;
    private String name;
    private String code;

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

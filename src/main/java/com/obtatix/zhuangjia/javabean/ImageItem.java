/*
 * Serializable, mutable pair of a path and a name, both plain strings with getters and setters;
 * neither is validated.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

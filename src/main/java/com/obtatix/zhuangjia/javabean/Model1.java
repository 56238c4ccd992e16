/*
 * Immutable pair of a name and an iconRes string.
 */
package com.obtatix.zhuangjia.javabean;

public class Model1 {
    private String iconRes;
    private String name;

    /**
     * Parameters come in name-then-iconRes order, the reverse of field order; for example, new
     * Model1("a", "b") gives getName() "a".
     */
    public Model1(String name, String iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}

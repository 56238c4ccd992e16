package com.obtatix.zhuangjia.ui.activity.gridview;

/** An entry of a grid menu: its name and its icon (a drawable resource, or a plain number). */
public class Model {
    private final String name;
    private final int iconRes;

    public Model(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}

/*
 * A contact whose name and phone are fixed in the constructor, with a choose flag that starts
 * false and can be changed through its setter.
 */
package com.obtatix.zhuangjia.javabean;

public class ContactInfo {
    private String name;
    private String phone;
    private boolean choose;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

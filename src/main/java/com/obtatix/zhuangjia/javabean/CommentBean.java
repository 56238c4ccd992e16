/*
 * Mutable comment record of phone, comment text, time, level and name strings, each with a getter
 * and a setter. With no explicit constructor, a new instance starts with every field null.
 */
package com.obtatix.zhuangjia.javabean;

public class CommentBean {
    private String phone;
    private String comment;
    private String time;
    /**
     * level is a string, so any numeric rating needs parsing by the caller.
     */
    private String level;
    private String name;

    public String getPhone() {
        return phone;
    }

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}

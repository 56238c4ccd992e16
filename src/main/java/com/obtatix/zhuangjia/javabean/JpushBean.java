/*
 * Holds the fields of a push message as plain strings with getters and setters. None of the
 * accessors substitutes a default, so any field may be null.
 */
package com.obtatix.zhuangjia.javabean;

/**
 * 消息推送
 */
public class JpushBean {
    /**
     * The fields are package-private, and their snake_case names are exactly the names any
     * field-based mapper would look for. Renaming one changes that lookup, because no
     * SerializedName annotation pins the key.
     */
    String source_code;
    String source_type;

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(String authentication_status) {
        this.authentication_status = authentication_status;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getIs_fee() {
        return is_fee;
    }

    public void setIs_fee(String is_fee) {
        this.is_fee = is_fee;
    }

    public String getVr_show() {
        return vr_show;
    }

    public void setVr_show(String vr_show) {
        this.vr_show = vr_show;
    }

    /**
     * These fields are declared after the accessors that use them. Java allows fields in any order
     * within a class, so their position has no effect.
     */
    String authentication_status;
    String message_type;

    String is_fee;
    String vr_show;

}

/*
 * Mutable message object with four optional text fields; only message can be set through a
 * constructor, and the rest stay null until their setters run.
 */
package com.obtatix.zhuangjia.javabean;

public class MessageEvent {

    private String message;
    private String refreshKey;
    private String messageType;
    private String citycode;

    /**
     * Sets only message; refreshKey, messageType and citycode remain null until set.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent() {
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getRefreshKey() {
        return refreshKey;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

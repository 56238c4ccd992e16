/*
 * Holds one VideoReplyDetailBean in obj; getObj returns null until setObj is called.
 */
package com.obtatix.zhuangjia.javabean;

public class VideoCommentBeanobj {

    private VideoReplyDetailBean obj;

    public VideoReplyDetailBean getObj() {
        return obj;
    }

    public void setObj(VideoReplyDetailBean obj) {
        this.obj = obj;
    }
}

/*
 * Keeps one list of VideoCommentDetailBean in obj; setList stores the reference and getList
 * returns it, null if never set.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class VideoCommentBean {

    private List<VideoCommentDetailBean> obj;

    public void setList(List<VideoCommentDetailBean> obj){
        this.obj =obj;
    }


    public List<VideoCommentDetailBean> getList(){
        return obj;

    }

}

package com.obtatix.zhuangjia.ui.activity.publish;

/**
 * 村落优势: picks at most three of the platform's label words for a village being published and
 * returns them comma-joined under "value".
 */
public class PublishVillageLabel extends PublishLabel {

    @Override
    protected String labelTitle() {
        return "村落优势";
    }
}

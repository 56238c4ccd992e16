package com.obtatix.zhuangjia.ui.huajianzhu.bean;

/**
 * A similar model room: the same record as HjzModelRoomDTO.
 */
public class HjzSimilarModelRoomDTO extends HjzModelRoomDTO {
}

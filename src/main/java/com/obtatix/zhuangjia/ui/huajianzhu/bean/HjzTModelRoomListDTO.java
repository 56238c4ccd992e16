package com.obtatix.zhuangjia.ui.huajianzhu.bean;

/**
 * A model room of a designer's list: the same record as HjzModelRoomDTO.
 */
public class HjzTModelRoomListDTO extends HjzModelRoomDTO {
}

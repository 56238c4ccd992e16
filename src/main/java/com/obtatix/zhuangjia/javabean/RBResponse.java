package com.obtatix.zhuangjia.javabean;

/**
 * The envelope of every platform reply: code 1001 is success (2001: not logged in), msg is the
 * server's message, data is the AES-encrypted JSON payload (see AESUtils.desAESCode).
 */
public class RBResponse {

    public int code;

    public String msg;

    public String data;

    @Override
    public String toString() {
        return "RBResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}

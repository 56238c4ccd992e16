// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): what was read from an ID card. The
// stand-in never reads one, so there is nothing in it.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    public String getJsonRes() {
        return null;
    }

    public Word getName() {
        return null;
    }

    public Word getIdNumber() {
        return null;
    }
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): one recognised text field. The stand-in
// never recognises one.
package com.baidu.ocr.sdk.model;

public class Word {

    public String getWords() {
        return null;
    }
}

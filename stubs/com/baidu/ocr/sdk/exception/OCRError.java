// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): why an OCR request failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}

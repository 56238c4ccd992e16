// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), a recognition service no package registry
// serves: the answer to an OCR request.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}

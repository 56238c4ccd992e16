// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the token the OCR service grants. The
// stand-in never grants one.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}

/*
 * Parses the Alipay app's answer by splitting it at ';' and reading each part by its key; a field
 * whose part is absent stays null, and all three stay null for null or empty input.
 */
package com.obtatix.zhuangjia.alipay;

import android.text.TextUtils;

/**
 * The answer of the Alipay app, "resultStatus={9000};memo={...};result={...}". resultStatus 9000
 * means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because a resultStatus part also starts with
            // "result" and would otherwise be read as the result.
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    /** The text between the braces of key={...}. */
    private static String value(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix)) {
            return null;
        }
        // For "resultStatus={9000}" the prefix is 14 characters and the last '}' is at 18, giving
        // "9000"; a part with no closing brace after the prefix gives null.
        int end = part.lastIndexOf('}');
        return end < prefix.length() ? null : part.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

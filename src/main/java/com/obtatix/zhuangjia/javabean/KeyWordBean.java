/*
 * Holds a deserialized result list whose entries each carry one public code string; the fields are
 * public, so callers read and write them directly.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class KeyWordBean {
    public List<ResultDTO> result;

    public static class ResultDTO {
        public String code;
    }
}

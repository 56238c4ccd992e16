/*
 * Public-field holder: a result list whose entries carry remarks text, a phone and a creation
 * date.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AllCommentsBean {
    public List<ResultDTO> result;

    public static class ResultDTO {
        public String agentToHousingRemarks;
        public String phone;
        public String createDate;
    }
}

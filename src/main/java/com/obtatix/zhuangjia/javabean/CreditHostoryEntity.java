/*
 * Wraps a list of credit records, each with content text, a creation date and a score, all held as
 * strings and readable only through getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CreditHostoryEntity {
    /**
     * No setter or constructor assigns this list, so it stays null until filled from outside the
     * class; callers should null-check before iterating.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String creditContent;
        private String createDate;
        private String score;

        public String getCreditContent() {
            return creditContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getScore() {
            return score;
        }
    }
}

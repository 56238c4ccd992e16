/*
 * Read-only list of entries with code, audit status, picture, name, description and a numeric end
 * time.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyCrowdEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sourceCode;
        private String auditStatus;
        private String mainPic;
        /**
         * endTime is a primitive long, so an absent value reads as 0; any unit conversion happens
         * outside this class.
         */
        private long endTime;
        private String sourceName;
        private String sourceDesc;

        public String getSourceCode() {
            return sourceCode;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getMainPic() {
            return mainPic;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }
    }
}

/*
 * Read-only holder for a list of contract entries, each with a source name, a rent end date and a
 * project code as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class ContractListEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String sourceName;
        /**
         * rentEndDate is text, so date comparisons need parsing by the caller.
         */
        private String rentEndDate;
        private String projectCode;

        public String getSourceName() {
            return sourceName;
        }

        public String getRentEndDate() {
            return rentEndDate;
        }

        public String getProjectCode() {
            return projectCode;
        }
    }
}

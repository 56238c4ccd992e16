/*
 * Read-only list of entries with picture, audit status, country name, full name and country code
 * strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyVillageListEntity {
    /**
     * obj is a list and is null when absent, so check it before iterating.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String mainPic;
        private String auditStatus;
        private String countryName;
        private String fullName;
        private String countryCode;

        public String getMainPic() {
            return mainPic;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}

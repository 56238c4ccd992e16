/*
 * Read-only holder for one master record: it carries audit status, invite and master codes, name,
 * phone, license code and three image strings. Values come only from reflective filling, since
 * nothing here assigns them.
 */
package com.obtatix.zhuangjia.javabean;

public class MasterEntity {
    /**
     * master stays null when absent, so getMaster() must be null-checked before reading any field.
     */
    private MasterBean master;

    public MasterBean getMaster() {
        return master;
    }

    public static class MasterBean {
        /**
         * auditStatus is a raw String; any comparison against expected values happens outside this
         * class.
         */
        private String auditStatus;
        private String inviteCode;
        private String masterCode;
        private String masterName;
        private String phone;
        private String licenseCode;
        private String companyLogo;
        /**
         * businessLicense, companyLogo and handCardPic are plain Strings; nothing here checks
         * their format.
         */
        private String businessLicense;
        private String handCardPic;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getPhone() {
            return phone;
        }

        public String getLicenseCode() {
            return licenseCode;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getHandCardPic() {
            return handCardPic;
        }
    }
}

/*
 * Wraps one master profile: audit status and type, contact and licence data, bank account details,
 * an invite code, the organisation name and image references, all as strings. The class offers
 * getters only, so every field stays null until assigned from outside, for example by reflection.
 * Callers must handle null for any field the source omits.
 */
package com.obtatix.zhuangjia.javabean;

public class CrowdMasterEntity {
    private MasterBean master;

    public MasterBean getMaster() {
        return master;
    }

    public static class MasterBean {
        /**
         * Kept as a raw string; this class neither restricts nor interprets its values, so
         * comparing it against status codes is up to the caller.
         */
        private String auditStatus;
        private String type;
        private String remark;
        private String masterName;
        private String phone;
        private String licenseCode;
        private String bankName;
        private String bankCardNo;
        private String accountName;
        private String registerInviteCode;
        private String organizationName;
        private String companyLogo;
        private String businessLicense;
        private String handCardPic;
        private String masterCode;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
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

        public String getBankName() {
            return bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getRegisterInviteCode() {
            return registerInviteCode;
        }

        public String getOrganizationName() {
            return organizationName;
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

        public String getMasterCode() {
            return masterCode;
        }
    }
}

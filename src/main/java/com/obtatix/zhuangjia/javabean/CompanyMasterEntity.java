/*
 * Read-only holder for a list of master entries, each with a head picture, a master name and a
 * phone number as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CompanyMasterEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headPic;
        private String masterName;
        /**
         * phone is text, so leading zeros and separators are kept as given.
         */
        private String phone;

        public String getHeadPic() {
            return headPic;
        }

        public String getMasterName() {
            return masterName;
        }

        public String getPhone() {
            return phone;
        }
    }
}

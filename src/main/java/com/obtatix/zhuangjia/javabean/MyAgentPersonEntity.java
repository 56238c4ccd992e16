/*
 * Read-only list of person entries with headPic, userName and phone strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyAgentPersonEntity {
    /**
     * obj is a list here, not a single object, and is null when absent.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String headPic;
        private String userName;
        private String phone;

        public String getHeadPic() {
            return headPic;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }
    }
}

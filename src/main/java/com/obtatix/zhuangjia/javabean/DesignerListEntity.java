/*
 * Wraps a list of designer summaries with uid, picture, name, country and description text, all
 * strings readable through getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DesignerListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * None of these fields has a setter, so each stays null unless assigned from outside this
         * class.
         */
        private String uid;
        private String mainPic;
        private String designerName;
        private String country;
        private String describes;

        public String getUid() {
            return uid;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getCountry() {
            return country;
        }

        public String getDescribes() {
            return describes;
        }
    }
}

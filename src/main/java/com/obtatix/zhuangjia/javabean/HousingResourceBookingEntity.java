/*
 * Read-only list of booking records. Each combines an orderCode, a source block and a feedback
 * block. The source block holds a picture, name, contact, code, status, labels and phone. The
 * feedback block holds an isSatisfy flag kept as a string.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.ArrayList;

public class HousingResourceBookingEntity {
    /**
     * Declared as ArrayList rather than List, so getList hands back the concrete type and callers
     * may rely on ArrayList methods.
     */
    private ArrayList<ListDTO> list;

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * source and sourceViewfeedback are public as well as having getters, so they can be
         * replaced directly. Either can be null, so callers must check before reading nested
         * values.
         */
        public SourceBean source;
        public SourceViewfeedbackBean sourceViewfeedback;
        public String orderCode;

        public SourceBean getSource() {
            return source;
        }

        public SourceViewfeedbackBean getSourceViewfeedback() {
            return sourceViewfeedback;
        }

        public static class SourceBean {
            private String mainPic;
            private String sourceName;
            private String linkMan;
            private String sourceCode;
            private String authenticationStatus;
            private String lables;
            private String phone;
            /** Not read here: carried on to the feedback screens, which show it (SourceDTO.price). */
            private Double price;

            public String getMainPic() {
                return mainPic;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public String getLables() {
                return lables;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class SourceViewfeedbackBean {
            private String isSatisfy;

            public String getIsSatisfy() {
                return isSatisfy;
            }
        }
    }
}

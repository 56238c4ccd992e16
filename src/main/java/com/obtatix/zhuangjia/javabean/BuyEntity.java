/*
 * Declares only nested types, and the innermost one carries a single hot word string behind a
 * getter.
 */
package com.obtatix.zhuangjia.javabean;

public class BuyEntity {

    public static class SourceBean {

        public static class LablesBean {
            private String hotWord;

            public String getHotWord() {
                return hotWord;
            }
        }
    }
}

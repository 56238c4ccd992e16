/*
 * Holds two lists of defined items, revenue and consume, whose entries both carry a name and a
 * code.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DefineListBean {
    /**
     * Public, while the two lists inside it are private and read through getters.
     */
    public DefineListDTO defineList;

    public static class DefineListDTO {
        private List<RevenueDTO> revenue;
        private List<ConsumeDTO> consume;

        public List<RevenueDTO> getRevenue() {
            return revenue;
        }

        public List<ConsumeDTO> getConsume() {
            return consume;
        }

        /**
         * RevenueDTO and ConsumeDTO have the same fields but are separate types, so a list of one
         * cannot be passed where the other is expected without copying.
         */
        public static class RevenueDTO {
            private String defineName;
            private String defineCode;

            public String getDefineName() {
                return defineName;
            }

            public String getDefineCode() {
                return defineCode;
            }
        }

        public static class ConsumeDTO {
            private String defineName;
            private String defineCode;

            public String getDefineName() {
                return defineName;
            }

            public String getDefineCode() {
                return defineCode;
            }
        }
    }
}

/*
 * The outer class holds no fields; ListDTO is the nested type that carries data, combining a
 * listing summary, a progress state and a contact detail. sourceListVO is a public field, while
 * orderProgress and linkDetail are private and read through getters, so any of the three can be
 * null when absent.
 */
package com.obtatix.zhuangjia.javabean;

public class LookingForFarmEntity {

    public static class ListDTO {
        /**
         * Public, so callers can read or replace it directly, unlike the two getter-only siblings
         * below.
         */
        public SourceListVOBean sourceListVO;
        private OrderProgressBean orderProgress;
        private LinkDetailBean linkDetail;

        public OrderProgressBean getOrderProgress() {
            return orderProgress;
        }

        public LinkDetailBean getLinkDetail() {
            return linkDetail;
        }

        public static class SourceListVOBean {
            private String mainPic;
            private String sourceName;
            private String sourceCode;
            /**
             * price is an int, so fractional values cannot be held; an absent value reads as 0.
             */
            private int price;
            /**
             * houseArea is a String, so it needs parsing before numeric use.
             */
            private String houseArea;
            private String sourceType;

            public String getMainPic() {
                return mainPic;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public int getPrice() {
                return price;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public String getSourceType() {
                return sourceType;
            }
        }

        public static class OrderProgressBean {
            /**
             * progressStatus and nextStatus are plain Strings; no set of allowed values is
             * enforced here.
             */
            private String progressStatus;
            private String nextStatus;
            private String uid;

            public String getProgressStatus() {
                return progressStatus;
            }

            public String getNextStatus() {
                return nextStatus;
            }

            public String getUid() {
                return uid;
            }
        }

        public static class LinkDetailBean {
            private String linkMan;
            /**
             * Coordinates are Strings and must be parsed, e.g. Double.parseDouble("30.5") gives
             * 30.5, while a null throws NullPointerException and a non-numeric value throws
             * NumberFormatException.
             */
            private String latitude;
            private String longitude;
            private String buySourceTelOrderCode;

            public String getLinkMan() {
                return linkMan;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getBuySourceTelOrderCode() {
                return buySourceTelOrderCode;
            }
        }
    }
}

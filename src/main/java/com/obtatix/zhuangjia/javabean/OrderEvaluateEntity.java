/*
 * Carries one order evaluation in three nested levels. The outer entity holds an orderEvaluate
 * wrapper, and that wrapper holds a bookdates string and a second orderEvaluate with the actual
 * ratings and remarks. Unlike the Gson beans beside it, the fields are private and reached only
 * through getters and setters, none has @SerializedName, and no type implements Serializable. A
 * Gson mapping would therefore use the Java field names as JSON keys, so renaming a field changes
 * its key. Getters return fields unchanged, with no empty-string defaults.
 */
package com.obtatix.zhuangjia.javabean;

public class OrderEvaluateEntity {

    /**
     * Null until setOrderEvaluate is called or a mapper fills it; callers must check it before
     * reaching the inner bean.
     */
    private OrderEvaluateBeanX orderEvaluate;

    public OrderEvaluateBeanX getOrderEvaluate() {
        return orderEvaluate;
    }

    public void setOrderEvaluate(OrderEvaluateBeanX orderEvaluate) {
        this.orderEvaluate = orderEvaluate;
    }

    /**
     * Middle level that pairs the bookdates string with the inner evaluation. The name
     * orderEvaluate is used at both levels, so a full chain reads
     * getOrderEvaluate().getOrderEvaluate(), and each step can return null.
     */
    public static class OrderEvaluateBeanX {

        private String bookdates;
        private OrderEvaluateBean orderEvaluate;

        public String getBookdates() {
            return bookdates;
        }

        public void setBookdates(String bookdates) {
            this.bookdates = bookdates;
        }

        public OrderEvaluateBean getOrderEvaluate() {
            return orderEvaluate;
        }

        public void setOrderEvaluate(OrderEvaluateBean orderEvaluate) {
            this.orderEvaluate = orderEvaluate;
        }

        /**
         * Innermost record with the star ratings and remarks. Setters store values as given, with
         * no range or null checks.
         */
        public static class OrderEvaluateBean {

            /**
             * The four star fields are primitive ints, so an unset or missing star reads as 0 and
             * cannot be told apart from a given zero.
             */
            private int agentAttitudeStar;
            private int agentImageStar;
            private int agentProfessionalismStar;
            /**
             * An int here, while the clockId in NzEvaluateBean is an Integer; passing a null
             * Integer into setClockId unboxes it and throws NullPointerException.
             */
            private int clockId;
            private String createBy;
            private String createDate;
            /**
             * A primitive long next to the createDate string; when never set it reads as 0.
             */
            private long createDates;
            private String customerToAgentRemarks;
            private String customerToHousingRemarks;
            /**
             * Held as a String here, while the evaluation status in NzEvaluateBean is an Integer,
             * so moving a value between the two needs a conversion.
             */
            private String evaluateStatus;
            private int housingStar;
            private String orderCode;
            private String phone;
            private String sourceCode;
            private String uid;
            private String updateDate;

            public int getAgentAttitudeStar() {
                return agentAttitudeStar;
            }

            public void setAgentAttitudeStar(int agentAttitudeStar) {
                this.agentAttitudeStar = agentAttitudeStar;
            }

            public int getAgentImageStar() {
                return agentImageStar;
            }

            public void setAgentImageStar(int agentImageStar) {
                this.agentImageStar = agentImageStar;
            }

            public int getAgentProfessionalismStar() {
                return agentProfessionalismStar;
            }

            public void setAgentProfessionalismStar(int agentProfessionalismStar) {
                this.agentProfessionalismStar = agentProfessionalismStar;
            }

            public int getClockId() {
                return clockId;
            }

            public void setClockId(int clockId) {
                this.clockId = clockId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public long getCreateDates() {
                return createDates;
            }

            public void setCreateDates(long createDates) {
                this.createDates = createDates;
            }

            public String getCustomerToAgentRemarks() {
                return customerToAgentRemarks;
            }

            public void setCustomerToAgentRemarks(String customerToAgentRemarks) {
                this.customerToAgentRemarks = customerToAgentRemarks;
            }

            public String getCustomerToHousingRemarks() {
                return customerToHousingRemarks;
            }

            public void setCustomerToHousingRemarks(String customerToHousingRemarks) {
                this.customerToHousingRemarks = customerToHousingRemarks;
            }

            public String getEvaluateStatus() {
                return evaluateStatus;
            }

            public void setEvaluateStatus(String evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public int getHousingStar() {
                return housingStar;
            }

            public void setHousingStar(int housingStar) {
                this.housingStar = housingStar;
            }

            /**
             * May return null, because nothing in this class gives the order code a default.
             */
            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}

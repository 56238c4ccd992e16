/*
 * Models a crowdfunding source. The top object holds one source with its contact data, fund
 * totals, a warning, the days left and a list of detail tiers. Each tier has a name, content,
 * price, codes and a backer count. Most values are strings, so any arithmetic on funds or days
 * needs parsing by the caller. The two public fields on the top object, item_type and
 * sourceCrowdDetailsBean, sit outside the source and can be assigned directly by other code.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CrowdFundingEntity {
    private SourceBean source;
    /**
     * Starts at 1 for every new instance; nothing in this class changes it, so only an outside
     * assignment gives it another value.
     */
    public int item_type = 1;
    /**
     * Holds one detail tier apart from the source list; it is null until assigned, and no method
     * here keeps it in step with sourceCrowdDetails.
     */
    public CrowdFundingEntity.SourceBean.SourceCrowdDetailsBean sourceCrowdDetailsBean;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean {
        private String phone;
        private String name;
        private List<SourceCrowdDetailsBean> sourceCrowdDetails;
        private String totalFund;
        private String targetFund;
        private String crowdNum;
        private String warning;
        private String daysLeft;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public List<SourceCrowdDetailsBean> getSourceCrowdDetails() {
            return sourceCrowdDetails;
        }

        public String getTotalFund() {
            return totalFund;
        }

        public String getTargetFund() {
            return targetFund;
        }

        public String getCrowdNum() {
            return crowdNum;
        }

        public String getWarning() {
            return warning;
        }

        public String getDaysLeft() {
            return daysLeft;
        }

        public static class SourceCrowdDetailsBean {
            private String name;
            private String content;
            private String remark;
            private String type;
            /**
             * An int, unlike the string crowdNum on SourceBean, so it reads 0 when never set;
             * setCrowdNum is the only setter in the file and lets callers adjust the count
             * locally.
             */
            private int crowdNum;
            private String targetNumString;
            private String price;
            private String sourceCode;
            private String code;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getRemark() {
                return remark;
            }

            public String getType() {
                return type;
            }

            public int getCrowdNum() {
                return crowdNum;
            }

            public void setCrowdNum(int crowdNum) {
                this.crowdNum = crowdNum;
            }

            public String getTargetNumString() {
                return targetNumString;
            }

            public String getPrice() {
                return price;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getCode() {
                return code;
            }
        }
    }
}

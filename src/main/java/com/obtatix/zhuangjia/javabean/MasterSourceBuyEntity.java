/*
 * Holds one property-purchase listing record as a wrapper around a single nested SourceBean, which
 * in turn carries a list of SourceCertHistorysBean entries. Every type is a plain mutable holder
 * with matching getter and setter pairs and no validation or logic, so whatever a setter receives
 * is exactly what the getter hands back. The fields carry no serialized-name annotations, so their
 * Java names are the only keys a name-matching mapper could use, and renaming one changes that
 * key.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

/**
 * Outer wrapper with a single field; getSource returns null until setSource has been called or a
 * mapper has filled it, so callers must check before reading listing fields.
 */
public class MasterSourceBuyEntity {
    private SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    /**
     * Flat listing record: twenty-five text fields, two double prices, two int areas and one list
     * of attached history entries, all read and written through accessors.
     */
    public static class SourceBean {
        private String address;
        private String allowPayType;
        private String areaUnit;
        private String briefIntro;
        private String buyAuditInfo;
        private String buyDecorate;
        private String buyHuxing;
        private String buyLayout;
        private String buyPayStyle;
        private String buySourceDesc;
        private String buyType;
        private String buyUnit;
        private String buyUseYear;
        private String code;
        private String construcStatus;
        /**
         * Primitive double, so a missing value reads back as 0.0 and cannot be told apart from a
         * real zero discount.
         */
        private double discountPrice;
        /**
         * Primitive int, spelled as it stands; it defaults to 0 when never set, and a fractional
         * area could not be held here.
         */
        private int hourseArea;
        /**
         * Kept as text rather than a boolean, so callers compare strings to decide the flag, and
         * null is possible.
         */
        private String isAllowRent;
        private String linkman;
        private String mainPic;
        private String name;
        private String ownerDesc;
        private String phone;
        /**
         * A single String, unlike the list used for history entries, so any multi-picture content
         * stays in one text value.
         */
        private String pics;
        /**
         * Same default rule as discountPrice: 0.0 when unset, with no null to signal absence.
         */
        private double price;
        private String type;
        private String uid;
        private String unit;
        /**
         * Primitive int like hourseArea, defaulting to 0 when never set.
         */
        private int wholeArea;
        /**
         * May be null when no entries were supplied, so iterating it without a check can throw
         * NullPointerException.
         */
        private List<SourceCertHistorysBean> sourceCertHistorys;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public void setAllowPayType(String allowPayType) {
            this.allowPayType = allowPayType;
        }

        public String getAreaUnit() {
            return areaUnit;
        }

        public void setAreaUnit(String areaUnit) {
            this.areaUnit = areaUnit;
        }

        public String getBriefIntro() {
            return briefIntro;
        }

        public void setBriefIntro(String briefIntro) {
            this.briefIntro = briefIntro;
        }

        public String getBuyAuditInfo() {
            return buyAuditInfo;
        }

        public void setBuyAuditInfo(String buyAuditInfo) {
            this.buyAuditInfo = buyAuditInfo;
        }

        public String getBuyDecorate() {
            return buyDecorate;
        }

        public void setBuyDecorate(String buyDecorate) {
            this.buyDecorate = buyDecorate;
        }

        public String getBuyHuxing() {
            return buyHuxing;
        }

        public void setBuyHuxing(String buyHuxing) {
            this.buyHuxing = buyHuxing;
        }

        public String getBuyLayout() {
            return buyLayout;
        }

        public void setBuyLayout(String buyLayout) {
            this.buyLayout = buyLayout;
        }

        public String getBuyPayStyle() {
            return buyPayStyle;
        }

        public void setBuyPayStyle(String buyPayStyle) {
            this.buyPayStyle = buyPayStyle;
        }

        public String getBuySourceDesc() {
            return buySourceDesc;
        }

        public void setBuySourceDesc(String buySourceDesc) {
            this.buySourceDesc = buySourceDesc;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public String getBuyUnit() {
            return buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public String getBuyUseYear() {
            return buyUseYear;
        }

        public void setBuyUseYear(String buyUseYear) {
            this.buyUseYear = buyUseYear;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConstrucStatus() {
            return construcStatus;
        }

        public void setConstrucStatus(String construcStatus) {
            this.construcStatus = construcStatus;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getHourseArea() {
            return hourseArea;
        }

        public void setHourseArea(int hourseArea) {
            this.hourseArea = hourseArea;
        }

        public String getIsAllowRent() {
            return isAllowRent;
        }

        public void setIsAllowRent(String isAllowRent) {
            this.isAllowRent = isAllowRent;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOwnerDesc() {
            return ownerDesc;
        }

        public void setOwnerDesc(String ownerDesc) {
            this.ownerDesc = ownerDesc;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }

        public List<SourceCertHistorysBean> getSourceCertHistorys() {
            return sourceCertHistorys;
        }

        /**
         * Stores the given list reference itself, so later changes made through the caller's list
         * or through the getter's result are visible on both sides.
         */
        public void setSourceCertHistorys(List<SourceCertHistorysBean> sourceCertHistorys) {
            this.sourceCertHistorys = sourceCertHistorys;
        }

        /**
         * Five-string entry attached to a SourceBean; it keeps no reference back to its parent.
         */
        public static class SourceCertHistorysBean {
            private String attachPath;
            private String name;
            /**
             * Held as text, so sorting entries by this value compares strings: "10" orders before
             * "9".
             */
            private String sort;
            /**
             * Nothing ties this value to the enclosing SourceBean's code; keeping the two
             * consistent is left to whoever fills both.
             */
            private String sourceCode;
            private String uid;

            public String getAttachPath() {
                return attachPath;
            }

            public void setAttachPath(String attachPath) {
                this.attachPath = attachPath;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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
        }
    }
}

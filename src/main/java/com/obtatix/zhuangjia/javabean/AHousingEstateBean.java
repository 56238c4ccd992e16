/*
 * A serializable housing estate held in one wrapper field; its details (name, area name, address,
 * business district, type, location, source count, collection flag, photos) are all text.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class AHousingEstateBean implements Serializable {
    /**
     * Public and never assigned here, so it is null until something fills it; callers reach the
     * details through it.
     */
    public EstateDTO estate;

    public static class EstateDTO implements Serializable {
        private String estateName;
        private String adname;
        private String address;
        private String businessDistrict;
        private String type;
        /**
         * location is the only detail read directly as a field; the rest go through getters, and
         * none has a setter.
         */
        public String location;
        private String sourceNum;
        private String isCollection;
        private String photos;

        public String getEstateName() {
            return estateName;
        }

        public String getAdname() {
            return adname;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessDistrict() {
            return businessDistrict;
        }

        public String getType() {
            return type;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getPhotos() {
            return photos;
        }
    }
}

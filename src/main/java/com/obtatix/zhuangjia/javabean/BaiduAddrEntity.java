/*
 * Read-only holder for a geocoded address result. It pairs one formatted address string with a
 * component object that splits the address into province, city, district, street and street
 * number.
 */
package com.obtatix.zhuangjia.javabean;

public class BaiduAddrEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The full address is one string, and the parts below are held separately rather than
         * derived from it here.
         */
        private String formatted_address;
        private AddressComponentBean addressComponent;

        public String getFormatted_address() {
            return formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        /**
         * Each address part is a separate string, and any of them may be null independently of the
         * others.
         */
        public static class AddressComponentBean {
            private String street;
            private String street_number;
            private String province;
            private String city;
            private String district;

            public String getStreet() {
                return street;
            }

            public String getStreet_number() {
                return street_number;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }
    }
}

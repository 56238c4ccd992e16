/*
 * Holds one country's average, rent-average and sell-average prices as ints, behind plain getters
 * and setters. The country object is null until it is set. The int fields start at 0 when never
 * assigned, so a zero price looks the same as a missing one.
 */
package com.obtatix.zhuangjia.javabean;

public class CountryAvgPriceEntity {
    private CountryBean country;

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public static class CountryBean {
        private int avgPrice;
        private int rentAvgPrice;
        private int sellAvgPrice;

        public int getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(int avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getRentAvgPrice() {
            return rentAvgPrice;
        }

        public void setRentAvgPrice(int rentAvgPrice) {
            this.rentAvgPrice = rentAvgPrice;
        }

        public int getSellAvgPrice() {
            return sellAvgPrice;
        }

        public void setSellAvgPrice(int sellAvgPrice) {
            this.sellAvgPrice = sellAvgPrice;
        }
    }
}

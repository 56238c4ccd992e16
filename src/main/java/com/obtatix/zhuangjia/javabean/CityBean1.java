/*
 * Holds a city-picker result as plain mutable beans: a CityBean1 wraps one SearchCity, which
 * carries three lists of recent history entries, hot cities and entries grouped by firstLetter,
 * and each group holds its own ProvinceList items. Every nested type is a non-static inner class,
 * so creating one with new needs an instance of the enclosing class, for example searchCity.new
 * HotCity() or listCity.new ProvinceList(). No field is initialised, so each getter returns null
 * until its setter runs or something fills it.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CityBean1 {

    private SearchCity searchCity;

    public void setSearchCity(SearchCity searchCity) {
        this.searchCity = searchCity;
    }

    public SearchCity getSearchCity() {
        return searchCity;
    }

    /**
     * Inner rather than static, so every SearchCity keeps a hidden reference to the CityBean1
     * instance it was created from.
     */
    public class SearchCity {

        private List<CityHistory> cityHistory;
        private List<HotCity> hotCity;
        private List<ListCity> listCity;

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getCityHistory.
         */
        public void setCityHistory(List<CityHistory> cityHistory) {
            this.cityHistory = cityHistory;
        }

        public List<CityHistory> getCityHistory() {
            return cityHistory;
        }
        public List<ListCity> getListCity() {
            return listCity;
        }

        public void setListCity(List<ListCity> listCity) {
            this.listCity = listCity;
        }

        public List<HotCity> getHotCity() {
            return hotCity;
        }

        public void setHotCity(List<HotCity> hotCity) {
            this.hotCity = hotCity;
        }

        public class HotCity {
            private String cityName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }

        /**
         * One group: firstLetter is its key and provinceList holds the entries filed under it, and
         * nothing here checks that an entry's cityName or zimu matches the letter.
         */
        public class ListCity {
            private String firstLetter;
            private List<ProvinceList> provinceList;

            public void setFirstLetter(String firstLetter) {
                this.firstLetter = firstLetter;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            public void setProvinceList(List<ProvinceList> provinceList) {
                this.provinceList = provinceList;
            }

            public List<ProvinceList> getProvinceList() {
                return provinceList;
            }

            public class ProvinceList {
                private String cityName;
                private String zimu;

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getZimu() {
                    return zimu;
                }

                public void setZimu(String zimu) {
                    this.zimu = zimu;
                }
            }
        }

        public class CityHistory {
            private String cityName;

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}

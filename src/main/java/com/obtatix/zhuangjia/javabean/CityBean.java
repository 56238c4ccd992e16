/*
 * Declares only nested types: a search result holds a list of city groups, and each group holds a
 * list of entries with a city name.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CityBean {

    public static class SearchCityDTO {
        public List<ListCityDTO> listCity;

        public static class ListCityDTO {
            public List<ProvinceListBean> provinceList;

            public static class ProvinceListBean {
                public String cityName;
            }
        }
    }
}

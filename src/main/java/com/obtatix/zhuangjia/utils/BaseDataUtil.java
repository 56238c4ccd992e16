/*
 * Supplies fixed option sets for filter and picker menus: sort orders, price, area, age and budget
 * ranges, rent types, ratings, hot cities, districts and lease terms. getList picks one set by an
 * exact match on its name, and each of the other methods returns one set. Every call builds a new
 * list, so a caller can change what it gets without affecting later results.
 */
package com.obtatix.zhuangjia.utils;

import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

public class BaseDataUtil {
    /**
     * Only one branch runs, chosen by equals on the exact name. A null or unknown name matches no
     * branch and yields an empty list, never null.
     */
    public static List<Bean> getList(String listName) {
        ArrayList<Bean> list = new ArrayList<>();
        // In the sort sets the second string is the choice's code and the third repeats the group
        // name. In the range sets the second and third strings are the lower and upper bounds.
        if ("智能推荐".equals(listName)) {
            list.add(new Bean("推荐排序", "0", "推荐排序"));
            list.add(new Bean("低价优先", "1", "推荐排序"));
            list.add(new Bean("高价优先", "2", "推荐排序"));
            list.add(new Bean("好评优先", "3", "推荐排序"));
            list.add(new Bean("点评数多至少", "4", "推荐排序"));
        } else if ("买房价格".equals(listName)) {
            // The 不限 entry spans 0 to 100000000, which covers every listed band. The other entries
            // turn their 万 labels into yuan: for example, 50万-100万 carries 500000 and 1000000.
            // Adjacent bands share a bound.
            list.add(new Bean("不限", "0", "100000000"));
            list.add(new Bean("50万以下", "0", "500000"));
            list.add(new Bean("50万-100万", "500000", "1000000"));
            list.add(new Bean("100万-150万", "1000000", "1500000"));
            list.add(new Bean("150万-200万", "1500000", "2000000"));
            list.add(new Bean("200万-250万", "2000000", "2500000"));
            list.add(new Bean("250万-350万", "2500000", "3500000"));
            list.add(new Bean("350万以上", "3500000", "100000000"));
        } else if ("租房价格".equals(listName)) {
            list.add(new Bean("不限", "0", "100000000"));
            list.add(new Bean("2万以下", "0", "20000"));
            list.add(new Bean("2万-5万", "20000", "50000"));
            list.add(new Bean("5万-10万", "50000", "100000"));
            list.add(new Bean("10万-15万", "100000", "150000"));
            list.add(new Bean("15万以上", "150000", "100000000"));
        } else if ("定制价格".equals(listName)) {
            list.add(new Bean("不限", "0", "100000000"));
            list.add(new Bean("80万-150万", "800000", "1500000"));
            list.add(new Bean("150万-200万", "1500000", "2000000"));
            list.add(new Bean("200万-250万", "2000000", "2500000"));
            list.add(new Bean("250万-350万", "2500000", "3500000"));
            list.add(new Bean("350万以上", "3500000", "100000000"));
        } else if ("面积".equals(listName)) {
            list.add(new Bean("不限", "0", "100000000"));
            // Area bounds are plain square-metre numbers that match the labels; for example,
            // 300-500㎡ carries 300 and 500.
            list.add(new Bean("300㎡以下", "0", "300"));
            list.add(new Bean("300-500㎡", "300", "500"));
            list.add(new Bean("500-2000㎡", "500", "2000"));
            list.add(new Bean("2000-5000㎡", "2000", "5000"));
            list.add(new Bean("5000㎡以上", "5000", "100000000"));
        } else if ("使用年限".equals(listName)) {
            list.add(new Bean("不限", "0", "100000000"));
            list.add(new Bean("小于10年", "0", "10"));
            list.add(new Bean("10-20年", "10", "20"));
            // The top band ends at 1000, not at the 100000000 that 不限 uses in this set.
            list.add(new Bean("大于20年", "20", "1000"));
        } else if ("买租".equals(listName)) {
            list.add(new Bean("长租", "449700280005", "买租"));
            list.add(new Bean("短租", "449700280008", "买租"));
        } else if ("排序".equals(listName)) {
            // Codes do not follow display order. Read top to bottom they are 1, 4, 5, 7, 8, 9, 3,
            // 2, so a menu position cannot stand in for a code.
            list.add(new Bean("默认排序", "1", "排序"));//根据不同的排序类型，返回对应的值
            list.add(new Bean("价格从低到高", "4", "排序"));
            list.add(new Bean("价格从高到低", "5", "排序"));
            list.add(new Bean("面积从小到大", "7", "排序"));
            list.add(new Bean("面积从大到小", "8", "排序"));
            list.add(new Bean("按年限排序", "9", "排序"));
            list.add(new Bean("按人气排序", "3", "排序"));
            list.add(new Bean("按星级从高到低排序", "2", "排序"));
        } else if ("排序2".equals(listName)) {
            list.add(new Bean("默认排序", "1", "排序"));//根据不同的排序类型，返回对应的值
            list.add(new Bean("价格从低到高", "4", "排序"));
            list.add(new Bean("价格从高到低", "5", "排序"));
            list.add(new Bean("面积从小到大", "7", "排序"));
            list.add(new Bean("面积从大到小", "8", "排序"));
            list.add(new Bean("按年限排序", "9", "排序"));
            list.add(new Bean("按人气排序", "3", "排序"));
        } else if ("排序3".equals(listName)) {
            list.add(new Bean("默认排序", "1", "排序"));//根据不同的排序类型，返回对应的值
            list.add(new Bean("最近求租", "2", "排序"));
            list.add(new Bean("最远求租", "3", "排序"));
            list.add(new Bean("预算从低到高", "4", "排序"));
            list.add(new Bean("预算从高到低", "5", "排序"));
        } else if ("排序4".equals(listName)) {
            list.add(new Bean("推荐排序", "1", "排序"));//根据不同的排序类型，返回对应的值
            list.add(new Bean("低价优先", "2", "排序"));
            list.add(new Bean("高价优先", "3", "排序"));
        } else if ("预算".equals(listName)) {
            // Budget bounds are in units of 万 rather than yuan: 2万/年 spans 1.5 to 2. 不限 uses
            // 999999 as its upper bound.
            list.add(new Bean("不限", "0", "999999"));
            list.add(new Bean("1.5万/年", "0", "1.5"));
            list.add(new Bean("2万/年", "1.5", "2"));
            list.add(new Bean("2.5万/年", "2", "2.5"));
            list.add(new Bean("3万/年", "2.5", "3"));
            list.add(new Bean("3.5万/年", "3", "3.5"));
            list.add(new Bean("4万/年", "3.5", "4"));
            list.add(new Bean("4.5万/年", "4", "4.5"));
            list.add(new Bean("5万/年", "4.5", "5"));
            list.add(new Bean("5万以上/年", "5", "999999"));
        } else if ("租房面积".equals(listName)) {
            list.add(new Bean("全部", "0", "100000000"));
            list.add(new Bean("200㎡以下", "0", "200"));
            list.add(new Bean("200-300㎡", "200", "300"));
            list.add(new Bean("300-400㎡", "300", "400"));
            list.add(new Bean("400-500㎡", "400", "500"));
            list.add(new Bean("500-600㎡", "500", "600"));
            list.add(new Bean("600㎡以上", "600", "100000000"));
        } else if ("推荐租房价格".equals(listName)) {
            // This set has no 不限 entry. Its first band starts at 0 and its last band runs to
            // 100000000.
            list.add(new Bean("3万以下", "0", "30000"));
            list.add(new Bean("3-4万", "30000", "40000"));
            list.add(new Bean("4-5万", "40000", "50000"));
            list.add(new Bean("5-6万", "50000", "60000"));
            list.add(new Bean("6-7万", "60000", "70000"));
            list.add(new Bean("7-8万", "70000", "80000"));
            list.add(new Bean("8-10万", "80000", "100000"));
            list.add(new Bean("10万以上", "100000", "100000000"));
        } else if ("排序5".equals(listName)) {
            // Here the default sort has code 0, and price high-to-low and low-to-high have codes 3
            // and 4. These differ from the codes 排序 uses for the same labels.
            list.add(new Bean("默认排序", "0", "排序"));//根据不同的排序类型，返回对应的值
            list.add(new Bean("价格从高到低", "3", "排序"));
            list.add(new Bean("价格从低到高", "4", "排序"));
            list.add(new Bean("面积从小到大", "7", "排序"));
            list.add(new Bean("面积从大到小", "8", "排序"));
            list.add(new Bean("人气从高到低", "5", "排序"));
            list.add(new Bean("人气从低到高", "6", "排序"));
        } else if ("租赁年限".equals(listName)) {
            list.add(new Bean("5年以下", "0", "5"));
            list.add(new Bean("5-10年", "5", "10"));
            list.add(new Bean("10-20年", "10", "20"));
        } else if ("院子面积".equals(listName)) {
            list.add(new Bean("200㎡以下", "0", "200"));
            list.add(new Bean("200-300㎡", "200", "300"));
            list.add(new Bean("300-400㎡", "300", "400"));
            list.add(new Bean("400-500㎡", "400", "500"));
            list.add(new Bean("500-600㎡", "500", "600"));
            list.add(new Bean("600㎡以上", "600", "100000000"));
        } else if ("本村过户价格".equals(listName)) {
            list.add(new Bean("80万以下", "0", "800000"));
            list.add(new Bean("80万-120万", "800000", "1200000"));
            list.add(new Bean("120万-200万", "1200000", "2000000"));
            list.add(new Bean("200万-300万", "2000000", "3000000"));
            // The top band's upper bound is 1000000000, ten times the cap used in the other price
            // sets.
            list.add(new Bean("300万以上", "3000000", "1000000000"));
        } else if ("评级".equals(listName)) {
            list.add(new Bean("5A", "449701040001", ""));
            list.add(new Bean("4A", "449701040002", ""));
            list.add(new Bean("3A", "449701040003", ""));
        }
        return list;
    }

    /**
     * 获取热门城市数据
     */
    public static List<BaseCityBean> getHotCityList() {
        // Each entry passes a province name, a city name, an empty string, two numeric codes and
        // another empty string. The city code shares the province code's leading digits; for
        // example, 廊坊市 under 河北省 has 131000 and 130000.
        ArrayList<BaseCityBean> hotCityList = new ArrayList<>();
        BaseCityBean baseCityBean = new BaseCityBean("北京市", "北京市", "", "110000", "110100", "");
        hotCityList.add(baseCityBean);
        baseCityBean = new BaseCityBean("天津市", "天津市", "", "120000", "120100", "");
        hotCityList.add(baseCityBean);
        baseCityBean = new BaseCityBean("河北省", "廊坊市", "", "130000", "131000", "");
        hotCityList.add(baseCityBean);
        return hotCityList;
    }

    /**
     * The list starts with a 全部 entry that has an empty code and "true" as its third value. Ten
     * districts follow, each with a six-digit code beginning 110 and an empty third value.
     */
    public static List<Bean> getHomeAreaList() {
        List<Bean> mBeen = new ArrayList<>();
        mBeen.add(new Bean("全部", "", "true"));
        mBeen.add(new Bean("门头沟区", "110109", ""));
        mBeen.add(new Bean("房山区", "110111", ""));
        mBeen.add(new Bean("通州区", "110112", ""));
        mBeen.add(new Bean("顺义区", "110113", ""));
        mBeen.add(new Bean("昌平区", "110114", ""));
        mBeen.add(new Bean("大兴区", "110115", ""));
        mBeen.add(new Bean("怀柔区", "110116", ""));
        mBeen.add(new Bean("平谷区", "110117", ""));
        mBeen.add(new Bean("密云县", "110228", ""));
        mBeen.add(new Bean("延庆县", "110229", ""));
        return mBeen;
    }

    /**
     * Builds twenty terms from 1 to 20 years. Each code is the bare number (12年 carries 12), and
     * the third value is empty.
     */
    public static List<Bean> getTenancyTermList() {
        List<Bean> mBeen = new ArrayList<>();
        mBeen.add(new Bean("1年", "1", ""));
        mBeen.add(new Bean("2年", "2", ""));
        mBeen.add(new Bean("3年", "3", ""));
        mBeen.add(new Bean("4年", "4", ""));
        mBeen.add(new Bean("5年", "5", ""));
        mBeen.add(new Bean("6年", "6", ""));
        mBeen.add(new Bean("7年", "7", ""));
        mBeen.add(new Bean("8年", "8", ""));
        mBeen.add(new Bean("9年", "9", ""));
        mBeen.add(new Bean("10年", "10", ""));
        mBeen.add(new Bean("11年", "11", ""));
        mBeen.add(new Bean("12年", "12", ""));
        mBeen.add(new Bean("13年", "13", ""));
        mBeen.add(new Bean("14年", "14", ""));
        mBeen.add(new Bean("15年", "15", ""));
        mBeen.add(new Bean("16年", "16", ""));
        mBeen.add(new Bean("17年", "17", ""));
        mBeen.add(new Bean("18年", "18", ""));
        mBeen.add(new Bean("19年", "19", ""));
        mBeen.add(new Bean("20年", "20", ""));
        return mBeen;
    }
}

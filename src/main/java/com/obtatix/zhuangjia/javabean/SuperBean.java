/*
 * Pairs an int type tag with two optional text fields and an untyped object, all public and
 * mutable. The constants are the type values in use, running from 1 to 29, and nothing checks that
 * type holds one of them.
 */
package com.obtatix.zhuangjia.javabean;

public class SuperBean {
    /**
     * Defaults to 1, which equals TYPE_HOME_BANNER, so an item whose type is never set counts as
     * that kind wherever type is compared.
     */
    public int type = 1;
    public String title;
    public String str;
    /**
     * Declared as Object, so a reader must cast it, and a cast that does not match the stored
     * value throws ClassCastException.
     */
    public Object o;

    public static final int TYPE_HOME_BANNER = 1;//banner
    public static final int TYPE_HOME_TAB = 2;
    public static final int TYPE_HOME_BUSINESS = 3; //业务
    public static final int TYPE_HOME_LINE = 4; //横线
    /**
     * Shares its existing comment with TYPE_HOME_LINE but has its own value, 5, so code must match
     * the two separately.
     */
    public static final int TYPE_HOME_BOLD_LINE = 5; //横线
    public static final int TYPE_HOME_TITLE = 6;
    public static final int TYPE_HOME_WEEKEND_GOTO = 7; //周末去哪儿
    public static final int TYPE_HOME_ACTION = 8; //今日活动
    public static final int TYPE_HOME_HOT_LIST = 9;
    public static final int TYPE_HOME_CROWD_FUNDING = 10; //线上众筹
    public static final int TYPE_HOME_SERVICE = 11; //线上服务
    public static final int TYPE_HOME_MEMBER = 12; //本地会员
    public static final int TYPE_HOME_ERROR = 13;
    public static final int TYPE_HOME_NOTICE = 14; //notice
    public static final int TYPE_HOME_MASTER = 15; //master-list
    public static final int TYPE_HOME_BUILD = 16; //masterbuild-list
    public static final int TYPE_HOME_PLAY_FARM = 17; //玩农场
    public static final int TYPE_HOME_HELPER = 18; //居家小助手
    public static final int TYPE_HOME_ACTIVITY = 19; //最新活动
    public static final int TYPE_HOME_BAR = 20; //最新活动bar
    public static final int TYPE_HOME_GROUPBUTTON = 21; // 最新活动bar下的groupbutton
    public static final int TYPE_HOME_TITLE_LIKE = 22; // 你可能喜欢标题
    public static final int TYPE_HOME_AREA_LIST = 23; //  推荐地区
    public static final int TYPE_HOME_TOP_SEARCH= 24; //  顶部搜索
    public static final int TYPE_HOME_SELECT= 25; //  我的看农场筛选
    public static final int TYPE_HOME_MY_LOOKING_FARM= 26; //  我的看农场
    public static final int TYPE_HOME_LANDLORD_STRAIGHT_TO_RENT= 27; //  地主直租
    public static final int TYPE_HOME_HOT_SEARCH= 28; //  热门搜索
    /**
     * Highest value; the constants run from 1 through 29 with no gaps or repeats, so a new type
     * can take 30 without colliding.
     */
    public static final int TYPE_HOME_CITY_HOT= 29; //  热门城市


}

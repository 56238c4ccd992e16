package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.activity.SearchActivity1;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 8 and 9 (search, lists): the house-list tab narrowed by its drop-down filters, the search
 * screen narrowed by a keyword, the search history kept and cleared with hot words and
 * suggestions, and the ownership-transfer list. The screen is tall so that every row of a list
 * is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SearchJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
        // A city picked on the home page lives in App's static fields, which outlast this test's app.
        App.locationCity = "北京市";
        App.locationCityBefore = "";
        App.provinceCode = "110000";
        App.cityCode = "110100";
        App.isChooseAdd = false;
    }

    @Test
    public void narrowsTheHouseListByDistrictRentAndKeyword() {
        // From the launcher: skip the splash, pick a role, the house-list tab.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(houses("110100", null, "449700280007,449700280008,449700280005"), list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(AppDriver.row(main, "古北口民宿整院")).contains("出租20年"));
        // 同村可过户: the pinned house for sale shows its price, no trial month or price cut; tapped again, all.
        AppDriver.click(main, R.id.buy_rent_button_six);
        String pinned = AppDriver.texts(AppDriver.row(main, "延庆民宿整院出售"));
        assertTrue(pinned, pinned.contains("¥125万") && !pinned.contains("试住一月") && !pinned.contains("降价"));
        AppDriver.click(main, R.id.buy_rent_button_six);
        // 切换: 大图 sets the list to big pictures.
        AppDriver.click(main, R.id.ll_right);
        shown(R.id.tv_1).performClick();
        assertEquals(BuyOrRentListAdapter.BIG_IMAGE, list.getAdapter().getItemViewType(0));

        // 按星级从高到低排序: the five-star houses before the four-star ones.
        ViewGroup menu = main.findViewById(R.id.buy_or_rent_list_drop_down_menu);
        menu.getChildAt(3).performClick();
        AppDriver.idle();
        ((ListView) shown(R.id.mLv)).performItemClick(null, 7, 7);
        AppDriver.idle();
        assertTrue(texts(list), texts(list).matches("(?s).*怀柔山景小院.*金海湖农庄.*"));

        // 位置: a district of the city.
        menu.getChildAt(0).performClick();
        AppDriver.idle();
        ListView districts = (ListView) shown(R.id.mThreeLv);
        districts.performItemClick(null, 2, 2);
        AppDriver.idle();
        assertEquals("平谷区", ((TextView) menu.getChildAt(0)).getText().toString());
        String rows = texts(list);
        assertEquals(houses("110100", "110117", "449700280007,449700280008,449700280005"), list.getAdapter().getItemCount());
        assertTrue(rows, rows.contains("金海湖农庄") && rows.contains("平谷桃花坞小院"));
        assertFalse(rows, rows.contains("怀柔山景小院"));

        // 租金: the bar's right cursor dragged from 不限 down to 4W (2800 a month is 3.36万 a year).
        menu.getChildAt(1).performClick();
        AppDriver.idle();
        drag(shown(R.id.rsb_price), 6, 4, 6);
        shown(R.id.tv_confirm).performClick();
        AppDriver.idle();
        rows = texts(list);
        assertTrue(rows, rows.contains("平谷桃花坞小院"));
        assertFalse(rows, rows.contains("金海湖农庄"));
        BackendServer.Request asked = last("searchMultiSource");
        assertEquals("110117", asked.param("districtCode"));
        assertEquals("40000", asked.param("endPrice"));
        // 筛选 未认证: the houses that hold no certification, as their rows read, stay.
        menu.getChildAt(2).performClick();
        AppDriver.idle();
        View panel = shown(R.id.mgv_operate);
        ((AdapterView<?>) panel).performItemClick(null, 2, 2);
        while (panel.findViewById(R.id.tv_confirm) == null) {
            panel = (View) panel.getParent();
        }
        panel.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
        assertEquals("未认证", last("searchMultiSource").param("authenticationStatus"));
        assertTrue(texts(list), texts(list).contains("平谷桃花坞小院"));

        // The search box takes no typing: a tap on it opens the search screen with its history and hot
        // words; a keyword finds houses.
        tap(main.findViewById(R.id.et_search));
        Activity search = AppDriver.follow(main);
        RecyclerView results = search.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_scroll).getVisibility());
        AppDriver.submit(search, R.id.et_search, "长城");
        rows = texts(results);
        // Its rows open no 精品独栋 (怀北精装独栋 lies by 长城 too): their own tabs list them.
        assertTrue(rows, rows.contains("怀柔山景小院") && rows.contains("延庆民宿整院出售"));
        assertFalse(rows, rows.contains("金海湖农庄") || rows.contains("平谷桃花坞小院") || rows.contains("怀北精装独栋"));
        // 人气从高到低: the house just looked at comes first. Its page shows the user's deal on it, whose
        // 查看进度 opens the deal.
        AppDriver.row(search, "怀柔山景小院").performClick();
        Activity house = AppDriver.follow(search);
        String deal = texts(house.findViewById(R.id.deal_schedule_layout));
        assertTrue(deal, deal.contains("购买房东信息\n看房\n拆迁风险评估\n权属核查\n溯源跟踪\n"));
        assertEquals("风险指数：低", AppDriver.text(house, R.id.cqfxzs));
        AppDriver.click(house, R.id.transaction_schedule_more_tv);
        assertEquals("P0001", AppDriver.started(house).getStringExtra("uid"));
        AppDriver.back(search, house);
        AppDriver.click(search, R.id.sort_ly);
        ((ListView) shown(R.id.mLv)).performItemClick(null, 5, 5);
        AppDriver.idle();
        assertTrue(texts(results), texts(results).matches("(?s).*怀柔山景小院.*延庆民宿整院出售.*"));
        // So does a 自营 house, whose page posts no look of its own: each look counted once.
        AppDriver.submit(search, R.id.et_search, "古北");
        AppDriver.row(search, "古北口村整院转让").performClick();
        AppDriver.back(search, AppDriver.follow(search));
        AppDriver.submit(search, R.id.et_search, "古北");
        assertTrue(texts(results), texts(results).matches("(?s).*古北口村整院转让.*古北口民宿整院.*"));
        assertEquals(1, server.store().filter("browsings", b -> "T5001".equals(Store.str(b, "sourceCode"))).size());
        assertEquals(1, server.store().filter("searchHistory",
                h -> "U0001".equals(Store.str(h, "userCode")) && "长城".equals(Store.str(h, "searchKey"))).size());
    }

    /** On a phone, 找院子's 位置 opened, shut and opened again: the city's districts once each; one picked narrows the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePositionMenuOpenedAgainOffersEachDistrictOnce() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        ViewGroup menu = main.findViewById(R.id.buy_or_rent_list_drop_down_menu);
        for (int i = 0; i < 3; i++) {
            AppDriver.click(menu.getChildAt(0));
        }
        ListView districts = (ListView) shown(R.id.mThreeLv);
        assertEquals("不限\n怀柔区\n平谷区\n密云区\n延庆区\n", texts(districts));
        districts.performItemClick(null, 4, 4);
        AppDriver.idle();
        String rows = texts(main.findViewById(R.id.recyclerView));
        assertEquals("延庆区", ((TextView) menu.getChildAt(0)).getText().toString());
        assertTrue(rows, rows.contains("延庆民宿整院出售") && !rows.contains("怀柔山景小院"));
    }

    /** On a phone, 找院子 scrolled to its end: a house listed without labels shows no other house's labels. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHouseWithoutLabelsShowsNoneAtTheListsEnd() {
        house("密云石城小院", "");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        String row = AppDriver.texts(AppDriver.row(main, "密云石城小院"));
        assertTrue(row, server.store().list("sources").stream().noneMatch(x -> !Store.str(x, "lables").isEmpty() && row.contains(Store.str(x, "lables"))));
    }

    /** On a phone, 找院子: a house listed with two labels shows them as two labels, not one "近溪,可垂钓". */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHouseWithTwoLabelsShowsThemApart() {
        house("延庆溪边小院", "近溪,可垂钓");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        View row = AppDriver.row(main, "延庆溪边小院");
        assertEquals("近溪", ((TextView) row.findViewById(R.id.tv_label1)).getText().toString());
        assertEquals("可垂钓", ((TextView) row.findViewById(R.id.tv_label2)).getText().toString());
    }

    /**
     * On a phone, after 成都市 and back to 北京市 on the home page: 找院子's 位置 不限 and 怀柔区 list
     * Beijing's houses; 成都市 picked then lists its own.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePositionMenuListsTheHousesOfTheCityPickedOnTheHomePage() {
        Activity main = AppDriver.launch();
        city(main, "成都市");
        city(main, "北京市");
        AppDriver.tab(main, "找院子");
        ViewGroup menu = main.findViewById(R.id.buy_or_rent_list_drop_down_menu);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        String types = "449700280007,449700280008,449700280005";
        AppDriver.click(menu.getChildAt(0));
        ((ListView) shown(R.id.mThreeLv)).performItemClick(null, 0, 0);
        AppDriver.idle();
        assertEquals(houses("110100", null, types), list.getAdapter().getItemCount());
        AppDriver.click(menu.getChildAt(0));
        ((ListView) shown(R.id.mThreeLv)).performItemClick(null, 1, 1);
        AppDriver.idle();
        assertEquals(houses("110100", "110116", types), list.getAdapter().getItemCount());
        AppDriver.row(main, "怀柔山景小院");
        AppDriver.tab(main, "首页");
        city(main, "成都市");
        AppDriver.tab(main, "找院子");
        assertEquals(houses("510100", null, types), list.getAdapter().getItemCount());
        AppDriver.row(main, "青城山下川西院");
    }

    /**
     * On a phone, a city picked on the home page after 找院子 paged on, then after a 租金 of up to 3W:
     * the new city's houses from their first page, under a 租金 tab that picks nothing.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCityPickedOnTheHomePageListsItsHousesWithoutTheLastRentOrPage() {
        TestBackend.moreHouses(server, 3);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        String types = "449700280007,449700280008,449700280005";
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(houses("110100", null, types), list.getAdapter().getItemCount());
        AppDriver.tab(main, "首页");
        city(main, "成都市");
        AppDriver.tab(main, "找院子");
        assertEquals(houses("510100", null, types), list.getAdapter().getItemCount());
        ViewGroup menu = main.findViewById(R.id.buy_or_rent_list_drop_down_menu);
        AppDriver.click(menu.getChildAt(1));
        drag(shown(R.id.rsb_price), 6, 3, 6);
        AppDriver.click(shown(R.id.tv_confirm));
        assertEquals("都江堰林盘小院", texts(list).split("\n")[0]);
        AppDriver.tab(main, "首页");
        city(main, "北京市");
        AppDriver.tab(main, "找院子");
        assertEquals("租金", ((TextView) menu.getChildAt(1)).getText().toString());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * On a phone, before a search: under a full history the panel scrolls and leaves the 排序 bar its
     * room; 展开 shows all the hot houses and reads 收起.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheSearchPanelLeavesItsBarRoomAndOpensItsHotHouses() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        for (String word : "长城脚下的小院 水库边农家院 果园采摘农庄 温泉度假酒店 山景民宿整院 古北口长城 雁栖湖畔四合院 平谷桃花坞 延庆八达岭 怀柔栗花沟".split(" ")) {
            AppDriver.submit(search, R.id.et_search, word);
        }
        AppDriver.click(main, R.id.ly_search);
        search = AppDriver.follow(main);
        RecyclerView hot = search.findViewById(R.id.hot_search_recycle);
        assertEquals(4, hot.getAdapter().getItemCount());
        TextView open = (TextView) AppDriver.scrollTo(search.findViewById(R.id.iv_open));
        assertEquals("展开", open.getText().toString());
        AppDriver.click(open);
        assertTrue(hot.getAdapter().getItemCount() > 4 && "收起".equals(open.getText().toString()));
        AppDriver.scrollTo(search.findViewById(R.id.rl_search_house));
        View bar = search.findViewById(R.id.sort_ly);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue(bar.getHeight() > 0 && at[1] + bar.getHeight() <= search.getWindow().getDecorView().getHeight());
    }

    @Test
    public void keepsTheWordsSearchedWithHotWordsAndSuggestionsAndClearsThem() {
        // The rent-farm list as the home page opens it; its search frame shows on the search box.
        Activity list = AppDriver.open(new Intent(App.getContext(), BuyOrRentListActivity2.class)
                .putExtra("value", "44971604000300020002"));
        // 切换: 大图 sets the list to big pictures.
        assertEquals("切换\n", AppDriver.texts(list.findViewById(R.id.ll_right)));
        AppDriver.click(list, R.id.ll_right);
        shown(R.id.tv_1).performClick();
        RecyclerView farms = list.findViewById(R.id.recyclerView);
        assertEquals(BuyOrRentListAdapter.BIG_IMAGE, farms.getAdapter().getItemViewType(0));
        View box = list.findViewById(R.id.et_search);
        View frame = list.findViewById(R.id.fragment);
        box.requestFocus();
        AppDriver.idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        String shown = texts(frame);
        assertTrue(shown, shown.contains("长城") && shown.contains("古北"));

        // Typing suggests the houses named so; searching narrows the list and closes the frame.
        AppDriver.type(list, R.id.et_search, "水库");
        assertTrue(texts(list.findViewById(R.id.rc_fuzzyQuery)).contains("密云水库边农家院"));
        AppDriver.submit(list, R.id.et_search, "水库");
        AppDriver.submit(list, R.id.et_search, "果园");
        assertEquals(View.GONE, frame.getVisibility());
        String rows = texts(list.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("密云水库边农家院") && rows.contains("平谷桃花坞小院"));
        assertFalse(rows, rows.contains("怀柔山景小院"));

        // Back in the box: both words are kept, newest first, and the delete icon clears them.
        box.requestFocus();
        AppDriver.idle();
        assertEquals("果园\n水库\n", texts(list.findViewById(R.id.ftl_history)));
        AppDriver.click(list, R.id.iv_delete);
        assertEquals("", texts(list.findViewById(R.id.ftl_history)));
        assertEquals(View.GONE, list.findViewById(R.id.iv_delete).getVisibility());
        assertTrue(server.store().filter("searchHistory", h -> "U0001".equals(Store.str(h, "userCode"))).isEmpty());
        assertTrue(texts(frame).contains("长城"));
    }

    /** A suggestion shows the part of the house's name typed in green. */
    @Test
    public void aSuggestionShowsThePartTypedInGreen() {
        Activity list = AppDriver.open(new Intent(App.getContext(), BuyOrRentListActivity2.class)
                .putExtra("value", "44971604000300020002"));
        list.findViewById(R.id.et_search).requestFocus();
        AppDriver.type(list, R.id.et_search, "水库");
        RecyclerView suggested = list.findViewById(R.id.rc_fuzzyQuery);
        Spanned name = new SpannedString(((TextView) suggested.getChildAt(0).findViewById(R.id.tv_name)).getText());
        ForegroundColorSpan[] green = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(name.toString(), 1, green.length);
        assertEquals(0xFF35C0A3, green[0].getForegroundColor());
        assertEquals("水库", name.subSequence(name.getSpanStart(green[0]), name.getSpanEnd(green[0])).toString());
    }

    /** On the older rent-farm list, a hot word tapped in the search frame is searched. */
    @Test
    public void rentFarmListSearchesAHotWordTapped() {
        Activity list = AppDriver.open(new Intent(App.getContext(), BuyOrRentListActivity.class)
                .putExtra("value", "44971604000300020002"));
        list.findViewById(R.id.et_search).requestFocus();
        AppDriver.idle();
        AppDriver.clickText(list.findViewById(R.id.ftl_hot), "长城");
        assertEquals("长城", last("searchMultiSource").param("searchKey"));
        assertEquals(View.GONE, list.findViewById(R.id.fragment).getVisibility());
    }

    @Test
    public void transferListCountsAndListsTheHousesOfTheDistrictChosen() {
        // The ownership-transfer list from the home page's board: the city's transfers, the dearest first.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_transfer);
        Activity transfer = AppDriver.follow(main);
        assertEquals("共" + transfers(null) + "套", AppDriver.text(transfer, R.id.leasetypenum_tv1));
        AppDriver.click(transfer, R.id.sort_ly);
        ((ListView) shown(R.id.mLv)).performItemClick(null, 1, 1);
        AppDriver.idle();
        String sorted = texts(transfer.findViewById(R.id.recyclerView));
        assertTrue(sorted, sorted.matches("(?s)[^万]*125万.*98万.*86万.*"));
        // A transfer's page shows its price, certification and area.
        AppDriver.row(transfer, "古北口村整院转让").performClick();
        Activity house = AppDriver.follow(transfer);
        String page = texts(house.getWindow().getDecorView());
        assertTrue(page, page.contains("¥86万\n编号：T5001\n") && page.contains("古北口村整院转让\n自营\n")
                && page.contains("面积：480.0m²\n"));
        AppDriver.back(transfer, house);
        AppDriver.click(transfer, R.id.position_ly);
        ListView districts = (ListView) shown(R.id.mListview);
        districts.performItemClick(null, 4, 4);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("共" + transfers("110119") + "套", AppDriver.text(transfer, R.id.leasetypenum_tv1));
        String rows = texts(transfer.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("延庆民宿整院出售") && rows.contains("125万"));
        assertFalse(rows, rows.contains("古北口民宿整院"));
        // 评级 4A keeps the four-star house (A-); 5A leaves none.
        AppDriver.click(transfer, R.id.area_ly);
        ((AdapterView<?>) shown(R.id.year_gv)).performItemClick(null, 1, 1);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("共1套", AppDriver.text(transfer, R.id.leasetypenum_tv1));
        assertTrue(texts(transfer.findViewById(R.id.recyclerView)).contains("延庆民宿整院出售"));
        AppDriver.click(transfer, R.id.area_ly);
        ((AdapterView<?>) shown(R.id.year_gv)).performItemClick(null, 0, 0);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("共0套", AppDriver.text(transfer, R.id.leasetypenum_tv1));
    }

    /** On a phone, the transfer list's 价格 tab turns green and then reads the range chosen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTransferPriceTabReadsTheRangeChosenOnAPhone() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_transfer);
        Activity transfer = AppDriver.follow(main);
        AppDriver.clickText(transfer.getWindow().getDecorView(), "价格");
        ((ListView) shown(R.id.price_lv)).performItemClick(null, 1, 1);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        TextView price = (TextView) ((ViewGroup) transfer.findViewById(R.id.price_ly)).getChildAt(0);
        assertEquals("80万-120万", price.getText().toString());
        assertEquals(0xFF35C0A3, price.getCurrentTextColor());
        TextView sort = (TextView) ((ViewGroup) transfer.findViewById(R.id.sort_ly)).getChildAt(0);
        assertEquals("排序 " + 0xFF191636, sort.getText() + " " + sort.getCurrentTextColor());
    }

    @Test
    public void rentFarmListFiltersByTheYardAreaDragged() {
        // The older rent-farm list reads the same filter panel's bar as a RangeSeekBar.
        Activity list = AppDriver.open(new Intent(App.getContext(), BuyOrRentListActivity.class)
                .putExtra("value", "44971604000300020002"));
        AppDriver.click(list, R.id.rl_3);
        drag(shown(R.id.rsb_area), 5, 2, 5);
        shown(R.id.tv_confirm).performClick();
        AppDriver.idle();
        BackendServer.Request asked = last("searchMultiSource");
        assertEquals("0", asked.param("beginAcreage"));
        assertEquals("400", asked.param("endAcreage"));
        String rows = texts(list.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("平谷桃花坞小院"));
        assertFalse(rows, rows.contains("密云水库边农家院"));
    }

    /**
     * The monthly section's search: the city's places by kind (on the city page, a kind's places
     * opened beyond the four shown), a scenic spot's tag listing the
     * rentals near it, the words its search finds suggested as one types, one taken; the position
     * filter's metro lines and a line's stations, the rentals near the station picked.
     */
    @Test
    public void monthlySearchSuggestsWordsAndPlaces() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        String[] hospitals = {"怀柔中医医院", "雁栖医院", "渤海镇卫生院", "怀柔妇幼保健院"};
        for (int i = 0; i < hospitals.length; i++) {
            JsonObject hospital = new JsonObject();
            hospital.addProperty("uid", 100 + i);
            hospital.addProperty("cityName", "北京市");
            hospital.addProperty("type", "hospital");
            hospital.addProperty("name", hospitals[i]);
            server.store().add("places", "uid", "P", hospital);
        }
        // The city page's hot-search tab: five hospitals, four shown; 展开 shows the fifth and reads 收起.
        AppDriver.click(monthly, R.id.current_city_tv);
        Activity city = AppDriver.follow(monthly);
        AppDriver.clickText(city.findViewById(R.id.guess_you_thin_tabLayout), "热搜");
        TextView open = city.findViewById(R.id.yiyuan_open_tv);
        ViewGroup shownHospitals = city.findViewById(R.id.yiyuan_ftl_list);
        assertEquals("展开 4", open.getText() + " " + shownHospitals.getChildCount());
        AppDriver.click(open);
        assertEquals("收起 5", open.getText() + " " + shownHospitals.getChildCount());

        AppDriver.click(monthly, R.id.et_hourseArea);
        Activity keyword = AppDriver.follow(monthly);
        assertEquals("怀柔区\n平谷区\n密云区\n延庆区\n", texts(keyword.findViewById(R.id.xingz_ftl_list)));
        assertEquals("首都国际机场\n北京北站\n", texts(keyword.findViewById(R.id.jichang_ftl_list)));
        AppDriver.clickText(keyword.findViewById(R.id.jing_qu_ftl_list), "慕田峪长城");
        String near = texts(AppDriver.follow(keyword).findViewById(R.id.rv_search));
        assertTrue(near, near.contains("怀柔栗花沟农家小院") && !near.contains("雁栖湖畔公寓一居"));
        AppDriver.type(keyword, R.id.input_et, "雁栖");
        ListView words = keyword.findViewById(R.id.search_listView_key_result);
        assertEquals("雁栖湖畔公寓一居\n雁栖镇\n", texts(words));
        words.performItemClick(null, 1, 1);
        Activity found = AppDriver.follow(keyword);
        String rows = texts(found.findViewById(R.id.rv_search));
        assertTrue(rows, rows.contains("雁栖湖畔公寓一居") && !rows.contains("怀柔栗花沟农家小院"));

        AppDriver.type(found, R.id.et_input, "");
        AppDriver.click(found, R.id.serch_img);
        // 低价优先: the cheaper rental first.
        AppDriver.click(found, R.id.recommend_ly);
        ((ListView) shown(R.id.mLv)).performItemClick(null, 1, 1);
        AppDriver.idle();
        rows = texts(found.findViewById(R.id.rv_search));
        assertTrue(rows, rows.matches("(?s).*雁栖湖畔公寓一居.*怀柔栗花沟农家小院.*"));
        AppDriver.click(found, R.id.position_ly);
        ((ListView) shown(R.id.mOneLv)).performItemClick(null, 2, 2);
        AppDriver.idle();
        ListView lines = (ListView) shown(R.id.mTowLv);
        assertEquals("市郊铁路怀密线\n15号线\n", texts(lines));
        lines.performItemClick(null, 0, 0);
        AppDriver.idle();
        assertEquals("不限\n怀柔北站\n雁栖湖站\n", texts(shown(R.id.mthreelv)));
        ((ListView) shown(R.id.mthreelv)).performItemClick(null, 2, 2);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        rows = texts(found.findViewById(R.id.rv_search));
        assertTrue(rows, rows.contains("雁栖湖畔公寓一居") && !rows.contains("怀柔栗花沟农家小院"));

        // 房型: 1000元以下 a flat of one's own at 900 a month alone; 1000-2000元 leaves none; 2000-3000元
        // for three guests the yard (the flat lodges two).
        JsonObject cheap = server.store().get("monthlySources", "sourceName", "雁栖湖畔公寓一居");
        cheap.remove("sourceCode");
        cheap.addProperty("sourceName", "雁栖湖畔小单间");
        cheap.addProperty("price", 900.0);
        server.store().add("monthlySources", "sourceCode", "M", cheap);
        AppDriver.click(found, R.id.money_ly);
        ((AdapterView<?>) shown(R.id.money_rcl)).performItemClick(null, 0, 0);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        rows = texts(found.findViewById(R.id.rv_search));
        assertTrue(rows, rows.contains("雁栖湖畔小单间") && !rows.contains("雁栖湖畔公寓一居"));
        AppDriver.click(found, R.id.money_ly);
        ((AdapterView<?>) shown(R.id.money_rcl)).performItemClick(null, 1, 1);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("", texts(found.findViewById(R.id.rv_search)));
        AppDriver.click(found, R.id.money_ly);
        ((AdapterView<?>) shown(R.id.money_rcl)).performItemClick(null, 2, 2);
        for (int i = 0; i < 3; i++) {
            shown(R.id.jia).performClick();
        }
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        rows = texts(found.findViewById(R.id.rv_search));
        assertTrue(rows, rows.contains("怀柔栗花沟农家小院") && !rows.contains("雁栖湖畔公寓一居"));
        // 配套设施: air conditioning (空调, the third), which the yard lacks.
        AppDriver.click(found, R.id.sort_ly);
        ((AdapterView<?>) shown(R.id.mTowLv)).performItemClick(null, 2, 2);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("", texts(found.findViewById(R.id.rv_search)));
    }

    /** The monthly search's 房型 price bar, its right cursor dragged from 8000元+ to 7000元: rentals up to 7000 asked. */
    @Test
    public void aMonthlySearchsPriceBarUpTo7000AsksForRentalsUpTo7000() {
        Activity found = monthlySearch("怀柔区");
        AppDriver.click(found, R.id.money_ly);
        drag(shown(R.id.rsb_price), 7, 6, 7);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("7000", last("searchMultiSource").param("endPrice"));
    }

    /** On a phone, the monthly search for 怀柔区 shows where its rentals lie; a tap on a town's name shows those there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMonthlySearchNarrowsToTheTownTappedOnAPhone() {
        RecyclerView found = monthlySearch("怀柔区").findViewById(R.id.rv_search);
        assertTrue(texts(found), texts(found).contains("雁栖镇\n50%\n"));
        AppDriver.clickText(found, "雁栖镇");
        String rows = texts(found);
        assertTrue(rows, rows.contains("雁栖湖畔公寓一居") && !rows.contains("怀柔栗花沟农家小院"));
    }

    /** On a phone, a monthly search closed and the next one opened: a town tapped there is searched once, its rentals shown. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTownTappedAfterAMonthlySearchWasClosedIsSearchedOnce() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.click(monthly, R.id.et_hourseArea);
        Activity keyword = AppDriver.follow(monthly);
        AppDriver.clickText(keyword.findViewById(R.id.xingz_ftl_list), "密云区");
        Activity closed = AppDriver.follow(keyword);
        AppDriver.click(closed, R.id.back_rl);
        AppDriver.back(keyword, closed);
        // As Android does once a closed screen is gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(closed);
        AppDriver.clickText(keyword.findViewById(R.id.xingz_ftl_list), "怀柔区");
        RecyclerView found = AppDriver.follow(keyword).findViewById(R.id.rv_search);
        int asked = server.received.size();
        AppDriver.clickText(found, "雁栖镇");
        assertEquals(1, server.received.subList(asked, server.received.size()).stream().filter(x -> "searchMultiSource".equals(x.method)).count());
        String rows = texts(found);
        assertTrue(rows, rows.contains("雁栖湖畔公寓一居") && !rows.contains("怀柔栗花沟农家小院"));
    }

    /**
     * The rent form's house finder (Me, pay the rent, 更多): the position filter's hot districts with
     * their share of the city's houses, a district's towns, the houses of the town picked.
     */
    @Test
    public void findsAHouseByAHotDistrictAndItsTown() {
        Activity finder = AppDriver.houseFinderOfTheRentForm();
        AppDriver.click(finder, R.id.position_ly);
        ListView hot = (ListView) shown(R.id.mOneLv);
        long share = Math.round(100.0 * houses("110100", "110116", null) / houses("110100", null, null));
        assertTrue(texts(hot), texts(hot).startsWith("怀柔区\n" + share + "%\n"));
        hot.performItemClick(null, 0, 0);
        AppDriver.idle();
        ListView towns = (ListView) shown(R.id.mTwoLv);
        assertTrue(texts(towns), texts(towns).startsWith("雁栖镇\n"));
        towns.performItemClick(null, 0, 0);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        String rows = texts(finder.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("雁栖湖畔四合院") && rows.contains("雁栖湖温泉度假酒店") && !rows.contains("怀柔山景小院"));
    }

    /** The same finder: a hot district's towns, then a hot scenic spot, empties the towns column. */
    @Test
    public void aHotScenicSpotAfterADistrictEmptiesTheTowns() {
        AppDriver.click(AppDriver.houseFinderOfTheRentForm(), R.id.position_ly);
        ListView hot = (ListView) shown(R.id.mOneLv);
        hot.performItemClick(null, 0, 0);
        AppDriver.idle();
        ListView towns = (ListView) shown(R.id.mTwoLv);
        assertTrue(texts(towns), texts(towns).startsWith("雁栖镇\n"));
        int scenic = Arrays.asList(texts(hot).split("\n")).indexOf("古北水镇") / 2;
        hot.performItemClick(null, scenic, scenic);
        AppDriver.idle();
        assertEquals("", texts(towns));
    }

    /**
     * On a phone, the house-list tab after a load-more: 全部 tapped off again shows the list's
     * first page, not its second page alone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChipTappedOffAfterLoadMoreShowsTheFirstPage() {
        TestBackend.moreHouses(server, 3);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        RecyclerView list = chipOffAfterLoadMore(main, houses("110100", null, "449700280007,449700280008,449700280005"));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** The same on a phone for 首页's 租农庄 list: 全部 tapped off after a load-more shows page one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRentFarmChipTappedOffAfterLoadMoreShowsTheFirstPage() {
        TestBackend.moreHouses(server, 5);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_rent_farm);
        RecyclerView list = chipOffAfterLoadMore(AppDriver.follow(main), houses("110100", null, "449700280007,449700280008"));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** On a phone, 花间住 tapped first on 首页's 租农庄 list shows the designs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDesignChipTappedFirstShowsTheDesigns() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_rent_farm);
        Activity farms = AppDriver.follow(main);
        AppDriver.click(farms, R.id.buy_rent_button_seven);
        String rows = texts(farms.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("山居新中式小院"));
    }

    /** On a phone, a word searched after a load-more of all houses shows the word's houses alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWordSearchedAfterLoadMoreShowsItsHousesAlone() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        searchesAWordAfterLoadMore(AppDriver.follow(main), "searchListings");
    }

    /** The same on the search a coupon's 去使用 opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWordSearchedOnACouponsHousesAfterLoadMoreShowsItsHousesAlone() {
        TestBackend.moreHouses(server, 3);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "优惠券");
        Activity coupons = AppDriver.follow(main);
        AppDriver.click(AppDriver.row(coupons, "满200减50").findViewById(R.id.tv_sure));
        AppDriver.click(AppDriver.row(coupons, "满200减50").findViewById(R.id.tv_sure));
        searchesAWordAfterLoadMore(AppDriver.follow(coupons), "searchMultiSource");
    }

    /** On a phone, a word searched after the monthly search list was scrolled to its end shows its rentals alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMonthlyWordSearchedAfterTheListsEndShowsItsRentalsAlone() {
        for (int i = 1; i <= 8; i++) {
            JsonObject yard = server.store().get("monthlySources", "sourceCode", "M3001");
            yard.remove("sourceCode");
            yard.addProperty("sourceName", "怀柔栗花沟农家小院" + i + "号");
            server.store().add("monthlySources", "sourceCode", "M", yard);
        }
        Activity search = monthlySearch("怀柔区");
        NestedScrollView scroll = search.findViewById(R.id.nested_scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        AppDriver.idle();
        AppDriver.submit(search, R.id.et_input, "雁栖");
        String rentals = texts(search.findViewById(R.id.rv_search));
        assertTrue(rentals, rentals.contains("雁栖湖畔公寓一居") && !rentals.contains("怀柔栗花沟农家小院"));
    }

    /** Taps 全部 on, loads the list's next page, taps 全部 off: the list, asked again from page 1. */
    private RecyclerView chipOffAfterLoadMore(Activity screen, int all) {
        AppDriver.click(screen, R.id.buy_rent_button_one);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(all, list.getAdapter().getItemCount());
        AppDriver.click(screen, R.id.buy_rent_button_one);
        assertEquals("1", last("searchMultiSource").param("pageNo"));
        return list;
    }

    /** On the search screen: all houses searched and their next page loaded, then 长城: its two houses alone. */
    private void searchesAWordAfterLoadMore(Activity search, String method) {
        AppDriver.submit(search, R.id.et_search, "");
        RecyclerView results = search.findViewById(R.id.rv);
        results.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals("2", last(method).param("pageNo"));
        AppDriver.submit(search, R.id.et_search, "长城");
        results.scrollToPosition(0);
        AppDriver.idle();
        String rows = texts(results);
        assertEquals(rows, 2, results.getAdapter().getItemCount());
        assertTrue(rows, rows.contains("怀柔山景小院") && rows.contains("延庆民宿整院出售"));
    }

    /** The monthly section's search for the district picked on its keyword screen (首页 → 按月直租 → the search box). */
    private static Activity monthlySearch(String district) {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.click(monthly, R.id.et_hourseArea);
        Activity keyword = AppDriver.follow(monthly);
        AppDriver.clickText(keyword.findViewById(R.id.xingz_ftl_list), district);
        return AppDriver.follow(keyword);
    }

    /** Picks the city in the home page's city dialog. */
    private static void city(Activity main, String name) {
        AppDriver.click(main, R.id.city_tv);
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), name);
    }

    /** How many houses of the store are in the city (and district, and of the types) given. */
    private int houses(String city, String district, String types) {
        return server.store().filter("sources", x -> city.equals(Store.str(x, "cityCode"))
                && (district == null || district.equals(Store.str(x, "districtCode")))
                && (types == null || Arrays.asList(types.split(",")).contains(Store.str(x, "sourceType")))).size();
    }

    /** Adds a house for rent like 密云水库边农家院, with the name and labels (joined by ",") given. */
    private void house(String name, String labels) {
        JsonObject house = server.store().get("sources", "sourceCode", "A1002");
        house.remove("sourceCode");
        house.addProperty("sourceName", name);
        house.addProperty("lables", labels);
        server.store().add("sources", "sourceCode", "A", house);
    }

    /** How many of the city's houses (in the district given) change ownership. */
    private int transfers(String district) {
        return server.store().filter("sources", x -> "110100".equals(Store.str(x, "cityCode"))
                && (district == null || district.equals(Store.str(x, "districtCode")))
                && Store.str(x, "leaseType").startsWith("44970103000")).size();
    }

    /**
     * Drags a range bar's cursor from one of its steps to another (the bar has steps 0..last
     * spread over its width between the cursors' radius at each end).
     */
    static void drag(View bar, int from, int to, int last) {
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float start = bar.getPaddingLeft() + radius;
        float end = bar.getWidth() - bar.getPaddingRight() - radius;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, start + (end - start) * from / last, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, start + (end - start) * to / last, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, start + (end - start) * to / last, y, 0));
        AppDriver.idle();
    }

    /** A finger's tap on the view, handed down by its parent as the screen does. */
    private static void tap(View view) {
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private BackendServer.Request last(String method) {
        for (int i = server.received.size() - 1; i >= 0; i--) {
            if (method.equals(server.received.get(i).method)) {
                return server.received.get(i);
            }
        }
        throw new AssertionError("no " + method);
    }

    /** The texts a view shows, one per line. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The view with the id in the newest window that shows one (a popup's content). */
    @SuppressWarnings("unchecked")
    static View shown(int id) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(global);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = roots.get(i).findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no window shows the view");
    }

    /** The holiday list's 筛选 confirmed with its price bar untouched: up to the day price's 不限 asked, the tab not marked. */
    @Test
    public void theHolidayPriceBarUntouchedAsksUpToItsNoLimit() {
        Activity list = AppDriver.open(new Intent(App.getContext(), BuyOrRentListActivity2.class)
                .putExtra("value", "44971604000300020003"));
        ViewGroup menu = list.findViewById(R.id.drop_down_menu);
        AppDriver.click(menu.getChildAt(1));
        AppDriver.click(shown(R.id.tv_confirm));
        assertEquals("100000", last("searchMultiSource").param("endPrice"));
        assertEquals(0xFF333333, ((TextView) menu.getChildAt(1)).getCurrentTextColor());
    }

    /** On a phone, 找院子's 位置: a district picked, then the located city tapped: the city's name, the tab not marked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLocatedCityTappedAfterADistrictUnmarksThePositionTab() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        ViewGroup menu = main.findViewById(R.id.buy_or_rent_list_drop_down_menu);
        AppDriver.click(menu.getChildAt(0));
        ((ListView) shown(R.id.mThreeLv)).performItemClick(null, 2, 2);
        AppDriver.idle();
        AppDriver.click(menu.getChildAt(0));
        AppDriver.click(shown(R.id.tv_loaction));
        TextView tab = (TextView) menu.getChildAt(0);
        assertEquals("北京市", tab.getText().toString());
        assertEquals(0xFF333333, tab.getCurrentTextColor());
    }

    /** The rent form's house finder: a district's towns, then the 推荐 tab: the towns column shows none to tap. */
    @Test
    public void theRecommendedTabAfterADistrictsTownsShowsNoTowns() {
        AppDriver.click(AppDriver.houseFinderOfTheRentForm(), R.id.position_ly);
        AppDriver.click(shown(R.id.tv2));
        ListView districts = (ListView) shown(R.id.mOneLv);
        int huairou = Arrays.asList(texts(districts).split("\n")).indexOf("怀柔区");
        districts.performItemClick(null, huairou, huairou);
        AppDriver.idle();
        ListView towns = (ListView) shown(R.id.mTwoLv);
        assertTrue(texts(towns), texts(towns).startsWith("不限\n") && texts(towns).contains("雁栖镇\n"));
        AppDriver.click(shown(R.id.tv1));
        assertEquals("", texts(towns));
    }

    /** On a phone, 找院子's second page failing offline comes with the next scroll to the end once back online: every house listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHousePageFailedOfflineComesWithTheNextScroll() throws Exception {
        TestBackend.moreHouses(server, 17);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        RecyclerView list = main.findViewById(R.id.recyclerView);
        server.stop();
        list.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        TestBackend.moreHouses(server, 17);
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, -100);
            list.scrollBy(0, 100000);
            AppDriver.idle();
        }
        assertEquals(houses("110100", null, "449700280007,449700280008,449700280005"), list.getAdapter().getItemCount());
    }

    /** The monthly search's 位置: a metro line's station picked is asked for under metroStation. */
    @Test
    public void theMonthlySearchAsksForTheStationPickedAsAMetroStation() {
        Activity found = AppDriver.open(new Intent(App.getContext(), SearchActivity1.class).putExtra("keyStr", ""));
        AppDriver.click(found, R.id.position_ly);
        ((ListView) shown(R.id.mOneLv)).performItemClick(null, 2, 2);
        AppDriver.idle();
        ((ListView) shown(R.id.mTowLv)).performItemClick(null, 0, 0);
        AppDriver.idle();
        ((ListView) shown(R.id.mthreelv)).performItemClick(null, 2, 2);
        shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("P0002", last("searchMultiSource").param("metroStation"));
    }

    /** The rent form's house finder: 景区 picked, the popup closed and opened again: a hot district there lists its towns. */
    @Test
    public void aHotDistrictAfterTheScenicTabOfAClosedPopupListsItsTowns() {
        Activity finder = AppDriver.houseFinderOfTheRentForm();
        AppDriver.click(finder, R.id.position_ly);
        AppDriver.click(shown(R.id.tv3));
        AppDriver.click(shown(R.id.see_houser_tv));
        AppDriver.click(finder, R.id.position_ly);
        ListView hot = (ListView) shown(R.id.mOneLv);
        assertTrue(texts(hot), texts(hot).startsWith("怀柔区\n"));
        hot.performItemClick(null, 0, 0);
        AppDriver.idle();
        ListView towns = (ListView) shown(R.id.mTwoLv);
        assertTrue(texts(towns), texts(towns).startsWith("雁栖镇\n"));
    }
}

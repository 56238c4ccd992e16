package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MapSoruceEntity;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.HelpMeFindHousesActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.HelpMeFindSuccessActivity;
import com.obtatix.zhuangjia.ui.activity.MapSearchDistanceActivity;
import com.obtatix.zhuangjia.ui.activity.MapSearchListActivity;
import com.obtatix.zhuangjia.ui.activity.NewMapFindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.NewfindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendForYouActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 14 and 15 (map, helpfind): the stand-in's houses on the map, counted per district and
 * then per town, a town's houses, the houses near a long-pressed point; a house wish from the
 * home tab and the houses that match it; "help me find" and the recommendations after it. The
 * screen is tall, so that the lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MapFindJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void findsHousesOnTheMapAndByAWish() {
        Activity main = AppDriver.launch();

        // The house-list tab's map: Beijing's houses counted per district, then per town.
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ll_right2);
        Activity map = AppDriver.follow(main);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.mv)).getMap();
        assertEquals("[怀柔区 2, 平谷区 2, 密云区 3, 延庆区 1]", markers(baidu).toString());
        // 评级 5A: the five-star houses (A+, A) alone.
        AppDriver.click(map, R.id.ping_ly);
        View rating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) rating.findViewById(R.id.price_lv)).performItemClick(null, 0, 0);
        rating.findViewById(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("[怀柔区 2]", markers(baidu).toString());
        assertTrue(baidu.performMarkerClick(marker(baidu, "怀柔区")));
        AppDriver.idle();
        assertEquals("[渤海镇 1, 雁栖镇 2]", markers(baidu).toString());
        assertEquals(40.405, marker(baidu, "雁栖镇").getPosition().latitude, 1e-6);

        baidu.performMarkerClick(marker(baidu, "雁栖镇"));
        Activity town = AppDriver.follow(map);
        assertTrue(town instanceof MapSearchListActivity);
        String houses = AppDriver.texts(town);
        assertTrue(houses, houses.contains("雁栖镇\n") && houses.contains("雁栖湖畔四合院") && houses.contains("雁栖湖温泉度假酒店"));
        assertFalse(houses, houses.contains("怀柔山景小院"));

        // A long press by the lake, 10 km round it: the two houses within, nearest first.
        baidu.performMapLongClick(new LatLng(40.42, 116.64));
        AppDriver.idle();
        Dialog distance = ShadowDialog.getLatestDialog();
        ((SeekBar) distance.findViewById(R.id.seekbar)).setProgress(8);
        assertEquals("10公里", ((TextView) distance.findViewById(R.id.tv_distance)).getText().toString());
        distance.findViewById(R.id.tv_confirm).performClick();
        Activity near = AppDriver.follow(map);
        assertTrue(near instanceof MapSearchDistanceActivity);
        String nearTexts = AppDriver.texts(near);
        assertTrue(nearTexts, nearTexts.indexOf("雁栖湖畔四合院") >= 0
                && nearTexts.indexOf("雁栖湖畔四合院") < nearTexts.indexOf("雁栖湖温泉度假酒店"));
        assertFalse(nearTexts, nearTexts.contains("怀北精装独栋"));
        // Confirmed at once, the bar's least radius, 2 km: the house 1.6 km away, not the hotel 2.5 km away.
        baidu.performMapLongClick(new LatLng(40.418, 116.659));
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        nearTexts = AppDriver.texts(AppDriver.follow(map));
        assertTrue(nearTexts, nearTexts.contains("雁栖湖畔四合院") && !nearTexts.contains("雁栖湖温泉度假酒店"));

        // The home tab: a wish for two districts, a yard area and a rent, and the houses it finds.
        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.seek_house_ly);
        Activity wish = AppDriver.follow(main);
        assertTrue(wish instanceof NewfindHouseActivity);
        clickText(wish, "怀柔区");
        clickText(wish, "平谷区");
        pick(wish, R.id.area_rcl, 5);
        pick(wish, R.id.money_rcl, 4);
        AppDriver.type(wish, R.id.et_extra, "要能停车");
        AppDriver.click(wish, R.id.btn_submit);
        Activity found = AppDriver.follow(wish);
        assertTrue(found instanceof RecommendForYouActivity);
        String foundTexts = AppDriver.texts(found);
        assertTrue(foundTexts, foundTexts.contains("怀柔山景小院") && foundTexts.contains("金海湖农庄"));
        assertFalse(foundTexts, foundTexts.contains("雁栖湖畔四合院") || foundTexts.contains("平谷桃花坞小院"));
        // Narrowed to a yard under 200㎡ as well: no house is left listed.
        AppDriver.click(found, R.id.area_ly);
        View areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) areas.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        areas.findViewById(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals(0, ((RecyclerView) found.findViewById(R.id.eRv)).getAdapter().getItemCount());
        List<JsonObject> wishes = server.store().list("subscribes");
        assertEquals(1, wishes.size());
        assertEquals("U0001", Store.str(wishes.get(0), "userCode"));
        assertEquals("110116,110117", Store.str(wishes.get(0), "districtCode"));
        assertEquals("600|100000000|60000|70000|要能停车", Store.str(wishes.get(0), "beginAcreage") + "|"
                + Store.str(wishes.get(0), "endAcreage") + "|" + Store.str(wishes.get(0), "beginPrice") + "|"
                + Store.str(wishes.get(0), "endPrice") + "|" + Store.str(wishes.get(0), "remarks"));

        // "Help me find" from the search screen: the phone is required, then the recommendations.
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.click(search, R.id.rl_search_house);
        Activity help = AppDriver.follow(search);
        assertTrue(help instanceof HelpMeFindHousesActivity);
        // The three kinds of house it finds lie side by side.
        assertEquals(3, AppDriver.tiles(help.findViewById(R.id.rv_top)).size());
        AppDriver.type(help, R.id.et_phone, "");
        AppDriver.click(help, R.id.btn_submit);
        assertEquals("请输入手机号", AppDriver.toast());
        assertNull(AppDriver.started(help));
        AppDriver.type(help, R.id.et_phone, "13900139000");
        AppDriver.type(help, R.id.et_extra, "想买整院");
        AppDriver.click(help, R.id.btn_submit);
        Activity success = AppDriver.follow(help);
        assertTrue(success instanceof HelpMeFindSuccessActivity);
        String recommended = AppDriver.texts(success);
        assertTrue(recommended, recommended.contains("古北口民宿整院\n自营") && recommended.contains("延庆民宿整院出售\n自营"));
        assertFalse(recommended, recommended.contains("怀柔山景小院"));
        wishes = server.store().list("subscribes");
        assertEquals(1, wishes.size());
        assertEquals("13900139000|想买整院|110116,110117", Store.str(wishes.get(0), "phone") + "|"
                + Store.str(wishes.get(0), "remarks") + "|" + Store.str(wishes.get(0), "districtCode"));
    }

    /**
     * The map's levels: a long press does nothing on the district level, the area filter counts
     * only the houses in range, and back from the town level shows the districts again.
     */
    @Test
    public void mapLevelsAndFilters() {
        Activity map = AppDriver.open(NewMapFindHouseActivity.class);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.mv)).getMap();
        baidu.performMapLongClick(new LatLng(40.42, 116.64));
        AppDriver.idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.seekbar) == null);
        assertEquals(4, baidu.getMarkers().size());

        AppDriver.click(map, R.id.area_ly);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView areas = (ListView) popup.findViewById(R.id.listview);
        areas.performItemClick(null, 5, 5);
        popup.findViewById(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        assertEquals("500-600㎡", AppDriver.text(map, R.id.area_tv));
        assertEquals("[怀柔区 2]", markers(baidu).toString());

        baidu.performMarkerClick(marker(baidu, "怀柔区"));
        AppDriver.idle();
        assertEquals("[渤海镇 1, 雁栖镇 2]", markers(baidu).toString());
        map.onBackPressed();
        AppDriver.idle();
        assertFalse(map.isFinishing());
        assertEquals("[怀柔区 2, 平谷区 2, 密云区 3, 延庆区 1]", markers(baidu).toString());
    }

    /**
     * A wish with nothing chosen saves nothing and shows all houses; "help me find" opened as
     * "my subscription" saves and goes back there.
     */
    @Test
    public void emptyWishAndSubscriptionFromTheBusinessHub() {
        Activity wish = AppDriver.open(NewfindHouseActivity.class);
        AppDriver.click(wish, R.id.btn_submit);
        Activity found = AppDriver.follow(wish);
        assertTrue(found instanceof RecommendForYouActivity);
        assertTrue(server.store().list("subscribes").isEmpty());
        assertTrue(AppDriver.texts(found).contains("青城山下川西院"));

        Intent mine = new Intent(App.getContext(), HelpMeFindHousesActivity.class).putExtra("from", "MyBusinessActivity");
        Activity help = AppDriver.open(mine);
        AppDriver.click(help, R.id.btn_submit);
        assertEquals("提交成功", AppDriver.toast());
        assertNull(AppDriver.started(help));
        assertTrue(help.isFinishing());
        assertEquals("13800138000", Store.str(server.store().list("subscribes").get(0), "phone"));
    }

    /**
     * The map's hot houses, named in its marquee and in 查看更多, open their detail; in transfer
     * mode a district, its town and the town's transfer list count the same houses; the places
     * round a housing estate on its own map, by kind; a bus stop tapped there opens no estate.
     */
    @Test
    public void hotHousesTransfersByTownAndPlacesRoundAnEstate() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ll_right2);
        Activity map = AppDriver.follow(main);
        assertTrue(AppDriver.texts(map.findViewById(R.id.marquee_view)).startsWith("白鹿镇精品独栋\n"));
        AppDriver.click(map, R.id.see_more_tv);
        Activity top = AppDriver.follow(map);
        RecyclerView rows = top.findViewById(R.id.top_search_recyclerview);
        assertTrue(AppDriver.texts(rows).startsWith("白鹿镇精品独栋\n"));
        rows.getChildAt(1).performClick();
        Intent detail = AppDriver.started(top);
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B2002", detail.getStringExtra("sourceCode"));

        AppDriver.click(map, R.id.ben_tv);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.mv)).getMap();
        assertEquals("[密云区 1, 延庆区 1]", markers(baidu).toString());
        baidu.performMarkerClick(marker(baidu, "密云区"));
        AppDriver.idle();
        assertEquals("[古北口镇 1]", markers(baidu).toString());
        baidu.performMarkerClick(marker(baidu, "古北口镇"));
        Activity town = AppDriver.follow(map);
        assertEquals("共2套", AppDriver.text(town, R.id.leasetypenum_tv1));
        String transfers = AppDriver.texts(town);
        assertTrue(transfers, transfers.contains("古北口村整院转让") && transfers.contains("古北口民宿整院")
                && !transfers.contains("延庆民宿整院出售"));

        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        ((RecyclerView) monthly.findViewById(R.id.lengthways_rv)).getChildAt(1).findViewById(R.id.to_go_ly).performClick();
        Activity flat = AppDriver.follow(monthly);
        AppDriver.click(flat, R.id.map_tv);
        Activity around = AppDriver.follow(flat);
        assertEquals("公交站\n火车站\n", AppDriver.texts(around.findViewById(R.id.heng_recyle)));
        assertEquals("雁栖湖公交站\n范各庄公交站\n", AppDriver.texts(around.findViewById(R.id.map_list)));
        ListView places = around.findViewById(R.id.map_list);
        places.performItemClick(places.getChildAt(0), 0, 0);
        assertNull(AppDriver.started(around));
        AppDriver.click(around, R.id.rabtn_c);
        assertEquals("怀柔区医院\n", AppDriver.texts(around.findViewById(R.id.map_list)));
        AppDriver.click(around, R.id.rabtn_d);
        assertEquals("周边暂无此类设施", AppDriver.toast());
    }

    /** On a phone, a town's transfer list names its rating tab for the ratings it opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTownsTransferListNamesItsRatingTab() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ll_right2);
        Activity map = AppDriver.follow(main);
        AppDriver.click(map, R.id.ben_tv);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.mv)).getMap();
        baidu.performMarkerClick(marker(baidu, "密云区"));
        AppDriver.idle();
        baidu.performMarkerClick(marker(baidu, "古北口镇"));
        Activity town = AppDriver.follow(map);
        AppDriver.click(town, R.id.sort_ly);
        View ratings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("评级|5A\n4A\n3A\n", AppDriver.text(town, R.id.sort_tv) + "|" + AppDriver.texts(ratings.findViewById(R.id.price_lv)));
    }

    /**
     * On a phone, 为您推荐 after a load-more: a price picked from the grid shows that price's first
     * page alone, not added to the rows already shown.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPriceFilterAfterLoadMoreShowsItsFirstPageAlone() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.seek_house_ly);
        Activity wish = AppDriver.follow(main);
        AppDriver.click(wish, R.id.btn_submit);
        Activity found = AppDriver.follow(wish);
        RecyclerView rows = found.findViewById(R.id.eRv);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        // The wish names nothing: all fifteen houses, the second page loaded.
        assertEquals(15, rows.getAdapter().getItemCount());

        band(found, 0);
        // 3万以下 a year: its three houses, from its first page, in place of the fifteen.
        String shown = AppDriver.texts(rows);
        assertEquals(shown, 3, rows.getAdapter().getItemCount());
        assertTrue(shown, shown.startsWith("都江堰市 · 玉堂街道\n") && shown.contains("都江堰林盘小院\n2200.0\n怀柔区 · 雁栖镇\n"));
    }

    /** On a phone, 为您推荐's 3-4万 counts a rent by the month by the year: 2800 a month (3.36万 a year) is among them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPriceBandCountsAMonthlyRentByTheYear() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.seek_house_ly);
        Activity wish = AppDriver.follow(main);
        AppDriver.click(wish, R.id.btn_submit);
        Activity found = AppDriver.follow(wish);
        band(found, 1);
        String shown = AppDriver.texts(found.findViewById(R.id.eRv));
        assertTrue(shown, shown.contains("平谷桃花坞小院\n") && shown.contains("青城山下川西院\n") && !shown.contains("都江堰林盘小院"));
    }

    /** Picks 为您推荐's price band at the position of its grid and looks at its houses. */
    private static void band(Activity found, int position) {
        AppDriver.click(found, R.id.price_ly);
        View prices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((AdapterView<?>) prices.findViewById(R.id.money_rcl)).performItemClick(null, position, position);
        AppDriver.click(prices.findViewById(R.id.see_houser_tv));
    }

    /** The markers on the map as "name count", from what the app put on each. */
    private static List<String> markers(BaiduMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            MapSoruceEntity.ListBean b = (MapSoruceEntity.ListBean) m.getExtraInfo().get("marker");
            out.add(b.getName() + " " + b.getNum());
        }
        return out;
    }

    private static Marker marker(BaiduMap map, String name) {
        for (Marker m : map.getMarkers()) {
            if (name.equals(((MapSoruceEntity.ListBean) m.getExtraInfo().get("marker")).getName())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + name);
    }

    /** Taps the view that shows the text (or the nearest parent that takes clicks). */
    private static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v = found.get(0); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap on " + text);
    }

    private static void pick(Activity screen, int grid, int position) {
        AdapterView<?> g = (AdapterView<?>) screen.findViewById(grid);
        g.performItemClick(g.getChildAt(position), position, position);
        AppDriver.idle();
    }
}

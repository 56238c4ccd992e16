package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendHouseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Jobs 6 and 7 (home, curated): the home tab's feed (scenic-spot chips, district tabs, the grid
 * with its banner row), a district's board, another city picked in the city dialog, and the Me
 * tab's recommended houses with their paging.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** The types the home's district tabs ask for: sale, monthly and yearly rent. */
    private static final List<String> RENT_AND_SALE = Arrays.asList("449700280005", "449700280007", "449700280008");

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
        // The picked city lives in App's static fields, which outlast this test's app.
        App.locationCity = "北京市";
        App.locationCityBefore = "";
        App.provinceCode = "110000";
        App.cityCode = "110100";
        App.isChooseAdd = false;
    }

    /** A screen large enough to lay out the whole feed. */
    @Config(qualifiers = "w1000dp-h3000dp")
    @Test
    public void browsesTheFeedByDistrictAndCityAndTheCuratedLists() {
        Activity main = AppDriver.launch();

        // 北京市's recommended feed: its scenic spots, the boutique banner and the first page of
        // its houses.
        RecyclerView grid = main.findViewById(R.id.lengthways_rv);
        assertEquals(1 + Math.min(10, sources(x -> "110100".equals(Store.str(x, "cityCode")))), grid.getAdapter().getItemCount());
        String home = AppDriver.texts(main);
        assertTrue(home, home.contains("慕田峪长城\n古北水镇\n"));
        assertTrue(home.contains("金海湖农庄\n") && home.contains("怀北精装独栋\n"));
        assertFalse(home.contains("青城山下川西院"));

        // A district tab: its board's banner and its houses of the rent and sale types.
        click(main, R.id.crosswise_recyclev, "密云区");
        int miyun = sources(x -> "110118".equals(Store.str(x, "districtCode"))
                && RENT_AND_SALE.contains(Store.str(x, "sourceType")));
        assertEquals(1 + miyun, grid.getAdapter().getItemCount());
        home = AppDriver.texts(main);
        assertTrue(home.contains("古北口民宿整院") && home.contains("密云水库边农家院"));
        assertFalse(home.contains("怀柔山景小院"));
        grid.getChildAt(0).performClick();
        Activity board = AppDriver.follow(main);
        assertEquals("密云区", AppDriver.text(board, R.id.tv_title));
        assertEquals(miyun, ((RecyclerView) board.findViewById(R.id.emprv)).getAdapter().getItemCount());

        // Back to all districts, then another city: the chips and the feed are 成都市's.
        click(main, R.id.crosswise_recyclev, "全部");
        AppDriver.click(main, R.id.city_tv);
        Dialog cities = ShadowDialog.getLatestDialog();
        AppDriver.clickText(cities.findViewById(R.id.recyclerView), "成都市");
        assertEquals("成都市", AppDriver.text(main, R.id.city_tv));
        assertEquals(1 + server.store().filter("areas", x -> "510100".equals(Store.str(x, "parentCode"))).size(),
                ((RecyclerView) main.findViewById(R.id.crosswise_recyclev)).getAdapter().getItemCount());
        home = AppDriver.texts(main);
        assertTrue(home, home.contains("都江堰景区\n青城山\n"));
        assertTrue(home.contains("白鹿镇精品独栋\n") && home.contains("青城山下川西院\n"));
        assertFalse(home.contains("金海湖农庄"));
        assertEquals(1 + sources(x -> "510100".equals(Store.str(x, "cityCode"))), grid.getAdapter().getItemCount());

        // The boutique banner now lists the city's boutique houses.
        grid.getChildAt(0).performClick();
        Activity boutique = AppDriver.follow(main);
        assertEquals("精品独栋", AppDriver.text(boutique, R.id.tv_title));
        String boutiqueTexts = AppDriver.texts(boutique);
        assertTrue(boutiqueTexts.contains("白鹿镇精品独栋") && !boutiqueTexts.contains("百里山水画廊独栋"));

        // A chip searches around its scenic spot.
        click(main, R.id.ftl_history, "青城山");
        Intent search = AppDriver.started(main);
        assertEquals(NewAllSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("青城山", search.getStringExtra("scenic4A"));

        // The Me tab's recommendations: the first page of houses others published.
        AppDriver.clickText(main.getWindow().getDecorView(), "我的");
        AppDriver.click(main, R.id.ly5);
        Activity recommended = AppDriver.follow(main);
        assertEquals("推荐列表", AppDriver.text(recommended, R.id.top_center));
        assertEquals(8, ((RecyclerView) recommended.findViewById(R.id.eRv)).getAdapter().getItemCount());
    }

    /** Scrolling to the end loads the next page; a short page ends the paging. */
    @Test
    public void recommendationsPageUntilAShortPage() {
        Activity list = AppDriver.open(RecommendHouseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.eRv);
        assertEquals(8, rv.getAdapter().getItemCount());

        int all = sources(x -> true);
        assertTrue("a second, short page", all > 8 && all < 16);

        rv.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(all, rv.getAdapter().getItemCount());
        assertEquals(2, requests("findRecommendSource"));

        rv.scrollBy(0, 100000);
        AppDriver.idle();
        JsonObject oldest = server.store().list("sources").stream()
                .min(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate"))).get();
        assertTrue(AppDriver.texts(list).contains(Store.str(oldest, "sourceName")));
        assertEquals(2, requests("findRecommendSource"));
        assertEquals(all, rv.getAdapter().getItemCount());
    }

    private int sources(Predicate<JsonObject> test) {
        return server.store().filter("sources", test).size();
    }

    private int requests(String method) {
        int n = 0;
        for (BackendServer.Request r : server.received) {
            n += method.equals(r.method) ? 1 : 0;
        }
        return n;
    }

    /** Taps the row (or tab) under the view with the given id that shows the text. */
    private static void click(Activity screen, int id, String text) {
        AppDriver.clickText(screen.findViewById(id), text);
    }
}

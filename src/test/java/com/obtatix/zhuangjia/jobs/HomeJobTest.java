package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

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

    /** On a phone, dragging the home feed to its end pages on to the rest of the city's houses. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void homeFeedPagesOnWhenDraggedToTheEndOnAPhone() throws Exception {
        Activity main = AppDriver.launch();
        RecyclerView grid = main.findViewById(R.id.lengthways_rv);
        int beijing = sources(x -> "110100".equals(Store.str(x, "cityCode")));
        assertTrue("a second page", beijing > 10);
        assertEquals(1 + 10, grid.getAdapter().getItemCount());

        // The network gone, the second page fails; back, the next drag brings that page.
        NestedScrollView feed = main.findViewById(R.id.nestedscrollview);
        server.stop();
        dragToTheEnd(feed);
        server = BackendServer.start();
        feed.scrollTo(0, 0);
        dragToTheEnd(feed);
        assertEquals(1 + beijing, grid.getAdapter().getItemCount());
        String oldest = Store.str(server.store().filter("sources", x -> "110100".equals(Store.str(x, "cityCode"))).stream()
                .min(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate"))).get(), "sourceName");
        assertTrue(oldest, AppDriver.texts(grid).contains(oldest));
        // The entries below the feed come on screen at the end.
        dragToTheEnd(feed);
        View last = main.findViewById(R.id.ll_my_village);
        int[] shown = new int[2];
        int[] at = new int[2];
        feed.getLocationInWindow(shown);
        last.getLocationInWindow(at);
        assertTrue(last.getWidth() > 0 && last.getHeight() > 0);
        assertTrue(at[1] >= shown[1] && at[1] + last.getHeight() <= shown[1] + feed.getHeight());
    }

    /**
     * On a phone, a house in the home feed shows both its labels, and two houses collected there in
     * turn are both kept.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneTwoHousesCollectedFromTheHomeFeedAreBothKept() {
        Activity main = AppDriver.launch();
        assertEquals("近水 有果园", ((android.widget.TextView) AppDriver.row(main, "密云水库边农家院").findViewById(R.id.tv_lable)).getText().toString());
        for (String name : new String[]{"密云水库边农家院", "平谷桃花坞小院"}) {
            AppDriver.click(AppDriver.row(main, name).findViewById(R.id.collect_img));
        }
        assertEquals(2, server.store().filter("collections", x -> Arrays.asList("A1002", "A1004").contains(Store.str(x, "sourceCode"))).size());
    }

    /** With the network gone, 发布 on the home tab tells so (the permission request fails). */
    @Test
    public void offlineThePublishButtonTellsOfTheNetwork() {
        Activity main = AppDriver.launch();
        server.stop();
        AppDriver.click(main, R.id.fabu_button);
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
    }

    /** Drags the scroll view up with a finger until it scrolls no further. */
    private static void dragToTheEnd(NestedScrollView view) {
        long at = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first move only starts the drag; each one after scrolls by its distance.
        int step = 1;
        for (int before = -1; step < 3 || before != view.getScrollY(); step++) {
            before = view.getScrollY();
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 16 * step, MotionEvent.ACTION_MOVE, x, y - 200 * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 16 * step, MotionEvent.ACTION_UP, x, y - 200 * step, 0));
        AppDriver.idle();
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

    // The purposes that only the older tabs started, joined to the hosted tabs.

    /** Discovery (发现): the topics of the kind picked, and one topic's page. */
    @Test
    public void discoveryShowsTheTopicsOfTheKindPicked() {
        Activity find = open(AppDriver.launch(), R.id.ll_find);
        ViewPager pager = find.findViewById(R.id.view_pager);
        assertEquals(2, topics(pager).getAdapter().getItemCount());
        AppDriver.clickText(find.findViewById(R.id.indicator), "庄家解读");
        RecyclerView topics = topics(pager);
        assertEquals(1, topics.getAdapter().getItemCount());
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        topics.layout(0, 0, 1080, topics.getMeasuredHeight());
        AppDriver.click(topics.getChildAt(0));
        assertTrue(AppDriver.texts(AppDriver.follow(find)).contains("宅基地上的房子能租多久"));
    }

    /**
     * The curated lists: the boards and the hot, help-farm and self-recommended lists show what the
     * platform placed there (of the city picked where the list asks for one), the strict selection
     * leaves out ownership transfers, the good-value list the farms so marked; the farms to rent
     * searched by a word, the same-village and the ownership transfers.
     */
    @Config(qualifiers = "w1000dp-h3000dp")
    @Test
    public void curatedListsShowWhatThePlatformPlacedOrSelected() {
        Activity main = AppDriver.launch();
        Activity boards = open(main, R.id.ll_choiceness);
        assertEquals(3, ((RecyclerView) boards.findViewById(R.id.shu_recycle)).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(boards).contains("雁栖湖畔四合院"));
        AppDriver.clickText(boards.findViewById(R.id.heng_recycle), "景区榜");
        String board = AppDriver.texts(boards);
        assertTrue(board, board.contains("古北口民宿整院") && !board.contains("雁栖湖畔四合院") && !board.contains("都江堰林盘小院"));

        Activity strict = open(main, R.id.ll_strict);
        assertEquals("庄家严选", AppDriver.text(strict, R.id.top_center));
        assertEquals(10, count(strict, R.id.emprv));
        assertFalse(AppDriver.texts(strict).contains("延庆民宿整院出售"));
        Activity value = open(main, R.id.ll_value);
        assertEquals(sources(x -> "449700420001".equals(Store.str(x, "isCheapFarm"))), count(value, R.id.emprv));

        assertEquals(2, count(open(main, R.id.ll_top_search), R.id.top_search_recyclerview));
        assertEquals(3, count(open(main, R.id.ll_help_farmer), R.id.help_farmer_recyclerview));
        assertEquals(2, count(open(main, R.id.ll_peasant), R.id.peasant_recommend_recl));
        Activity village = open(main, R.id.ll_village_assigned);
        assertEquals(sources(x -> "449701030001".equals(Store.str(x, "leaseType"))), count(village, R.id.village_assigned_recycle));
        assertTrue(AppDriver.texts(village).contains("延庆民宿整院出售"));

        Activity farms = open(main, R.id.ll_rent_farm);
        AppDriver.submit(farms, R.id.et_search, "果园");
        String found = AppDriver.texts(farms);
        assertTrue(found, found.contains("密云水库边农家院") && found.contains("平谷桃花坞小院") && !found.contains("怀柔山景小院"));

        String transfers = AppDriver.texts(open(main, R.id.ll_transfer));
        assertTrue(transfers, transfers.contains("延庆民宿整院出售") && transfers.contains("古北口民宿整院"));
    }

    /** On a phone in 成都市, a board with nothing placed in the city (地段榜) lists nothing, not the board before it. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aBoardWithNothingPlacedInTheCityListsNothing() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.city_tv);
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "成都市");
        Activity boards = open(main, R.id.ll_choiceness);
        assertTrue(AppDriver.texts(boards).contains("青城山下川西院"));
        AppDriver.clickText(boards.findViewById(R.id.heng_recycle), "地段榜");
        assertEquals(0, count(boards, R.id.shu_recycle));
    }

    /** On a phone, a house the platform places among 助力农户 shows the day it was listed. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneTheHelpFarmListShowsTheDayEachHouseWasListed() {
        JsonObject placed = new JsonObject();
        placed.addProperty("displayLocation", "449700990001");
        placed.addProperty("linkType", "source");
        placed.addProperty("sourceCode", "A1001");
        server.store().add("helpFarms", "code", "HF", placed);
        Activity main = AppDriver.launch();
        Activity farms = open(main, R.id.ll_help_farmer);
        assertEquals("2024-05-02", ((android.widget.TextView) AppDriver.row(farms, "怀柔山景小院").findViewById(R.id.tv_update)).getText().toString());
    }

    /**
     * On a phone, 同村可过户, 助力农户 and 农户推荐 scrolled to their end: the fifth of five houses listed
     * (placed) there, the only one without labels, shows no other house's labels.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneCuratedHousesWithoutLabelsShowNoneAtTheListsEnd() {
        for (int i = 1; i <= 5; i++) {
            String labels = i < 5 ? "可过户|近水" : "";
            house("T5001", "古北口村东院" + i + "号", labels);
            String farm = house("A1002", "密云石城小院" + i + "号", labels);
            for (String place : new String[]{"449700990001", "449700990005"}) {
                JsonObject placed = new JsonObject();
                placed.addProperty("displayLocation", place);
                placed.addProperty("linkType", "source");
                placed.addProperty("sourceCode", farm);
                server.store().add("helpFarms", "code", "HF", placed);
            }
        }
        Activity main = AppDriver.launch();
        assertEquals("", AppDriver.labelsAtTheEnd(open(main, R.id.ll_village_assigned), "古北口村东院5号"));
        assertEquals("", AppDriver.labelsAtTheEnd(open(main, R.id.ll_help_farmer), "密云石城小院5号"));
        assertEquals("", AppDriver.labelsAtTheEnd(open(main, R.id.ll_peasant), "密云石城小院5号"));
    }

    /** On a phone, a house the platform places among 助力农户 with two labels shows them apart. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneAHelpFarmHouseShowsItsTwoLabelsApart() {
        JsonObject placed = new JsonObject();
        placed.addProperty("displayLocation", "449700990001");
        placed.addProperty("linkType", "source");
        placed.addProperty("sourceCode", house("A1002", "密云石城新院", "有果园,近景区"));
        server.store().add("helpFarms", "code", "HF", placed);
        assertEquals("有果园近景区", AppDriver.labels(open(AppDriver.launch(), R.id.ll_help_farmer), "密云石城新院"));
    }

    /** Adds a house like the seed's one, named so, with these labels; its code. */
    private String house(String like, String name, String labels) {
        JsonObject house = server.store().get("sources", "sourceCode", like);
        house.remove("sourceCode");
        house.addProperty("sourceName", name);
        house.addProperty("lables", labels);
        return Store.str(server.store().add("sources", "sourceCode", like.substring(0, 1), house), "sourceCode");
    }

    /**
     * Publishing a village from its own entry: the village picked level by level (not on the
     * platform yet), its address typed after the form asks for it, two advantages, a picture and a
     * contact given, kept as the user's; the user's published villages then list it, in review.
     */
    @Test
    public void publishesAVillageAndFindsItAmongTheUsersVillages() throws Exception {
        Activity main = AppDriver.launch();
        Activity form = open(main, R.id.ll_publish_village);
        AppDriver.click(form, R.id.rl_choose_village);
        Activity places = AppDriver.follow(form);
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "田仙峪村"}) {
            area(places.findViewById(R.id.mLv), place);
        }
        AppDriver.back(form, places);
        assertEquals("田仙峪村", AppDriver.text(form, R.id.tv_village_name));
        AppDriver.click(form, R.id.rl_advantage);
        Activity labels = AppDriver.follow(form);
        AppDriver.clickText(labels.findViewById(R.id.rv), "有果园");
        AppDriver.clickText(labels.findViewById(R.id.rv), "近水");
        AppDriver.click(labels, R.id.btn_confirm);
        AppDriver.back(form, labels);
        AppDriver.click(form, R.id.iv_main_pic);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.pickPicture(form);
        AppDriver.type(form, R.id.et_phone, "13900139000");
        AppDriver.type(form, R.id.et_name, "田村长");
        AppDriver.type(form, R.id.et_address, "");
        AppDriver.click(form, R.id.btn_submit);
        assertEquals("详细地址不能为空", AppDriver.toast());
        AppDriver.type(form, R.id.et_address, "怀柔区渤海镇田仙峪村");
        AppDriver.click(form, R.id.btn_submit);
        JsonObject kept = server.store().get("countries", "countryCode", "110116104202");
        assertEquals("U0001", Store.str(kept, "createBy"));
        assertEquals("怀柔区渤海镇田仙峪村", Store.str(kept, "fullName"));
        assertTrue(Store.str(kept, "mainPic").startsWith("{base}files/"));
        AppDriver.follow(form);

        Activity villages = open(main, R.id.ll_my_village);
        String mine = AppDriver.texts(villages);
        assertTrue(mine, mine.contains("田仙峪村") && mine.contains("雁栖村") && !mine.contains("北沟村"));
        // Just published, 田仙峪村 waits in review; 雁栖村 has passed it.
        assertTrue(AppDriver.texts(AppDriver.row(villages, "田仙峪村")).contains("待审核"));
        assertTrue(AppDriver.texts(AppDriver.row(villages, "雁栖村")).contains("审核通过"));
        // 去认证 belongs to the banner only the farms' list shows (a user without the face check); it does nothing here.
        assertFalse(mine, mine.contains("去认证"));
    }

    /** Takes the area from the place picker's list, which each level fills from a thread of its own. */
    static void area(ListView list, String name) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (int at = 0; list.getAdapter() != null && at < list.getAdapter().getCount(); at++) {
                if (AppDriver.texts(list.getAdapter().getView(at, null, list)).contains(name + "\n")) {
                    list.performItemClick(null, at, at);
                    AppDriver.idle();
                    return;
                }
            }
            Thread.sleep(100);
            AppDriver.idle();
        }
        throw new AssertionError("no area " + name);
    }

    private static Activity open(Activity from, int entry) {
        AppDriver.click(from, entry);
        return AppDriver.follow(from);
    }

    private static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    private static RecyclerView topics(ViewPager pager) {
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.rv);
    }
}

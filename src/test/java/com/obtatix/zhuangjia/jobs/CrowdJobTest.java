/*
 * Drives the app end to end under Robolectric against a local test backend, covering crowdfunding
 * projects, farm valuation and investment-appraisal reports. Tests seed rows into the backend's
 * store, walk screens through AppDriver by tapping, typing and following the activities each step
 * starts, and then check what the screens show or what the store holds afterwards. Before every
 * test the backend is started and a user logged in; after it the backend is stopped and the WeChat
 * pay answer is set back to cancelled. Private helpers share the navigation paths (更多服务 screens,
 * the bought-reports list, the report pay screen), pick places and pictures, find rows by their
 * text and force RecyclerViews to lay out every row.
 */
package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.CrowdDetialActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdFundingDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdListActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdSupportActivity;
import com.obtatix.zhuangjia.ui.activity.FarmAssessActivity;
import com.obtatix.zhuangjia.ui.activity.FarmAssessSucessActivity;
import com.obtatix.zhuangjia.ui.activity.ImageGridActivity;
import com.obtatix.zhuangjia.service.DownloadService;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalBuyActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalListActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalPayActivity;
import com.obtatix.zhuangjia.ui.activity.MyCrowdActivity;
import com.obtatix.zhuangjia.ui.activity.OnlinePreviewActivity;
import com.obtatix.zhuangjia.ui.activity.OnlinePreviewNotHaveBuyActivity;
import com.obtatix.zhuangjia.ui.activity.OnlinePreviewShowActivity;
import com.obtatix.zhuangjia.ui.activity.RaiseDetialActivity;
import com.obtatix.zhuangjia.ui.activity.RaisePayActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseCrowdActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.ui.fragment.PublishFarmBaseRentFragment;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Jobs 40 and 41 (crowdfunding, investment appraisal).
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdJobTest {

    /**
     * The running backend. One test replaces it partway through with a newly started server, so
     * tearDown stops whichever instance the field holds at the end.
     */
    private BackendServer server;

    /**
     * Runs before each test, so every test starts with its own backend and an account already
     * signed in.
     */
    @Before
    public void setUp() {
        server = TestBackend.start();
        // Every test starts signed in as this account, which the seeds call U0001. A test that
        // needs the owner of another project logs in again on top of it.
        TestBackend.login("13800138000", "abc12345");
    }

    /**
     * Runs after each test, even one that restarted the backend.
     */
    @After
    public void tearDown() {
        // The pay answer is set through a static call on WXAPIFactory, so it outlives the test.
        // The tests ending on 支付已取消 would break after the one test that switches it to ERR_OK;
        // resetting it here gives the next test the cancel answer.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        server.stop();
    }

    /** On a phone, the projects' 排序 filter opens with a 关闭 that shows and closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProjectsFilterShowsItsCloseOnAPhone() {
        Activity list = service("投农庄");
        // The tap lands on the text 排序 inside the filter bar. The pop-up it opens is then fetched
        // as the application's latest PopupWindow, not through the activity.
        AppDriver.clickText(list.findViewById(R.id.fu_view), "排序");
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView close = filter.getContentView().findViewById(R.id.view_bg);
        assertEquals("关闭", close.getText().toString());
        // A positive width shows the close label took up room in the pop-up's layout, not just
        // that it holds the right text.
        assertTrue(close.getWidth() > 0);
        AppDriver.click(close);
        // Tapping close must dismiss the same pop-up object that was fetched above.
        assertFalse(filter.isShowing());
    }

    /** A label suggested under the projects' search box, when tapped, searches by it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSuggestedLabelSearchesTheProjects() {
        Activity list = service("投农庄");
        // The label row is read only after the search box takes focus and the looper idles, so any
        // work the focus change posts has run first.
        list.findViewById(R.id.et_search).requestFocus();
        AppDriver.idle();
        // This is the first suggested label. Its tag, not its visible text, is what the search box
        // must hold after the tap.
        View label = ((android.view.ViewGroup) list.findViewById(R.id.ftl_label)).getChildAt(0);
        AppDriver.click(label);
        assertEquals(label.getTag(), AppDriver.text(list, R.id.et_search));
    }

    /**
     * Follows a project from the home list through its detail and a chosen tier to the pay screen.
     * It checks the sorted listing, the progress counts, the order written on confirm and the
     * unpaid state after a cancelled WeChat pay.
     */
    @Test
    public void supportsACrowdfundingProjectFromTheHomeTab() {
        Activity list = service("投农庄");
        assertEquals(CrowdListActivity.class, list.getClass());
        RecyclerView projects = list.findViewById(R.id.rv);
        // laidOut binds every row, so texts sees projects beyond the first screen. The index
        // comparison then checks the two projects' listing order.
        String shown = AppDriver.texts(laidOut(projects));
        assertTrue(shown, shown.indexOf("古北口民俗客栈") < shown.indexOf("密云水库边的养老小院"));
        assertFalse(shown, shown.contains("待审的茶园项目"));

        // One paid supporter already: the detail counts them.
        JsonObject paid = new JsonObject();
        // Seeds one order of 100000 for project C2001, with no crowdCode. Against the project's
        // 500000 target it gives the 20% asserted below (100000 / 500000 = 0.2), and it is the
        // single supporter counted.
        paid.addProperty("userCode", "U0002");
        paid.addProperty("businessType", "449700210010");
        paid.addProperty("sourceCode", "C2001");
        paid.addProperty("payPrice", 100000.0);
        paid.addProperty("orderStatus", "449700120002");
        // add is given the key field and a prefix for the row it stores. Other tests read such
        // rows back by other fields.
        server.store().add("orders", "orderCode", "O", paid);
        AppDriver.clickText(projects, "密云水库边的养老小院");
        // The tap started the detail screen from the list, and follow yields that started screen
        // so its class and views can be checked.
        Activity detail = AppDriver.follow(list);
        assertEquals(CrowdDetialActivity.class, detail.getClass());
        assertEquals("20%", AppDriver.text(detail, R.id.tv_percent));
        assertEquals("1人支持", AppDriver.text(detail, R.id.tv_support_times));

        AppDriver.click(detail, R.id.btn_support);
        Activity support = AppDriver.follow(detail);
        assertEquals(CrowdSupportActivity.class, support.getClass());
        ListView tiers = support.findViewById(R.id.mLv);
        // performItemClick needs a row view, so the adapter's view for position 1 is built on the
        // spot. That tier costs 5000, as the pay screen shows.
        tiers.performItemClick(tiers.getAdapter().getView(1, null, tiers), 1, 1);
        AppDriver.type(support, R.id.et_introduce, "盼着早日入住");
        AppDriver.click(support, R.id.btn_confirm_order);
        Activity pay = AppDriver.follow(support);
        assertEquals(RaisePayActivity.class, pay.getClass());
        // The tier price is printed as a double, with the currency sign in front.
        assertEquals("¥5000.0", AppDriver.text(pay, R.id.tv_price));

        // Confirming before a pay method is chosen only warns. The count of C2001 orders just
        // below is still 1, the seeded one, so no order is created at this point.
        AppDriver.click(pay, R.id.btn_confirm_order);
        assertEquals("请选择支付方式", AppDriver.toast());
        assertEquals(1, server.store().filter("orders", o -> "C2001".equals(Store.str(o, "sourceCode"))).size());

        // Ordered at the tier's price; WeChat pay answers cancelled and the order stays unpaid.
        AppDriver.click(pay, R.id.ll_wepay);
        // This second confirm, with WeChat chosen, is the one that writes the order.
        AppDriver.click(pay, R.id.btn_confirm_order);
        // Found by crowdCode CR002. The seeded order has no crowdCode, so the row returned is the
        // one just created, priced at the chosen tier (5000) rather than the seeded 100000.
        JsonObject order = server.store().get("orders", "crowdCode", "CR002");
        assertEquals(5000.0, order.get("payPrice").getAsDouble(), 0);
        assertEquals("盼着早日入住", Store.str(order, "remarks"));
        // The pay attempt passes through WXPayEntryActivity. The test expects the stubbed WeChat
        // answer to be the cancel one.
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(pay).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        // The order is read again from the store and still has the status code the other tests
        // check after a cancelled pay.
        assertEquals("449700120001", Store.str(server.store().get("orders", "crowdCode", "CR002"), "orderStatus"));
    }

    /**
     * Reaches the same project through home search. It reads the project's served page, walks its
     * tiers (a paid one and the free one) and then filters a second search by sort, district and
     * price.
     */
    @Test
    public void aProjectFoundBySearchShowsItsPageAndTiers() {
        // Seeds a supporting order of 5000, tied to both the project C2001 and its crowd CR002.
        // The served page then reports 5000 raised from one supporter against the 500000 target.
        JsonObject paid = new JsonObject();
        paid.addProperty("userCode", "U0002");
        paid.addProperty("businessType", "449700210010");
        paid.addProperty("sourceCode", "C2001");
        paid.addProperty("crowdCode", "CR002");
        paid.addProperty("payPrice", 5000.0);
        paid.addProperty("orderStatus", "449700120002");
        server.store().add("orders", "orderCode", "O", paid);
        Activity main = AppDriver.launch();
        // Tapping the home input opens a separate search screen, which stays alive and is reused
        // for a second query at the end.
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "养老");
        // A search row shows the project's labels joined by commas, then its area.
        assertTrue(AppDriver.texts(search.findViewById(R.id.rv)).contains("养老,湖景 · 1200m²"));
        AppDriver.clickText(search.findViewById(R.id.rv), "密云水库边的养老小院");
        Activity page = AppDriver.follow(search);
        assertEquals(RaiseDetialActivity.class, page.getClass());
        // The project page is an HTML file served by the backend and loaded into a WebView.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The part of the URL after the last "files/" (6 characters, hence the + 6) names the file
        // in the store. Its bytes are decoded as UTF-8 to get the page text.
        String shown = new String(server.store().file(url.substring(url.lastIndexOf("files/") + 6)), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(shown, shown.contains("已筹5000.0元 / 目标500000元, 1人支持"));

        AppDriver.click(page, R.id.btn_support);
        Activity tiers = AppDriver.follow(page);
        assertEquals(CrowdFundingDetailActivity.class, tiers.getClass());
        RecyclerView rows = tiers.findViewById(R.id.rv);
        shown = AppDriver.texts(laidOut(rows));
        // A tier row reads its price, supporters over the limit, and the reward, each on its own
        // line. The raised total repeats the seeded 5000.
        assertTrue(shown, shown.contains("认筹总额:5000.0") && shown.contains("5000.0\n认筹1人/不限\n分红加每年七天入住"));
        // item returns the row that holds both this text and a tv_support view, so the button
        // tapped belongs to the 8% tier. Its pay screen asks 1000.
        item(rows, "年化8%分红", R.id.tv_support).findViewById(R.id.tv_support).performClick();
        Activity pay = AppDriver.follow(tiers);
        assertEquals(RaisePayActivity.class, pay.getClass());
        assertEquals("¥1000.0", AppDriver.text(pay, R.id.tv_price));

        // The free tier is supported once, and the project shows among the user's supports.
        AppDriver.row(tiers, "无偿支持，为项目加油").findViewById(R.id.tv_support).performClick();
        AppDriver.idle();
        assertEquals("恭喜你支持成功", AppDriver.toast());
        // A second tap on the same free tier is refused with its own toast.
        AppDriver.row(tiers, "无偿支持，为项目加油").findViewById(R.id.tv_support).performClick();
        AppDriver.idle();
        assertEquals("您已支持过该回报", AppDriver.toast());
        // The refused second support is not counted.
        assertTrue(AppDriver.texts(AppDriver.row(tiers, "无偿支持，为项目加油")).contains("1人支持"));
        // main stays alive under the screens pushed over it, so switching its tab reaches 我的
        // without relaunching the app.
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_support);
        shown = AppDriver.texts(laidOut(AppDriver.follow(business).findViewById(R.id.mRv)));
        // The free support is listed under the project at a price of 0.0.
        assertTrue(shown, shown.contains("密云水库边的养老小院\n¥0.0"));

        // 水, cheapest first: the project (its least investment) leads; in its 密云区 at 10万以上 it is not listed.
        AppDriver.submit(search, R.id.et_search, "水");
        AppDriver.click(search, R.id.sort_ly);
        ((ListView) SearchJobTest.shown(R.id.mLv)).performItemClick(null, 2, 2);
        AppDriver.idle();
        RecyclerView found = search.findViewById(R.id.rv);
        assertTrue(AppDriver.texts(found.getChildAt(0)).contains("密云水库边的养老小院"));
        // Each pop-up is confirmed with see_houser_tv before the next filter opens: district index
        // 3 first, then price index 7.
        AppDriver.click(search, R.id.position_ly);
        ((ListView) SearchJobTest.shown(R.id.mListview)).performItemClick(null, 3, 3);
        SearchJobTest.shown(R.id.see_houser_tv).performClick();
        AppDriver.click(search, R.id.price_ly);
        ((GridView) SearchJobTest.shown(R.id.money_rcl)).performItemClick(null, 7, 7);
        SearchJobTest.shown(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        // Two results remain, led by the 古北口 transfer; the project that led the sorted list is
        // filtered out.
        assertEquals(2, found.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(found.getChildAt(0)).contains("古北口村整院转让"));
    }

    /**
     * A master launches a project through the full form, edits it while it is in audit, and sees
     * it listed only once its audit status is passed in the store.
     */
    @Test
    public void aFarmMasterLaunchesAProjectThatIsListedOnceAudited() {
        // Registers U0001, the signed-in account, as a master. It gets the same audit status code
        // that the test later writes to pass the project.
        JsonObject master = new JsonObject();
        master.addProperty("userCode", "U0001");
        master.addProperty("auditStatus", "449700270003");
        server.store().add("masters", "userCode", "M", master);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_publish_farm);
        Activity list = AppDriver.follow(more);
        // The toolbar action on the master's project list opens the launch form.
        AppDriver.click(list, R.id.tv_toolbar_func);
        Activity release = AppDriver.follow(list);
        assertEquals(ReleaseCrowdActivity.class, release.getClass());
        // The launch explainer, paged through to its last page.
        Dialog intro = ShadowDialog.getLatestDialog();
        ((ViewPager) intro.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        AppDriver.idle();
        intro.findViewById(R.id.bt_know).performClick();
        assertFalse(intro.isShowing());

        AppDriver.type(release, R.id.et_name, "京郊乡村书院");
        // Saving with only a name typed stops at the missing theme, before any other field is
        // checked.
        AppDriver.click(release, R.id.rl_toolbar_func);
        assertEquals("主题不能为空!", AppDriver.toast());
        GridView themes = release.findViewById(R.id.mgv_theme);
        // Theme index 0 is stored later as 教育.
        themes.performItemClick(null, 0, 0);
        GridView labels = release.findViewById(R.id.mgv_label);
        // Labels are picked as index 5, then 1. This assertion fixes the order the two come out
        // in, joined by '|'.
        labels.performItemClick(null, 5, 5);
        labels.performItemClick(null, 1, 1);
        assertEquals("邻水|田园", AppDriver.text(release, R.id.tv_label));
        AppDriver.type(release, R.id.et_introduce, "老宅改成乡村书院，周末办读书会");
        AppDriver.type(release, R.id.et_price, "300000");
        AppDriver.type(release, R.id.et_fund, "修缮和运营");
        // Two project pictures and one proof are picked from the grids' add cells. The stored
        // sourcePics later splits into the two pictures.
        pick(release, R.id.recyclerView, 2);
        pick(release, R.id.rl_certificatefiles, 1);
        // Adds two tiers, at 800 and 3000. The lower one becomes the project's investmentAmount.
        repay(release, "800", "读书会年卡");
        repay(release, "3000", "年卡加三晚住宿");
        String form = AppDriver.texts(release);
        assertTrue(form, form.contains("读书会年卡") && form.contains("年卡加三晚住宿"));
        // A complete form saves and the launch screen closes itself.
        AppDriver.click(release, R.id.rl_toolbar_func);
        assertTrue(release.isFinishing());

        // Kept for the audit with its tiers; in audit it is not listed.
        JsonObject launched = server.store().get("crowds", "sourceName", "京郊乡村书院");
        // The launch writes an audit status different from the passing code. That is what keeps
        // the project off the public list below.
        assertEquals("449700270002", Store.str(launched, "auditStatus"));
        assertEquals("教育", Store.str(launched, "themeName"));
        assertEquals("邻水|田园", Store.str(launched, "lables"));
        assertEquals(2, Store.str(launched, "sourcePics").split("\\|").length);
        // 800.0 is the smaller of the two tier prices, 800 and 3000.
        assertEquals(800.0, launched.get("investmentAmount").getAsDouble(), 0);
        // The project's code comes from the store. It links the two tier rows in crowdRepays and
        // is used to look the project up after the rename.
        String code = Store.str(launched, "sourceCode");
        assertEquals(2, server.store().filter("crowdRepays", t -> code.equals(Store.str(t, "sourceCode"))).size());
        // more is still alive, so the list is opened again from it to read it fresh.
        AppDriver.click(more, R.id.ll_publish_farm);
        assertFalse(AppDriver.texts(laidOut(AppDriver.follow(more).findViewById(R.id.rv))).contains("京郊乡村书院"));
        // Among the master's own projects it shows in audit; others' projects are not there.
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_crowd);
        Activity mine = AppDriver.follow(business);
        assertEquals(MyCrowdActivity.class, mine.getClass());
        RecyclerView own = mine.findViewById(R.id.mRv);
        String owned = AppDriver.texts(laidOut(own));
        // Only the master's own projects are listed here, so the public 古北口民俗客栈 is absent.
        assertTrue(owned, owned.contains("京郊乡村书院") && !owned.contains("古北口民俗客栈"));
        AppDriver.clickText(own, "京郊乡村书院");
        Activity project = AppDriver.follow(mine);
        assertEquals(CrowdDetialActivity.class, project.getClass());
        // In audit, its manage icon opens its form: a new name is kept, the tiers stay.
        AppDriver.click(AppDriver.scrollTo(project.findViewById(R.id.iv_crowd_manage)));
        Activity edit = AppDriver.follow(project);
        AppDriver.type(edit, R.id.et_name, "京郊乡村书院（一期）");
        AppDriver.click(edit, R.id.rl_toolbar_func);
        assertTrue(edit.isFinishing());
        // The rename is saved under the same code. The tier count then stays at 2, so saving the
        // edit neither doubles nor drops the tiers.
        assertEquals("京郊乡村书院（一期）", Store.str(server.store().get("crowds", "sourceCode", code), "sourceName"));
        assertEquals(2, server.store().filter("crowdRepays", t -> code.equals(Store.str(t, "sourceCode"))).size());

        // The platform's staff pass it and give it its run: it is listed first.
        JsonObject audit = new JsonObject();
        // Written straight into the store: the passing audit code plus an end date far ahead, so
        // the project counts as running when it is listed.
        audit.addProperty("auditStatus", "449700270003");
        audit.addProperty("endDate", "2099-12-31");
        server.store().update("crowds", "sourceCode", code, audit);
        AppDriver.click(more, R.id.ll_publish_farm);
        String shown = AppDriver.texts(laidOut(AppDriver.follow(more).findViewById(R.id.rv)));
        // Once passed, the new project is listed before 古北口民俗客栈.
        assertTrue(shown, shown.contains("京郊乡村书院") && shown.indexOf("京郊乡村书院") < shown.indexOf("古北口民俗客栈"));
    }

    /**
     * Lists the reports by sales and district, previews one free, orders it by post, and leaves it
     * unpaid after a cancelled WeChat pay. It then checks the bought-reports list, where a paid
     * report reads in full and downloads.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ordersAnInvestmentReportByPostAndLeavesItUnpaid() {
        // The user bought a report of the Miyun farm already: it leads the best sold.
        bought("A1002");
        Activity reports = service("投资分析");
        assertEquals(InvestmentAppraisalActivity.class, reports.getClass());
        View rv = laidOut(reports.findViewById(R.id.recyclerView));
        String shown = AppDriver.texts(rv);
        assertTrue(shown, shown.contains("热门推荐") && shown.contains("农庄评估报告") && shown.contains("村落评估报告"));
        // Reports are ordered by sales, so the one sold once comes before those sold zero times.
        assertTrue(shown, shown.indexOf("已销1份") < shown.indexOf("已销0份"));

        // All the farms' reports, then those of one district.
        item(rv, "农庄评估报告", R.id.tv_item_more).findViewById(R.id.tv_item_more).performClick();
        AppDriver.idle();
        Activity farms = AppDriver.follow(reports);
        assertEquals(InvestmentAppraisalListActivity.class, farms.getClass());
        shown = AppDriver.texts(laidOut(farms.findViewById(R.id.recyclerView)));
        assertTrue(shown, shown.contains("怀柔山景小院投资分析报告") && shown.contains("延庆民宿整院出售投资分析报告"));
        AppDriver.click(farms, R.id.ll_address);
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mThreeLv);
        // The district's index is looked up by its text rather than fixed, so the check follows
        // whatever order the pop-up's list has.
        int huairou = position(districts, "怀柔区");
        districts.performItemClick(null, huairou, huairou);
        AppDriver.idle();
        View listed = laidOut(farms.findViewById(R.id.recyclerView));
        shown = AppDriver.texts(listed);
        assertTrue(shown, shown.contains("怀柔山景小院投资分析报告") && !shown.contains("延庆民宿整院出售投资分析报告"));

        // On a report not yet bought, tv_click_1 opens the not-bought preview with its price.
        item(listed, "怀柔山景小院投资分析报告", R.id.tv_click_1).findViewById(R.id.tv_click_1).performClick();
        AppDriver.idle();
        Activity preview = AppDriver.follow(farms);
        assertEquals(OnlinePreviewNotHaveBuyActivity.class, preview.getClass());
        assertEquals("¥99.0", AppDriver.text(preview, R.id.tv_price));
        // The free preview: the report's first part, without its figures.
        AppDriver.click(preview, R.id.tv_preview);
        Activity free = AppDriver.follow(preview);
        assertEquals(OnlinePreviewShowActivity.class, free.getClass());
        String doc = report(free);
        // The free part starts with the report's title but leaves out the figures, 均价 among them.
        assertTrue(doc, doc.startsWith("怀柔山景小院投资分析报告") && !doc.contains("均价"));
        AppDriver.click(preview, R.id.btn);
        Activity pay = AppDriver.follow(preview);
        assertEquals(InvestmentAppraisalPayActivity.class, pay.getClass());
        assertEquals("怀柔山景小院投资分析报告", AppDriver.text(pay, R.id.tv_resourcename));
        assertEquals("¥99.0", AppDriver.text(pay, R.id.tv_price));
        AppDriver.click(pay, R.id.btn);
        // Submitting with no name is refused before any order is written.
        assertEquals("姓名不能为空", AppDriver.toast());

        AppDriver.type(pay, R.id.et_name, "周先生");
        // On the phone the address row and the box below it scroll into view; 确定 stays below them.
        AppDriver.click(AppDriver.scrollTo(pay.findViewById(R.id.rl_address)));
        districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mThreeLv);
        huairou = position(districts, "怀柔区");
        districts.performItemClick(null, huairou, huairou);
        AppDriver.idle();
        // The address joins the province and the district into one string.
        assertEquals("北京市怀柔区", AppDriver.text(pay, R.id.tv_address));
        AppDriver.scrollTo(pay.findViewById(R.id.et_extra));
        // With the screen scrolled down to the extra box, the 确定 button must still have a laid-out
        // height.
        assertTrue(pay.findViewById(R.id.btn).getHeight() > 0);
        AppDriver.type(pay, R.id.et_extra, "渤海镇北沟村8号");
        AppDriver.click(pay, R.id.btn);
        // The order's mail address is the picked address followed directly by the typed detail, so
        // the store is searched by that joined string.
        JsonObject order = server.store().get("orders", "mailAddress", "北京市怀柔区渤海镇北沟村8号");
        // A1001 is the Huairou farm whose report was ordered, charged at the listed 99.
        assertEquals("A1001", Store.str(order, "sourceCode"));
        assertEquals(99.0, order.get("payPrice").getAsDouble(), 0);

        // WeChat pay answers cancelled: the report stays unpaid.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(pay).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        // The order is read again by its own code, and its status code is unchanged by the
        // cancelled pay.
        assertEquals("449700120001", Store.str(server.store().get("orders", "orderCode", Store.str(order, "orderCode")), "orderStatus"));
        // Unpaid, it is not among the farm's sales.
        item(listed, "怀柔山景小院投资分析报告", R.id.list_item).findViewById(R.id.list_item).performClick();
        AppDriver.idle();
        assertEquals("已销0份", AppDriver.text(AppDriver.follow(farms), R.id.tv_num));

        // The reports bought: the new one waits to be paid; the paid one reads whole and downloads.
        Activity bought = bought(reports);
        assertEquals(InvestmentAppraisalBuyActivity.class, bought.getClass());
        View unpaid = item(bought.findViewById(R.id.recyclerView), "怀柔山景小院投资分析报告", R.id.tv_click_2);
        // For the unpaid order, the second button offers 去支付.
        assertEquals("去支付", ((android.widget.TextView) unpaid.findViewById(R.id.tv_click_2)).getText().toString());
        // This is the report of the sale seeded at the start; reading it shows the figures the
        // free part leaves out.
        Activity read = read(bought, "密云水库边农家院投资分析报告");
        assertEquals(OnlinePreviewActivity.class, read.getClass());
        doc = report(AppDriver.follow(read));
        assertTrue(doc, doc.contains("密云水库边农家院投资分析报告") && doc.contains("均价"));
        AppDriver.click(read, R.id.btn);
        // The download button starts DownloadService, which is the next started service recorded
        // on the application.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
    }

    /** A report ordered by post and paid by WeChat opens, paid, under its own name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReportPaidByWeChatOpensItsPreview() {
        // This is the pay screen of 怀柔山景小院's report, reached through the shared helper. The order
        // is filled the same way as in the unpaid test.
        Activity pay = reportPayScreen();
        AppDriver.type(pay, R.id.et_name, "周先生");
        AppDriver.click(AppDriver.scrollTo(pay.findViewById(R.id.rl_address)));
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mThreeLv);
        int huairou = position(districts, "怀柔区");
        districts.performItemClick(null, huairou, huairou);
        AppDriver.idle();
        AppDriver.scrollTo(pay.findViewById(R.id.et_extra));
        AppDriver.type(pay, R.id.et_extra, "渤海镇北沟村8号");
        AppDriver.click(pay, R.id.btn);

        // Only this test switches the answer to ERR_OK, and tearDown switches it back.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        // Once paid, WXPayEntryActivity hands on to the report preview, so it takes two follows
        // from the pay screen to reach it.
        Activity paid = AppDriver.follow(AppDriver.follow(pay));
        assertEquals(OnlinePreviewActivity.class, paid.getClass());
        assertEquals("支付完成", AppDriver.text(paid, R.id.top_center));
        assertEquals("怀柔山景小院投资分析报告", AppDriver.text(paid, R.id.tv_resourcename));
    }

    /**
     * A village's houses, counted alike in 村落's list and in its report the user bought (paid): its
     * own, one a user published there among them, and not one published at another village of its town.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aVillagesListAndReportCountTheSameHouses() {
        // Adds one house in each of two villages of the same town. Only the first village matches
        // the code of the report bought below.
        for (String village : new String[]{"110116104201", "110116104202"}) {
            JsonObject house = new JsonObject();
            house.addProperty("sourceName", "渤海镇新院" + village);
            house.addProperty("sourceType", "449700280008");
            house.addProperty("townCode", "110116104");
            house.addProperty("countryCode", village);
            house.addProperty("price", 30000.0);
            house.addProperty("wholeArea", 300);
            // Each house is stored as published by U0002, an account other than the signed-in one.
            TestBackend.published(server, "U0002", house);
        }
        bought("110116104201");
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.rl_village);
        // This is the 北沟村 row of the village list, reached from the home screen's village entry.
        String listed = AppDriver.texts(AppDriver.row(AppDriver.follow(main), "北沟村"));
        assertTrue(listed, listed.contains("待交易2套农庄"));
        // The report is read by going through 投资分析 to the bought reports and opening the village's
        // report.
        String doc = report(AppDriver.follow(read(bought(service(main, "投资分析")), "北沟村投资价值报告")));
        assertTrue(doc, doc.contains("村内房源: 2套"));
    }

    /** The user bought the report of the farm or village (its code) already: a paid order of it. */
    private void bought(String code) {
        // Seeds a paid order at 99.0 in the signed-in user's name, tied to the report by
        // sourceCode. It is this order that lets read open the report in full.
        JsonObject sold = new JsonObject();
        sold.addProperty("userCode", "U0001");
        sold.addProperty("businessType", "449700210019");
        sold.addProperty("sourceCode", code);
        sold.addProperty("payPrice", 99.0);
        sold.addProperty("orderStatus", "449700120002");
        server.store().add("orders", "orderCode", "O", sold);
    }

    /** The reports the user bought (我购买的分析报告), from the reports screen. */
    private static Activity bought(Activity reports) {
        // 我购买的分析报告's tv_item_more opens the bought list; the rows are laid out first so the
        // section can be found.
        item(laidOut(reports.findViewById(R.id.recyclerView)), "我购买的分析报告", R.id.tv_item_more).findViewById(R.id.tv_item_more).performClick();
        AppDriver.idle();
        return AppDriver.follow(reports);
    }

    /** A paid report of those bought, opened for reading (its 预览 tapped). */
    private static Activity read(Activity bought, String name) {
        // tv_click_1 on a bought row opens its preview screen. Tapping tv_preview there opens the
        // document itself, which the caller follows.
        item(laidOut(bought.findViewById(R.id.recyclerView)), name, R.id.tv_click_1).findViewById(R.id.tv_click_1).performClick();
        AppDriver.idle();
        Activity read = AppDriver.follow(bought);
        AppDriver.click(read, R.id.tv_preview);
        return read;
    }

    /** The report document the screen shows, as the server made it. */
    private String report(Activity show) {
        // The URL is URI-decoded before the file name is cut from it, so an escaped name matches
        // the key in the store.
        String url = android.net.Uri.decode(shadowOf((android.webkit.WebView) show.findViewById(R.id.wv)).getLastLoadedUrl());
        // Takes the text after the last "files/" (6 characters) as the file's key, then decodes
        // its bytes as UTF-8.
        return new String(server.store().file(url.substring(url.lastIndexOf("files/") + 6)), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A farm's area typed as a lone decimal point is refused with the app's message. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFarmAreaOfALonePointIsRefused() throws InterruptedException {
        Activity assess = assessing();
        place(assess, "北京市", "北京市", "怀柔区", "渤海镇", "北沟村");
        // A lone '.' is taken as an area of zero, so submit stops at the zero-area message and no
        // valuation runs.
        AppDriver.type(assess, R.id.et_wholeArea, ".");
        AppDriver.type(assess, R.id.et_hourseArea, "150");
        AppDriver.click(assess, R.id.btn_submit);
        assertEquals("占地面积不能为0!", AppDriver.toast());
    }

    /**
     * Values a Huairou farm from nearby short-term listings, checks the stored price and the
     * similar houses shown, and carries the valuation into the publish form.
     */
    @Test
    public void valuesAFarmFromTheListingsAroundIt() throws InterruptedException {
        Activity assess = assessing();
        assertEquals(FarmAssessActivity.class, assess.getClass());
        // No evaluation is stored yet, so the request counter reads 0.
        assertEquals("累计超过0次估价请求", AppDriver.text(assess, R.id.tv_assess_num));
        AppDriver.type(assess, R.id.et_wholeArea, "300");
        AppDriver.type(assess, R.id.et_hourseArea, "150");
        AppDriver.click(assess, R.id.btn_submit);
        // Areas alone don't submit; a place is required first.
        assertEquals("位置信息不能为空!", AppDriver.toast());

        place(assess, "北京市", "北京市", "怀柔区", "渤海镇", "北沟村");
        AppDriver.click(assess, R.id.btn_submit);

        // Short-term farms of Huairou with a built area: 68000 for 180 m² and 90000 for 200 m², so 150 m² are
        // worth 62083 a year.
        Activity valued = AppDriver.follow(assess);
        assertEquals(FarmAssessSucessActivity.class, valued.getClass());
        assertEquals("怀柔区", AppDriver.text(valued, R.id.tv_address));
        // Worked number: the two listings give 68000 / 180 ≈ 377.78 and 90000 / 200 = 450 per m².
        // Their mean, 413.89, times 150 m² is 62083.3, read back as the int 62083.
        assertEquals(62083, server.store().list("evaluations").get(0).get("price").getAsInt());
        String shown = AppDriver.texts(valued);
        assertTrue(shown, shown.contains("怀柔山景小院"));
        // Each listing it was valued from shows its name, price and district.
        RecyclerView similar = valued.findViewById(R.id.rv_xiangsi);
        // The similar list runs past the screen, so it is scrolled until 雁栖湖畔四合院 is on screen
        // before its text is read.
        AppDriver.scrollToRow(similar, "雁栖湖畔四合院");
        shown = AppDriver.texts(similar);
        // ¥9万 is that listing's 90000 written in units of 10000.
        assertTrue(shown, shown.contains("雁栖湖畔四合院\n") && shown.contains("¥9万\n"));
        // Publishing the valued farm (PublishJobTest goes on with it): the form opens with its place, areas and
        // price; 下一步 asks next for the land's kind.
        AppDriver.click(valued, R.id.bt_publish);
        Activity farm = AppDriver.follow(valued);
        assertEquals(PublishFarmBase.class, farm.getClass());
        // The form carries the valuation's place, both areas and the price 62083 divided by 10000,
        // shown as 6.2083万元/年.
        assertEquals("北京市  怀柔区 渤海镇 北沟村|300|150|6.2083万元/年", AppDriver.text(farm, R.id.et_location) + "|" + AppDriver.text(farm, R.id.et_wholeArea)
                + "|" + AppDriver.text(farm, R.id.et_hourseArea) + "|" + AppDriver.text(farm, R.id.tv_price));
        AppDriver.click(farm, R.id.btn_next);
        assertEquals("土地性质不能为空", AppDriver.toast());
    }

    /** On a phone, a long-term farm valued in 密云区 and published: both rent tabs take its price in 万. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void publishesAValuedLongTermFarmAtItsPriceInWan() throws InterruptedException {
        Activity assess = assessing();
        // 出租类型: 长租.
        AppDriver.click(assess, R.id.rl_type);
        // The rent-type choices are a ListView in the latest dialog. Index 1 is chosen, and the
        // looper idles before the place is picked.
        ListView kinds = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        kinds.performItemClick(null, 1, 1);
        AppDriver.idle();
        // Only three levels are given, stopping at the district.
        place(assess, "北京市", "北京市", "密云区");
        AppDriver.type(assess, R.id.et_wholeArea, "900");
        AppDriver.type(assess, R.id.et_hourseArea, "210");
        AppDriver.click(assess, R.id.btn_submit);

        // 古北口民宿整院, 980000 for 240 m², values 210 m² at 857500.
        Activity valued = AppDriver.follow(assess);
        // 980000 / 240 ≈ 4083.33 per m², and times 210 that is 857500. Divided by 10000 it shows
        // as 85.75万.
        assertEquals("85.75万", AppDriver.text(valued, R.id.tv_price));
        AppDriver.click(valued, R.id.bt_publish);
        Activity farm = AppDriver.follow(valued);
        // The 短租 and 长租 tabs, each in its own unit.
        TreeSet<String> prices = new TreeSet<>();
        for (Fragment tab : ((FragmentActivity) farm).getSupportFragmentManager().getFragments()) {
            if (tab instanceof PublishFarmBaseRentFragment) {
                prices.add(((TextView) tab.getView().findViewById(R.id.tv_price)).getText().toString());
            }
        }
        assertEquals("[85.75万元, 85.75万元/年]", prices.toString());
    }

    /**
     * On a phone, a 短租 farm valued in 密云区 is valued from rents alone: 古北口村整院转让, a transfer priced
     * whole, is left out, so Beijing's rents by the year value 160 m² at 54148; each shows its labels apart.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRentIsValuedFromRentsAlone() throws InterruptedException {
        Activity assess = assessing();
        place(assess, "北京市", "北京市", "密云区");
        AppDriver.type(assess, R.id.et_wholeArea, "360");
        AppDriver.type(assess, R.id.et_hourseArea, "160");
        AppDriver.click(assess, R.id.btn_submit);
        Activity valued = AppDriver.follow(assess);
        String similar = AppDriver.texts(valued.findViewById(R.id.rv_xiangsi));
        // 怀柔山景小院 leads the similar houses, and the transfer priced as a whole is absent.
        assertTrue(similar, similar.startsWith("怀柔山景小院\n") && !similar.contains("古北口村整院转让"));
        assertEquals("独门独院可停车", AppDriver.labels(valued, "怀柔山景小院"));
        // 54148 divided by 10000 is 5.4148, shown to two places as 5.41万/年.
        assertEquals("5.41万/年", AppDriver.text(valued, R.id.tv_price));
    }

    /**
     * On a phone, a farm valued in 怀柔区 where five more farms are let, the fifth without labels: its row
     * among the similar houses, scrolled to the end, shows no other farm's labels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSimilarHouseWithoutLabelsShowsNoneAtTheListsEnd() throws InterruptedException {
        // Adds five copies of farm A1001, named 1号 to 5号. The first four carry two labels each and
        // the fifth an empty label string.
        for (int i = 1; i <= 5; i++) {
            JsonObject farm = server.store().get("sources", "sourceCode", "A1001");
            // A1001's own code is removed before each copy is added under key field sourceCode
            // with prefix A.
            farm.remove("sourceCode");
            farm.addProperty("sourceName", "渤海镇农家院" + i + "号");
            farm.addProperty("lables", i < 5 ? "近水|有菜园" : "");
            server.store().add("sources", "sourceCode", "A", farm);
        }
        Activity assess = assessing();
        place(assess, "北京市", "北京市", "怀柔区", "渤海镇", "北沟村");
        AppDriver.type(assess, R.id.et_wholeArea, "300");
        AppDriver.type(assess, R.id.et_hourseArea, "150");
        AppDriver.click(assess, R.id.btn_submit);
        // labelsAtTheEnd reads the labels of the 5号 row with the similar list scrolled to its end,
        // and they must be empty.
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(assess), "渤海镇农家院5号"));
    }

    /** The valuation screen, from the launcher through 更多服务 → 农庄估价. */
    private static Activity assessing() {
        // The valuation is reached through 更多服务 under the name 农庄估价.
        return service("农庄估价");
    }

    /** 投资分析's 农庄评估报告, 怀柔山景小院's report previewed and ordered: its pay screen. */
    private static Activity reportPayScreen() {
        // 投资分析, then the full farm-report list, then the report's not-bought preview; its buy
        // button opens the pay screen that is returned.
        Activity reports = service("投资分析");
        item(laidOut(reports.findViewById(R.id.recyclerView)), "农庄评估报告", R.id.tv_item_more).findViewById(R.id.tv_item_more).performClick();
        AppDriver.idle();
        Activity farms = AppDriver.follow(reports);
        item(laidOut(farms.findViewById(R.id.recyclerView)), "怀柔山景小院投资分析报告", R.id.tv_click_1).findViewById(R.id.tv_click_1).performClick();
        AppDriver.idle();
        Activity preview = AppDriver.follow(farms);
        AppDriver.click(preview, R.id.btn);
        return AppDriver.follow(preview);
    }

    /** A screen of 更多服务, from the launcher. */
    private static Activity service(String name) {
        // Launches the app afresh for each call.
        return service(AppDriver.launch(), name);
    }

    /** A screen of 更多服务, from the main screen. */
    private static Activity service(Activity main, String name) {
        // The more-services screen is opened from main, and the service is found by its visible
        // name anywhere in that screen's window.
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.clickText(more.getWindow().getDecorView(), name);
        return AppDriver.follow(more);
    }

    /** Picks the valuation's place, level by level, on its own screen. */
    private static void place(Activity assess, String... names) throws InterruptedException {
        AppDriver.click(assess, R.id.rl_choose_address);
        // The place picker is its own activity, with one ListView that each pick refills with the
        // next level.
        Activity place = AppDriver.follow(assess);
        ListView areas = place.findViewById(R.id.mLv);
        // Each level reaches the list through a thread of the screen's own.
        for (String name : names) {
            // Waits up to 50 rounds of 100 ms each (about 5 s), idling the looper every round,
            // until the name followed by a newline appears in the list's texts. If it is still
            // absent, position below throws.
            for (int i = 0; i < 50 && !AppDriver.texts(list(areas)).contains(name + "\n"); i++) {
                Thread.sleep(100);
                AppDriver.idle();
            }
            // The index is looked up again at each level, because each pick loads the next level
            // into the same ListView.
            int at = position(areas, name);
            areas.performItemClick(null, at, at);
            AppDriver.idle();
        }
        // Returns from the place screen to the valuation screen, which then holds the picked
        // place.
        AppDriver.back(assess, place);
    }

    /** The list row (a view with the part) that shows the text. */
    private static View item(View list, String text, int part) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the given text, so a longer text
        // that includes it also matches.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Climbs from each match towards the list and returns the first view on the way, the
            // match included, that contains a view with id part. The list itself is never
            // returned.
            for (View row = v; row != list; row = (View) row.getParent()) {
                if (row.findViewById(part) != null) {
                    return row;
                }
            }
        }
        // Fails the test when no match lies in a row that has the part.
        throw new AssertionError("no row " + text);
    }

    /** The list's items, each made into a row of a holder. */
    private static View list(ListView list) {
        // A new LinearLayout holds one freshly built view per adapter item, whether or not the
        // ListView has laid them out. With no adapter set the holder stays empty.
        android.widget.LinearLayout rows = new android.widget.LinearLayout(list.getContext());
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.addView(list.getAdapter().getView(i, null, rows));
        }
        return rows;
    }

    /** The position of the list's item that shows the text. */
    private static int position(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Returns the first item whose texts contain the text, so a name inside a longer one
            // also matches.
            if (AppDriver.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Opens the picture picker from a grid's add cell and answers it with count pictures of our own. */
    private static void pick(Activity screen, int grid, int count) {
        RecyclerView rv = screen.findViewById(grid);
        // The grid is laid out first so that its last child exists.
        laidOut(rv);
        // The last child of the grid is the add cell, placed after any pictures already chosen.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        AppDriver.idle();
        // The intent the screen started must name the picture picker.
        Intent picker = AppDriver.started(screen);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageItem item = new ImageItem();
            item.setPath(picture().getPath());
            // The name joins the index with nanoTime, so names differ between the items and
            // between calls.
            item.setName("shuyuan" + i + System.nanoTime());
            items.add(item);
        }
        // The picker itself never runs: its result code and the built items are delivered straight
        // to the screen, as if it had returned them.
        shadowOf(screen).receiveResult(picker, ImageGridActivity.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, items));
        AppDriver.idle();
    }

    private static File picture() {
        try {
            File png = new File(App.getContext().getCacheDir(), "crowd_" + System.nanoTime() + ".png");
            // Writes a blank 40×30 RGB PNG into the app's cache directory under a file name made
            // unique by nanoTime.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            return png;
        } catch (IOException e) {
            // An IOException from ImageIO is rethrown unchecked, so callers don't declare it.
            throw new IllegalStateException(e);
        }
    }

    /** Adds a reward tier through its own screen. */
    private static void repay(Activity release, String price, String describe) {
        // Each tier has its own add screen. Saving it and going back returns to the same launch
        // form.
        AppDriver.click(release, R.id.tv_add_repay);
        Activity add = AppDriver.follow(release);
        AppDriver.type(add, R.id.et_price, price);
        AppDriver.type(add, R.id.et_introduce, describe);
        AppDriver.click(add, R.id.bt_save);
        AppDriver.back(release, add);
    }

    /** Lays a list out, every row of it, where the screen has not. */
    private static View laidOut(RecyclerView rv) {
        // Measures at an exact width of 1080 px and an unspecified height, so the RecyclerView
        // sizes itself to hold every row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays out at the measured height. Every row is then bound, so rows beyond the screen can
        // be read.
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** On a phone, 我的支持's second page failing offline comes with the next scroll to the end once back online. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSupportsPageFailedOfflineComesWithTheNextScroll() throws Exception {
        // Seeds seven supports, one more page than the list's first page holds; the test relies on
        // a second page being needed.
        supports(7);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_support);
        RecyclerView rows = AppDriver.follow(business).findViewById(R.id.mRv);
        // The backend is stopped before the first scroll, so the request for the next page fails.
        server.stop();
        toTheEnd(rows);
        // A newly started server replaces the stopped one in the field, so tearDown stops this
        // one. The seven supports are added again to its store.
        server = BackendServer.start();
        supports(7);
        toTheEnd(rows);
        // After the second scroll all seven supports are listed, none missing and none doubled.
        assertEquals(7, rows.getAdapter().getItemCount());
    }

    /** 我的支持 dates a support by the day it was made. */
    @Test
    public void aSupportShowsTheDayItWasMade() {
        supports(1);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_support);
        String shown = AppDriver.texts(laidOut(AppDriver.follow(business).findViewById(R.id.mRv)));
        // The first support's creation day is shown as a date, without its time.
        assertTrue(shown, shown.contains("2024-06-11"));
    }

    /** The user's free supports of 密云水库边的养老小院, a day apart. */
    private void supports(int count) {
        // The day is the last digit of the date string, so count must stay below 10 for each day
        // to be a valid date.
        for (int day = 1; day <= count; day++) {
            JsonObject support = new JsonObject();
            support.addProperty("userCode", "U0001");
            support.addProperty("sourceCode", "C2001");
            support.addProperty("payPrice", 0.0);
            support.addProperty("createDate", "2024-06-1" + day + " 10:00:00");
            // Each support is keyed by uid, with prefix CS.
            server.store().add("crowdSupports", "uid", "CS", support);
        }
    }

    /** The list scrolled up a little, then to its end. */
    private static void toTheEnd(RecyclerView rows) {
        // The small scroll up first makes the scroll down a real movement, even when the list
        // already sits at its end.
        rows.scrollBy(0, -100);
        // 100000 px is far past any end the list has, so it stops at its last row.
        rows.scrollBy(0, 100000);
        AppDriver.idle();
    }

    /** On a report's pay screen, the address pop-up's hot area 怀柔区 tapped: the address reads 北京市怀柔区. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aHotAreaTappedOnThePayScreenFillsTheAddress() {
        Activity pay = reportPayScreen();
        AppDriver.click(AppDriver.scrollTo(pay.findViewById(R.id.rl_address)));
        // hot_gv is the grid of hot areas in the address pop-up, and its item 0 is tapped.
        View hot = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.hot_gv);
        ((android.widget.GridView) hot).performItemClick(null, 0, 0);
        AppDriver.idle();
        assertEquals("北京市怀柔区", AppDriver.text(pay, R.id.tv_address));
    }

    /** A project's proof, deleted on its form while in audit and picked anew, is the proof the project then keeps. */
    @Test
    public void aProofPickedAnewOnAProjectsFormIsKept() {
        // C2003 is given a certificate path, so its form opens with one proof to delete.
        JsonObject proof = new JsonObject();
        proof.addProperty("certificate", "{base}files/C2003.png");
        server.store().update("crowds", "sourceCode", "C2003", proof);
        // Adds one tier for C2003, so the form has a tier to carry through the save.
        JsonObject tier = new JsonObject();
        tier.addProperty("sourceCode", "C2003");
        tier.addProperty("price", 300.0);
        tier.addProperty("describe", "一斤明前茶");
        server.store().add("crowdRepays", "sourceCrowdCode", "CR", tier);
        // Logs in as the account that owns C2003, replacing the login made in setUp.
        TestBackend.login("13900139000", "abc12345");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_crowd);
        Activity mine = AppDriver.follow(business);
        // The in-audit tea-garden project, found among this account's own projects.
        AppDriver.clickText(laidOut(mine.findViewById(R.id.mRv)), "待审的茶园项目");
        Activity project = AppDriver.follow(mine);
        AppDriver.click(AppDriver.scrollTo(project.findViewById(R.id.iv_crowd_manage)));
        Activity edit = AppDriver.follow(project);

        RecyclerView proofs = edit.findViewById(R.id.rl_certificatefiles);
        laidOut(proofs);
        // Child 0 of the laid-out proof grid is the existing proof, and tapping it opens its
        // preview.
        AppDriver.click(proofs.getChildAt(0));
        Activity preview = AppDriver.follow(edit);
        // Deleting asks for 确定 in a dialog. After confirming, the test goes back to the form.
        AppDriver.click(preview, R.id.btn_del);
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.back(edit, preview);
        // Picks one new proof through the add cell.
        pick(edit, R.id.rl_certificatefiles, 1);
        AppDriver.type(edit, R.id.et_introduce, "明前茶园，认筹送新茶");
        AppDriver.click(edit, R.id.rl_toolbar_func);
        assertTrue(edit.isFinishing());
        String kept = Store.str(server.store().get("crowds", "sourceCode", "C2003"), "certificate");
        // The kept path starts with an uploaded certificatefiles_ name, so the deleted proof's
        // path is no longer the project's proof.
        assertTrue(kept, kept.startsWith("{base}files/certificatefiles_"));
    }
}

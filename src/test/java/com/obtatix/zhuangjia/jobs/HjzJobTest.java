package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.bumptech.glide.Glide;

import com.google.gson.JsonObject;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HJZRankingsActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzAuthorizationActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzEditProfileActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzLandLordHomepageActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzMyAppealActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzPictureFragment3;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSendSuccessfullyActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzYesAndNoActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Jobs 38 and 39 (the 花间住 design section): from the home tab's entry, a design searched by a
 * keyword, its detail, its drawings looked at and bought with points off (the order waits unpaid
 * for the pay app), then the Me tab: the points, the orders with the new one, a change to a
 * design authorized.
 */
@RunWith(RobolectricTestRunner.class)
public class HjzJobTest {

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
    @Config(qualifiers = "w360dp-h640dp")
    public void searchesADesignBuysItsDrawingsAndFindsTheOrder() {
        Activity hjz = section();
        String home = AppDriver.texts(hjz);
        assertTrue(home, home.contains("三合院") && home.contains("青瓦白墙三合院"));

        // The rankings: by sales, then by score.
        AppDriver.click(hjz, R.id.more_tv);
        Activity ranks = AppDriver.follow(hjz);
        assertInOrder(AppDriver.texts(laidOut(ranks.findViewById(R.id.recyclerview))), "川西林盘小院", "青瓦白墙三合院", "徽派二层民居");
        AppDriver.click(ranks, R.id.rl_2);
        assertInOrder(AppDriver.texts(laidOut(ranks.findViewById(R.id.recyclerview))), "徽派二层民居", "青瓦白墙三合院", "川西林盘小院");

        AppDriver.click(hjz, R.id.et_input);
        Activity search = AppDriver.follow(hjz);
        AppDriver.type(search, R.id.input_et, "徽派");
        AppDriver.click(search, R.id.serch_img);
        RecyclerView found = search.findViewById(R.id.search_rv);
        assertEquals(1, found.getAdapter().getItemCount());
        // Its row's labels lie side by side.
        assertEquals("[马头墙, 天井]", AppDriver.tiles(AppDriver.row(search, "徽派二层民居").findViewById(R.id.features_list)).toString());
        AppDriver.clickText(found, "前往");
        Activity design = AppDriver.follow(search);
        assertEquals("徽派二层民居", AppDriver.text(design, R.id.tv_source_name));
        assertEquals("王设计", AppDriver.text(design, R.id.landlord_name));
        // Only the 套装 panel shows at first; the designer's card shows under its own tab.
        assertFalse(design.findViewById(R.id.landlord_name).isShown());
        ArrayList<View> tab = new ArrayList<>();
        design.findViewById(R.id.tablayout).findViewsWithText(tab, "设计师", View.FIND_VIEWS_WITH_TEXT);
        AppDriver.click((View) tab.get(0).getParent());
        assertTrue(design.findViewById(R.id.landlord_name).isShown());
        assertFalse(design.findViewById(R.id.technology_recycle).isShown());
        // The designer's first design collected from its own row, then taken back; 徽派's stays.
        clickIn(design.findViewById(R.id.other_recycle), "青瓦白墙三合院", R.id.rl_sc);
        assertEquals(1, collections("M1001"));
        clickIn(design.findViewById(R.id.other_recycle), "青瓦白墙三合院", R.id.rl_sc);
        assertEquals(0, collections("M1001"));
        assertEquals(1, collections("M1003"));

        // The design plan's drawings, then buying them with 300 points (30 yuan) off, by WeChat.
        AppDriver.click(design, R.id.free_tv);
        Activity drawings = AppDriver.follow(design);
        // Below the chart of the plan's costs, 购买图纸 has room.
        assertTrue(drawings.findViewById(R.id.see_pic_tv).getHeight() > 0);
        // 全套图 lists the plan's drawings and the construction's together.
        AppDriver.click(drawings, R.id.rl_3);
        String all = AppDriver.texts(laidOut(wholeSet(drawings).findViewById(R.id.pic_lv)));
        assertTrue(all, all.contains("平面图") && all.contains("结构图"));
        AppDriver.click(drawings, R.id.see_pic_tv);
        Activity buy = AppDriver.follow(drawings);
        assertEquals("徽派二层民居", AppDriver.text(buy, R.id.tv_title));
        assertEquals("1500.00元", AppDriver.text(buy, R.id.actual_price_tv));
        AppDriver.click(buy, R.id.select_tv);
        Dialog points = ShadowDialog.getLatestDialog();
        AppDriver.clickText(laidOut(points), "最高可使用300花粉");
        points.findViewById(R.id.affirm_tv).performClick();
        AppDriver.idle();
        assertEquals("1470.00元", AppDriver.text(buy, R.id.actual_price_tv));
        AppDriver.click(AppDriver.scrollTo(buy.findViewById(R.id.wxpay_ly)));
        assertTrue(buy.findViewById(R.id.btn_see_house).getHeight() > 0);
        AppDriver.click(buy, R.id.btn_see_house);
        List<JsonObject> orders = server.store().filter("hjzOrders", o -> "M1003".equals(Store.str(o, "modelUid")));
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("449700230001", Store.str(order, "businessTypes"));
        assertEquals(1470.0, order.get("payPrice").getAsDouble(), 0);
        assertEquals("449700180001", Store.str(order, "orderStatus"));
        // The server signed it for the pay app; the WeChat stand-in answers cancelled.
        JsonObject payment = server.store().get("payments", "orderCode", Store.str(order, "orderCode"));
        assertEquals("449700200031", Store.str(payment, "payType"));
        assertEquals(Store.str(payment, "handed"), ((PayReq) WXAPIFactory.lastRequest()).prepayId);
        Activity wechat = AppDriver.follow(buy);
        assertEquals(WXPayEntryActivity.class, wechat.getClass());
        assertEquals("支付已取消", AppDriver.toast());

        // The keyword page keeps the search; clearing the history empties it.
        AppDriver.click(hjz, R.id.et_hourseArea);
        Activity keywords = AppDriver.follow(hjz);
        assertTrue(AppDriver.texts(keywords.findViewById(R.id.ftl_history)).contains("徽派"));
        AppDriver.click(keywords, R.id.iv_delete);
        assertTrue(server.store().filter("hjzSearchHistory", x -> "U0001".equals(Store.str(x, "userCode"))).isEmpty());

        // The Me tab: the points and what they are worth, held by the unpaid order; the new order
        // waits to be paid beside the one paid before.
        AppDriver.tab(hjz, "我的");
        assertTrue(AppDriver.texts(hjz).contains("下单抵0元"));
        AppDriver.click(hjz, R.id.see_order);
        Activity mine = AppDriver.follow(hjz);
        RecyclerView list = mine.findViewById(R.id.recyclerview1);
        assertEquals(2, list.getAdapter().getItemCount());
        String rows = AppDriver.texts(list);
        assertTrue(rows, rows.contains("徽派二层民居") && rows.contains("待支付") && rows.contains("已支付"));

        // The changes to the user's designs: the one waiting for the owner is authorized.
        AppDriver.click(hjz, R.id.rl_change);
        Activity changes = AppDriver.follow(hjz);
        RecyclerView changeList = changes.findViewById(R.id.change_recycler);
        assertEquals(3, changeList.getAdapter().getItemCount());
        AppDriver.clickText(changes.findViewById(R.id.change_ftl_list), "待我授权");
        assertEquals(1, changeList.getAdapter().getItemCount());
        AppDriver.clickText(changeList, "客厅开间加宽");
        Activity change = AppDriver.follow(changes);
        assertTrue(AppDriver.texts(change).contains("编号：BG-2024-001"));
        AppDriver.clickText(change.findViewById(R.id.recycler), "立即查看");
        Activity authorize = AppDriver.follow(change);
        AppDriver.clickText(authorize.findViewById(R.id.recycler), "是");
        assertTrue(authorize.isFinishing());
        assertEquals("449700190002", Store.str(server.store().get("hjzModifies", "uid", "MD001"), "modifyStatus"));

        // The pay app reports the new order paid: the 300 花粉 it took off are spent.
        TestBackend.reportPaid(server, "hjzOrders", Store.str(order, "orderCode"), "449700180002");
        AppDriver.click(hjz, R.id.record_ly);
        Activity pollen = AppDriver.follow(hjz);
        assertEquals("0", AppDriver.text(pollen, R.id.number_tv));
        String records = AppDriver.texts(pollen.findViewById(R.id.recyclerview));
        assertTrue(records, records.contains("-300\n下单抵扣\n"));
    }

    /**
     * The Me tab's points page lists how they came; the profile's name is changed once an empty
     * one has been refused with the screen's own message; the settings log the user out.
     */
    @Test
    public void seesThePointsAndRenamesTheProfile() {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.record_ly);
        Activity points = AppDriver.follow(hjz);
        assertEquals("300", AppDriver.text(points, R.id.number_tv));
        String records = AppDriver.texts(points.findViewById(R.id.recyclerview));
        assertTrue(records, records.indexOf("点评奖励") < records.indexOf("注册赠送") && records.contains("+100"));

        AppDriver.click(hjz, R.id.amend_img);
        Activity profile = AppDriver.follow(hjz);
        AppDriver.click(profile, R.id.edit_name);
        Dialog name = ShadowDialog.getLatestDialog();
        name.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填入用户名", AppDriver.toast());
        ((EditText) name.findViewById(R.id.input_username)).setText("山居主人");
        name.findViewById(R.id.tv_submit).performClick();
        AppDriver.idle();
        assertEquals("山居主人", AppDriver.text(profile, R.id.edit_name));
        assertEquals("山居主人", Store.str(server.store().get("users", "userCode", "U0001"), "userName"));
        // 女 saved, the profile opens again with it.
        AppDriver.click(profile, R.id.gender_tv);
        AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        AppDriver.click(profile, R.id.save_tv);
        AppDriver.click(hjz, R.id.amend_img);
        assertEquals("女", AppDriver.text(AppDriver.follow(hjz), R.id.gender_tv));

        // Logging out in the section's settings leaves no user on the phone.
        AppDriver.click(hjz, R.id.setting_img);
        Activity settings = AppDriver.follow(hjz);
        AppDriver.click(settings, R.id.rl_logout);
        assertTrue(settings.isFinishing());
        assertNull(SPUitl.getNewUser());
        // Back on the Me tab, the points and what they are worth are gone with the user.
        AppDriver.back(hjz, settings);
        assertFalse(AppDriver.texts(hjz).contains("下单抵"));
    }

    /**
     * On a phone, the profile's 所在城市 opened again after 家乡 (the first closed, the second
     * picked): its tabs name the province picked and offer its cities.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProfileCityPickerOpenedAfterTheHometownOneNamesItsProvince() {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.amend_img);
        Activity profile = AppDriver.follow(hjz);
        assertEquals("确定\n位置选择\n省\n市\n北京市\n请选择\n北京市\n", MeJobTest.cityTabsAfterHometown(profile));
    }

    /**
     * On a phone, the designs found for 厅 offer their areas, features and bedroom counts as tiles:
     * a tap on a tile's words shows only the designs it names.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSearchNarrowsToTheTileTapped() {
        Activity hjz = section();
        String[][] tiles = {{"260m²", "徽派二层民居"}, {"南北通透", "青瓦白墙三合院"}, {"2卧室", "川西林盘小院"}};
        for (String[] tile : tiles) {
            AppDriver.click(hjz, R.id.et_input);
            Activity search = AppDriver.follow(hjz);
            AppDriver.type(search, R.id.input_et, "厅");
            AppDriver.click(search, R.id.serch_img);
            RecyclerView found = search.findViewById(R.id.search_rv);
            assertTrue(AppDriver.texts(found), AppDriver.texts(found).contains("南北通透\n33%\n"));
            AppDriver.clickText(found, tile[0]);
            assertEquals(1, found.getAdapter().getItemCount());
            AppDriver.row(search, tile[1]);
        }
    }

    /** An empty search is refused with the screen's own message, and nothing is asked for. */
    @Test
    public void anEmptySearchIsRefused() {
        Activity hjz = section();
        AppDriver.click(hjz, R.id.et_input);
        Activity search = AppDriver.follow(hjz);
        int asked = server.received.size();
        AppDriver.type(search, R.id.input_et, "  ");
        AppDriver.click(search, R.id.serch_img);
        assertEquals("请输入内容", AppDriver.toast());
        assertEquals(asked, server.received.size());
    }

    /** A word typed letter by letter on the keyword screen is searched once, when the search key is pressed. */
    @Test
    public void aKeywordTypedLetterByLetterIsSearchedOnTheSearchKeyOnly() {
        Activity hjz = section();
        AppDriver.click(hjz, R.id.et_hourseArea);
        Activity keyword = AppDriver.follow(hjz);
        AppDriver.type(keyword, R.id.input_et, "徽");
        AppDriver.submit(keyword, R.id.input_et, "徽派");
        assertEquals("徽派", AppDriver.started(keyword).getStringExtra("keyStr"));
        assertNull(AppDriver.started(keyword));
    }

    /**
     * A design customized on its page: a floor, a construction's technology with its specs and
     * measures, a second construction's technology; the page shows how many were chosen and their
     * price per m², the order's detail lists them, and the page opened again shows the saved choice.
     */
    @Test
    public void customizesADesignAndFindsTheChoiceKept() {
        Activity hjz = section();
        AppDriver.click(hjz, R.id.et_input);
        Activity search = AppDriver.follow(hjz);
        AppDriver.type(search, R.id.input_et, "徽派");
        AppDriver.click(search, R.id.serch_img);
        AppDriver.clickText(search.findViewById(R.id.search_rv), "前往");
        Activity design = AppDriver.follow(search);
        RecyclerView constructions = design.findViewById(R.id.construction_recycle);
        RecyclerView crafts = design.findViewById(R.id.technology_recycle);

        // One floor has no terrace; two floors have one.
        clickIn(design.findViewById(R.id.recycler_horizontal), "一层", R.id.rl_image);
        assertEquals(1, constructions.getAdapter().getItemCount());
        clickIn(design.findViewById(R.id.recycler_horizontal), "二层", R.id.rl_image);
        assertEquals(2, constructions.getAdapter().getItemCount());
        clickIn(crafts, "结构/面积", R.id.check_img);
        assertEquals("1", AppDriver.text(design, R.id.msg_number));
        assertEquals("800元/m²", AppDriver.text(design, R.id.price_tv));

        // Its specs: a frame structure (+150), 12 m deep, a terrace of 20 m² off two floors of 12 x 10.
        clickIn(crafts, "结构/面积", R.id.select_birth_tv);
        Dialog specs = ShadowDialog.getLatestDialog();
        AppDriver.clickText(laidOut(specs).findViewById(R.id.recycler), "框架+150元/m²");
        specs.findViewById(R.id.meter_plus1).performClick();
        specs.findViewById(R.id.meter_plus1).performClick();
        ((EditText) specs.findViewById(R.id.ltarea_et)).setText("20");
        assertEquals("220m", ((TextView) specs.findViewById(R.id.area_tv)).getText().toString());
        specs.findViewById(R.id.affirm_tv).performClick();
        AppDriver.idle();
        assertEquals("950元/m²", AppDriver.text(design, R.id.price_tv));
        String remarks = "进深：12，面宽：10，总面积：220，露台面积：20，结构：框架";
        assertTrue(AppDriver.texts(laidOut(crafts)).contains(remarks + "\n950元/m²起"));

        clickIn(constructions, "露台", R.id.bg);
        clickIn(crafts, "石材露台", R.id.check_img);
        assertEquals("2", AppDriver.text(design, R.id.msg_number));
        assertEquals("1400元/m²", AppDriver.text(design, R.id.price_tv));

        AppDriver.click(design, R.id.detils_rl);
        String detail = AppDriver.texts(laidOut(ShadowDialog.getLatestDialog()));
        assertInOrder(detail, "楼层", "二层", "主体结构", "结构/面积", "总面积", "220", "结构", "框架", "露台", "石材露台");
        // Another design's detail lists none of these choices.
        AppDriver.type(search, R.id.input_et, "三合院");
        AppDriver.click(search, R.id.serch_img);
        AppDriver.clickText(search.findViewById(R.id.search_rv), "前往");
        Activity other = AppDriver.follow(search);
        AppDriver.click(other, R.id.detils_rl);
        detail = AppDriver.texts(laidOut(ShadowDialog.getLatestDialog()));
        assertFalse(detail, detail.contains("石材露台"));
        other.finish();
        AppDriver.type(search, R.id.input_et, "徽派");
        AppDriver.click(search, R.id.serch_img);

        // Opened again, the page shows the choices and their price as kept.
        design.finish();
        AppDriver.clickText(search.findViewById(R.id.search_rv), "前往");
        Activity again = AppDriver.follow(search);
        assertEquals("2", AppDriver.text(again, R.id.msg_number));
        assertEquals("1400元/m²", AppDriver.text(again, R.id.price_tv));
        assertTrue(AppDriver.texts(laidOut(again.findViewById(R.id.technology_recycle))).contains(remarks));
    }

    /** On a phone each floor tile of a design's page shows its whole picture. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEachFloorTileShowsItsWholePicture() {
        RecyclerView floors = design(section()).findViewById(R.id.recycler_horizontal);
        assertTrue(floors.getChildCount() > 1);
        for (int i = 0; i < floors.getChildCount(); i++) {
            View tile = floors.getChildAt(i);
            View picture = tile.findViewById(R.id.iv_image);
            int whole = picture.getLayoutParams().width;
            assertTrue(tile.getWidth() + " < " + whole, picture.getWidth() == whole && tile.getWidth() >= whole);
        }
    }

    /**
     * On a phone, in 川西林盘小院's 免费看图, 施工图 turned to, then 全套图, 方案图 and 全套图 again tapped
     * in a row: 全套图 takes its own height, and 购买图纸 has room.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWholeSetTappedAgainTakesItsOwnHeight() {
        Activity design = design(section(), "林盘");
        AppDriver.click(design, R.id.free_tv);
        Activity drawings = AppDriver.follow(design);
        AppDriver.click(drawings, R.id.rl_2);
        frames(drawings);
        for (int tab : new int[]{R.id.rl_3, R.id.rl_1, R.id.rl_3}) {
            AppDriver.click(drawings, tab);
        }
        assertTrue(wholeSet(drawings).findViewById(R.id.see_pic_tv).getHeight() > 0);
    }

    /** On a phone, the home page's keyword tabs lie side by side; one (徽派) tapped on its word: the feed shows that style's designs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aKeywordTabTappedOnItsWordShowsItsDesigns() {
        Activity hjz = section();
        assertEquals("[精选方案, 三合院, 徽派]", AppDriver.tiles(hjz.findViewById(R.id.crosswise_recyclev)).toString());
        AppDriver.clickText(hjz.findViewById(R.id.crosswise_recyclev), "徽派");
        String feed = AppDriver.texts(hjz.findViewById(R.id.lengthways_rv));
        assertTrue(feed, feed.contains("徽派二层民居") && !feed.contains("川西林盘小院"));
    }

    /** On a phone, a design's construction (露台) and a drawings' change (改结构) are tapped on their words: each is chosen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDesignsChoicesTappedOnTheirWordsAreChosen() {
        Activity design = design(section());
        clickIn(design.findViewById(R.id.recycler_horizontal), "二层", R.id.rl_image);
        AppDriver.clickText(design.findViewById(R.id.construction_recycle), "露台");
        assertTrue(AppDriver.texts(laidOut(design.findViewById(R.id.technology_recycle))).contains("石材露台"));

        AppDriver.click(design, R.id.blueprint_tv);
        Activity drawings = AppDriver.follow(design);
        AppDriver.click(drawings, R.id.amend_tv);
        Activity amend = AppDriver.follow(drawings);
        AppDriver.clickText(amend.findViewById(R.id.recycler), "改结构");
        assertEquals("2800.0", AppDriver.text(amend, R.id.price_tv));
    }

    /**
     * 一键下单 on a customized design orders its quotation (报价单): the chosen technology's price per
     * m² times the design's area. Paying it goes to the pay app (cancelled: it stays unpaid), and the
     * section's 报价单 tab lists it with what was chosen.
     */
    @Test
    public void ordersTheQuotationOfACustomizedDesign() {
        Activity hjz = section();
        Activity design = design(hjz);
        clickIn(design.findViewById(R.id.recycler_horizontal), "二层", R.id.rl_image);
        clickIn(design.findViewById(R.id.technology_recycle), "结构/面积", R.id.check_img);
        AppDriver.click(design, R.id.create_button);
        Activity quotation = AppDriver.follow(design);
        assertEquals("支付208000.0元开始定制您的私人别墅", AppDriver.text(quotation, R.id.bt_call));
        AppDriver.click(quotation, R.id.bt_call);
        Activity pay = AppDriver.follow(quotation);
        assertEquals("208000.0", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(pay).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700180001", Store.str(server.store().get("hjzOrders", "businessType", "449700250017"), "orderStatus"));

        AppDriver.tab(hjz, "报价单");
        String row = AppDriver.texts(AppDriver.row(hjz, "二层 · 结构/面积"));
        assertTrue(row, row.contains("徽派二层民居") && row.contains("完成付款，免费定制设计施工图"));
    }

    /**
     * On a phone, 徽派 customized with 二层 and 防腐木露台, then 林盘 with 一层 and 轻钢装配: 徽派's
     * 一键下单 orders what its 明细 shows (防腐木露台, 300元/m² × 260㎡), not 林盘's choices.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuotationOrdersOnlyTheChoicesOfItsDesign() {
        Activity hjz = section();
        Activity design = design(hjz);
        clickIn(design.findViewById(R.id.recycler_horizontal), "二层", R.id.rl_image);
        clickIn(design.findViewById(R.id.construction_recycle), "露台", R.id.bg);
        clickIn(design.findViewById(R.id.technology_recycle), "防腐木露台", R.id.check_img);
        Activity other = design(hjz, "林盘");
        clickIn(other.findViewById(R.id.recycler_horizontal), "一层", R.id.rl_image);
        clickIn(other.findViewById(R.id.technology_recycle), "轻钢装配", R.id.check_img);
        other.finish();

        AppDriver.click(design, R.id.detils_rl);
        String detail = AppDriver.texts(laidOut(ShadowDialog.getLatestDialog()));
        assertTrue(detail, detail.contains("防腐木露台") && !detail.contains("轻钢装配"));
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.click(design, R.id.create_button);
        assertEquals("支付78000.0元开始定制您的私人别墅", AppDriver.text(AppDriver.follow(design), R.id.bt_call));
        AppDriver.tab(hjz, "报价单");
        String row = AppDriver.texts(AppDriver.row(hjz, "防腐木露台"));
        assertFalse(row, row.contains("轻钢装配"));
    }

    /** On a phone, 报价单's 待付款 tapped after a load-more shows the unpaid quotation alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theUnpaidQuotationsTappedAfterLoadMoreShowAlone() {
        for (int i = 10; i <= 20; i++) {
            JsonObject order = server.store().get("hjzOrders", "orderCode", "HJZ20240001");
            order.remove("orderCode");
            order.addProperty("businessType", "449700250017");
            order.addProperty("orderStatus", i == 10 ? "449700180001" : "449700180002");
            order.addProperty("createDate", "2024-06-" + i + " 10:00:00");
            server.store().add("hjzOrders", "orderCode", "HJZ", order);
        }
        Activity hjz = section();
        AppDriver.tab(hjz, "报价单");
        RecyclerView list = hjz.findViewById(R.id.recyclerview1);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(11, list.getAdapter().getItemCount());
        AppDriver.click(hjz, R.id.rl_2);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * The design's drawings page (图纸详情): two changes to its drawings and a customizing ordered at
     * their prices, each left unpaid; My orders lists them under their tabs, and the changes' order
     * names what it changes.
     */
    @Test
    public void ordersChangesAndACustomizingOfTheDrawings() {
        Activity hjz = section();
        Activity design = design(hjz);
        AppDriver.click(design, R.id.blueprint_tv);
        Activity drawings = AppDriver.follow(design);
        assertEquals("徽派二层民居", AppDriver.text(drawings, R.id.tv_source_name));

        AppDriver.click(drawings, R.id.amend_tv);
        Activity amend = AppDriver.follow(drawings);
        assertEquals("800", AppDriver.text(amend, R.id.price_tv));
        clickIn(amend.findViewById(R.id.recycler), "改结构", R.id.item_bg_1);
        assertEquals("2800.0", AppDriver.text(amend, R.id.price_tv));
        AppDriver.click(amend, R.id.btn_see_house);
        AppDriver.click(AppDriver.follow(amend), R.id.btn_see_house);
        assertEquals("提交成功！", AppDriver.toast());

        AppDriver.click(drawings, R.id.customize_tv);
        Activity customize = AppDriver.follow(drawings);
        clickIn(customize.findViewById(R.id.recycler), "局部定制", R.id.back);
        assertEquals("6000", AppDriver.text(customize, R.id.price_tv));
        AppDriver.click(customize, R.id.btn_see_house);
        AppDriver.click(AppDriver.follow(customize), R.id.btn_see_house);
        JsonObject changes = server.store().get("hjzOrders", "businessType", "44970024");
        assertEquals("449700240004|449700240007", Store.str(changes, "businessTypes"));
        assertEquals(2800.0, changes.get("payPrice").getAsDouble(), 0);
        assertEquals(6000.0, server.store().get("hjzOrders", "businessType", "44970025").get("payPrice").getAsDouble(), 0);
        assertEquals("449700180001", Store.str(changes, "orderStatus"));

        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        Activity mine = AppDriver.follow(hjz);
        AppDriver.click(mine, R.id.rl_3);
        assertTrue(AppDriver.texts(AppDriver.row(mine, "私人定制高级设计师")).contains("6000.0元"));
        AppDriver.click(mine, R.id.rl_2);
        AppDriver.row(mine, "改尺寸 改结构").performClick();
        Activity order = AppDriver.follow(mine);
        assertEquals("改尺寸", AppDriver.text(order, R.id.type_name_tv1));
        assertEquals("2800.0元", AppDriver.text(order, R.id.check_money_tv));
    }

    /**
     * The feed's ranking; the collected design under 收藏 and the design just looked at under 我的足迹
     * (its 收藏 there takes it back, a second one collects it again) and the collection's history
     * tab; a collected designer's row opens the designer's page.
     */
    @Test
    public void seesTheRankingTheCollectionAndTheDesignsLookedAt() {
        collects("D1001", "designer", "2024-06-03 10:00:00");
        JsonObject before = new JsonObject();
        before.addProperty("userCode", "U0001");
        before.addProperty("modelUid", "M1001");
        server.store().add("hjzBrowsings", "uid", "B", before);
        Activity hjz = section();
        RecyclerView feed = (RecyclerView) laidOut(hjz.findViewById(R.id.lengthways_rv));
        AppDriver.click(feed.getLayoutManager().findViewByPosition(0));
        Activity ranking = AppDriver.follow(hjz);
        assertInOrder(AppDriver.texts(laidOut(ranking.findViewById(R.id.rankings_recyclerview))), "川西林盘小院", "青瓦白墙三合院", "徽派二层民居");

        design(hjz).finish();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(shown(hjz.getWindow().getDecorView(), R.id.rl_1));
        View history = AppDriver.follow(hjz).findViewById(R.id.browsing_history_recycleview);
        String seen = AppDriver.texts(laidOut(history));
        assertTrue(seen, seen.contains("徽派二层民居") && !seen.contains("川西林盘小院"));
        clickIn(history, "徽派二层民居", R.id.rl_sc);
        assertEquals(0, collections("M1003"));
        clickIn(history, "徽派二层民居", R.id.rl_sc);
        assertEquals(1, collections("M1003"));
        AppDriver.tab(hjz, "收藏");
        AppDriver.row(hjz, "徽派二层民居");
        assertEquals("王设计", AppDriver.text(designerPage(hjz), R.id.landlord_name));
        AppDriver.click(hjz, R.id.rbt_two);
        AppDriver.row(hjz, "徽派二层民居");
    }

    /** On a phone, the section's fixed tabs lie in one row each: 报价单's and 收藏's, the orders' kinds and statuses (已完成 with its count to evaluate). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSectionsTabsLieInOneRow() {
        Activity hjz = section();
        AppDriver.tab(hjz, "报价单");
        assertEquals("[全部, 待付款, 进行中]", AppDriver.line(hjz.getWindow().getDecorView(), "全部").toString());
        AppDriver.tab(hjz, "收藏");
        assertEquals("[户型, 经典案例, 业主]", AppDriver.line(hjz.getWindow().getDecorView(), "户型").toString());
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        View orders = AppDriver.follow(hjz).getWindow().getDecorView();
        assertEquals("[购图, 改图, 定制]", AppDriver.line(orders, "购图").toString());
        assertEquals("[全部, 待付款, 进行中, 已完成, 1]", AppDriver.line(orders, "全部").toString());
    }

    /** A collected designer's page, opened from 收藏, shows them collected: its first 收藏 takes the collection back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCollectedDesignersPageShowsThemCollected() {
        collects("D1002", "designer", "2024-07-15 09:30:00");
        Activity hjz = section();
        AppDriver.tab(hjz, "收藏");
        Activity page = designerPage(hjz);
        assertEquals("陈建筑", AppDriver.text(page, R.id.landlord_name));
        ImageView collect = page.findViewById(R.id.img_col);
        assertEquals(R.drawable.icon_scdaaa, shadowOf(collect.getDrawable()).getCreatedFromResId());
        AppDriver.click(collect);
        assertEquals(0, collections("D1002"));
    }

    /** A design collected before, among another design's similar ones: its 收藏 there takes it back. */
    @Test
    public void aCollectedSimilarDesignsCollectTakesItBack() {
        collects("M1001", "superiorDesign", "2024-06-01 10:00:00");
        clickIn(design(section(), "林盘").findViewById(R.id.may_love_recycle), "青瓦白墙三合院", R.id.collect_img);
        assertEquals(0, collections("M1001"));
    }

    /** A designer's authentication reads as a word, not the stored code: on a design's card, a collected designer's row and page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDesignersAuthenticationReadsAsAWord() {
        collects("D1002", "designer", "2024-08-02 16:20:00");
        Activity hjz = section();
        Activity design = design(hjz);
        assertEquals("高级设计师/已认证/3个设计", AppDriver.text(design, R.id.masked_tv));
        design.finish();
        AppDriver.tab(hjz, "收藏");
        AppDriver.click(shown(hjz.getWindow().getDecorView(), R.id.rl_3));
        View row = ((RecyclerView) laidOut(hjz.findViewById(R.id.landlord_collect_recyclerview))).getChildAt(0);
        assertEquals("已认证", ((TextView) row.findViewById(R.id.property_tv)).getText().toString());
        AppDriver.click(row.findViewById(R.id.go_img));
        assertEquals("已认证", AppDriver.text(AppDriver.follow(hjz), R.id.autonym_tv));
    }

    /**
     * The paid drawings order's detail, its drawings mailed to an address of one's own (an empty
     * one is refused with the screen's message); a change's plan agreed to with a remark.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mailsTheDrawingsAndAgreesToAChangesPlan() throws Exception {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        Activity mine = AppDriver.follow(hjz);
        AppDriver.row(mine, "已支付").performClick();
        Activity order = AppDriver.follow(mine);
        String shown = AppDriver.texts(order);
        assertTrue(shown, shown.contains("已支付") && shown.contains("设计图") && shown.contains("1000.0元") && shown.contains("王设计"));
        AppDriver.click(AppDriver.scrollTo(order.findViewById(R.id.send_email)));
        Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.et_email)).setText(" ");
        mail.findViewById(R.id.tv_send).performClick();
        assertEquals("请先输入邮箱！", AppDriver.toast());
        ((EditText) mail.findViewById(R.id.et_email)).setText("zhang@example.com");
        mail.findViewById(R.id.tv_send).performClick();
        AppDriver.idle();
        assertEquals(HjzSendSuccessfullyActivity.class, AppDriver.follow(order).getClass());
        assertEquals("zhang@example.com", Store.str(server.store().get("hjzEmails", "orderCode", "HJZ20240001"), "email"));

        AppDriver.click(hjz, R.id.rl_change);
        Activity changes = AppDriver.follow(hjz);
        AppDriver.clickText(changes.findViewById(R.id.change_recycler), "厨房外扩");
        Activity change = AppDriver.follow(changes);
        AppDriver.clickText(laidOut(change.findViewById(R.id.recycler)), "变更方案");
        Activity plan = AppDriver.follow(change);
        assertEquals("增加费用共18000元", AppDriver.text(plan, R.id.scheme_tv));
        // On the phone the plan's 是 stays below the page that scrolls.
        assertTrue(plan.findViewById(R.id.yes_tv).getHeight() > 0);
        AppDriver.click(plan, R.id.yes_tv);
        Activity agree = AppDriver.follow(plan);
        AppDriver.type(agree, R.id.et_input, "按方案一施工");
        AppDriver.click(agree, R.id.iv_video_pic);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.pickPicture(agree);
        AppDriver.click(agree, R.id.already_collect_money);
        assertTrue(agree.isFinishing());
        assertEquals("449700200004", Store.str(server.store().get("hjzModifySchemes", "uid", "MS001"), "status"));
        JsonObject kitchen = server.store().get("hjzModifies", "uid", "MD003");
        assertEquals("449700190005", Store.str(kitchen, "modifyStatus"));
        assertTrue(kitchen.toString(), kitchen.toString().contains("按方案一施工")
                && kitchen.toString().contains(server.baseUrl() + "files/avatar_U0001"));
    }

    /** A change's record noting a new letter of authorization opens it with 立即查看. */
    @Test
    public void aChangesNewAuthorizationOpensFromItsRecord() {
        JsonObject change = server.store().get("hjzModifies", "uid", "MD002");
        JsonObject letter = change.getAsJsonArray("activityList").get(0).getAsJsonObject().deepCopy();
        letter.addProperty("content", "新建授权委托书");
        letter.addProperty("operateType", "449700200003");
        letter.addProperty("remarkj", "MD002");
        change.getAsJsonArray("activityList").add(letter);
        server.store().update("hjzModifies", "uid", "MD002", change);
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.rl_change);
        Activity changes = AppDriver.follow(hjz);
        AppDriver.clickText(changes.findViewById(R.id.change_recycler), "卫生间移位");
        Activity record = AppDriver.follow(changes);
        AppDriver.clickText(record.findViewById(R.id.recycler), "立即查看");
        Activity authorization = AppDriver.follow(record);
        assertEquals(HjzAuthorizationActivity.class, authorization.getClass());
        assertEquals("MD002", authorization.getIntent().getStringExtra("uid"));
    }

    /** The view of that id that shows (the section's tabs share ids), or null. */
    /**
     * On a phone, the paid drawings order waiting for its evaluation (待评价) is evaluated: it
     * brings the 10 花粉 it returns, shown on the success page and among the points.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEvaluatedOrderBringsThePointsItReturns() {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        Activity orders = AppDriver.follow(hjz);
        AppDriver.click(orders, R.id.tv_4);
        AppDriver.clickText(orders.findViewById(R.id.recyclerview1), "去评论");
        Activity comment = AppDriver.follow(orders);
        evaluates(comment, "图纸标得清楚，施工队一看就懂");
        assertEquals("10", AppDriver.text(AppDriver.follow(comment), R.id.number_tv));
        AppDriver.click(hjz, R.id.record_ly);
        Activity points = AppDriver.follow(hjz);
        assertEquals("310", AppDriver.text(points, R.id.number_tv));
        String records = AppDriver.texts(points.findViewById(R.id.recyclerview));
        assertTrue(records, records.contains("+10\n点评奖励\n"));
    }

    /**
     * On a phone, 川西林盘小院's drawings bought, paid and evaluated (去评论) leave 已完成, which keeps the
     * paid orders still to evaluate, and stay under 全部 as 已支付.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEvaluatedOrderLeavesDoneAndStaysPaidUnderAll() {
        Activity hjz = section();
        assertEquals("支付已取消", buysDrawings(design(hjz, "林盘"), null));
        TestBackend.reportPaid(server, "hjzOrders", Store.str(server.store().get("hjzOrders", "modelUid", "M1002"), "orderCode"), "449700180002");
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        Activity orders = AppDriver.follow(hjz);
        AppDriver.click(orders, R.id.tv_4);
        AppDriver.clickText(AppDriver.row(orders, "川西林盘小院"), "去评论");
        evaluates(AppDriver.follow(orders), "檐口和柱础都有大样图，照着就能施工");
        AppDriver.click(hjz, R.id.see_order);
        Activity again = AppDriver.follow(hjz);
        String row = AppDriver.texts(AppDriver.row(again, "川西林盘小院"));
        assertTrue(row, row.contains("已支付"));
        AppDriver.click(again, R.id.tv_4);
        String done = AppDriver.texts(again.findViewById(R.id.recyclerview1));
        assertTrue(done, !done.contains("川西林盘小院") && done.contains("青瓦白墙三合院\n"));
    }

    /**
     * On a phone, 川西林盘小院's drawings ordered and left unpaid; after 已完成, 全部 shows the unpaid row
     * with its 设计师 · 结构 · 户型 line and without the evaluated order's reward.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnpaidRowShownAfterDoneKeepsItsOwnLook() {
        Activity hjz = section();
        assertEquals("支付已取消", buysDrawings(design(hjz, "林盘"), null));
        Activity orders = myOrders(hjz);
        View statuses = (View) orders.findViewById(R.id.tv_4).getParent();
        AppDriver.click(statuses.findViewById(R.id.tv_4));
        AppDriver.click(statuses.findViewById(R.id.tv_1));
        String row = AppDriver.texts(AppDriver.row(orders, "待支付"));
        assertTrue(row, row.contains(" · ") && !row.contains("\n10\n"));
    }

    /**
     * On a phone, two orders of 川西林盘小院's drawings each with 100 花粉 off, left unpaid, hold 200 of
     * the user's 300: the next order's screen offers the 100 left, not 300; once paid the balance reads 100.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unpaidOrdersHoldThePointsTheyTakeOff() {
        Activity hjz = section();
        Activity design = design(hjz, "林盘");
        for (int i = 0; i < 2; i++) {
            assertEquals("支付已取消", buysDrawings(design, "最高可使用100花粉"));
        }
        Activity buy = buyScreen(design);
        assertEquals("花粉（共100.0个）", AppDriver.text(buy, R.id.virtual_currency_tv));
        AppDriver.click(buy, R.id.select_tv);
        String offered = AppDriver.texts(laidOut(ShadowDialog.getLatestDialog()));
        assertTrue(offered, offered.contains("（剩余：100.0）") && offered.contains("最高可使用100花粉") && !offered.contains("300花粉"));
        for (JsonObject order : server.store().filter("hjzOrders", o -> "M1002".equals(Store.str(o, "modelUid")))) {
            TestBackend.reportPaid(server, "hjzOrders", Store.str(order, "orderCode"), "449700180002");
        }
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.record_ly);
        assertEquals("100", AppDriver.text(AppDriver.follow(hjz), R.id.number_tv));
    }

    /**
     * On a phone, an order of 川西林盘小院's drawings with 100 花粉 off, left unpaid: 余额 reads what the
     * 200 left are worth in an order.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBalanceIsWorthWhatUnpaidOrdersLeave() {
        Activity hjz = section();
        assertEquals("支付已取消", buysDrawings(design(hjz, "林盘"), "最高可使用100花粉"));
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.record_ly);
        assertEquals("购买商品可抵10元", AppDriver.text(AppDriver.follow(hjz), R.id.money_tv));
    }

    /** A design's page: its design plan's drawings bought by WeChat with the 花粉 rule of that text off (none when null); the toast left. */
    private static String buysDrawings(Activity design, String points) {
        Activity buy = buyScreen(design);
        if (points != null) {
            AppDriver.click(buy, R.id.select_tv);
            Dialog rules = ShadowDialog.getLatestDialog();
            AppDriver.clickText(laidOut(rules), points);
            rules.findViewById(R.id.affirm_tv).performClick();
            AppDriver.idle();
        }
        AppDriver.click(buy, R.id.btn_see_house);
        // A placed order goes to the pay app, whose stand-in cancels.
        Intent pay = AppDriver.started(buy);
        if (pay != null) {
            AppDriver.open(pay);
        }
        return AppDriver.toast();
    }

    /** A design's page: the order screen of its design plan's drawings (购买图纸). */
    private static Activity buyScreen(Activity design) {
        AppDriver.click(design, R.id.free_tv);
        Activity drawings = AppDriver.follow(design);
        AppDriver.click(drawings, R.id.see_pic_tv);
        return AppDriver.follow(drawings);
    }

    /** The comment screen of an order: five stars each, the text, submitted. */
    private static void evaluates(Activity comment, String text) {
        for (int id : new int[]{R.id.position_rating, R.id.environment_rating, R.id.mating_rating, R.id.sanitation_rating,
                R.id.sense_of_beauty_rating}) {
            View stars = comment.findViewById(id);
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        }
        AppDriver.type(comment, R.id.et_hoursing_comment, text);
        AppDriver.click(comment, R.id.submit_tv);
    }

    /** From the section, the Me tab's orders (see_order), opened. */
    private static Activity myOrders(Activity hjz) {
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.see_order);
        return AppDriver.follow(hjz);
    }

    /** Lets the screen draw its frames for a second, as it does before the user's eyes (a page turn ends). */
    private static void frames(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            AppDriver.wait(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** The drawings page's 全套图 page. */
    private static View wholeSet(Activity drawings) {
        for (Fragment page : ((FragmentActivity) drawings).getSupportFragmentManager().getFragments()) {
            if (page instanceof HjzPictureFragment3) {
                return page.getView();
            }
        }
        throw new AssertionError("no 全套图");
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user's collection of the designer or design, of that collectionType, made before the walk. */
    private void collects(String uid, String type, String date) {
        JsonObject collection = new JsonObject();
        collection.addProperty("userCode", "U0001");
        collection.addProperty("relateCode", uid);
        collection.addProperty("collectionType", type);
        collection.addProperty("createDate", date);
        server.store().add("collections", "uid", "C", collection);
    }

    private int collections(String relateCode) {
        return server.store().filter("collections", c -> relateCode.equals(Store.str(c, "relateCode"))).size();
    }

    /** From the section's 收藏 tab, the page of the first designer collected (业主), opened. */
    private static Activity designerPage(Activity hjz) {
        AppDriver.click(shown(hjz.getWindow().getDecorView(), R.id.rl_3));
        RecyclerView designers = (RecyclerView) laidOut(hjz.findViewById(R.id.landlord_collect_recyclerview));
        AppDriver.click(designers.getChildAt(0).findViewById(R.id.go_img));
        return AppDriver.follow(hjz);
    }

    /** From the section's home page, a design found by the keyword 徽派, opened. */
    private static Activity design(Activity hjz) {
        return design(hjz, "徽派");
    }

    /** From the section's home page, the design found by the keyword, opened. */
    private static Activity design(Activity hjz, String keyword) {
        AppDriver.click(hjz, R.id.et_input);
        Activity search = AppDriver.follow(hjz);
        AppDriver.type(search, R.id.input_et, keyword);
        AppDriver.click(search, R.id.serch_img);
        AppDriver.clickText(search.findViewById(R.id.search_rv), "前往");
        return AppDriver.follow(search);
    }

    /** Clicks the view of that id in the row of the list that shows the text. */
    private static void clickIn(View list, String text, int id) {
        RecyclerView rows = (RecyclerView) laidOut(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).findViewById(id).performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void assertInOrder(String shown, String... texts) {
        int at = -1;
        for (String t : texts) {
            int next = shown.indexOf(t, at + 1);
            assertTrue(shown, next > at);
            at = next;
        }
    }

    /** The dialog's view, laid out on a phone's screen (its list fills its rows). */
    private static View laidOut(Dialog dialog) {
        return laidOut(dialog.getWindow().getDecorView());
    }

    /** The view laid out on a phone's screen (a list shows its rows as they are now). */
    private static View laidOut(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        return decor;
    }

    /** From the launcher to the design section's home page. */
    private static Activity section() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.hjz_tv);
        return AppDriver.follow(main);
    }

    /** With the network gone, 安全服务保障 on the Me tab tells so. */
    @Test
    public void offlineTheSecurityEntryTellsOfTheNetwork() {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        server.stop();
        AppDriver.click(shown(hjz.getWindow().getDecorView(), R.id.rl_4));
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
    }

    /** The 花粉 rule confirmed is still the one checked when its dialog opens again. */
    @Test
    public void theConfirmedPointsRuleStaysCheckedOnReopening() {
        Activity buy = buyScreen(design(section(), "林盘"));
        AppDriver.click(buy, R.id.select_tv);
        Dialog rules = ShadowDialog.getLatestDialog();
        AppDriver.clickText(laidOut(rules), "最高可使用100花粉");
        rules.findViewById(R.id.affirm_tv).performClick();
        AppDriver.click(buy, R.id.select_tv);
        RecyclerView rows = (RecyclerView) laidOut(ShadowDialog.getLatestDialog()).findViewById(R.id.recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView check = rows.getChildAt(i).findViewById(R.id.img);
            assertEquals(AppDriver.texts(rows.getChildAt(i)).contains("最高可使用100花粉"),
                    R.drawable.icon_check_default == shadowOf(check.getDrawable()).getCreatedFromResId());
        }
    }

    /** Offline, a paid order's detail tells the load failed, and its copy icon then does nothing. */
    @Test
    public void offlineAnOrdersDetailTellsSoAndCopiesNothing() {
        Activity mine = myOrders(section());
        server.stop();
        AppDriver.row(mine, "已支付").performClick();
        Activity order = AppDriver.follow(mine);
        assertEquals("加载失败，请稍后重试", AppDriver.toast());
        AppDriver.click(order, R.id.ima_copy);
        assertFalse(order.isFinishing());
    }

    /** A customizing's 花粉 rule picked, then its dialog closed without confirming: the order goes at the full price. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPointsRuleClosedUnconfirmedTakesNothingOff() {
        Activity customize = AppDriver.open(new Intent(App.getContext(), HjzCustomizeActivity.class).putExtra("uid", "M1003"));
        AppDriver.click(customize, R.id.btn_see_house);
        Activity buy = AppDriver.follow(customize);
        AppDriver.click(buy, R.id.select_tv);
        Dialog rules = ShadowDialog.getLatestDialog();
        AppDriver.clickText(laidOut(rules), "最高可使用300花粉");
        rules.findViewById(R.id.colse_ry).performClick();
        AppDriver.click(buy, R.id.btn_see_house);
        JsonObject order = server.store().get("hjzOrders", "businessTypes", "449700050001");
        assertEquals(0.0, order.get("deductionPrice").getAsDouble(), 0);
        assertEquals(3000.0, order.get("payPrice").getAsDouble(), 0);
    }

    /** On a phone, 报价单's second page failing offline comes with the next drag once back online. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuotationPageFailedOfflineComesWithTheNextDrag() throws Exception {
        copies("hjzOrders", "orderCode", "HJZ20240001", "businessType", "449700250017");
        Activity hjz = section();
        AppDriver.tab(hjz, "报价单");
        RecyclerView list = hjz.findViewById(R.id.recyclerview1);
        server.stop();
        list.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        copies("hjzOrders", "orderCode", "HJZ20240001", "businessType", "449700250017");
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** On a phone, a design's evaluations: their second page failing offline comes with the next scroll to the end once back online. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEvaluationsPageFailedOfflineComesWithTheNextScroll() throws Exception {
        copies("hjzEvaluates", "uid", "E1001", "modelUid", "M1003");
        Activity design = design(section());
        AppDriver.click(design, R.id.strip_number);
        Activity evaluations = AppDriver.follow(design);
        server.stop();
        toTheEnd(evaluations);
        server = BackendServer.start();
        copies("hjzEvaluates", "uid", "E1001", "modelUid", "M1003");
        toTheEnd(evaluations);
        assertEquals(11, ((RecyclerView) evaluations.findViewById(R.id.evaluate_lv)).getAdapter().getItemCount());
    }

    /**
     * On a phone, the feed's ranking (its hot designers' fourteen designs) scrolled to its end, the first time
     * offline: each listed once once back online.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRankingScrolledToItsEndListsEachDesignOnce() throws Exception {
        designs(11);
        Activity ranking = AppDriver.open(new Intent(App.getContext(), HJZRankingsActivity.class).putExtra("modCode", "44970023"));
        RecyclerView ranked = ranking.findViewById(R.id.rankings_recyclerview);
        server.stop();
        ranked.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        designs(11);
        ranked.scrollBy(0, -100);
        ranked.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(14, ranked.getAdapter().getItemCount());
    }

    /** The fourteen designs looked at, scrolled to their end on 我的足迹 and on 收藏's history tab: each listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDesignsLookedAtScrolledToTheirEndAreAllListed() {
        designs(11);
        for (JsonObject design : server.store().list("hjzModelRooms")) {
            JsonObject seen = new JsonObject();
            seen.addProperty("userCode", "U0001");
            seen.addProperty("modelUid", Store.str(design, "uid"));
            server.store().add("hjzBrowsings", "uid", "B", seen);
        }
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(shown(hjz.getWindow().getDecorView(), R.id.rl_1));
        RecyclerView history = AppDriver.follow(hjz).findViewById(R.id.browsing_history_recycleview);
        history.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(14, history.getAdapter().getItemCount());
        AppDriver.tab(hjz, "收藏");
        AppDriver.click(hjz, R.id.rbt_two);
        history = (RecyclerView) shown(laidOut(hjz.getWindow().getDecorView()), R.id.browsing_history_recycleview);
        history.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(14, history.getAdapter().getItemCount());
    }

    /** More copies of 青瓦白墙三合院, each named apart. */
    private void designs(int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject design = server.store().get("hjzModelRooms", "uid", "M1001");
            design.remove("uid");
            design.addProperty("modelName", "青瓦白墙三合院" + i + "号");
            server.store().add("hjzModelRooms", "uid", "M", design);
        }
    }

    /** Eleven copies of the record (by its key) with the field set to the value, a day apart. */
    private void copies(String collection, String key, String of, String field, String value) {
        for (int day = 10; day <= 20; day++) {
            JsonObject copy = server.store().get(collection, key, of);
            copy.remove(key);
            copy.addProperty(field, value);
            copy.addProperty("createDate", "2024-06-" + day + " 10:00:00");
            server.store().add(collection, key, of.replaceAll("\\d", ""), copy);
        }
    }

    /** The screen's scroll view scrolled from its top to its end. */
    private static void toTheEnd(Activity screen) {
        android.support.v4.widget.NestedScrollView scroll = screen.findViewById(R.id.nested_scrollview);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        AppDriver.idle();
    }

    /** Offline, a design's 免费看图 opened, then the design come back to: neither crashes. */
    @Test
    public void offlineADesignsDrawingsAndTheDesignComeBackToDoNotCrash() {
        Activity design = design(section());
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        server.stop();
        AppDriver.click(design, R.id.free_tv);
        Activity drawings = AppDriver.follow(design);
        drawings.finish();
        AppDriver.back(design, drawings);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
    }

    /** Offline, a design's designer page (landlord_go) opens without a crash. */
    @Test
    public void offlineADesignersPageOpensWithoutACrash() {
        Activity design = design(section());
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        server.stop();
        AppDriver.click(design, R.id.landlord_go);
        AppDriver.follow(design);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
    }

    /** The section's settings read the photo cache's size, e.g. 2048 bytes as 2.00KB, and clearing it empties it. */
    @Test
    public void theSettingsReadAndClearThePhotoCache() throws Exception {
        File photo = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "p");
        Files.write(photo.toPath(), new byte[2048]);
        Activity settings = settings();
        assertEquals("2.00KB", AppDriver.text(settings, R.id.tv_cache));
        AppDriver.click(settings, R.id.rl_clear_cache);
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        for (int i = 0; i < 50 && photo.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(photo.exists());
    }

    /** In the section's settings, 评分 with no app store and 服务协议 with the network gone keep the screen. */
    @Test
    public void theSettingsStayWithNoStoreOrNetwork() {
        Activity settings = settings();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppDriver.click(settings, R.id.rl_score);
        server.stop();
        AppDriver.click(settings, R.id.service_agreement);
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
        assertFalse(settings.isFinishing());
    }

    /** On a phone whose locale writes a decimal comma, drawings bought still reach the pay app. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingsBoughtUnderADecimalCommaLocaleReachThePayApp() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("支付已取消", buysDrawings(design(section(), "林盘"), null));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** From the section's Me tab, the settings opened. */
    private static Activity settings() {
        Activity hjz = section();
        AppDriver.tab(hjz, "我的");
        AppDriver.click(hjz, R.id.setting_img);
        return AppDriver.follow(hjz);
    }

    /** Hobbies picked and saved stay when their dialog is later saved untouched. */
    @Test
    public void theHobbiesStayWhenTheirDialogIsSavedUntouched() {
        Activity profile = AppDriver.open(HjzEditProfileActivity.class);
        AppDriver.click(profile, R.id.hobby_tv);
        View hobbies = ShadowDialog.getLatestDialog().findViewById(R.id.education_recycle);
        AppDriver.clickText(hobbies, "钓鱼");
        AppDriver.clickText(hobbies, "徒步");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_save_tv));
        AppDriver.click(profile, R.id.save_tv);
        Activity again = AppDriver.open(HjzEditProfileActivity.class);
        AppDriver.click(again, R.id.hobby_tv);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_save_tv));
        assertEquals("钓鱼\n徒步\n", AppDriver.texts(laidOut(again.getWindow().getDecorView()).findViewById(R.id.hobbies_recycle)));
        AppDriver.click(again, R.id.save_tv);
        BackendServer.Request saved = server.received.get(server.received.size() - 1);
        assertEquals("449700170101|449700170102", saved.param("hobbies"));
    }

    /** The network gone: an appeal's design and an approval sent say they failed. */
    @Test
    public void anAppealAndAnApprovalSayTheyFailedWithTheNetworkGone() {
        server.stop();
        Activity appeal = AppDriver.open(new Intent(App.getContext(), HjzMyAppealActivity.class).putExtra("uid", "M1001"));
        assertTrue(AppDriver.texts(appeal).contains("加载失败"));
        Activity approval = AppDriver.open(new Intent(App.getContext(), HjzYesAndNoActivity.class)
                .putExtra("uid", "C1001").putExtra("type", "agree"));
        AppDriver.click(approval, R.id.already_collect_money);
        assertTrue(AppDriver.texts(approval).contains("加载失败"));
    }

    /** A design's designer page left by its back arrow before its answer comes: the late answer fills no designs into the page left. */
    @Test
    public void aDesignersPageLeftBeforeItsAnswerTakesNoLateAnswer() {
        Activity design = design(section());
        AppDriver.click(design, R.id.landlord_go);
        ActivityController<?> page = Robolectric.buildActivity(HjzLandLordHomepageActivity.class, AppDriver.started(design)).create().start().resume();
        page.get().findViewById(R.id.back_img).performClick();
        page.pause().stop().destroy();
        AppDriver.idle();
        assertEquals(0, ((RecyclerView) page.get().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}

package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.CustomizeActivity;
import com.obtatix.zhuangjia.ui.activity.CustomizeOrderDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.DesignerActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Job 37 (decoration): the home tab's 花间住 designs, found by a keyword and a price band, a
 * design's detail with the designs of its style and its drawings ordered (the order waits unpaid
 * on the pay screen); the designers (更多服务 → 设计师), a designer's page with their works and
 * farms, collected and taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignJobTest {

    private static final String CUSTOMIZED = "449700210049";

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
    public void findsADesignOrdersItsDrawingsAndCollectsItsDesigner() {
        Activity main = AppDriver.launch();

        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        RecyclerView list = designs.findViewById(R.id.decoration_design_recyclerView);
        assertEquals(server.store().list("decoDesigns").size(), list.getAdapter().getItemCount());

        // A style (新中式), then a keyword (applied when the filters are reset) and a price band of
        // 2000 to 2999 a m². Each tab opens only its own options, on the phone above a list that
        // keeps its room; picking one closes them.
        assertFalse(designs.findViewById(R.id.radiobtn_1000).isShown());
        AppDriver.click(designs, R.id.style_option_tv);
        View option = designs.findViewById(R.id.b_radiobtn_1000);
        assertTrue(option.isShown() && option.getHeight() > 0 && !designs.findViewById(R.id.radiobtn_1000).isShown());
        AppDriver.click(option);
        assertTrue(!option.isShown() && designs.findViewById(R.id.swipe_refresh_layout).getHeight() > 300);
        assertEquals(1, list.getAdapter().getItemCount());
        String newChinese = AppDriver.texts(list);
        assertTrue(newChinese, newChinese.contains("山居新中式小院\n新中式"));
        AppDriver.type(designs, R.id.et_search, "日式");
        AppDriver.click(designs, R.id.seach_tv);
        assertEquals(2, list.getAdapter().getItemCount());
        AppDriver.click(designs, R.id.money_option_tv);
        AppDriver.click(designs, R.id.radiobtn_2000);
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = AppDriver.texts(list);
        assertTrue(shown, shown.contains("日式庭院两层") && !shown.contains("日式禅意平层"));
        // 设计师 and 施工方式 name their options by place: 设计师二 leaves none; 设计师三 and 施工方式一 keep it.
        AppDriver.click(designs, R.id.stylist_option_tv);
        assertEquals("设计师一\n设计师二\n设计师三\n全部\n", AppDriver.texts(designs.findViewById(R.id.e_ly)));
        assertTrue(designs.findViewById(R.id.e_radiobtn_3000).getWidth() > 0);
        AppDriver.click(designs, R.id.e_radiobtn_2000);
        assertEquals(0, list.getAdapter().getItemCount());
        AppDriver.click(designs, R.id.stylist_option_tv);
        AppDriver.click(designs, R.id.e_radiobtn_3000);
        AppDriver.click(designs, R.id.mode_option_tv);
        assertEquals("施工方式一\n施工方式二\n施工方式三\n全部\n", AppDriver.texts(designs.findViewById(R.id.f_ly)));
        AppDriver.click(designs, R.id.f_radiobtn_1000);
        assertEquals(1, list.getAdapter().getItemCount());

        AppDriver.clickText(list, "日式庭院两层");
        Activity detail = AppDriver.follow(designs);
        assertEquals("日式庭院两层", AppDriver.text(detail, R.id.title_name_tv));
        assertEquals("日式", AppDriver.text(detail, R.id.tv_is_master));
        assertEquals("重钢结构", AppDriver.text(detail, R.id.tv_exchange));
        // The other design of its style.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.design_details_view)).getAdapter().getItemCount());

        // Ordering the drawings: an unpaid order for the design's deposit, on the pay screen.
        AppDriver.click(detail, R.id.go_pay_tv);
        Activity pay = AppDriver.follow(detail);
        assertEquals(ModeOfPaymentActivity.class, pay.getClass());
        assertEquals("400.0", AppDriver.text(pay, R.id.money_tv));
        JsonObject order = server.store().get("orders", "modelCode", "DD004");
        assertEquals("449700210030", Store.str(order, "businessType"));
        assertEquals("449700120001", Store.str(order, "orderStatus"));
        assertEquals(400.0, order.get("payPrice").getAsDouble(), 0);

        // The designers, one's page, collected and taken back.
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_designer);
        Activity designers = AppDriver.follow(more);
        RecyclerView rows = designers.findViewById(R.id.eRv);
        assertEquals(2, rows.getAdapter().getItemCount());
        AppDriver.clickText(rows, "陈建筑");
        Activity designer = AppDriver.follow(designers);
        assertEquals(DesignerActivity.class, designer.getClass());
        assertEquals("陈建筑", AppDriver.text(designer, R.id.tv_designer_name));
        assertEquals("| 安徽", AppDriver.text(designer, R.id.tv_province));
        String page = AppDriver.texts(designer);
        assertTrue(page, page.contains("宏村老宅新生") && page.contains("青城山下川西院") && !page.contains("怀柔山居改造"));

        AppDriver.click(designer, R.id.iv_collection);
        assertNotNull(collected("D1002"));
        // Where the toast sends the user (我的 > 我的收藏 > 设计师): there while collected; taken
        // back on the page opened from there, gone on the return.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly3);
        Activity collections = AppDriver.follow(main);
        AppDriver.click(collections, R.id.tv_collect_designer);
        View tab = collections.findViewById(R.id.fl_collection);
        assertTrue(AppDriver.texts(tab).contains("陈建筑"));
        AppDriver.clickText(tab, "陈建筑");
        designer = AppDriver.follow(collections);
        AppDriver.click(designer, R.id.iv_collection);
        assertNull(collected("D1002"));
        AppDriver.back(collections, designer);
        assertEquals("", AppDriver.texts(tab));
    }

    /** On a phone a designer's call dialog shows 取消, which closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheDesignersCallDialogIsCancelled() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_designer);
        Activity designers = AppDriver.follow(more);
        AppDriver.clickText(designers.findViewById(R.id.eRv), "陈建筑");
        Activity designer = AppDriver.follow(designers);
        AppDriver.click(designer, R.id.rl_call);
        Dialog call = ShadowDialog.getLatestDialog();
        TextView cancel = call.findViewById(R.id.tv_cancel);
        assertEquals("取消", cancel.getText().toString());
        assertTrue(cancel.getWidth() > 0);
        AppDriver.click(cancel);
        assertFalse(call.isShowing());
    }

    /** On a phone each filter tab, 重置 and every tab's options show whole, the tabs' row scrolling to the last. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheDesignFiltersAndTheirOptionsShowWhole() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        int[] tabs = {R.id.money_option_tv, R.id.style_option_tv, R.id.area_option_tv, R.id.structure_option_tv,
                R.id.stylist_option_tv, R.id.mode_option_tv};
        int[] panels = {R.id.a_ly, R.id.b_ly, R.id.c_ly, R.id.d_ly, R.id.e_ly, R.id.f_ly};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.click(designs, tabs[i]);
            assertShownWhole(designs.findViewById(R.id.seach_tv));
            assertShownWhole(designs.findViewById(tabs[i]));
            ArrayList<View> options = new ArrayList<>();
            designs.findViewById(panels[i]).addTouchables(options);
            for (View option : options) {
                assertShownWhole(option);
            }
        }
    }

    /** On a phone, a style picked after a load-more shows its own designs alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStylePickedAfterLoadMoreShowsItsDesignsAlone() {
        for (int i = 1; i <= 7; i++) {
            JsonObject design = server.store().get("decoDesigns", "modelCode", "DD002");
            design.remove("modelCode");
            design.addProperty("modelName", "日式禅意平层" + i + "号");
            server.store().add("decoDesigns", "modelCode", "DD", design);
        }
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        RecyclerView list = designs.findViewById(R.id.decoration_design_recyclerView);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(11, list.getAdapter().getItemCount());
        AppDriver.click(designs, R.id.style_option_tv);
        AppDriver.click(designs, R.id.b_radiobtn_1000);
        list.scrollToPosition(0);
        AppDriver.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("山居新中式小院"));
    }

    /** Brought into view as a user scrolls to it, the text's word shows on one line inside the screen. */
    private static void assertShownWhole(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.idle();
        TextView text = (TextView) view;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int room = view.getWidth() - text.getCompoundPaddingLeft() - text.getCompoundPaddingRight();
        assertTrue(text.getText() + " at " + at[0] + ", " + view.getWidth() + " wide",
                at[0] >= 0 && at[0] + view.getWidth() <= view.getResources().getDisplayMetrics().widthPixels
                        && room >= text.getPaint().measureText(text.getText().toString()));
    }

    /** Without a user, a designer's page and ordering drawings send the user to log in first. */
    @Test
    public void aGuestLogsInBeforeADesignerOrAnOrder() {
        Activity main = AppDriver.launch();
        SPUitl.removeUser();

        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        AppDriver.clickText(designs.findViewById(R.id.decoration_design_recyclerView), "山居新中式小院");
        Activity detail = AppDriver.follow(designs);
        AppDriver.click(detail, R.id.go_pay_tv);
        assertEquals(LoginActivity.class.getName(), AppDriver.started(detail).getComponent().getClassName());

        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_designer);
        Activity designers = AppDriver.follow(more);
        AppDriver.clickText(designers.findViewById(R.id.eRv), "王设计");
        assertEquals(LoginActivity.class.getName(), AppDriver.started(designers).getComponent().getClassName());
        assertTrue(server.store().list("orders").stream().noneMatch(o -> "DD001".equals(Store.str(o, "modelCode"))));
    }

    /**
     * A customized house in a house's list of similar ones: a room booked for five years from the
     * start the screen proposes is an unpaid order of a month's share of the term's price, on the
     * pay screen; the booking's detail shows the term and its price. (That detail's only starter is
     * the orders fragment MyOrderActivity, which the unhosted MeFragment starts as an activity, so
     * it is opened here by the order's code.)
     */
    @Test
    public void booksACustomizedHouseForATerm() {
        Activity main = AppDriver.launch();
        Activity house = AppDriver.house(main, "怀柔山景小院");
        AppDriver.row(house, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(house);
        assertEquals(CustomizeActivity.class, customized.getClass());
        AppDriver.click(customized, R.id.radbtn_c);
        assertEquals("19166.67", AppDriver.text(customized, R.id.price1_tv));
        AppDriver.click(customized, R.id.btn_submit_house);
        Activity pay = AppDriver.follow(customized);
        assertEquals(ModeOfPaymentActivity.class, pay.getClass());
        JsonObject order = server.store().get("orders", "businessType", CUSTOMIZED);
        assertEquals("5year", Store.str(order, "checkDateStr"));
        assertEquals(1150000.0, order.get("totlePrice").getAsDouble(), 0);
        assertEquals(19166.67, order.get("payPrice").getAsDouble(), 0);
        assertEquals("449700120001", Store.str(order, "orderStatus"));

        Activity detail = AppDriver.open(new Intent(pay, CustomizeOrderDetailsActivity.class)
                .putExtra("orderCode", Store.str(order, "orderCode")));
        String shown = AppDriver.texts(detail);
        assertTrue(shown, shown.contains("待支付") && shown.contains("5年付115万元") && shown.contains("延庆民宿整院出售"));
        AppDriver.clickText(detail.findViewById(R.id.recycler), "怀柔山景小院"); // 猜你喜欢: the city's other houses
        assertNotNull(AppDriver.started(detail));
    }

    /** On a phone whose locale writes a decimal comma, a customized house booked still reaches the pay screen. */
    @Test
    public void booksACustomizedHouseUnderADecimalCommaLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity main = AppDriver.launch();
            Activity house = AppDriver.house(main, "怀柔山景小院");
            AppDriver.row(house, "延庆民宿整院出售").performClick();
            Activity customized = AppDriver.follow(house);
            AppDriver.click(customized, R.id.radbtn_c);
            AppDriver.click(customized, R.id.btn_submit_house);
            assertEquals(ModeOfPaymentActivity.class, AppDriver.follow(customized).getClass());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A room type tapped again after picking a term books the term the screen then shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRoomTypeTappedAfterATermBooksTheTermShown() {
        Activity main = AppDriver.launch();
        Activity house = AppDriver.house(main, "怀柔山景小院");
        AppDriver.row(house, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(house);
        AppDriver.click(customized, R.id.radbtn_b);
        AppDriver.clickText(customized.findViewById(R.id.style_rcl), "新中式");
        AppDriver.click(customized, R.id.btn_submit_house);
        JsonObject order = server.store().get("orders", "businessType", CUSTOMIZED);
        assertEquals("20year", Store.str(order, "checkDateStr"));
        assertEquals(AppDriver.text(customized, R.id.price1_tv), Store.str(order, "payPrice"));
    }

    private JsonObject collected(String designer) {
        return server.store().filter("collections", c -> designer.equals(Store.str(c, "designerId"))
                && "U0001".equals(Store.str(c, "userCode"))).stream().findFirst().orElse(null);
    }
}

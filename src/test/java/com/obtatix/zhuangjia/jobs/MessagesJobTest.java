package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 31-33 (messages, collect, feedback): the messages tab's to-dos and notices, read one by
 * one; the houses collected on their detail and looked at, in My collections and My records, one
 * removed again; the monthly-rent section's history; feedback from that section's Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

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

    /**
     * The to-dos and notices with their counts; each read from its row's dialog; all notices on
     * the notices screen (Me tab, 通知), ten at a time.
     */
    @Test
    public void readsToDosAndNoticesAndPagesThroughAllNotices() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        assertEquals("2", AppDriver.text(main, R.id.iv_tab_red));
        assertEquals("2", AppDriver.text(main, R.id.iv_tab_twored));
        RecyclerView todos = main.findViewById(R.id.backlog_ry);
        String shown = AppDriver.texts(todos);
        assertTrue(shown, shown.startsWith("签约提醒\n2024-06-20 10:00:00\n怀柔山景小院的租赁意向已确认，请签订租赁合同\n"));
        assertTrue(shown, shown.contains("原房东声明\n"));

        todos.getChildAt(0).findViewById(R.id.item_ly).performClick();
        read(ShadowDialog.getLatestDialog(), "签约提醒\n怀柔山景小院的租赁意向已确认，请签订租赁合同\n知道了\n");
        assertEquals(View.GONE, todos.getChildAt(0).findViewById(R.id.red_dot_img).getVisibility());
        assertEquals(View.VISIBLE, todos.getChildAt(1).findViewById(R.id.red_dot_img).getVisibility());

        AppDriver.click(main, R.id.system_rl);
        RecyclerView notices = main.findViewById(R.id.system_ry);
        assertEquals("房源审核通过\n2024-06-22 09:30:00\n您发布的怀柔山景小院已通过审核\n"
                + "系统通知\n2024-06-08 08:00:00\n端午假期看房请提前预约\n", AppDriver.texts(notices));
        notices.getChildAt(0).performClick();
        read(ShadowDialog.getLatestDialog(), "房源审核\n您发布的怀柔山景小院已通过审核\n知道了\n");
        assertEquals("1", AppDriver.text(main, R.id.iv_tab_twored));
        assertEquals(View.GONE, notices.getChildAt(0).findViewById(R.id.red_dot_img).getVisibility());
        assertEquals("449700420001", Store.str(server.store().get("informations", "uid", "I0005"), "isRead"));

        // Eleven more notices: the notices screen shows ten, then the rest as the list scrolls on.
        for (int i = 1; i <= 11; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("userCode", "U0001");
            notice.addProperty("type", "2");
            notice.addProperty("title", "看房提醒" + i);
            notice.addProperty("content", "预约" + i + "号看房");
            notice.addProperty("createDate", String.format("2024-05-%02d 08:00:00", i));
            server.store().add("informations", "uid", "N", notice);
        }
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "通知");
        Activity notify = AppDriver.follow(main);
        AppDriver.click(notify, R.id.rl_system_notify);
        Activity all = AppDriver.follow(notify);
        RecyclerView rows = all.findViewById(R.id.rv);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(rows).startsWith("房源审核\n"));
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(13, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertTrue(AppDriver.texts(rows).endsWith("看房提醒1\n2024-05-01 08:00:00\n预约1号看房\n"));
        assertEquals(2, server.received.stream().filter(q -> q.method.equals("queryMessages")).count());
    }

    /** Signed out from settings and in as another user through the messages tab: that user's notices. */
    @Test
    public void anotherUserSeesTheirOwnNotices() {
        JsonObject notice = new JsonObject();
        notice.addProperty("userCode", "U0002");
        notice.addProperty("type", "2");
        notice.addProperty("handleTitle", "看房提醒");
        notice.addProperty("handleContent", "明天上午看密云水库边农家院");
        notice.addProperty("handleDate", "2024-06-25 08:00:00");
        server.store().add("informations", "uid", "N", notice);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        AppDriver.click(main, R.id.system_rl);
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.rl_logout);
        AppDriver.back(main, settings);
        AppDriver.tab(main, "消息");
        Activity login = AppDriver.follow(main);
        AppDriver.click(login, R.id.rb_2);
        AppDriver.click(login, R.id.checkbox);
        AppDriver.type(login, R.id.et_phone, "13900139000");
        AppDriver.type(login, R.id.et_pwd, "abc12345");
        AppDriver.click(login, R.id.btn);
        AppDriver.back(main, login);
        AppDriver.tab(main, "消息");
        assertEquals("看房提醒\n2024-06-25 08:00:00\n明天上午看密云水库边农家院\n", AppDriver.texts(main.findViewById(R.id.system_ry)));
    }

    /**
     * Two houses collected on their detail show in My collections, the last first; one removed
     * there is gone the next time; My records shows both houses looked at, the last first, and the
     * monthly-rent section's history the rentals opened there.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void collectsTwoHousesRemovesOneAndSeesBothInTheRecords() {
        Activity main = AppDriver.launch();
        for (String house : new String[]{"怀柔山景小院", "密云水库边农家院"}) {
            AppDriver.click(AppDriver.house(main, house), R.id.btn_collection);
        }
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly3);
        Activity collected = AppDriver.follow(main);
        RecyclerView rows = collected.findViewById(R.id.rv);
        String shown = AppDriver.texts(rows);
        assertTrue(shown, shown.indexOf("密云水库边农家院") < shown.indexOf("怀柔山景小院") && shown.indexOf("密云水库边农家院") >= 0);

        rows.getChildAt(0).findViewById(R.id.rl_sc).performClick();
        AppDriver.idle();
        assertEquals("取消收藏成功", AppDriver.toast());
        AppDriver.click(main, R.id.ly3);
        shown = AppDriver.texts(AppDriver.follow(main).findViewById(R.id.rv));
        assertTrue(shown, shown.contains("怀柔山景小院") && !shown.contains("密云水库边农家院"));

        AppDriver.click(main, R.id.ly4);
        Activity records = AppDriver.follow(main);
        shown = AppDriver.texts(records.findViewById(R.id.rv));
        assertTrue(shown, shown.indexOf("密云水库边农家院") < shown.indexOf("怀柔山景小院") && shown.indexOf("密云水库边农家院") >= 0);
        // A record's 收藏 follows its own house: collects the one taken back, takes back the one collected.
        AppDriver.click(AppDriver.row(records, "密云水库边农家院").findViewById(R.id.rl_sc));
        AppDriver.click(AppDriver.row(records, "怀柔山景小院").findViewById(R.id.rl_sc));
        assertEquals(1, server.store().filter("collections", c -> "A1002".equals(Store.str(c, "sourceCode"))).size());
        assertTrue(server.store().filter("collections", c -> "A1001".equals(Store.str(c, "sourceCode"))).isEmpty());
        // Taken back on its detail opened from My collections, a house is gone from the list on return.
        AppDriver.click(main, R.id.ly3);
        collected = AppDriver.follow(main);
        AppDriver.click(AppDriver.row(collected, "密云水库边农家院"));
        Activity detail = AppDriver.follow(collected);
        AppDriver.click(detail, R.id.btn_collection);
        AppDriver.back(collected, detail);
        assertFalse(AppDriver.texts(collected.findViewById(R.id.rv)).contains("密云水库边农家院"));

        // The monthly-rent section's own history (its Me tab): the two rentals opened there, the last first.
        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        RecyclerView rentals = monthly.findViewById(R.id.lengthways_rv);
        for (int i = 0; i < 2; i++) {
            rentals.getChildAt(i).findViewById(R.id.to_go_ly).performClick();
            AppDriver.back(monthly, AppDriver.follow(monthly));
        }
        AppDriver.tab(monthly, "我的");
        ((View) monthly.findViewById(R.id.rl_5).getParent()).findViewById(R.id.rl_1).performClick();
        shown = AppDriver.texts(AppDriver.follow(monthly).findViewById(R.id.browsing_history_recycleview));
        assertTrue(shown, shown.contains("整院 · 55m² · 1间卧室\n湖景\n2200\n雁栖湖畔公寓一居\n")
                && shown.indexOf("雁栖湖畔公寓一居") < shown.indexOf("整院 · 160m² · 2间卧室\n近长城\n带菜园\n2800\n怀柔栗花沟农家小院\n"));
    }

    /** On a phone, 看房记录 left after a load-more for 浏览记录 and come back to: its first page again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewingRecordsComeBackToAfterLoadMoreShowTheirFirstPage() {
        String[] houses = {"A1001", "A1002", "A1003", "A1004", "A1005", "A1006", "A1009"};
        for (int i = 0; i < houses.length; i++) {
            JsonObject booked = new JsonObject();
            booked.addProperty("userCode", "U0001");
            booked.addProperty("sourceCode", houses[i]);
            booked.addProperty("createDate", "2024-06-1" + i + " 10:00:00");
            server.store().add("appointments", "orderCode", "Y", booked);
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly4);
        Activity records = AppDriver.follow(main);
        AppDriver.click(records, R.id.rl_see_history);
        RecyclerView rows = records.findViewById(R.id.rv);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(houses.length, rows.getAdapter().getItemCount());
        AppDriver.click(records, R.id.rl_browse);
        AppDriver.click(records, R.id.rl_see_history);
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    /**
     * The monthly-rent section's 收藏: a rental collected on its detail and its landlord on the
     * landlord's page show there, the landlord with their rentals; the rental taken back there is gone.
     */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void collectsAMonthlyRentalAndItsLandlord() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        ((RecyclerView) monthly.findViewById(R.id.lengthways_rv)).getChildAt(0).findViewById(R.id.to_go_ly).performClick();
        AppDriver.idle();
        Activity detail = AppDriver.follow(monthly);
        AppDriver.click(detail, R.id.btn_collection);
        AppDriver.click(detail, R.id.landlord_go);
        AppDriver.click(AppDriver.follow(detail), R.id.img_col);
        AppDriver.tab(monthly, "收藏");
        String shown = AppDriver.texts(monthly);
        assertTrue(shown, shown.contains("整院 · 160m² · 2间卧室\n近长城\n带菜园\n2800\n怀柔栗花沟农家小院\n")
                && shown.contains("李新客") && shown.contains("1/3"));

        AppDriver.row(monthly, "怀柔栗花沟农家小院").findViewById(R.id.rl_sc).performClick();
        AppDriver.idle();
        assertTrue(server.store().filter("collections", c -> "M3001".equals(Store.str(c, "sourceCode"))).isEmpty());
        assertEquals("U0002", Store.str(server.store().get("collections", "collectionType", "landlord"), "relateCode"));
    }

    /** The monthly-rent section's 收藏 with two rentals: each 收藏 tapped takes back its own rental, the second too. */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void twoCollectedRentalsAreEachTakenBackByTheirOwnCollectIcon() {
        for (String rental : new String[]{"M3001", "M3002"}) {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", "U0001");
            c.addProperty("relateCode", rental);
            c.addProperty("collectionType", "source");
            c.addProperty("sourceCode", rental);
            server.store().add("collections", "uid", "C", c);
        }
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "收藏");
        AppDriver.click(AppDriver.row(monthly, "怀柔栗花沟农家小院").findViewById(R.id.rl_sc));
        AppDriver.click(AppDriver.row(monthly, "雁栖湖畔公寓一居").findViewById(R.id.rl_sc));
        assertTrue(server.store().filter("collections", c -> "source".equals(Store.str(c, "collectionType"))).isEmpty());
    }

    /**
     * On the yard landlord's page, the first rental's 收藏 collects that rental, not the last row's,
     * and a second tap takes it back.
     */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void aRentalCollectedOnItsLandlordsPageIsTheOneTapped() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity detail = AppDriver.house(AppDriver.follow(main), "怀柔栗花沟农家小院");
        AppDriver.click(detail, R.id.landlord_go);
        Activity landlord = AppDriver.follow(detail);
        AppDriver.click(AppDriver.row(landlord, "怀柔栗花沟农家小院").findViewById(R.id.rl_sc));
        String collected = "";
        for (JsonObject c : server.store().filter("collections", c -> "source".equals(Store.str(c, "collectionType")))) {
            collected += Store.str(c, "sourceCode") + " ";
        }
        assertEquals("M3001 ", collected);
        AppDriver.click(AppDriver.row(landlord, "怀柔栗花沟农家小院").findViewById(R.id.rl_sc));
        assertTrue(server.store().filter("collections", c -> "M3001".equals(Store.str(c, "sourceCode"))).isEmpty());
    }

    /** On a phone, the monthly-rent section's 收藏 tabs, 房源 and 房东, lie in one row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMonthlyCollectionTabsLieInOneRow() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "收藏");
        assertEquals("[房源, 房东]", AppDriver.line(monthly.getWindow().getDecorView(), "房源").toString());
    }

    /** Feedback from the monthly-rent section's Me tab: empty and short texts are refused, then sent. */
    @Test
    public void sendsFeedbackOnceItIsLongEnough() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "我的");
        AppDriver.click(monthly, R.id.rl_5);
        Activity feedback = AppDriver.follow(monthly);
        assertEquals("13800138000", AppDriver.text(feedback, R.id.phone_tv));
        AppDriver.click(feedback, R.id.submit_tv);
        assertEquals("反馈内容不能为空", AppDriver.toast());
        AppDriver.type(feedback, R.id.et, "地图找房时希望能按学校筛选");
        AppDriver.click(feedback, R.id.submit_tv);
        assertEquals("内容至少20个字", AppDriver.toast());
        assertTrue(server.store().list("feedbacks").isEmpty());

        String text = "地图找房时希望能按学校和医院的距离筛选，谢谢";
        AppDriver.type(feedback, R.id.et, text);
        AppDriver.click(feedback, R.id.submit_tv);
        assertEquals("反馈成功！", AppDriver.toast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = server.store().list("feedbacks").get(0);
        assertEquals(text, Store.str(sent, "content"));
        assertEquals("13800138000", Store.str(sent, "phone"));
    }

    /** Reads a message's dialog and confirms it. */
    private static void read(Dialog dialog, String texts) {
        assertEquals(texts, AppDriver.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
    }
}

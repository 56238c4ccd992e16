package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.YardEnjoyActivity;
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

/**
 * Jobs 34, 35 and 36 (qa, knowledge, events): asking a question and reading the answers of
 * others, searching the questions; reading a knowledge article, liking and commenting on it; the
 * yard appreciations of a house's detail; a farm event signed up for and left unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobTest {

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

    /** The yard appreciations' own list (院落欣赏): both of the platform's yards, then the one of the 田园 style. */
    @Test
    public void theYardListShowsTheYardsOfAStyle() {
        Activity yards = AppDriver.open(YardEnjoyActivity.class);
        RecyclerView list = yards.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        AppDriver.click(yards, R.id.tv_style3);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A screen large enough to lay out whole lists. */
    @Config(qualifiers = "w1000dp-h3000dp")
    @Test
    public void asksReadsArticlesAndYardsAndSignsUpForAnEvent() {
        Activity main = AppDriver.launch();

        // Q&A from the home's more services: the most answered questions first.
        AppDriver.click(main, R.id.ll_more_service);
        Activity services = AppDriver.follow(main);
        AppDriver.click(services, R.id.ll_interlocution);
        Activity qa = AppDriver.follow(services);
        assertInOrder(AppDriver.texts(page(qa, 0)), "农家院租下来能自己改造装修吗？", "长租农村小院一般签几年合同？");

        // Too short a question: the form's own message; then a question of the user's own, which
        // the user's questions list shows, alone.
        AppDriver.click(qa, R.id.bt_fast_ask);
        Activity ask = AppDriver.follow(qa);
        AppDriver.type(ask, R.id.et_question, "能打井");
        AppDriver.click(ask, R.id.btn_submit);
        assertEquals("内容不能少5个字", AppDriver.toast());
        AppDriver.type(ask, R.id.et_question, "院子里能自己打井吗？");
        AppDriver.click(ask, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        assertTrue(ask.isFinishing());
        String mine = AppDriver.texts(page(qa, 2));
        assertTrue(mine, mine.startsWith("院子里能自己打井吗？\n解答中...\n") && !mine.contains("农家院"));

        // A question's answers.
        AppDriver.clickText(page(qa, 0), "农家院租下来能自己改造装修吗？");
        String answers = AppDriver.texts(AppDriver.follow(qa));
        assertTrue(answers, answers.contains("农家院租下来能自己改造装修吗？\n提问人李新客\n"));
        assertTrue(answers.contains("回答人王经纪\n小改动可以，动结构要先和房东签协议\n2024-06-01 12:00:00\n回答人张庄主\n先看合同里的装修条款\n"));

        // A question's label: the questions that carry it.
        AppDriver.clickText(page(qa, 0), "可停车");
        String labelled = AppDriver.texts(AppDriver.follow(qa));
        assertTrue(labelled, labelled.contains("农家院租下来能自己改造装修吗？") && !labelled.contains("长租农村小院"));

        // A designer's work from the designer's page: the work, its designer, the houses recommended.
        AppDriver.click(services, R.id.ll_designer);
        Activity designers = AppDriver.follow(services);
        AppDriver.clickText(designers.findViewById(R.id.eRv), "王设计");
        Activity designer = AppDriver.follow(designers);
        ((AdapterView<?>) designer.findViewById(R.id.rv_works)).performItemClick(null, 1, 1);
        String work = AppDriver.texts(AppDriver.follow(designer));
        assertTrue(work, work.contains("王设计\n") && work.contains("密云石头院\n") && work.contains("怀柔山景小院"));

        // Searching the questions.
        AppDriver.click(qa, R.id.et_search);
        Activity search = AppDriver.follow(qa);
        AppDriver.submit(search, R.id.et_search, "合同");
        String found = AppDriver.texts(search);
        assertTrue(found, found.startsWith("长租农村小院一般签几年合同？\n五到二十年都有") && !found.contains("农家院租下来"));

        // Knowledge articles by category; one read (one more view), liked and commented on.
        AppDriver.click(main, R.id.ll_knowledge);
        Activity news = AppDriver.follow(main);
        String latest = AppDriver.texts(page(news, 0));
        assertInOrder(latest, "庄家上线看房预约", "租农家院前要看的五件事\n2024.05.20\n发布人:庄家小编\n浏览:120\n");
        assertFalse(latest.contains("宅基地使用权流转政策解读"));
        assertTrue(AppDriver.texts(page(news, 2)).contains("宅基地使用权流转政策解读"));
        AppDriver.clickText(page(news, 0), "租农家院前要看的五件事");
        Activity article = AppDriver.follow(news);
        String read = AppDriver.texts(article);
        assertTrue(read, read.contains("租农家院前要看的五件事\n发布人:庄家小编\n") && read.contains("浏览量:121\n"));
        String named = AppDriver.texts(article.findViewById(R.id.rv_other_house)); // the houses it names
        assertTrue(named, named.startsWith("怀柔山景小院\n"));
        AppDriver.click(article, R.id.rl_zan);
        assertEquals(1, server.store().filter("newsLikes", l -> "N0001".equals(Store.str(l, "sourceCode"))
                && "U0001".equals(Store.str(l, "userCode"))).size());
        AppDriver.click(article, R.id.rl_write_comment);
        Activity comments = AppDriver.follow(article);
        assertTrue(AppDriver.texts(comments).contains("用户评论(0)"));
        AppDriver.click(comments, R.id.tv_write_comment);
        Dialog write = ShadowDialog.getLatestDialog();
        ((TextView) write.findViewById(R.id.et_release_comment)).setText("第三条最要紧");
        write.findViewById(R.id.tv_release_comment).performClick();
        AppDriver.idle();
        String said = AppDriver.texts(comments);
        assertTrue(said, said.contains("用户评论(1)\n张庄主\n评论时间") && said.contains("\n第三条最要紧\n"));

        // Yard appreciations from a house's detail, by style, one kept without pictures; one of them with its house.
        JsonObject bare = server.store().get("buildings", "code", "B0002");
        bare.remove("code");
        bare.addProperty("name", "没有图片的院落");
        bare.addProperty("mainPic", "");
        bare.addProperty("updateDate", "2024-06-10 10:00:00");
        server.store().add("buildings", "code", "B", bare);
        AppDriver.click(main, R.id.et_input);
        Activity houses = AppDriver.follow(main);
        AppDriver.submit(houses, R.id.et_search, "密云水库");
        AppDriver.clickText(houses.getWindow().getDecorView(), "密云水库边农家院");
        Activity house = AppDriver.follow(houses);
        AppDriver.click(house, R.id.tv_more_yard);
        Activity yards = AppDriver.follow(house);
        assertInOrder(AppDriver.texts(page(yards, 0)), "没有图片的院落", "水库边的田园院落", "京郊小院的四季");
        String pastoral = AppDriver.texts(page(yards, 2));
        assertTrue(pastoral, pastoral.contains("水库边的田园院落") && !pastoral.contains("京郊小院的四季"));
        AppDriver.clickText(page(yards, 0), "京郊小院的四季");
        String yard = AppDriver.texts(AppDriver.follow(yards));
        assertTrue(yard, yard.contains("京郊小院的四季\n怀柔山景小院\n"));

        // Farm events: a past one refuses a sign-up with the code's own message; the open one is
        // signed up for by two, paid by WeChat, whose stand-in leaves the order unpaid.
        AppDriver.click(main, R.id.ll_action);
        Activity events = AppDriver.follow(main);
        assertInOrder(AppDriver.texts(events), "怀柔板栗采摘节\n¥60.0元\n", "报名中\n密云端午农事体验\n¥30.0元\n", "已过期\n");
        AppDriver.clickText(events.getWindow().getDecorView(), "密云端午农事体验");
        Activity past = AppDriver.follow(events);
        AppDriver.click(past, R.id.btn_destine);
        AppDriver.click(AppDriver.follow(past), R.id.btn_confirm_order);
        assertEquals("活动已过期", AppDriver.toast());
        AppDriver.clickText(events.getWindow().getDecorView(), "怀柔板栗采摘节");
        Activity event = AppDriver.follow(events);
        AppDriver.click(event, R.id.btn_destine);
        Activity signUp = AppDriver.follow(event);
        AppDriver.click(signUp, R.id.rl_add);
        AppDriver.type(signUp, R.id.et_user_name, "张小庄");
        assertEquals("¥120.00", AppDriver.text(signUp, R.id.tv_order_payable_price));
        AppDriver.click(signUp, R.id.btn_confirm_order);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        AppDriver.follow(signUp);
        assertEquals("支付已取消", AppDriver.toast());
        JsonObject order = server.store().get("orders", "sourceCode", "E0001");
        assertEquals("E0001 2 120.0 张小庄 449700120001", Store.str(order, "sourceCode") + " " + Store.str(order, "num") + " "
                + Store.str(order, "payPrice") + " " + Store.str(order, "checkUserName") + " " + Store.str(order, "orderStatus"));
    }

    /** On a phone, an article's 评论 shows its word within the screen and opens the comments. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArticlesCommentShowsItsWordOnAPhone() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_knowledge);
        Activity news = AppDriver.follow(main);
        AppDriver.clickText(page(news, 0), "租农家院前要看的五件事");
        Activity article = AppDriver.follow(news);
        TextView comment = article.findViewById(R.id.tv_write_comment);
        int[] at = new int[2];
        comment.getLocationInWindow(at);
        View screen = article.getWindow().getDecorView();
        assertEquals("评论", comment.getText().toString());
        assertTrue(at[0] + "," + at[1] + " " + comment.getWidth() + "x" + comment.getHeight(), comment.getWidth() > 0
                && at[0] + comment.getWidth() <= screen.getWidth() && at[1] + comment.getHeight() <= screen.getHeight());
        AppDriver.clickText(screen, "评论");
        assertTrue(AppDriver.texts(AppDriver.follow(article)).contains("用户评论(0)"));
    }

    /** On a phone, the Q&A tab tapped is the one whose word turns green. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQaTabTappedTurnsItsWordGreenOnAPhone() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity services = AppDriver.follow(main);
        AppDriver.click(services, R.id.ll_interlocution);
        View screen = AppDriver.follow(services).getWindow().getDecorView();
        AppDriver.clickText(screen, "热门");
        assertEquals(0xFF4CC32C, word(screen, "热门").getCurrentTextColor());
        assertEquals(0xFF333333, word(screen, "推荐").getCurrentTextColor());
    }

    /** Signed out, 庄家头条 asks to log in first. */
    @Test
    public void aGuestLogsInBeforeTheNews() {
        Activity main = AppDriver.launch();
        SPUitl.removeUser();
        AppDriver.click(main, R.id.ll_knowledge);
        assertEquals(LoginActivity.class.getName(), AppDriver.started(main).getComponent().getClassName());
    }

    private static void assertInOrder(String shown, String... parts) {
        int at = 0;
        for (String part : parts) {
            int next = shown.indexOf(part, at);
            assertTrue(part + " in order in\n" + shown, next >= 0);
            at = next + part.length();
        }
    }

    /** The one text on the screen that shows the word. */
    private static TextView word(View screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !word.equals(((TextView) v).getText().toString()));
        assertEquals(word, 1, found.size());
        return (TextView) found.get(0);
    }

    /** The view of the screen's pager page at the index (its fragments in the order added). */
    private static View page(Activity screen, int index) {
        int i = 0;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && i++ == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** On a phone, the farm events scrolled to their end: an event listed without labels shows no other event's. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneAnEventWithoutLabelsShowsNoneAtTheListsEnd() {
        for (int i = 1; i <= 8; i++) {
            JsonObject event = server.store().get("events", "sourceCode", "E0002").deepCopy();
            event.remove("sourceCode");
            event.addProperty("sourceName", "石城采摘" + i + "日");
            event.addProperty("lables", i < 8 ? "亲子|采摘" : "");
            event.addProperty("startTime", "2023-05-1" + (9 - i) + " 09:00:00");
            server.store().add("events", "sourceCode", "E", event);
        }
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_action);
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(main), "石城采摘8日"));
    }
}

package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.AddCheckInPersonActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.OrderFillInActivity;
import com.obtatix.zhuangjia.widget.WheelView;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 12 (monthly): the monthly-rent section, from the home tab's 按月直租 entry: the city's
 * rentals, a country yard's detail, a stay of some months, occupants added and picked, the order
 * the stand-in prices and keeps, and its payment (WeChat's stand-in answers cancelled: the app's
 * unpaid path). The screen is tall so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MonthlyJobTest {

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
    public void booksACountryYardForThreeMonthsWithTwoOccupants() {
        // From the launcher: skip the splash, pick a role, the home tab's monthly-rent entry.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        assertEquals(MonthlyRentActivity.class, monthly.getClass());
        String rentals = AppDriver.texts(monthly);
        assertTrue(rentals, rentals.contains("怀柔栗花沟农家小院") && rentals.contains("雁栖湖畔公寓一居"));
        assertFalse(rentals, rentals.contains("龙井村茶园小院"));
        // The feed's ranking tile: every city's rentals, the best rated first.
        RecyclerView feed = monthly.findViewById(R.id.lengthways_rv);
        int tile = feed.getAdapter().getItemCount() - 1;
        feed.scrollToPosition(tile);
        AppDriver.wait(Duration.ofMillis(20));
        feed.findViewHolderForAdapterPosition(tile).itemView.performClick();
        Activity ranking = AppDriver.follow(monthly);
        String ranked = AppDriver.texts(ranking);
        assertTrue(ranked, ranked.indexOf("龙井村茶园小院") >= 0 && ranked.indexOf("龙井村茶园小院") < ranked.indexOf("怀柔栗花沟农家小院")
                && ranked.indexOf("怀柔栗花沟农家小院") < ranked.indexOf("雁栖湖畔公寓一居"));
        AppDriver.back(monthly, ranking);
        AppDriver.click(monthly, R.id.apartments_rl);
        Activity flatList = AppDriver.follow(monthly);
        String flats = AppDriver.texts(flatList);
        assertTrue(flats, flats.contains("雁栖湖畔公寓一居") && !flats.contains("怀柔栗花沟农家小院"));
        // The flat nobody has reviewed: its reviews page reads zeros.
        AppDriver.row(flatList, "雁栖湖畔公寓一居").findViewById(R.id.to_go_ly).performClick();
        Activity flat = AppDriver.follow(flatList);
        AppDriver.click(flat, R.id.strip_number);
        Activity none = AppDriver.follow(flat);
        assertEquals("0.0 0.0 0条评论", AppDriver.text(none, R.id.comprehensive_tv) + " " + AppDriver.text(none, R.id.position_tv)
                + " " + AppDriver.text(none, R.id.number_tv));

        // The yard's detail; a stay of three months from today picked on the date screen.
        ((RecyclerView) monthly.findViewById(R.id.lengthways_rv)).getChildAt(0).findViewById(R.id.to_go_ly).performClick();
        Activity detail = AppDriver.follow(monthly);
        assertEquals(CountrySourceDetailActivity.class, detail.getClass());
        assertEquals("2800元/月", AppDriver.text(detail, R.id.price_tv));
        // No destination set yet: the commute times are hidden with their block.
        assertFalse(AppDriver.texts(detail).contains("暂无公交信息"));
        AppDriver.click(detail, R.id.strip_number);
        Activity reviews = AppDriver.follow(detail);
        String scores = "";
        for (int id : new int[]{R.id.comprehensive_tv, R.id.position_tv, R.id.serve_tv, R.id.facility_tv, R.id.sanitation_tv, R.id.number_tv}) {
            scores += AppDriver.text(reviews, id) + " ";
        }
        assertEquals("4.8 4.8 5.0 4.5 4.7 1条评论 ", scores);
        assertTrue(AppDriver.texts(reviews).contains("院子里能种菜，孩子很喜欢"));
        AppDriver.click(detail, R.id.time_ly);
        Activity dates = AppDriver.follow(detail);
        AppDriver.find(dates.getWindow().getDecorView(), WheelView.class).setCurrentItem(2);
        AppDriver.clickText(dates.getWindow().getDecorView(), "确定");
        AppDriver.back(detail, dates);
        assertEquals("共3月", AppDriver.text(detail, R.id.number_month));

        // The order form: the rent of three months and the deposit; submitting with no occupant.
        AppDriver.click(detail, R.id.btn_submit_house);
        Activity order = AppDriver.follow(detail);
        LocalDate start = LocalDate.now();
        LocalDate end = start.plusMonths(3);
        assertEquals(start + "-" + end, AppDriver.text(order, R.id.time_tv));
        assertEquals("11200", AppDriver.text(order, R.id.price_tv));
        assertEquals("含2800.0元押金", AppDriver.text(order, R.id.deposit_tv));
        AppDriver.click(order, R.id.btn_see_house);
        assertEquals("请添加入住人信息", AppDriver.toast());
        assertNull(AppDriver.started(order));

        // Two occupants added from the picker, then both picked.
        addOccupant(order, "王小明", "110101199003071234", "13700001111");
        addOccupant(order, "李小红", "110101199205082345", "13700002222");
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView people = picker.findViewById(R.id.list_addlinkman);
        assertEquals(2, people.getAdapter().getItemCount());
        people.getChildAt(0).findViewById(R.id.cele_rl).performClick();
        people.getChildAt(1).findViewById(R.id.cele_rl).performClick();
        picker.findViewById(R.id.tv_add).performClick();
        AppDriver.idle();
        String form = AppDriver.texts(order);
        assertTrue(form, form.contains("王小明") && form.contains("李小红"));

        // Submitted with another phone typed in: the stand-in keeps the order at its own price
        // and with that phone; the pay screen shows it.
        AppDriver.type(order, R.id.phone_et, "13700003333");
        AppDriver.click(order, R.id.btn_see_house);
        Activity pay = AppDriver.follow(order);
        assertEquals("11200.0", AppDriver.text(pay, R.id.money_tv));
        List<JsonObject> kept = server.store().filter("orders", o -> "M3001".equals(Store.str(o, "sourceCode")));
        assertEquals(1, kept.size());
        assertEquals(start.toString(), Store.str(kept.get(0), "startDate"));
        assertEquals(end.toString(), Store.str(kept.get(0), "endDate"));
        assertEquals(11200.0, kept.get(0).get("payPrice").getAsDouble(), 0);
        assertEquals("13700003333", Store.str(kept.get(0), "phone"));
        JsonArray occupants = kept.get(0).getAsJsonArray("orderOccupantsList");
        assertEquals(2, occupants.size());
        assertEquals("李小红", Store.str(occupants.get(1).getAsJsonObject(), "userName"));

        // WeChat pay: the stand-in answers cancelled; the app says so and the order stays unpaid.
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity wechat = AppDriver.follow(pay);
        assertEquals(WXPayEntryActivity.class, wechat.getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700180001", Store.str(server.store().get("orders", "sourceCode", "M3001"), "orderStatus"));

        // Alipay: the stand-in signs the order for the Alipay app; the order stays unpaid.
        AppDriver.click(pay, R.id.alipay_ly);
        AppDriver.click(pay, R.id.pay_submit_tv);
        String code = Store.str(kept.get(0), "orderCode");
        assertEquals(1, server.store().filter("payments", p -> code.equals(Store.str(p, "orderCode"))
                && "449700200033".equals(Store.str(p, "payType"))).size());
        assertEquals("449700180001", Store.str(server.store().get("orders", "sourceCode", "M3001"), "orderStatus"));

        // Later, from the section's 我的 › 查看订单: the unpaid row's 去支付 opens the pay screen at its price
        // and pays again by WeChat.
        AppDriver.tab(monthly, "我的");
        AppDriver.click(monthly, R.id.see_order);
        Activity orders = AppDriver.follow(monthly);
        AppDriver.row(orders, start + "至" + end).findViewById(R.id.go_pay_tv).performClick();
        Activity payAgain = AppDriver.follow(orders);
        assertEquals("11200.0", AppDriver.text(payAgain, R.id.money_tv));
        AppDriver.click(payAgain, R.id.pay_submit_tv);
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(payAgain).getClass());
        assertEquals(3, server.store().filter("payments", p -> code.equals(Store.str(p, "orderCode"))).size());
    }

    /** On a phone, a yard reviewed twice more: its page's header reads each score's mean to one decimal. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aYardsPageReadsItsMeanScoresToOneDecimal() {
        for (String date : new String[]{"2024-07-01 10:00:00", "2024-07-02 10:00:00"}) {
            JsonObject review = server.store().get("monthlyEvaluates", "uid", "ME01");
            review.remove("uid");
            for (String aspect : new String[]{"location", "environment", "corollary", "sanitary"}) {
                review.addProperty(aspect, 4.0);
            }
            review.addProperty("createDate", date);
            server.store().add("monthlyEvaluates", "uid", "E", review);
        }
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity yard = AppDriver.house(AppDriver.follow(main), "怀柔栗花沟农家小院");
        String header = AppDriver.texts(yard.findViewById(R.id.evaluate_ly));
        assertTrue(header, header.startsWith("3条真实评价\n4.3\n4.3\n4.3\n4.2\n4.2\n"));
    }

    /**
     * On a phone, the feed's ranking of thirteen rentals scrolled to its end, the first time offline: each listed once
     * once back online.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRankingScrolledToItsEndListsEachRentalOnce() throws Exception {
        yards(10);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        RecyclerView feed = monthly.findViewById(R.id.lengthways_rv);
        int tile = feed.getAdapter().getItemCount() - 1;
        feed.scrollToPosition(tile);
        AppDriver.wait(Duration.ofMillis(20));
        feed.findViewHolderForAdapterPosition(tile).itemView.performClick();
        RecyclerView ranked = AppDriver.follow(monthly).findViewById(R.id.rankings_recyclerview);
        server.stop();
        ranked.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        yards(10);
        ranked.scrollBy(0, -100);
        ranked.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(13, ranked.getAdapter().getItemCount());
    }

    /** More copies of 怀柔栗花沟农家小院, each named apart. */
    private void yards(int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject yard = server.store().get("monthlySources", "sourceCode", "M3001");
            yard.remove("sourceCode");
            yard.addProperty("sourceName", "栗花沟小院" + i + "号");
            server.store().add("monthlySources", "sourceCode", "M", yard);
        }
    }

    /** Offline, the section's 收藏 tab (its collected houses and landlords) opened: it does not crash. */
    @Test
    public void offlineTheCollectTabDoesNotCrash() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        server.stop();
        AppDriver.tab(monthly, "收藏");
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
    }

    /** On a phone, a keyword tab of the section's home (湖景, a key of the platform's) is tapped on its word: the rentals it names show. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aKeywordTabTappedOnItsWordShowsItsRentals() {
        Activity main = AppDriver.launch();
        JsonObject key = new JsonObject();
        key.addProperty("solrKey", "湖景");
        key.addProperty("solrCode", "湖景");
        key.addProperty("sort", 4);
        server.store().add("hotSearch", "uid", "HS", key);
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.clickText(monthly.findViewById(R.id.crosswise_recyclev), "湖景");
        String rentals = AppDriver.texts(monthly.findViewById(R.id.lengthways_rv));
        assertTrue(rentals, rentals.contains("雁栖湖畔公寓一居") && !rentals.contains("怀柔栗花沟农家小院"));
    }

    /** On a phone, the section's keyword tabs lie side by side; one tapped where it shows lists the rentals it names. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeywordTabsShowSideBySideAndATappedOneListsItsRentals() {
        JsonObject key = new JsonObject();
        key.addProperty("solrKey", "菜园");
        key.addProperty("solrCode", "菜园");
        key.addProperty("sort", 4);
        server.store().add("hotSearch", "uid", "HS", key);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        RecyclerView tabs = monthly.findViewById(R.id.crosswise_recyclev);
        assertEquals("[精选方案, 三合院, 徽派, 菜园]", AppDriver.tiles(tabs).toString());
        AppDriver.clickText(tabs, "菜园");
        String rentals = AppDriver.texts(monthly.findViewById(R.id.lengthways_rv));
        assertTrue(rentals, rentals.contains("怀柔栗花沟农家小院") && !rentals.contains("雁栖湖畔公寓一居"));
        // The yard's features lie side by side on its page too.
        Activity yard = AppDriver.house(monthly, "怀柔栗花沟农家小院");
        assertEquals("[近长城, 带菜园]", AppDriver.tiles(yard.findViewById(R.id.features_list)).toString());
    }

    /** Three guests picked in the section's count dialog: the feed then lists only the rentals that lodge three. */
    @Test
    public void theGuestsPickedNarrowTheFeedToRentalsThatLodgeThem() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.click(monthly, R.id.houser_number);
        Dialog counts = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            AppDriver.click(counts.findViewById(R.id.plus_tv));
        }
        AppDriver.click(counts.findViewById(R.id.affirm_tv));
        AppDriver.clickText(monthly.findViewById(R.id.crosswise_recyclev), "精选方案");
        String rentals = AppDriver.texts(monthly.findViewById(R.id.lengthways_rv));
        assertTrue(rentals, rentals.contains("怀柔栗花沟农家小院") && !rentals.contains("雁栖湖畔公寓一居"));
    }

    @Test
    public void anOccupantEditedFromCommonInformationKeepsItsBirthDate() {
        JsonObject occupant = new JsonObject();
        occupant.addProperty("userCode", "U0001");
        occupant.addProperty("userName", "李小红");
        occupant.addProperty("idCardNumber", "110101199205061228");
        occupant.addProperty("phone", "13700137000");
        occupant.addProperty("sex", "449700160002");
        occupant.addProperty("birthdate", "1992-5-6日");
        server.store().add("occupants", "uid", "C", occupant);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "我的");
        AppDriver.click(monthly, R.id.rl_2);
        Activity common = AppDriver.follow(monthly);
        AppDriver.row(common, "李小红").performClick();
        Activity person = AppDriver.follow(common);
        assertEquals("1992-5-6日", AppDriver.text(person, R.id.select_birth_tv));
        AppDriver.type(person, R.id.et_phone, "13700137001");
        AppDriver.click(person, R.id.save_tv);
        JsonObject saved = server.store().get("occupants", "idCardNumber", "110101199205061228");
        assertEquals("13700137001 1992-5-6日", Store.str(saved, "phone") + " " + Store.str(saved, "birthdate"));
    }

    @Test
    public void refusesAnOccupantWithoutNameIdOrPhoneAndAStayAlreadyBooked() {
        // Each missing field of a new occupant is named, first missing first; nothing is sent.
        Activity add = AppDriver.open(AddCheckInPersonActivity.class);
        AppDriver.click(add, R.id.save_tv);
        assertEquals("姓名不能为空", AppDriver.toast());
        AppDriver.type(add, R.id.et_name, "王小明");
        AppDriver.click(add, R.id.save_tv);
        assertEquals("身份证不能为空", AppDriver.toast());
        AppDriver.type(add, R.id.et_identity_card, "110101199003071234");
        AppDriver.click(add, R.id.save_tv);
        assertEquals("手机不能为空", AppDriver.toast());
        assertFalse(add.isFinishing());
        assertTrue(server.received.stream().noneMatch(r -> "saveNUserOccupants".equals(r.method)));

        // Someone else holds the yard for the first month of the stay: the order is refused with
        // the server's word and no pay screen opens.
        LocalDate start = LocalDate.now().plusDays(10);
        JsonObject taken = new JsonObject();
        taken.addProperty("businessType", "449700210001");
        taken.addProperty("sourceCode", "M3001");
        taken.addProperty("userCode", "U0002");
        taken.addProperty("startDate", start.minusDays(5).toString());
        taken.addProperty("endDate", start.plusMonths(1).toString());
        taken.addProperty("orderStatus", "449700180001");
        server.store().add("orders", "orderCode", "O", taken);
        JsonObject occupant = new JsonObject();
        occupant.addProperty("userCode", "U0001");
        occupant.addProperty("userName", "王小明");
        occupant.addProperty("idCardNumber", "110101199003071234");
        occupant.addProperty("authResult", "false");
        server.store().add("occupants", "uid", "C", occupant);

        Activity order = AppDriver.open(new Intent(App.getContext(), OrderFillInActivity.class)
                .putExtra("sourceCode", "M3001").putExtra("startTime", start.toString())
                .putExtra("endTime", start.plusMonths(3).toString()).putExtra("monthNumber", 3));
        AppDriver.click(order, R.id.add_select_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((RecyclerView) picker.findViewById(R.id.list_addlinkman)).getChildAt(0).findViewById(R.id.cele_rl).performClick();
        picker.findViewById(R.id.tv_add).performClick();
        AppDriver.click(order, R.id.btn_see_house);
        assertEquals("该房源在所选日期已被预订", AppDriver.toast());
        assertNull(AppDriver.started(order));
        assertEquals(1, server.store().filter("orders", o -> "M3001".equals(Store.str(o, "sourceCode"))).size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSectionsOrdersAreCancelledWhileUnpaidAndTheLandlordRemindedOfTheDeposit() {
        // As the platform keeps them: an unpaid order of the user's and one whose deposit is being refunded.
        LocalDate soon = LocalDate.now().plusDays(3);
        LocalDate past = LocalDate.now().minusMonths(2);
        String unpaid = monthlyOrder("449700180001", soon);
        String refunding = monthlyOrder("449700180008", past);

        Activity orders = orders();
        // 提醒房东 shows only on the order whose deposit is being refunded.
        View unpaidRow = AppDriver.row(orders, soon + "至" + soon.plusMonths(1));
        assertFalse(unpaidRow.findViewById(R.id.bun_tv).isShown());
        unpaidRow.findViewById(R.id.cancel_tv).performClick();
        AppDriver.idle();
        assertEquals("取消成功！", AppDriver.toast());
        assertEquals("449700180007", Store.str(server.store().get("orders", "orderCode", unpaid), "orderStatus"));

        // Its deposit is due a week after the stay, long past.
        LocalDate due = past.plusMonths(1).plusDays(7);
        String refund = AppDriver.texts(AppDriver.row(orders, past + "至" + past.plusMonths(1)));
        assertTrue(refund, refund.contains("押金2800元，房东应于" + due + "前退还\n")
                && refund.contains("已超期" + ChronoUnit.DAYS.between(due, LocalDate.now()) + "天\n"));
        AppDriver.row(orders, past + "至" + past.plusMonths(1)).findViewById(R.id.bun_tv).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提醒成功"));
        JsonObject todo = server.store().get("informations", "relationId", refunding);
        assertEquals("U0002 租客提醒您尽快退还怀柔栗花沟农家小院的押金", Store.str(todo, "userCode") + " " + Store.str(todo, "content"));

        // The order's row, tapped on its dates, opens its detail: its status, the yard and its landlord.
        AppDriver.clickText(orders.findViewById(R.id.order_recyclerview), past + "至" + past.plusMonths(1));
        Activity detail = AppDriver.follow(orders);
        assertEquals("退押金 怀柔栗花沟农家小院 李新客", AppDriver.text(detail, R.id.order_type1) + " " + AppDriver.text(detail, R.id.title_name_tv)
                + " " + AppDriver.text(detail, R.id.landlord_name_tv));
        // Its 电话 calls that landlord.
        AppDriver.click(detail, R.id.phone_call_landlord_img);
        assertEquals("13900139000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_number_tv)).getText().toString());
    }

    /** On a phone, 查看订单's status tabs lie side by side; one tapped where it shows lists the orders in that status. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrderStatusTabsShowSideBySideAndATappedOneListsItsOrders() {
        LocalDate unpaid = LocalDate.now().plusDays(5);
        LocalDate cancelled = LocalDate.now().plusDays(40);
        monthlyOrder("449700180001", unpaid);
        monthlyOrder("449700180007", cancelled);
        Activity orders = orders();
        RecyclerView tabs = orders.findViewById(R.id.title_lv);
        String shown = AppDriver.tiles(tabs).toString();
        assertTrue(shown, shown.startsWith("[全部, 待支付, 已支付, 待确认, "));
        AppDriver.clickText(tabs, "待支付");
        String listed = AppDriver.texts(orders.findViewById(R.id.order_recyclerview));
        assertTrue(listed, listed.contains(unpaid + "至" + unpaid.plusMonths(1)) && !listed.contains(cancelled.toString()));
    }

    /** From the launcher, the section's 我的 › 查看订单. */
    private static Activity orders() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "我的");
        AppDriver.click(monthly, R.id.see_order);
        return AppDriver.follow(monthly);
    }

    /** An order of the user's for the yard, for a month from the day, in the status given. */
    private String monthlyOrder(String status, LocalDate start) {
        JsonObject o = new JsonObject();
        String[][] fields = {{"businessType", "449700210001"}, {"sourceCode", "M3001"}, {"sourceName", "怀柔栗花沟农家小院"},
                {"userCode", "U0001"}, {"startDate", start.toString()}, {"endDate", start.plusMonths(1).toString()},
                {"orderStatus", status}, {"createDate", start + " 10:00:00"}};
        for (String[] f : fields) {
            o.addProperty(f[0], f[1]);
        }
        o.addProperty("payPrice", 5600.0);
        return Store.str(server.store().add("orders", "orderCode", "O", o), "orderCode");
    }

    /** Opens the occupant picker, adds an occupant on the screen it opens, and comes back. */
    private static void addOccupant(Activity order, String name, String idCard, String phone) {
        AppDriver.click(order, R.id.add_select_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.sunmit_tv).performClick();
        Activity add = AppDriver.follow(order);
        AppDriver.type(add, R.id.et_name, name);
        AppDriver.type(add, R.id.et_identity_card, idCard);
        AppDriver.type(add, R.id.et_phone, phone);
        AppDriver.click(add, R.id.save_tv);
        assertTrue(add.isFinishing());
        AppDriver.back(order, add);
    }
}

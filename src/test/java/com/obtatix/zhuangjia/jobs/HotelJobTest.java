package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.ChooseDatasActivity;
import com.obtatix.zhuangjia.ui.activity.HotelSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.SubmitOrderDetialActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

/**
 * Job 13 (hotel): a hotel found by the home tab's search, its rooms for the nights picked on the
 * calendar (the stand-in prices each night, Friday and Saturday at the weekend price), a room
 * booked on the order screen and its payment (WeChat's stand-in answers cancelled: the app's
 * unpaid path). The screen is tall so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HotelJobTest {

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
    public void booksALakeViewRoomForAThursdayAndAFriday() {
        // As the platform keeps them: a coupon of the user's, 30 off from 100 up.
        JsonObject coupon = new JsonObject();
        String[][] fields = {{"uid", "K1"}, {"name", "满100减30"}, {"money", "30"}, {"type", "449700490003"},
                {"useStartDate", "2024-01-01"}, {"useEndDate", "2099-12-31"}};
        for (String[] f : fields) {
            coupon.addProperty(f[0], f[1]);
        }
        coupon.addProperty("useCondition", 100);
        server.store().add("coupons", "uid", "K", coupon);
        JsonObject mine = new JsonObject();
        mine.addProperty("couponId", "K1");
        mine.addProperty("userCode", "U0001");
        mine.addProperty("used", false);
        String couponUserId = Store.str(server.store().add("userCoupons", "uid", "C", mine), "uid");

        // From the launcher: skip the splash, pick a role, search the home tab for 温泉.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "温泉");
        RecyclerView found = search.findViewById(R.id.rv);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(search).contains("雁栖湖温泉度假酒店"));

        // The hotel: its rooms for tonight; then the nights of Thursday and Friday picked.
        found.getChildAt(0).performClick();
        AppDriver.idle();
        Activity hotel = AppDriver.follow(search);
        assertEquals(HotelSourceDetailActivity.class, hotel.getClass());
        ListView rooms = hotel.findViewById(R.id.lv_room);
        assertEquals(2, rooms.getAdapter().getCount());
        // 房屋配套: its facility, with its icon.
        AppDriver.click(hotel, R.id.rl_house_facility);
        Dialog facilities = ShadowDialog.getLatestDialog();
        View facility = ((ViewGroup) facilities.findViewById(R.id.gv)).getChildAt(0);
        assertEquals("温泉\n", AppDriver.texts(facility));
        assertTrue(facility.findViewById(R.id.iv).getWidth() > 0);
        facilities.dismiss();
        LocalDate in = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.THURSDAY));
        AppDriver.click(hotel, R.id.rl_calender);
        Activity calendar = AppDriver.follow(hotel);
        tapDay(calendar, in);
        tapDay(calendar, in.plusDays(2));
        AppDriver.back(hotel, calendar);
        assertEquals(in.toString(), AppDriver.text(hotel, R.id.tv_checkin_time));
        assertEquals(in.plusDays(2).toString(), AppDriver.text(hotel, R.id.tv_leave_time));
        String lake = AppDriver.texts(rooms.getChildAt(0));
        assertTrue(lake, lake.contains("湖景大床房") && lake.contains("¥530/晚"));

        // The lake-view room's detail, booked: two nights of one room; the guest's name left out.
        rooms.performItemClick(rooms.getChildAt(0), 0, 0);
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_destine).performClick();
        AppDriver.idle();
        Activity submit = AppDriver.follow(hotel);
        assertEquals(SubmitOrderDetialActivity.class, submit.getClass());
        assertEquals("湖景大床房", AppDriver.text(submit, R.id.tv_room_name));
        assertEquals("共2晚", AppDriver.text(submit, R.id.tv_time_num));
        assertEquals("¥1060", AppDriver.text(submit, R.id.tv_all_price));
        AppDriver.type(submit, R.id.et_user_name, "");
        AppDriver.click(submit, R.id.btn_confirm_order);
        assertEquals("请填写入住人姓名", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(r -> "createOrder".equals(r.method)));

        // The coupon taken off; confirmed: the stand-in keeps the order at its own price less 30, the coupon
        // used by it; the pay dialog shows it.
        AppDriver.click(submit, R.id.rl_coupon);
        Activity coupons = AppDriver.follow(submit);
        ListView offered = coupons.findViewById(R.id.lv);
        offered.performItemClick(offered.getAdapter().getView(0, null, offered), 0, 0);
        AppDriver.back(submit, coupons);
        AppDriver.type(submit, R.id.et_user_name, "赵晓");
        AppDriver.type(submit, R.id.et_user_phone, "13612345678");
        AppDriver.click(submit, R.id.btn_confirm_order);
        List<JsonObject> kept = server.store().filter("orders", o -> "HR01".equals(Store.str(o, "roomCode")));
        assertEquals(1, kept.size());
        assertEquals(in.toString(), Store.str(kept.get(0), "startDate"));
        assertEquals("赵晓", Store.str(kept.get(0), "userName"));
        assertEquals(1030.0, kept.get(0).get("payPrice").getAsDouble(), 0);
        assertTrue(server.store().get("userCoupons", "uid", couponUserId).get("used").getAsBoolean());
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥1030.0", ((TextView) pay.findViewById(R.id.tv_pay_price)).getText().toString());

        // WeChat pay: the stand-in answers cancelled; the app says so and the order stays unpaid.
        pay.findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        Activity wechat = AppDriver.follow(submit);
        assertEquals(WXPayEntryActivity.class, wechat.getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700120001", Store.str(server.store().get("orders", "roomCode", "HR01"), "orderStatus"));
    }

    @Test
    public void aFullRoomIsRefusedAndTheRoomCountStopsAtTheRoomsLeft() {
        // Tonight both lake-view rooms and one of the five garden rooms are taken.
        book("HR01", 2);
        book("HR02", 1);
        Activity hotel = AppDriver.open(new Intent(App.getContext(), HotelSourceDetailActivity.class)
                .putExtra("sourceCode", "H4001").putExtra("value", "449700280002"));
        ListView rooms = hotel.findViewById(R.id.lv_room);
        rooms.performItemClick(rooms.getChildAt(0), 0, 0);
        AppDriver.idle();
        assertEquals("库存不足!", AppDriver.toast());
        assertTrue(AppDriver.texts(rooms.getChildAt(1)).contains("房间数 4"));

        // The garden room: the count goes up to the four rooms left and no further.
        rooms.performItemClick(rooms.getChildAt(1), 1, 1);
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_destine).performClick();
        AppDriver.idle();
        Activity submit = AppDriver.follow(hotel);
        for (int i = 0; i < 3; i++) {
            AppDriver.click(submit, R.id.rl_add);
        }
        assertEquals("4", AppDriver.text(submit, R.id.tv_room_num));
        AppDriver.click(submit, R.id.rl_add);
        assertEquals("抱歉!没有更多房间了!", AppDriver.toast());
        assertEquals("4", AppDriver.text(submit, R.id.tv_room_num));

        // A phone number that is not 11 digits is refused before anything is sent.
        AppDriver.type(submit, R.id.et_user_phone, "1361234");
        AppDriver.click(submit, R.id.btn_confirm_order);
        assertEquals("请填写入住人电话", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(r -> "createOrder".equals(r.method)));
    }

    /**
     * On a phone the hotel's page keeps 返回 and 联系客服 on screen and scrolls to its dates, whose
     * 选择日期 opens the calendar, and to its rooms, a room booked from its row.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHotelScrollsToItsDatesAndRooms() {
        Activity hotel = openHotel(AppDriver.launch());
        for (int id : new int[]{R.id.iv_back, R.id.btn_schedule}) {
            assertTrue(hotel.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        AppDriver.click(AppDriver.scrollTo(hotel.findViewById(R.id.rl_calender)));
        assertEquals(ChooseDatasActivity.class, AppDriver.follow(hotel).getClass());
        ListView rooms = hotel.findViewById(R.id.lv_room);
        rooms.performItemClick(AppDriver.scrollTo(rooms.getChildAt(1)), 1, 1);
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_destine).performClick();
        AppDriver.idle();
        assertEquals(SubmitOrderDetialActivity.class, AppDriver.follow(hotel).getClass());
    }

    /**
     * On a phone, over two nights whose second has no lake-view room left, each row's 预订 follows its own room:
     * the lake-view room's says so, the garden room's opens its order.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEachRoomsBookButtonFollowsItsOwnNights() {
        LocalDate in = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.THURSDAY));
        book("HR01", 2, in.plusDays(1));
        Activity hotel = openHotel(AppDriver.launch());
        AppDriver.click(AppDriver.scrollTo(hotel.findViewById(R.id.rl_calender)));
        Activity calendar = AppDriver.follow(hotel);
        tapDay(calendar, in);
        tapDay(calendar, in.plusDays(2));
        AppDriver.back(hotel, calendar);
        ListView rooms = hotel.findViewById(R.id.lv_room);
        AppDriver.click(AppDriver.scrollTo(rooms.getChildAt(0).findViewById(R.id.tv_service)));
        assertEquals("库存不足!", AppDriver.toast());
        AppDriver.click(AppDriver.scrollTo(rooms.getChildAt(1).findViewById(R.id.tv_service)));
        Activity submit = AppDriver.follow(hotel);
        assertEquals(SubmitOrderDetialActivity.class, submit.getClass());
        assertEquals("庭院双床房", AppDriver.text(submit, R.id.tv_room_name));
    }

    /** On a phone the hotel's 更多图片 offers a call to the service for more pictures, which opens the dialler. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneMorePicturesOffersACallForThem() {
        Activity hotel = openHotel(AppDriver.launch());
        AppDriver.click(AppDriver.scrollTo(hotel.findViewById(R.id.rl_more_pic)));
        TextView phone = ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone);
        assertTrue(phone.getText() + " " + phone.getWidth(), phone.getText().toString().contains("更多图片") && phone.getWidth() > 0);
        AppDriver.click(phone);
        assertEquals("tel:4001234567", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    /** Logged out, the user still opens the inn the search finds (a listing below four stars) and reads its page. */
    @Test
    public void loggedOutTheInnFoundBySearchOpens() {
        Activity main = AppDriver.launch();
        SPUitl.removeUser();
        Activity inn = openFound(main, "渤海镇山居");
        assertEquals(HotelSourceDetailActivity.class, inn.getClass());
        assertTrue(AppDriver.texts(inn).contains("渤海镇山居客栈"));
    }

    /** The inn booked whole (立即预订) with a coupon of 30 off from 100 up: the order sent carries the coupon's 30 as its money. */
    @Test
    public void anInnBookedWholeWithACouponSendsTheCouponsMoney() {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("name", "满100减30");
        coupon.addProperty("money", "30");
        coupon.addProperty("type", "449700490003");
        coupon.addProperty("useStartDate", "2024-01-01");
        coupon.addProperty("useEndDate", "2099-12-31");
        coupon.addProperty("useCondition", 100);
        JsonObject mine = new JsonObject();
        mine.addProperty("couponId", Store.str(server.store().add("coupons", "uid", "K", coupon), "uid"));
        mine.addProperty("userCode", "U0001");
        mine.addProperty("used", false);
        server.store().add("userCoupons", "uid", "C", mine);
        Activity inn = openFound(AppDriver.launch(), "渤海镇山居");
        AppDriver.click(inn, R.id.btn_schedule);
        Activity submit = AppDriver.follow(inn);
        AppDriver.click(submit, R.id.rl_coupon);
        Activity coupons = AppDriver.follow(submit);
        ListView offered = coupons.findViewById(R.id.lv);
        offered.performItemClick(offered.getAdapter().getView(0, null, offered), 0, 0);
        AppDriver.back(submit, coupons);
        assertEquals("-30", AppDriver.text(submit, R.id.tv_coupon_price));
        AppDriver.click(submit, R.id.btn_confirm_order);
        BackendServer.Request sent = server.received.stream().filter(r -> "createOrder".equals(r.method)).findFirst().get();
        assertEquals("30", sent.param("money"));
    }

    /** An unpaid order of another guest holding num rooms of the kind for tonight. */
    private void book(String roomCode, int num) {
        book(roomCode, num, LocalDate.now());
    }

    /** The same, for the night of day. */
    private void book(String roomCode, int num, LocalDate day) {
        JsonObject order = new JsonObject();
        order.addProperty("businessType", "449700210007");
        order.addProperty("sourceCode", "H4001");
        order.addProperty("roomCode", roomCode);
        order.addProperty("num", num);
        order.addProperty("userCode", "U0002");
        order.addProperty("startDate", day.toString());
        order.addProperty("endDate", day.plusDays(1).toString());
        order.addProperty("orderStatus", "449700120001");
        server.store().add("orders", "orderCode", "O", order);
    }

    /** From the launched home screen: the home tab's search for 温泉, then its hotel. */
    private static Activity openHotel(Activity main) {
        return openFound(main, "温泉");
    }

    /** From the launched home screen: the home tab's search for the word, then the first listing found. */
    private static Activity openFound(Activity main, String word) {
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, word);
        ((RecyclerView) search.findViewById(R.id.rv)).getChildAt(0).performClick();
        AppDriver.idle();
        return AppDriver.follow(search);
    }

    /** Taps a day on the calendar screen: its month's view, at the day's cell of the week grid. */
    private static void tapDay(Activity calendar, LocalDate day) {
        LocalDate first = day.withDayOfMonth(1);
        int months = (int) ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), first);
        View month = ((RecyclerView) calendar.findViewById(R.id.dpv_calendar)).getChildAt(months);
        int column = first.getDayOfWeek().getValue() % 7;
        int rows = (column + day.lengthOfMonth() + 6) / 7 + 2;
        int cell = column + day.getDayOfMonth() - 1;
        float x = month.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = month.getHeight() / (float) rows * (cell / 7 + 2.5f);
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    // A booked stay in All orders.

    /** A stay booked for tonight is in All orders' 度假订单; cancelled from its detail, its rooms are free again. */
    @Test
    public void findsABookedStayInAllOrdersAndCancelsIt() {
        book("HR01", 2);
        JsonObject stay = server.store().update("orders", "roomCode", "HR01", userOf("U0001"));
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_holiday);
        Activity stays = AppDriver.follow(all);
        RecyclerView list = stays.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        AppDriver.click(list.getChildAt(0));
        Activity detail = AppDriver.follow(stays);
        assertEquals("雁栖湖温泉度假酒店", AppDriver.text(detail, R.id.tv_title));
        assertEquals("待支付", AppDriver.text(detail, R.id.tv_status));
        AppDriver.click(detail, R.id.tv_cancle);
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        assertEquals("449700120007", Store.str(server.store().get("orders", "orderCode", Store.str(stay, "orderCode")), "orderStatus"));

        Activity hotel = AppDriver.open(new Intent(App.getContext(), HotelSourceDetailActivity.class)
                .putExtra("sourceCode", "H4001").putExtra("value", "449700280002"));
        assertTrue(AppDriver.texts(((ListView) hotel.findViewById(R.id.lv_room)).getChildAt(0)).contains("房间数 2"));
    }

    /** A room booked for a guest of the user's with a coupon: the stay's detail in All orders names the guest, the phone and the coupon given. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aStaysDetailNamesTheGuestThePhoneAndTheCouponGiven() {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("name", "住宿立减20");
        coupon.addProperty("money", "20");
        coupon.addProperty("type", "449700490003");
        coupon.addProperty("useStartDate", "2025-01-01");
        coupon.addProperty("useEndDate", "2099-12-31");
        coupon.addProperty("useCondition", 200);
        JsonObject held = new JsonObject();
        held.addProperty("couponId", Store.str(server.store().add("coupons", "uid", "K", coupon), "uid"));
        held.addProperty("userCode", "U0001");
        held.addProperty("used", false);
        server.store().add("userCoupons", "uid", "C", held);
        Activity main = AppDriver.launch();
        Activity hotel = openHotel(main);
        ListView rooms = hotel.findViewById(R.id.lv_room);
        rooms.performItemClick(AppDriver.scrollTo(rooms.getChildAt(1)), 1, 1);
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_destine).performClick();
        AppDriver.idle();
        Activity submit = AppDriver.follow(hotel);
        AppDriver.type(submit, R.id.et_user_name, "钱多多");
        AppDriver.type(submit, R.id.et_user_phone, "13612340000");
        AppDriver.click(submit, R.id.rl_coupon);
        Activity coupons = AppDriver.follow(submit);
        ListView offered = coupons.findViewById(R.id.lv);
        offered.performItemClick(offered.getAdapter().getView(0, null, offered), 0, 0);
        AppDriver.back(submit, coupons);
        AppDriver.click(submit, R.id.btn_confirm_order);

        Activity detail = PayOrderJobTest.orderDetail(main, R.id.rl_holiday, "雁栖湖温泉度假酒店");
        assertEquals("钱多多", AppDriver.text(detail, R.id.tv_user_name));
        assertEquals("13612340000", AppDriver.text(detail, R.id.tv_phone));
        assertEquals("住宿立减20", AppDriver.text(detail, R.id.tv_order_price_discount));
    }

    private static JsonObject userOf(String userCode) {
        JsonObject changes = new JsonObject();
        changes.addProperty("userCode", userCode);
        changes.addProperty("sourceName", "雁栖湖温泉度假酒店");
        changes.addProperty("payPrice", 1060.0);
        changes.addProperty("createDate", "2024-06-01 10:00:00");
        return changes;
    }
}

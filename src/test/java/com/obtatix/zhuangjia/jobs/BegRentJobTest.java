package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentIntentionBillActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentServiceCenterActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentSquareActivity;
import com.obtatix.zhuangjia.ui.activity.FarmerCallMePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.IntegralTopUpActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MyBegRentActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseRentActivity;
import com.obtatix.zhuangjia.ui.activity.Release_rental_information_Activity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Job 19 (begrent): rent requests. A user posts a request from the home tab, browses the square,
 * pays points for a poster's number, posts a second request in two steps from the square, finds
 * both in My requests and buys the farmer-call-me service with points; a landlord contacts a
 * poster with a direct-connect package; a poster takes a request off the shelf.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class BegRentJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void postsRequestsBrowsesTheSquareAndPaysToContact() {
        Activity main = AppDriver.launch();

        // The home tab's request form: one option of each group, two of the multiple ones.
        AppDriver.click(main, R.id.qiuzu_button);
        Activity form = AppDriver.follow(main);
        pick(form, R.id.location_rcv, "怀柔区");
        pick(form, R.id.area_rcv, "200-300㎡");
        pick(form, R.id.price_rcv, "2-4万");
        pick(form, R.id.year_rcv, "10年");
        pick(form, R.id.infrastructure_rcv, "通水电", "通网络");
        pick(form, R.id.rim_rcv, "近山", "近景区");
        pick(form, R.id.use_rcv, "自住", "民宿");
        pick(form, R.id.room_number_rcv, "4-6间");
        AppDriver.click(form, R.id.release_btn);
        Activity posted = AppDriver.follow(form);
        AppDriver.clickText(posted.getWindow().getDecorView(), "查看求租");
        Activity mine = AppDriver.follow(posted);
        String first = "求租怀柔区院子，宅基地200-300㎡，年租金2-4万";
        assertEquals(first, AppDriver.text(mine, R.id.title_tv));
        assertEquals("期望租期：10年", AppDriver.text(mine, R.id.time_tv));
        assertEquals("房间数量：4-6间", AppDriver.text(mine, R.id.between_tv));
        assertEquals("房屋要求： 通水电 通网络", AppDriver.text(mine, R.id.ask_for_tv));
        assertEquals("周边环境： 近山 近景区", AppDriver.text(mine, R.id.position_tv));
        assertEquals(" 自住 民宿", AppDriver.text(mine, R.id.use_tv));

        // The square of the city: the urgent request on top, then the newest; not other cities'.
        AppDriver.click(main, R.id.qzgc_img);
        Activity square = AppDriver.follow(main);
        assertEquals(BegRentSquareActivity.class, square.getClass());
        String r1 = "求租怀柔区渤海镇院子，宅基地200㎡，年租金2万";
        String r2 = "求租密云区院子，宅基地300㎡，年租金3.5万";
        assertEquals(r2 + "\n" + first + "\n" + r1 + "\n", AppDriver.texts(square.findViewById(R.id.rv_beg_rent)).replace("电话\n", ""));
        assertTrue(AppDriver.texts(square.findViewById(R.id.rv_top_beg_rent)).contains("求租：" + r2));

        // A request's detail; its poster's number costs 10 of the user's 50 points.
        AppDriver.clickText(square.findViewById(R.id.rv_beg_rent), r1);
        Activity detail = AppDriver.follow(square);
        assertEquals(r1, AppDriver.text(detail, R.id.title_tv));
        assertEquals("预算：2.0万", AppDriver.text(detail, R.id.budget_tv));
        assertEquals("希望院里能种菜", AppDriver.text(detail, R.id.describe_tv));
        assertEquals(" 通水 通电", AppDriver.text(detail, R.id.ask_for_tv));
        AppDriver.click(detail, R.id.call_tv);
        assertEquals("13500135000", text(ShadowDialog.getLatestDialog(), R.id.phone_number_tv));
        assertEquals(40, points("U0001"));

        // Another request from its "you may like" list, as a landlord sees it, and its intention bill.
        AppDriver.clickText(detail.findViewById(R.id.guess_recl), r2);
        Activity other = AppDriver.follow(detail);
        assertEquals("房间数量：6间", AppDriver.text(other, R.id.between_tv));
        AppDriver.click(other, R.id.btn_see);
        Activity bill = AppDriver.follow(other);
        assertEquals(BegRentIntentionBillActivity.class, bill.getClass());
        assertEquals("求租者姓名：王求租", AppDriver.text(bill, R.id.name));
        assertEquals("联系方式：135****5000", AppDriver.text(bill, R.id.call_phone));
        assertEquals("期望租赁年限：20年", AppDriver.text(bill, R.id.lease_time));

        // Scrolled to its end, the square asks for its next page (there is none).
        NestedScrollView scroll = square.findViewById(R.id.nested_scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        AppDriver.idle();

        // A second request in two steps, from the square: the place, area and rent, then the rest.
        AppDriver.click(square, R.id.issue_img);
        Activity step1 = AppDriver.follow(square);
        assertEquals(Release_rental_information_Activity.class, step1.getClass());
        AppDriver.click(step1, R.id.tv_location);
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇"}) {
            // The place list has room below the levels' tabs.
            assertTrue(place, places.findViewById(R.id.recyclerView).getHeight() > 0);
            AppDriver.clickText(places.findViewById(R.id.recyclerView), place);
        }
        assertEquals("北京市怀柔区渤海镇", AppDriver.text(step1, R.id.tv_location));
        // The area presets are one choice: 240㎡, 150㎡, then 240㎡ again.
        AppDriver.click(step1, R.id.rbt_three);
        AppDriver.click(step1, R.id.rbt_one);
        AppDriver.click(step1, R.id.rbt_three);
        AppDriver.click(step1, R.id.rbt_money_two);
        assertEquals("13800138000", AppDriver.text(step1, R.id.mobile_phone_et));
        AppDriver.click(step1, R.id.submit_tv);
        Activity done1 = AppDriver.follow(step1);
        AppDriver.click(done1, R.id.immediately_issue_tv);
        Activity step2 = AppDriver.follow(done1);
        AppDriver.click(step2, R.id.year_rbt_two);
        AppDriver.clickText(step2.findViewById(R.id.jcss_recycle), "通水");
        AppDriver.clickText(step2.findViewById(R.id.jcss_recycle), "宽带");
        AppDriver.clickText(step2.findViewById(R.id.zbhj_recycle), "水景");
        AppDriver.clickText(step2.findViewById(R.id.shyt_recycle), "民宿");
        AppDriver.clickText(step2.findViewById(R.id.fjsl_recycle), "6间");
        AppDriver.clickText(step2.findViewById(R.id.rzrs_recycle), "5人");
        AppDriver.type(step2, R.id.else_type_et, "要能停车");
        AppDriver.click(step2, R.id.btn_submit);
        Activity done2 = AppDriver.follow(step2);
        AppDriver.click(done2, R.id.immediately_issue_tv);
        Activity myRequests = AppDriver.follow(done2);
        assertEquals(MyBegRentActivity.class, myRequests.getClass());
        String second = "求租怀柔区渤海镇院子，宅基地240㎡，年租金2万";
        RecyclerView rows = myRequests.findViewById(R.id.my_beg_rent_recyclerview);
        assertEquals(second + "\n0\n0\n0\n" + first + "\n1\n0\n0\n", AppDriver.texts(rows).replace("编辑\n", ""));
        JsonObject saved = server.store().get("sourceFinds", "content", second);
        assertEquals("DC161116100021|DC161116100023", Store.str(saved, "courtyardMatching"));
        assertEquals("6", Store.str(saved, "roomNumber"));
        assertEquals("要能停车", Store.str(saved, "remarks"));

        // A row opens that request's detail.
        rows.getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals(second, AppDriver.text(AppDriver.follow(myRequests), R.id.title_tv));
        // 编辑 reopens the home form's request at its place: a district of 北京市, no town.
        AppDriver.clickText(rows.getChildAt(1), "编辑");
        assertEquals("北京市 怀柔区 ", AppDriver.text(AppDriver.follow(myRequests), R.id.tv_location));

        // Farmers call me: the home-page place (30 points) plus find-a-yard (15), for 15 days, is
        // 10 + 33 = 43 points, more than the 40 left; the home-page place alone is 33.
        rows.getChildAt(0).findViewById(R.id.landlord_call_me).performClick();
        AppDriver.idle();
        Activity callMe = AppDriver.follow(myRequests);
        assertEquals(second, AppDriver.text(callMe, R.id.product_name_tv));
        AppDriver.click(callMe, R.id.four_check);
        AppDriver.click(callMe, R.id.two_rbt);
        assertEquals("43.0", AppDriver.text(callMe, R.id.reality_tv));
        assertEquals("49.50", AppDriver.text(callMe, R.id.original_cost_tv));
        AppDriver.click(callMe, R.id.go_pay_tv);
        Dialog shortOf = ShadowDialog.getLatestDialog();
        assertEquals("您当前的正式积分不足，只需43个正式积分即可查看完整，是否前往获取积分？", text(shortOf, R.id.content_tv));
        shortOf.findViewById(R.id.confirm_tv).performClick();
        assertEquals(IntegralTopUpActivity.class.getName(), AppDriver.started(callMe).getComponent().getClassName());
        AppDriver.click(callMe, R.id.four_check);
        AppDriver.click(callMe, R.id.go_pay_tv);
        assertEquals("农户联系我积分支付成功", AppDriver.toast());
        assertEquals(7, points("U0001"));

        // Back in the square, the second request shows too.
        AppDriver.back(square, myRequests);
        assertTrue(AppDriver.texts(square.findViewById(R.id.rv_beg_rent)).contains(second));
    }

    /** A guest on a request logs in from 电话 and, back on it, pays for the poster's number. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGuestLogsInFromCallAndPaysForTheNumber() {
        SPUitl.removeUser();
        Activity detail = AppDriver.open(new Intent(App.getContext(), BegRentDetailsActivity.class).putExtra("uid", "R0001"));
        AppDriver.click(detail, R.id.call_tv);
        Activity login = AppDriver.follow(detail);
        TestBackend.login("13800138000", "abc12345");
        AppDriver.back(detail, login);
        AppDriver.click(detail, R.id.call_tv);
        assertEquals("13500135000", text(ShadowDialog.getLatestDialog(), R.id.phone_number_tv));
        assertEquals(40, points("U0001"));
    }

    @Test
    public void mistakesInTheRequestFormsShowTheCodesMessages() {
        Activity form = AppDriver.open(ReleaseRentActivity.class);
        AppDriver.click(form, R.id.release_btn);
        assertEquals("期望位置未选择", AppDriver.toast());
        pick(form, R.id.location_rcv, "密云区");
        pick(form, R.id.area_rcv, "300㎡以上");
        AppDriver.click(form, R.id.release_btn);
        assertEquals("期望年租金未选择", AppDriver.toast());

        Activity step1 = AppDriver.open(Release_rental_information_Activity.class);
        AppDriver.type(step1, R.id.square_et, "200");
        AppDriver.click(step1, R.id.submit_tv);
        assertEquals("请选择房源地址!", AppDriver.toast());
        AppDriver.click(step1, R.id.tv_location);
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "密云区"}) {
            AppDriver.clickText(places.findViewById(R.id.recyclerView), place);
        }
        places.findViewById(R.id.tv_affirm).performClick();
        assertEquals("北京市密云区", AppDriver.text(step1, R.id.tv_location));
        AppDriver.type(step1, R.id.square_et, "");
        AppDriver.click(step1, R.id.submit_tv);
        assertEquals("宅基地面积不能为空!", AppDriver.toast());
        AppDriver.click(step1, R.id.rbt_two);
        AppDriver.type(step1, R.id.money_et, "3");
        AppDriver.type(step1, R.id.mobile_phone_et, "1380013800");
        AppDriver.click(step1, R.id.submit_tv);
        assertEquals("手机号格式不正确!", AppDriver.toast());
        assertEquals(0, TestBackend.calls(server, "publishSourceFind"));
    }

    /** The place picked anew down to a city only: the district and town of the first pick are not sent. */
    @Test
    public void aPlacePickedAgainToACityDropsTheFormerDistrictAndTown() {
        Activity step1 = AppDriver.open(Release_rental_information_Activity.class);
        AppDriver.click(step1, R.id.tv_location);
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇"}) {
            AppDriver.clickText(places.findViewById(R.id.recyclerView), place);
        }
        AppDriver.click(step1, R.id.tv_location);
        for (String place : new String[]{"北京市", "北京市"}) {
            AppDriver.clickText(places.findViewById(R.id.recyclerView), place);
        }
        places.findViewById(R.id.tv_affirm).performClick();
        assertEquals("北京市", AppDriver.text(step1, R.id.tv_location));
        AppDriver.click(step1, R.id.rbt_three);
        AppDriver.click(step1, R.id.rbt_money_two);
        AppDriver.click(step1, R.id.submit_tv);
        JsonObject saved = server.store().get("sourceFinds", "content", "求租院子，宅基地240㎡，年租金2万");
        assertEquals("北京市||", Store.str(saved, "cityName") + "|" + Store.str(saved, "districtCode") + "|" + Store.str(saved, "townCode"));
    }

    /**
     * Calling a poster from the intention bill takes a direct-connect use: without one the
     * packages are offered and bought as an order the pay app leaves unpaid; with a paid package
     * the poster's own number is given and a use is spent, once per request. On a phone, 电话 stays
     * on screen below the bill's scrolling details.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLandlordCallsAPosterWithADirectConnectPackage() {
        Activity bill = AppDriver.open(new Intent(App.getContext(), BegRentIntentionBillActivity.class).putExtra("uid", "R0001"));
        View call = bill.findViewById(R.id.call_he_tv);
        assertTrue(call.getHeight() > 0 && call.getGlobalVisibleRect(new Rect()));
        AppDriver.click(bill, R.id.call_he_tv);
        assertEquals("直连包次数不足，请购买直连包", AppDriver.toast());
        Dialog packages = ShadowDialog.getLatestDialog();
        assertEquals("购买直连包", text(packages, R.id.title_tv));
        packages.findViewById(R.id.my_yes).performClick();
        AppDriver.idle();
        Activity pay = AppDriver.follow(bill);
        assertEquals(ModeOfPaymentActivity.class, pay.getClass());
        JsonObject order = server.store().get("orders", "businessType", "449700210061");
        assertEquals("150.0", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        AppDriver.follow(pay);
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700120001", Store.str(server.store().get("orders", "orderCode", Store.str(order, "orderCode")), "orderStatus"));

        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        AppDriver.click(bill, R.id.call_he_tv);
        assertEquals("13500135000", text(ShadowDialog.getLatestDialog(), R.id.phone_number_tv));
        AppDriver.click(bill, R.id.call_he_tv);
        List<JsonObject> uses = server.store().filter("exchanges", x -> "U0001".equals(Store.str(x, "userCode")));
        assertEquals(1, uses.size());
        assertEquals("R0001", Store.str(uses.get(0), "sourceFindUid"));
    }

    /**
     * On a phone a landlord pushes a house to a request (reached from another's like list), each
     * choice tapped on its words: with no push package the package tapped (推送包5次) is ordered; with
     * it paid, the house tapped (A1002) is pushed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLandlordPushesTheHouseTappedOnItsWords() {
        TestBackend.login("13900139000", "abc12345");
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.qzgc_img);
        Activity square = AppDriver.follow(main);
        AppDriver.clickText(square.findViewById(R.id.rv_beg_rent), "求租怀柔区渤海镇院子，宅基地200㎡，年租金2万");
        Activity request = AppDriver.follow(square);
        AppDriver.clickText(request.findViewById(R.id.guess_recl), "求租密云区院子，宅基地300㎡，年租金3.5万");
        Activity detail = AppDriver.follow(request);
        AppDriver.click(detail, R.id.btn_share);
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.pay_bag_rcy), "推送包5次");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.my_yes));
        assertEquals("30.0", AppDriver.text(AppDriver.follow(detail), R.id.money_tv));

        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "businessType", "449700210062", paid);
        AppDriver.click(detail, R.id.btn_share);
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.home_rcy), "A1002");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.my_yes));
        List<JsonObject> pushed = server.store().filter("exchanges", x -> "U0002".equals(Store.str(x, "userCode")));
        assertEquals(1, pushed.size());
        assertEquals("R0002 A1002", Store.str(pushed.get(0), "sourceFindUid") + " " + Store.str(pushed.get(0), "sourceCode"));
    }

    /** On a phone, a word searched on the square after scrolling to its end shows its requests alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWordSearchedOnTheSquareAfterItsEndShowsItsRequestsAlone() {
        // Ten requests of the city, a full page.
        copies("R0001", 8, (more, i) -> more.addProperty("content", "求租怀柔区院子" + i + "号"));
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.qzgc_img);
        Activity square = AppDriver.follow(main);
        NestedScrollView scroll = square.findViewById(R.id.nested_scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        AppDriver.idle();
        AppDriver.submit(square, R.id.et_search, "密云");
        assertEquals("求租密云区院子，宅基地300㎡，年租金3.5万\n",
                AppDriver.texts(square.findViewById(R.id.rv_beg_rent)).replace("电话\n", ""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRequestTakenOffTheShelfLeavesMyListAndTheSquare() {
        TestBackend.login("13500135000", "abc12345");
        Activity mine = AppDriver.open(MyBegRentActivity.class);
        RecyclerView rows = mine.findViewById(R.id.my_beg_rent_recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        // 删除 shows, below the list on the phone, only while choosing.
        View delete = mine.findViewById(R.id.tv_delete);
        assertFalse(delete.isShown());
        AppDriver.click(mine, R.id.tv_compile);
        assertTrue(delete.isShown() && delete.getHeight() > 0 && rows.getHeight() > 0);
        AppDriver.click(mine, R.id.tv_delete);
        assertEquals("请选择房源!", AppDriver.toast());
        AppDriver.clickText(rows, "求租怀柔区渤海镇院子，宅基地200㎡，年租金2万");
        assertEquals("1", AppDriver.text(mine, R.id.number_room));
        AppDriver.click(mine, R.id.tv_delete);
        assertEquals("删除成功!", AppDriver.toast());
        assertFalse(delete.isShown());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("449700030002", Store.str(server.store().get("sourceFinds", "uid", "R0001"), "status"));

        Activity square = AppDriver.open(BegRentSquareActivity.class);
        String shown = AppDriver.texts(square.findViewById(R.id.rv_beg_rent));
        assertFalse(shown.contains("宅基地200㎡"));
        assertTrue(shown.contains("求租密云区院子"));
    }

    /** A request on the second page of my requests, tapped after the list loaded it, opens that request. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRequestOnMySecondPageOpensItself() {
        copies("R0002", 10, (more, i) -> {
            more.addProperty("content", "求租延庆区院子" + i + "号");
            more.addProperty("createDate", 1720000000000L + i);
        });
        TestBackend.login("13500135000", "abc12345");
        Activity mine = AppDriver.open(MyBegRentActivity.class);
        RecyclerView rows = mine.findViewById(R.id.my_beg_rent_recyclerview);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        AppDriver.clickText(rows, "求租怀柔区渤海镇院子，宅基地200㎡，年租金2万");
        assertEquals("R0001", AppDriver.started(mine).getStringExtra("uid"));
    }

    /**
     * A farmer-call-me order left unpaid, in My orders' rent-request orders: paid with WeChat (the
     * test's own paid answer), it leads to the farmer-call-me pay result.
     */
    @Test
    public void anUnpaidFarmerCallMeOrderPaidFromMyOrdersShowsItsResult() {
        TestBackend.login("13500135000", "abc12345");
        JsonObject o = new JsonObject();
        o.addProperty("userCode", "U0003");
        o.addProperty("businessType", "449700210039");
        o.addProperty("sourceCode", "R0002");
        o.addProperty("number", 15);
        o.addProperty("payPrice", 33.0);
        o.addProperty("orderStatus", "449700120001");
        o.addProperty("createDate", "2024-06-01 10:00:00");
        server.store().add("orders", "orderCode", "O", o);

        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_11);
        Activity orders = AppDriver.follow(all);
        RecyclerView rows = orders.findViewById(R.id.beg_rent_order_recyclerview);
        String shown = AppDriver.texts(rows);
        assertTrue(shown, shown.contains("待支付\n") && shown.contains("求租密云区院子，宅基地300㎡，年租金3.5万\n3.5万元/年\n"));
        rows.getChildAt(0).findViewById(R.id.item_check_order_type_tv).performClick();
        Activity pay = AppDriver.follow(orders);
        assertEquals("33.0", AppDriver.text(pay, R.id.money_tv));
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(pay, R.id.wxpay_ly);
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity result = AppDriver.follow(AppDriver.follow(pay));
        assertEquals(FarmerCallMePayResultActivity.class, result.getClass());

        // 去缴费 leads to the service centre; its 求租数据, left after a load-more and come back to,
        // shows its first page again.
        copies("R0002", 10, (more, i) -> { });
        AppDriver.click(result, R.id.pay_result_submit_tv);
        ActivityController<?> centre = Robolectric.buildActivity(BegRentServiceCenterActivity.class, AppDriver.started(result)).setup();
        AppDriver.idle();
        ((ViewPager) centre.get().findViewById(R.id.service_center_viewpager)).setCurrentItem(1);
        RecyclerView mine = centre.get().findViewById(R.id.my_beg_rent_recyclerview);
        mine.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, mine.getAdapter().getItemCount());
        centre.pause().stop().restart().start().resume();
        AppDriver.idle();
        assertEquals(10, mine.getAdapter().getItemCount());
    }

    /**
     * On a phone, a poster's 编辑 of a request from the home tab's form keeps their own number, so a
     * new rent is saved, and the title names it instead of the form's rent option.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPosterEditsTheRentOfTheirOwnRequest() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.qiuzu_button);
        Activity form = AppDriver.follow(main);
        pick(form, R.id.location_rcv, "延庆区");
        pick(form, R.id.area_rcv, "200-300㎡");
        pick(form, R.id.price_rcv, "2-4万");
        pick(form, R.id.year_rcv, "10年");
        pick(form, R.id.infrastructure_rcv, "通水电");
        pick(form, R.id.rim_rcv, "近山");
        pick(form, R.id.use_rcv, "自住");
        pick(form, R.id.room_number_rcv, "4-6间");
        AppDriver.click(form, R.id.release_btn);
        AppDriver.click(main, R.id.qzgc_img);
        Activity square = AppDriver.follow(main);
        AppDriver.click(square, R.id.issue_img);
        Activity step1 = AppDriver.follow(square);
        AppDriver.click(step1, R.id.tv_location);
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "延庆区"}) {
            AppDriver.clickText(places.findViewById(R.id.recyclerView), place);
        }
        places.findViewById(R.id.tv_affirm).performClick();
        AppDriver.click(step1, R.id.rbt_four);
        AppDriver.click(step1, R.id.rbt_money_five);
        AppDriver.click(step1, R.id.submit_tv);
        Activity done1 = AppDriver.follow(step1);
        AppDriver.click(done1, R.id.immediately_issue_tv);
        Activity step2 = AppDriver.follow(done1);
        AppDriver.click(step2, R.id.btn_submit);
        Activity done2 = AppDriver.follow(step2);
        AppDriver.click(done2, R.id.immediately_issue_tv);
        Activity mine = AppDriver.follow(done2);
        View row = AppDriver.row(mine, "求租延庆区院子，宅基地200-300㎡，年租金2-4万");
        AppDriver.clickText(row, "编辑");
        Activity edit = AppDriver.follow(mine);
        AppDriver.type(edit, R.id.money_et, "2.35");
        AppDriver.click(edit, R.id.submit_tv);
        AppDriver.follow(edit);
        row.performClick();
        AppDriver.idle();
        assertEquals("求租延庆区院子，宅基地300㎡，年租金2.35万", AppDriver.text(AppDriver.follow(mine), R.id.title_tv));
    }

    /** Taps the options with these names in one of the request form's grids. */
    private static void pick(Activity form, int grid, String... names) {
        for (String name : names) {
            AppDriver.clickText(form.findViewById(grid), name);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    private int points(String user) {
        return server.store().get("users", "userCode", user).get("availableIntegral").getAsInt();
    }

    private void copies(String uid, int n, BiConsumer<JsonObject, Integer> edit) {
        for (int i = 1; i <= n; i++) {
            JsonObject more = server.store().get("sourceFinds", "uid", uid);
            more.remove("uid");
            edit.accept(more, i);
            server.store().add("sourceFinds", "uid", "R", more);
        }
    }

    /**
     * On the intention bill, 电话 without a direct-connect use left, the network gone before the
     * package prices come: the bill tells of the network instead of crashing.
     */
    @Test
    public void theIntentionBillTellsOfTheNetworkWhenThePackagePricesFail() {
        Activity bill = AppDriver.open(new Intent(App.getContext(), BegRentIntentionBillActivity.class).putExtra("uid", "R0001"));
        bill.findViewById(R.id.call_he_tv).performClick();
        server.stop();
        AppDriver.idle();
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
    }
}

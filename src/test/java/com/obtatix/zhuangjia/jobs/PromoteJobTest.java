package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.MyReleaseFarmActivity;
import com.obtatix.zhuangjia.ui.activity.MyWantToBeHotActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultActivity;
import com.obtatix.zhuangjia.ui.activity.QuickToRentServiceCenterActivity;
import com.obtatix.zhuangjia.ui.activity.TobeHotPayResultActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.fragment.BegRentOverviewFragment;
import com.obtatix.zhuangjia.ui.fragment.CourtyardDataFragment;
import com.obtatix.zhuangjia.ui.fragment.DirectConnectionFragment;
import com.obtatix.zhuangjia.ui.fragment.KernelFragment;
import com.obtatix.zhuangjia.ui.fragment.MarketingDataFragment;
import com.obtatix.zhuangjia.ui.fragment.NewKernelFragment;
import com.obtatix.zhuangjia.ui.fragment.NewMarketingDataFragment;
import com.obtatix.zhuangjia.ui.fragment.OrienteeringFragment;
import com.obtatix.zhuangjia.ui.fragment.OverviewFragment;
import com.obtatix.zhuangjia.ui.fragment.ReleaseFragment;
import com.obtatix.zhuangjia.ui.fragment.ShareFragment;
import com.obtatix.zhuangjia.ui.fragment.TopspeedFragment;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 18 (promote): from the Me tab, the user's packages (publish, push, direct-connect), a top
 * placement of a listing, the value-added services and a listing's hot spot, each bought as an
 * order and paid through the pay stand-in (WeChat answers cancelled unless the test sets paid),
 * then used once the pay platform reports it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
        // The user has two houses on the shelf; another user has looked at the first.
        listing("S9001", "北沟村山居小院", 68000.0, "2024-06-02 10:00:00");
        listing("S9002", "渤海镇栗园农家院", 8000.0, "2024-06-01 10:00:00");
        JsonObject view = new JsonObject();
        view.addProperty("sourceCode", "S9001");
        view.addProperty("userCode", "U0002");
        server.store().add("browsings", "uid", "B", view);
    }

    @After
    public void tearDown() {
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        server.stop();
    }

    /** On a phone, the package (发布10套) and the days on top (置顶3天) are each tapped on their words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buysAPublishPackageAndATopPlacementFromTheMeTab() throws Exception {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly9);
        Activity meal = AppDriver.follow(main);
        View release = page(meal, ReleaseFragment.class);
        assertEquals(View.GONE, release.findViewById(R.id.lv_ly).getVisibility());

        // A package for ten houses, paid by WeChat: the stand-in answers cancelled, the order stays unpaid.
        AppDriver.click(release.findViewById(R.id.pay_btn));
        Dialog bags = ShadowDialog.getLatestDialog();
        assertEquals("购买发布包", ((TextView) bags.findViewById(R.id.title_tv)).getText().toString());
        AppDriver.clickText(bags.findViewById(R.id.pay_bag_rcy), "发布10套");
        AppDriver.click(bags.findViewById(R.id.my_yes));
        Activity pay = AppDriver.follow(meal);
        assertEquals("200.0", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        JsonObject payment = last(server.store().list("payments"));
        assertEquals(Store.str(payment, "handed"), ((PayReq) WXAPIFactory.lastRequest()).prepayId);
        Activity wechat = AppDriver.follow(pay);
        assertEquals("支付已取消", AppDriver.toast());
        assertTrue(wechat.isFinishing());
        JsonObject bag = server.store().get("orders", "orderCode", Store.str(payment, "orderCode"));
        assertEquals("449700210035", Store.str(bag, "businessType"));
        assertEquals("449700180001", Store.str(bag, "orderStatus"));

        // Once the pay platform reports it paid, the package counts and the houses it holds show,
        // back on the screen that showed none and on it opened again.
        paid(bag);
        AppDriver.back(meal, pay);
        assertEquals(View.VISIBLE, release.findViewById(R.id.lv_ly).getVisibility());
        AppDriver.click(main, R.id.ly9);
        meal = AppDriver.follow(main);
        release = page(meal, ReleaseFragment.class);
        assertEquals("累计购买10次累计使用2次，剩余8次", ((TextView) release.findViewById(R.id.tv_number)).getText().toString());
        String houses = AppDriver.texts(release.findViewById(R.id.empty_rv));
        assertTrue(houses, houses.contains("北沟村山居小院\nS9001\n6.8万/年\n1个人看过我"));
        assertTrue(houses, houses.contains("渤海镇栗园农家院\nS9002\n8000.0年\n0个人看过我"));

        // Three days on top for the first house, paid by WeChat, which answers cancelled.
        AppDriver.click(row(release.findViewById(R.id.empty_rv), "北沟村山居小院").findViewById(R.id.btn_tv));
        Activity top = AppDriver.follow(meal);
        assertEquals("北沟村山居小院", AppDriver.text(top, R.id.house_name));
        assertEquals("6.8万/年", AppDriver.text(top, R.id.house_price_tv));
        assertEquals("50元", AppDriver.text(top, R.id.tv_price_total));
        AppDriver.clickText(top.findViewById(R.id.recycler1), "置顶3天");
        assertEquals("25元", AppDriver.text(top, R.id.tv_price_total));
        assertEquals("60元", AppDriver.text(top, R.id.tv_price_coupon));
        AppDriver.click(top, R.id.btn_submit);
        pay = AppDriver.follow(top);
        assertEquals("25.0", AppDriver.text(pay, R.id.money_tv));
        ShadowToast.reset();
        AppDriver.click(pay, R.id.pay_submit_tv);
        AppDriver.follow(pay);
        assertEquals("支付已取消", awaitToast());
        assertFalse(pay.isFinishing());
        JsonObject placement = last(server.store().list("orders"));
        assertEquals("449700210803", Store.str(placement, "businessType"));
        assertEquals("S9001", Store.str(placement, "sourceCode"));
        assertEquals("449700200001", Store.str(last(server.store().list("payments")), "payType"));

        // The unpaid placement is among the user's orders.
        AppDriver.click(main, R.id.my_oder);
        String orders = AppDriver.texts(AppDriver.follow(main).findViewById(R.id.empty_rv));
        assertTrue(orders, orders.contains("未支付\n北沟村山居小院\n订单编号：" + Store.str(placement, "orderCode") + "\n25.0元"));
    }

    @Test
    public void aValueAddedServiceIsMailedOnlyOnceItIsPaidFor() {
        Activity main = AppDriver.open(MainActivity.class);
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly_zzyw);
        Activity services = AppDriver.follow(main);

        // Not bought: the contract template is ordered; WeChat answers paid, the result screen shows.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(services, R.id.btn_zlht);
        Activity pay = AppDriver.follow(services);
        assertEquals("99.0", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        assertEquals(PayResultActivity.class.getName(), AppDriver.started(AppDriver.follow(pay)).getComponent().getClassName());
        JsonObject template = last(server.store().list("orders"));
        assertEquals("449700211020", Store.str(template, "businessType"));

        // Until the pay platform reports it, asking again orders again; then the mail dialog opens.
        AppDriver.click(services, R.id.btn_zlht);
        assertEquals("99.0", AppDriver.text(AppDriver.follow(services), R.id.money_tv));
        paid(template);
        AppDriver.click(services, R.id.btn_zlht);
        Dialog mail = ShadowDialog.getLatestDialog();
        AppDriver.click(mail.findViewById(R.id.my_yes));
        assertEquals("邮箱不能为空", AppDriver.toast());
        ((TextView) mail.findViewById(R.id.input_et)).setText("zhang.farm");
        AppDriver.click(mail.findViewById(R.id.my_yes));
        assertEquals("邮箱格式不正确", AppDriver.toast());
        AppDriver.click(services, R.id.btn_zlht);
        mail = ShadowDialog.getLatestDialog();
        ((TextView) mail.findViewById(R.id.input_et)).setText("zhang@farm.cn");
        AppDriver.click(mail.findViewById(R.id.my_yes));
        assertEquals("发送成功！", AppDriver.toast());
        List<JsonObject> mails = server.store().list("mails");
        assertEquals(1, mails.size());
        assertEquals("zhang@farm.cn", Store.str(mails.get(0), "emailAddress"));

        // The risk warning is a service of its own, not bought yet.
        AppDriver.click(services, R.id.btn_fxts);
        assertEquals("49.0", AppDriver.text(AppDriver.follow(services), R.id.money_tv));
    }

    /**
     * A hot spot for a house. Its screen is started by the Me tab's listings (MyReleaseFarmActivity,
     * walked from the launcher below): it opens here directly with the house's code, as that list
     * passes it.
     */
    @Test
    public void aHotSpotPaidByWeChatShowsItsResultThenTheHousesData() {
        // Yesterday the first house was seen three ways and called about once; the day before, seen once.
        String yesterday = LocalDate.now().minusDays(1) + " 09:00:00";
        for (String type : new String[]{"naturalPosition", "naturalPosition", "farmTop", "phoneConsultation"}) {
            view("S9001", "U0003", type, yesterday);
        }
        view("S9001", "U0003", "naturalPosition", LocalDate.now().minusDays(2) + " 09:00:00");
        Activity hot = AppDriver.open(new Intent(App.getContext(), MyWantToBeHotActivity.class).putExtra("sourceCode", "S9001"));
        View quick = page(hot, TopspeedFragment.class);
        assertEquals("500", ((TextView) quick.findViewById(R.id.number_of_people_tv)).getText().toString());
        AppDriver.click(row(quick.findViewById(R.id.recl_item), "49.9").findViewById(R.id.back));
        assertEquals("1500", ((TextView) quick.findViewById(R.id.number_of_people_tv)).getText().toString());
        assertEquals("￥99.9", ((TextView) quick.findViewById(R.id.original_cost_tv)).getText().toString());

        // A directional push with the price-cut plan: the stand-in answers cancelled.
        segment(hot, "定向版");
        View directional = page(hot, OrienteeringFragment.class);
        assertEquals("北沟村山居小院", ((TextView) directional.findViewById(R.id.product_name_tv)).getText().toString());
        AppDriver.click(directional.findViewById(R.id.three_rbt));
        assertEquals("降价(10%)", ((TextView) directional.findViewById(R.id.centent_tv)).getText().toString());
        AppDriver.click(row(directional.findViewById(R.id.recycler), "69.9").findViewById(R.id.back));
        AppDriver.click(directional.findViewById(R.id.go_pay_tv));
        Activity pay = AppDriver.follow(hot);
        assertEquals("69.9", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        AppDriver.follow(pay);
        assertEquals("支付已取消", AppDriver.toast());
        JsonObject order = last(server.store().list("orders"));
        assertEquals("449700210031", Store.str(order, "businessType"));
        assertEquals("449700210603", Store.str(order, "businessTypes"));

        // The quick push, paid: WeChat's answer leads to the hot spot's result, then the service centre.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(quick.findViewById(R.id.go_pay_tv));
        pay = AppDriver.follow(hot);
        assertEquals("49.9", AppDriver.text(pay, R.id.money_tv));
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity result = AppDriver.follow(AppDriver.follow(pay));
        assertEquals(TobeHotPayResultActivity.class, result.getClass());
        AppDriver.click(result, R.id.pay_result_submit_tv);
        order = last(server.store().list("orders"));
        assertEquals("449700210601", Store.str(order, "businessTypes"));
        assertEquals("S9001", Store.str(order, "sourceCode"));

        // The service centre: the week's summary, yesterday's views by way against the day before, each house's week.
        Activity centre = AppDriver.follow(result);
        assertEquals(QuickToRentServiceCenterActivity.class, centre.getClass());
        View overview = page(centre, OverviewFragment.class);
        assertEquals("近7日您的院子被浏览4次，咨询1次。上热门可以让更多租客看到您的院子。", text(overview, R.id.centent_tv));
        assertEquals("浏览量较少", text(overview, R.id.browsing_tv));
        assertEquals("咨询量一般", text(overview, R.id.consultation_tv));
        assertEquals("我要上热门", text(overview, R.id.btn_tv));
        View kernel = page(centre, KernelFragment.class);
        assertEquals("3", text(kernel, R.id.sum_up_browse_number));
        assertEquals("2", text(kernel, R.id.nature_yesterday_number));
        assertEquals("+1", text(kernel, R.id.nature_compare_number));
        assertEquals("+1", text(kernel, R.id.top_compare_number));
        assertEquals("1", text(page(centre, MarketingDataFragment.class), R.id.help_yesterday_number));
        String houses = AppDriver.texts(page(centre, CourtyardDataFragment.class));
        assertTrue(houses, houses.contains("北沟村山居小院\n6.8万/年\nS9001\n2024-06-02\n4次\n") && houses.contains("渤海镇栗园农家院"));
    }

    /** Who looked at a house of the user's (Me tab, my listings); calling one needs a direct-connect package. */
    @Test
    public void seesWhoLookedAtAHouse() {
        view("S9001", "U0003", "naturalPosition", "2024-06-03 09:00:00");
        view("S9001", "U0003", "mapRoom", "2024-06-04 09:00:00");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly1);
        Activity mine = AppDriver.follow(main);
        AppDriver.click(AppDriver.row(mine, "北沟村山居小院").findViewById(R.id.head_ly));
        Activity seen = AppDriver.follow(mine);
        RecyclerView rows = seen.findViewById(R.id.rv_have_seen);
        String shown = AppDriver.texts(rows);
        assertTrue(shown, shown.indexOf("王求租 看过2次，最近2024-06-04\n135****5000") >= 0
                && shown.indexOf("王求租") < shown.indexOf("李新客 看过1次\n139****9000"));
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.item_call_hei));
        assertEquals("直连包次数不足，请购买直连包", AppDriver.toast());
    }

    /**
     * The rent requests' service centre, reached after paying for farmers to call (WeChat's paid
     * answer, the test's own): the poster's requests seen and called about yesterday against the day
     * before, and the week's summary; the order is not paid until the platform hears of it.
     */
    @Test
    public void theRentRequestsServiceCentreShowsTheirData() {
        TestBackend.login("13500135000", "abc12345");
        String yesterday = LocalDate.now().minusDays(1) + " 09:00:00";
        for (String type : new String[]{"homeSourceFind", "homeSourceFind", "urgentRent", "phoneNum"}) {
            findEvent(type, yesterday);
        }
        findEvent("homeSourceFind", LocalDate.now().minusDays(2) + " 09:00:00");
        JsonObject o = new JsonObject();
        o.addProperty("userCode", "U0003");
        o.addProperty("businessType", "449700210039");
        o.addProperty("sourceCode", "R0002");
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
        AppDriver.click(((RecyclerView) orders.findViewById(R.id.beg_rent_order_recyclerview)).getChildAt(0)
                .findViewById(R.id.item_check_order_type_tv));
        Activity pay = AppDriver.follow(orders);
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(pay, R.id.wxpay_ly);
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity result = AppDriver.follow(AppDriver.follow(pay));
        AppDriver.click(result, R.id.pay_result_submit_tv);
        Activity centre = AppDriver.follow(result);
        View overview = page(centre, BegRentOverviewFragment.class);
        assertEquals("近7日您的求租信息被浏览4次，农户来电1次。开通农户联系我，让有院子的农户主动联系您。", text(overview, R.id.centent_tv));
        assertEquals("农户联系我", text(overview, R.id.btn_tv));
        View kernel = page(centre, NewKernelFragment.class);
        assertEquals("3", text(kernel, R.id.sum_up_browse_number));
        assertEquals("2", text(kernel, R.id.help_yesterday_number));
        assertEquals("+1", text(kernel, R.id.help_compare_number));
        assertEquals("1", text(kernel, R.id.hot_search_yesterday_number));
        View marketing = page(centre, NewMarketingDataFragment.class);
        assertEquals("4", text(marketing, R.id.help_yesterday_number));
        assertEquals("1", text(marketing, R.id.advertising_yesterday_number));
    }

    @Test
    public void aRentRequestPushedToIsContactedOnlyWithADirectConnectPackage() {
        pushedOnce();

        Activity main = AppDriver.open(MainActivity.class);
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly9);
        Activity meal = AppDriver.follow(main);
        segment(meal, "推送包");
        View pushes = page(meal, ShareFragment.class);
        assertEquals("累计购买5次累计使用1次，剩余4次", ((TextView) pushes.findViewById(R.id.tv_number)).getText().toString());
        View request = row(pushes.findViewById(R.id.empty_rv), "王求租");
        assertEquals("135****5000", ((TextView) request.findViewById(R.id.item_phone_tv)).getText().toString());

        // No direct-connect package: the code's refusal, and the packages to buy.
        AppDriver.click(request.findViewById(R.id.item_call_hei));
        assertEquals("直连包次数不足，请购买直连包", AppDriver.toast());
        assertEquals("购买直连包", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());

        JsonObject direct = new JsonObject();
        direct.addProperty("businessType", "449700210060");
        direct.addProperty("userCode", "U0001");
        direct.addProperty("orderStatus", "449700120002");
        server.store().add("orders", "orderCode", "O", direct);
        AppDriver.click(request.findViewById(R.id.item_call_hei));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13500135000", ((TextView) call.findViewById(R.id.phone_number_tv)).getText().toString());

        AppDriver.click(main, R.id.ly9);
        meal = AppDriver.follow(main);
        segment(meal, "直连包");
        View contacts = page(meal, DirectConnectionFragment.class);
        assertEquals("累计购买5次累计使用1次，剩余4次", ((TextView) contacts.findViewById(R.id.tv_number)).getText().toString());
        String rows = AppDriver.texts(contacts.findViewById(R.id.empty_rv));
        assertTrue(rows, rows.contains("13500135000\n王求租"));

        // The network gone: the packages asked for and the screen opened again say so.
        server.stop();
        AppDriver.click(page(meal, ReleaseFragment.class).findViewById(R.id.pay_btn));
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
        ShadowToast.reset();
        AppDriver.click(main, R.id.ly9);
        AppDriver.follow(main);
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
    }

    /** Signed out, a package confirmed on 我的套餐 asks to log in first. */
    @Test
    public void aPackageConfirmedSignedOutAsksToLogIn() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.rl_logout);
        AppDriver.back(main, settings);
        AppDriver.click(main, R.id.ly9);
        Activity meal = AppDriver.follow(main);
        AppDriver.click(page(meal, ReleaseFragment.class).findViewById(R.id.pay_btn));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.my_yes));
        assertEquals(LoginActivity.class, AppDriver.follow(meal).getClass());
    }

    /**
     * On a phone, the rent request pushed to is opened from the push package's page (我的 → 套餐):
     * 推送房源 offers the user's own houses on the shelf.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pushingToARentRequestOffersTheUsersHouses() {
        pushedOnce();
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly9);
        Activity meal = AppDriver.follow(main);
        segment(meal, "推送包");
        AppDriver.click(row(page(meal, ShareFragment.class).findViewById(R.id.empty_rv), "王求租").findViewById(R.id.item_see));
        Activity bill = AppDriver.follow(meal);
        AppDriver.click(bill, R.id.share_he_btn);
        String houses = AppDriver.texts(ShadowDialog.getLatestDialog().findViewById(R.id.home_rcy));
        assertTrue(houses, houses.contains("S9001") && houses.contains("S9002"));
    }

    @Test
    public void aHotSpotIsAskedForFromTheMeTabsListings() {
        // The Me tab's listings: the second house's hot spot, a directional push for it.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_my_farm);
        Activity farms = AppDriver.follow(main);
        assertEquals(MyReleaseFarmActivity.class, farms.getClass());
        View second = AppDriver.row(farms, "渤海镇栗园农家院");
        assertEquals("编号：S9002", ((TextView) second.findViewById(R.id.tv_number)).getText().toString());
        AppDriver.click(second.findViewById(R.id.item_my_on_a_hot_tv));
        Activity hot = AppDriver.follow(farms);
        assertEquals(MyWantToBeHotActivity.class, hot.getClass());
        segment(hot, "定向版");
        View directional = page(hot, OrienteeringFragment.class);
        assertEquals("渤海镇栗园农家院", ((TextView) directional.findViewById(R.id.product_name_tv)).getText().toString());
        AppDriver.click(row(directional.findViewById(R.id.recycler), "69.9").findViewById(R.id.back));
        AppDriver.click(directional.findViewById(R.id.go_pay_tv));
        assertEquals("69.9", AppDriver.text(AppDriver.follow(hot), R.id.money_tv));
        assertEquals("S9002", Store.str(last(server.store().list("orders")), "sourceCode"));

        // Unpaid, it is listed in All orders' hot-spot orders with its house, its price and the push bought.
        String row = hotOrders(main);
        assertTrue(row, row.startsWith("待支付\n渤海镇栗园农家院\n0.8\n69.9\nS9002\n定向推送2500人"));

        // The Me tab's quick-rent service centre.
        AppDriver.click(main, R.id.rl_yhq);
        assertEquals(QuickToRentServiceCenterActivity.class, AppDriver.follow(main).getClass());
    }

    /** On a phone, a hot-spot order's row reads the days the option bought runs: the cheapest quick push's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHotSpotOrderReadsTheDaysOfTheOptionBought() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_my_farm);
        Activity farms = AppDriver.follow(main);
        AppDriver.click(AppDriver.row(farms, "北沟村山居小院").findViewById(R.id.item_my_on_a_hot_tv));
        View quick = page(AppDriver.follow(farms), TopspeedFragment.class);
        AppDriver.click(row(quick.findViewById(R.id.recl_item), "19.9").findViewById(R.id.back));
        AppDriver.click(quick.findViewById(R.id.go_pay_tv));
        String row = hotOrders(main);
        assertTrue(row, row.startsWith("待支付\n北沟村山居小院\n6.8\n19.9\nS9001\n速推500人3天\n"));
    }

    /**
     * The service centre's overview: its one house, seen little and not on top, goes hot for points
     * (50 held), at the platform's prices; the ticker names the promotion another user paid for.
     */
    @Test
    public void theServiceCentresOneHouseGoesHotForPoints() {
        server.store().delete("stepSources", "sourceCode", "S9002"); // the user now has the first house alone
        JsonObject bag = new JsonObject();
        bag.addProperty("businessType", "449700210060");
        bag.addProperty("userCode", "U0002");
        bag.addProperty("orderStatus", "449700120002");
        bag.addProperty("createDate", "2024-05-01 09:00:00");
        server.store().add("orders", "orderCode", "O", bag);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_yhq);
        Activity centre = AppDriver.follow(main);
        View overview = page(centre, OverviewFragment.class);
        AppDriver.click(overview.findViewById(R.id.btn_tv));
        Activity hot = AppDriver.follow(centre);
        assertEquals(com.obtatix.zhuangjia.ui.activity.MyGoHotActivity.class, hot.getClass());
        String ticker = AppDriver.texts(hot.findViewById(R.id.marqueeView));
        assertTrue(ticker, ticker.startsWith("李***购买了直连包5次      "));
        assertEquals("30.0积分", AppDriver.text(hot, R.id.tv_price_total));
        AppDriver.click(row(hot.findViewById(R.id.recycler2), "推荐标签").findViewById(R.id.type_tv));
        assertEquals("40.0积分", AppDriver.text(hot, R.id.tv_price_total));

        // Meanwhile the platform's price of the label went up to 15: that is what is charged.
        JsonObject dearer = new JsonObject();
        dearer.addProperty("price", 15);
        server.store().update("hotPrices", "code", "449700210621", dearer);
        AppDriver.click(hot, R.id.btn_submit);
        assertEquals("我要上热门积分支付成功", AppDriver.toast());
        JsonObject spend = last(server.store().list("integralSpends"));
        assertEquals("S9001 449700210611|449700210621 45.0", Store.str(spend, "relationCode") + " "
                + Store.str(spend, "displayLocations") + " " + Store.str(spend, "integral"));
        assertEquals("5.0", Store.str(server.store().get("users", "userCode", "U0001"), "availableIntegral"));
    }

    /** All orders' hot-spot orders, from the Me tab, as their list shows them. */
    /** On a phone, a seed landlord's (赵永安's) service centre holds the houses the platform names him landlord of. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSeedLandlordsServiceCentreHoldsHisHouses() {
        TestBackend.login("13300133000", "abc12345");
        view("A1006", "U0003", "naturalPosition", LocalDate.now().minusDays(1) + " 09:00:00");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_yhq);
        Activity centre = AppDriver.follow(main);
        assertEquals("近7日您的院子被浏览1次，咨询0次。上热门可以让更多租客看到您的院子。", text(page(centre, OverviewFragment.class), R.id.centent_tv));
        String houses = AppDriver.texts(page(centre, CourtyardDataFragment.class));
        assertTrue(houses, houses.contains("古北口民宿整院") && houses.contains("雁栖湖畔四合院"));
    }

    private static String hotOrders(Activity main) {
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_10);
        return AppDriver.texts(AppDriver.follow(all).findViewById(R.id.an_a_hot_order_recyclerview));
    }

    /** A house of the user's on the shelf, as publishing leaves it. */
    private void listing(String code, String name, double price, String created) {
        JsonObject house = new JsonObject();
        house.addProperty("sourceCode", code);
        house.addProperty("sourceName", name);
        house.addProperty("price", price);
        house.addProperty("createBy", "U0001");
        house.addProperty("auditStatus", "449700270003");
        house.addProperty("mainPic", "");
        house.addProperty("createDate", created);
        server.store().add("stepSources", "sourceCode", "S", house);
    }

    /** Earlier, with a paid push package (5 pushes), the first house was pushed to a rent request (王求租's R0001). */
    private void pushedOnce() {
        server.store().add("orders", "orderCode", "O", (JsonObject) new JsonParser().parse(
                "{businessType: '449700210062', userCode: 'U0001', orderStatus: '449700120002'}"));
        server.store().add("exchanges", "id", "X", (JsonObject) new JsonParser().parse("{userCode: 'U0001', type: '2', "
                + "sourceFindUid: 'R0001', sourceCode: 'S9001', createDate: '2024-06-05 09:30:00'}"));
    }

    /** A look at a house of the user's, by a way (type) the app reports. */
    private void view(String code, String user, String type, String date) {
        JsonObject view = new JsonObject();
        view.addProperty("sourceCode", code);
        view.addProperty("userCode", user);
        view.addProperty("type", type);
        view.addProperty("createDate", date);
        server.store().add("browsings", "uid", "B", view);
    }

    /** What the app reported on the rent request R0001 (王求租's). */
    private void findEvent(String type, String date) {
        JsonObject event = new JsonObject();
        event.addProperty("sourceFindUid", "R0001");
        event.addProperty("type", type);
        event.addProperty("userCode", "U0001");
        event.addProperty("createDate", date);
        server.store().add("sourceFindData", "id", "E", event);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The pay platform tells the server the order was paid. */
    private void paid(JsonObject order) {
        JsonObject change = new JsonObject();
        change.addProperty("orderStatus", Store.str(order, "orderStatus").startsWith("44970018") ? "449700180002" : "449700120002");
        server.store().update("orders", "orderCode", Store.str(order, "orderCode"), change);
    }

    /** The view of the screen's page (fragment) of the type, a page's own pages included. */
    private static View page(Activity screen, Class<? extends Fragment> type) {
        List<Fragment> pages = new ArrayList<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            if (type.isInstance(f)) {
                return f.getView();
            }
            pages.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the screen's page tab with the title. */
    private static void segment(Activity screen, String title) {
        ViewGroup tabs = screen.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                AppDriver.click(tabs.getChildAt(i));
                AppDriver.wait(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        AppDriver.scrollToRow(rv, text);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            rv.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (text.equals(((TextView) v).getText().toString())) {
                    return rv.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + AppDriver.texts(list));
    }

    private static JsonObject last(List<JsonObject> records) {
        return records.get(records.size() - 1);
    }

    /** The toast shown once the pay SDK's own thread has answered. */
    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && AppDriver.toast() == null; i++) {
            Thread.sleep(50);
            AppDriver.idle();
        }
        return AppDriver.toast();
    }
}

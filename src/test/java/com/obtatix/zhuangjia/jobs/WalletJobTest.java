package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.AllCouponActivity;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.BillActivity;
import com.obtatix.zhuangjia.ui.activity.CouponActivity;
import com.obtatix.zhuangjia.ui.activity.CreditsLogActivity;
import com.obtatix.zhuangjia.ui.activity.DoTasksActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToCollectRentActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToCollectRentListActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToPayRentActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToPayRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToPayRentListActivity;
import com.obtatix.zhuangjia.ui.activity.IncomeActivity;
import com.obtatix.zhuangjia.ui.activity.IncomeListActivity;
import com.obtatix.zhuangjia.ui.activity.IntegralTopUpActivity;
import com.obtatix.zhuangjia.ui.activity.MyBusinessActivity;
import com.obtatix.zhuangjia.ui.activity.ModeTypePaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MyCouponActivity;
import com.obtatix.zhuangjia.ui.activity.TixianSuccessActivity;
import com.obtatix.zhuangjia.ui.activity.TransactionRecordActivity;
import com.obtatix.zhuangjia.ui.activity.VipActivity;
import com.obtatix.zhuangjia.ui.activity.VipProtocolActivity;
import com.obtatix.zhuangjia.ui.activity.WithdrawDepositActivity;
import com.obtatix.zhuangjia.ui.activity.WithdrawalsActivity;
import com.obtatix.zhuangjia.ui.activity.me.MyWalletActivity;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Jobs 24-27: the wallet (its balance and earnings, a withdrawal to a chosen card within the
 * balance, the record of it); the points of a month by kind and the tasks that earn them; taking
 * a coupon; a landlord's rent order for a tenant, who
 * cannot pay it here (unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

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
    public void drawsPartOfTheBalanceToAChosenCard() {
        // As the platform keeps them: a farm master's wallet, earnings, two cards.
        record("masters", "userCode", "U0001", "auditStatus", "449700270003");
        record("wallets", "userCode", "U0001", "availableBalance", "500");
        String month = LocalDate.now().toString().substring(0, 7);
        profit("449700150008", 30, month + "-02 10:00:00");
        profit("449700150008", 12.5, month + "-03 10:00:00");
        profit("449700150009", 100, month + "-04 10:00:00");
        profit("449700150009", 7, "2020-01-05 10:00:00");
        record("banks", "uid", "B1", "userCode", "U0001", "bankName", "工商银行", "bankNo", "6222000011112222");
        record("banks", "uid", "B2", "userCode", "U0001", "bankName", "建设银行", "bankNo", "6217000033335678");

        // The Me tab's functions: more business, the wallet: the balance and all earnings.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        assertEquals(MyBusinessActivity.class, business.getClass());
        AppDriver.click(business, R.id.rl_my_wallet);
        Activity wallet = AppDriver.follow(business);
        assertEquals(MyWalletActivity.class, wallet.getClass());
        assertEquals("500.00", AppDriver.text(wallet, R.id.tv_balance));
        assertEquals("¥ 149.50", AppDriver.text(wallet, R.id.tv_price));

        // This month's earnings by kind.
        AppDriver.click(wallet, R.id.rl_income);
        Activity income = AppDriver.follow(wallet);
        assertEquals(IncomeActivity.class, income.getClass());
        assertEquals("• 总收益: ¥142.5元", AppDriver.text(income, R.id.tv_all_income));
        String kinds = AppDriver.texts(income.findViewById(R.id.rv));
        assertTrue(kinds, kinds.contains("点击量收益\n¥ 42.5元") && kinds.contains("发布资源收益\n¥ 100.0元"));
        AppDriver.clickText(income.findViewById(R.id.rv), "点击量收益");
        Activity clicks = AppDriver.follow(income);
        assertEquals(IncomeListActivity.class, clicks.getClass());
        String earned = AppDriver.texts(clicks.findViewById(R.id.rv));
        assertTrue(earned, earned.indexOf("¥ 12.5元") >= 0 && earned.indexOf("¥ 12.5元") < earned.indexOf("¥ 30.0元")
                && !earned.contains("100.0"));

        // A withdrawal: nothing typed, a lone point, more than the balance, then 120 to the second card.
        AppDriver.click(wallet, R.id.rl_wallet);
        Activity draw = AppDriver.follow(wallet);
        assertEquals(WithdrawalsActivity.class, draw.getClass());
        assertEquals("账户余额:¥500.00", AppDriver.text(draw, R.id.tv_balance));
        AppDriver.click(draw, R.id.btn);
        assertEquals("提现金额不能为空", AppDriver.toast());
        AppDriver.type(draw, R.id.et_input, ".");
        AppDriver.click(draw, R.id.btn);
        assertEquals("提现金额格式不正确", AppDriver.toast());
        AppDriver.type(draw, R.id.et_input, "600");
        AppDriver.click(draw, R.id.btn);
        assertEquals("账户余额不足，无法体现", AppDriver.toast());
        assertEquals("工商银行 (2222)", AppDriver.text(draw, R.id.tv_bank_info));
        AppDriver.click(draw, R.id.tv_bank_info);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppDriver.idle();
        assertEquals("建设银行 (5678)", AppDriver.text(draw, R.id.tv_bank_info));
        AppDriver.type(draw, R.id.et_input, "120");
        AppDriver.click(draw, R.id.btn);
        assertEquals(TixianSuccessActivity.class, AppDriver.follow(draw).getClass());
        assertTrue(draw.isFinishing());
        assertEquals(380.0, server.store().get("wallets", "userCode", "U0001").get("availableBalance").getAsDouble(), 0);

        // The wallet again: the lower balance, the withdrawal among the records.
        AppDriver.click(business, R.id.rl_my_wallet);
        wallet = AppDriver.follow(business);
        assertEquals("380.00", AppDriver.text(wallet, R.id.tv_balance));
        AppDriver.click(wallet, R.id.rl_transaction_record);
        Activity records = AppDriver.follow(wallet);
        assertEquals(TransactionRecordActivity.class, records.getClass());
        String rows = AppDriver.texts(records.findViewById(R.id.rv));
        assertTrue(rows, rows.contains("提现\n-120.00"));
        assertEquals("B2", Store.str(server.store().list("walletLogs").get(0), "remark"));
    }

    /**
     * The commissions (the Me tab's account): none is drawn before WeChat is bound; binding checks
     * the code sent to the phone, then asks WeChat, whose stand-in never answers; bound (as the
     * platform keeps it), all that may be drawn are.
     */
    @Test
    public void drawsTheCommissionsOnlyToABoundWeChat() {
        commission("T1", 100, "0");
        commission("T2", 50, "0");
        commission("T3", 30, "1");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.account_ly);
        Activity commissions = AppDriver.follow(main);
        assertEquals(WithdrawDepositActivity.class, commissions.getClass());
        assertEquals("绑定", AppDriver.text(commissions, R.id.wx_bd));
        AppDriver.click(commissions, R.id.all_tv);
        assertEquals("请先绑定微信", AppDriver.toast());
        ShadowToast.reset();
        RecyclerView rows = commissions.findViewById(R.id.recyclerView);
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.submit_tv));
        assertEquals("请先绑定微信", AppDriver.toast());
        assertEquals(1, TestBackend.calls(server, "withdrawal"));

        // Binding: no code, a wrong code, then the code sent: WeChat is asked.
        AppDriver.click(commissions, R.id.wx_bd);
        Dialog verify = ShadowDialog.getLatestDialog();
        AppDriver.click(verify.findViewById(R.id.tv_get_code));
        AppDriver.click(verify.findViewById(R.id.my_yes));
        assertEquals("请输入验证码", AppDriver.toast());
        String code = Store.str(server.store().filter("checkCodes", c -> "13800138000".equals(Store.str(c, "phone"))).get(0), "code");
        ((TextView) verify.findViewById(R.id.et_code)).setText(code.equals("111111") ? "222222" : "111111");
        AppDriver.click(verify.findViewById(R.id.my_yes));
        assertEquals("校验失败", AppDriver.toast());
        AppDriver.click(commissions, R.id.wx_bd);
        verify = ShadowDialog.getLatestDialog();
        ((TextView) verify.findViewById(R.id.et_code)).setText(code);
        AppDriver.click(verify.findViewById(R.id.my_yes));
        assertTrue(WXAPIFactory.lastRequest() instanceof SendAuth.Req);

        // Bound as the platform keeps it: the two open commissions are drawn, the list shows them in hand.
        JsonObject bound = new JsonObject();
        bound.addProperty("wxNickName", "庄主的微信");
        server.store().update("users", "userCode", "U0001", bound);
        AppDriver.click(main, R.id.account_ly);
        commissions = AppDriver.follow(main);
        assertEquals("换绑", AppDriver.text(commissions, R.id.wx_bd));
        rows = commissions.findViewById(R.id.recyclerView);
        assertTrue(AppDriver.texts(rows), AppDriver.texts(rows).contains("A1001\n微信\n王求租\n100.0\n"));
        AppDriver.click(commissions, R.id.all_tv);
        Dialog drawn = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.contenttv) != null).findFirst().get();
        assertEquals("已申请提现2笔佣金，共150.00元，将转入微信账户庄主的微信",
                ((TextView) drawn.findViewById(R.id.contenttv)).getText().toString());
        String shown = allRows(rows);
        assertTrue(shown, shown.indexOf("处理中") >= 0 && shown.indexOf("已回流") >= 0 && !shown.contains("立即提现"));
    }

    /** The new user's tasks from the 找院子 tab: a friend's registration counts; tasks claimed are done. */
    @Test
    public void claimsTheNewUsersTasksForFreeLooks() {
        record("users", "userCode", "U0009", "userName", "赵新", "registerInviteCode", "ZJ0001");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.do_task_img);
        Activity tasks = AppDriver.follow(main);
        assertEquals("已完成", AppDriver.text(tasks, R.id.radio_btn_four));
        assertTrue(tasks.findViewById(R.id.radio_btn_one).isEnabled());
        AppDriver.click(tasks, R.id.radio_btn_one);
        AppDriver.click(tasks, R.id.radio_btn_two);
        assertEquals(2, server.store().list("freeViews").size());

        AppDriver.click(main, R.id.do_task_img);
        tasks = AppDriver.follow(main);
        for (int done : new int[]{R.id.radio_btn_one, R.id.radio_btn_two, R.id.radio_btn_four}) {
            assertFalse(tasks.findViewById(done).isEnabled());
        }
        assertTrue(tasks.findViewById(R.id.radio_btn_three).isEnabled());
        assertTrue(tasks.findViewById(R.id.radio_btn_five).isEnabled());
    }

    @Test
    public void readsThePointsOfTheMonthByKindAndTheTasksLeft() {
        // As the platform keeps them: points gained (one long ago), points spent on a phone number.
        String month = LocalDate.now().toString().substring(0, 7);
        points("integralGains", "register", 20, "2020-01-05 10:00:00");
        points("integralGains", "signIn", 5, month + "-02 09:00:00");
        points("integralGains", "signIn", 5, month + "-03 09:00:00");
        points("integralSpends", "buyFindPhone", 10, month + "-04 09:00:00");
        record("authentications", "userCode", "U0001", "auditStatus", "pending");

        // The Me tab's points: this month's, the balance after each.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly8);
        Activity log = AppDriver.follow(main);
        assertEquals(CreditsLogActivity.class, log.getClass());
        assertEquals("当前积分：50", AppDriver.text(log, R.id.integral_tv));
        assertEquals("10", AppDriver.text(log, R.id.integral_plus_tv));
        assertEquals("10", AppDriver.text(log, R.id.integral_subtract_tv));
        String rows = allRows(log.findViewById(R.id.recyclerview));
        assertTrue(rows, rows.contains(month + "-04\n查看求租电话\n查看求租电话\n-10\n余额：50\n")
                && rows.contains(month + "-02\n每日签到\n每日签到\n+5\n余额：55\n") && !rows.contains("注册奖励"));

        // Only the points spent.
        AppDriver.click(log, R.id.screen_tv);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.clickText(filter.findViewById(R.id.expenditure_lv), "查看求租电话");
        filter.findViewById(R.id.see_houser_tv).performClick();
        AppDriver.idle();
        rows = allRows(log.findViewById(R.id.recyclerview));
        assertTrue(rows, rows.contains("-10") && !rows.contains("每日签到"));

        // The tasks: registered, identity sent and an order paid (the deals' landlord numbers) are done, the others are left.
        AppDriver.click(log, R.id.add_integral_tv);
        Activity tasks = AppDriver.follow(log);
        assertEquals(DoTasksActivity.class, tasks.getClass());
        assertEquals("已完成", AppDriver.text(tasks, R.id.btn1));
        assertEquals("已完成", AppDriver.text(tasks, R.id.btn2));
        assertEquals("去完成", AppDriver.text(tasks, R.id.btn3));
        assertEquals("已完成", AppDriver.text(tasks, R.id.btn6));

        // All orders' 租约订单, its points orders: the poster's number bought shows as a call, not a house.
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_lease);
        Activity orders = AppDriver.follow(all);
        AppDriver.click(orders, R.id.rl_2);
        AppDriver.click(orders, R.id.relative_two);
        assertEquals(View.VISIBLE, AppDriver.row(orders, "查看求租电话").findViewById(R.id.call_ly).getVisibility());
    }

    /** On a phone, 积分订单 of twelve numbers bought with points scrolled to its end: all twelve. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twelvePointsOrdersScrolledToTheirEndAllShow() {
        for (int day = 10; day <= 21; day++) {
            points("integralSpends", "buyFindPhone", 10, "2024-06-" + day + " 09:00:00");
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_lease);
        Activity orders = AppDriver.follow(all);
        AppDriver.click(orders, R.id.rl_2);
        AppDriver.click(orders, R.id.relative_two);
        RecyclerView list = (RecyclerView) AppDriver.row(orders, "查看求租电话").getParent();
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void takesACouponOnceAndFindsItAmongTheUnused() {
        // As the platform keeps them: a coupon left, one all taken, one the user's past its end.
        record("coupons", "uid", "K1", "name", "新人立减券", "money", "50", "createNum", "100",
                "useStartDate", "2024-01-01", "useEndDate", "2099-12-31");
        record("coupons", "uid", "K2", "name", "限量满减券", "money", "200", "createNum", "1",
                "useStartDate", "2024-01-01", "useEndDate", "2099-12-31");
        record("coupons", "uid", "K3", "name", "春节券", "money", "20", "createNum", "10",
                "useStartDate", "2020-01-01", "useEndDate", "2020-02-01");
        JsonObject taken = new JsonObject();
        taken.addProperty("couponId", "K2");
        taken.addProperty("userCode", "U0002");
        taken.addProperty("used", false);
        server.store().add("userCoupons", "uid", "C", taken);
        taken.addProperty("couponId", "K3");
        taken.addProperty("userCode", "U0001");
        server.store().add("userCoupons", "uid", "C", taken);

        // The Me tab's coupons: the first taken, the one all gone cannot be.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "优惠券");
        Activity coupons = AppDriver.follow(main);
        assertEquals(AllCouponActivity.class, coupons.getClass());
        RecyclerView list = coupons.findViewById(R.id.mRv);
        allRows(list);
        View gone = AppDriver.row(coupons, "限量满减券");
        assertEquals(View.GONE, gone.findViewById(R.id.tv_sure).getVisibility());
        assertEquals(View.VISIBLE, gone.findViewById(R.id.iv_lingguang).getVisibility());
        TextView take = AppDriver.row(coupons, "新人立减券").findViewById(R.id.tv_sure);
        assertEquals("立即领取", take.getText().toString());
        take.performClick();
        AppDriver.idle();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_tip);
        assertEquals("领取成功，新人立减券已放入您的账户", tip.getText().toString());
        allRows(list);
        assertEquals("去使用", take.getText().toString());
        assertEquals(1, server.store().filter("userCoupons", u -> "K1".equals(Store.str(u, "couponId"))).size());

        // 去使用: the houses to use it on, on a phone. The hot searches and 更多热门 have room; a word
        // searched, its houses take the room below the bar, where 返回 stays.
        take.performClick();
        Activity search = AppDriver.follow(coupons);
        assertEquals(AllSearchActivity.class, search.getClass());
        assertTrue(search.findViewById(R.id.tv_more_hot).getHeight() > 0);
        AppDriver.submit(search, R.id.et_search, "怀柔");
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_scroll).getVisibility());
        RecyclerView found = search.findViewById(R.id.rv);
        assertTrue(found.getHeight() > 0 && AppDriver.texts(found).contains("雁栖湖畔四合院\n"));
        assertTrue(search.findViewById(R.id.top_search_back_img).getHeight() > 0);

        // My coupons: the one taken unused, the old one past its end.
        AppDriver.click(coupons, R.id.rl_see_my_coupon);
        Activity mine = AppDriver.follow(coupons);
        assertEquals(MyCouponActivity.class, mine.getClass());
        String shown = AppDriver.texts(mine);
        assertTrue(shown, shown.contains("未使用(1)\n已使用(0)\n已过期(1)") && shown.contains("新人立减券")
                && !shown.contains("限量满减券"));
    }

    /** A new user takes one of the platform's own coupons and finds it among theirs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void takesAPlatformCouponAndFindsItAmongTheirs() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "优惠券");
        Activity coupons = AppDriver.follow(main);
        AppDriver.row(coupons, "满200减50").findViewById(R.id.tv_sure).performClick();
        AppDriver.idle();
        AppDriver.click(coupons, R.id.rl_see_my_coupon);
        String shown = AppDriver.texts(AppDriver.follow(coupons));
        assertTrue(shown, shown.contains("未使用(1)") && shown.contains("满200减50"));
    }

    @Test
    public void takesACouponOffAHotelRoomOnlyWhenItsConditionIsMet() {
        // As the platform keeps them: two of the user's coupons, money off above a price.
        record("coupons", "uid", "K1", "name", "满100减50", "money", "50", "type", "449700490003", "useCondition", "100",
                "createNum", "10", "useStartDate", "2024-01-01", "useEndDate", "2099-12-31");
        record("coupons", "uid", "K2", "name", "满9000减500", "money", "500", "type", "449700490003", "useCondition", "9000",
                "createNum", "10", "useStartDate", "2024-01-01", "useEndDate", "2099-12-31");
        for (String id : new String[]{"K1", "K2"}) {
            JsonObject mine = new JsonObject();
            mine.addProperty("couponId", id);
            mine.addProperty("userCode", "U0001");
            mine.addProperty("used", false);
            server.store().add("userCoupons", "uid", "C", mine);
        }

        // The home tab's search: the hotel, a room for tonight, its order.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        TextView box = search.findViewById(R.id.et_search);
        AppDriver.idle();
        box.requestFocus();
        box.setText("温泉");
        AppDriver.idle();
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
        ((RecyclerView) search.findViewById(R.id.rv)).getChildAt(0).performClick();
        AppDriver.idle();
        Activity hotel = AppDriver.follow(search);
        ListView rooms = hotel.findViewById(R.id.lv_room);
        rooms.performItemClick(rooms.getChildAt(0), 0, 0);
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_destine).performClick();
        AppDriver.idle();
        Activity submit = AppDriver.follow(hotel);
        int price = Integer.parseInt(AppDriver.text(submit, R.id.tv_pay_price).substring(1));
        AppDriver.type(submit, R.id.et_user_name, "赵晓");
        AppDriver.type(submit, R.id.et_user_phone, "13612345678");

        // The coupon above 9000 is refused; the one above 100 takes 50 off.
        for (int pick = 1; pick >= 0; pick--) {
            AppDriver.click(submit, R.id.rl_coupon);
            Activity coupons = AppDriver.follow(submit);
            assertEquals(CouponActivity.class, coupons.getClass());
            ListView list = coupons.findViewById(R.id.lv);
            allRows(list);
            String shown = AppDriver.texts(list);
            assertTrue(shown, shown.contains("·满100减50") && shown.contains("·满9000减500"));
            list.performItemClick(list.getChildAt(pick), pick, 0);
            AppDriver.back(submit, coupons);
            if (pick == 1) {
                AppDriver.click(submit, R.id.btn_confirm_order);
                assertEquals("不符合满减条件!", AppDriver.toast());
            }
        }
        assertEquals("¥" + (price - 50), AppDriver.text(submit, R.id.tv_pay_price));
        assertEquals("-50", AppDriver.text(submit, R.id.tv_coupon_price));
    }

    @Test
    public void asksATenantForAQuarterOfTheYearsRent() {
        // As the platform keeps them: two houses the user published (copies of seed houses).
        for (String code : new String[]{"A1001", "A1004"}) {
            JsonObject house = server.store().get("sources", "sourceCode", code);
            house.addProperty("sourceCode", "P" + code.substring(1));
            TestBackend.published(server, "U0001", house);
        }

        // The Me tab's rent to collect: none yet; the form, sent empty first.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.collect_ly);
        Activity list = AppDriver.follow(main);
        assertEquals(IWantToCollectRentListActivity.class, list.getClass());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_collect_rent)).getAdapter().getItemCount());
        AppDriver.click(list, R.id.add_tv);
        Activity form = AppDriver.follow(list);
        assertEquals(IWantToCollectRentActivity.class, form.getClass());
        AppDriver.click(form, R.id.btn);
        assertEquals("客户电话不能为空", AppDriver.toast());

        // The tenant's phone, the second house, three years from 1 March, paid by the quarter.
        AppDriver.type(form, R.id.phone_et, "13900139000");
        AppDriver.clickText(form.findViewById(R.id.recyclerview1), "P1004");
        AppDriver.clickText(form.findViewById(R.id.recyclerview2), "3年");
        RecyclerView payTypes = form.findViewById(R.id.recyclerview3);
        payTypes.scrollToPosition(2);
        allRows(payTypes);
        AppDriver.clickText(payTypes, "季付");
        AppDriver.click(form, R.id.start_time_tv);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 2, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        AppDriver.type(form, R.id.price_et, "24000");
        AppDriver.click(form, R.id.btn);
        assertTrue(form.isFinishing());
        JsonObject order = server.store().get("orders", "landlordCode", "U0001");
        assertEquals("U0002", Store.str(order, "userCode"));
        assertEquals(6000.0, order.get("payPrice").getAsDouble(), 0);

        // The list again: the order, unpaid, at a quarter of the year's rent.
        AppDriver.back(list, form);
        String rows = allRows(list.findViewById(R.id.rv_collect_rent));
        assertTrue(rows, rows.contains("平谷桃花坞小院\n租期3年，2027-03-01起\n待支付\n6000.0元(季付)\n"));

        // The tenant, logged in, has the rent to pay: WeChat (the stand-in) answers cancelled, still unpaid.
        TestBackend.login("13900139000", "abc12345");
        AppDriver.click(main, R.id.pay_the_rent_ly);
        Activity toPay = AppDriver.follow(main);
        assertEquals(IWantToPayRentListActivity.class, toPay.getClass());
        RecyclerView payList = toPay.findViewById(R.id.rv_collect_rent);
        allRows(payList);
        payList.getChildAt(0).performClick();
        Activity detail = AppDriver.follow(toPay);
        assertEquals(IWantToPayRentDetailsActivity.class, detail.getClass());
        assertEquals("0.6万元（季付）", AppDriver.text(detail, R.id.item_price_tv));
        assertEquals("未支付", AppDriver.text(detail, R.id.item_type));
        assertFalse(detail.findViewById(R.id.details_lv).isShown());
        TextView pay = payList.getChildAt(0).findViewById(R.id.item_pay_tv);
        assertEquals("去支付", pay.getText().toString());
        pay.performClick();
        Activity payment = AppDriver.follow(toPay);
        assertEquals(ModeTypePaymentActivity.class, payment.getClass());
        assertEquals("6000.0", AppDriver.text(payment, R.id.money_tv));
        AppDriver.click(payment, R.id.pay_submit_tv);
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(payment).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700120001", Store.str(server.store().get("orders", "landlordCode", "U0001"), "orderStatus"));

        // The tenant's own order, filled from the one asked: the deposit for that house, sent first without an amount.
        AppDriver.click(toPay, R.id.add_tv);
        Activity own = AppDriver.follow(toPay);
        assertEquals(IWantToPayRentActivity.class, own.getClass());
        assertEquals("2027-03-01", AppDriver.text(own, R.id.start_time_tv));
        AppDriver.click(own, R.id.rad_btn2);
        assertFalse(own.findViewById(R.id.recyclerview3).isShown());
        AppDriver.type(own, R.id.price_et, "");
        AppDriver.click(own, R.id.btn);
        assertEquals("金额不能为空", AppDriver.toast());
        AppDriver.type(own, R.id.price_et, "3000");
        AppDriver.click(own, R.id.btn);
        Activity deposit = AppDriver.follow(own);
        assertEquals(ModeTypePaymentActivity.class, deposit.getClass());
        assertEquals("3000.0", AppDriver.text(deposit, R.id.money_tv));
        JsonObject mine = server.store().get("orders", "businessType", "449700211032");
        assertEquals("U0002", Store.str(mine, "userCode"));
        assertEquals("U0001", Store.str(mine, "landlordCode"));

        // 更多 lists the houses to choose from: the tenant collects the first, looks further down,
        // comes back to it and takes it back.
        deposit.onBackPressed();
        AppDriver.back(own, deposit);
        AppDriver.clickText(own.findViewById(R.id.recyclerview1), "更多");
        Activity find = AppDriver.follow(own);
        RecyclerView found = find.findViewById(R.id.recyclerView);
        AppDriver.click(found.getChildAt(0).findViewById(R.id.rl_sc));
        assertEquals(1, server.store().filter("collections", c -> "U0002".equals(Store.str(c, "userCode"))).size());
        for (int at = 1; at <= found.getAdapter().getItemCount(); at++) {
            found.scrollToPosition(at % found.getAdapter().getItemCount());
            AppDriver.idle();
        }
        AppDriver.click(found.getChildAt(0).findViewById(R.id.rl_sc));
        assertEquals(0, server.store().filter("collections", c -> "U0002".equals(Store.str(c, "userCode"))).size());
    }

    /** 更多's houses to pay rent for, searched for a word no house has (无此院子): none listed, not the ones shown before. */
    @Test
    public void theHousesToPayRentForSearchedForAWordNoneHasListNone() {
        Activity find = AppDriver.houseFinderOfTheRentForm();
        RecyclerView found = find.findViewById(R.id.recyclerView);
        assertTrue(found.getAdapter().getItemCount() > 0);
        AppDriver.type(find, R.id.search_et, "无此院子");
        assertEquals(0, found.getAdapter().getItemCount());
    }

    /** On a phone, 更多's second page of houses to pay rent for failing offline comes with the next scroll to the end once back online: every house listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPageOfHousesToPayRentForFailedOfflineComesWithTheNextScroll() throws Exception {
        TestBackend.moreHouses(server, 17);
        RecyclerView found = AppDriver.houseFinderOfTheRentForm().findViewById(R.id.recyclerView);
        server.stop();
        found.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        TestBackend.moreHouses(server, 17);
        for (int i = 0; i < 3; i++) {
            found.scrollBy(0, -100);
            found.scrollBy(0, 100000);
            AppDriver.idle();
        }
        assertEquals(server.store().filter("sources", x -> "110100".equals(Store.str(x, "cityCode"))).size(), found.getAdapter().getItemCount());
    }

    /** Offline, the rent form's sending and, opened again, its loads fail: it stays, its progress gone. */
    @Test
    public void offlineTheRentFormStaysWithoutItsProgress() {
        JsonObject house = server.store().get("sources", "sourceCode", "A1004");
        house.addProperty("sourceCode", "P1004");
        TestBackend.published(server, "U0001", house);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.collect_ly);
        Activity list = AppDriver.follow(main);
        AppDriver.click(list, R.id.add_tv);
        Activity form = AppDriver.follow(list);
        AppDriver.type(form, R.id.phone_et, "13900139000");
        AppDriver.clickText(form.findViewById(R.id.recyclerview1), "P1004");
        AppDriver.click(form, R.id.start_time_tv);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.type(form, R.id.price_et, "24000");
        server.stop();
        AppDriver.click(form, R.id.btn);
        assertFalse(form.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        form.onBackPressed();
        AppDriver.back(list, form);
        AppDriver.click(list, R.id.add_tv);
        AppDriver.follow(list);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A seed landlord (赵永安) asks a tenant for a deposit on one of the houses the platform names him landlord of. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSeedLandlordAsksADepositOnHisHouse() {
        TestBackend.login("13300133000", "abc12345");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.collect_ly);
        Activity list = AppDriver.follow(main);
        AppDriver.click(list, R.id.add_tv);
        Activity form = AppDriver.follow(list);
        AppDriver.type(form, R.id.phone_et, "13800138000");
        AppDriver.clickText(form.findViewById(R.id.recyclerview1), "A1007");
        AppDriver.click(form, R.id.rad_btn2);
        AppDriver.click(form, R.id.start_time_tv);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 9, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.type(form, R.id.price_et, "8000");
        AppDriver.click(form, R.id.btn);
        AppDriver.back(list, form);
        String rows = allRows(list.findViewById(R.id.rv_collect_rent));
        assertTrue(rows, rows.contains("百里山水画廊独栋\n") && rows.contains("待支付\n8000.0元(押金)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ordersPointsWhenTooFewToCallARentRequestsPoster() {
        // As the platform keeps them: the user has 5 points; a poster's number costs 10.
        JsonObject few = new JsonObject();
        few.addProperty("availableIntegral", 5);
        server.store().update("users", "userCode", "U0001", few);

        // The square of rent requests: the first poster's number, too few points, to the top-up.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.qzgc_img);
        Activity square = AppDriver.follow(main);
        RecyclerView requests = square.findViewById(R.id.rv_beg_rent);
        requests.getChildAt(0).findViewById(R.id.call_tv).performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Activity topUp = AppDriver.follow(square);
        assertEquals(IntegralTopUpActivity.class, topUp.getClass());
        assertEquals("5", AppDriver.text(topUp, R.id.number_tv));

        // 66 points for 598: the order is made, WeChat (the stand-in) answers cancelled, still unpaid.
        allRows(topUp.findViewById(R.id.recycler));
        AppDriver.clickText(topUp.findViewById(R.id.recycler), "66积分");
        assertEquals("598", AppDriver.text(topUp, R.id.tv_price_coupon));
        // On the phone 提交 stays below the packages, which scroll.
        assertTrue(topUp.findViewById(R.id.btn_submit).getHeight() > 0);
        AppDriver.click(topUp, R.id.btn_submit);
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(topUp).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        JsonObject order = server.store().get("orders", "businessType", "449700210048");
        assertEquals(66, order.get("number").getAsInt());
        assertEquals(598.0, order.get("payPrice").getAsDouble(), 0);
        assertEquals("449700120001", Store.str(order, "orderStatus"));
        assertEquals(5, server.store().get("users", "userCode", "U0001").get("availableIntegral").getAsInt());

        // The pay provider reports it paid: the 66 points are the user's, a top-up among the points gained.
        TestBackend.reportPaid(server, "orders", Store.str(order, "orderCode"), "449700120002");
        AppDriver.click(topUp, R.id.integral_detail_tv);
        Activity log = AppDriver.follow(topUp);
        assertEquals("当前积分：71", AppDriver.text(log, R.id.integral_tv));
        String rows = allRows(log.findViewById(R.id.recyclerview));
        assertTrue(rows, rows.contains("积分充值\n积分充值\n+66\n余额：71\n"));
    }

    @Test
    public void buysAMembershipOnlyAsAFirstTimeMember() {
        // The Me tab's membership: a plan tapped before the agreement is refused.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_vip);
        Activity vip = AppDriver.follow(main);
        assertEquals(VipActivity.class, vip.getClass());
        ViewPager plans = vip.findViewById(R.id.viewpager);
        tap(plans);
        assertEquals("请详细阅读庄家服务协议并同意!", AppDriver.toast());

        // Agreed, the second plan: its order at the platform's price; WeChat (the stand-in) answers cancelled, unpaid.
        AppDriver.click(vip, R.id.rl_agree);
        plans.setCurrentItem(1);
        AppDriver.idle();
        tap(plans);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("¥8.0元", ((TextView) confirm.findViewById(R.id.tv_dialog_price)).getText().toString());
        AppDriver.click(confirm.findViewById(R.id.bt_confirm));
        JsonObject order = server.store().get("orders", "businessType", "449700210013");
        assertEquals(8.0, order.get("payPrice").getAsDouble(), 0);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay));
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(vip).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals("449700120001", Store.str(server.store().get("orders", "orderCode", Store.str(order, "orderCode")), "orderStatus"));

        // Once the pay platform reports it paid, the user is a member: the first-time offer is refused.
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        AppDriver.click(main, R.id.rl_vip);
        vip = AppDriver.follow(main);
        AppDriver.click(vip, R.id.rl_agree);
        tap(vip.findViewById(R.id.viewpager));
        assertEquals("抱歉,您不是初次办理会员,不能享受此优惠!", AppDriver.toast());

        // The membership's terms.
        AppDriver.click(vip, R.id.tv_see);
        Activity terms = AppDriver.follow(vip);
        assertEquals(VipProtocolActivity.class, terms.getClass());
        assertEquals("会员服务协议", AppDriver.text(terms, R.id.tv_title));
    }

    @Test
    public void theBillsShowAWithdrawalJustMade() {
        // A farm master's wallet and card, as the platform keeps them.
        record("masters", "userCode", "U0001", "auditStatus", "449700270003");
        record("wallets", "userCode", "U0001", "availableBalance", "300");
        record("banks", "uid", "B1", "userCode", "U0001", "bankName", "工商银行", "bankNo", "6222000011112222");

        // The wallet from the Me tab's more business: 80 drawn, then the bills.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_wallet);
        Activity wallet = AppDriver.follow(business);
        AppDriver.click(wallet, R.id.rl_wallet);
        Activity draw = AppDriver.follow(wallet);
        AppDriver.type(draw, R.id.et_input, "80");
        AppDriver.click(draw, R.id.btn);
        AppDriver.click(wallet, R.id.rl_bill);
        Activity bills = AppDriver.follow(wallet);
        assertEquals(BillActivity.class, bills.getClass());
        String rows = allRows(bills.findViewById(R.id.rv));
        assertTrue(rows, rows.startsWith("提现\n-80.0元\n" + LocalDate.now()));
    }

    /** A tap (down and up in place) on the view. */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 20, 0));
        AppDriver.idle();
    }

    private void record(String collection, String... fields) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        server.store().add(collection, "uid", "R", r);
    }

    /** Every row of a list, laid out at full size (a screen shows only the first). */
    private static String allRows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 5000, 5000);
        return AppDriver.texts(list);
    }

    /** A commission of the user's from a deal, as the platform keeps it: open to draw, or returned (回流). */
    private void commission(String tradeNo, double amount, String returned) {
        JsonObject part = new JsonObject();
        part.addProperty("name", "王求租");
        part.addProperty("paymentMethod", "weChat");
        part.addProperty("sourceCode", "A1001");
        part.addProperty("commission", amount);
        part.addProperty("createDate", "1717200000000");
        JsonArray sublist = new JsonArray();
        sublist.add(part);
        JsonObject c = new JsonObject();
        c.addProperty("userCode", "U0001");
        c.addProperty("tradeNo", tradeNo);
        c.addProperty("commission", amount);
        c.addProperty("isClick", "0");
        c.addProperty("dividendStatus", returned);
        c.add("sublist", sublist);
        server.store().add("commissions", "tradeNo", "T", c);
    }

    private void points(String collection, String type, int integral, String createDate) {
        JsonObject p = new JsonObject();
        p.addProperty("userCode", "U0001");
        p.addProperty("type", type);
        p.addProperty("integral", integral);
        p.addProperty("createDate", createDate);
        server.store().add(collection, "id", "I", p);
    }

    private void profit(String type, double amount, String createDate) {
        JsonObject p = new JsonObject();
        p.addProperty("userCode", "U0001");
        p.addProperty("type", type);
        p.addProperty("amount", amount);
        p.addProperty("createDate", createDate);
        server.store().add("profits", "uid", "F", p);
    }
}

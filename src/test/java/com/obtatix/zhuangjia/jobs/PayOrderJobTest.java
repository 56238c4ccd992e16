package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.ui.activity.AllOrderActivity;
import com.obtatix.zhuangjia.ui.activity.AllOrderListActivity;
import com.obtatix.zhuangjia.ui.activity.FitmentOrderDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.ApplicationForDrawbackActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.NewMyOrderActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailRentActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultActivity;
import com.obtatix.zhuangjia.ui.activity.ToPayForActivity;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 22 and 23 (pay, orders): a trial month of a house ordered from the house list and paid
 * (WeChat answers cancelled, a paid answer of the test's own
 * leads to the result page); the order in My orders; cancelling an unpaid order and asking for
 * the refund of a refundable one; the other lists of All my orders (farm rent, decoration,
 * contracts, risk control), cancelling from an order's detail or its row.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderJobTest {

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
    public void ordersATrialMonthPaysItAndFindsItInMyOrders() throws Exception {
        // From the launcher: the house list's trial-month houses.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.buy_rent_button_five);
        row(main.findViewById(R.id.recyclerView), "雁栖湖畔四合院").findViewById(R.id.my_try_to_live).performClick();
        AppDriver.idle();

        // The trial form: the house, its two labels apart and the trial's prices as the stand-in works them out.
        Activity form = AppDriver.follow(main);
        assertEquals(ToPayForActivity.class, form.getClass());
        assertEquals("雁栖湖畔四合院", AppDriver.text(form, R.id.tv_title));
        assertEquals("四合院\n可停车\n", AppDriver.texts(form.findViewById(R.id.ll_label)));
        assertEquals("3000.0元", AppDriver.text(form, R.id.yellow_shizhu_money));
        assertEquals("5000.0元", AppDriver.text(form, R.id.yellow_money));
        assertEquals("8000.0", AppDriver.text(form, R.id.tv_price_coupon));
        String shownForm = AppDriver.texts(form);
        assertTrue(shownForm, shownForm.contains("试住费\n3000.0元\n押金\n5000.0元\n") && !shownForm.contains("最后"));
        AppDriver.click(form, R.id.btn_submit);
        assertEquals("请选择试住时间", AppDriver.toast());
        assertEquals(0, TestBackend.calls(server, "createOrder"));

        // The first day offered (tomorrow afternoon), a second phone and a remark: the order.
        AppDriver.click(form, R.id.time_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppDriver.idle();
        AppDriver.type(form, R.id.phone_tv, "13700001111");
        AppDriver.type(form, R.id.et_remarks, "周末带孩子来");
        AppDriver.click(form, R.id.btn_submit);
        Activity pay = AppDriver.follow(form);
        assertEquals(ModeOfPaymentActivity.class, pay.getClass());
        assertEquals("8000.0", AppDriver.text(pay, R.id.money_tv));
        JsonObject order = server.store().get("orders", "sourceCode", "A1005");
        String code = Store.str(order, "orderCode");
        assertEquals("449700210045", Store.str(order, "businessType"));
        assertEquals(8000.0, order.get("payPrice").getAsDouble(), 0);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertEquals(tomorrow.atTime(12, 0), LocalDateTime.parse(Store.str(order, "startDate"), DateTimeFormatter.ofPattern("yyyy-M-d HH:mm:ss")));
        assertEquals(tomorrow.plusDays(30).toString(), Store.str(order, "endDate"));
        assertEquals("13700001111", Store.str(order, "phoneBak"));
        assertEquals("周末带孩子来", Store.str(order, "remarks"));

        // WeChat: the request the stand-in got was signed by the server; it answers cancelled.
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity wechat = AppDriver.follow(pay);
        assertEquals(WXPayEntryActivity.class, wechat.getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertTrue(wechat.isFinishing());
        List<JsonObject> payments = server.store().filter("payments", p -> code.equals(Store.str(p, "orderCode")));
        assertEquals(Store.str(payments.get(0), "handed"), ((PayReq) WXAPIFactory.lastRequest()).prepayId);

        // My orders (the Me tab): the order, still unpaid.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.my_oder);
        Activity mine = AppDriver.follow(main);
        assertEquals(NewMyOrderActivity.class, mine.getClass());
        String listed = AppDriver.texts(mine);
        assertTrue(listed, listed.contains("未支付\n雁栖湖畔四合院\n订单编号：" + code + "\n8000.0元"));

        // Paid at last (the test's own answer): WeChat's answer leads to the result page.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(pay, R.id.wxpay_ly);
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity paid = AppDriver.follow(pay);
        assertEquals(PayResultActivity.class, AppDriver.follow(paid).getClass());
        assertTrue(paid.isFinishing());
    }

    /** My orders: twelve orders over two pages and a pull to refresh, each listed once with its own state. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void listsEachOrderOnceWithItsOwnState() {
        order("449700210045", "A1005", "449700120007", 8000.0, "");
        order("449700210020", "A1009", "449700120004", 120.0, "");
        for (int i = 0; i < 8; i++) {
            order("449700210009", "A1004", i % 2 == 0 ? "449700120001" : "449700120002", 2800.0, "");
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.my_oder);
        Activity mine = AppDriver.follow(main);
        RecyclerView list = mine.findViewById(R.id.empty_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolled to its end, the list loads the second page: the two older orders.
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, list.getAdapter().getItemCount());
        // Rows of other states, shown in rows the list reuses, show their own state and no 前往支付.
        String refundable = AppDriver.texts(AppDriver.row(mine, "金海湖农庄"));
        String cancelled = AppDriver.texts(AppDriver.row(mine, "雁栖湖畔四合院"));
        assertTrue(refundable, refundable.startsWith("可退款\n金海湖农庄\n") && !refundable.contains("前往支付"));
        assertTrue(cancelled, cancelled.startsWith("已取消\n雁栖湖畔四合院\n") && !cancelled.contains("前往支付"));

        // Pulled down from its top: the first page again, once.
        list.scrollToPosition(0);
        AppDriver.idle();
        View pull = mine.findViewById(R.id.swipe_refresh_layout);
        float d = pull.getResources().getDisplayMetrics().density;
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 10 + 100 * d, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 50, 10 + 200 * d, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 50, 10 + 200 * d, 0));
        AppDriver.idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** My orders: a viewing its landlord confirmed waits for its review; one reviewed says so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void showsTheStateOfAConfirmedAndAReviewedViewing() {
        order("449700210016", "A1006", "449700120005", 200.0, "");
        order("449700210016", "A1007", "449700120006", 150.0, "");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.my_oder);
        Activity mine = AppDriver.follow(main);
        String confirmed = AppDriver.texts(AppDriver.row(mine, "古北口民宿整院"));
        String reviewed = AppDriver.texts(AppDriver.row(mine, "百里山水画廊独栋"));
        assertTrue(confirmed, confirmed.startsWith("待评价\n古北口民宿整院\n"));
        assertTrue(reviewed, reviewed.startsWith("已评价\n百里山水画廊独栋\n"));
    }

    @Test
    public void cancelsAnUnpaidOrderAndAsksTheRefundOfARefundableOne() {
        String trial = order("449700210045", "A1005", "449700120001", 8000.0, "");
        String refundable = order("449700210020", "A1009", "449700120004", 120.0, "核实未通过");

        // All my orders (the Me tab); the trial-month ones: the unpaid one cancelled, not payable any more.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        assertEquals(AllOrderActivity.class, all.getClass());
        AppDriver.click(all, R.id.rl_12);
        Activity trials = AppDriver.follow(all);
        View row = row(trials.findViewById(R.id.an_a_hot_order_recyclerview), "雁栖湖畔四合院");
        assertEquals("待支付", ((TextView) row.findViewById(R.id.pey_type_tv)).getText().toString());
        // Its pay button hands the pay screen the order's own business (the trial month's result page).
        row.findViewById(R.id.go_pay_tv).performClick();
        AppDriver.idle();
        assertEquals("449700210045", ((com.obtatix.zhuangjia.javabean.OrderDetailEntity.OrderBean)
                AppDriver.started(trials).getSerializableExtra("model")).getBusinessType());
        row.findViewById(R.id.cancel_tv).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        assertEquals("449700120007", Store.str(server.store().get("orders", "orderCode", trial), "orderStatus"));
        // The row says so at once, with nothing left to pay.
        assertEquals("已取消", ((TextView) row.findViewById(R.id.pey_type_tv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pay_linerlayout).getVisibility());
        assertFalse(row.findViewById(R.id.go_pay_tv).isShown());
        // My orders: no 前往支付 on it either.
        AppDriver.click(main, R.id.my_oder);
        RecyclerView mine = AppDriver.follow(main).findViewById(R.id.empty_rv);
        assertFalse(row(mine, "雁栖湖畔四合院").findViewById(R.id.item_go_pay).isShown());

        // The landlord-info orders (the deals' two paid ones and this): the refundable one's refund asked for
        // (twice: once refused).
        AppDriver.click(all, R.id.rl_4);
        Activity infos = AppDriver.follow(all);
        RecyclerView list = infos.findViewById(R.id.check_order_recycleview);
        assertEquals(3, list.getAdapter().getItemCount());
        row = row(list, "可退款");
        assertEquals("去退款", ((TextView) row.findViewById(R.id.item_check_order_type_tv)).getText().toString());
        row.findViewById(R.id.item_check_order_type_tv).performClick();
        Activity refund = AppDriver.follow(infos);
        row.findViewById(R.id.item_check_order_type_tv).performClick();
        Activity again = AppDriver.follow(infos);
        assertEquals(ApplicationForDrawbackActivity.class, refund.getClass());
        assertEquals(refundable, AppDriver.text(refund, R.id.order_numbertv));
        assertEquals("￥120.0", AppDriver.text(refund, R.id.moneytv));
        AppDriver.click(refund, R.id.submit_tv);
        assertTrue(refund.isFinishing());
        assertEquals("449700120009", Store.str(server.store().get("orders", "orderCode", refundable), "orderStatus"));
        AppDriver.click(again, R.id.submit_tv);
        assertEquals("退款失败！", AppDriver.toast());
        assertFalse(again.isFinishing());
        AppDriver.back(infos, refund);
        String rows = AppDriver.texts(infos);
        assertTrue(rows, rows.contains("退款中") && rows.contains("已支付") && !rows.contains("可退款") && !rows.contains("null"));
    }

    /** The refund form's back image closes it, no refund asked for. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRefundFormsBackImageClosesIt() {
        String refundable = order("449700210020", "A1009", "449700120004", 120.0, "核实未通过");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_4);
        Activity infos = AppDriver.follow(all);
        row(infos.findViewById(R.id.check_order_recycleview), "可退款").findViewById(R.id.item_check_order_type_tv).performClick();
        Activity refund = AppDriver.follow(infos);
        AppDriver.click(refund, R.id.drawback_back_img);
        assertTrue(refund.isFinishing());
        assertEquals("449700120004", Store.str(server.store().get("orders", "orderCode", refundable), "orderStatus"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void findsTheOrdersOfEachListAndCancelsFromTheirDetailOrRow() {
        String unpaid = order("449700210009", "A1002", "449700120001", 3500.0, "");
        order("449700210009", "A1004", "449700120002", 2800.0, "");
        order("449700210045", "A1005", "449700120001", 8000.0, "");
        JsonArray services = new JsonArray();
        services.add(service("449700210021", 1000.0, 800.0));
        services.add(service("449700210022", 800.0, 700.0));
        JsonObject risks = new JsonObject();
        risks.add("subOrder", services);
        server.store().update("orders", "orderCode", order("449700210027", "A1001", "449700120002", 1500.0, ""), risks);
        order("449700210008", "E0001", "449700120001", 120.0, "");
        order("449700210019", "A1002", "449700120002", 99.0, "");
        order("449700210010", "C2001", "449700120002", 1000.0, "");

        // Two designs' drawings ordered (the home page's designs), left unpaid.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        RecyclerView shown = designs.findViewById(R.id.decoration_design_recyclerView);
        String[] picked = {"山居新中式小院", "日式禅意平层"};
        for (int i = 0; i < picked.length; i++) {
            shown.scrollToPosition(i);
            AppDriver.idle();
            AppDriver.clickText(shown, picked[i]);
            Activity detail = AppDriver.follow(designs);
            AppDriver.click(detail, R.id.go_pay_tv);
            AppDriver.follow(detail);
        }

        // A three-party contract bought from the to-do that asks for the lease (the messages tab), left unpaid.
        AppDriver.tab(main, "消息");
        AppDriver.clickText(main.getWindow().getDecorView(), "立即签约");
        Activity options = AppDriver.follow(main);
        AppDriver.click(options, R.id.b_rl);
        AppDriver.click(options, R.id.gopay_bt);
        AppDriver.follow(options);

        // All my orders: the farm-rent ones, both of them and no other.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        // The list of order kinds scrolls on a phone down to its last, 租约订单.
        AppDriver.scrollTo(all.findViewById(R.id.rl_lease));
        AppDriver.click(all, R.id.rl_a);
        Activity rents = AppDriver.follow(all);
        assertEquals(AllOrderListActivity.class, rents.getClass());
        RecyclerView list = rents.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("近水有果园", AppDriver.labels(rents, "密云水库边农家院"));
        // The paid one deleted: the list keeps the other.
        row(list, "平谷桃花坞小院").findViewById(R.id.tv_delete).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("删除订单成功", AppDriver.toast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(server.store().get("orders", "sourceCode", "A1004"));

        // The unpaid one's detail: the order as the stand-in keeps it; WeChat answers cancelled; the order cancelled there.
        row(list, "密云水库边农家院").performClick();
        AppDriver.idle();
        Activity detail = AppDriver.follow(rents);
        assertEquals(OrderDetailRentActivity.class, detail.getClass());
        assertEquals("密云水库边农家院", AppDriver.text(detail, R.id.tv_title));
        assertEquals(unpaid, AppDriver.text(detail, R.id.tv_order));
        assertEquals("待支付", AppDriver.text(detail, R.id.tv_status));
        assertEquals("13800138000", AppDriver.text(detail, R.id.tv_phone));
        assertEquals("¥3500.0", AppDriver.text(detail, R.id.tv_order_pay_price));
        // On the phone the unpaid order's bar keeps 去支付 and 取消订单 on screen; 电话 scrolls into view.
        assertEquals("去支付", AppDriver.text(detail, R.id.tv_sure_bottom));
        assertEquals("取消订单", AppDriver.text(detail, R.id.tv_cancle));
        assertTrue(detail.findViewById(R.id.tv_sure_bottom).getHeight() > 0 && detail.findViewById(R.id.tv_cancle).getHeight() > 0);
        AppDriver.scrollTo(detail.findViewById(R.id.tv_callphone));
        AppDriver.click(detail, R.id.tv_sure_bottom);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(detail).getClass());
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals(1, server.store().filter("payments", p -> unpaid.equals(Store.str(p, "orderCode"))).size());
        AppDriver.click(detail, R.id.tv_cancle);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        assertEquals("449700120007", Store.str(server.store().get("orders", "orderCode", unpaid), "orderStatus"));
        assertTrue(detail.isFinishing());
        all = AppDriver.follow(detail);
        assertEquals(AllOrderActivity.class, all.getClass());

        // The decoration orders: both designs' drawings; the newer one's detail, cancelled there.
        AppDriver.click(all, R.id.rl_9);
        Activity fitments = AppDriver.follow(all);
        String rows = AppDriver.texts(fitments);
        assertTrue(rows, rows.contains("日式禅意平层") && rows.contains("山居新中式小院") && rows.contains("300.0"));
        // The older one cancelled from its row: the row says so, with nothing left to pay.
        RecyclerView fitmentList = fitments.findViewById(R.id.fitment_order_recyclerview);
        row(fitmentList, "山居新中式小院").findViewById(R.id.item_cancel_order_type_tv).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        assertEquals("已取消", ((TextView) row(fitmentList, "山居新中式小院").findViewById(R.id.deal_type_tv)).getText().toString());
        AppDriver.clickText(fitments.findViewById(R.id.fitment_order_recyclerview), "日式禅意平层");
        Activity fitment = AppDriver.follow(fitments);
        assertEquals(FitmentOrderDetailsActivity.class, fitment.getClass());
        String drawings = Store.str(server.store().get("orders", "modelCode", "DD002"), "orderCode");
        assertEquals(drawings, AppDriver.text(fitment, R.id.a_reality_details_tv));
        assertEquals("待支付", AppDriver.text(fitment, R.id.deal_details_type_tv));
        assertEquals("300.0", AppDriver.text(fitment, R.id.aggregate_amount_details_tv));
        AppDriver.click(fitment, R.id.item_cancel_order_type_tv);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        assertEquals("449700120007", Store.str(server.store().get("orders", "orderCode", drawings), "orderStatus"));

        // The contract orders: the contract bought, cancelled from its row.
        AppDriver.click(all, R.id.rl_8);
        Activity contracts = AppDriver.follow(all);
        RecyclerView bought = contracts.findViewById(R.id.contract_order_recycleview);
        assertEquals(1, bought.getAdapter().getItemCount());
        View row = row(bought, "怀柔山景小院");
        assertEquals("购买三方合同", ((TextView) row.findViewById(R.id.a_reality_tv)).getText().toString());
        assertEquals("￥299.0", ((TextView) row.findViewById(R.id.b_reality_tv)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.deal_type_tv)).getText().toString());
        // Its 查看订单: the house with its two labels apart.
        row.findViewById(R.id.item_check_order_type_tv).performClick();
        AppDriver.idle();
        assertEquals("独门独院\n可停车\n", AppDriver.texts(AppDriver.follow(contracts).findViewById(R.id.ll_label)));
        row.findViewById(R.id.item_cancel_order_type_tv).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("取消订单成功", AppDriver.toast());
        JsonObject contract = server.store().get("orders", "businessType", "449700210029");
        assertEquals("449700120007", Store.str(contract, "orderStatus"));
        row = row(bought, "怀柔山景小院");
        assertEquals("已取消", ((TextView) row.findViewById(R.id.deal_type_tv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.type_ly).getVisibility());

        // The risk-control orders: the one bought, with each of its services.
        AppDriver.click(all, R.id.rl_7);
        Activity controls = AppDriver.follow(all);
        String risk = AppDriver.texts(controls);
        assertTrue(risk, risk.contains("已支付\n怀柔山景小院\n") && risk.contains("\n1500.0\n")
                && risk.contains("购买拆迁风险评估\n￥1000.0\n￥800.0\n购买权属核查\n￥800.0\n￥700.0"));

        // The event, report and farm-investment orders: each with what its row shows of the event, farm or project.
        AppDriver.click(all, R.id.rl_2);
        RecyclerView eventList = AppDriver.follow(all).findViewById(R.id.rv);
        String events = AppDriver.texts(eventList);
        assertTrue(events, events.contains("怀柔板栗采摘节") && events.contains("¥60.0") && events.contains("活动开始时间：2026-09-10 09:00:00")
                && events.contains("活动地点：北京市怀柔区渤海镇") && events.contains("¥120.0"));
        // The unpaid event order's 去支付 opens the pay choices for its price.
        TextView toPay = row(eventList, "怀柔板栗采摘节").findViewById(R.id.tv_sure);
        assertEquals("去支付", toPay.getText().toString());
        AppDriver.click(toPay);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("¥120.0\n微信支付\n"));
        AppDriver.click(all, R.id.rl_3);
        Activity analyses = AppDriver.follow(all);
        String reports = AppDriver.texts(analyses.findViewById(R.id.rv));
        assertTrue(reports, reports.contains("密云水库边农家院") && reports.contains("¥99.0"));
        // The paid report's detail offers neither 去支付 nor 取消订单.
        row(analyses.findViewById(R.id.rv), "密云水库边农家院").performClick();
        AppDriver.idle();
        Activity report = AppDriver.follow(analyses);
        assertFalse(report.findViewById(R.id.tv_sure_bottom).isShown() || report.findViewById(R.id.tv_cancle).isShown());
        AppDriver.click(all, R.id.rl_b);
        String farms = AppDriver.texts(AppDriver.follow(all).findViewById(R.id.rv));
        assertTrue(farms, farms.contains("密云水库边的养老小院") && farms.contains("8%") && farms.contains("500000元")
                && farms.contains("1000.0元") && farms.contains("¥1000.0"));
    }

    /** A design's drawings ordered, then cancelled from the order's detail: the detail shows it cancelled, with nothing to pay. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDecorationOrderCancelledFromItsDetailCanNoLongerBePaid() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.go_transfer_rl);
        Activity designs = AppDriver.follow(main);
        AppDriver.clickText(designs.findViewById(R.id.decoration_design_recyclerView), "山居新中式小院");
        AppDriver.click(AppDriver.follow(designs), R.id.go_pay_tv);
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_9);
        Activity fitments = AppDriver.follow(all);
        AppDriver.clickText(fitments.findViewById(R.id.fitment_order_recyclerview), "山居新中式小院");
        Activity fitment = AppDriver.follow(fitments);
        AppDriver.click(fitment, R.id.item_cancel_order_type_tv);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("已取消", AppDriver.text(fitment, R.id.deal_details_type_tv));
        assertFalse(fitment.findViewById(R.id.item_check_order_type_tv).isShown());
    }

    /** An event signed up for from the home tab: its order's detail in All my orders gives the event's place and phone, as its page does. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEventOrdersDetailGivesTheEventsPlaceAndPhone() {
        Activity main = AppDriver.launch();
        Activity signUp = eventOrderForm(main, "怀柔板栗采摘节");
        AppDriver.type(signUp, R.id.et_user_name, "周采摘");
        AppDriver.click(signUp, R.id.btn_confirm_order);

        Activity detail = orderDetail(main, R.id.rl_2, "怀柔板栗采摘节");
        assertEquals("北京市怀柔区渤海镇", AppDriver.text(detail, R.id.tv_action_address));
        assertEquals("4006000000", AppDriver.text(detail, R.id.tv_host_phone));
    }

    /** A farm's report bought for mailing: its order's detail in All my orders gives the name, phone and address it goes to. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReportOrdersDetailGivesWhereTheReportIsMailed() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.clickText(more.getWindow().getDecorView(), "投资分析");
        Activity reports = AppDriver.follow(more);
        AppDriver.row(reports, "农庄评估报告").findViewById(R.id.tv_item_more).performClick();
        AppDriver.idle();
        Activity farms = AppDriver.follow(reports);
        AppDriver.row(farms, "怀柔山景小院投资分析报告").findViewById(R.id.tv_click_1).performClick();
        AppDriver.idle();
        Activity preview = AppDriver.follow(farms);
        AppDriver.click(preview, R.id.btn);
        Activity form = AppDriver.follow(preview);
        AppDriver.type(form, R.id.et_name, "吴邮寄");
        AppDriver.click(AppDriver.scrollTo(form.findViewById(R.id.rl_address)));
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mThreeLv);
        for (int i = 0; i < districts.getAdapter().getCount(); i++) {
            if (AppDriver.texts(districts.getAdapter().getView(i, null, districts)).contains("密云区")) {
                districts.performItemClick(null, i, i);
            }
        }
        AppDriver.idle();
        AppDriver.type(form, R.id.et_extra, "溪翁庄镇3号");
        AppDriver.click(form, R.id.btn);

        Activity detail = orderDetail(main, R.id.rl_3, "怀柔山景小院投资分析报告");
        assertEquals("吴邮寄", AppDriver.text(detail, R.id.tv_user_name));
        assertEquals("13800138000", AppDriver.text(detail, R.id.tv_phone));
        assertEquals("北京市密云区溪翁庄镇3号", AppDriver.text(detail, R.id.tv_address));
    }

    /** A farm rented for three months: its order's 时间明细 lists each month the stand-in keeps for it. */
    @Test
    public void aMonthlyRentalOrdersTimeDetailsListItsMonths() {
        JsonObject order = new JsonObject();
        String[][] fields = {{"userCode", "U0001"}, {"sourceCode", "A1001"}, {"sourceName", "怀柔山景小院"},
                {"sourceType", "449700280007"}, {"num", "3"}, {"orderStatus", "449700120001"}, {"monthDates", "2024-07,2024-08,2024-09"}};
        for (String[] f : fields) {
            order.addProperty(f[0], f[1]);
        }
        order = server.store().add("orders", "orderCode", "O", order);
        Activity detail = AppDriver.open(new Intent(App.getContext(), OrderDetailActivity.class)
                .putExtra("value", new Gson().fromJson(order, OrderEntity.ListBean.class)));
        assertEquals("时间明细", AppDriver.text(detail, R.id.tv_days));
        AppDriver.click(detail, R.id.tv_days);
        ListView months = ShadowDialog.getLatestDialog().findViewById(R.id.lv_price_detial);
        assertEquals(3, months.getAdapter().getCount());
        assertEquals("2024-08\nx1\n", AppDriver.texts(months.getAdapter().getView(1, null, months)));
    }

    /** A house that charges for its landlord's number: the number bought from its detail, unpaid in All my orders. */
    @Test
    public void buysTheLandlordsNumberOfAHouseThatChargesForIt() {
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "金海湖农庄");
        AppDriver.click(detail, R.id.btn_schedule);
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("120.0元", ((TextView) price.findViewById(R.id.price_tv)).getText().toString());
        price.findViewById(R.id.my_yes).performClick();
        AppDriver.idle();
        assertEquals("120.0", AppDriver.text(AppDriver.follow(detail), R.id.money_tv));
        JsonObject order = server.store().get("orders", "sourceCode", "A1009");
        assertEquals("449700210020 449700120001", Store.str(order, "businessType") + " " + Store.str(order, "orderStatus"));

        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_4);
        String infos = AppDriver.texts(AppDriver.follow(all));
        assertTrue(infos, infos.contains("金海湖农庄"));
    }

    /**
     * A free look earned by a task (the 找院子 tab's tasks) pays for a house's landlord's number from its
     * detail: the order is kept paid at 0, and the look is used, so the next ask offers the tasks; the detail
     * then shows the landlord.
     */
    @Test
    public void usesAFreeLookForTheLandlordsNumber() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.do_task_img);
        AppDriver.click(AppDriver.follow(main), R.id.radio_btn_one);
        Activity detail = searched(main, "金海湖", "金海湖农庄");
        AppDriver.click(detail, R.id.img_show);
        Activity buy = AppDriver.follow(detail);
        AppDriver.type(buy, R.id.et_user_name_tv, "张建国");
        AppDriver.click(buy, R.id.go_pay_tv);
        Activity result = AppDriver.follow(buy);
        assertEquals(PayResultActivity.class, result.getClass());
        JsonObject order = server.store().get("orders", "sourceCode", "A1009");
        assertEquals("449700120002 0.0", Store.str(order, "orderStatus") + " " + order.get("payPrice").getAsDouble());
        AppDriver.click(detail, R.id.img_show);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_eyi).getVisibility());
        assertTrue(AppDriver.texts(detail.findViewById(R.id.rl_eyi)).contains("免费查看次数已用完"));
        // Back on the detail: the landlord the look paid for, the number masked.
        AppDriver.back(detail, result);
        assertEquals("刘金海 136****6000", AppDriver.text(detail, R.id.user_name_tv) + " " + AppDriver.text(detail, R.id.phone_number_tv));
    }

    /**
     * No free look left, 前往支付 on a house's page buys its landlord's number at the platform's price, the user's third
     * purchase: the order, unpaid at that price, goes to the pay screen and waits in 全部订单. Once paid, the page shows
     * the house's landlord and calls them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void buysALandlordsNumberByGoingToPayOnceNoFreeLookIsLeft() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        Activity detail = searched(main, "雁栖湖", "雁栖湖畔四合院");
        AppDriver.click(detail, R.id.img_show);
        AppDriver.click(detail, R.id.go_pay_btn);
        Activity buy = AppDriver.follow(detail);
        String shown = AppDriver.texts(buy);
        assertTrue(shown, shown.contains("（您当前累计购买次数：2次）\n第3次\n") && shown.contains("\n120.0\n"));
        AppDriver.type(buy, R.id.et_user_name_tv, "周买号");
        AppDriver.click(buy, R.id.go_pay_tv);
        Activity pay = AppDriver.follow(buy);
        assertEquals("120.0", AppDriver.text(pay, R.id.money_tv));
        JsonObject order = server.store().get("orders", "sourceCode", "A1005");
        assertEquals("449700210020 449700120001 120.0", Store.str(order, "businessType") + " " + Store.str(order, "orderStatus")
                + " " + order.get("payPrice").getAsDouble());
        // Unpaid, it waits in 全部订单 → 查看房东订单, whose 去支付 shows the house's two labels apart.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_4);
        Activity infos = AppDriver.follow(all);
        row(infos.findViewById(R.id.check_order_recycleview), "雁栖湖畔四合院").findViewById(R.id.item_check_order_type_tv).performClick();
        AppDriver.idle();
        assertEquals("四合院\n可停车\n", AppDriver.texts(AppDriver.follow(infos).findViewById(R.id.ll_label)));

        // Paid (WeChat's answer and the platform's report, the test's own): back on the page, the landlord and their number.
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(pay, R.id.pay_submit_tv);
        Activity result = AppDriver.follow(AppDriver.follow(pay));
        TestBackend.reportPaid(server, "orders", Store.str(order, "orderCode"), "449700120002");
        AppDriver.back(detail, result);
        assertEquals("赵永安 133****3000", AppDriver.text(detail, R.id.user_name_tv) + " " + AppDriver.text(detail, R.id.phone_number_tv));
        AppDriver.click(detail, R.id.call_landlord_phone_tv);
        assertEquals("13300133000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_number_tv)).getText().toString());
    }

    /** The page of a house found by a word in the search opened from the 找院子 tab. */
    private static Activity searched(Activity main, String word, String house) {
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, word);
        AppDriver.row(search, house).performClick();
        return AppDriver.follow(search);
    }

    /** An order of the logged-in user's, as the platform keeps it. */
    private String order(String business, String sourceCode, String status, double payPrice, String verifyStatus) {
        JsonObject source = server.store().get("sources", "sourceCode", sourceCode);
        source = source != null ? source : server.store().get("events", "sourceCode", sourceCode);
        source = source != null ? source : server.store().get("crowds", "sourceCode", sourceCode);
        JsonObject o = new JsonObject();
        o.addProperty("userCode", "U0001");
        o.addProperty("businessType", business);
        o.addProperty("sourceCode", sourceCode);
        o.addProperty("sourceName", Store.str(source, "sourceName"));
        o.addProperty("price", source.has("price") ? source.get("price").getAsDouble() : payPrice);
        o.addProperty("payPrice", payPrice);
        o.addProperty("orderStatus", status);
        o.addProperty("verifyStatus", verifyStatus);
        o.addProperty("checkUserPhone", "13800138000");
        o.addProperty("createDate", String.format("2024-06-%02d 10:00:00", 1 + server.store().list("orders").size()));
        return Store.str(server.store().add("orders", "orderCode", "O", o), "orderCode");
    }

    /** One service of an order of several, as the platform keeps it. */
    private static JsonObject service(String business, double price, double payPrice) {
        JsonObject s = new JsonObject();
        s.addProperty("businessType", business);
        s.addProperty("price", price);
        s.addProperty("payPrice", payPrice);
        return s;
    }

    /** The list's row that shows the text. */
    /** From the launched home screen: 活动, the named event, 预订: its order form. */
    static Activity eventOrderForm(Activity main, String name) {
        AppDriver.click(main, R.id.ll_action);
        Activity events = AppDriver.follow(main);
        AppDriver.clickText(events.getWindow().getDecorView(), name);
        Activity event = AppDriver.follow(events);
        AppDriver.click(event, R.id.btn_destine);
        return AppDriver.follow(event);
    }

    /** 我的 → 全部订单 → the list entry → the named order's detail. */
    static Activity orderDetail(Activity main, int list, String name) {
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, list);
        Activity orders = AppDriver.follow(all);
        row(orders.findViewById(R.id.rv), name).performClick();
        AppDriver.idle();
        return AppDriver.follow(orders);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void clickText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    // A lease's follow-up, from All orders.

    /**
     * All orders' 租约订单: the user's leases; as a lease's tenant, the landlord's ownership papers
     * and the payments made and due, and one's own identity papers given there (a missing name
     * refused first); as the other lease's landlord, the house's certificate added there.
     */
    @Test
    public void followsALeaseAndGivesTheTenantsIdentityPapers() throws Exception {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_lease);
        Activity leases = AppDriver.follow(all);
        RecyclerView list = leases.findViewById(R.id.rent_appoint_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, "平谷桃花坞小院").performClick();
        AppDriver.idle();
        Activity lease = AppDriver.follow(leases);
        assertEquals("A1004平谷桃花坞小院", AppDriver.text(lease, R.id.title_tv));
        assertEquals("宅地证明：土地证/房产证", AppDriver.text(lease, R.id.owner_name));
        AppDriver.clickText(lease.findViewById(R.id.title_lv), "交易流水");
        RecyclerView payments = lease.findViewById(R.id.running_tab_lv);
        payments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        payments.layout(0, 0, 1080, payments.getMeasuredHeight());
        String flow = AppDriver.texts(payments);
        assertTrue(flow, flow.contains("押金：2800.0") && flow.contains("租金：5.6万") && flow.contains("(拆分2个订单)")
                && flow.contains("未结清"));

        AppDriver.click(lease, R.id.add_client);
        Activity papers = AppDriver.follow(lease);
        AppDriver.click(papers, R.id.submit_tv);
        assertEquals("请填写姓名", AppDriver.toast());
        AppDriver.type(papers, R.id.username_et, "张建国");
        AppDriver.type(papers, R.id.usernumber_et, "110101198001010011");
        AppDriver.type(papers, R.id.userphone_et1, "13800138000");
        AppDriver.click(papers, R.id.submit_tv);
        assertTrue(papers.isFinishing());
        AppDriver.back(lease, papers);
        assertEquals("姓名：张建国", AppDriver.text(lease, R.id.client_name_tv));
        assertEquals(View.GONE, lease.findViewById(R.id.add_client).getVisibility());

        // As the other lease's landlord: the house's certificate, its type picked and a picture
        // added, shows on the lease's page.
        row(list, "金海湖农庄").performClick();
        AppDriver.idle();
        Activity other = AppDriver.follow(leases);
        AppDriver.click(other, R.id.zjd_add);
        Activity certificate = AppDriver.follow(other);
        AppDriver.click(certificate, R.id.item_tv1);
        Dialog types = ShadowDialog.getLatestDialog();
        AppDriver.clickText(types.findViewById(R.id.data_lv), "翻建手续");
        AppDriver.click(types.findViewById(R.id.dialog_ok));
        RecyclerView grid = certificate.findViewById(R.id.pic_lv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        AppDriver.click(grid.getChildAt(0));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album));
        AppDriver.pickPicture(certificate);
        // The sent picture shows as a picture that can be deleted, not as a second add tile.
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        AppDriver.click(certificate, R.id.submit_tv);
        AppDriver.back(other, certificate);
        assertEquals("宅地证明：翻建手续", AppDriver.text(other, R.id.owner_name));
        assertEquals(1, ((RecyclerView) other.findViewById(R.id.ownership_lv)).getAdapter().getItemCount());

        // Its supplements: the slots name what they take; a picture of the 被执行人 is sent as obligeeImg.
        AppDriver.click(other, R.id.add_bccl);
        Activity supplements = AppDriver.follow(other);
        String slots = AppDriver.texts(supplements);
        assertTrue(slots, slots.contains("被执行人\n") && slots.contains("租约正副本\n"));
        AppDriver.click(supplements, R.id.client_reverse_side_img1);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album));
        AppDriver.pickPicture(supplements);
        AppDriver.click(supplements, R.id.submit_tv);
        JsonObject supplement = server.store().filter("sourceOwnerships", o -> !Store.str(o, "obligeeImg").isEmpty()).get(0);
        assertEquals("", Store.str(supplement, "rentalNoticeImg"));
    }

    /** On a phone, 租约订单 of thirteen leases scrolled to its end: each listed once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thirteenLeasesScrolledToTheirEndListEachOnce() {
        for (int day = 11; day <= 21; day++) {
            JsonObject lease = server.store().get("leaseOrders", "leaseOrderId", "L0001");
            lease.remove("leaseOrderId");
            lease.addProperty("createDate", "2024-05-" + day + " 10:00:00");
            server.store().add("leaseOrders", "leaseOrderId", "L", lease);
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_lease);
        RecyclerView list = AppDriver.follow(all).findViewById(R.id.rent_appoint_recyclerview);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /**
     * A value-added service paid by WeChat: 租约订单's 现金订单 names the channel it was paid through;
     * scrolled to its second page, left to pay an older one and come back to: the first page again, once.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aPaidCashOrderNamesItsPayChannel() {
        JsonObject counted = new JsonObject();
        counted.addProperty("number", 1);
        for (int i = 0; i < 11; i++) {
            server.store().update("orders", "orderCode", order("449700210009", "A1001", "449700120001", 50.0, ""), counted);
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly_zzyw);
        Activity services = AppDriver.follow(main);
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        AppDriver.click(services, R.id.btn_fxts);
        Activity pay = AppDriver.follow(services);
        AppDriver.click(pay, R.id.pay_submit_tv);
        AppDriver.follow(pay);
        TestBackend.reportPaid(server, "orders", Store.str(server.store().get("orders", "businessType", "449700211021"), "orderCode"),
                "449700120002");

        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(all, R.id.rl_lease);
        Activity orders = AppDriver.follow(all);
        AppDriver.click(orders, R.id.rl_2);
        String paid = AppDriver.texts(AppDriver.row(orders, "类别：风险提示手册"));
        assertTrue(paid, paid.contains("已支付\n") && paid.contains("付款渠道：微信支付\n"));
        // Back to the leases and again to 现金订单: the order is still there.
        AppDriver.click(orders, R.id.rl_1);
        AppDriver.click(orders, R.id.rl_2);
        assertEquals(paid, AppDriver.texts(AppDriver.row(orders, "类别：风险提示手册")));
        RecyclerView list = orders.findViewById(R.id.customize_recyclerview);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, list.getAdapter().getItemCount());
        AppDriver.click(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_tv));
        Activity paying = AppDriver.follow(orders);
        paying.finish();
        AppDriver.back(orders, paying);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * On a phone, 租农庄订单 and 试住一月订单 scrolled to their end: the order of a house listed without
     * labels, the oldest of seven, shows no other house's labels.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneAnOrdersHouseWithoutLabelsShowsNoneAtTheListsEnd() {
        ordersOfHouses("449700210009", "石城小院");
        ordersOfHouses("449700210045", "石城试住院");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity all = AppDriver.follow(main);
        AppDriver.click(AppDriver.scrollTo(all.findViewById(R.id.rl_a)));
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(all), "石城小院7号"));
        AppDriver.click(AppDriver.scrollTo(all.findViewById(R.id.rl_12)));
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(all), "石城试住院7号"));
    }

    /** Seven orders of the business, each of a house named so and numbered; the seventh, the oldest, of a house without labels. */
    private void ordersOfHouses(String business, String name) {
        for (int i = 1; i <= 7; i++) {
            JsonObject house = server.store().get("sources", "sourceCode", "A1002").deepCopy();
            house.remove("sourceCode");
            house.addProperty("sourceName", name + i + "号");
            house.addProperty("lables", i < 7 ? "近水|有果园" : "");
            JsonObject order = server.store().get("orders", "orderCode", "O0001").deepCopy();
            order.remove("orderCode");
            order.add("sourceCode", server.store().add("sources", "sourceCode", "A", house).get("sourceCode"));
            order.addProperty("businessType", business);
            order.addProperty("createDate", "2024-01-1" + (9 - i) + " 09:00:00");
            server.store().add("orders", "orderCode", "O", order);
        }
    }
}

package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.HousingEvaluationBackupsActivity;
import com.obtatix.zhuangjia.ui.activity.LookHouseTimeActivity;
import com.obtatix.zhuangjia.ui.activity.OptionContractsActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHouseActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHousePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.SubscribeSucceedActivity;
import com.obtatix.zhuangjia.widget.WheelView;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

/**
 * Jobs 20 and 21 (viewing, feedback_view): booking a viewing of houses at a time, paying for it,
 * the booking in the orders and the booking lists, the booker's feedback after it, the landlord's
 * evaluation of the visitor and the booker's evaluation of the viewing; the feedback a call about a
 * house asks for, leading to a time to see it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
        // The booker has not bought 密云水库边农家院's landlord's number (with it, 我要看房 calls the landlord).
        server.store().delete("orders", "orderCode", "O0002");
    }

    @After
    public void tearDown() {
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        server.stop();
    }

    @Test
    public void aViewingOfTwoHousesIsBookedAndFollowedByFeedbackAndEvaluations() throws Exception {
        Activity main = AppDriver.launch();

        // A house's detail from the search, and its booking form: one house's fee.
        Activity book = bookingForm(main, "密云水库边农家院");
        assertEquals(SeeHouseActivity.class, book.getClass());
        assertTrue(AppDriver.texts(book).contains("¥50.0"));

        // A second house, found from the form and chosen on its detail: the fee for two.
        AppDriver.click(book, R.id.rl_add_house);
        Activity picker = AppDriver.follow(book);
        // No 精品独栋 among them: its detail can't be chosen here.
        RecyclerView found = picker.findViewById(R.id.rv);
        AppDriver.scrollToRow(found, "怀北精装独栋");
        assertFalse(AppDriver.texts(found).contains("怀北精装独栋"));
        open(AppDriver.row(picker, "怀柔山景小院"));
        Activity other = AppDriver.follow(picker);
        AppDriver.click(other, R.id.btn_choose_or_add);
        AppDriver.back(picker, other);
        AppDriver.back(book, picker);
        // The other fee option tapped, then this one again: the fee and the order stay this option's.
        AppDriver.click(book, R.id.two_btn);
        AppDriver.click(book, R.id.one_btn);
        assertTrue(AppDriver.texts(book).contains("¥100.0"));

        // No visitor's name: the form's own message. Then a name, the morning three days ahead,
        // remarks; paying by WeChat reaches its stand-in, which leaves the order unpaid.
        AppDriver.click(book, R.id.btn_submit);
        assertEquals("姓名不能为空!", AppDriver.toast());
        AppDriver.type(book, R.id.et_remarks, "周六上午到");
        submit(book, "王看房");
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        AppDriver.follow(book);
        assertEquals("支付已取消", AppDriver.toast());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L));
        JsonObject order = server.store().get("orders", "checkUserName", "王看房");
        assertEquals("王看房", Store.str(order, "checkUserName"));
        assertEquals(100.0, order.get("payPrice").getAsDouble(), 0);
        assertEquals(2, order.getAsJsonArray("subOrder").size());
        assertEquals(day + " 00:00:00", Store.str(order, "startDate"));

        // The Me tab's orders: the viewing orders list both houses, unpaid, at the time chosen;
        // one house's order shows the remarks.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity orders = AppDriver.follow(main);
        AppDriver.click(orders, R.id.rl_1);
        Activity viewings = AppDriver.follow(orders);
        String listed = AppDriver.texts(viewings);
        assertTrue(listed, listed.contains("待支付\n密云水库边农家院\n") && listed.contains("看房方式：陪同看房\n"));
        assertTrue(listed.contains("怀柔山景小院\n¥6.8万元/年\n180㎡\n看房人：王看房\n联系电话：13800138000\n期望看房时间：" + day + " 00:00:00"));
        View details = AppDriver.row(viewings, "怀柔山景小院").findViewById(R.id.rl_item);
        assertEquals("查看详情\n", AppDriver.texts(details));
        details.performClick();
        AppDriver.idle();
        String one = AppDriver.texts(AppDriver.follow(viewings));
        assertTrue(one, one.contains("王看房") && one.contains("周六上午到"));

        // The deal on the house viewed, with no feedback yet: its steps stop before the signing.
        assertEquals(View.GONE, steps(main, "怀柔山景小院").findViewById(R.id.sign_contract_ly).getVisibility());

        // My bookings: unsatisfied with one house (two reasons and a remark), satisfied with the
        // other after an inspection with pictures of each kind.
        AppDriver.click(main, R.id.rl_tjfyxs);
        Activity bookings = AppDriver.follow(main);
        AppDriver.row(bookings, "密云水库边农家院").findViewById(R.id.no_satisfaction_tv).performClick();
        AppDriver.idle();
        Activity no = AppDriver.follow(bookings);
        AppDriver.click(no, R.id.cause_button_two);
        AppDriver.click(no, R.id.cause_button_four);
        AppDriver.type(no, R.id.edtinput_text, "院子比照片小");
        AppDriver.click(no, R.id.housing_feedback_submit_tv);
        Activity popular = AppDriver.follow(no);
        assertEquals(6, ((RecyclerView) popular.findViewById(R.id.housing_evaluation_no_recyclerview)).getAdapter().getItemCount());
        JsonObject unsatisfied = server.store().get("viewFeedbacks", "relationId", sub(order, 0));
        assertEquals("价格太高,看房不方便,", Store.str(unsatisfied, "reason"));
        assertEquals("院子比照片小", Store.str(unsatisfied, "remarks"));

        AppDriver.row(bookings, "怀柔山景小院").findViewById(R.id.satisfaction_tv).performClick();
        AppDriver.idle();
        Activity yes = AppDriver.follow(bookings);
        AppDriver.click(yes, R.id.submit_tv);
        assertEquals("请添加室内图", AppDriver.toast());
        pictures(yes);
        AppDriver.type(yes, R.id.remarks_et, "房子干净，院子大");
        AppDriver.click(yes, R.id.submit_tv);
        assertTrue(AppDriver.texts(AppDriver.follow(yes)).contains("怀柔山景小院\n"));
        JsonObject satisfied = server.store().get("viewFeedbacks", "relationId", sub(order, 1));
        assertEquals("房子干净，院子大", Store.str(satisfied, "remarks"));
        assertEquals(3, Store.str(satisfied, "pics").split("\\|").length);

        AppDriver.click(main, R.id.rl_tjfyxs);
        Activity booked = AppDriver.follow(main);
        String fed = AppDriver.texts(booked);
        assertTrue(fed, fed.contains("密云水库边农家院\n自营\n未认证\n近水\n有果园\n李新客\nA1002\n不满意\n"));
        assertTrue(AppDriver.texts(AppDriver.row(booked, "怀柔山景小院")).contains("怀柔山景小院\n自营\n未认证\n独门独院\n可停车\n李新客\nA1001\n满意\n"));
        // The deal on that house, viewed and now fed back on: its steps go on to the signing, which starts a contract.
        Activity steps = steps(main, "怀柔山景小院");
        assertEquals("房源现状：", AppDriver.text(steps, R.id.fyxz_tv)); // none picked in the feedback
        assertPictures(steps);
        AppDriver.click(steps, R.id.qianyue_assess_bt);
        assertEquals(OptionContractsActivity.class, AppDriver.follow(steps).getClass());

        // The landlord sees both visits at the time chosen and is satisfied with the second visitor;
        // the booking is unpaid, so it is not taken as shown: the booker has nothing to evaluate.
        TestBackend.login("13900139000", "abc12345");
        AppDriver.click(main, R.id.rl_yykh);
        Activity customers = AppDriver.follow(main);
        String visit = "王看房\n13800138000\n" + day + " 00:00:00\n";
        assertTrue(AppDriver.texts(customers).contains(visit + "前往评价\n电话\n" + visit + "前往评价\n"));
        evaluateVisitor(customers, 1);
        assertEquals("礼貌热情", Store.str(server.store().list("landlordEvaluates").get(0), "reason"));
        TestBackend.login("13800138000", "abc12345");
        AppDriver.click(main, R.id.rl_evaluate);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains("待评价0\n已评价0\n"));

        // Paid (the pay provider's report made by the test), the first visitor evaluated: that house counts as shown.
        paid("王看房");
        TestBackend.login("13900139000", "abc12345");
        AppDriver.click(main, R.id.rl_yykh);
        evaluateVisitor(AppDriver.follow(main), 0);
        AppDriver.click(main, R.id.rl_yykh);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains(visit + "满意\n电话\n" + visit + "满意\n"));

        // The booker evaluates the house that was shown: it moves to the evaluated tab.
        TestBackend.login("13800138000", "abc12345");
        AppDriver.click(main, R.id.rl_evaluate);
        Activity evaluations = AppDriver.follow(main);
        assertTrue(AppDriver.texts(evaluations).contains("待评价1\n已评价0\n已入住\n密云水库边农家院\n¥100.0\n确认看房\n去评价\n"));
        AppDriver.row(evaluations, "密云水库边农家院").findViewById(R.id.tv_sure).performClick();
        AppDriver.idle();
        Activity evaluate = AppDriver.follow(evaluations);
        AppDriver.click(evaluate, R.id.tv_complaint);
        Dialog complaint = ShadowDialog.getLatestDialog();
        assertEquals("请输入投诉内容", ((TextView) complaint.findViewById(R.id.et_complaint)).getHint().toString());
        assertEquals("提交投诉", ((TextView) complaint.findViewById(R.id.bt_confirm)).getText().toString());
        complaint.findViewById(R.id.tv_label2).performClick();
        ((TextView) complaint.findViewById(R.id.et_complaint)).setText("带看迟到半小时");
        complaint.findViewById(R.id.bt_confirm).performClick();
        AppDriver.idle();
        assertEquals("您已进行了投诉，感谢您的监督。", AppDriver.text(evaluate, R.id.tv_complaint));
        JsonObject complained = server.store().get("viewComplaints", "orderCode", sub(order, 0));
        assertEquals("专业度不高 带看迟到半小时", Store.str(complained, "complainOption") + " " + Store.str(complained, "complain"));
        rate(evaluate, R.id.rb_appraise_house, 3);
        rate(evaluate, R.id.rb_appraise1, 5);
        rate(evaluate, R.id.rb_appraise2, 4);
        rate(evaluate, R.id.rb_appraise3, 5);
        AppDriver.type(evaluate, R.id.et_idea_house, "院子宽敞");
        AppDriver.click(evaluate, R.id.bt_confirm);
        assertEquals("评价成功", AppDriver.toast());
        JsonObject stars = server.store().get("orderEvaluates", "orderCode", sub(order, 0));
        assertEquals("3 5 4 5 院子宽敞", Store.str(stars, "housingStar") + " " + Store.str(stars, "agentProfessionalismStar") + " "
                + Store.str(stars, "agentAttitudeStar") + " " + Store.str(stars, "agentImageStar") + " " + Store.str(stars, "customerToHousingRemarks"));
        AppDriver.click(main, R.id.rl_evaluate);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains("待评价0\n已评价1\n已评价\n密云水库边农家院\n¥100.0\n查看评价\n"));
    }

    /**
     * A viewing of a house the user has a deal on (密云水库边农家院), paid, shown by its landlord, confirmed by the
     * user and answered 满意 with pictures: the deal's 看房 step is done, and its steps show the pictures.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDealsHouseShownConfirmedAndLikedIsViewedWithThePictures() throws Exception {
        Activity main = AppDriver.launch();
        submit(bookingForm(main, "密云水库边农家院"), "赵看房");
        paid("赵看房");
        TestBackend.login("13900139000", "abc12345");
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_yykh);
        evaluateVisitor(AppDriver.follow(main), 0);
        TestBackend.login("13800138000", "abc12345");
        AppDriver.click(main, R.id.rl_evaluate);
        AppDriver.row(AppDriver.follow(main), "密云水库边农家院").findViewById(R.id.tv_cancel).performClick();
        AppDriver.idle();
        assertEquals("确认看房成功!", AppDriver.toast());
        AppDriver.click(main, R.id.rl_tjfyxs);
        Activity bookings = AppDriver.follow(main);
        AppDriver.row(bookings, "密云水库边农家院").findViewById(R.id.satisfaction_tv).performClick();
        AppDriver.idle();
        Activity yes = AppDriver.follow(bookings);
        pictures(yes);
        AppDriver.click(yes, R.id.submit_tv);
        Activity steps = steps(main, "密云水库边农家院");
        assertEquals("看房\n已完成\n", AppDriver.texts((View) steps.findViewById(R.id.lookhouse_tv).getParent()));
        assertPictures(steps);
    }

    /**
     * A call about a house leaves a to-do asking for feedback; satisfied, the user wants to see it
     * and asks for a time (a past one gets the picker's own message), which the bookings then list.
     */
    @Test
    public void aCallAboutAHouseAsksForFeedbackAndLeadsToAViewingTime() {
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "怀柔山景小院");
        AppDriver.click(detail, R.id.btn_call);

        AppDriver.tab(main, "消息");
        View todo = AppDriver.row(main, "您咨询了怀柔山景小院，对这套房源满意吗？");
        assertTrue(AppDriver.texts(todo).endsWith("您咨询了怀柔山景小院，对这套房源满意吗？\n不满意\n满意\n"));
        todo.findViewById(R.id.item_message_backlog_two_button).performClick();
        AppDriver.idle();
        Activity feedback = AppDriver.follow(main);
        assertTrue(AppDriver.texts(feedback).contains("怀柔山景小院\n自营\n"));
        AppDriver.click(feedback, R.id.affirm_button_three);
        AppDriver.click(feedback, R.id.housing_feedback_submit_tv);
        JsonObject call = server.store().list("callFeedbacks").get(0);
        assertEquals("去看房 449700420001", Store.str(call, "callFeedbackRemarks") + " " + Store.str(call, "callIsSatisfied"));
        assertEquals("1", Store.str(server.store().get("informations", "relationId", Store.str(call, "relationId")), "isHandle"));

        Activity time = AppDriver.follow(feedback);
        assertTrue(AppDriver.texts(time).contains("怀柔山景小院\n") && AppDriver.texts(time).contains("李新客\n13900139000\n"));
        AppDriver.click(time, R.id.housing_evaluation_time_ly);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        View sure = ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        sure.performClick();
        assertEquals("抱歉,不可选择过去时间", AppDriver.toast());
        WheelView year = (WheelView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        year.setCurrentItem(year.getCurrentItem() + 1);
        sure.performClick();
        String chosen = AppDriver.text(time, R.id.housing_evaluation_time_tv);
        assertTrue(chosen, chosen.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
        AppDriver.click(time, R.id.subscribe_tv);
        assertEquals(SubscribeSucceedActivity.class, AppDriver.follow(time).getClass());
        JsonObject asked = server.store().list("appointments").get(0);
        assertEquals("A1001 " + chosen, Store.str(asked, "sourceCode") + " " + Store.str(asked, "startDate"));
        assertEquals(halfAnHourAfter(chosen), Store.str(asked, "endDate"));

        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_tjfyxs);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains("怀柔山景小院\n自营\n未认证\n独门独院\n可停车\n李新客\nA1001\n"));

        // The same for a house whose detail names no certification: its time screen reads 未认证.
        AppDriver.tab(main, "首页");
        detail = AppDriver.house(main, "密云水库边农家院");
        AppDriver.click(detail, R.id.btn_call);
        detail.finish();
        AppDriver.back(main, detail);
        AppDriver.tab(main, "消息");
        todo = AppDriver.row(main, "您咨询了密云水库边农家院，对这套房源满意吗？");
        todo.findViewById(R.id.item_message_backlog_two_button).performClick();
        AppDriver.idle();
        feedback = AppDriver.follow(main);
        AppDriver.click(feedback, R.id.affirm_button_three);
        AppDriver.click(feedback, R.id.housing_feedback_submit_tv);
        String shown = AppDriver.texts(AppDriver.follow(feedback));
        assertTrue(shown, shown.contains("密云水库边农家院\n") && shown.contains("\n未认证\n"));
    }

    /** The look-house time screen, opened with a house: the viewing it asks for at a time picked is the user's. */
    @Test
    public void aViewingAskedOnTheLookHouseTimeScreenIsTheUsers() {
        Intent intent = new Intent(App.getContext(), LookHouseTimeActivity.class);
        intent.putExtra("source", new Gson().fromJson("{\"sourceCode\":\"A1001\",\"linkMan\":\"张庄主\",\"phone\":\"13800138000\"}",
                BacklogBean.ListDTO.SourceDTO.class));
        Activity time = AppDriver.open(intent);
        LeaseJobTest.pickDate(time, R.id.look_house_time_tv, 1);
        AppDriver.click(time, R.id.look_house_time_subscribe_tv);
        assertEquals(SubscribeSucceedActivity.class, AppDriver.follow(time).getClass());
        assertEquals("A1001", Store.str(server.store().get("appointments", "userCode", "U0001"), "sourceCode"));
    }

    /**
     * A viewing coupon taken on the coupons screen comes off a booking of two houses; booked again while that
     * order is unpaid, the coupon moves to the new booking; a house is taken off the first order.
     */
    @Test
    public void aViewingCouponMovesToANewBookingAndAHouseIsTakenOffTheUnpaidOne() {
        // As the platform keeps it: a coupon of 30 off a viewing.
        JsonObject coupon = new JsonObject();
        String[][] fields = {{"uid", "K1"}, {"name", "看房立减券"}, {"money", "30"}, {"createNum", "10"},
                {"attribute", "449700500003"}, {"useStartDate", "2024-01-01"}, {"useEndDate", "2099-12-31"}};
        for (String[] f : fields) {
            coupon.addProperty(f[0], f[1]);
        }
        server.store().add("coupons", "uid", "K", coupon);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "优惠券");
        AppDriver.row(AppDriver.follow(main), "看房立减券").findViewById(R.id.tv_sure).performClick();
        AppDriver.idle();

        // Two houses booked with the coupon; WeChat answers cancelled: unpaid, the coupon held by the order.
        Activity book = bookingForm(main, "密云水库边农家院");
        assertTrue(AppDriver.texts(book).contains("已使用一张优惠券"));
        // The other fee option tapped, then this one again: the coupon still comes off the fee.
        AppDriver.click(book, R.id.two_btn);
        AppDriver.click(book, R.id.one_btn);
        assertTrue(AppDriver.texts(book), AppDriver.texts(book).contains("合计:¥20.0"));
        AppDriver.click(book, R.id.rl_add_house);
        Activity picker = AppDriver.follow(book);
        open(AppDriver.row(picker, "雁栖湖畔四合院"));
        Activity other = AppDriver.follow(picker);
        AppDriver.click(other, R.id.btn_choose_or_add);
        AppDriver.back(picker, other);
        AppDriver.back(book, picker);
        submit(book, "王看房");
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        AppDriver.follow(book);
        String first = Store.str(server.store().get("orders", "checkUserName", "王看房"), "orderCode");
        assertEquals(70.0, server.store().get("orders", "orderCode", first).get("payPrice").getAsDouble(), 0);

        // Booked again while that is unpaid: asked, the user moves the coupon to the new booking.
        book = bookingForm(main, "密云水库边农家院");
        submit(book, "王看房");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
        JsonObject second = server.store().filter("orders", o -> "王看房".equals(Store.str(o, "checkUserName"))).get(1);
        assertEquals(20.0, second.get("payPrice").getAsDouble(), 0);
        assertEquals(100.0, server.store().get("orders", "orderCode", first).get("payPrice").getAsDouble(), 0);
        assertEquals(Store.str(second, "orderCode"), Store.str(server.store().list("userCoupons").get(0), "orderCode"));

        // The first order's second house, listed with its area, taken off: its fee is one house's.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity orders = AppDriver.follow(main);
        AppDriver.click(orders, R.id.rl_1);
        Activity viewings = AppDriver.follow(orders);
        assertTrue(AppDriver.texts(AppDriver.row(viewings, "雁栖湖畔四合院")).contains("\n200㎡\n"));
        AppDriver.row(viewings, "雁栖湖畔四合院").findViewById(R.id.tv_delete).performClick();
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("删除订单成功", AppDriver.toast());
        JsonObject left = server.store().get("orders", "orderCode", first);
        assertEquals("1 50.0", left.getAsJsonArray("subOrder").size() + " " + left.get("payPrice").getAsDouble());
    }

    /**
     * A search-and-see booking, paid (the pay provider's report made by the test), shows the landlord to call;
     * the landlord turns the visit down from the to-do, and the booker books another house in its place, which
     * the viewing records then show.
     */
    @Test
    public void aLandlordTurnsAPaidVisitDownAndTheBookerChangesTheHouse() {
        Activity main = AppDriver.launch();
        Activity book = bookingForm(main, "密云水库边农家院");
        AppDriver.click(book, R.id.two_btn);
        submit(book, "王看房");
        WXAPIFactory.setPayAnswer(BaseResp.ErrCode.ERR_OK);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        JsonObject order = server.store().get("orders", "checkUserName", "王看房");
        assertEquals("449700210044 30.0", Store.str(order, "businessType") + " " + order.get("payPrice").getAsDouble());
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        Activity result = AppDriver.follow(AppDriver.follow(book));
        assertEquals(SeeHousePayResultActivity.class, result.getClass());
        String shown = AppDriver.texts(result);
        assertTrue(shown, shown.contains("房源编号：A1002\n房东姓名：李新客\n房东电话：13900139000\n"));

        // The landlord turns the visit down from the to-do.
        TestBackend.login("13900139000", "abc12345");
        AppDriver.tab(main, "消息");
        AppDriver.row(main, "看密云水库边农家院，是否接待？").findViewById(R.id.item_message_backlog_one_button).performClick();
        AppDriver.idle();
        assertEquals("449700120012", Store.str(server.store().get("orders", "checkUserName", "王看房").getAsJsonArray("subOrder").get(0)
                .getAsJsonObject(), "orderStatus"));

        // The booker picks another house in its place; it is booked, and its landlord asked in turn.
        TestBackend.login("13800138000", "abc12345");
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity orders = AppDriver.follow(main);
        AppDriver.click(orders, R.id.rl_1);
        Activity viewings = AppDriver.follow(orders);
        AppDriver.row(viewings, "待修改").findViewById(R.id.tv_change_house).performClick();
        AppDriver.idle();
        Activity search = AppDriver.follow(viewings);
        open(AppDriver.row(search, "怀柔山景小院"));
        Activity other = AppDriver.follow(search);
        AppDriver.click(other, R.id.btn_choose_or_add);
        AppDriver.back(search, other);
        AppDriver.back(viewings, search);
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_tip) != null).reduce((a, b) -> b).get();
        assertEquals("确认\n修改房源成功\n", AppDriver.texts(tip.getWindow().getDecorView()));
        AppDriver.clickText(tip.getWindow().getDecorView(), "确认");
        assertFalse(tip.isShowing());
        JsonObject changed = server.store().get("orders", "checkUserName", "王看房").getAsJsonArray("subOrder").get(0).getAsJsonObject();
        assertEquals("A1001 449700120002", Store.str(changed, "sourceCode") + " " + Store.str(changed, "orderStatus"));
        assertTrue(AppDriver.texts(viewings).contains("怀柔山景小院"));
        assertEquals(1, server.store().filter("informations", i -> Store.str(changed, "orderCode").equals(Store.str(i, "relationId"))
                && "A1001".equals(Store.str(i, "sourceCode"))).size());

        AppDriver.click(main, R.id.ly4);
        Activity records = AppDriver.follow(main);
        AppDriver.click(records, R.id.rl_see_history);
        shown = AppDriver.texts(records);
        assertTrue(shown, shown.contains("怀柔山景小院") && !shown.contains("密云水库边农家院"));
    }

    /**
     * A viewing booked and cancelled from the viewing orders, then five others booked and paid: 全部, scrolled down to
     * the cancelled one (its row reused from a paid one's), reads 已取消 on it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aCancelledViewingReadsCancelledBelowPaidOnes() throws Exception {
        Activity main = AppDriver.launch();
        submit(bookingForm(main, "平谷桃花坞小院"), "钱看房");
        AppDriver.click(viewingOrders(main), R.id.tv_cancel);
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Thread.sleep(1000); // the list puts the latest bookings first, by the second
        for (String house : new String[]{"密云水库边农家院", "雁栖湖畔四合院", "密云水库边农家院", "雁栖湖畔四合院", "密云水库边农家院"}) {
            submit(bookingForm(main, house), "钱看房");
        }
        for (JsonObject o : server.store().filter("orders", o -> "449700120001".equals(Store.str(o, "orderStatus")))) {
            TestBackend.reportPaid(server, "orders", Store.str(o, "orderCode"), "449700120002");
        }
        Activity viewings = viewingOrders(main);
        AppDriver.row(viewings, "平谷桃花坞小院");
        String shown = AppDriver.texts(viewings.findViewById(R.id.rv));
        assertTrue(shown, shown.contains("已取消\n平谷桃花坞小院\n"));
    }

    /**
     * A house 李新客 published (no platform record names its landlord), booked by the user: the booking names
     * 李新客 as its landlord, whom a to-do asks about the visit and whose bookings of their houses show it. A
     * house no user is landlord of (金海湖农庄), booked too, names the landlord and the number its listing gives.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aViewingOfAHouseAUserPublishedReachesThem() {
        publishedBy李新客("A1004", "S9001", "桃园新院", "");
        Activity main = AppDriver.launch();
        submit(bookingForm(main, "桃园新院"), "王看房");
        submit(bookingForm(main, "金海湖农庄"), "王看房");
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_tjfyxs);
        Activity bookings = AppDriver.follow(main);
        String shown = AppDriver.texts(bookings);
        assertTrue(shown, shown.contains("桃园新院\n") && shown.contains("\n李新客\nS9001\n"));
        View farm = AppDriver.row(bookings, "金海湖农庄");
        assertTrue(AppDriver.texts(farm), AppDriver.texts(farm).contains("\n刘金海\nA1009\n"));
        AppDriver.click(farm.findViewById(R.id.call_ly));
        assertEquals("tel:13600136000", AppDriver.started(bookings).getData().toString());

        TestBackend.login("13900139000", "abc12345");
        AppDriver.tab(main, "消息");
        AppDriver.row(main, "看桃园新院，是否接待？");
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_yykh);
        shown = AppDriver.texts(AppDriver.follow(main));
        assertTrue(shown, shown.contains("王看房\n13800138000\n"));
    }

    /**
     * A new user buys the number of a house 李新客 published and books its viewing from the deal's steps (立即预约);
     * the landlord says yes on the to-do and rates the visitor 满意: the deal's 看房 is done and 已看房 counts it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aViewingBookedFromADealsStepsAndRatedByTheLandlordDoesItsViewing() {
        Activity main = dealOn("S9002", "杏花沟新院");
        bookFromSteps(main, "杏花沟新院");
        answer(main, "看杏花沟新院，是否接待？", true);
        TestBackend.login("13500135000", "abc12345");
        String day = Store.str(server.store().get("appointments", "sourceCode", "S9002"), "startDate");
        assertEquals("看房\n已预约看房\n未完成\n房东已确认，请于" + day + "看房\n", viewing(steps(main, "杏花沟新院")));
        rateVisitors(main, 1);
        assertEquals("看房\n已完成\n1", viewed(main, "杏花沟新院"));
    }

    /**
     * A viewing of a house booked from its page and left unpaid, then, on the deal its number opens, a 立即预约 the
     * landlord turns down (否): the landlord rates both visitors, yet neither was a viewing, so the deal's 看房 still
     * waits and 已看房 is 0.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aViewingLeftUnpaidOrTurnedDownDoesNotDoTheDealsViewingOnceRated() {
        Activity main = visitorOf("S9003", "栗子沟新院");
        submit(bookingForm(main, "栗子沟新院"), "孙看房");
        AppDriver.tab(main, "首页");
        buyNumber(main, "S9003", "栗子沟新院");
        bookFromSteps(main, "栗子沟新院");
        answer(main, "王求租预约", false);
        rateVisitors(main, 2);
        assertEquals("看房\n待预约看房\n0", viewed(main, "栗子沟新院"));
    }

    /**
     * A deal's 看房 follows its booking: booked by 立即预约, it waits for the landlord (待房东确认, nothing to book);
     * turned down (否), it asks for another (待重新预约), and 重新预约 opens the booking again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void aDealsViewingWaitsForTheLandlordAndIsBookedAgainOnceTurnedDown() {
        Activity main = dealOn("S9004", "核桃沟新院");
        bookFromSteps(main, "核桃沟新院");
        String day = Store.str(server.store().get("appointments", "sourceCode", "S9004"), "startDate");
        assertEquals(halfAnHourAfter(day), Store.str(server.store().get("appointments", "sourceCode", "S9004"), "endDate"));
        assertEquals("看房\n待房东确认\n未完成\n已预约" + day + "看房，待房东确认\n", viewing(steps(main, "核桃沟新院")));
        answer(main, "看核桃沟新院，是否接待？", false);

        TestBackend.login("13500135000", "abc12345");
        Activity steps = steps(main, "核桃沟新院");
        assertEquals("看房\n待重新预约\n未完成\n房东暂不方便接待，请重新预约\n重新预约\n", viewing(steps));
        AppDriver.click(steps, R.id.ljyk_tv);
        assertEquals(HousingEvaluationBackupsActivity.class, AppDriver.follow(steps).getClass());
    }

    /** The time ("yyyy-MM-dd HH:mm:ss") half an hour after the one given: a viewing's end. */
    private static String halfAnHourAfter(String time) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return LocalDateTime.parse(time, format).plusMinutes(30).format(format);
    }

    /** 我的 → 订单 → 预约看房订单. */
    private static Activity viewingOrders(Activity main) {
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_older);
        Activity orders = AppDriver.follow(main);
        AppDriver.click(orders, R.id.rl_1);
        return AppDriver.follow(orders);
    }

    /** A house 李新客 published, and the app launched for a new user (王求租). */
    private Activity visitorOf(String code, String name) {
        publishedBy李新客("A1005", code, name, "否");
        TestBackend.login("13500135000", "abc12345");
        return AppDriver.launch();
    }

    /** A house 李新客 published, and a new user's (王求租's) deal on it; on 我的. */
    private Activity dealOn(String code, String name) {
        Activity main = visitorOf(code, name);
        buyNumber(main, code, name);
        return main;
    }

    /** The house's landlord's number bought from its page on the home tab and paid, which opens a deal on it; then 我的. */
    private void buyNumber(Activity main, String code, String name) {
        Activity detail = AppDriver.house(main, name);
        AppDriver.click(detail, R.id.btn_schedule);
        ShadowDialog.getLatestDialog().findViewById(R.id.my_yes).performClick();
        AppDriver.idle();
        JsonObject number = server.store().filter("orders", o -> code.equals(Store.str(o, "sourceCode"))
                && "449700210020".equals(Store.str(o, "businessType"))).get(0);
        TestBackend.reportPaid(server, "orders", Store.str(number, "orderCode"), "449700120002");
        AppDriver.tab(main, "我的");
    }

    /** The viewing booked from the deal's steps (立即预约), a year ahead. */
    private static void bookFromSteps(Activity main, String house) {
        Activity steps = steps(main, house);
        AppDriver.click(steps, R.id.contenttype_bt);
        Activity time = AppDriver.follow(steps);
        LeaseJobTest.pickDate(time, R.id.housing_evaluation_time_ly, 1);
        AppDriver.click(time, R.id.subscribe_tv);
    }

    /** 李新客, logged in, answers the to-do about a visit 是 or 否, and goes to 我的. */
    private static void answer(Activity main, String todo, boolean yes) {
        TestBackend.login("13900139000", "abc12345");
        AppDriver.tab(main, "消息");
        AppDriver.row(main, todo).findViewById(yes ? R.id.item_message_backlog_two_button : R.id.item_message_backlog_one_button)
                .performClick();
        AppDriver.idle();
        AppDriver.tab(main, "我的");
    }

    /** 李新客, logged in, satisfied with the visitors of the first rows of 预约客户 (the latest visits). */
    private static void rateVisitors(Activity main, int rows) {
        TestBackend.login("13900139000", "abc12345");
        for (int row = 0; row < rows; row++) {
            AppDriver.click(main, R.id.rl_yykh);
            evaluateVisitor(AppDriver.follow(main), row);
        }
    }

    /** 王求租, logged in: the 看房 step of the deal on the house, and 交易进度's count of viewed deals (已看房). */
    private static String viewed(Activity main, String house) {
        TestBackend.login("13500135000", "abc12345");
        Activity steps = steps(main, house);
        String step = AppDriver.texts((View) steps.findViewById(R.id.lookhouse_tv).getParent());
        AppDriver.click(main, R.id.rl_jyjd);
        return step + AppDriver.text(AppDriver.follow(main), R.id.number_two_tv);
    }

    /** What the deal's steps show of its viewing. */
    private static String viewing(Activity steps) {
        return AppDriver.texts(steps.findViewById(R.id.look_house_model_ly));
    }

    /** A seed house copied under a new code and name, charging for its landlord's number or not (isPaySource), published by 李新客. */
    private void publishedBy李新客(String seed, String code, String name, String isPaySource) {
        JsonObject house = server.store().get("sources", "sourceCode", seed);
        house.addProperty("sourceCode", code);
        house.addProperty("sourceName", name);
        house.addProperty("isPaySource", isPaySource);
        TestBackend.published(server, "U0002", house);
    }

    /** The booking form of a house found by its name, opened from its detail. */
    private static Activity bookingForm(Activity main, String house) {
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, house);
        open(AppDriver.row(search, house));
        Activity detail = AppDriver.follow(search);
        AppDriver.click(detail, R.id.btn_see_house);
        return AppDriver.follow(detail);
    }

    /** Fills in the visitor's name and the morning three days ahead, and submits the booking form. */
    private static void submit(Activity book, String name) {
        AppDriver.type(book, R.id.et_name, name);
        AppDriver.click(book, R.id.rl_start_time);
        Dialog time = ShadowDialog.getLatestDialog();
        wheel(time.findViewById(R.id.dp_test)).setCurrentItem(2);
        wheel(time.findViewById(R.id.tp_test)).setCurrentItem(1);
        time.findViewById(R.id.tv_ok).performClick();
        AppDriver.click(book, R.id.btn_submit);
    }

    /** The visitor's viewing order and its houses paid (the pay provider's report, made by the test). */
    private void paid(String visitor) {
        JsonObject paid = server.store().get("orders", "checkUserName", visitor);
        paid.addProperty("orderStatus", "449700120002");
        for (JsonElement e : paid.getAsJsonArray("subOrder")) {
            e.getAsJsonObject().addProperty("orderStatus", "449700120002");
        }
        server.store().update("orders", "checkUserName", visitor, paid);
    }

    /** The steps of the user's deal on the house (我的 → 交易进度 → its 查看进度). */
    private static Activity steps(Activity main, String house) {
        AppDriver.click(main, R.id.rl_jyjd);
        Activity deals = AppDriver.follow(main);
        AppDriver.row(deals, house).findViewById(R.id.item_looking_next_step_tv).performClick();
        return AppDriver.follow(deals);
    }

    /** A picture of each kind added to the satisfied feedback's inspection. */
    private static void pictures(Activity yes) throws Exception {
        for (int grid : new int[]{R.id.sw_inside, R.id.sn_inside, R.id.zb_inside}) {
            item(yes.findViewById(grid)).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
            AppDriver.pickPicture(yes);
        }
    }

    /** The deal's steps show the feedback's pictures, one of each kind. */
    private static void assertPictures(Activity steps) {
        for (int grid : new int[]{R.id.rv_inside, R.id.rv_outside, R.id.rv_perimeter}) {
            assertEquals(1, ((RecyclerView) steps.findViewById(grid)).getAdapter().getItemCount());
        }
    }

    /** The code of the order's booked house at the index. */
    private static String sub(JsonObject order, int index) {
        return Store.str(order.getAsJsonArray("subOrder").get(index).getAsJsonObject(), "orderCode");
    }

    /** The landlord satisfied with the visitor of the row at the index of their visits, with a remark. */
    private static void evaluateVisitor(Activity customers, int row) {
        View list = customers.findViewById(R.id.customers_booking_recycler);
        item(list);
        ((ViewGroup) list).getChildAt(row).findViewById(R.id.go_evaluate_tv).performClick();
        AppDriver.idle();
        Activity visitor = AppDriver.follow(customers);
        AppDriver.click(visitor, R.id.satisfaction_button);
        AppDriver.click(visitor, R.id.affirm_button_one);
        AppDriver.type(visitor, R.id.edtinput_text, "准时到，很礼貌");
        AppDriver.click(visitor, R.id.evaluate_client_submit_tv);
        assertTrue(visitor.isFinishing());
    }

    /** Taps the rating bar at its given star. */
    private static void rate(Activity screen, int id, int stars) {
        View bar = screen.findViewById(id);
        float size = Math.max(1, Math.min(bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom(),
                (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (5 + 4 / 3f)));
        float x = bar.getPaddingLeft() + (stars - 1) * size * 4 / 3 + size / 2;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** The wheel inside a picker. */
    private static WheelView wheel(View picker) {
        return (WheelView) ((ViewGroup) picker).getChildAt(0);
    }

    /** The first item of a list, laid out first when it has not been yet. */
    private static View item(View list) {
        if (((ViewGroup) list).getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return ((ViewGroup) list).getChildAt(0);
    }

    /** Taps a row and runs what it started. */
    private static void open(View row) {
        row.performClick();
        AppDriver.idle();
    }

    /** On a phone, 预约看房 from the Me tab scrolled to its end: a booked house listed without labels shows no other house's. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneABookedHouseWithoutLabelsShowsNoneAtTheListsEnd() {
        for (int i = 1; i <= 7; i++) {
            JsonObject booking = new JsonObject();
            booking.addProperty("orderCode", "S" + i);
            booking.addProperty("sourceCode", house("石城小院" + i + "号", i < 7 ? "近水|有果园" : ""));
            JsonObject order = server.store().get("orders", "orderCode", "O0001").deepCopy();
            order.remove("orderCode");
            order.addProperty("businessType", "449700210016");
            order.addProperty("createDate", "2024-01-1" + (9 - i) + " 09:00:00");
            order.add("subOrder", new JsonArray());
            order.getAsJsonArray("subOrder").add(booking);
            server.store().add("orders", "orderCode", "O", order);
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(AppDriver.scrollTo(main.findViewById(R.id.rl_tjfyxs)));
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(main), "石城小院7号"));
    }

    /**
     * On a phone, a booking form of three houses, the first taken off: the first shows its two labels
     * (近水,有果园) as two; the house with three labels shows all three, the one without labels none.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aHouseTakenOffTheBookingFormLeavesNoLabelsOnTheOthers() {
        house("石城三标小院", "近水|有果园|可停车");
        house("石城无标小院", "");
        Activity main = AppDriver.launch();
        Activity book = bookingForm(main, "密云水库边农家院");
        for (String name : new String[]{"石城三标小院", "石城无标小院"}) {
            AppDriver.click(book, R.id.rl_add_house);
            Activity picker = AppDriver.follow(book);
            open(AppDriver.row(picker, name));
            Activity other = AppDriver.follow(picker);
            AppDriver.click(other, R.id.btn_choose_or_add);
            AppDriver.back(picker, other);
            AppDriver.back(book, picker);
        }
        assertEquals("近水有果园", AppDriver.labels(book, "密云水库边农家院"));
        AppDriver.row(book, "密云水库边农家院").findViewById(R.id.tv_delete).performClick();
        AppDriver.idle();
        assertEquals("近水有果园可停车 ", AppDriver.labels(book, "石城三标小院") + " " + AppDriver.labels(book, "石城无标小院"));
    }

    /** Adds a house like 怀柔山景小院, named so, with these labels; its code. */
    private String house(String name, String labels) {
        JsonObject house = server.store().get("sources", "sourceCode", "A1001").deepCopy();
        house.remove("sourceCode");
        house.addProperty("sourceName", name);
        house.addProperty("lables", labels);
        return Store.str(server.store().add("sources", "sourceCode", "A", house), "sourceCode");
    }

    /** On a phone, a booking form's first house (B+) taken off: the house the platform gives no level shows no stars. */
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aHouseTakenOffTheBookingFormLeavesNoStarsOnOneWithoutALevel() {
        JsonObject noLevel = new JsonObject();
        noLevel.addProperty("scoreLevel", "");
        server.store().update("sources", "sourceCode", house("石城未评小院", "近水"), noLevel);
        Activity main = AppDriver.launch();
        Activity book = bookingForm(main, "密云水库边农家院");
        AppDriver.click(book, R.id.rl_add_house);
        Activity picker = AppDriver.follow(book);
        open(AppDriver.row(picker, "石城未评小院"));
        Activity other = AppDriver.follow(picker);
        AppDriver.click(other, R.id.btn_choose_or_add);
        AppDriver.back(picker, other);
        AppDriver.back(book, picker);
        assertTrue(goldStars(AppDriver.row(book, "密云水库边农家院").findViewById(R.id.ratingBar)) > 0);
        AppDriver.row(book, "密云水库边农家院").findViewById(R.id.tv_delete).performClick();
        AppDriver.idle();
        assertEquals(0, goldStars(AppDriver.row(book, "石城未评小院").findViewById(R.id.ratingBar)));
    }

    /** The pixels of the rating bar drawn in its stars' gold. */
    private static int goldStars(View bar) {
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int gold = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                gold += drawn.getPixel(x, y) == 0xFFF7B500 ? 1 : 0;
            }
        }
        return gold;
    }
}

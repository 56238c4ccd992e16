package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.SeeHouseActivity;
import com.obtatix.zhuangjia.ui.activity.SubscribeSucceedActivity;
import com.obtatix.zhuangjia.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aViewingOfTwoHousesIsBookedAndFollowedByFeedbackAndEvaluations() throws Exception {
        Activity main = AppDriver.launch();

        // A house's detail from the search, and its booking form: one house's fee.
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "密云水库");
        open(AppDriver.row(search, "密云水库边农家院"));
        Activity detail = AppDriver.follow(search);
        AppDriver.click(detail, R.id.btn_see_house);
        Activity book = AppDriver.follow(detail);
        assertEquals(SeeHouseActivity.class, book.getClass());
        assertTrue(AppDriver.texts(book).contains("¥50.0"));

        // A second house, found from the form and chosen on its detail: the fee for two.
        AppDriver.click(book, R.id.rl_add_house);
        Activity picker = AppDriver.follow(book);
        open(AppDriver.row(picker, "怀柔山景小院"));
        Activity other = AppDriver.follow(picker);
        AppDriver.click(other, R.id.btn_choose_or_add);
        AppDriver.back(picker, other);
        AppDriver.back(book, picker);
        assertTrue(AppDriver.texts(book).contains("¥100.0"));

        // No visitor's name: the form's own message. Then a name, the morning three days ahead,
        // remarks; paying by WeChat reaches its stand-in, which leaves the order unpaid.
        AppDriver.click(book, R.id.btn_submit);
        assertEquals("姓名不能为空!", AppDriver.toast());
        AppDriver.type(book, R.id.et_name, "王看房");
        AppDriver.click(book, R.id.rl_start_time);
        Dialog time = ShadowDialog.getLatestDialog();
        wheel(time.findViewById(R.id.dp_test)).setCurrentItem(2);
        wheel(time.findViewById(R.id.tp_test)).setCurrentItem(1);
        time.findViewById(R.id.tv_ok).performClick();
        AppDriver.type(book, R.id.et_remarks, "周六上午到");
        AppDriver.click(book, R.id.btn_submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rl_wechat_pay).performClick();
        AppDriver.idle();
        AppDriver.follow(book);
        assertEquals("支付已取消", AppDriver.toast());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L));
        JsonObject order = server.store().list("orders").get(0);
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
        assertTrue(listed, listed.contains("待支付\n密云水库边农家院\n"));
        assertTrue(listed.contains("怀柔山景小院\n¥6.8万元/年\n180㎡\n看房人：王看房\n联系电话：13800138000\n期望看房时间：" + day + " 00:00:00"));
        AppDriver.row(viewings, "怀柔山景小院").findViewById(R.id.rl_item).performClick();
        AppDriver.idle();
        String one = AppDriver.texts(AppDriver.follow(viewings));
        assertTrue(one, one.contains("王看房") && one.contains("周六上午到"));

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
        for (int grid : new int[]{R.id.sw_inside, R.id.sn_inside, R.id.zb_inside}) {
            item(yes.findViewById(grid)).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
            AppDriver.pickPicture(yes);
        }
        AppDriver.type(yes, R.id.remarks_et, "房子干净，院子大");
        AppDriver.click(yes, R.id.submit_tv);
        assertTrue(AppDriver.texts(AppDriver.follow(yes)).contains("怀柔山景小院\n"));
        JsonObject satisfied = server.store().get("viewFeedbacks", "relationId", sub(order, 1));
        assertEquals("房子干净，院子大", Store.str(satisfied, "remarks"));
        assertEquals(3, Store.str(satisfied, "pics").split("\\|").length);

        AppDriver.click(main, R.id.rl_tjfyxs);
        String fed = AppDriver.texts(AppDriver.follow(main));
        assertTrue(fed, fed.contains("密云水库边农家院\n自营\n未认证\n近水,有果园\n李新客\nA1002\n不满意\n"));
        assertTrue(fed.contains("怀柔山景小院\n自营\n未认证\n独门独院,可停车\n李新客\nA1001\n满意\n"));

        // The landlord sees both visits at the time chosen and is satisfied with the first visitor.
        TestBackend.login("13900139000", "abc12345");
        AppDriver.click(main, R.id.rl_yykh);
        Activity customers = AppDriver.follow(main);
        String visit = "王看房\n13800138000\n" + day + " 00:00:00\n";
        assertTrue(AppDriver.texts(customers).contains(visit + "前往评价\n电话\n" + visit + "前往评价\n"));
        item(customers.findViewById(R.id.customers_booking_recycler)).findViewById(R.id.go_evaluate_tv).performClick();
        AppDriver.idle();
        Activity visitor = AppDriver.follow(customers);
        AppDriver.click(visitor, R.id.satisfaction_button);
        AppDriver.click(visitor, R.id.affirm_button_one);
        AppDriver.type(visitor, R.id.edtinput_text, "准时到，很礼貌");
        AppDriver.click(visitor, R.id.evaluate_client_submit_tv);
        assertTrue(visitor.isFinishing());
        AppDriver.click(main, R.id.rl_yykh);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains(visit + "满意\n电话\n" + visit + "前往评价\n"));

        // The booker evaluates the house that was shown: it moves to the evaluated tab.
        TestBackend.login("13800138000", "abc12345");
        AppDriver.click(main, R.id.rl_evaluate);
        Activity evaluations = AppDriver.follow(main);
        assertTrue(AppDriver.texts(evaluations).contains("待评价1\n已评价0\n已入住\n密云水库边农家院\n¥100.0\n确认看房\n去评价\n"));
        AppDriver.row(evaluations, "密云水库边农家院").findViewById(R.id.tv_sure).performClick();
        AppDriver.idle();
        Activity evaluate = AppDriver.follow(evaluations);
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
     * A call about a house leaves a to-do asking for feedback; satisfied, the user wants to see it
     * and asks for a time (a past one gets the picker's own message), which the bookings then list.
     */
    @Test
    public void aCallAboutAHouseAsksForFeedbackAndLeadsToAViewingTime() {
        Activity main = AppDriver.launch();
        AppDriver.row(main, "怀柔山景小院").findViewById(R.id.to_go_ly).performClick();
        AppDriver.idle();
        Activity detail = AppDriver.follow(main);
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

        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_tjfyxs);
        assertTrue(AppDriver.texts(AppDriver.follow(main)).contains("怀柔山景小院\n自营\n未认证\n独门独院,可停车\n李新客\nA1001\n"));
    }

    /** The code of the order's booked house at the index. */
    private static String sub(JsonObject order, int index) {
        return Store.str(order.getAsJsonArray("subOrder").get(index).getAsJsonObject(), "orderCode");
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
}

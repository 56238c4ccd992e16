package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.ui.activity.CorrectErrorActivity;
import com.obtatix.zhuangjia.ui.activity.CustomizeActivity;
import com.obtatix.zhuangjia.ui.activity.DetailSourceZYActivity;
import com.obtatix.zhuangjia.ui.activity.HardCoverActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.LeaveMsgActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MyAppealActivity;
import com.obtatix.zhuangjia.ui.activity.PayNewSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.PaySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHouseActivity;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity1;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity2;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity4;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Jobs 10 and 11 (detail, reviews): a house's detail from the lists that open it, its pictures,
 * collecting it, calling its landlord, sharing it, the agents' remarks, an appeal, the houses like
 * it (hard-cover and customized) with a review's pictures, a review, the guest book, hotel comments
 * and an error report.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobTest {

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
    @Config(qualifiers = "w1000dp-h3000dp")
    public void aHouseFromTheHomeGridItsPicturesLandlordRemarksAppealAndReviews() throws Exception {
        JsonObject collected = new JsonObject();
        collected.addProperty("userCode", "U0001");
        collected.addProperty("sourceCode", "A1002");
        server.store().add("collections", "uid", "C", collected);
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "怀柔山景小院");
        assertEquals(HouseDetailActivity.class, detail.getClass());
        String shown = AppDriver.texts(detail);
        assertTrue(shown, shown.contains("怀柔山景小院\n¥6.8万/年\n实名认证\n未交易\n房东说：坐北朝南的老院子，推窗见长城\n"));
        assertTrue(shown, shown.contains("停车位\n宽带\n") && shown.contains("毗邻慕田峪长城\n"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_vr).getVisibility());
        // Its panorama: the seed's picture, a plain placeholder.
        AppDriver.click(detail, R.id.iv_vr);
        String vr = shadowOf((WebView) AppDriver.follow(detail).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(vr, ImageIO.read(new URL(vr)) != null);

        // The pictures: the main one, two around the house, one outside, one inside.
        clickable(detail.findViewById(R.id.slider)).performClick();
        Activity pictures = AppDriver.follow(detail);
        assertEquals(5, ((ViewPager) pictures.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("[主图(1), 周边(2), 室外(1), 室内(1)]", AppDriver.tiles(pictures.findViewById(R.id.rv_indicator)).toString());

        // Collected, then no longer.
        AppDriver.click(detail, R.id.btn_collection);
        assertEquals(1, collections("A1001"));
        AppDriver.click(detail, R.id.btn_collection);
        assertEquals(0, collections("A1001"));

        // The landlord's number, then the dialler.
        AppDriver.click(detail, R.id.btn_schedule);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900139000", ((TextView) call.findViewById(R.id.phone_number_tv)).getText().toString());
        call.findViewById(R.id.call_phone_img).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139000", dial.getData().toString());

        // Sharing to WeChat: the share service is not there, the app says so; the share is noted.
        AppDriver.click(detail, R.id.btn_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_weixin).performClick();
        AppDriver.idle();
        assertEquals("分享失败!", AppDriver.toast());
        assertEquals(1, server.store().filter("shareRecords", x -> "A1001".equals(Store.str(x, "code"))).size());

        // The agents' remarks after viewings, newest first.
        AppDriver.click(detail, R.id.client_remarkon_more_tv);
        String remarks = AppDriver.texts(AppDriver.follow(detail));
        assertTrue(remarks, remarks.contains("离长城近，自驾方便\n2024-06-05 15:30:00\n137****7000\n院子宽敞，采光好，客户很满意\n"));

        // An appeal against the listing.
        AppDriver.click(detail, R.id.btn_appeal);
        Activity appeal = AppDriver.follow(detail);
        assertEquals("怀柔山景小院", AppDriver.text(appeal, R.id.tv_title));
        AppDriver.type(appeal, R.id.et_hoursing_comment, "图片不是这套院子的");
        AppDriver.click(appeal, R.id.submit_tv);
        assertEquals("申诉成功！", AppDriver.toast());
        List<JsonObject> appeals = server.store().list("appeals");
        assertEquals("图片不是这套院子的", Store.str(appeals.get(0), "content"));
        assertEquals("13800138000", Store.str(appeals.get(0), "phone"));

        // Houses like it: the one the user collected leaves the collection by its heart, and comes back.
        View liked = AppDriver.row(detail, "密云水库边农家院");
        AppDriver.click(liked.findViewById(R.id.collect_img));
        assertEquals(0, collections("A1002"));
        AppDriver.click(liked.findViewById(R.id.collect_img));
        assertEquals(1, collections("A1002"));
        // A hard-cover one, reviewed by the user; the review shows on it and in its list.
        liked.performClick();
        Activity hardCover = AppDriver.follow(detail);
        assertEquals(HardCoverActivity.class, hardCover.getClass());
        assertTrue(AppDriver.texts(hardCover).contains("1条\n"));
        // Its room's payment plans; 提交意向 on the 7-day one orders the room at that plan's price.
        assertEquals("20年付72万/折合每年3.6万/每天98.63元", AppDriver.text(hardCover, R.id.radbtn_a));
        AppDriver.click(hardCover, R.id.radbtn_f);
        AppDriver.click(hardCover, R.id.btn_submit_house);
        assertEquals(1050.0, server.store().get("orders", "roomCode", "R1002A").get("payPrice").getAsDouble(), 0);
        assertEquals(ModeOfPaymentActivity.class, AppDriver.follow(hardCover).getClass());
        ((RecyclerView) hardCover.findViewById(R.id.pic_lv)).getChildAt(1).performClick();
        Activity reviewPictures = AppDriver.follow(hardCover);
        assertEquals(SeeMorePicAcitivity3.class, reviewPictures.getClass());
        assertEquals(2, ((ViewPager) reviewPictures.findViewById(R.id.view_pager)).getAdapter().getCount());
        AppDriver.click(hardCover, R.id.go_content_tv);
        Activity review = AppDriver.follow(hardCover);
        assertEquals("请输入评价", ((TextView) review.findViewById(R.id.et_content)).getHint().toString());
        int[] stars = {R.id.rb_position, R.id.rb_environment, R.id.rb_facility, R.id.rb_sanitation};
        for (int i = 0; i < stars.length; i++) {
            ((RatingBar) review.findViewById(stars[i])).setRating(3 + i % 2);
        }
        AppDriver.type(review, R.id.et_content, "院子干净，房东热情");
        AppDriver.click(review, R.id.tv_submit);
        assertEquals("评价成功", AppDriver.toast());
        AppDriver.back(hardCover, review);
        shown = AppDriver.texts(hardCover);
        assertTrue(shown, shown.contains("2条\n") && shown.contains("张庄主\n") && shown.contains("院子干净，房东热情\n"));
        AppDriver.click(hardCover, R.id.strip_number);
        shown = AppDriver.texts(AppDriver.follow(hardCover));
        assertTrue(shown, shown.contains("2条评论\n张庄主\n"));
        assertTrue(shown, shown.contains("3.5\n院子干净，房东热情\n李新客\n"));
        // Its map picture (a plain one of the size asked for), its landlord's page with their listings, called.
        BufferedImage map = ImageIO.read(new URL(AppHelper.getGaodeImgUrl("116.8623", "40.5012")));
        assertEquals(600 + "x" + 300, map.getWidth() + "x" + map.getHeight());
        AppDriver.click(hardCover, R.id.landlord_go);
        Activity landlord = AppDriver.follow(hardCover);
        shown = AppDriver.texts(landlord);
        assertTrue(shown, shown.contains("李新客\n") && shown.contains("怀柔山景小院\n") && shown.contains("延庆民宿整院出售\n")
                && !shown.contains("雁栖湖畔四合院"));
        AppDriver.click(landlord, R.id.call_landlord_phone_tv);
        assertEquals("13900139000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_number_tv)).getText().toString());

        // And a customized one (its row shows the customized price alone), with its landlord.
        String like = AppDriver.texts(AppDriver.row(detail, "延庆民宿整院出售"));
        assertEquals(like, like.indexOf("125万"), like.lastIndexOf("125万"));
        AppDriver.row(detail, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(detail);
        assertEquals(CustomizeActivity.class, customized.getClass());
        shown = AppDriver.texts(customized);
        assertTrue(shown, shown.contains("延庆民宿整院出售\n") && shown.contains("李新客\n自然人房东/实名认证/"));
    }

    /** On a phone, a hard-cover house's reviews after a load-more: a label tapped shows its reviews alone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReviewLabelTappedAfterLoadMoreShowsItsReviewsAlone() {
        moreReviews("sourceEvaluates", "E0003", "干净");
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "怀柔山景小院");
        AppDriver.row(detail, "密云水库边农家院").performClick();
        labelTappedAfterLoadMore(AppDriver.follow(detail), "安静 1");
    }

    /** The same on a phone for a monthly rental's reviews. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRentalsReviewLabelTappedAfterLoadMoreShowsItsReviewsAlone() {
        moreReviews("monthlyEvaluates", "ME01", "安静");
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        labelTappedAfterLoadMore(AppDriver.house(AppDriver.follow(main), "怀柔栗花沟农家小院"), "能种菜 1");
    }

    /** Ten more reviews like the one kept under the uid, older than it, each with the one label given. */
    private void moreReviews(String collection, String uid, String label) {
        for (int i = 10; i <= 19; i++) {
            JsonObject review = server.store().get(collection, "uid", uid);
            review.remove("uid");
            review.addProperty("customerToHousingRemarks", "院子" + label + i);
            review.addProperty("customerToHousingLabels", label);
            review.addProperty("createDate", "2024-05-" + i + " 10:00:00");
            server.store().add(collection, "uid", "E", review);
        }
    }

    /** The page's eleven reviews, the second page loaded; then the label (one review's) tapped shows that review alone. */
    private static void labelTappedAfterLoadMore(Activity page, String label) {
        AppDriver.click(page, R.id.strip_number);
        Activity reviews = AppDriver.follow(page);
        NestedScrollView scroll = reviews.findViewById(R.id.nested_scrollview);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        AppDriver.idle();
        RecyclerView list = reviews.findViewById(R.id.evaluate_lv);
        assertEquals(11, list.getAdapter().getItemCount());
        AppDriver.clickText(reviews.findViewById(R.id.ftl_history), label);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * On a phone every payment plan of a hard-cover and a customized house shows on the screen and
     * is picked by a tap; the customized house's 1个月 plan is the one ordered.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneEveryPaymentPlanShowsAndIsPicked() {
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "怀柔山景小院");
        AppDriver.row(detail, "密云水库边农家院").performClick();
        pickEachPlan(AppDriver.follow(detail), "20年", "10年", "5年", "3年", "1年", "7天");
        AppDriver.row(detail, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(detail);
        pickEachPlan(customized, "20年", "10年", "5年", "3年", "1年", "1个月");
        AppDriver.click(customized, R.id.btn_submit_house);
        assertEquals("1month", Store.str(server.store().get("orders", "businessType", "449700210049"), "checkDateStr"));
    }

    /** Taps each plan where it shows, within the screen's width; the summary names the plan's term. */
    private static void pickEachPlan(Activity house, String... terms) {
        int[] plans = {R.id.radbtn_a, R.id.radbtn_b, R.id.radbtn_c, R.id.radbtn_d, R.id.radbtn_e, R.id.radbtn_f};
        int[] at = new int[2];
        for (int i = 0; i < plans.length; i++) {
            View plan = AppDriver.scrollTo(house.findViewById(plans[i]));
            plan.getLocationInWindow(at);
            assertTrue(terms[i] + " at " + at[0], at[0] >= 0 && at[0] + plan.getWidth() <= house.getWindow().getDecorView().getWidth());
            AppDriver.click(plan);
            assertTrue(AppDriver.text(house, R.id.selected_tv).startsWith("已选：一次性支付" + terms[i] + "租金"));
        }
    }

    /** The home grid's houses show the fields their details name: a hard-cover one's commission, another's term and area. */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void theHomeGridsHousesShowTheirCommissionTermAndArea() {
        Activity main = AppDriver.launch();
        String shown = AppDriver.texts(AppDriver.house(main, "密云水库边农家院"));
        assertTrue(shown, shown.contains("在线预订，佣金享8.0折优惠\n本套佣金2800元\n"));
        shown = AppDriver.texts(AppDriver.house(main, "平谷桃花坞小院"));
        assertTrue(shown, shown.contains("10年\n") && !shown.contains("null"));
    }

    @Test
    public void searchOpensTheDetailOfEachKindWithGuestBookCommentsAndErrorReports() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);

        // An inn: its guest book takes the user's message and a reply, and shows both.
        AppDriver.submit(search, R.id.et_search, "渤海镇");
        AppDriver.row(search, "渤海镇山居客栈").performClick();
        Activity inn = AppDriver.follow(search);
        AppDriver.click(inn, R.id.btn_leave_msg_all);
        Activity book = AppDriver.follow(inn);
        AppDriver.click(book, R.id.tv_leave_msg);
        Activity message = AppDriver.follow(book);
        AppDriver.type(message, R.id.et, "周末可以看房吗？");
        AppDriver.click(message, R.id.rl_toolbar_func);
        AppDriver.back(book, message);
        AppDriver.row(book, "请问可以养狗吗？").findViewById(R.id.ll_reply).performClick();
        Activity reply = AppDriver.follow(book);
        AppDriver.type(reply, R.id.et, "可以的，院子很大");
        AppDriver.click(reply, R.id.rl_toolbar_func);
        AppDriver.back(book, reply);
        String shown = AppDriver.texts(book);
        assertTrue(shown, shown.contains("张庄主\n") && shown.contains("周末可以看房吗？\n回复\n李新客\n2024-06-03 18:00:00\n"
                + "请问可以养狗吗？\n回复\n"));
        AppDriver.row(book, "可以的，院子很大");
        shown = AppDriver.texts(book);
        assertTrue(shown, shown.contains("请问可以养狗吗？\n回复\n回复李新客\n") && shown.contains("可以的，院子很大\n回复\n张庄主\n"));
        // Booked whole (立即预订, 确定订单) for a night: the pay dialog offers the online pay the inn allows; the
        // stay counts its room.
        AppDriver.click(inn, R.id.btn_schedule);
        Activity stay = AppDriver.follow(inn);
        AppDriver.click(stay, R.id.btn_confirm_order);
        assertEquals("¥260.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(1, server.store().get("orders", "sourceCode", "H4002").get("num").getAsInt());

        // A hotel: its pictures and its guests' comments.
        AppDriver.submit(search, R.id.et_search, "雁栖湖温泉");
        AppDriver.row(search, "雁栖湖温泉度假酒店").performClick();
        Activity hotel = AppDriver.follow(search);
        clickable(hotel.findViewById(R.id.slider)).performClick();
        shown = AppDriver.texts(AppDriver.follow(hotel));
        assertTrue(shown, shown.contains("主图\n周边\n"));
        AppDriver.click(hotel, R.id.btn_leave_msg_all);
        shown = AppDriver.texts(AppDriver.follow(hotel));
        assertTrue(shown, shown.contains("李新客\n2024-06-12 20:00:00\n露台泡温泉看湖，很舒服\n"));

        // A house for rent: an error report on it.
        AppDriver.submit(search, R.id.et_search, "密云水库");
        AppDriver.row(search, "密云水库边农家院").performClick();
        Activity rent = AppDriver.follow(search);
        assertEquals(PayNewSourceDetailActivity.class, rent.getClass());
        assertEquals("水库边的田园院落\n", AppDriver.texts(rent.findViewById(R.id.rv_yard_enjoy))); // the yard appreciation showing it
        AppDriver.click(rent, R.id.rl_correct_error);
        Activity error = AppDriver.follow(rent);
        AppDriver.type(error, R.id.et_reason, "价格已经涨到4000了");
        assertFalse(error.findViewById(R.id.bt_confirm).isShown()); // 确定 closes the success panel, shown once sent
        AppDriver.click(error, R.id.btn_submit);
        assertEquals("提交成功!", AppDriver.toast());
        assertTrue(error.findViewById(R.id.bt_confirm).isShown());
        assertEquals("价格已经涨到4000了", Store.str(server.store().get("sourceErrors", "sourceCode", "A1002"), "reason"));

        // A house the platform runs itself.
        AppDriver.submit(search, R.id.et_search, "八达岭");
        AppDriver.row(search, "延庆民宿整院出售").performClick();
        Activity own = AppDriver.follow(search);
        assertEquals(DetailSourceZYActivity.class, own.getClass());
        assertTrue(AppDriver.texts(own).contains("延庆民宿整院出售\n"));
        assertFalse(own.findViewById(R.id.ratingBar_level).isShown()); // nobody has reviewed it
        // Its phone asks first, then dials the platform's service line.
        AppDriver.click(own, R.id.iv_callphone);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("拨打平台客服电话？\n确定\n取消\n", AppDriver.texts(ask.getWindow().getDecorView()));
        ask.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // The house-list tab: its help-the-farmers strip (the newest houses first), and its search, which
        // opens a house's detail.
        AppDriver.tab(main, "找院子");
        ((RecyclerView) main.findViewById(R.id.buy_or_rent_recycle)).getChildAt(0).performClick();
        Activity farm = AppDriver.follow(main);
        assertEquals(SourceDetailActivity.class, farm.getClass());
        JsonObject newest = server.store().list("sources").stream()
                .max(java.util.Comparator.comparing((JsonObject x) -> Store.str(x, "createDate"))).get();
        shown = AppDriver.texts(farm);
        assertTrue(shown, shown.contains("编号：" + Store.str(newest, "sourceCode") + "\n") && shown.contains(Store.str(newest, "sourceName")));
        String liked = AppDriver.texts(farm.findViewById(R.id.may_love_recycle)); // the other houses of its city
        assertTrue(liked, liked.contains("青城山下川西院\n") && liked.contains("都江堰林盘小院\n"));
        // Its commission as the lists give it (none).
        assertEquals("折扣前0元", AppDriver.text(farm, R.id.call_tv));
        assertEquals("本套佣金：0元", AppDriver.text(farm, R.id.phone_tv));
        // Its 红包 opens the paid viewing's form, which names the house's years and followers.
        AppDriver.click(farm, R.id.btn_red);
        assertEquals("出租" + Store.str(newest, "useYear") + "年 · 0人关注 · ", AppDriver.text(AppDriver.follow(farm), R.id.tv_use_time));
        AppDriver.click(main, R.id.ly_search);
        Activity pick = AppDriver.follow(main);
        AppDriver.submit(pick, R.id.et_search, "密云水库");
        AppDriver.row(pick, "密云水库边农家院").performClick();
        Activity picked = AppDriver.follow(pick);
        assertEquals(PayNewSourceDetailActivity.class, picked.getClass());
        assertTrue(AppDriver.texts(picked).contains("密云水库边农家院\n"));
    }

    /**
     * On a phone: the house list's rows show no price cut they have not got; a house's detail (and
     * the strip's older detail) scrolls to its lower rows, keeps its bar on screen, where 我要看房
     * books a viewing, and hides the landlord's number and the deal's progress the user has not got.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheDetailScrollsKeepsItsBarAndHidesWhatTheUserHasNotGot() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        String rows = AppDriver.texts(main.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("金海湖农庄\n") && !rows.contains("¥0.0") && !rows.contains("最后"));
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "金海湖");
        AppDriver.row(search, "金海湖农庄").performClick();
        Activity detail = AppDriver.follow(search);
        assertFalse(detail.findViewById(R.id.call_landlord_phone_tv).isShown());
        assertFalse(detail.findViewById(R.id.transaction_schedule_more_tv).isShown());
        for (int id : new int[]{R.id.slider, R.id.img_show, R.id.rl_correct_error, R.id.tv_more_evaluate, R.id.tv_click_1,
                R.id.iv_back, R.id.btn_collection, R.id.btn_share, R.id.btn_see_house}) {
            assertTrue(detail.getResources().getResourceEntryName(id), reachable(detail.findViewById(id)));
        }
        AppDriver.click(detail, R.id.btn_see_house);
        assertEquals(SeeHouseActivity.class, AppDriver.follow(detail).getClass());

        // The list's help-the-farmers strip opens the older detail: it scrolls to its commute
        // rows, and 我要看房 stays in its bar and books a viewing.
        ((RecyclerView) main.findViewById(R.id.buy_or_rent_recycle)).getChildAt(0).performClick();
        Activity farm = AppDriver.follow(main);
        AppDriver.scrollTo(farm.findViewById(R.id.county_tv));
        assertTrue(reachable(farm.findViewById(R.id.btn_see_house)));
        AppDriver.click(farm, R.id.btn_see_house);
        assertEquals(SeeHouseActivity.class, AppDriver.follow(farm).getClass());
    }

    /** On a phone a farm's 猜你喜欢 rows show their followers and their price's unit (a monthly rent's 月, a sale's 套; 元/年 where the house names none). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHousesLikeAFarmShowTheirFollowersAndUnit() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.row(main, "怀北精装独栋").performClick();
        Activity farm = AppDriver.follow(main);
        assertEquals(SourceDetailActivity.class, farm.getClass());
        String liked = AppDriver.texts(farm.findViewById(R.id.may_love_recycle));
        assertTrue(liked, liked.contains("平谷桃花坞小院\n0人关注·\n¥2800.0\n元/月\n")
                && liked.contains("雁栖湖畔四合院\n36人关注·\n¥9万\n元/年\n") && liked.contains("古北口民宿整院\n0人关注·\n¥98万\n元/套\n")
                && !liked.contains("null"));
    }

    /** A farm taken off the platform after its row showed: its page says so, and 分享 shares nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFarmTakenOffAfterItsRowShowedSaysSoAndSharesNothing() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        server.store().delete("sources", "sourceCode", "A1008");
        AppDriver.row(main, "怀北精装独栋").performClick();
        Activity farm = AppDriver.follow(main);
        assertEquals(SourceDetailActivity.class, farm.getClass());
        assertEquals("房源不存在", AppDriver.toast());
        AppDriver.click(farm, R.id.btn_share);
        assertFalse(farm.isFinishing());
    }

    /** On a phone, a house let by the month, searched from the home page, reads its rent by the month on its page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneAHouseLetByTheMonthReadsItsRentByTheMonth() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "桃花坞");
        AppDriver.row(search, "平谷桃花坞小院").performClick();
        assertEquals("¥2800元/月", AppDriver.text(AppDriver.follow(search), R.id.tv_price));
    }

    /** 电话 on a house that names no service line of its own dials the platform's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aHousesPhoneWithoutALineOfItsOwnDialsThePlatformsServiceLine() {
        Activity house = AppDriver.house(AppDriver.launch(), "平谷桃花坞小院");
        AppDriver.click(house, R.id.btn_call);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:4006008000", dial == null ? AppDriver.toast() : dial.getData().toString());
    }

    /** On a phone a house's page counts the followers its list row counts, the user who collects it too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAHousesPageAndItsRowsCountTheSameFollowers() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        View row = AppDriver.row(main, "雁栖湖畔四合院");
        assertTrue(AppDriver.texts(row), AppDriver.texts(row).contains("36人关注"));
        row.performClick();
        Activity house = AppDriver.follow(main);
        assertEquals("36.0人关注", AppDriver.text(house, R.id.attentionnum_tv));
        AppDriver.click(house, R.id.btn_collection);
        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.ll_rent_farm);
        Activity farms = AppDriver.follow(main);
        row = AppDriver.row(farms, "雁栖湖畔四合院");
        assertTrue(AppDriver.texts(row), AppDriver.texts(row).contains("37人关注"));
        row.performClick();
        assertEquals("37.0人关注", AppDriver.text(AppDriver.follow(farms), R.id.attentionnum_tv));
    }

    /** On a phone a house booked online names the commission it costs after the discount. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAHouseBookedOnlineNamesItsCommission() {
        JsonObject labels = new JsonObject();
        labels.addProperty("discount", 9);
        labels.addProperty("commissionBefore", 20000);
        labels.addProperty("commissionAfter", 18000);
        JsonObject change = new JsonObject();
        change.add("sourceLabelsVO", labels);
        server.store().update("sourceDetails", "sourceCode", "A1003", change);
        Activity main = AppDriver.launch();
        Activity house = AppDriver.house(main, "延庆民宿整院出售");
        assertEquals("本套佣金18000元", AppDriver.text(house, R.id.commission_after));
    }

    /** On a phone a house's 猜你喜欢 row of a customized house names its style and floors; its page and a hard-cover house's, their size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneACustomizedHouseLikeThisOneNamesItsStyleFloorsAndSize() {
        Activity main = AppDriver.launch();
        Activity house = AppDriver.house(main, "密云水库边农家院");
        assertEquals(HouseDetailActivity.class, house.getClass());
        View liked = AppDriver.row(house, "延庆民宿整院出售");
        assertEquals("新中式2层", ((TextView) liked.findViewById(R.id.jz_type_tv)).getText().toString());
        liked.performClick();
        Activity customized = AppDriver.follow(house);
        assertEquals(CustomizeActivity.class, customized.getClass());
        assertEquals("13m*10m", AppDriver.text(customized, R.id.north_south_tv));
        AppDriver.row(customized, "密云水库边农家院").performClick();
        Activity hardcover = AppDriver.follow(customized);
        assertEquals(HardCoverActivity.class, hardcover.getClass());
        assertEquals("15m*10m", AppDriver.text(hardcover, R.id.north_south_tv));
    }

    /** A customized house's 猜你喜欢: the house like it that the user collected leaves the collection by its own heart. */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void aCollectedHouseLikeACustomizedOneLeavesTheCollectionByItsHeart() {
        JsonObject collected = new JsonObject();
        collected.addProperty("userCode", "U0001");
        collected.addProperty("sourceCode", "A1001");
        server.store().add("collections", "uid", "C", collected);
        Activity house = AppDriver.house(AppDriver.launch(), "密云水库边农家院");
        AppDriver.row(house, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(house);
        AppDriver.click(AppDriver.row(customized, "怀柔山景小院").findViewById(R.id.collect_img));
        assertEquals(0, collections("A1001"));
    }

    /** On a phone the landlord's page names the house style of a hard-cover house it lists. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onAPhoneTheLandlordsHardCoverHouseNamesItsHouseStyle() {
        Activity main = AppDriver.launch();
        Activity house = AppDriver.house(main, "雁栖湖畔四合院");
        AppDriver.row(house, "延庆民宿整院出售").performClick();
        Activity customized = AppDriver.follow(house);
        AppDriver.click(customized, R.id.landlord_go);
        String row = AppDriver.texts(AppDriver.row(AppDriver.follow(customized), "密云水库边农家院"));
        assertTrue(row, row.contains("现代 · 420.0m² · 两室一厅\n"));
    }

    /**
     * The monthly-rent section's rentals, from their details: a country yard's pictures (the main
     * one and the courtyard's) and an apartment's (the main one); the yard's landlord and an appeal.
     */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void theMonthlyRentalsPicturesFromTheirDetailsTheirLandlordAndAnAppeal() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        RecyclerView rentals = monthly.findViewById(R.id.lengthways_rv);
        Class<?>[] viewers = {SeeMorePicAcitivity4.class, SeeMorePicAcitivity2.class};
        int[] counts = {2, 1};
        for (int i = 0; i < 2; i++) {
            rentals.getChildAt(i).findViewById(R.id.to_go_ly).performClick();
            Activity rental = AppDriver.follow(monthly);
            clickable(rental.findViewById(R.id.slider)).performClick();
            Activity pictures = AppDriver.follow(rental);
            assertEquals(viewers[i], pictures.getClass());
            assertEquals(counts[i], ((ViewPager) pictures.findViewById(R.id.view_pager)).getAdapter().getCount());
            AppDriver.back(monthly, rental);
        }

        // The apartment's estate: its listings for rent, the estates nearest it, and its pictures.
        Activity estate = estate(monthly);
        String shown = AppDriver.texts(estate);
        assertTrue(shown, shown.contains("雁栖湖畔小区\n") && shown.contains("同小区在租1套\n")
                && shown.contains("雁栖湖畔公寓一居\n") && shown.contains("怀柔新城家园\n"));
        clickable(estate.findViewById(R.id.slider)).performClick();
        Activity pictures = AppDriver.follow(estate);
        assertEquals(SeeMorePicAcitivity1.class, pictures.getClass());
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.view_pager)).getAdapter().getCount());

        // The country yard's landlord: their page with their rentals, collected, called; then an appeal against the yard.
        rentals.getChildAt(0).findViewById(R.id.to_go_ly).performClick();
        Activity yard = AppDriver.follow(monthly);
        AppDriver.click(yard, R.id.landlord_go);
        Activity landlord = AppDriver.follow(yard);
        shown = AppDriver.texts(landlord);
        assertTrue(shown, shown.contains("自然人房东\n") && shown.contains("李新客\n") && shown.contains("怀柔栗花沟农家小院\n")
                && shown.contains("雁栖湖畔公寓一居\n"));
        AppDriver.click(landlord, R.id.img_col);
        assertEquals(1, server.store().filter("collections", c -> "U0002".equals(Store.str(c, "relateCode"))
                && "landlord".equals(Store.str(c, "collectionType"))).size());
        AppDriver.click(landlord, R.id.call_landlord_phone_tv);
        assertEquals("13900139000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_number_tv)).getText().toString());
        AppDriver.click(yard, R.id.btn_appeal);
        Activity appeal = AppDriver.follow(yard);
        AppDriver.type(appeal, R.id.et_hoursing_comment, "照片是别家的院子");
        AppDriver.click(appeal, R.id.submit_tv);
        assertEquals("申诉成功！", AppDriver.toast());
        assertEquals("照片是别家的院子", Store.str(server.store().get("appeals", "sourceCode", "M3001"), "content"));
    }

    /**
     * On a phone, rows are tapped on their names: a listing of an estate's 在租房源 opens its page,
     * an estate of its 附近小区 its own, a deal of 交易进度 (我的) its steps.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsOfEstatesAndDealsOpenWhenTappedOnTheirNames() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity estate = estate(AppDriver.follow(main));
        AppDriver.click(estate, R.id.see_number_tv);
        Activity listings = AppDriver.follow(estate);
        AppDriver.clickText(listings.findViewById(R.id.recyclerview), "雁栖湖畔公寓一居");
        assertEquals("雁栖湖畔公寓一居", AppDriver.text(AppDriver.follow(listings), R.id.tv_source_name));
        AppDriver.click(estate, R.id.see_more_tv);
        Activity near = AppDriver.follow(estate);
        AppDriver.clickText(near.findViewById(R.id.recyclerview), "怀柔新城家园");
        assertEquals("怀柔新城家园", AppDriver.text(AppDriver.follow(near), R.id.tv_source_name));
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_jyjd);
        Activity deals = AppDriver.follow(main);
        AppDriver.clickText(deals.findViewById(R.id.recycler_view), "密云水库边农家院");
        assertEquals("房源编号：A1002", AppDriver.text(AppDriver.follow(deals), R.id.tv_number));
    }

    /** An estate's star asks to collect that estate, by its code. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEstatesStarCollectsThatEstate() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        AppDriver.click(estate(AppDriver.follow(main)), R.id.iv_collection);
        assertEquals("E5001", server.received.stream().filter(q -> q.method.equals("addCollect"))
                .findFirst().get().param("relateCode"));
    }

    /** The estate of the monthly-rent section's apartment (its second rental), from its page's 查看在租整套. */
    private static Activity estate(Activity monthly) {
        ((RecyclerView) monthly.findViewById(R.id.lengthways_rv)).getChildAt(1).findViewById(R.id.to_go_ly).performClick();
        Activity apartment = AppDriver.follow(monthly);
        AppDriver.click(apartment, R.id.type_tv);
        return AppDriver.follow(apartment);
    }

    /** The design section: a design collected, and appealed against. */
    @Test
    public void aDesignIsCollectedAndAppealedAgainst() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.hjz_tv);
        Activity hjz = AppDriver.follow(main);
        AppDriver.click(hjz, R.id.et_input);
        Activity search = AppDriver.follow(hjz);
        AppDriver.type(search, R.id.input_et, "徽派");
        AppDriver.click(search, R.id.serch_img);
        AppDriver.clickText(search.findViewById(R.id.search_rv), "前往");
        Activity design = AppDriver.follow(search);
        String uid = Store.str(server.store().get("hjzModelRooms", "modelName", "徽派二层民居"), "uid");
        AppDriver.click(design, R.id.btn_collection);
        assertEquals(1, server.store().filter("collections", c -> uid.equals(Store.str(c, "relateCode"))
                && "superiorDesign".equals(Store.str(c, "collectionType"))).size());
        AppDriver.click(design, R.id.btn_appeal);
        Activity appeal = AppDriver.follow(design);
        AppDriver.type(appeal, R.id.et_hoursing_comment, "效果图盗用了我的作品");
        AppDriver.click(appeal, R.id.submit_tv);
        assertEquals("申诉成功！", AppDriver.toast());
        assertEquals("效果图盗用了我的作品", Store.str(server.store().get("appeals", "modelUid", uid), "content"));
    }

    /** A deal's progress (Me tab): calling its landlord, whose listing the deal's number order names. */
    @Test
    public void callsTheLandlordOfADeal() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_jyjd);
        Activity schedule = AppDriver.follow(main);
        AppDriver.click(schedule, R.id.landlord_call_tv);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900139000", ((TextView) call.findViewById(R.id.phone_number_tv)).getText().toString());
    }

    @Test
    public void emptyFormsShowTheAppsMessagesAndSendNothing() {
        Activity message = AppDriver.open(new Intent(App.getContext(), LeaveMsgActivity.class)
                .putExtra("value", "").putExtra("source_code", "H4002"));
        AppDriver.click(message, R.id.rl_toolbar_func);
        assertEquals("内容不能为空", AppDriver.toast());

        Activity error = AppDriver.open(new Intent(App.getContext(), CorrectErrorActivity.class).putExtra("sourceCode", "A1002"));
        AppDriver.type(error, R.id.et_reason, "   ");
        AppDriver.click(error, R.id.btn_submit);
        assertEquals("纠错原因不能为空!", AppDriver.toast());

        Activity appeal = AppDriver.open(new Intent(App.getContext(), MyAppealActivity.class).putExtra("sourceCode", "A1001"));
        AppDriver.click(appeal, R.id.submit_tv);
        assertEquals("请填写申述要求", AppDriver.toast());
        AppDriver.type(appeal, R.id.et_hoursing_comment, "图片侵权");
        AppDriver.type(appeal, R.id.phone_number, "");
        AppDriver.click(appeal, R.id.submit_tv);
        assertEquals("手机号不能为空", AppDriver.toast());

        for (BackendServer.Request r : server.received) {
            assertTrue(r.method, !r.method.equals("addReply") && !r.method.equals("saveOrUpdateSourceError")
                    && !r.method.equals("saveUserAppeal"));
        }
    }

    private int collections(String sourceCode) {
        return server.store().filter("collections", c -> "U0001".equals(Store.str(c, "userCode"))
                && sourceCode.equals(Store.str(c, "sourceCode"))).size();
    }

    /** The view has a size and can be brought on screen, scrolling its scroll view to it when it is in one. */
    private static boolean reachable(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ScrollView) {
                int top = 0;
                for (View v = view; v != child; v = (View) v.getParent()) {
                    top += v.getTop();
                }
                ((ScrollView) child.getParent()).scrollTo(0, top);
            }
        }
        Rect shown = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown) && shown.height() > 0;
    }

    /** The first picture under the view that reacts to a tap (a carousel's slide). */
    private static View clickable(View root) {
        if (root instanceof ImageView && root.hasOnClickListeners()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = clickable(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** On a phone, an estate's 在租房源 of twelve listings scrolled to its end: each listed once, the last one opening its page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEstatesListingsScrolledToTheirEndListEachOnce() {
        estateFlats(11);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity estate = estate(AppDriver.follow(main));
        AppDriver.click(estate, R.id.see_number_tv);
        Activity listings = AppDriver.follow(estate);
        RecyclerView rows = listings.findViewById(R.id.recyclerview);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, rows.getAdapter().getItemCount());
        AppDriver.clickText(rows, "雁栖湖畔公寓11号");
        assertEquals("雁栖湖畔公寓11号", AppDriver.text(AppDriver.follow(listings), R.id.tv_source_name));
    }

    /** On a phone, an estate's 在租房源 whose second page failed offline lists it with the next scroll to the end once back online. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEstatesListingsPageFailedOfflineComesWithTheNextScroll() throws Exception {
        estateFlats(11);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ayzz_img);
        Activity estate = estate(AppDriver.follow(main));
        AppDriver.click(estate, R.id.see_number_tv);
        RecyclerView rows = AppDriver.follow(estate).findViewById(R.id.recyclerview);
        server.stop();
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        server = BackendServer.start();
        estateFlats(11);
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    /** Adds flats for rent like 雁栖湖畔公寓一居 to its estate, so its 在租房源 run past one page. */
    private void estateFlats(int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject flat = server.store().get("monthlySources", "sourceCode", "M3002");
            flat.remove("sourceCode");
            flat.addProperty("sourceName", "雁栖湖畔公寓" + i + "号");
            server.store().add("monthlySources", "sourceCode", "M", flat);
        }
    }

    /** A house's 猜你喜欢 and a customized house's: a house like it shows each of its labels, one (可过户) or two (独门独院,可停车). */
    @Test
    @Config(qualifiers = "w1000dp-h3000dp")
    public void theHousesLikeAHouseShowEachOfTheirLabels() {
        Activity house = AppDriver.house(AppDriver.launch(), "密云水库边农家院");
        View liked = AppDriver.row(house, "延庆民宿整院出售");
        assertEquals("可过户", ((TextView) liked.findViewById(R.id.tv_lable)).getText().toString());
        liked.performClick();
        Activity customized = AppDriver.follow(house);
        assertEquals("独门独院 可停车", ((TextView) AppDriver.row(customized, "怀柔山景小院").findViewById(R.id.tv_lable)).getText().toString());
    }
}

package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.MyVillageActivity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.ui.activity.VillageListActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageLabel;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageScore;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageScoreSuccess;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageSuccess;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs 44 and 45 (video, village): the home tab's short videos, newest or most played first; a
 * village's video with its comments, a comment of the user's that then shows among them (an empty
 * one refused with the app's word), the video followed. The screen is tall so that every row of a
 * list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class VideoJobTest {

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
    public void watchesAVillageVideoAndCommentsOnIt() {
        // As the platform keeps them: 北沟村's report ordered twice, paid once.
        for (String status : new String[]{"449700120001", "449700120002"}) {
            JsonObject report = new JsonObject();
            report.addProperty("businessType", "449700210019");
            report.addProperty("sourceCode", "110116104201");
            report.addProperty("orderStatus", status);
            server.store().add("orders", "orderCode", "O", report);
        }
        // From the launcher: skip the splash, pick a role, the home tab's short videos.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.xsp_tv);
        Activity videos = AppDriver.follow(main);
        assertEquals(VideoTopSort.class, videos.getClass());
        RecyclerView list = videos.findViewById(R.id.rv_video);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list.getChildAt(0)).contains("北沟村的秋天"));
        assertTrue(AppDriver.texts(list.getChildAt(2)).contains("雁栖湖边的小院"));
        AppDriver.click(videos, R.id.tv_tab2);
        assertTrue(AppDriver.texts(list.getChildAt(0)).contains("雁栖湖边的小院"));
        AppDriver.click(videos, R.id.tv_tab1);

        // The village's video, full screen, with its one comment.
        list.getChildAt(0).performClick();
        Activity watch = AppDriver.follow(videos);
        assertEquals(VideoCountryDetails.class, watch.getClass());
        View page = ((RecyclerView) watch.findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("北沟村的秋天", text(page, R.id.tv_name));
        assertEquals("查看村落详情", text(page, R.id.tv_sourcetype));
        assertEquals("1", text(page, R.id.vi_commentNum));
        page.findViewById(R.id.bt_comment).performClick();
        AppDriver.idle();
        Dialog comments = ShadowDialog.getLatestDialog();
        String shown = AppDriver.texts(comments.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1条评论") && shown.contains("红叶真好看"));
        comments.findViewById(R.id.rl_close_dialog).performClick();
        AppDriver.idle();

        // An empty comment is refused on the spot; the user's own is kept and counted.
        page.findViewById(R.id.bt_addcomment).performClick();
        AppDriver.idle();
        Dialog input = ShadowDialog.getLatestDialog();
        send(input, "  ");
        assertEquals("评论内容不能为空", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(r -> "addVideoComment".equals(r.method)));
        send(input, "想带家人去看红叶");
        assertEquals("评论成功", AppDriver.toast());
        assertEquals("2", text(page, R.id.vi_commentNum));
        List<JsonObject> kept = server.store().filter("videoComments", c -> "V0002".equals(Store.str(c, "videoId")));
        assertEquals(2, kept.size());
        assertEquals("U0001", Store.str(kept.get(1), "userCode"));

        // The comments again: the user's shows under their name.
        page.findViewById(R.id.bt_comment).performClick();
        AppDriver.idle();
        shown = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("2条评论") && shown.contains("张庄主") && shown.contains("想带家人去看红叶"));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_close_dialog).performClick();
        AppDriver.idle();

        // Followed: the count the stand-in keeps.
        page.findViewById(R.id.iv_collection).performClick();
        AppDriver.idle();
        assertEquals("收藏成功！", AppDriver.toast());
        assertEquals("1", text(page, R.id.vi_CollectionNum));

        // The village of the video: its rents computed from the houses of its town, its neighbours.
        page.findViewById(R.id.tv_sourcetype).performClick();
        AppDriver.idle();
        Activity village = AppDriver.follow(watch);
        assertEquals(VillageDetilalActivity.class, village.getClass());
        assertEquals("北沟村", AppDriver.text(village, R.id.tv_name));
        assertEquals("租赁均价113元/㎡/年", AppDriver.text(village, R.id.tv_short_rent));
        assertEquals("年租均价6.8万/年", AppDriver.text(village, R.id.tv_long_rent));
        String about = AppDriver.texts(village);
        assertTrue(about, about.contains("怀柔山景小院") && about.contains("雁栖村") && about.contains("已销1份"));
        AppDriver.click(village, R.id.tv_rent_more);
        String rents = AppDriver.texts(AppDriver.follow(village));
        assertTrue(rents, rents.contains("全部资源") && rents.contains("怀柔山景小院") && !rents.contains("雁栖湖畔四合院"));
        AppDriver.click(village, R.id.rl_collect);
        assertEquals(1, server.store().filter("lableCollections", c -> "110116104201".equals(Store.str(c, "lableId"))
                && "U0001".equals(Store.str(c, "userCode"))).size());
        // Where the toast sends the user: 我的 > 我的收藏 > 村落; taken back on the page opened from
        // there, gone on the return.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly3);
        Activity collections = AppDriver.follow(main);
        AppDriver.click(collections, R.id.tv_collect_village);
        View tab = collections.findViewById(R.id.fl_collection);
        assertTrue(AppDriver.texts(tab).contains("北沟村"));
        AppDriver.clickText(tab, "北沟村");
        village = AppDriver.follow(collections);
        AppDriver.click(village, R.id.rl_collect);
        AppDriver.back(collections, village);
        assertFalse(AppDriver.texts(tab).contains("北沟村"));
    }

    /**
     * The villages from the home tab, then the user's own village edited, submitted and scored,
     * and the user's villages from the Me tab. The home tab's 发布村落 starts the village form
     * (PublishVillageActivity) on a new village only; nothing starts it on one already published,
     * so it opens here directly on the user's village.
     */
    @Test
    public void editsAndScoresTheUsersVillage() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        assertEquals(VillageListActivity.class, villages.getClass());
        RecyclerView rows = villages.findViewById(R.id.rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        String first = AppDriver.texts(rows.getChildAt(0));
        assertTrue(first, first.contains("雁栖村") && first.contains("租赁均价173元/㎡/年") && first.contains("待交易1套农庄"));
        assertTrue(AppDriver.texts(rows.getChildAt(1)).contains("北沟村"));

        // A village's houses for sale, those of its town; its one house to let is a transfer, priced whole: no yearly rent.
        rows.getChildAt(2).performClick();
        Activity gubeikou = AppDriver.follow(villages);
        assertEquals("暂无年租报价", AppDriver.text(gubeikou, R.id.tv_long_rent));
        AppDriver.click(gubeikou, R.id.tv_sale_more);
        String sales = AppDriver.texts(AppDriver.follow(gubeikou));
        assertTrue(sales, sales.contains("古北口民宿整院") && !sales.contains("古北口村整院转让") && !sales.contains("延庆民宿整院出售"));
        rows.getChildAt(0).performClick();
        Activity village = AppDriver.follow(villages);
        assertEquals("雁栖村", AppDriver.text(village, R.id.tv_name));

        // The form shows the village as published; two advantages picked from the label words.
        Activity form = AppDriver.open(new Intent(App.getContext(), PublishVillageActivity.class).putExtra("countryCode", "C0002"));
        assertEquals("13800138000", AppDriver.text(form, R.id.et_phone));
        assertEquals("村民", AppDriver.text(form, R.id.tv_duties));
        AppDriver.click(form, R.id.rl_advantage);
        Activity labels = AppDriver.follow(form);
        assertEquals(PublishVillageLabel.class, labels.getClass());
        AppDriver.clickText(labels.findViewById(R.id.rv), "近水");
        AppDriver.clickText(labels.findViewById(R.id.rv), "可停车");
        AppDriver.click(labels, R.id.btn_confirm);
        AppDriver.back(form, labels);
        assertEquals("可停车,近水", AppDriver.text(form, R.id.et_advantage));

        // A contact phone of ten digits is refused with the form's word; nothing is sent.
        AppDriver.type(form, R.id.et_phone, "1390013900");
        AppDriver.type(form, R.id.et_name, "李村长");
        AppDriver.click(form, R.id.btn_submit);
        assertEquals("联系电话位数不正确!", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(r -> "saveOrUpdateCountry".equals(r.method)));

        // Submitted: the stand-in keeps the advantages and the new contact; on to the score form.
        AppDriver.type(form, R.id.et_phone, "13900139000");
        AppDriver.click(form, R.id.btn_submit);
        JsonObject kept = server.store().get("countries", "countryCode", "C0002");
        assertEquals("可停车,近水", Store.str(kept, "lables"));
        // The introduction is rebuilt from the loaded sections, not sent empty.
        String introduce = Store.str(kept, "introduce");
        assertTrue(introduce, introduce.contains("【交通状况】 公交直达") && introduce.contains("【详细信息】 雁栖湖畔"));
        JsonObject contact = kept.getAsJsonArray("linkmans").get(0).getAsJsonObject();
        assertEquals("李村长", Store.str(contact, "userName"));
        assertEquals("13900139000", Store.str(contact, "phone"));
        Activity done = AppDriver.follow(form);
        assertEquals(PublishVillageSuccess.class, done.getClass());
        AppDriver.click(done, R.id.btn_score);
        Activity score = AppDriver.follow(done);
        assertEquals(PublishVillageScore.class, score.getClass());

        // Scored: one point an item picked, the total kept as the village's score.
        ((RadioGroup) score.findViewById(R.id.rg_checking)).getChildAt(2).performClick();
        AppDriver.click(score, R.id.cb_info_sources0);
        AppDriver.click(score, R.id.cb_facilities0);
        AppDriver.click(score, R.id.cb_facilities1);
        AppDriver.click(score, R.id.tv_save_message);
        assertEquals("打分成功!", AppDriver.toast());
        assertEquals(PublishVillageScoreSuccess.class, AppDriver.follow(score).getClass());
        JsonObject scored = server.store().get("countryScores", "countryCode", "C0002");
        assertEquals("联系村委", Store.str(scored, "caseVerification"));
        assertEquals("水电,供暖", Store.str(scored, "supportFacilities"));
        assertEquals("4", Store.str(server.store().get("countries", "countryCode", "C0002"), "score"));

        // The user's villages, from the Me tab's other services: the one they published, not the other.
        Activity mine = villages(main);
        assertEquals(MyVillageActivity.class, mine.getClass());
        String own = AppDriver.texts(mine);
        assertTrue(own, own.contains("雁栖村") && !own.contains("北沟村"));
    }

    /** Without a user, the home tab's villages open all the same. */
    @Test
    public void aGuestSeesTheVillages() {
        Activity main = AppDriver.launch();
        SPUitl.removeUser();
        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        assertEquals(3, ((RecyclerView) villages.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * A village just published waits in review: the public villages (村落, a village's neighbours)
     * leave it out, the user's published villages (我发布的村落) list it as 待审核.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aVillageInReviewStaysOutOfThePublicVillages() throws Exception {
        // A village of 雁栖镇 the platform doesn't have yet.
        server.store().add("areas", "code", "A", JsonParser.parseString(
                "{\"code\": \"110116105201\", \"name\": \"官地村\", \"parentCode\": \"110116105\", \"type\": \"village\"}").getAsJsonObject());
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_publish_village);
        Activity form = AppDriver.follow(main);
        AppDriver.type(form, R.id.et_name, "王会计");
        AppDriver.type(form, R.id.et_phone, "13700137000");
        AppDriver.click(form, R.id.iv_main_pic);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.pickPicture(form);
        AppDriver.click(form, R.id.rl_choose_village);
        Activity places = AppDriver.follow(form);
        for (String name : new String[]{"北京市", "北京市", "怀柔区", "雁栖镇", "官地村"}) {
            HomeJobTest.area(places.findViewById(R.id.mLv), name);
        }
        AppDriver.back(form, places);
        AppDriver.click(form, R.id.rl_advantage);
        Activity labels = AppDriver.follow(form);
        AppDriver.clickText(labels.findViewById(R.id.rv), "可停车");
        AppDriver.click(labels, R.id.btn_confirm);
        AppDriver.back(form, labels);
        AppDriver.type(form, R.id.et_address, "怀柔区雁栖镇官地村");
        AppDriver.click(form, R.id.btn_submit);
        AppDriver.follow(form);

        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        assertEquals(3, ((RecyclerView) villages.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertFalse(AppDriver.texts(villages).contains("官地村"));
        AppDriver.row(villages, "北沟村").performClick();
        String neighbours = AppDriver.texts(AppDriver.follow(villages));
        assertTrue(neighbours, neighbours.contains("雁栖村") && !neighbours.contains("官地村"));
        AppDriver.click(main, R.id.ll_my_village);
        Activity mine = AppDriver.follow(main);
        assertTrue(AppDriver.texts(AppDriver.row(mine, "官地村")).contains("待审核"));
        // Nor are its investment reports offered.
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.clickText(more.getWindow().getDecorView(), "投资分析");
        Activity appraisals = AppDriver.follow(more);
        AppDriver.scrollToRow(appraisals.findViewById(R.id.recyclerView), "雁栖村投资价值报告");
        String reports = AppDriver.texts(appraisals);
        assertTrue(reports, reports.contains("雁栖村投资价值报告") && !reports.contains("官地村"));
        // Its page, from the user's villages: 发布 opens the farm form at its place, each level named.
        Activity own = villages(main);
        AppDriver.row(own, "官地村").performClick();
        Activity page = AppDriver.follow(own);
        AppDriver.click(page, R.id.bt_release);
        assertEquals("北京市  怀柔区 雁栖镇 官地村", AppDriver.text(AppDriver.follow(page), R.id.tv_location));
    }

    /** On a phone, the village form's place picked down to a town, then back to a district with no towns: no town. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aPlacePickedAgainAfterGoingBackKeepsNoTownOfTheFirstPath() throws Exception {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_publish_village);
        Activity form = AppDriver.follow(main);
        AppDriver.click(form, R.id.rl_choose_village);
        Activity places = AppDriver.follow(form);
        for (String name : new String[]{"北京市", "北京市", "怀柔区", "渤海镇"}) {
            HomeJobTest.area(places.findViewById(R.id.mLv), name);
        }
        AppDriver.click(places, R.id.rl_back);
        AppDriver.click(places, R.id.rl_back);
        HomeJobTest.area(places.findViewById(R.id.mLv), "平谷区");
        assertEquals("", shadowOf(places).getResultIntent().getStringExtra("townCode"));
    }

    /** The user's villages (我的村落), from the Me tab's 更多业务. */
    private static Activity villages(Activity main) {
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_7);
        return AppDriver.follow(business);
    }

    /** On a phone, 我发布的村落's second page failing offline comes with the next scroll to the end once back online. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aPublishedVillagesPageFailedOfflineComesWithTheNextScroll() throws Exception {
        ownVillages(6);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_my_village);
        RecyclerView rows = AppDriver.follow(main).findViewById(R.id.rv);
        server.stop();
        toTheEnd(rows);
        server = BackendServer.start();
        ownVillages(6);
        toTheEnd(rows);
        assertEquals(7, rows.getAdapter().getItemCount());
    }

    /**
     * On a phone, the user's eleven villages (我的村落) scrolled to their end, the first time offline: each listed once
     * once back online.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void theUsersVillagesScrolledToTheirEndListEachOnce() throws Exception {
        ownVillages(10);
        RecyclerView rows = villages(AppDriver.launch()).findViewById(R.id.rv);
        server.stop();
        toTheEnd(rows);
        server = BackendServer.start();
        ownVillages(10);
        toTheEnd(rows);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** More villages the user published, besides 雁栖村. */
    private void ownVillages(int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject village = new JsonObject();
            village.addProperty("countryName", "石城村" + i + "组");
            village.addProperty("createBy", "U0001");
            village.addProperty("lables", "");
            village.addProperty("auditStatus", "449700270003");
            village.addProperty("createDate", "2023-01-1" + i % 10 + " 09:00:00");
            server.store().add("countries", "countryCode", "C", village);
        }
    }

    /** The list scrolled up a little, then to its end. */
    private static void toTheEnd(RecyclerView rows) {
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
    }

    /**
     * A village's products (全部产品), at the foot of the village's page on a phone: its houses for
     * sale, and a product's detail.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void opensAVillagesProducts() {
        Activity products = gubeikousProducts();
        String shown = AppDriver.texts(products);
        assertTrue(shown, shown.contains("[古北口民宿整院]") && !shown.contains("古北口村整院转让"));
        AppDriver.row(products, "[古北口民宿整院]").performClick();
        Activity product = AppDriver.follow(products);
        assertEquals("古北口民宿整院", AppDriver.text(product, R.id.tv_product_name));
    }

    /** 联系 on a village's product that names no line of its own dials the platform's service line. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void aProductsContactDialsThePlatformsServiceLine() {
        Activity products = gubeikousProducts();
        AppDriver.row(products, "[古北口民宿整院]").performClick();
        AppDriver.click(AppDriver.follow(products), R.id.tv_contact);
        assertEquals("tel:4006008000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    /** 古北口村's 全部产品, from the home tab's villages. */
    private static Activity gubeikousProducts() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        AppDriver.row(villages, "古北口村").performClick();
        Activity gubeikou = AppDriver.follow(villages);
        AppDriver.scrollTo(gubeikou.findViewById(R.id.rv_rent));
        AppDriver.click(AppDriver.scrollTo(gubeikou.findViewById(R.id.tv_all_product)));
        return AppDriver.follow(gubeikou);
    }

    @Test
    public void aFollowedVideoShowsAmongTheMeTabsFollowed() {
        // The home tab's short videos: the village's video followed.
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.xsp_tv);
        Activity videos = AppDriver.follow(main);
        ((RecyclerView) videos.findViewById(R.id.rv_video)).getChildAt(0).performClick();
        Activity watch = AppDriver.follow(videos);
        ((RecyclerView) watch.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.iv_collection).performClick();
        AppDriver.idle();
        assertEquals("收藏成功！", AppDriver.toast());

        // The Me tab's followed videos: none of the farms, the village's among the villages.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_recommend_myflow);
        Activity followed = AppDriver.follow(main);
        assertEquals(VideoTopSort.class, followed.getClass());
        assertTrue(AppDriver.texts(followed).contains("我的关注"));
        RecyclerView list = followed.findViewById(R.id.rv_video);
        assertEquals(0, list.getAdapter().getItemCount());
        AppDriver.click(followed, R.id.tv_tab2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list.getChildAt(0)).contains("北沟村的秋天"));
    }

    /** Types the comment in the input sheet and sends it with the keyboard's send key. */
    private static void send(Dialog input, String comment) {
        TextView box = input.findViewById(R.id.dialog_comment_et);
        box.setText(comment);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * On a phone, the home tab's villages: a village whose two labels are kept as the label picker joins them (近水,有果园)
     * shows them as two, and so it does among the 附近村落 of 北沟村, whose house for rent (独门独院,可停车) shows its two.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneAVillagesTwoLabelsShowAsTwo() {
        JsonObject village = new JsonObject();
        village.addProperty("countryName", "石城村");
        village.addProperty("districtCode", "110116");
        village.addProperty("lables", "近水,有果园");
        village.addProperty("auditStatus", "449700270003");
        village.addProperty("createDate", "2030-01-01 09:00:00");
        server.store().add("countries", "countryCode", "C", village);
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        assertEquals("近水有果园", AppDriver.labels(villages, "石城村"));
        AppDriver.row(villages, "北沟村").performClick();
        Activity beigou = AppDriver.follow(villages);
        assertEquals("近水有果园", AppDriver.labels(beigou, "石城村"));
        assertEquals("独门独院可停车", AppDriver.labels(beigou, "怀柔山景小院"));
    }

    /**
     * On a phone, 我发布的村落 → the user's 雁栖村: the village form (村落上传) shows its labels apart (湖景, 温泉), and
     * so it does 北沟村's (长城脚下, 板栗, 民宿) once 北沟村 is picked there and 更新村落信息 taken.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneTheVillageFormShowsAVillagesLabelsApart() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_my_village);
        Activity mine = AppDriver.follow(main);
        AppDriver.row(mine, "雁栖村").performClick();
        Activity form = AppDriver.follow(mine);
        assertEquals("湖景/温泉/", formLabels(form));
        AppDriver.click(form, R.id.rl_choose_village);
        View places = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"}) {
            AppDriver.clickText(places, place);
        }
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("长城脚下/板栗/民宿", formLabels(form));
    }

    /** The labels the village form (村落上传) shows, each followed by "/" but the last. */
    private static String formLabels(Activity form) {
        return AppDriver.text(form, R.id.lable1) + "/" + AppDriver.text(form, R.id.lable2) + "/" + AppDriver.text(form, R.id.lable3);
    }

    /** On a phone, the home tab's villages scrolled to their end: a village listed without labels shows no other village's. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test
    public void onAPhoneAVillageWithoutLabelsShowsNoneAtTheListsEnd() {
        for (int i = 1; i <= 7; i++) {
            JsonObject village = new JsonObject();
            village.addProperty("countryName", "石城村" + i + "组");
            village.addProperty("lables", i < 7 ? "湖景|温泉" : "");
            village.addProperty("auditStatus", "449700270003");
            village.addProperty("createDate", "2023-01-1" + (9 - i) + " 09:00:00");
            server.store().add("countries", "countryCode", "C", village);
        }
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.rl_village);
        assertEquals("", AppDriver.labelsAtTheEnd(AppDriver.follow(main), "石城村7组"));
    }
}

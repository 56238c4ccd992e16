package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.NewAuthenticationActivity;
import com.obtatix.zhuangjia.ui.activity.OwnershipDocumentsActivity;
import com.obtatix.zhuangjia.ui.activity.PayNewSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseHousesActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseSuccessActivity;
import com.obtatix.zhuangjia.ui.activity.VerifyHousingResourceActivity;
import com.obtatix.zhuangjia.ui.activity.TakePhotoClockActivity;
import com.obtatix.zhuangjia.ui.activity.UploadResultActivity;
import com.obtatix.zhuangjia.ui.fragment.PublishFarmBaseCountryFragment;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmPic;
import com.obtatix.zhuangjia.ui.activity.start.SplashFirsttimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Jobs 16 and 17 (publish, my listings).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {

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
    @Config(qualifiers = "w360dp-h640dp")
    public void publishesAHouseAndFindsItInMyListingsAndTheLists() {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.fabu_button);
        Activity one = AppDriver.follow(main);
        assertEquals(IssueHousingResourceOneActivity.class, one.getClass());
        AppDriver.click(one, R.id.tv_location);
        Dialog address = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"}) {
            row(address.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        assertEquals("北京市怀柔区渤海镇", AppDriver.text(one, R.id.tv_location));
        AppDriver.click(one, R.id.rbt_one);
        AppDriver.click(one, R.id.rbt_five);
        assertFalse(((RadioButton) one.findViewById(R.id.rbt_one)).isChecked()); // one area of the two rows at a time
        AppDriver.type(one, R.id.square_et, "280");
        AppDriver.type(one, R.id.peasantname_tv, "");
        AppDriver.click(one, R.id.immediately_issue_tv);
        assertEquals("联系人不能为空", AppDriver.toast());
        AppDriver.type(one, R.id.peasantname_tv, "赵村长");
        AppDriver.click(one, R.id.drafts_tv);
        assertEquals("保存成功！", AppDriver.toast());
        JsonObject draft = server.store().list("stepSources").get(0);
        assertEquals("449700270005", Store.str(draft, "auditStatus"));
        AppDriver.click(one, R.id.top_left);

        // The draft reopens from the Me tab's drafts with what was entered.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly6);
        Activity drafts = AppDriver.follow(main);
        String listed = AppDriver.texts(drafts);
        assertTrue(listed, listed.contains("北京市怀柔区渤海镇\n280m²\n0m²\n0.0万/年\n0年\n")); // no use years given yet
        ((RecyclerView) drafts.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        one = AppDriver.follow(drafts);
        assertEquals("北京市 怀柔区 渤海镇", AppDriver.text(one, R.id.tv_location));
        assertEquals("280", AppDriver.text(one, R.id.square_et));
        assertEquals("赵村长", AppDriver.text(one, R.id.peasantname_tv));

        // Published: its clue goes to the platform and the yard's details come next.
        AppDriver.click(one, R.id.immediately_issue_tv);
        Activity success = AppDriver.follow(one);
        String code = Store.str(server.store().list("housingClues").get(0), "sourceCode");
        assertEquals("449700270001", Store.str(server.store().get("stepSources", "sourceCode", code), "auditStatus"));
        AppDriver.click(success, R.id.immediately_issue_tv);
        Activity two = AppDriver.follow(success);
        AppDriver.click(two, R.id.btn_submit);
        assertEquals("院子特色不能为空", AppDriver.toast());
        option(two, R.id.yzts_recycle, "独门独院");
        option(two, R.id.yzts_recycle, "带菜园");
        option(two, R.id.fwzx_recycle, "精装修");
        option(two, R.id.tcqk_recycle, "院内停车");
        option(two, R.id.jcss_recycle, "通水");
        option(two, R.id.jcss_recycle, "通电");
        option(two, R.id.ylss_recycle, "菜园");
        option(two, R.id.shyt_recycle, "民宿");
        option(two, R.id.fjsl_recycle, "6间");
        option(two, R.id.rzrs_recycle, "5人");
        option(two, R.id.fyzt_recycle, "可拎包入住");
        AppDriver.type(two, R.id.square_et, "142"); // typed, no preset tapped
        AppDriver.click(two, R.id.year_rbt_four);
        AppDriver.click(two, R.id.year_rent_rbt_two);
        AppDriver.click(two, R.id.pay_way_rbt_one);
        AppDriver.click(two, R.id.land_type_rbt_one);
        // 是否拎包入住 opens at 否, as the form holds it; 是 is sent as 是.
        RadioButton no = two.findViewById(R.id.isfor_rbt_two);
        assertTrue("否".equals(no.getText().toString()) && no.isChecked());
        assertEquals("是", AppDriver.text(two, R.id.isfor_rbt_one));
        AppDriver.click(two, R.id.isfor_rbt_one);
        AppDriver.type(two, R.id.et_remarks, "三间正房带东西厢房");
        AppDriver.click(two, R.id.btn_submit);
        assertEquals("142", Store.str(server.store().get("stepSources", "sourceCode", code), "houseArea"));
        assertEquals("449700420001", Store.str(server.store().get("stepSources", "sourceCode", code), "isCheckIn"));
        success = AppDriver.follow(two);
        assertEquals("立即拍摄上传", AppDriver.text(success, R.id.immediately_issue_tv));
        AppDriver.click(success, R.id.immediately_issue_tv);
        Activity pictures = AppDriver.follow(success);
        pick(pictures, pictures.findViewById(R.id.iv_main_pic), 1);
        AppDriver.click(pictures, R.id.btn_confirm);
        assertEquals("请添加室内图", AppDriver.toast());
        pick(pictures, addCell(pictures, R.id.rv_inside), 2);
        pick(pictures, addCell(pictures, R.id.rv_outside), 2);
        pick(pictures, addCell(pictures, R.id.rv_perimeter), 1);
        AppDriver.click(pictures, R.id.btn_confirm);
        assertEquals("保存成功", AppDriver.toast());
        assertTrue(pictures.isFinishing());

        // Complete, it passed the audit: on the shelf in my listings, and in the public lists.
        AppDriver.click(main, R.id.ly1);
        Activity mine = AppDriver.follow(main);
        String shelf = AppDriver.texts(mine);
        assertTrue(shelf, shelf.contains("怀柔区渤海镇农村宅基地280㎡出租\n" + code + "\n2万/年"));
        Activity splash = AppDriver.open(SplashFirsttimeActivity.class);
        AppDriver.click(splash, R.id.rl_skip);
        String home = AppDriver.texts(AppDriver.follow(splash));
        assertTrue(home, home.contains("怀柔区 · 渤海镇\n怀柔区渤海镇农村宅基地280㎡出租\n"));
        // A farm let by the year: its row in 找院子's search opens its page, where the other houses of its city show
        // their labels one by one.
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "宅基地280");
        AppDriver.row(search, "怀柔区渤海镇农村宅基地280㎡出租").performClick();
        Activity page = AppDriver.follow(search);
        assertEquals(PayNewSourceDetailActivity.class, page.getClass());
        String other = AppDriver.texts(AppDriver.row(page, "怀柔山景小院"));
        assertTrue(other, other.contains("\n独门独院\n") && other.contains("\n可停车\n"));

        // Its 房屋情况 reopens from my listings with the typed area and the 20 years; 提交 keeps them, and
        // with 菜园 unticked and 水景 ticked the listing reads back 通水, 通电 and 水景.
        row(mine.findViewById(R.id.rv_my_courtyard), code).performClick();
        Activity edit = AppDriver.follow(mine);
        AppDriver.click(edit, R.id.house_ly);
        two = AppDriver.follow(edit);
        assertEquals("142 20", AppDriver.text(two, R.id.square_et) + " " + AppDriver.text(two, R.id.year_et));
        assertTrue(((RadioButton) two.findViewById(R.id.year_rbt_four)).isChecked());
        option(two, R.id.ylss_recycle, "菜园");
        option(two, R.id.zbhj_recycle, "水景");
        AppDriver.click(two, R.id.btn_submit);
        assertEquals(ReleaseSuccessActivity.class, AppDriver.follow(two).getClass());
        JsonObject edited = server.store().get("stepSources", "sourceCode", code);
        assertEquals("142 20", Store.str(edited, "houseArea") + " " + Store.str(edited, "useYear"));
        AppDriver.back(edit, two);
        String facilities = AppDriver.text(edit, R.id.content_tv);
        assertTrue(facilities, facilities.contains(" 有通水,通电,水景,"));
    }

    /** The add cell of a picture grid (its last row). */
    private static View addCell(Activity screen, int grid) {
        RecyclerView rv = (RecyclerView) screen.findViewById(grid);
        laidOut(rv);
        return rv.getChildAt(rv.getChildCount() - 1);
    }

    /** Taps the picture place, takes the album in the card, and answers the gallery with count pictures of our own. */
    private static void pick(Activity screen, View place, int count) {
        place.performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.idle();
        Intent gallery = AppDriver.started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Uri picture = Uri.fromFile(picture());
            if (clip == null) {
                clip = ClipData.newRawUri("", picture);
            } else {
                clip.addItem(new ClipData.Item(picture));
            }
        }
        Intent answer = new Intent();
        answer.setClipData(clip);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, answer);
        AppDriver.idle();
    }

    private static File picture() {
        try {
            File png = new File(App.getContext().getCacheDir(), "yard_" + System.nanoTime() + ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            return png;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void publishesAFarmFromTheUploadTask() {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        Activity farm = uploadTaskForm(main, "260", "150", "6"); // the rent in 万 a year
        String name = AppDriver.text(farm, R.id.tv_location); // the listing's name so far, its term not picked yet
        assertTrue(name, name.startsWith("北京市怀柔区渤海镇宅基地") && !name.contains("null"));
        uploadTaskTerms(farm, "钱庄主");
        AppDriver.click(farm, R.id.btn_submit);
        assertEquals("房间数量不能为空", AppDriver.toast());

        AppDriver.click(farm, R.id.ll_more);
        Activity more = AppDriver.follow(farm);
        option(more, R.id.jcss_recycle, "通水");
        option(more, R.id.zbhj_recycle, "山景");
        option(more, R.id.shyt_recycle, "民宿");
        option(more, R.id.shyt_recycle, "自住");
        option(more, R.id.fjsl_recycle, "4间");
        option(more, R.id.rzrs_recycle, "3人");
        option(more, R.id.fyzt_recycle, "可直接装修");
        AppDriver.click(more, R.id.btn_submit);
        AppDriver.back(farm, more);
        assertEquals("通水|山景|可直接装修|民宿|自住|4间|3人", AppDriver.text(farm, R.id.info_text));
        AppDriver.click(farm, R.id.btn_submit);
        Activity pictures = AppDriver.follow(farm);
        pick(pictures, pictures.findViewById(R.id.iv_main_pic), 1);
        pick(pictures, addCell(pictures, R.id.rv_inside), 3);
        pick(pictures, addCell(pictures, R.id.rv_outside), 2);
        pick(pictures, addCell(pictures, R.id.rv_perimeter), 2);
        AppDriver.click(pictures, R.id.btn_confirm);
        assertEquals("保存成功", AppDriver.toast());
        JsonObject listed = server.store().get("sources", "sourceName", "北京市怀柔区渤海镇宅基地260㎡长租");
        assertEquals("449700280005", Store.str(listed, "sourceType"));
        assertEquals(60000.0, listed.get("price").getAsDouble(), 0);
        assertEquals("DC161116100021,DC161116100028", Store.str(listed, "deviceCodes"));
        assertEquals(3, Store.str(listed, "sourcePics").split("\\|").length);
        // Its page names its uses, its state and its facilities.
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "宅基地260㎡长租");
        AppDriver.row(search, "北京市怀柔区渤海镇宅基地260㎡长租").performClick();
        Activity page = AppDriver.follow(search);
        assertEquals("民宿|自住 可直接装修", AppDriver.text(page, R.id.shyt) + " " + AppDriver.text(page, R.id.shifoujieshouchangzu));
        assertEquals("通水\n山景\n", AppDriver.texts(page.findViewById(R.id.deviceRecyclerView)));

        // The long-term farm is in the list tab's long-rent list; the user's package is used up.
        AppDriver.click(main, R.id.fabu_button);
        assertEquals("购买发布包", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
    }

    /** The upload task's farm form saved as a draft: its rent, typed in 万 a year, comes back in 万 each time it is saved. */
    @Test
    public void aFarmSavedAsADraftKeepsItsRent() {
        Activity main = AppDriver.launch();
        Activity farm = uploadTaskForm(main, "260", "150", "3");
        uploadTaskTerms(farm, "钱庄主");
        AppDriver.click(farm, R.id.pop_cancle_bg);
        assertEquals("3.0", AppDriver.text(farm, R.id.et_price));
        AppDriver.click(farm, R.id.pop_cancle_bg);
        assertEquals("3.0", AppDriver.text(farm, R.id.et_price));
    }

    /**
     * The farm wizard, from a valuation (更多服务 → 农庄估价): the facts, the pictures (a main one and
     * the ownership papers), then, with a paid package, the listing goes up and the on-site photo
     * comes next; it is listed at the rent typed in 万.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void publishesAValuedFarmThroughTheWizard() throws InterruptedException {
        // A farm of 北沟村 lets for 20000 a year (the village's listings average 3万); 田仙峪村's page is another user's.
        JsonObject neighbour = new JsonObject();
        neighbour.addProperty("sourceName", "北沟村老院");
        neighbour.addProperty("sourceType", "449700280008");
        neighbour.addProperty("countryCode", "110116104201");
        neighbour.addProperty("price", 20000.0);
        neighbour.addProperty("wholeArea", 200);
        server.store().add("sources", "sourceCode", "S", neighbour);
        JsonObject village = new JsonObject();
        village.addProperty("countryCode", "110116104202");
        village.addProperty("countryName", "田仙峪村");
        village.addProperty("updateBy", "U0002");
        server.store().add("countries", "countryCode", "C", village);
        Activity main = AppDriver.launch();
        Activity farm = valuedFarm(main, "260", "150");

        // The village tab: a village another user put up can't be changed; the platform's own (北沟村) is offered to update.
        ViewPager tabs = farm.findViewById(R.id.vp);
        tabs.setCurrentItem(2);
        View villageTab = null;
        for (Fragment f : ((FragmentActivity) farm).getSupportFragmentManager().getFragments()) {
            villageTab = f instanceof PublishFarmBaseCountryFragment ? f.getView() : villageTab;
        }
        pickVillage(villageTab, "田仙峪村");
        assertEquals("抱歉村落已经上传,不可修改", AppDriver.toast());
        AppDriver.click(villageTab.findViewById(R.id.btn_submit));
        assertEquals("抱歉村落已经存在,您不可以修改", AppDriver.toast());
        pickVillage(villageTab, "北沟村");
        assertEquals("您选择的北沟村在系统中已有信息", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText().toString());
        tabs.setCurrentItem(0);

        AppDriver.type(farm, R.id.et_wholeArea, "260");
        AppDriver.type(farm, R.id.et_hourseArea, "150");
        choose(farm, R.id.rl_useProperty, 0);
        choose(farm, R.id.rl_land_warrant, 1);
        AppDriver.type(farm, R.id.et_user_year_rent, "15");
        choose(farm, R.id.rl_build_status, 0);
        choose(farm, R.id.rl_exchanageProperty, 0);
        price(farm, "15");
        AppDriver.type(farm, R.id.et_name, "周先生");
        AppDriver.type(farm, R.id.et_contact, "13800138000");
        // Over twice 北沟村's average rent (A1001's 6.8万 a year; its inn's nightly price is no rent): the form asks.
        AppDriver.click(farm, R.id.btn_next);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("您所提交的租金信息大于区域均价200%，是否继续上传？", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        AppDriver.click(tip.findViewById(R.id.tv_cancel));
        price(farm, "6.5");
        AppDriver.click(farm, R.id.btn_next);
        Activity pictures = AppDriver.follow(farm);
        assertEquals(PublishFarmPic.class, pictures.getClass());
        pick(pictures, pictures.findViewById(R.id.iv_main_pic), 1);
        AppDriver.click(pictures, R.id.btn_submit);
        assertEquals("请添加权属文件", AppDriver.toast());
        pick(pictures, addCell(pictures, R.id.rv_ownership), 2);
        pick(pictures, addCell(pictures, R.id.rv_inside), 2);

        // Complete, it would go up: without a paid package it is refused.
        AppDriver.click(pictures, R.id.btn_submit);
        assertEquals("您的发布包已用完，请先购买发布包", AppDriver.toast());
        assertTrue(server.store().filter("stepSources", x -> "周先生".equals(Store.str(x, "linkMan"))).isEmpty());
        paidPackage("449700210033");

        // The next step: its advantages, uses and facilities picked, its texts free of the platform's words.
        AppDriver.click(pictures, R.id.btn_next);
        Activity step2 = AppDriver.follow(pictures);
        labels(step2, R.id.rl_label, "独门独院", "近水");
        labels(step2, R.id.rl_use, "民宿", "自住");
        labels(step2, R.id.rl_facility, "暖气", "山水");
        assertEquals("暖气,山水", AppDriver.text(step2, R.id.tv_facility));
        AppDriver.type(step2, R.id.et_traffic, "距怀柔城区二十分钟");
        AppDriver.type(step2, R.id.et_introduce, "稳赚不赔的山景小院");
        AppDriver.click(step2, R.id.btn_submit);
        assertEquals("抱歉,内容中不能出现稳赚不赔", AppDriver.toast());
        AppDriver.type(step2, R.id.et_introduce, "三间正房，院里有棵老枣树");
        AppDriver.click(step2, R.id.btn_submit);
        JsonObject listed = server.store().get("stepSources", "linkMan", "周先生");
        assertEquals("449700270003", Store.str(listed, "auditStatus"));
        assertEquals(2, Store.str(listed, "ownerShip").split("\\|").length);
        assertEquals(2, Store.str(listed, "sourcePics").split("\\|").length);
        assertEquals("独门独院|近水", Store.str(listed, "lables"));
        assertEquals("民宿,自住", Store.str(listed, "useCondition"));
        assertEquals("DC161116100006,DC161116100008", Store.str(listed, "deviceCodes"));
        assertEquals("三间正房，院里有棵老枣树", Store.str(listed, "detailCondition"));

        // Uploaded: its rent, built area and number; its point on the map confirmed where the marker
        // shows it: kept on the listing and its public copy.
        Activity moreInfo = AppDriver.follow(step2);
        assertEquals(PublishFarmMore.class, moreInfo.getClass());
        assertEquals("6.5万/年 150㎡ 编号：" + Store.str(listed, "sourceCode"), AppDriver.text(moreInfo, R.id.tv_price) + " "
                + AppDriver.text(moreInfo, R.id.tv_area) + " " + AppDriver.text(moreInfo, R.id.tv_number));
        AppDriver.click(moreInfo, R.id.iv_mark_map);
        Activity map = AppDriver.follow(moreInfo);
        AppDriver.click(map, R.id.tv_confirm);
        assertTrue(map.isFinishing());
        JsonObject marked = server.store().get("sources", "sourceCode", Store.str(listed, "sourceCode"));
        assertEquals("116.486 40.439", Store.str(marked, "longitude") + " " + Store.str(marked, "latitude"));
        // The on-site photo, the camera allowed: the clock-in screen.
        shadowOf((Application) App.getContext()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.click(moreInfo, R.id.iv_take_photo);
        TakePhotoClockActivity clock = (TakePhotoClockActivity) AppDriver.follow(moreInfo);
        // A fix as the screen opens; the photo taken a few steps on and confirmed before its own fix: that fix is the one kept.
        fix(clock, 40.438, 116.485);
        AppDriver.click(clock, R.id.rl_take_photo);
        AppDriver.click(clock, R.id.rl_confirm);
        fix(clock, 40.4395, 116.4865);
        marked = server.store().get("sources", "sourceCode", Store.str(listed, "sourceCode"));
        assertEquals("116.4865 40.4395", Store.str(marked, "longitude") + " " + Store.str(marked, "latitude"));
        // 我的房源 shows it at the 6.5万 a year typed.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly1);
        assertTrue(shows(row(AppDriver.follow(main).findViewById(R.id.rv_my_courtyard), Store.str(listed, "sourceName")), "6.5万/年"));
        // 北沟村's row averages its houses each at its rent a year: this, its neighbour and A1001 (6.8万 for 600 m²).
        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.rl_village);
        String beigou = AppDriver.texts(AppDriver.row(AppDriver.follow(main), "北沟村"));
        assertTrue(beigou, beigou.contains("租赁均价154元/㎡/年") && beigou.contains("年租均价5.1万/年"));
    }

    /**
     * On a phone, the farm wizard at 北沟村 weighs a rent against the village's rents by the year: a neighbour's
     * 2500 a month counts 3万 a year and a house there for sale is no rent, so 12万 is over twice their 4.9万.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWizardWeighsARentAgainstTheVillagesRentsByTheYear() throws InterruptedException {
        neighbour("北沟村月租小院", "449700280007", 2500.0, "月");
        neighbour("北沟村整院出售", "449700280005", 1500000.0, "套");
        Activity farm = valuedFarm(AppDriver.launch(), "250", "120");
        price(farm, "12");
        wizardTerms(farm, "10", "钱先生");
        String tip = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(tip, tip.contains("您所提交的租金信息大于区域均价200%，是否继续上传？"));
    }

    /** A good location fix at the point, as the clock-in screen's location client hands it over. */
    private static void fix(TakePhotoClockActivity clock, double latitude, double longitude) {
        AMapLocation at = new AMapLocation("gps");
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        clock.mLocationListener.onLocationChanged(at);
        AppDriver.idle();
    }

    /** Another user's listing in 北沟村 of the kind, price and unit. */
    private void neighbour(String name, String type, double price, String unit) {
        JsonObject house = new JsonObject();
        house.addProperty("sourceName", name);
        house.addProperty("sourceType", type);
        house.addProperty("countryCode", "110116104201");
        house.addProperty("price", price);
        house.addProperty("priceUnit", unit);
        house.addProperty("wholeArea", 300);
        server.store().add("sources", "sourceCode", "S", house);
    }

    /**
     * The farm wizard, valued at 北沟村, its place picked again there: 田仙峪村, a village of the picker
     * with no page on the platform and no houses, so a rent over twice 北沟村's average goes on
     * unasked; the listing goes up at 田仙峪村's own point, and its rent, area and number show.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFarmAtAVillageOfThePickerGoesUpAtThatVillagesPoint() throws InterruptedException {
        paidPackage("449700210033");
        Activity farm = valuedFarm(AppDriver.launch(), "240", "110");
        AppDriver.click(farm, R.id.rl_choose_address);
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "田仙峪村"}) {
            row(places.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        price(farm, "16");
        Activity moreInfo = uploaded(farm, "12", "吴女士");
        String code = Store.str(server.store().get("stepSources", "linkMan", "吴女士"), "sourceCode");
        assertEquals("16万/年 110㎡ 编号：" + code, AppDriver.text(moreInfo, R.id.tv_price) + " "
                + AppDriver.text(moreInfo, R.id.tv_area) + " " + AppDriver.text(moreInfo, R.id.tv_number));
        JsonObject listed = server.store().get("sources", "sourceCode", code);
        assertEquals("116.528 40.452", Store.str(listed, "longitude") + " " + Store.str(listed, "latitude"));
    }

    /**
     * The farm wizard, valued at 雁栖镇 (a town with no villages in the picker): the listing goes up
     * with its rent and area shown, and 位置标注 marks it at the town's point.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFarmValuedAtATownGoesUpAtTheTownsPoint() throws InterruptedException {
        paidPackage("449700210033");
        Activity moreInfo = uploaded(valuedFarm(AppDriver.launch(), "230", "135", "雁栖镇"), "9", "郑先生");
        assertEquals("135㎡", AppDriver.text(moreInfo, R.id.tv_area));
        AppDriver.click(moreInfo, R.id.iv_mark_map);
        AppDriver.click(AppDriver.follow(moreInfo), R.id.tv_confirm);
        JsonObject marked = server.store().get("sources", "sourceCode",
                Store.str(server.store().get("stepSources", "linkMan", "郑先生"), "sourceCode"));
        assertEquals("116.665 40.406", Store.str(marked, "longitude") + " " + Store.str(marked, "latitude"));
    }

    /**
     * 农庄估价's place picker: 返回 from 渤海镇's villages lists 怀柔区's towns again, and the village
     * picked from there (渤海镇 → 田仙峪村) is the place the 发布 wizard shows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePlacePickersBackFromTheVillagesListsTheTowns() throws InterruptedException {
        Activity farm = valuedFarm(AppDriver.launch(), "190", "85", "渤海镇", "返回", "渤海镇", "田仙峪村");
        assertEquals("北京市  怀柔区 渤海镇 田仙峪村", AppDriver.text(farm, R.id.et_location));
    }

    /**
     * 发布's labels picked in step 2 (可停车, 湖景) reach the house's public copy: its row in 找院子's
     * search shows them, and its page the facilities picked (超市, 电力) by those names, as does the
     * page its row in the 找院子 list opens, with the two labels as two.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLabelsAndFacilitiesPickedInTheWizardShowOnTheHouse() throws InterruptedException {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        Activity step2 = step2(valuedFarm(main, "210", "120"), "8", "冯先生");
        labels(step2, R.id.rl_facility, "超市", "电力");
        labels(step2, R.id.rl_label, "可停车", "湖景");
        AppDriver.click(step2, R.id.btn_submit);
        String name = Store.str(server.store().get("stepSources", "linkMan", "冯先生"), "sourceName");
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, name);
        String row = AppDriver.texts(AppDriver.row(search, name));
        assertTrue(row, row.contains("可停车") && row.contains("湖景"));
        AppDriver.row(search, name).performClick();
        assertEquals("超市\n电力\n", AppDriver.texts(AppDriver.follow(search).findViewById(R.id.deviceRecyclerView)));
        AppDriver.clickText(main.findViewById(R.id.recyclerView), name);
        Activity house = AppDriver.follow(main);
        assertEquals("超市\n电力\n", AppDriver.texts(house.findViewById(R.id.device_recyclerview)));
        assertEquals("可停车 湖景", AppDriver.text(house, R.id.table1) + " " + AppDriver.text(house, R.id.table2));
    }

    /**
     * The wizard's terms, then its pictures (a main one, one paper) and its next step sent with the
     * labels named (as they are without): the uploaded screen.
     */
    private static Activity uploaded(Activity farm, String years, String contact, String... labels) throws InterruptedException {
        Activity step2 = step2(farm, years, contact);
        if (labels.length > 0) {
            labels(step2, R.id.rl_label, labels);
        }
        AppDriver.click(step2, R.id.btn_submit);
        return AppDriver.follow(step2);
    }

    /** The wizard's step 2, after its terms and one picture of the house and of its papers. */
    private static Activity step2(Activity farm, String years, String contact) throws InterruptedException {
        wizardTerms(farm, years, contact);
        Activity pictures = AppDriver.follow(farm);
        pick(pictures, pictures.findViewById(R.id.iv_main_pic), 1);
        pick(pictures, addCell(pictures, R.id.rv_ownership), 1);
        AppDriver.click(pictures, R.id.btn_next);
        return AppDriver.follow(pictures);
    }

    /**
     * Both farm forms take areas and terms with decimals, as their fields allow: the upload task's form
     * goes on to ask for the rooms, the valuation's wizard on to the pictures.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFarmFormsTakeAreasWithDecimals() throws InterruptedException {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        Activity farm = uploadTaskForm(main, "180.5", "96.25", "30000");
        uploadTaskTerms(farm, "孙女士");
        // A term with decimals, as its field allows, is a short let.
        AppDriver.click(farm, R.id.tv_user_year);
        Dialog years = ShadowDialog.getLatestDialog();
        ((TextView) years.findViewById(R.id.et_years)).setText("2.5");
        years.findViewById(R.id.rl_num).performClick();
        assertTrue(AppDriver.text(farm, R.id.tv_location).endsWith("短租"));
        AppDriver.click(farm, R.id.btn_submit);
        assertEquals("房间数量不能为空", AppDriver.toast());

        Activity wizard = valuedFarm(main, "180", "96");
        AppDriver.type(wizard, R.id.et_wholeArea, "180.5");
        AppDriver.type(wizard, R.id.et_hourseArea, "96.25");
        wizardTerms(wizard, "2.5", "孙女士");
        assertEquals(PublishFarmPic.class, AppDriver.follow(wizard).getClass());
    }

    /**
     * From the launched home screen: 找院子's 做任务, the upload task's farm form, its place 怀柔区渤海镇北沟村 picked,
     * the areas and price typed and its first use chosen.
     */
    private static Activity uploadTaskForm(Activity main, String wholeArea, String houseArea, String price) {
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.do_task_img);
        Activity tasks = AppDriver.follow(main);
        AppDriver.click(tasks, R.id.radio_btn_five);
        Activity task = AppDriver.follow(tasks);
        AppDriver.click(task, R.id.submit_tv);
        Activity farm = AppDriver.follow(task);
        AppDriver.click(farm, R.id.rl_tip);
        AppDriver.click(farm, R.id.rl_choose_address);
        Dialog address = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"}) {
            row(address.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        AppDriver.type(farm, R.id.et_wholeArea, wholeArea);
        AppDriver.type(farm, R.id.et_houseArea, houseArea);
        AppDriver.type(farm, R.id.et_price, price);
        choose(farm, R.id.ll_useProperty, 0);
        return farm;
    }

    /** The upload task's form: 30 years, the first way to pay, the second land papers and the contact. */
    private static void uploadTaskTerms(Activity farm, String contact) {
        AppDriver.click(farm, R.id.tv_user_year);
        Dialog years = ShadowDialog.getLatestDialog();
        ((TextView) years.findViewById(R.id.et_years)).setText("30");
        years.findViewById(R.id.rl_num).performClick();
        choose(farm, R.id.ll_pay_way, 0);
        choose(farm, R.id.ll_land_warrant, 1);
        AppDriver.type(farm, R.id.et_contacts_name, contact);
        AppDriver.type(farm, R.id.et_phone, "13800138000");
    }

    /** The farm wizard's terms: the first land kind, the second land papers, the years, the first build status and trade, the contact; then 下一步. */
    private static void wizardTerms(Activity wizard, String years, String contact) {
        choose(wizard, R.id.rl_useProperty, 0);
        choose(wizard, R.id.rl_land_warrant, 1);
        AppDriver.type(wizard, R.id.et_user_year_rent, years);
        choose(wizard, R.id.rl_build_status, 0);
        choose(wizard, R.id.rl_exchanageProperty, 0);
        AppDriver.type(wizard, R.id.et_name, contact);
        AppDriver.type(wizard, R.id.et_contact, "13800138000");
        AppDriver.click(wizard, R.id.btn_next);
    }

    /** From the launched home screen: 更多服务 → 农庄估价 of the areas in 怀柔区渤海镇北沟村, then 发布: the farm wizard. */
    private static Activity valuedFarm(Activity main, String wholeArea, String houseArea) throws InterruptedException {
        return valuedFarm(main, wholeArea, houseArea, "渤海镇", "北沟村");
    }

    /** The same, valued at the places picked below 北京市怀柔区 (返回 taps the picker's 返回). */
    private static Activity valuedFarm(Activity main, String wholeArea, String houseArea, String... below) throws InterruptedException {
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_house_appraisement);
        Activity assess = AppDriver.follow(more);
        AppDriver.click(assess, R.id.rl_choose_address);
        Activity place = AppDriver.follow(assess);
        for (String name : new String[]{"北京市", "北京市", "怀柔区"}) {
            area(place.findViewById(R.id.mLv), name);
        }
        for (String name : below) {
            if ("返回".equals(name)) {
                AppDriver.click(place, R.id.rl_back);
            } else {
                area(place.findViewById(R.id.mLv), name);
            }
        }
        AppDriver.back(assess, place);
        AppDriver.type(assess, R.id.et_wholeArea, wholeArea);
        AppDriver.type(assess, R.id.et_hourseArea, houseArea);
        AppDriver.click(assess, R.id.btn_submit);
        Activity valued = AppDriver.follow(assess);
        AppDriver.click(valued, R.id.bt_publish);
        return AppDriver.follow(valued);
    }

    /** Picks the named labels on the label screen the form's field opens, and comes back with them. */
    private static void labels(Activity form, int field, String... names) {
        AppDriver.click(form, field);
        Activity labels = AppDriver.follow(form);
        for (String name : names) {
            row(labels.findViewById(R.id.rv), name).performClick();
            AppDriver.idle();
        }
        AppDriver.click(labels, R.id.btn_confirm);
        AppDriver.back(form, labels);
    }

    /** Picks a village of 怀柔区渤海镇 in the village tab's address card. */
    /** Types the rent (万 a year) in the wizard's price dialog. */
    private static void price(Activity farm, String tenThousands) {
        AppDriver.click(farm, R.id.rl_price);
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_price)).setText(tenThousands);
        price.findViewById(R.id.rl_num).performClick();
    }

    private static void pickVillage(View tab, String name) {
        AppDriver.click(tab.findViewById(R.id.rl_choose_village));
        Dialog places = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", name}) {
            row(places.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
    }

    /**
     * 更多服务 → 房源线索, on a phone: the clue form keeps the house and sends its clue to the
     * platform; its empty address box can be tapped and 立即发布 stays below the form.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sendsAHouseClueFromMoreServices() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_house_xiansuo);
        Activity form = AppDriver.follow(more);
        assertEquals(ReleaseHousesActivity.class, form.getClass());
        AppDriver.click(form, R.id.rl_tip);
        assertTrue(AppDriver.scrollTo(form.findViewById(R.id.tv_location)).getWidth() > 0);
        AppDriver.click(form, R.id.tv_location);
        Dialog address = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"}) {
            // The place list has room below the levels' tabs.
            assertTrue(place, address.findViewById(R.id.recyclerView).getHeight() > 0);
            row(address.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        AppDriver.type(form, R.id.square_et, "320");
        AppDriver.type(form, R.id.peasantname_tv, "孙大爷");
        AppDriver.click(form, R.id.immediately_issue_tv);
        assertEquals("电话不能为空", AppDriver.toast());
        AppDriver.scrollTo(form.findViewById(R.id.mobile_phone_et));
        AppDriver.type(form, R.id.mobile_phone_et, "13800138000");
        View issue = form.findViewById(R.id.immediately_issue_tv);
        assertTrue(issue.isShown() && issue.getHeight() > 0 && issue.getGlobalVisibleRect(new Rect()));
        AppDriver.click(issue);
        Activity success = AppDriver.follow(form);
        assertEquals("立即完善", AppDriver.text(success, R.id.immediately_issue_tv));
        JsonObject clue = server.store().get("housingClues", "clueType", "zjAPP");
        assertEquals("北京市怀柔区渤海镇北沟村", Store.str(clue, "area"));
        assertEquals("320", Store.str(clue, "wholeArea"));
        assertEquals("孙大爷", Store.str(server.store().get("stepSources", "sourceCode", Store.str(clue, "sourceCode")), "linkMan"));
        // A second house sent from the entry is a record of its own: the first keeps its contact.
        AppDriver.click(more, R.id.ll_house_xiansuo);
        Activity second = AppDriver.follow(more);
        // The new form starts empty; the first house is only offered as a draft, which the user declines.
        assertEquals("", AppDriver.text(second, R.id.peasantname_tv));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_cancle_bg));
        AppDriver.click(second, R.id.tv_location);
        View places = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"}) {
            AppDriver.click(row(places, place));
        }
        AppDriver.type(second, R.id.square_et, "200");
        AppDriver.type(second, R.id.peasantname_tv, "李大姐");
        AppDriver.type(second, R.id.mobile_phone_et, "13900139000");
        AppDriver.click(second, R.id.immediately_issue_tv);
        assertEquals(ReleaseSuccessActivity.class, AppDriver.follow(second).getClass());
        assertEquals("孙大爷", Store.str(server.store().get("stepSources", "sourceCode", Store.str(clue, "sourceCode")), "linkMan"));
    }

    /** Picks the area of the name in the address list once the screen's own thread has filled it. */
    private static void area(ListView list, String name) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (int at = 0; list.getAdapter() != null && at < list.getAdapter().getCount(); at++) {
                if (AppDriver.texts(list.getAdapter().getView(at, null, list)).contains(name + "\n")) {
                    list.performItemClick(null, at, at);
                    AppDriver.idle();
                    return;
                }
            }
            Thread.sleep(100);
            AppDriver.idle();
        }
        throw new AssertionError("no area " + name);
    }

    /** Opens a form's choice list and takes the item at the position. */
    private static void choose(Activity form, int field, int position) {
        AppDriver.click(form, field);
        ListView items = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        items.performItemClick(null, position, position);
        AppDriver.idle();
    }

    @Test
    public void publishingWaitsForAPaidPackageWithAPlaceLeft() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.fabu_button);
        assertNull(AppDriver.started(main));
        Dialog bag = ShadowDialog.getLatestDialog();
        assertEquals("购买发布包", ((TextView) bag.findViewById(R.id.title_tv)).getText().toString());
        row(bag.findViewById(R.id.pay_bag_rcy), "发布1套");
        row(bag.findViewById(R.id.pay_bag_rcy), "发布10套");
        // The package preselected (three listings) is ordered and goes to be paid.
        bag.findViewById(R.id.my_yes).performClick();
        AppDriver.idle();
        Intent pay = AppDriver.started(main);
        assertEquals(ModeOfPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("80.0", pay.getStringExtra("price"));
        String order = pay.getStringExtra("sourceCode");
        // Alipay chosen: the stand-in signs the order for the Alipay app.
        Activity payScreen = AppDriver.open(pay);
        AppDriver.click(payScreen, R.id.alipay_ly);
        AppDriver.click(payScreen, R.id.pay_submit_tv);
        assertEquals("449700200002", Store.str(server.store().get("payments", "orderCode", order), "payType"));

        // Unpaid, the order does not open the form.
        AppDriver.click(main, R.id.fabu_button);
        assertNull(AppDriver.started(main));
        assertTrue(ShadowDialog.getLatestDialog() != bag && ShadowDialog.getLatestDialog().isShowing());

        // Paid (the pay platform's notice to the server), it does.
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700180002");
        server.store().update("orders", "orderCode", order, paid);
        AppDriver.click(main, R.id.fabu_button);
        assertEquals(IssueHousingResourceOneActivity.class.getName(), AppDriver.started(main).getComponent().getClassName());

        // Three listings up use the package up.
        for (int i = 0; i < 3; i++) {
            JsonObject listing = new JsonObject();
            listing.addProperty("createBy", "U0001");
            listing.addProperty("sourceName", "上架小院" + i);
            listing.addProperty("price", 30000.0);
            listing.addProperty("auditStatus", i == 0 ? "449700270002" : "449700270003");
            server.store().add("stepSources", "sourceCode", "S", listing);
        }
        AppDriver.click(main, R.id.fabu_button);
        assertNull(AppDriver.started(main));
        assertEquals("购买发布包", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());

        // Nor does a listing waiting for its pictures go up when they come.
        JsonObject waiting = new JsonObject();
        waiting.addProperty("createBy", "U0001");
        waiting.addProperty("sourceName", "雁栖镇老宅");
        waiting.addProperty("houseArea", 90);
        waiting.addProperty("price", 0.0);
        waiting.addProperty("submitted", true);
        waiting.addProperty("auditStatus", "449700270001");
        String code = Store.str(server.store().add("stepSources", "sourceCode", "S", waiting), "sourceCode");
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly1);
        Activity mine = AppDriver.follow(main);
        row(mine.findViewById(R.id.title_lv), "待完善").findViewById(R.id.rl_1).performClick();
        AppDriver.idle();
        View incomplete = row(mine.findViewById(R.id.rv_my_courtyard), "雁栖镇老宅");
        assertTrue(shows(incomplete, "面议"));
        incomplete.findViewById(R.id.btn_tv).performClick();
        Activity edit = AppDriver.follow(mine);
        AppDriver.click(edit, R.id.pic_ly);
        Activity pictures = AppDriver.follow(edit);
        pick(pictures, pictures.findViewById(R.id.iv_main_pic), 1);
        pick(pictures, addCell(pictures, R.id.rv_inside), 2);
        pick(pictures, addCell(pictures, R.id.rv_outside), 2);
        pick(pictures, addCell(pictures, R.id.rv_perimeter), 1);
        AppDriver.click(pictures, R.id.btn_confirm);
        assertEquals("您的发布包已用完，请先购买发布包", AppDriver.toast());
        assertEquals("449700270001", Store.str(server.store().get("stepSources", "sourceCode", code), "auditStatus"));
        assertNull(server.store().get("sources", "sourceCode", code));
    }

    @Test
    public void theHouseFormSendsNothingUntilItsFieldsAreRight() {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.fabu_button);
        Activity one = AppDriver.follow(main);
        AppDriver.type(one, R.id.square_et, "280");
        AppDriver.click(one, R.id.immediately_issue_tv);
        assertEquals("请选择房源地址!", AppDriver.toast());
        AppDriver.click(one, R.id.tv_location);
        Dialog address = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "雁栖镇"}) {
            row(address.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        // The address counts once its village is picked too.
        address.findViewById(R.id.iv_close).performClick();
        AppDriver.click(one, R.id.drafts_tv);
        assertEquals("请选择房源地址!", AppDriver.toast());
        AppDriver.click(one, R.id.tv_location);
        for (String place : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "田仙峪村"}) {
            row(address.findViewById(R.id.recyclerView), place).performClick();
            AppDriver.idle();
        }
        AppDriver.type(one, R.id.square_et, "");
        AppDriver.click(one, R.id.immediately_issue_tv);
        assertEquals("宅基地面积不能为空!", AppDriver.toast());
        AppDriver.type(one, R.id.square_et, "350");
        AppDriver.type(one, R.id.mobile_phone_et, "1380013800");
        AppDriver.click(one, R.id.immediately_issue_tv);
        assertEquals("手机号格式不正确!", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(q -> q.method.equals("saveOrUpdateStepSource")));
        assertTrue(server.store().list("housingClues").isEmpty());

        AppDriver.type(one, R.id.mobile_phone_et, "13800138000");
        AppDriver.click(one, R.id.immediately_issue_tv);
        JsonObject clue = server.store().list("housingClues").get(0);
        assertEquals("北京市怀柔区渤海镇田仙峪村", Store.str(clue, "area"));
        assertEquals("350", Store.str(clue, "wholeArea"));
    }

    /**
     * The platform's to-dos about a listing: whether it is still to let (answered with the rent it
     * went for), its ownership papers, whose form waits for the owner's identity check (passed), and
     * its 房屋情况 still to fill in.
     */
    @Test
    public void answersThePlatformsToDosAboutAListing() throws Exception {
        JsonObject todo = new JsonObject();
        todo.addProperty("userCode", "U0001");
        todo.addProperty("type", "1");
        todo.addProperty("informationType", "sourceVerify");
        todo.addProperty("sourceCode", "A1001");
        todo.addProperty("relationId", "R9001");
        todo.addProperty("title", "房源核实");
        todo.addProperty("content", "怀柔山景小院还在出租吗？");
        todo.addProperty("isHandle", "0");
        todo.addProperty("createDate", "2024-06-25 09:00:00");
        server.store().add("informations", "uid", "I", todo);
        JsonObject yard = new JsonObject();
        yard.addProperty("createBy", "U0001");
        yard.addProperty("sourceName", "石城镇老宅");
        yard.addProperty("price", 30000.0);
        yard.addProperty("useYear", "25");
        JsonObject upload = new JsonObject();
        upload.addProperty("userCode", "U0001");
        upload.addProperty("type", "1");
        upload.addProperty("informationType", "uploadTwoStep");
        upload.addProperty("sourceCode", Store.str(server.store().add("stepSources", "sourceCode", "S", yard), "sourceCode"));
        upload.addProperty("title", "完善房源");
        upload.addProperty("content", "石城镇老宅的房屋情况还没有填写");
        upload.addProperty("isHandle", "0");
        upload.addProperty("createDate", "2024-06-24 09:00:00");
        server.store().add("informations", "uid", "I", upload);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        AppDriver.clickText(main.getWindow().getDecorView(), "核实房源");
        Activity verify = AppDriver.follow(main);
        assertEquals(VerifyHousingResourceActivity.class, verify.getClass());
        assertEquals("怀柔山景小院", AppDriver.text(verify, R.id.tv_title));
        AppDriver.click(verify, R.id.item_message_backlog_two_button);
        AppDriver.click(verify, R.id.submit_tv);
        assertEquals("金额不能为空！", AppDriver.toast());
        AppDriver.type(verify, R.id.et_input_money, "65000");
        AppDriver.type(verify, R.id.edtinput_text, "租给了一家北京人");
        AppDriver.click(verify, R.id.submit_tv);
        assertTrue(verify.isFinishing());
        JsonObject answer = server.store().get("sourceVerifies", "relationId", "R9001");
        assertEquals("449700420001", Store.str(answer, "isRent"));
        assertEquals("65000.0", Store.str(answer, "price"));
        assertEquals("1", Store.str(server.store().get("informations", "relationId", "R9001"), "isHandle"));

        RecyclerView todos = main.findViewById(R.id.backlog_ry);
        todos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        todos.layout(0, 0, 1080, todos.getMeasuredHeight());
        AppDriver.clickText(todos, "是");
        Activity papers = AppDriver.follow(main);
        assertEquals(OwnershipDocumentsActivity.class, papers.getClass());
        assertEquals("平谷桃花坞小院", AppDriver.text(papers, R.id.tv_title));
        assertEquals(View.VISIBLE, papers.findViewById(R.id.diaolg_rl).getVisibility());
        AppDriver.click(papers, R.id.confirm_img);
        Activity identity = AppDriver.follow(papers);
        assertEquals(NewAuthenticationActivity.class, identity.getClass());
        AppDriver.type(identity, R.id.et_name, "张庄主");
        AppDriver.type(identity, R.id.et_id_card, "130102199207150419");
        AppDriver.click(identity, R.id.bt_confirm);
        MeJobTest.faceCaptured(identity);
        assertEquals(View.GONE, papers.findViewById(R.id.diaolg_rl).getVisibility());

        // The homestead certificate's picture, sent: the papers are kept and the to-do is done.
        AppDriver.click(papers, R.id.ownership_documents_submit_tv);
        assertEquals("请上传图片", AppDriver.toast());
        pick(papers, papers.findViewById(R.id.iv_zjd_pic), 1);
        AppDriver.click(papers, R.id.ownership_documents_submit_tv);
        assertEquals("提交成功", AppDriver.toast());
        assertEquals(UploadResultActivity.class.getName(), AppDriver.started(papers).getComponent().getClassName());
        assertEquals("A1004", Store.str(server.store().get("sourceOwnerships", "ownershipType", "449700930002"), "sourceCode"));
        // kept beside the lease page's certificate, not over it
        assertEquals("449701200001", Store.str(server.store().get("sourceOwnerships", "uid", "SO0001"), "ownershipType"));
        AppDriver.back(main, papers);
        assertFalse(AppDriver.texts(main).contains("原房东声明"));

        // The listing's 房屋情况 to-do opens its form with the stored 25 years, not the 20年 preset.
        AppDriver.clickText(todos, "立即上传");
        Activity details = AppDriver.follow(main);
        assertEquals("25", AppDriver.text(details, R.id.year_et));
        assertFalse(((RadioButton) details.findViewById(R.id.year_rbt_four)).isChecked());
        // Its rent shows as 3 (万); saved as a draft, it stays 30000 a year.
        assertEquals("3", AppDriver.text(details, R.id.year_rent_et));
        AppDriver.click(details, R.id.drafts_tv);
        assertEquals(30000.0, server.store().get("stepSources", "sourceCode", Store.str(upload, "sourceCode")).get("price").getAsDouble(), 0);
    }

    /**
     * My listings → a listing's editor: its owner's face check not passed yet, so 未认证 and no
     * 认证 of its papers; passed there, the platform's section opens; the platform's check of its
     * papers, paid in points (the ownership type, a picture, a remark), after which the editor
     * shows the check under way.
     */
    @Test
    public void aListingsPapersGoToThePlatformsCheckForPoints() throws Exception {
        JsonObject house = new JsonObject();
        house.addProperty("createBy", "U0001");
        house.addProperty("sourceName", "雁栖镇老宅");
        house.addProperty("price", 30000.0);
        house.addProperty("auditStatus", "449700270003");
        server.store().add("stepSources", "sourceCode", "S", house);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly1);
        Activity mine = AppDriver.follow(main);
        row(mine.findViewById(R.id.rv_my_courtyard), "雁栖镇老宅").performClick();
        Activity edit = AppDriver.follow(mine);
        assertEquals("未认证", AppDriver.text(edit, R.id.authentication_tv));
        assertEquals("身份证号：", AppDriver.text(edit, R.id.card_number)); // no identity check made yet
        assertFalse(edit.findViewById(R.id.platform_authentication_tv).isShown());
        AppDriver.click(edit, R.id.authentication_ly);
        Activity face = AppDriver.follow(edit);
        AppDriver.type(face, R.id.et_name, "张庄主");
        AppDriver.type(face, R.id.et_id_card, "11010819850312002X");
        AppDriver.click(face, R.id.bt_confirm);
        MeJobTest.faceCaptured(face);
        AppDriver.back(edit, face);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.platform_authentication_ly).getVisibility());
        assertEquals("11010819850312002X", AppDriver.text(edit, R.id.card_number));
        AppDriver.click(edit, R.id.platform_authentication_tv);
        Activity papers = AppDriver.follow(edit);
        AppDriver.click(papers, R.id.submit_tv);
        assertEquals("请选择权属类型", AppDriver.toast());
        row(papers.findViewById(R.id.btn_lv), "宅基地使用证").findViewById(R.id.tv_tag).performClick();
        pick(papers, addCell(papers, R.id.pic_lv), 1);
        // The picked picture, where the add tile was, opens no picture card when tapped.
        RecyclerView pics = papers.findViewById(R.id.pic_lv);
        pics.layout(0, 0, 1080, pics.getMeasuredHeight());
        Dialog card = ShadowDialog.getLatestDialog();
        pics.getChildAt(0).performClick();
        assertSame(card, ShadowDialog.getLatestDialog());
        AppDriver.type(papers, R.id.et_extra, "证件在村委会备案");
        AppDriver.click(papers, R.id.submit_tv);
        assertEquals("平台认证积分支付成功", AppDriver.toast());
        assertEquals(30, server.store().get("users", "userCode", "U0001").get("availableIntegral").getAsInt());
        AppDriver.back(edit, papers);
        assertEquals("权属类型：宅基地使用证", AppDriver.text(edit, R.id.ownership_type));
        assertEquals("认证中", AppDriver.text(edit, R.id.is_authentication_tv2));
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.img_lv)).getAdapter().getItemCount());
    }

    /** A listing's 房屋情况 from my listings: its 土地性质 switched from 农村宅基地 to 其他 is sent as 其他. */
    @Test
    public void aListingsLandTypeSwitchedIsSentAsTheOneTicked() {
        String code = Store.str(server.store().add("stepSources", "sourceCode", "S", JsonParser.parseString("{createBy: 'U0001', "
                + "sourceName: '雁栖镇老宅', price: 30000.0, houseArea: '142', auditStatus: '449700270003', useProperty: '农村宅基地', "
                + "sourceFeature: '449700410001', sourceDecoration: '449700400001', parkingSituation: '449700390001', "
                + "isCheckIn: '449700420001'}").getAsJsonObject()), "sourceCode");
        Activity two = houseFormOfTheOldHouse();
        assertTrue(((RadioButton) two.findViewById(R.id.land_type_rbt_one)).isChecked());
        AppDriver.click(two, R.id.land_type_rbt_two);
        AppDriver.click(two, R.id.btn_submit);
        assertEquals("其他", Store.str(server.store().get("stepSources", "sourceCode", code), "useProperty"));
    }

    /**
     * On a listing's 房屋情况, 发布 with no package place left, the network gone before the package
     * prices come: the form tells of the network instead of crashing.
     */
    @Test
    public void theHouseFormTellsOfTheNetworkWhenThePackagePricesFail() {
        server.store().add("stepSources", "sourceCode", "S", JsonParser.parseString("{createBy: 'U0001', "
                + "sourceName: '雁栖镇老宅', price: 30000.0, houseArea: '142', auditStatus: '449700270003'}").getAsJsonObject());
        Activity two = houseFormOfTheOldHouse();
        two.findViewById(R.id.drafts_tv).performClick();
        server.stop();
        AppDriver.idle();
        assertEquals("网络异常，请稍后重试", AppDriver.toast());
    }

    /** 我的's listings, 雁栖镇老宅 opened: its 房屋情况 form. */
    private static Activity houseFormOfTheOldHouse() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly1);
        Activity mine = AppDriver.follow(main);
        AppDriver.row(mine, "雁栖镇老宅").performClick();
        Activity edit = AppDriver.follow(mine);
        AppDriver.click(edit, R.id.house_ly);
        return AppDriver.follow(edit);
    }

    /** Taps the option with the name in one of a form's option grids. */
    private static void option(Activity form, int grid, String name) {
        row(form.findViewById(grid), name).findViewById(R.id.back).performClick();
        AppDriver.idle();
    }

    /** The user bought a publish package and the pay platform told the server it was paid. */
    private void paidPackage(String code) {
        JsonObject order = new JsonObject();
        order.addProperty("userCode", "U0001");
        order.addProperty("businessType", code);
        order.addProperty("orderStatus", "449700180002");
        server.store().add("orders", "orderCode", "O", order);
    }

    /** The row of a list that shows the text (the list laid out first where it has not been), scrolled to. */
    private static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        laidOut(rv);
        AppDriver.scrollToRow(rv, text);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rv.getChildCount() + " rows");
    }

    /** Lays a list out where the screen has not (a list below the fold gets no height here). */
    private static void laidOut(RecyclerView rv) {
        if (rv.getChildCount() == 0) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 发布's two step-2 labels (带泳池, 有鱼塘) come back in the next 房源优势 word list as two words, not one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoLabelsPublishedAreOfferedAsTwoWords() throws InterruptedException {
        paidPackage("449700210033");
        Activity main = AppDriver.launch();
        uploaded(valuedFarm(main, "220", "130"), "7", "卫先生", "带泳池", "有鱼塘");
        Activity step2 = step2(valuedFarm(main, "180", "90"), "6", "褚女士");
        AppDriver.click(step2, R.id.rl_label);
        RecyclerView words = AppDriver.follow(step2).findViewById(R.id.rv);
        words.scrollToPosition(words.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        String shown = AppDriver.texts(words);
        assertTrue(shown, shown.contains("带泳池\n") && !shown.contains("|"));
    }
}

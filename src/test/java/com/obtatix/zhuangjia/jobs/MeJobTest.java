/*
 * Drives the app's Me tab and the screens it leads to through AppDriver, against a local backend
 * that each test starts fresh and signs the seeded user into. Each test clicks through screens,
 * takes the activity each click started with AppDriver.follow, and checks both what the screens
 * show and what the server's Store kept. The field server is shared by setUp, the tests and
 * tearDown, so a test that restarts the backend must store the new one there. faceCaptured and
 * cityTabsAfterHometown are static so they can run without an instance of this class, given an
 * activity at the right step.
 */
package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.AuthenticationActivity;
import com.obtatix.zhuangjia.ui.activity.ChangePhoneActivity;
import com.obtatix.zhuangjia.ui.activity.ChangePwdActivity;
import com.obtatix.zhuangjia.ui.activity.IdentityAuthenticationActivity;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.PersonalInfoActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.baiduFace.FaceDetectExpActivity;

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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Job 5 (me): the Me tab, the profile (nickname and head picture), settings, the account screen
 * (password, phone number), logging out and in again, and the identity checks that reach the
 * face-check and OCR stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {

    /**
     * The running backend; replaced mid-test when a test restarts it, so that tearDown stops the
     * one actually running.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started before the login below; the tests then open screens that already show the seeded
        // user's name, so each test begins signed in.
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        // Stopping here means each test gets a new server and a new Store, so records added by one
        // test are not seen by the next.
        server.stop();
    }

    @Test
    public void changesProfilePasswordAndPhoneThenLogsOutAndInAgain() throws Exception {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        assertEquals("张庄主", AppDriver.text(main, R.id.tv_nickName));

        // The profile: a new nickname and head picture, kept by the server, shown on the tab.
        AppDriver.click(main, R.id.tv_nickName);
        // follow returns the activity that the click above started, so the next steps act on the
        // new screen.
        Activity info = AppDriver.follow(main);
        AppDriver.click(info, R.id.tv_nickName);
        Activity nick = AppDriver.follow(info);
        AppDriver.type(nick, R.id.et_value, "山里人家");
        AppDriver.click(nick, R.id.tv_save);
        // The nickname screen hands the value back, and the profile screen shows it without the
        // test reopening it.
        assertEquals("山里人家", AppDriver.text(info, R.id.tv_nickName));
        AppDriver.click(info, R.id.civ_head_icon);
        // The newest dialog is the picture-source chooser; its album button leads to the picture
        // that pickPicture then supplies.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.pickPicture(info);
        JsonObject user = server.store().get("users", "userCode", "U0001");
        assertEquals("山里人家", Store.str(user, "userName"));
        String head = Store.str(user, "headPic").replace("{base}", server.baseUrl());
        assertTrue(head, head.startsWith(server.baseUrl() + "files/avatar_U0001"));
        assertEquals("山里人家", AppDriver.text(main, R.id.tv_nickName));
        assertEquals(head, SPUitl.getLocalUser().getUser().getHeadPic());
        // The file name is the part after the last '/', which the Store serves as raw bytes;
        // decoding them checks that a real image of the expected size was kept.
        BufferedImage kept = ImageIO.read(new ByteArrayInputStream(server.store().file(head.substring(head.lastIndexOf('/') + 1))));
        assertEquals(40, kept.getWidth());
        assertEquals(30, kept.getHeight());

        // Settings: about, then the account screen: a new password, a new phone number, a name.
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.rl_about);
        assertTrue(AppDriver.texts(AppDriver.follow(settings)).contains("版本号: v"));
        AppDriver.click(settings, R.id.rl_security);
        Activity account = AppDriver.follow(settings);
        // The number is masked: its first three and last four digits stay and the middle four
        // become stars, so 13800138000 shows as 138****8000.
        assertEquals("138****8000", AppDriver.text(account, R.id.phone_tv));

        AppDriver.click(account, R.id.modification_tv);
        Activity pwd = AppDriver.follow(account);
        AppDriver.type(pwd, R.id.et_current_paw, "abc12345");
        AppDriver.type(pwd, R.id.et_new_pwd, "farm2024");
        AppDriver.type(pwd, R.id.et_confirm_pwd, "farm2024");
        AppDriver.click(pwd, R.id.btn);
        assertEquals("密码修改成功", AppDriver.toast());
        assertTrue(pwd.isFinishing());

        AppDriver.click(account, R.id.phone_tv);
        Activity phone = AppDriver.follow(account);
        // On this screen the field with id et_new_pwd takes the new number and et_confirm_pwd
        // takes the code, because the change-phone layout reuses the password screen's ids.
        AppDriver.type(phone, R.id.et_new_pwd, "13600136000");
        AppDriver.click(phone, R.id.get_pawod);
        assertFalse(phone.findViewById(R.id.get_pawod).isEnabled());
        // The code is read back from the server's records, because the test cannot receive a text
        // message.
        AppDriver.type(phone, R.id.et_confirm_pwd, lastCode("13600136000"));
        AppDriver.click(phone, R.id.btn);
        assertEquals("手机号修改成功", AppDriver.toast());
        assertTrue(phone.isFinishing());

        AppDriver.click(account, R.id.personal_data_tv);
        Activity edit = AppDriver.follow(account);
        assertEquals("山里人家", AppDriver.text(edit, R.id.edit_name));
        AppDriver.click(edit, R.id.edit_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.input_username)).setText("庄里人");
        name.findViewById(R.id.tv_submit).performClick();
        AppDriver.idle();
        assertEquals("庄里人", Store.str(server.store().get("users", "userCode", "U0001"), "userName"));
        // A birth date, an education and an industry picked and saved: the profile shows them when
        // opened again, and saving it unchanged keeps the industry.
        AppDriver.click(edit, R.id.age_tv);
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birth.updateDate(1990, 2, 7);
        AppDriver.click(birth.getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.click(edit, R.id.education_tv);
        // The education and industry pickers both use a list with the id education_recycle, so the
        // same lookup finds either one.
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.education_recycle), "硕士");
        AppDriver.click(edit, R.id.industry_tv);
        AppDriver.clickText(ShadowDialog.getLatestDialog().findViewById(R.id.education_recycle), "金融");
        AppDriver.click(edit, R.id.save_tv);
        AppDriver.click(account, R.id.personal_data_tv);
        // The profile is opened again so that the three values must come back from the server, not
        // from the screen that was edited.
        Activity again = AppDriver.follow(account);
        assertEquals("1990-3-7|硕士|金融", AppDriver.text(again, R.id.age_tv) + "|" + AppDriver.text(again, R.id.education_tv)
                + "|" + AppDriver.text(again, R.id.industry_tv));
        AppDriver.click(again, R.id.save_tv);
        // After an unchanged save, the job value kept by the server is still the code for the
        // industry picked above.
        assertEquals("449700160101", Store.str(server.store().get("users", "userCode", "U0001"), "job"));

        // Logging out: the tab asks to sign in and leads to login, where the new number and
        // password work; on the way, the privacy policy from the register screen.
        AppDriver.click(settings, R.id.rl_logout);
        assertTrue(settings.isFinishing());
        assertEquals("请登录 / 注册", AppDriver.text(main, R.id.tv_nickName));
        AppDriver.click(main, R.id.tv_nickName);
        Activity login = AppDriver.follow(main);
        AppDriver.click(login, R.id.log_top_right_tv);
        Activity register = AppDriver.follow(login);
        AppDriver.click(register, R.id.tv_policy);
        assertTrue(AppDriver.texts(AppDriver.follow(register)).contains("隐私政策"));

        AppDriver.click(login, R.id.rb_2);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        AppDriver.type(login, R.id.et_phone, "13600136000");
        AppDriver.type(login, R.id.et_pwd, "abc12345");
        AppDriver.click(login, R.id.btn);
        // The old password is refused for the new number, which proves that the password change
        // took effect on the server.
        assertEquals("密码错误", AppDriver.toast());
        AppDriver.type(login, R.id.et_pwd, "farm2024");
        AppDriver.click(login, R.id.btn);
        // Logging in starts MainActivity, and the existing main activity shows the name that was
        // saved last.
        assertEquals(MainActivity.class.getName(), AppDriver.started(login).getComponent().getClassName());
        assertEquals("庄里人", AppDriver.text(main, R.id.tv_nickName));
    }

    @Test
    public void mistakesInProfileAndSecurityInputShowTheCodesMessages() {
        // open starts the screen directly, without the navigation path used in the first test.
        Activity info = AppDriver.open(PersonalInfoActivity.class);
        AppDriver.click(info, R.id.tv_nickName);
        Activity nick = AppDriver.follow(info);
        // A nickname made only of spaces is refused as empty.
        AppDriver.type(nick, R.id.et_value, "  ");
        AppDriver.click(nick, R.id.tv_save);
        assertEquals("昵称不能为空", AppDriver.toast());

        Activity pwd = AppDriver.open(ChangePwdActivity.class);
        AppDriver.type(pwd, R.id.et_current_paw, "abc12345");
        // An all-digit password is refused for lacking letters; the next attempt passes that rule
        // but fails because the two entries differ.
        AppDriver.type(pwd, R.id.et_new_pwd, "12345678");
        AppDriver.type(pwd, R.id.et_confirm_pwd, "12345678");
        AppDriver.click(pwd, R.id.btn);
        assertEquals("必须包含数字和字母", AppDriver.toast());
        AppDriver.type(pwd, R.id.et_new_pwd, "farm2024");
        AppDriver.type(pwd, R.id.et_confirm_pwd, "farm2025");
        AppDriver.click(pwd, R.id.btn);
        assertEquals("两次密码不一致", AppDriver.toast());
        // calls counts the requests the server got by name; zero shows that both refusals happened
        // in the app.
        assertEquals(0, TestBackend.calls(server, "updateUserInfo"));

        // A number that is taken gets no code; a code that was never sent changes nothing.
        Activity phone = AppDriver.open(ChangePhoneActivity.class);
        AppDriver.type(phone, R.id.et_new_pwd, "13900139000");
        // A number that is already registered gets an error, and the button stays enabled because
        // no code was sent.
        AppDriver.click(phone, R.id.get_pawod);
        assertEquals("此号码已注册，快去登陆吧", AppDriver.toast());
        assertTrue(phone.findViewById(R.id.get_pawod).isEnabled());
        AppDriver.type(phone, R.id.et_new_pwd, "13600136000");
        // This code was never sent to that number, so the change is refused, the screen stays, and
        // the stored phone keeps its old value.
        AppDriver.type(phone, R.id.et_confirm_pwd, "123456");
        AppDriver.click(phone, R.id.btn);
        assertEquals("验证码错误", AppDriver.toast());
        assertFalse(phone.isFinishing());
        assertEquals("13800138000", Store.str(server.store().get("users", "userCode", "U0001"), "phone"));
    }

    /**
     * On a phone, 所在城市 opened again after 家乡 (the first closed, the second picked): its tabs
     * name the province picked and offer its cities.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCityPickerOpenedAfterTheHometownOneNamesItsProvince() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.rl_security);
        Activity account = AppDriver.follow(settings);
        AppDriver.click(account, R.id.personal_data_tv);
        Activity edit = AppDriver.follow(account);
        // texts joins each shown text followed by a newline, in view order; the two 北京市 lines are
        // the city tab's label and the list's first city.
        assertEquals("确定\n位置选择\n省\n市\n北京市\n请选择\n北京市\n", cityTabsAfterHometown(edit));
    }

    /**
     * On a profile screen, 所在城市 closed, 家乡 picked (四川省 成都市), then 所在城市 opened again
     * and 北京市 picked: the texts its dialog shows.
     */
    static String cityTabsAfterHometown(Activity edit) {
        // 所在城市 is opened and closed once with its back button before 家乡 is used, so the picker
        // later opens for the second time.
        AppDriver.click(edit, R.id.city_select_ly);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_back));
        AppDriver.click(edit, R.id.hometown_ly);
        // The hometown dialog uses one list for both steps: picking a province replaces its rows
        // with that province's cities.
        View places = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        AppDriver.clickText(places, "四川省");
        AppDriver.clickText(places, "成都市");
        AppDriver.click(edit, R.id.city_select_ly);
        Dialog city = ShadowDialog.getLatestDialog();
        AppDriver.clickText(city.findViewById(R.id.recyclerView), "北京市");
        // The whole dialog window is read, so tab titles, header and list rows all appear in the
        // result.
        return AppDriver.texts(city.getWindow().getDecorView());
    }

    @Test
    public void identityChecksReachTheFaceCheckAndOcrStandIns() throws Exception {
        // Real-name check from the Me tab's points (tasks): a wrong check digit is refused.
        Activity main = AppDriver.open(MainActivity.class);
        AppDriver.tab(main, "我的");
        // ly8 leads to the points screen, its add button leads to the tasks, and btn2 there is the
        // real-name task.
        AppDriver.click(main, R.id.ly8);
        Activity credits = AppDriver.follow(main);
        AppDriver.click(credits, R.id.add_integral_tv);
        Activity tasks = AppDriver.follow(credits);
        AppDriver.click(tasks, R.id.btn2);
        Activity realName = AppDriver.follow(tasks);
        AppDriver.type(realName, R.id.et_name, "张庄主");
        // Seventeen digits are refused for their length before any face check starts.
        AppDriver.type(realName, R.id.et_id_card, "11010119900101123");
        AppDriver.click(realName, R.id.bt_confirm);
        assertEquals("抱歉,身份证位数不正确!", AppDriver.toast());
        // Eighteen digits get past the length check and reach the face check, but the result is a
        // failure.
        AppDriver.type(realName, R.id.et_id_card, "110101199001011234");
        AppDriver.click(realName, R.id.bt_confirm);
        // The check starts the face screen; faceCaptured answers it with a picture and waits for
        // the result.
        faceCaptured(realName);
        assertEquals("身份认证失败!", AppDriver.toast());
        assertEquals(View.VISIBLE, realName.findViewById(R.id.ll_fail).getVisibility());
        assertFalse(realName.isFinishing());
        // The right check digit passes: the task is done.
        AppDriver.click(realName, R.id.bt_confirm_reset);
        // The check digit for 11010119900101123 under the national ID rule: the weighted sum is
        // 126, 126 mod 11 is 5, and 5 maps to 7, so this number is valid and the earlier one
        // ending in 4 is not.
        AppDriver.type(realName, R.id.et_id_card, "110101199001011237");
        AppDriver.click(realName, R.id.bt_confirm);
        faceCaptured(realName);
        AppDriver.back(tasks, realName);
        // After going back, the task's button on the tasks screen reads as done.
        assertEquals("已完成", AppDriver.text(tasks, R.id.btn2));

        // The landlord's check of a listing: refused alike, kept with the listing's code.
        Activity auth = AppDriver.open(new Intent(App.getContext(), AuthenticationActivity.class).putExtra("sourceCode", "A1001"));
        AppDriver.type(auth, R.id.et_name, "张庄主");
        AppDriver.type(auth, R.id.et_id_card, "110101199001011234");
        AppDriver.click(auth, R.id.bt_confirm);
        faceCaptured(auth);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_fail).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.ll_success).getVisibility());
        List<JsonObject> checks = server.store().list("faceAuths");
        // The real-name check sent two face checks (one failed, one passed) and this screen one
        // more; the 17-digit try sent none, so index 2 is this screen's check.
        assertEquals(3, checks.size());
        assertEquals("A1001", Store.str(checks.get(2), "sourceCode"));
        // Passed: the panel says so.
        AppDriver.click(auth, R.id.bt_confirm_reset);
        AppDriver.type(auth, R.id.et_id_card, "110101199001011237");
        AppDriver.click(auth, R.id.bt_confirm);
        faceCaptured(auth);
        assertEquals("身份认证成功\n", AppDriver.texts(auth.findViewById(R.id.ll_success)));
        // A height above zero shows that the success panel was laid out, not only made visible.
        assertTrue(auth.findViewById(R.id.ll_success).getHeight() > 0);

        // Papers for a landlord: the ID card is uploaded, OCR reads nothing, the form is typed.
        Activity papers = AppDriver.open(new Intent(App.getContext(), IdentityAuthenticationActivity.class)
                .putExtra("type", "landlord").putExtra("sourceCode", "A1001"));
        // Tapping this image starts the same picture chooser as the head picture.
        AppDriver.click(papers, R.id.client_reverse_side_img1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        AppDriver.pickPicture(papers);
        // The ID-card reading fills in nothing, so the name field stays empty and the form must be
        // typed.
        assertEquals("", AppDriver.text(papers, R.id.username_et));
        AppDriver.click(papers, R.id.submit_tv);
        assertEquals("请填写姓名", AppDriver.toast());
        AppDriver.type(papers, R.id.username_et, "张庄主");
        AppDriver.type(papers, R.id.usernumber_et, "110101199001011234");
        AppDriver.type(papers, R.id.userphone_et1, "13800138000");
        AppDriver.click(papers, R.id.submit_tv);
        assertTrue(papers.isFinishing());
        JsonObject saved = server.store().list("authentications").get(0);
        assertEquals("张庄主", Store.str(saved, "realName"));
        assertEquals("A1001", Store.str(saved, "sourceCode"));
        // The uploaded card picture is kept as a link under the server's files, named with the
        // zmImgPic_ prefix.
        assertTrue(Store.str(saved, "idCardFront"), Store.str(saved, "idCardFront").startsWith(server.baseUrl() + "files/zmImgPic_"));
    }

    /**
     * On a phone, with real font metrics: the tab scrolls to each entry from 我的求租 down and to
     * each of the grid's functions below them, and each, tapped, opens its screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reachesEachEntryOfTheMeTabOnAPhone() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        StringBuilder opened = new StringBuilder();
        for (int entry : new int[]{R.id.ly7, R.id.ly8, R.id.ly9, R.id.ly_door, R.id.rl_older, R.id.rl_tjfyxs, R.id.rl_yykh,
                R.id.rl_evaluate, R.id.rl_jyjd, R.id.rl_vip, R.id.rl_my_farm, R.id.rl_yhq, R.id.rl_recommend_myflow,
                R.id.rl_qyjm, R.id.rl_recommend_customer, R.id.rl_invite_friends}) {
            AppDriver.click(AppDriver.scrollTo(main.findViewById(entry)));
            // The greedy regex removes everything up to the last dot, leaving the simple class
            // name, e.g. a.b.VipActivity becomes VipActivity.
            opened.append(AppDriver.started(main).getComponent().getClassName().replaceAll(".*\\.", "")).append(' ');
        }
        RecyclerView grid = main.findViewById(R.id.rv_function);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            AppDriver.click(AppDriver.scrollTo(grid.getChildAt(i)));
            opened.append(AppDriver.started(main).getComponent().getClassName().replaceAll(".*\\.", "")).append(' ');
        }
        assertEquals("BegRentDetailsActivity1 CreditsLogActivity MySetMealActivity DoorListActivity AllOrderActivity "
                + "HousingResourceBookingActivity CustomersBookingActivity EvaluateListActivity TransactionScheduleActivity VipActivity "
                + "MyReleaseFarmActivity QuickToRentServiceCenterActivity VideoTopSort ValidateJoinActivity RecommendedCustomerActivity "
                + "InviteFriendsActivity AllCouponActivity CrowdPersonalInfoActivity InviteGetRedPacketActivity NotifyActivity "
                + "MyBusinessActivity ", opened.toString());
    }

    /**
     * Settings' agreements and the monthly-rent section's security centre open the pages the
     * stand-in serves; 更多业务's credit: the records in force, the negative ones, all of them.
     */
    @Test
    public void opensTheAgreementsAndReadsTheCreditRecords() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.service_agreement);
        // page checks the title, the loaded URL and the served file; see page below.
        page(AppDriver.follow(settings), "服务协议", "agreementtwo");
        AppDriver.tab(main, "首页");
        // This home-tab image opens a section with its own tabs, whose Me tab holds the security
        // centre row.
        AppDriver.click(main, R.id.ayzz_img);
        Activity monthly = AppDriver.follow(main);
        AppDriver.tab(monthly, "我的");
        AppDriver.click(monthly, R.id.rl_4);
        page(AppDriver.follow(monthly), "安全中心保障", "security");

        AppDriver.tab(main, "我的");
        // clickText finds the grid item by its label instead of by position.
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_credit);
        Activity credit = AppDriver.follow(business);
        // The default list shows records in force, newest first, each as content, date and score
        // lines.
        assertEquals("预约看房未按时到场\n2024-05-18 15:00:00\n信用分: -5\n完成实名认证\n2024-03-02 10:00:00\n信用分: 10\n",
                AppDriver.texts(credit.findViewById(R.id.rv)));
        AppDriver.click(credit, R.id.tv_negative);
        String shown = AppDriver.texts(AppDriver.follow(credit).findViewById(R.id.rv));
        // The negative tab shows only minus records, so the positive real-name record is absent.
        assertTrue(shown, shown.startsWith("预约看房未按时到场\n") && shown.contains("租金逾期未付\n") && !shown.contains("完成实名认证"));
        AppDriver.click(credit, R.id.tv_history);
        shown = AppDriver.texts(AppDriver.follow(credit).findViewById(R.id.rv));
        // The history tab lists all records, newest first, so the older real-name record comes
        // before the overdue-rent one.
        assertTrue(shown, shown.indexOf("完成实名认证") < shown.indexOf("租金逾期未付") && shown.startsWith("预约看房未按时到场\n"));
    }

    /** Settings' 评分 on a phone with no app store to open: the settings screen stays. */
    @Test
    public void ratingTheAppWithNoAppStoreKeepsTheSettings() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        // With activity checking on, Robolectric throws ActivityNotFoundException when an intent
        // resolves to no activity, as with no app store installed; the test shows that settings
        // still stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppDriver.click(settings, R.id.rl_score);
        assertFalse(settings.isFinishing());
    }

    /**
     * A village's 订阅: sent without a budget, the code's message; with one, kept, and shown again
     * the next time; 更多业务 then shows 我的订阅.
     */
    @Test
    public void subscribesToAVillagesHousesAndSeesItAgain() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        // Before any subscription, the 我的订阅 row in 更多业务 is hidden.
        assertEquals(View.GONE, AppDriver.follow(main).findViewById(R.id.rl_my_subscription).getVisibility());

        AppDriver.tab(main, "首页");
        AppDriver.click(main, R.id.rl_village);
        Activity villages = AppDriver.follow(main);
        ((RecyclerView) villages.findViewById(R.id.rv)).getChildAt(0).performClick();
        Activity village = AppDriver.follow(villages);
        AppDriver.click(village, R.id.bt_dingyue);
        Activity form = AppDriver.follow(village);
        AppDriver.click(form, R.id.btn_submit);
        // Submitting without a budget is refused first.
        assertEquals("请选择预算!", AppDriver.toast());
        AppDriver.click(form, R.id.rl_yusuan);
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_price)).setText("3");
        AppDriver.click(price.findViewById(R.id.rl_num));
        AppDriver.click(form, R.id.rl_year);
        // The second option of the year dialog is stored as "10" and shown as 10年.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_2));
        AppDriver.type(form, R.id.et_extra, "想要带菜园的院子");
        AppDriver.click(form, R.id.btn_submit);
        // Submitting asks for confirmation; only the confirm button sends the subscription.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertTrue(form.isFinishing());
        JsonObject kept = server.store().list("countrySubscribes").get(0);
        // The village in the first row is the one whose code the subscription keeps.
        assertEquals("C0002", Store.str(kept, "countryCode"));
        assertEquals(30000, kept.get("endPrice").getAsInt());
        assertEquals("10", Store.str(kept, "leaseYear"));

        AppDriver.click(village, R.id.bt_dingyue);
        form = AppDriver.follow(village);
        // Opening the form again fills it from the kept subscription.
        assertEquals("3万元/年", AppDriver.text(form, R.id.tv_yusuan));
        assertEquals("10年", AppDriver.text(form, R.id.tv_year));
        assertEquals("想要带菜园的院子", AppDriver.text(form, R.id.et_extra));
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        // Once a subscription exists, the row in 更多业务 is shown.
        assertEquals(View.VISIBLE, AppDriver.follow(main).findViewById(R.id.rl_my_subscription).getVisibility());
    }

    /** An event booked from the home tab: the order form gives the event's own start, as its row does, not the day it was put up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEventsOrderFormGivesItsStart() {
        JsonObject event = new JsonObject();
        event.addProperty("sourceType", "449700280006");
        event.addProperty("sourceName", "延庆杏花节");
        event.addProperty("cityCode", "110100");
        event.addProperty("price", 45.0);
        // The start, end and creation times all differ, so the form can only pass by showing the
        // start time.
        event.addProperty("startTime", "2027-04-05 08:30:00");
        event.addProperty("endTime", "2099-04-20 17:00:00");
        event.addProperty("createDate", "2026-11-02 14:00:00");
        event.addProperty("detailAddress", "北京市延庆区井庄镇");
        // Store.add keeps the record under sourceCode with the E prefix, which makes it listed on
        // the home tab.
        server.store().add("events", "sourceCode", "E", event);
        // eventOrderForm, from the order tests, walks from the launched app to the order form of
        // the named event.
        String form = AppDriver.texts(PayOrderJobTest.eventOrderForm(AppDriver.launch(), "延庆杏花节"));
        assertTrue(form, form.contains("活动开始时间：2027-04-05 08:30:00\n活动地点：北京市延庆区井庄镇"));
    }

    /** The page screen: its title, the page loaded, served by the stand-in with that title. */
    private void page(Activity screen, String title, String type) {
        assertTrue(AppDriver.texts(screen).contains(title));
        // The link is built from the type, e.g. "security" gives the base URL plus
        // files/h5_security.html.
        String link = server.baseUrl() + "files/h5_" + type + ".html";
        assertEquals(link, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        // The served page's heading must equal the title, so the screen's title and the page
        // loaded belong together.
        assertTrue(new String(server.store().file("h5_" + type + ".html"), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
    }

    /** The face screen the check started answers with a picture of the face. */
    static void faceCaptured(Activity screen) throws Exception {
        // The face screen must be the last activity started; its intent is the one the result
        // answers.
        Intent face = AppDriver.started(screen);
        assertEquals(FaceDetectExpActivity.class.getName(), face.getComponent().getClassName());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40 by 30 JPEG, Base64-encoded under the imageMessage key, is the face the screen
        // returns.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(screen).receiveResult(face, Activity.RESULT_OK,
                new Intent().putExtra("imageMessage", Base64.getEncoder().encodeToString(jpeg.toByteArray())));
        // idle lets the check request and its reply finish before the caller asserts on toasts or
        // panels.
        AppDriver.idle();
    }

    private String lastCode(String phone) {
        // The codes kept for this number; the last one is the newest, and with no code sent
        // get(-1) throws.
        List<JsonObject> codes = server.store().filter("checkCodes", c -> phone.equals(Store.str(c, "phone")));
        return Store.str(codes.get(codes.size() - 1), "code");
    }

    /**
     * On a phone, ten negative credit records, their second page failing offline: it comes with the
     * next scroll to the end once back online.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNegativeRecordsPageFailedOfflineComesWithTheNextScroll() throws Exception {
        negativeRecords(8);
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_credit);
        Activity credit = AppDriver.follow(business);
        AppDriver.click(credit, R.id.tv_negative);
        RecyclerView list = AppDriver.follow(credit).findViewById(R.id.rv);
        // With the server down, scrolling to the end asks for the second page, and that request
        // fails.
        server.stop();
        list.scrollBy(0, 100000);
        AppDriver.idle();
        // A new server starts with a fresh Store, so the records are added again; assigning the
        // field lets tearDown stop it.
        server = BackendServer.start();
        negativeRecords(8);
        // Scrolling up a little and back down reaches the end again, which asks for the failed
        // page once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** More negative credit records of the seed user, older than the seed's. */
    private void negativeRecords(int count) {
        // The day of the month is 10 + i, so eight records get days 11 to 18; this gives valid
        // two-digit days only while count is at most 21.
        for (int i = 1; i <= count; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("userCode", "U0001");
            record.addProperty("creditContent", "预约看房取消" + i + "次");
            record.addProperty("score", "-1");
            record.addProperty("createDate", "2020-01-" + (10 + i) + " 09:00:00");
            record.addProperty("expireDate", "2099-12-31");
            server.store().add("creditRecords", "uid", "CR", record);
        }
    }

    /** 修改密码 sent with the network down: the screen stays, its progress gone. */
    @Test
    public void aPasswordChangeSentOfflineLeavesNoProgress() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        Activity settings = AppDriver.follow(main);
        AppDriver.click(settings, R.id.rl_security);
        Activity account = AppDriver.follow(settings);
        AppDriver.click(account, R.id.modification_tv);
        Activity pwd = AppDriver.follow(account);
        AppDriver.type(pwd, R.id.et_current_paw, "abc12345");
        AppDriver.type(pwd, R.id.et_new_pwd, "farm2024");
        AppDriver.type(pwd, R.id.et_confirm_pwd, "farm2024");
        // The server stops after the typing, so only the submit meets the network failure.
        server.stop();
        AppDriver.click(pwd, R.id.btn);
        assertFalse(pwd.isFinishing());
        // The newest dialog is the request's progress; after the failure it is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

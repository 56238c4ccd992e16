/*
 * Drives the app under Robolectric from the launcher to LoginActivity, then through registration,
 * password reset, code login, phone binding and the agreement page, checking toasts, the screens
 * started and the records the test backend's store holds after each step. Each test gets its own
 * backend from setUp and stops it in tearDown, so records written in one test are not seen by the
 * next. Verification codes are read from the store's checkCodes records, as a user would read them
 * from a text message. Rows and dialogs are found by the text or view they show, not by position.
 */
package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.ForgetActivity;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjia.ui.activity.SelectRoleActivity;
import com.obtatix.zhuangjia.ui.activity.start.BindPhoneActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.start.RegisterActivity;
import com.obtatix.zhuangjia.ui.activity.start.SplashFirsttimeActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Jobs 2-4 (login, register, reset a password): from the launcher's login screen, one-tap and
 * WeChat sign-in reach their stand-ins and the app falls back to its own login; a new user
 * registers with the code the stand-in sent (read from its store, as from an SMS), picks labels,
 * a nickname and a head picture, and logs in with the password; a password reset works for the
 * next login; a code login; a third-party account bound to a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Gives each test a fresh directory, removed afterwards; the head picture PNG is written
     * there.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set in setUp and read by the tests and by sentCode, so code lookups and store checks hit the
     * same backend the app talks to.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp starts from a backend of its own.
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void registersAndLogsInWithThePassword() throws Exception {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.btn_one_click_login);
        // Neither one-tap nor WeChat sign-in succeeds here; each only shows a toast, and the null
        // check below shows no screen was started, so login stays on top.
        assertEquals("抱歉!一键登录授权失败,请使用手机号登录", AppDriver.toast());
        AppDriver.click(login, R.id.iv_weixin);
        assertEquals("Authorize fail", AppDriver.toast());
        assertNull(AppDriver.started(login));

        AppDriver.click(login, R.id.log_top_right_tv);
        Activity register = AppDriver.follow(login);
        assertEquals(RegisterActivity.class, register.getClass());
        // Before registering: the get-code button says so, and the profile step's 下一步 is not there.
        assertEquals("获取验证码", AppDriver.text(register, R.id.tv_get_code));
        assertFalse(register.findViewById(R.id.bt_add_info).isShown());
        // Checks run in this order: an empty field first, then a 10-digit number rejected as
        // malformed, then 13900139000, already held by the backend (the code-login test signs in
        // with it as U0002), rejected as registered.
        AppDriver.click(register, R.id.tv_get_code);
        assertEquals("电话号码不能为空", AppDriver.toast());
        AppDriver.type(register, R.id.et_phone, "1371234567");
        AppDriver.click(register, R.id.tv_get_code);
        assertEquals("请输入正确的电话号码", AppDriver.toast());
        AppDriver.type(register, R.id.et_phone, "13900139000");
        AppDriver.click(register, R.id.tv_get_code);
        assertEquals("此号码已注册，快去登陆吧", AppDriver.toast());

        AppDriver.type(register, R.id.et_phone, "13712345678");
        AppDriver.click(register, R.id.tv_get_code);
        // A number the backend does not know passes, so requesting the code writes a checkCodes
        // record that sentCode reads back.
        AppDriver.type(register, R.id.et_code, sentCode("13712345678"));
        AppDriver.type(register, R.id.et_pwd, "farm2024");
        AppDriver.click(register, R.id.rigister_checkbox);
        AppDriver.click(register, R.id.btn_register);
        // Registering opens the labels dialog; shown finds it by its RecyclerView rather than
        // assuming it is the latest dialog.
        Dialog labels = shown(R.id.rv_labels);
        RecyclerView rv = (RecyclerView) labels.findViewById(R.id.rv_labels);
        // Lets the adapter bind before counting; the first page holds 6 labels.
        AppDriver.idle();
        assertEquals(6, rv.getAdapter().getItemCount());
        TextView confirm = (TextView) labels.findViewById(R.id.bt_confirm);
        // The button text follows the count: zero gives the prompt, two gives "已选择2个，下一步".
        assertEquals("至少选择一个", confirm.getText().toString());
        tap(rv, "独门独院");
        tap(rv, "近水");
        assertEquals("已选择2个，下一步", confirm.getText().toString());
        // 刷新 shows the next labels; one ticked there counts with those ticked before.
        labels.findViewById(R.id.iv_refresh).performClick();
        AppDriver.idle();
        // The count reaching 3 after a refresh shows the two earlier picks were kept across pages.
        tap(rv, "带民宿");
        assertEquals("已选择3个，下一步", confirm.getText().toString());
        confirm.performClick();
        AppDriver.idle();
        JsonObject user = server.store().get("users", "phone", "13712345678");
        // Labels are saved joined by "|" in the order tapped, under the backend's field name
        // "lables".
        assertEquals("独门独院|近水|带民宿", Store.str(user, "lables"));
        assertEquals(View.VISIBLE, register.findViewById(R.id.rigister_success).getVisibility());

        // Step 2: a nickname and a head picture from the gallery.
        AppDriver.click(register, R.id.bt_add_info);
        // Time passes on step 2 within step 1's 60 s resend countdown.
        AppDriver.wait(Duration.ofSeconds(2));
        AppDriver.type(register, R.id.et_nickname, "桃花源主人");
        AppDriver.click(register, R.id.iv);
        // The picker dialog is found by the album view, and that same view is the one clicked.
        shown(R.id.dialog_album).findViewById(R.id.dialog_album).performClick();
        // The gallery request the app started for a result; the reply below must carry this same
        // intent.
        Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
        File picture = tmp.newFile("me.png");
        // A real 40x40 PNG, so the app has a decodable file behind the URI it gets back.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Delivers the file URI to the activity's result handling, as if the gallery had returned
        // it.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Step 2 is submitted with the same view id as step 1's register button.
        AppDriver.click(register, R.id.btn_register);
        assertTrue(register.isFinishing());
        // Fetched again after the save instead of relying on the object read before step 2.
        user = server.store().get("users", "phone", "13712345678");
        assertEquals("桃花源主人", Store.str(user, "userName"));
        assertFalse(Store.str(user, "headPic").isEmpty());

        // Back on the login screen, the new phone and password log in (no role yet).
        AppDriver.click(login, R.id.rb_2);
        AppDriver.type(login, R.id.et_phone, "13712345678");
        AppDriver.type(login, R.id.et_pwd, "farm2024");
        AppDriver.click(login, R.id.btn);
        // A new account has no role yet, so login leads to role selection rather than
        // MainActivity.
        Activity role = AppDriver.follow(login);
        assertEquals(SelectRoleActivity.class, role.getClass());
        // The locally saved session holds the new account's userCode, showing login stored the
        // right user.
        assertEquals(Store.str(user, "userCode"), SPUitl.getLocalUser().getUser().getUserCode());

        // The new user recommends a customer for a house under the invite code given at registering.
        AppDriver.click(role, R.id.my_zu);
        // AgentJobTest's helper takes the screen opened from my_zu and returns the recommendation
        // form.
        Activity form = AgentJobTest.recommendForm(AppDriver.follow(role));
        AppDriver.type(form, R.id.recommend_name, "孙大哥");
        AppDriver.type(form, R.id.recommend_phone, "13600136001");
        AppDriver.click(form, R.id.recommendnow);
        // The success dialog's text is gathered from its whole decor view.
        String done = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(done, done.contains("您推荐的客户信息已提交成功"));
        // The stored customer carries the new user's code, linking the recommendation to that
        // account.
        assertEquals(Store.str(user, "userCode"), Store.str(server.store().get("recommendCustomers", "phone", "13600136001"), "userCode"));
    }

    @Test
    public void aResetPasswordWorksForTheNextLogin() {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.rb_2);
        AppDriver.click(login, R.id.tv_forget);
        Activity forget = AppDriver.follow(login);
        assertEquals(ForgetActivity.class, forget.getClass());
        AppDriver.type(forget, R.id.et_phone, "13800138000");
        AppDriver.click(forget, R.id.tv_get_code);
        // Types a code that cannot match: if the sent code is 000000 it types 000001, otherwise
        // 000000.
        AppDriver.type(forget, R.id.et_code, "000000".equals(sentCode("13800138000")) ? "000001" : "000000");
        AppDriver.type(forget, R.id.et_new_pwd, "yard2025");
        AppDriver.type(forget, R.id.et_confirm_pwd, "yard2052");
        AppDriver.click(forget, R.id.btn_submit);
        // The password mismatch is reported before the wrong code is, even though both are wrong.
        assertEquals("两次密码不一致", AppDriver.toast());
        AppDriver.type(forget, R.id.et_confirm_pwd, "yard2025");
        AppDriver.click(forget, R.id.btn_submit);
        assertEquals("验证码错误", AppDriver.toast());
        AppDriver.type(forget, R.id.et_code, sentCode("13800138000"));
        AppDriver.click(forget, R.id.btn_submit);
        assertEquals("找回密码成功", AppDriver.toast());
        // The reset screen finishes, so the same login activity is used again below.
        assertTrue(forget.isFinishing());

        AppDriver.type(login, R.id.et_phone, "13800138000");
        // The seeded password, which other tests log in with, is refused once reset.
        AppDriver.type(login, R.id.et_pwd, "abc12345");
        AppDriver.click(login, R.id.btn);
        assertEquals("密码错误", AppDriver.toast());
        AppDriver.type(login, R.id.et_pwd, "yard2025");
        AppDriver.click(login, R.id.btn);
        // This seeded user already has a role, so login goes straight to MainActivity.
        assertEquals(MainActivity.class, AppDriver.follow(login).getClass());
    }

    @Test
    public void logsInByCodeAndBindsAThirdPartyAccountToAPhone() {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.btn_other_phone);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_phone).getVisibility());
        assertEquals("获取验证码", AppDriver.text(login, R.id.tv_get_code));
        // An empty form fails on the phone first, with the app's username_error string.
        AppDriver.click(login, R.id.btn);
        assertEquals(login.getString(R.string.username_error), AppDriver.toast());
        AppDriver.type(login, R.id.et_phone, "13900139000");
        AppDriver.click(login, R.id.tv_get_code);
        // With a code requested but not typed, submitting asks for the code.
        AppDriver.click(login, R.id.btn);
        assertEquals("请输入验证码", AppDriver.toast());
        AppDriver.type(login, R.id.et_code, sentCode("13900139000"));
        AppDriver.click(login, R.id.btn);
        assertEquals(SelectRoleActivity.class, AppDriver.follow(login).getClass());
        // 13900139000 is the backend's seeded user U0002, and the session now holds it.
        assertEquals("U0002", SPUitl.getLocalUser().getUser().getUserCode());

        // Sign-in with WeChat never authorizes here (its stand-in), so the bind screen opens with
        // what LoginActivity hands it for an account the server does not know (code 2006).
        HashMap<String, String> account = new HashMap<>();
        account.put("account", "wx-union-7731");
        account.put("type", "2");
        account.put("nickname", "山居客");
        account.put("headimgurl", "");
        // The account map is passed as the "param" extra, built by hand because WeChat
        // authorization never succeeds here.
        Activity bind = AppDriver.open(new Intent(login, BindPhoneActivity.class).putExtra("param", account));
        assertEquals("获取验证码", AppDriver.text(bind, R.id.tv_get_code));
        AppDriver.click(bind, R.id.tv_get_code);
        // Requesting a code with no phone shows this toast and sends nothing.
        assertEquals("手机号 不能为空", AppDriver.toast());
        AppDriver.type(bind, R.id.et_phone, "13655556666");
        AppDriver.click(bind, R.id.tv_get_code);
        AppDriver.type(bind, R.id.et_code, sentCode("13655556666"));
        AppDriver.click(bind, R.id.btn);
        // Binding finishes the screen; the backend creates a user under the phone, named from the
        // nickname, and links the third-party account to it in thirdLogins.
        assertTrue(bind.isFinishing());
        JsonObject user = server.store().get("users", "phone", "13655556666");
        assertEquals("山居客", Store.str(user, "userName"));
        assertEquals(Store.str(user, "userCode"), SPUitl.getLocalUser().getUser().getUserCode());
        assertEquals(Store.str(user, "userCode"),
                Store.str(server.store().get("thirdLogins", "account", "wx-union-7731"), "userCode"));
    }

    /** The login screen's 用户协议: the page shows the agreement the platform serves as 庄家协议, on a phone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAgreementPageShowsTheAgreement() {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.tv_protocol);
        Activity agreement = AppDriver.follow(login);
        assertEquals(ProtocolActivity.class, agreement.getClass());
        // The served page is HTML; tags are stripped so it can be compared with the text the
        // screen shows.
        String text = Store.str(server.store().get("h5Pages", "type", "agreementthree"), "content").replaceAll("<[^>]*>", "");
        String shown = AppDriver.texts(agreement);
        // AppDriver.texts ends each view's text with a newline, so the title and the body appear
        // as consecutive lines.
        assertTrue(shown, shown.contains("庄家协议\n" + text + "\n"));
        ArrayList<View> body = new ArrayList<>();
        agreement.getWindow().getDecorView().findViewsWithText(body, text, View.FIND_VIEWS_WITH_TEXT);
        // A non-zero size shows the body was laid out on the 360x640 screen, not merely present in
        // the tree.
        assertTrue(body.get(0).getHeight() > 0 && body.get(0).getWidth() > 0);
    }

    /** From the launcher (no stored user) to the login screen, with the privacy terms agreed. */
    private static Activity loginScreen() {
        // Starts with no stored user, so skipping the splash leads to LoginActivity.
        Activity splash = AppDriver.open(SplashFirsttimeActivity.class);
        AppDriver.click(splash, R.id.rl_skip);
        Activity login = AppDriver.follow(splash);
        assertEquals(LoginActivity.class, login.getClass());
        // Ticks the privacy checkbox so the login actions below are not stopped for want of
        // agreement.
        AppDriver.click(login, R.id.checkbox);
        return login;
    }

    /** Taps the list's row that shows the text. */
    private static void tap(RecyclerView list, String text) {
        // Only rows currently laid out are searched, so a label off screen is not found and the
        // test fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv)).getText().toString())) {
                row.performClick();
                // Lets the click's effects, such as the confirm button's count, settle before
                // returning.
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The dialog on show that has the view. */
    private static Dialog shown(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can hold dialogs opened earlier, so only ones still open are
            // considered.
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog shows " + viewId);
    }

    /** The last code the stand-in sent the phone (what the user reads in the SMS). */
    private String sentCode(String phone) {
        // All codes sent to the phone, in store order; the last one is used, so a second request's
        // code wins over the first.
        List<JsonObject> codes = server.store().filter("checkCodes", c -> phone.equals(Store.str(c, "phone")));
        // Fails with the phone in the message when no code was ever requested for it.
        assertFalse("no code sent to " + phone, codes.isEmpty());
        return Store.str(codes.get(codes.size() - 1), "code");
    }
}

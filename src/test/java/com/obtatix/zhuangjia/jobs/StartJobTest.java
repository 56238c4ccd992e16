package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.start.SplashFirsttimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1 (start): from the launcher, a user with no stored login reaches the login screen, is
 * refused with a wrong password, logs in with the phone and password the stand-in knows, and sees
 * the stand-in's listings on the home tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logsInFromTheLauncherAndSeesTheHomeListings() {
        JsonObject listing = server.store().list("sources").get(0);
        listing.remove("sourceCode");
        listing.addProperty("sourceName", "平谷桃园独栋小院");
        listing.addProperty("createDate", "2099-01-01 08:00:00");
        server.store().add("sources", "sourceCode", "A", listing);

        Activity splash = AppDriver.open(SplashFirsttimeActivity.class);
        AppDriver.click(splash, R.id.rl_skip);
        Activity login = AppDriver.follow(splash);
        assertEquals(LoginActivity.class, login.getClass());

        AppDriver.click(login, R.id.rb_2);
        AppDriver.click(login, R.id.checkbox);
        AppDriver.type(login, R.id.et_phone, "13800138000");
        AppDriver.type(login, R.id.et_pwd, "abc99999");
        AppDriver.click(login, R.id.btn);
        assertEquals("密码错误", AppDriver.toast());
        assertFalse(login.isFinishing());
        assertNull(AppDriver.started(login));

        AppDriver.type(login, R.id.et_pwd, "abc12345");
        AppDriver.click(login, R.id.btn);
        Activity main = AppDriver.follow(login);
        assertEquals(MainActivity.class, main.getClass());
        String home = AppDriver.texts(main);
        assertTrue(home, home.contains("平谷桃园独栋小院"));

        // Signed out (我的 → 设置 → 退出), the messages tab asks to log in.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.setting_img);
        AppDriver.click(AppDriver.follow(main), R.id.rl_logout);
        AppDriver.tab(main, "消息");
        assertEquals(LoginActivity.class, AppDriver.follow(main).getClass());
    }
}

package com.obtatix.zhuangjia;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.start.SplashFirsttimeActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README, "Start the app"): {@code mvn -B -q test -Dtest=StartApp -Dstart=true}.
 * Starts the backend stand-in, opens the app's launcher under Robolectric, lets the splash count
 * down, logs a seed user in on the login screen and prints what each screen shows on the way to
 * the main screen. Without -Dstart=true it does nothing (it tests nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        Assume.assumeTrue(Boolean.getBoolean("start"));
        BackendServer server = TestBackend.start();
        System.out.println("backend stand-in at " + server.baseUrl());
        try {
            Activity screen = AppDriver.open(SplashFirsttimeActivity.class);
            show(screen);
            // The splash counts down on its own timer (about 3.3 s), then opens the next screen.
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(100);
                AppDriver.idle();
                next = AppDriver.started(screen);
            }
            screen = AppDriver.open(next);
            show(screen);
            if (screen instanceof LoginActivity) {
                System.out.println("(password login as 13800138000 / abc12345)");
                AppDriver.click(screen, R.id.rb_2);
                AppDriver.click(screen, R.id.checkbox);
                AppDriver.type(screen, R.id.et_phone, "13800138000");
                AppDriver.type(screen, R.id.et_pwd, "abc12345");
                AppDriver.click(screen, R.id.btn);
                screen = AppDriver.follow(screen);
                show(screen);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.print(AppDriver.texts(screen));
    }
}

package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.drarazo.blesdk.LockPeer;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 30 (lock): the user's lock keys, opening the lock over Bluetooth, its clock, a password
 * for a time window, a key sent to another phone, the lock's details and records. The seed lock
 * LK20240001 is played by LockPeer under Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class LockJobTest {

    private BackendServer server;
    private LockPeer lock;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        lock = new LockPeer("00:11:22:33:44:55", "LK20240001", "0123456789abcdef");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensTheLockAndManagesItsPasswordsAndKeys() throws Exception {
        // From the launcher: skip the splash, pick a role, the Me tab, its door-lock entry.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly_door);
        Activity list = AppDriver.follow(main);
        assertTrue(AppDriver.texts(list).contains("怀柔山景小院"));
        assertTrue(AppDriver.texts(list).contains("密云水库边农家院"));

        // The lock screen connects with the key: the lock hears the scan, links and authorises it.
        row(list, 0).performClick();
        Activity door = AppDriver.follow(list);
        lock.advertise(-60);
        lock.accept();
        answered();
        assertEquals("链接智能门锁成功!", AppDriver.toast());

        AppDriver.click(door, R.id.rl_set_door);
        Activity set = AppDriver.follow(door);
        AppDriver.click(set, R.id.rl_set_time);
        answered();
        assertEquals("校准时间成功", AppDriver.toast());

        AppDriver.click(door, R.id.iv_image);
        answered();
        assertEquals("开门成功", AppDriver.toast());
        assertEquals(1, server.store().filter("lockOpenLogs",
                l -> "LK20240001".equals(Store.str(l, "chipSn")) && "U0001".equals(Store.str(l, "userCode"))).size());

        AppDriver.click(door, R.id.rl_door_password);
        Activity passwords = AppDriver.follow(door);
        AppDriver.click(passwords, R.id.rl_add);
        Activity add = AppDriver.follow(passwords);
        AppDriver.type(add, R.id.et_pwd, "246810");
        AppDriver.type(add, R.id.et_pwd_second, "246801");
        AppDriver.click(add, R.id.btn_submit);
        assertEquals("两次密码不一致!", AppDriver.toast());
        // A matching pair with no validity window is refused; nothing reaches the lock.
        AppDriver.type(add, R.id.et_pwd_second, "246810");
        AppDriver.click(add, R.id.btn_submit);
        assertEquals("请选择生效时间!", AppDriver.toast());
        pickTime(add, R.id.rl_start_time, 0, 0, 0, 1, 0);
        pickTime(add, R.id.rl_end_time, 1, 0, 0, 0, 0);
        AppDriver.type(add, R.id.et_pwd_second, "246810");
        AppDriver.click(add, R.id.btn_submit);
        answered();
        assertEquals("添加密码成功!", AppDriver.toast());

        // The lock's details: one password stored (the mismatched pair sent nothing), its clock.
        AppDriver.click(door, R.id.rl_about_door);
        Activity about = AppDriver.follow(door);
        answered();
        assertEquals("LK20240001", AppDriver.text(about, R.id.tv_serial_number));
        assertEquals("87%", AppDriver.text(about, R.id.tv_electricity));
        assertEquals("1/100", AppDriver.text(about, R.id.tv_password_num));
        String clock = AppDriver.text(about, R.id.tv_time);

        AppDriver.click(door, R.id.rl_door_record);
        Activity records = AppDriver.follow(door);
        answered();
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(records).contains(clock + "\n钥匙 1"));

        // A key of this house's lock sent to another registered phone.
        AppDriver.click(door, R.id.rl_door_key);
        Activity keys = AppDriver.follow(door);
        assertEquals(2, ((RecyclerView) keys.findViewById(R.id.rv)).getAdapter().getItemCount());
        AppDriver.click(keys, R.id.rl_add);
        Activity create = AppDriver.follow(keys);
        // The user's own number is checked, then corrected before the answer comes: that late
        // answer verifies nothing, so the corrected number must be checked itself.
        AppDriver.type(create, R.id.et_phone, "13800138000");
        create.findViewById(R.id.tv_yanzheng).performClick();
        AppDriver.type(create, R.id.et_phone, "13900139000");
        AppDriver.click(create, R.id.btn_submit);
        assertEquals("请验证手机号", AppDriver.toast());
        AppDriver.click(create, R.id.tv_yanzheng);
        assertEquals("号码验证通过", AppDriver.toast());
        AppDriver.type(create, R.id.et_pwd1, "112233");
        AppDriver.type(create, R.id.et_pwd2, "112233");
        AppDriver.click(create, R.id.rl_type);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album).performClick();
        pickTime(create, R.id.rl_start_time, 0, 0, 1, 0, 0);
        pickTime(create, R.id.tl_end_time, 1, 0, 0, 0, 0);
        String begin = AppDriver.text(create, R.id.tv_start_time);
        AppDriver.click(create, R.id.btn_submit);
        assertEquals("添加成功!", AppDriver.toast());
        assertTrue(create.isFinishing());

        AppDriver.click(door, R.id.rl_door_key);
        keys = AppDriver.follow(door);
        assertEquals(3, ((RecyclerView) keys.findViewById(R.id.rv)).getAdapter().getItemCount());
        row(keys, 2).performClick();
        AppDriver.idle();
        String sent = AppDriver.texts(keys);
        assertTrue(sent, sent.contains("13900139000\n普通钥匙\n" + begin));
        List<JsonObject> added = server.store().filter("lockKeys",
                k -> "U0002".equals(Store.str(k, "userCode")) && "112233".equals(Store.str(k, "blePwd")));
        assertEquals(1, added.size());
        assertEquals(3, added.get(0).get("lockEkeySn").getAsInt());
    }

    /** The lock answers what the phone wrote, and the answers reach the screens. */
    private void answered() throws Exception {
        lock.answer();
        AppDriver.idle();
    }

    private static View row(Activity screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(position);
    }

    /**
     * Opens a time row's picker, turns its wheels (year, month, day, hour, minute) by the given
     * steps from where they start, and confirms.
     */
    private static void pickTime(Activity screen, int timeRow, int... steps) {
        AppDriver.click(screen, timeRow);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        for (int i = 0; i < steps.length; i++) {
            WheelView wheel = (WheelView) wheels.getChildAt(i);
            wheel.setCurrentItem(wheel.getCurrentItem() + steps[i]);
        }
        ViewGroup buttons = (ViewGroup) root.getChildAt(0);
        assertEquals("确定", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        AppDriver.idle();
    }
}

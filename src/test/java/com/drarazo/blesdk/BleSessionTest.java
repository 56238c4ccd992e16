/*
 * Robolectric tests that run BleSession against a LockPeer over shadowed Bluetooth. The lock
 * answers only when told, so each step has three parts. A session call writes a frame,
 * lock.answer() replies to it, and the main looper is idled so the callbacks run before the
 * asserts. answers keeps only the latest result and payload. subs appends one "event:stat" string
 * to events for each subscription callback, so tests can check the order.
 */
package com.drarazo.blesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.drarazo.blesdk.entity.NBL_EKey;
import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.drarazo.blesdk.entity.NBL_SubsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleSessionTest {
	/**
	 * Serves as both the lock's serial and the key's chipSn, so authorisation passes unless a test
	 * gives the key another serial.
	 */
	private static final String SN = "LK20240001";
	private static final String KEY = "0123456789abcdef";

	private final List<String> events = new ArrayList<String>();
	private LockPeer lock;
	private BleSession session;

	/** What the last operation answered. */
	private NBL_OptResult result;
	/**
	 * Its type depends on the callback: an Integer password number, evidences, info, stat or a
	 * record list. It is null for open and set time.
	 */
	private Object payload;

	private final NBL_OptCallback answers = new NBL_OptCallback() {
		@Override
		public void onOpenLock(NBL_OptResult r) {
			got(r, null);
		}

		@Override
		public void onSetTime(NBL_OptResult r) {
			got(r, null);
		}

		@Override
		public void onAddPwd(NBL_OptResult r, int pwdNo) {
			got(r, pwdNo);
		}

		@Override
		public void onQryEvidence(NBL_OptResult r, NBL_LockEvidences evidences) {
			got(r, evidences);
		}

		@Override
		public void onGetLockInfo(NBL_OptResult r, NBL_LockInfo info) {
			got(r, info);
		}

		@Override
		public void onGetLockStat(NBL_OptResult r, NBL_LockStat stat) {
			got(r, stat);
		}

		@Override
		public void onGetRecords(NBL_OptResult r, List<NBL_OptRecord> records) {
			got(r, records);
		}
	};

	/**
	 * Overwrites both fields on each answer, so only the most recent operation can be asserted.
	 */
	private void got(NBL_OptResult r, Object p) {
		result = r;
		payload = p;
	}

	private final NBL_SubsCallback subs = new NBL_SubsCallback() {
		@Override
		public void onFind(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onRSSI(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onConn(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onDisConn(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onSend(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onGetKey(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onAuthBle(NBL_SubsInfo info) {
			log(info);
		}

		@Override
		public void onRelease(NBL_SubsInfo info) {
			log(info);
		}
	};

	private void log(NBL_SubsInfo info) {
		events.add(info.getEvent() + ":" + info.getStat());
	}

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		lock = new LockPeer("00:11:22:33:44:55", SN, KEY);
		// The session comes from getInstance and is started again in every setup with the
		// subscription callback.
		session = BleSession.getInstance();
		session.start(app, new SdkConfig(), subs);
	}

	/**
	 * The lock reads lockEkeySn 7 as its key id. It comes back as getKey:7 and as each open
	 * record's key id.
	 */
	private static NBL_EKey key(String chipSn, String mac) {
		NBL_EKey key = new NBL_EKey();
		key.chipSn = chipSn;
		key.mac = mac;
		key.aesKey = KEY;
		key.lockEkeySn = 7;
		key.beginDate = "2024-01-01 00:00:00";
		key.endDate = "2024-12-31 23:59:00";
		return key;
	}

	/** Scan, link, subscription and the authorisation frame, answered by the lock. */
	private void connect(NBL_EKey key) throws Exception {
		// Call order matters. connect comes first so a scan is running when the lock advertises.
		// accept needs the GATT link that the connection interceptor captured. answer replies to
		// the authorisation frame, and idle delivers the resulting callbacks.
		session.connect(key);
		lock.advertise(-60);
		lock.accept();
		lock.answer();
		idle();
	}

	private void answered() throws Exception {
		lock.answer();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void connectsAuthorisesAndHandsEachAnswerToItsCallback() throws Exception {
		connect(key(SN, null));
		assertEquals(Arrays.asList("find:0", "rssi:-60", "conn:0", "send:0", "getKey:7", "authBle:0"),
				events);

		session.addPwd("135790", "202403010800", "202412312000", answers);
		answered();
		assertEquals("addPwd", result.getOpt());
		assertEquals(0, result.getResultCode());
		assertEquals(SN, result.getLockSN());
		// 1 is the lock's password count after this first add.
		assertEquals(1, payload);

		session.qryEvidence(NBL_Lock.PASSWORD, answers);
		answered();
		assertEquals(Arrays.asList(1), ((NBL_LockEvidences) payload).getPwds());

		// Runs before openLock so that the open record below carries this clock.
		session.setTime("20240315083000", answers);
		answered();
		assertEquals("setTime", result.getOpt());
		assertEquals(0, result.getResultCode());

		session.openLock(answers);
		answered();
		assertEquals("openLock", result.getOpt());
		assertEquals("操作成功", result.getResultDesc());
		assertEquals(Arrays.asList("20240315083000"), lock.opens);

		session.getLockStat(answers);
		answered();
		NBL_LockStat stat = (NBL_LockStat) payload;
		// The stat and record times are the clock set above, returned by the SDK with separators.
		assertEquals("2024-03-15 08:30:00", stat.getTime());
		assertEquals(87, stat.getBattery());
		assertEquals(1, stat.getPwdCount());
		assertEquals(100, stat.getPwdMax());

		session.getRecords(answers);
		answered();
		@SuppressWarnings("unchecked")
		List<NBL_OptRecord> records = (List<NBL_OptRecord>) payload;
		assertEquals(1, records.size());
		assertEquals("2024-03-15 08:30:00", records.get(0).getOptTime());
		assertEquals(7, records.get(0).getKeyID());

		session.getLockInfo(answers);
		answered();
		assertEquals(SN, ((NBL_LockInfo) payload).getSn());

		session.release();
		idle();
		// Only the last two events are checked: release ends with disConn and then release.
		assertEquals(Arrays.asList("disConn:0", "release:0"),
				events.subList(events.size() - 2, events.size()));
	}

	@Test
	public void aKeyForAnotherLockIsRefusedAndTheLockStaysShut() throws Exception {
		// Found by its MAC, but the key names another lock's serial number.
		connect(key("LK20249999", lock.address()));
		// Status 5 is the lock's reply to a serial that is not its own.
		assertEquals("authBle:5", events.get(events.size() - 1));

		session.openLock(answers);
		answered();
		// The lock returns 9 to any command before a successful authorisation and records no open.
		assertEquals(9, result.getResultCode());
		assertEquals("没有授权", result.getResultDesc());
		assertTrue(lock.opens.isEmpty());
	}

	@Test
	public void withBluetoothOffTheAuthorisationFailsAtOnce() {
		// Bluetooth is turned off after setup's start, so connect fails without any lock exchange
		// and only the authorisation event is logged.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		session.connect(key(SN, null));
		idle();
		assertEquals(Arrays.asList("authBle:" + BleSession.FAILED), events);
	}

	@Test
	public void aCorruptAnswerIsDroppedAndAnUnreadableOneFails() throws Exception {
		connect(key(SN, null));
		session.openLock(answers);

		// Framed under the lock's key as the lock's own answer would be, then damaged in two ways.
		byte[] good = lock.frame(BleSession.CMD_OPEN, (byte) 0, new byte[] {0});
		byte[] corrupt = good.clone();
		// Changing the last byte, which lies outside the encrypted part that LockPeer reads, and
		// cutting the frame to 12 bytes both make the session drop the answer without a callback.
		corrupt[corrupt.length - 1] = 0;
		lock.notifyPhone(corrupt);
		lock.notifyPhone(Arrays.copyOf(good, 12));
		idle();
		assertNull(result);

		// A well-framed answer with no status byte: the parser runs out of frame.
		lock.notifyPhone(lock.frame(BleSession.CMD_OPEN, (byte) 0, null));
		idle();
		// A framed answer that the parser cannot finish is reported as FAILED instead of being
		// dropped.
		assertEquals(BleSession.FAILED, result.getResultCode());
		assertEquals("操作失败", result.getResultDesc());
	}
}

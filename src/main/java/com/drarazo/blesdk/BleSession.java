package com.drarazo.blesdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drarazo.blesdk.common.AndroidBle;
import com.drarazo.blesdk.common.BleCharacteristic;
import com.drarazo.blesdk.common.BleGattService;
import com.drarazo.blesdk.common.BleService;
import com.drarazo.blesdk.crypto.AuthParser;
import com.drarazo.blesdk.crypto.CodeResultParser;
import com.drarazo.blesdk.crypto.EvidenceParser;
import com.drarazo.blesdk.crypto.IntegerResultParser;
import com.drarazo.blesdk.crypto.LockInfoParser;
import com.drarazo.blesdk.crypto.LockStatParser;
import com.drarazo.blesdk.crypto.OptRecordResultParser;
import com.drarazo.blesdk.entity.EKeyInfo;
import com.drarazo.blesdk.entity.NBL_EKey;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.drarazo.blesdk.entity.NBL_SubsInfo;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.Frame;
import com.drarazo.blesdk.protocol.FrameDecoder;

import org.apache.commons.codec.binary.Hex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's entry to the lock. start() takes the app context, the SdkConfig and the event
 * callback; connect() scans for the lock an e-key opens, connects, subscribes to its channel and
 * sends the authorisation frame; the operations then each send one frame and hand the lock's
 * answer to the given callback. All callbacks run on the main thread.
 */
public final class BleSession {
	private static final String TAG = "devuser.BleSession";

	/** The lock's GATT service and its one characteristic, written to and notifying back. */
	static final UUID LOCK_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
	static final UUID LOCK_CHANNEL = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

	static final short CMD_AUTH = 0x0001;
	static final short CMD_SET_TIME = 0x0101;
	static final short CMD_QRY_EVIDENCE = 0x0201;
	static final short CMD_ADD_PWD = 0x0202;
	static final short CMD_LOCK_INFO = 0x0301;
	static final short CMD_LOCK_STAT = 0x0302;
	static final short CMD_RECORDS = 0x0303;
	static final short CMD_OPEN = 0x0401;

	/** Result code of a frame that was not sent, or an answer that could not be read. */
	static final int FAILED = -1;

	private static BleSession instance;

	/** Sequence byte of the next frame, advanced by AndroidBle's frame builders. */
	public byte sequence;
	// The counter and fields IntPacket's own frame builders write.
	public byte token;
	public String address;
	public String savedAddress;

	private final Handler main = new Handler(Looper.getMainLooper());
	private final Map<Short, NBL_OptCallback> pending = new HashMap<Short, NBL_OptCallback>();
	private BleService service;
	private NBL_SubsCallback subsCallback;
	private NBL_EKey ekey;
	private String lockAddress;
	private BleCharacteristic channel;

	public static synchronized BleSession getInstance() {
		if (instance == null) {
			instance = new BleSession();
		}
		return instance;
	}

	/**
	 * Starts a new session on the app's context; release() the previous one first.
	 */
	public void start(Context context, SdkConfig config, NBL_SubsCallback subsCallback) {
		SdkConfig.instance = config;
		this.subsCallback = subsCallback;
		ekey = null;
		lockAddress = null;
		channel = null;
		pending.clear();
		service = new LockService(context.getApplicationContext());
	}

	/**
	 * Scans for the lock named by the key's chipSn (or at its mac). With Bluetooth off, onAuthBle
	 * reports FAILED at once.
	 */
	public void connect(NBL_EKey key) {
		ekey = key;
		if (!service.controller.isBluetoothEnabled()) {
			final NBL_SubsInfo info = info("authBle", FAILED, "蓝牙未开启");
			main.post(() -> subsCallback.onAuthBle(info));
			return;
		}
		service.controller.startScan();
	}

	public void openLock(NBL_OptCallback callback) {
		send(CMD_OPEN, callback, AndroidBle.buildCommand(CMD_OPEN));
	}

	/**
	 * @param time yyyyMMddHHmmss
	 */
	public void setTime(String time, NBL_OptCallback callback) {
		send(CMD_SET_TIME, callback, AndroidBle.buildSingleStringCommand(time));
	}

	/**
	 * @param start yyyyMMddHHmm, as is end
	 */
	public void addPwd(String pwd, String start, String end, NBL_OptCallback callback) {
		send(CMD_ADD_PWD, callback, AndroidBle.buildThreeStringCommand(pwd, start, end));
	}

	/**
	 * @param type NBL_Lock.PASSWORD or NBL_Lock.CARD
	 */
	public void qryEvidence(byte type, NBL_OptCallback callback) {
		send(CMD_QRY_EVIDENCE, callback, AndroidBle.buildIntCommand(CMD_QRY_EVIDENCE, type));
	}

	public void getLockInfo(NBL_OptCallback callback) {
		send(CMD_LOCK_INFO, callback, AndroidBle.buildCommand(CMD_LOCK_INFO));
	}

	public void getLockStat(NBL_OptCallback callback) {
		send(CMD_LOCK_STAT, callback, AndroidBle.buildCommand(CMD_LOCK_STAT));
	}

	public void getRecords(NBL_OptCallback callback) {
		send(CMD_RECORDS, callback, AndroidBle.buildCommand(CMD_RECORDS));
	}

	/**
	 * Stops the scan or drops the link, forgets the key and the waiting callbacks, and reports
	 * onRelease.
	 */
	public void release() {
		if (lockAddress != null) {
			service.controller.disconnect(lockAddress);
		} else if (ekey != null && service.controller.isBluetoothEnabled()) {
			service.controller.stopScan();
		}
		final NBL_SubsInfo info = info("release", 0, "会话已释放");
		ekey = null;
		lockAddress = null;
		channel = null;
		pending.clear();
		main.post(() -> subsCallback.onRelease(info));
	}

	private void send(short cmd, NBL_OptCallback callback, byte[] frame) {
		if (pending.containsKey(cmd)) {
			deliver(cmd, FAILED, null, null);
		}
		pending.put(cmd, callback);
		if (!write(frame)) {
			deliver(cmd, FAILED, null, null);
		}
	}

	private boolean write(byte[] frame) {
		return frame != null && channel != null && service.controller.enqueueWrite(lockAddress, channel,
				new String(Hex.encodeHex(frame)));
	}

	private NBL_SubsInfo info(String event, int stat, String desc) {
		return new NBL_SubsInfo(event, stat, desc, ekey == null ? null : ekey.chipSn);
	}

	/**
	 * Reads one answer of the lock. A frame Frame.isValid refuses is dropped; an answer whose body
	 * cannot be read reaches its callback as FAILED.
	 */
	private void onAnswer(byte[] value) {
		if (!Frame.isValid(value)) {
			Log.w(TAG, "frame refused");
			return;
		}
		final short cmd = (short) Frame.decodeValue(value);
		FrameDecoder<Object> decoder = new FrameDecoder<Object>();
		BodyReader parser;
		switch (cmd) {
		case CMD_AUTH:
			parser = new AuthParser(decoder);
			break;
		case CMD_OPEN:
		case CMD_SET_TIME:
			parser = new CodeResultParser(decoder);
			break;
		case CMD_ADD_PWD:
			parser = new IntegerResultParser(decoder);
			break;
		case CMD_QRY_EVIDENCE:
			parser = new EvidenceParser(decoder, new ArrayList<Integer>(), new ArrayList<Integer>());
			break;
		case CMD_LOCK_INFO:
			parser = new LockInfoParser(decoder);
			break;
		case CMD_LOCK_STAT:
			parser = new LockStatParser(decoder);
			break;
		case CMD_RECORDS:
			parser = new OptRecordResultParser(decoder, new ArrayList<NBL_OptRecord>());
			break;
		default:
			Log.w(TAG, "answer to unknown command " + cmd);
			return;
		}
		if (!decoder.decode(value, parser)) {
			decoder.retCode = FAILED;
			decoder.payload = null;
		}

		if (cmd == CMD_AUTH) {
			final EKeyInfo key = (EKeyInfo) decoder.payload;
			if (key != null) {
				final NBL_SubsInfo keyInfo = info("getKey", key.index, key.value);
				main.post(() -> subsCallback.onGetKey(keyInfo));
			}
			final NBL_SubsInfo info = info("authBle", decoder.retCode,
					BleCharacteristic.describeError(decoder.retCode));
			main.post(() -> subsCallback.onAuthBle(info));
		} else {
			deliver(cmd, decoder.retCode, decoder.payload, String.valueOf(decoder.type));
		}
	}

	@SuppressWarnings("unchecked")
	private void deliver(final short cmd, int code, final Object payload, String optId) {
		final NBL_OptCallback callback = pending.remove(cmd);
		if (callback == null) {
			return;
		}
		final NBL_OptResult result = new NBL_OptResult(optName(cmd), code,
				BleCharacteristic.describeError(code), ekey == null ? null : ekey.chipSn, optId);
		main.post(() -> {
			switch (cmd) {
			case CMD_OPEN:
				callback.onOpenLock(result);
				break;
			case CMD_SET_TIME:
				callback.onSetTime(result);
				break;
			case CMD_ADD_PWD:
				callback.onAddPwd(result, payload == null ? 0 : (Integer) payload);
				break;
			case CMD_QRY_EVIDENCE:
				callback.onQryEvidence(result, (NBL_LockEvidences) payload);
				break;
			case CMD_LOCK_INFO:
				callback.onGetLockInfo(result, (NBL_LockInfo) payload);
				break;
			case CMD_LOCK_STAT:
				callback.onGetLockStat(result, (NBL_LockStat) payload);
				break;
			default:
				callback.onGetRecords(result, (List<NBL_OptRecord>) payload);
			}
		});
	}

	private static String optName(short cmd) {
		switch (cmd) {
		case CMD_OPEN:
			return "openLock";
		case CMD_SET_TIME:
			return "setTime";
		case CMD_ADD_PWD:
			return "addPwd";
		case CMD_QRY_EVIDENCE:
			return "qryEvidence";
		case CMD_LOCK_INFO:
			return "getLockInfo";
		case CMD_LOCK_STAT:
			return "getLockStat";
		default:
			return "getRecords";
		}
	}

	/**
	 * Turns the GATT events of the lock's link into the session's steps and callbacks.
	 */
	private final class LockService extends BleService {

		LockService(Context base) {
			super(base);
		}

		@Override
		public void onDeviceFound(BluetoothDevice device, int rssi, byte[] advData) {
			super.onDeviceFound(device, rssi, advData);
			if (ekey == null || lockAddress != null
					|| !(ekey.chipSn.equals(device.getName())
							|| device.getAddress().equalsIgnoreCase(ekey.mac))) {
				return;
			}
			lockAddress = device.getAddress();
			controller.stopScan();
			final NBL_SubsInfo found = info("find", 0, lockAddress);
			final NBL_SubsInfo signal = info("rssi", rssi, lockAddress);
			main.post(() -> {
				subsCallback.onFind(found);
				subsCallback.onRSSI(signal);
			});
			controller.connectGatt(lockAddress);
		}

		@Override
		public void onConnected(BluetoothDevice device) {
			super.onConnected(device);
			final NBL_SubsInfo info = info("conn", 0, device.getAddress());
			main.post(() -> subsCallback.onConn(info));
		}

		@Override
		public void onDisconnected(String address) {
			super.onDisconnected(address);
			if (!address.equals(lockAddress)) {
				return;
			}
			lockAddress = null;
			channel = null;
			final NBL_SubsInfo info = info("disConn", 0, address);
			main.post(() -> subsCallback.onDisConn(info));
		}

		/**
		 * Subscribes to the lock's channel; a device without it is dropped.
		 */
		@Override
		public void onServicesDiscovered(String address) {
			super.onServicesDiscovered(address);
			BleGattService lock = controller.getService(address, LOCK_SERVICE);
			channel = lock == null ? null : lock.getCharacteristic(LOCK_CHANNEL);
			if (channel == null) {
				controller.disconnect(address);
			} else {
				controller.enqueueNotify(address, channel);
			}
		}

		@Override
		public void onNotificationStateChanged(String address, String uuid, boolean enabled,
				int status) {
			super.onNotificationStateChanged(address, uuid, enabled, status);
			if (enabled && ekey != null) {
				write(AndroidBle.buildTimedCommand(ekey.chipSn, ekey.lockEkeySn, ekey.aesKey,
						ekey.beginDate, ekey.endDate));
			}
		}

		@Override
		public void onCharacteristicWrite(String address, String uuid, int status) {
			super.onCharacteristicWrite(address, uuid, status);
			final NBL_SubsInfo info = info("send", status, uuid);
			main.post(() -> subsCallback.onSend(info));
		}

		@Override
		public void onCharacteristicChanged(String address, String uuid, byte[] value) {
			super.onCharacteristicChanged(address, uuid, value);
			onAnswer(value);
		}
	}
}

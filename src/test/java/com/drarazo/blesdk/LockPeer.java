/*
 * Plays the lock's side of the link under Robolectric's Bluetooth shadows. When the phone
 * connects, the constructor's interceptor captures the GATT and exposes the one write-and-notify
 * characteristic. Phone writes reach the overridden setValue and queue in written. answer drains
 * that queue, and reply decrypts each frame, acts on its command and frames a reply body.
 * notifyPhone then pushes the reply to the phone's GATT callback. Authorisation, key id, clock,
 * passwords and opens persist across answers.
 */
package com.drarazo.blesdk;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.drarazo.blesdk.common.BleService;
import com.drarazo.blesdk.crypto.AesUtil;
import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.EndianDataOutput;
import com.drarazo.blesdk.protocol.FrameEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the door lock: a GATT peripheral under Robolectric's Bluetooth shadows. It reads
 * the SDK's frames with its own key and answers them in the layout the SDK's parsers read, from
 * its own state: clock, stored passwords, open records. Public for the app's job tests, which
 * wire it the same way.
 */
public final class LockPeer {
	private final String sn;
	/**
	 * Both keys are the given AES key; frame swaps this config in while encoding.
	 */
	private final SdkConfig keys = new SdkConfig();
	private final BluetoothDevice device;
	private final BluetoothGattCharacteristic channel;
	/**
	 * Null until the phone connects, so accept and notifyPhone only work after that.
	 */
	private BluetoothGatt gatt;
	/** Frames the phone wrote that are not answered yet, and whether the lock is notifying. */
	private final List<byte[]> written = new ArrayList<byte[]>();
	/**
	 * True only while notifyPhone sets the value, so the lock's own replies are not queued as
	 * phone writes.
	 */
	private boolean notifying;

	private boolean authed;
	private int keyId;
	/**
	 * Fourteen digits from year through second, replaced by each set-time command.
	 */
	private String clock = "20240101000000";
	private final List<String> pwds = new ArrayList<String>();
	final List<String> opens = new ArrayList<String>();

	public LockPeer(String mac, String sn, String aesKey) {
		this.sn = sn;
		keys.primaryKey = aesKey;
		keys.secondaryKey = aesKey;
		final BluetoothGattService service = new BluetoothGattService(BleSession.LOCK_SERVICE,
				BluetoothGattService.SERVICE_TYPE_PRIMARY);
		channel = new BluetoothGattCharacteristic(BleSession.LOCK_CHANNEL,
				BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
				BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ) {
			@Override
			public boolean setValue(byte[] value) {
				if (!notifying) {
					written.add(value);
				}
				return super.setValue(value);
			}
		};
		channel.addDescriptor(new BluetoothGattDescriptor(BleService.DESC_CCC,
				BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
		service.addCharacteristic(channel);
		device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
		shadowOf(device).setName(sn);
		shadowOf(device).setGattConnectionInterceptor(g -> {
			gatt = g;
			shadowOf(g).addDiscoverableService(service);
			shadowOf(g).allowCharacteristicNotification(channel);
		});
	}

	String address() {
		return device.getAddress();
	}

	/** The phone's scan hears the lock. */
	public void advertise(int rssi) {
		// Needs the phone to have started its scan, so that a single LE scan callback is
		// registered.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback()
				.onLeScan(device, rssi, new byte[0]);
	}

	/** Accepts the link the phone opened. */
	public void accept() {
		shadowOf(gatt).notifyConnection(device.getAddress());
	}

	/** Answers each frame the phone wrote since the last answer, in order. */
	public void answer() throws Exception {
		// Copied and cleared first because the phone may write again while a reply is delivered.
		// Those new frames wait for the next answer instead of changing this loop's list.
		List<byte[]> requests = new ArrayList<byte[]>(written);
		written.clear();
		for (byte[] request : requests) {
			notifyPhone(reply(request));
		}
	}

	void notifyPhone(byte[] value) {
		notifying = true;
		channel.setValue(value);
		notifying = false;
		// Runs the phone's callback synchronously on the calling thread, as if a notification had
		// arrived.
		shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, channel);
	}

	/** Frames a body as the lock sends it: the SDK's framing under the lock's own key. */
	byte[] frame(short cmd, byte seq, final byte[] body) {
		// SdkConfig.instance is static and shared with the phone side. It is swapped only for the
		// encode and restored in finally, even if encoding throws. A null body encodes a frame
		// with no body.
		SdkConfig phone = SdkConfig.instance;
		SdkConfig.instance = keys;
		try {
			return new FrameEncoder(cmd, seq).encode(body == null ? null : out -> out.write(body));
		} finally {
			SdkConfig.instance = phone;
		}
	}

	private byte[] reply(byte[] request) throws Exception {
		// The bytes after the three-byte header and before the last byte are the ciphertext,
		// decrypted with the lock's key. Inside, bytes 1 and 2 form the big-endian command and
		// byte 3 is the sequence number echoed in the reply. The body starts at byte 4.
		byte[] plain = AesUtil.decryptEcb(Arrays.copyOfRange(request, 3, request.length - 1),
				keys.primaryKey);
		short cmd = (short) ((plain[1] & 0xff) << 8 | plain[2] & 0xff);
		EndianDataInput in = new EndianDataInput(
				new ByteArrayInputStream(plain, 4, plain.length - 4));
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		EndianDataOutput out = new EndianDataOutput(body);

		if (cmd == BleSession.CMD_AUTH) {
			// The phone's frame holds a serial as long as this lock's, then a short key id. A
			// match answers status 0, the first 8 characters of the serial, the key id and "1";
			// anything else answers status 5.
			authed = sn.equals(in.readString(sn.length()));
			keyId = in.readShort();
			if (authed) {
				out.writeByte(0);
				out.writeBytes(sn.substring(0, 8));
				out.writeByte(keyId);
				out.writeBytes("1");
			} else {
				out.writeByte(5);
			}
		} else if (!authed) {
			out.writeByte(9);
		} else if (cmd == BleSession.CMD_OPEN) {
			opens.add(clock);
			out.writeByte(0);
		} else if (cmd == BleSession.CMD_SET_TIME) {
			// A short year, then one byte each for month, day, hour, minute and second,
			// zero-padded back into the 14-digit clock.
			clock = String.format("%04d%02d%02d%02d%02d%02d", in.readShort(), in.read(),
					in.read(), in.read(), in.read(), in.read());
			out.writeByte(0);
		} else if (cmd == BleSession.CMD_ADD_PWD) {
			// Six characters are stored; the count sent after the status is the password number
			// the SDK reports.
			pwds.add(in.readString(6));
			out.writeByte(0);
			out.writeByte(pwds.size());
		} else if (cmd == BleSession.CMD_QRY_EVIDENCE) {
			byte type = in.readByte();
			// Only the password type has entries, which are listed as the numbers 1 to count.
			int count = type == NBL_Lock.PASSWORD ? pwds.size() : 0;
			out.writeByte(0);
			out.writeByte(type);
			out.writeByte(count);
			for (int i = 1; i <= count; i++) {
				out.writeByte(i);
			}
		} else if (cmd == BleSession.CMD_LOCK_INFO) {
			out.writeByte(0);
			out.writeBytes(sn);
			writeTime(out, "20230601120000");
			out.writeBytes("V1.2");
			out.writeBytes("H2.0");
		} else if (cmd == BleSession.CMD_LOCK_STAT) {
			out.writeByte(0);
			out.writeByte(87);
			writeTime(out, clock);
			// Status, 87, the clock, then nine fixed bytes with the password count in their second
			// place.
			out.write(new byte[] {0, (byte) pwds.size(), 100, 0, 100, 1, 2, 0, 0});
		} else if (cmd == BleSession.CMD_RECORDS) {
			out.writeByte(0);
			out.writeByte(opens.size());
			for (String time : opens) {
				out.write(new byte[] {1, 3, (byte) keyId});
				writeTime(out, time);
			}
		} else {
			out.writeByte(2);
		}
		return frame(cmd, plain[3], body.toByteArray());
	}

	/**
	 * Expects 14 digits: the year is written as a short, and the next five two-digit fields as
	 * single bytes.
	 */
	private static void writeTime(EndianDataOutput out, String t) throws IOException {
		out.writeShort(Integer.parseInt(t.substring(0, 4)));
		for (int i = 4; i < 14; i += 2) {
			out.writeByte(Integer.parseInt(t.substring(i, i + 2)));
		}
	}
}

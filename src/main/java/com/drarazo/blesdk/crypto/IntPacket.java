/*
 * Builds outgoing BLE command frames for the lock and decodes incoming ones. Each build method
 * wraps a command number and an optional BodyWriter body in a FrameEncoder stamped with the
 * rolling token from the BleSession singleton, then advances that token with nextByte. Each parse
 * method creates a FrameDecoder and hands it to a matching BodyReader, which fills retCode,
 * payload and message before the decoder is returned. IntPacket itself is the simplest body
 * writer, a single byte. Further helpers match scanned Bluetooth devices by name prefix or by
 * address and patch one character of a 16-character string.
 */
package com.drarazo.blesdk.crypto;

import android.bluetooth.BluetoothDevice;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.common.AndroidBle;
import com.drarazo.blesdk.common.BleCharacteristic;
import com.drarazo.blesdk.entity.EKeyInfo;
import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;
import com.drarazo.blesdk.protocol.FrameDecoder;
import com.drarazo.blesdk.protocol.FrameEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class IntPacket implements BodyWriter {
	/**
	 * buildCmdEx passes its no argument here, and write sends it through writeByte as the whole
	 * body.
	 */
	public int value;

	public IntPacket(int value) {
		this.value = value;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeByte(this.value);
	}

	public IntPacket() {
	}

	/**
	 * The encoder takes the current session token before the session token is replaced by
	 * nextByte. So this frame carries the old token and the next frame gets the new
	 * one. Every builder below keeps this order.
	 */
	private static byte[] buildCmd(short cmd) {
		FrameEncoder packet = new FrameEncoder(cmd, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(null);
	}

	/**
	 * Works like buildCmd but carries one byte-sized argument as the body, wrapped in an
	 * IntPacket.
	 */
	private static byte[] buildCmdEx(short cmd, int no) {
		FrameEncoder packet = new FrameEncoder(cmd, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new IntPacket(no));
	}

	private static byte[] buildSingleStringParamsCmd(String str) {
		FrameEncoder packet = new FrameEncoder((short) 2, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new ModPwdBody(str));
	}

	private static byte[] buildMultiParamsCmd(int cmd, int user_evt, int user_code) {
		FrameEncoder packet = new FrameEncoder((short) 258, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new IntsPacket(cmd, user_evt, user_code));
	}

	/**
	 * When both lists are null or empty, no frame is built, null is returned and the token is left
	 * unchanged, so callers must check for null before sending.
	 */
	private static byte[] buildMultiParamsListCmd(List<Short> pwds, List<Short> cards) {
		if ((pwds == null || pwds.isEmpty()) && (cards == null || cards.isEmpty())) {
			return null;
		}

		FrameEncoder packet = new FrameEncoder((short) 516, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new DelEvidenceBody(pwds, cards));
	}

	private static byte[] buildMultiParamsCmdEx(int no, String card, String name) {
		FrameEncoder packet = new FrameEncoder((short) 518, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new ExtCardBody(no, card, name));
	}

	private static byte[] buildMultiParamsCmdEx2(String no, String card) {
		FrameEncoder packet = new FrameEncoder((short) 515, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new AddCardBody(no, card));
	}

	private static byte[] buildMultiParamsCmdEx3(String no, String card, String pwd) {
		FrameEncoder packet = new FrameEncoder((short) 514, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new AddPwdBody(no, card, pwd));
	}

	private static byte[] buildMultiParamsCmdEx4(int no, String pwd, String name) {
		FrameEncoder packet = new FrameEncoder((short) 517, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new ExtPwdBody(no, pwd, name));
	}

	private static byte[] buildTimeCmd(String ts) {
		FrameEncoder packet = new FrameEncoder((short) 257, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new SetTimeBody(ts));
	}

	private static byte[] buildInitCmd(String hid, String pwd, String ts,
			String lockCode, String phoneNo) {
		BleSession.getInstance().address = ts;
		BleSession.getInstance().savedAddress = ts;
		FrameEncoder packet = new FrameEncoder((short) 3, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new InitLockBody(hid, pwd, ts, lockCode, phoneNo));
	}

	private static byte[] buildAuthCmd(String sn, int id, String ts, String start, String end) {
		BleSession.getInstance().address = ts;
		BleSession.getInstance().savedAddress = ts;
		// Strips the date separators, so "yyyy-MM-dd HH:mm" becomes "yyyyMMddHHmm" as AuthEkeyBody
		// expects. A null start or end throws here.
		start = start.replace("-", "").replace(" ", "").replace(":", "");
		end = end.replace("-", "").replace(" ", "").replace(":", "");
		FrameEncoder packet = new FrameEncoder((short) 1, BleSession.getInstance().token);
		BleSession.getInstance().token = nextByte(BleSession.getInstance().token);
		return packet.encode(new AuthEkeyBody(sn, id, start, end));
	}

	/**
	 * The parse helpers share one pattern. The decoder is passed to the reader's constructor, so
	 * the reader writes retCode, payload and message straight into it while decode walks the
	 * frame.
	 */
	private static FrameDecoder<String> parseEditResponse(byte[] value) {
		FrameDecoder<String> response = new FrameDecoder<String>();
		response.decode(value, new PacketParser(response));
		return response;
	}

	private static FrameDecoder<EKeyInfo> parseKeyResponse(byte[] value) {
		FrameDecoder<EKeyInfo> response = new FrameDecoder<EKeyInfo>();
		response.decode(value, new AuthParser(response));
		return response;
	}

	private static FrameDecoder<Object> parseCommonResponse(byte[] value) {
		FrameDecoder<Object> response = new FrameDecoder<Object>();
		response.decode(value, new CodeResultParser(response));
		// CodeResultParser stores only the code, so the error text is filled in here for any
		// non-zero result.
		if (response.retCode != 0) {
			response.message = BleCharacteristic.describeError(response.retCode);
		}

		return response;
	}

	private static FrameDecoder<Integer> parsePackIntResponse(byte[] value) {
		FrameDecoder<Integer> response = new FrameDecoder<Integer>();
		response.decode(value, new IntegerResultParser(response));
		return response;
	}

	private static FrameDecoder<NBL_LockInfo> parseLockInfoResponse(byte[] value) {
		FrameDecoder<NBL_LockInfo> response = new FrameDecoder<NBL_LockInfo>();
		response.decode(value, new LockInfoParser(response));
		return response;
	}

	private static FrameDecoder<NBL_LockEvidences> parseDefenceKeyResponse(byte[] value) {
		FrameDecoder<NBL_LockEvidences> response = new FrameDecoder<NBL_LockEvidences>();
		// These lists are fresh on each call, because EvidenceParser appends into whatever lists
		// it is given and the evidence payload holds these same lists.
		ArrayList<Integer> pwds = new ArrayList<Integer>();
		ArrayList<Integer> cards = new ArrayList<Integer>();
		response.decode(value, new EvidenceParser(response, pwds, cards));
		return response;
	}

	private static FrameDecoder<NBL_LockStat> parseLockStatusResponse(byte[] value) {
		FrameDecoder<NBL_LockStat> response = new FrameDecoder<NBL_LockStat>();
		response.decode(value, new LockStatParser(response));
		return response;
	}

	private static FrameDecoder<List<NBL_OptRecord>> parseReportResponse(byte[] value) {
		FrameDecoder<List<NBL_OptRecord>> response = new FrameDecoder<List<NBL_OptRecord>>();
		ArrayList<NBL_OptRecord> reports = new ArrayList<NBL_OptRecord>();
		response.decode(value, new OptRecordResultParser(response, reports));
		return response;
	}

	/**
	 * Counts the token up by one and wraps to 0 once it passes 126, so 125 gives 126, 126 gives
	 * 127 and 127 gives 0. Starting from 0, the token therefore cycles through 0 to 127.
	 */
	private static byte nextByte(byte b) {
		if (b > 126) {
			return 0;
		}
		return (byte) (b + 1);
	}

	/**
	 * Returns true when the device is non-null, has a non-empty name, and that name starts with
	 * any of the given prefixes. An empty prefix array gives false, and an empty-string prefix
	 * matches every named device.
	 */
	private static boolean isContain(BluetoothDevice btd, String[] deviceNames) {
		for (String deviceName : deviceNames) {
			if (btd != null) {
				if (!CommonUtil.isEmpty(btd.getName())) {
					if (btd.getName().startsWith(deviceName)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * A linear scan comparing Bluetooth hardware addresses that returns the first lock whose
	 * device address matches, or null. Each stored lock needs a non-null mBtDevice, or the scan
	 * throws.
	 */
	private static NBL_Lock getReadyLock(BluetoothDevice btDevice, ArrayList<NBL_Lock> mLocks) {
		int size = mLocks.size();
		for (int i = 0; i < size; i++) {
			if (mLocks.get(i).mBtDevice.getAddress().equals(
					btDevice.getAddress())) {
				return mLocks.get(i);
			}
		}
		return null;
	}

	/**
	 * Runs the same address scan as getReadyLock, but against a plain address string, and answers
	 * only whether a match exists.
	 */
	private static boolean isLockAdded(String addr, ArrayList<NBL_Lock> mLocks) {
		int size = mLocks.size();
		for (int i = 0; i < size; i++) {
			if (mLocks.get(i).mBtDevice.getAddress().equals(addr)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the single character at pos with c, which may be any length, and returns s
	 * unchanged for pos outside 0 to 15. For "abcd" with pos 1 and "X" the result is "aXcd". pos
	 * 15 always replaces the last character whatever the length of s, which for a 16-character
	 * string matches the general case.
	 */
	private static String replaceCharAt(String s, int pos, String c) {
		if (pos < 0 || pos > 15) {
			return s;
		}
		if (pos == 0)
			return c + s.substring(1, s.length());
		if (pos == 15) {
			return s.substring(0, s.length() - 1) + c;
		}

		return s.substring(0, pos) + c + s.substring(pos + 1, s.length());
	}

}

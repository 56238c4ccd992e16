/*
 * Serializes an e-key authorization request body. The body is the serial string, then a 16-bit id,
 * then a start time and an end time each broken into numeric fields. IntPacket.buildAuthCmd strips
 * the separators from both times before it builds this body, so write expects compact digit
 * strings.
 */
package com.drarazo.blesdk.crypto;

import android.util.Log;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

public final class AuthEkeyBody implements BodyWriter {
	private static boolean DEBUG = true;
	private String sn;
	private int id;
	private String start;
	private String end;

	public AuthEkeyBody(String sn, int id, String start, String end) {
		this.sn = sn;
		this.id = id;
		this.start = start;
		this.end = end;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeBytes(sn);
		output.writeShort(id);
		// Each time string needs at least 12 digits. The first four go out as a short, and the
		// next four two-digit fields go out as single bytes, so "09" is written as 9. A shorter
		// string throws StringIndexOutOfBoundsException, and a non-digit throws
		// NumberFormatException.
		output.writeShort(Integer.valueOf(start.substring(0, 4)));
		output.writeByte(Integer.valueOf(start.substring(4, 6)));
		output.writeByte(Integer.valueOf(start.substring(6, 8)));
		output.writeByte(Integer.valueOf(start.substring(8, 10)));
		output.writeByte(Integer.valueOf(start.substring(10, 12)));
		output.writeShort(Integer.valueOf(end.substring(0, 4)));
		output.writeByte(Integer.valueOf(end.substring(4, 6)));
		output.writeByte(Integer.valueOf(end.substring(6, 8)));
		output.writeByte(Integer.valueOf(end.substring(8, 10)));
		output.writeByte(Integer.valueOf(end.substring(10, 12)));
	}

	public AuthEkeyBody() {
	}

	private static void logInfo(String key, String msg) {
		Log.i(key, msg);
	}

	private static void logError(String key, String msg) {
		Log.e(key, msg);
	}

	private static void logDebug(String key, String msg) {
		Log.d(key, msg);
	}

	private static void logWarn(String key, String msg) {
		Log.w(key, msg);
	}

}

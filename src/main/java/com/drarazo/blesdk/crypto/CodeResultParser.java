/*
 * Decodes replies whose body is only a one-byte return code and writes it into the shared
 * FrameDecoder. IntPacket.parseCommonResponse adds the error text afterwards when the code is
 * non-zero.
 */
package com.drarazo.blesdk.crypto;

import android.util.Log;

import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;

public class CodeResultParser implements BodyReader {
	private static boolean DEBUG = true;
	private FrameDecoder response;

	public CodeResultParser(FrameDecoder response) {
		this.response = response;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		response.retCode = input.readByte();
	}

	public CodeResultParser() {
	}

	/**
	 * These are thin wrappers over android.util.Log that take a tag and a message.
	 */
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

package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body for setting the lock's clock: the 14-digit time yyyyMMddHHmmss, sent as InitLockBody sends
 * its time.
 */
public final class SetTimeBody implements BodyWriter {
	private final String ts;

	public SetTimeBody(String ts) {
		this.ts = ts;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		writeMinutes(output, ts);
		output.writeByte(Integer.valueOf(ts.substring(12, 14)));
	}

	/**
	 * Writes the first 12 digits of t, yyyyMMddHHmm, as the frames carry a time: the year as a
	 * short and month, day, hour and minute as one byte each.
	 */
	static void writeMinutes(EndianDataOutput output, String t) throws IOException {
		output.writeShort(Integer.valueOf(t.substring(0, 4)));
		output.writeByte(Integer.valueOf(t.substring(4, 6)));
		output.writeByte(Integer.valueOf(t.substring(6, 8)));
		output.writeByte(Integer.valueOf(t.substring(8, 10)));
		output.writeByte(Integer.valueOf(t.substring(10, 12)));
	}
}

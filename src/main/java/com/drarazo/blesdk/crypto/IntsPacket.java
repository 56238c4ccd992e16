package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body that writes several values, one byte each in the given order, as IntPacket writes one.
 */
public final class IntsPacket implements BodyWriter {
	private final int[] values;

	public IntsPacket(int... values) {
		this.values = values;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		for (int value : values) {
			output.writeByte(value);
		}
	}
}

package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body for enrolling a card: the start and end of its validity window as yyyyMMddHHmm. The card
 * itself is presented at the lock.
 */
public final class AddCardBody implements BodyWriter {
	private final String start;
	private final String end;

	public AddCardBody(String start, String end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		SetTimeBody.writeMinutes(output, start);
		SetTimeBody.writeMinutes(output, end);
	}
}

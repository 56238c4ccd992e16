package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body for moving the validity window of a stored card: its number as one byte, then the new
 * start and end as yyyyMMddHHmm.
 */
public final class ExtCardBody implements BodyWriter {
	private final int no;
	private final String start;
	private final String end;

	public ExtCardBody(int no, String start, String end) {
		this.no = no;
		this.start = start;
		this.end = end;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeByte(no);
		SetTimeBody.writeMinutes(output, start);
		SetTimeBody.writeMinutes(output, end);
	}
}

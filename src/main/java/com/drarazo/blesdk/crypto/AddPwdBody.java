package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body for adding a password to the lock: the password's digits, then the start and end of its
 * validity window as yyyyMMddHHmm (see SetTimeBody.writeMinutes). The lock answers the number it
 * stored the password under.
 */
public final class AddPwdBody implements BodyWriter {
	private final String pwd;
	private final String start;
	private final String end;

	public AddPwdBody(String pwd, String start, String end) {
		this.pwd = pwd;
		this.start = start;
		this.end = end;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeBytes(pwd);
		SetTimeBody.writeMinutes(output, start);
		SetTimeBody.writeMinutes(output, end);
	}
}

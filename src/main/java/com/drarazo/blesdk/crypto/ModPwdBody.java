package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;

/**
 * Body for changing the lock's Bluetooth password: the new password's characters, one byte each.
 */
public final class ModPwdBody implements BodyWriter {
	private final String pwd;

	public ModPwdBody(String pwd) {
		this.pwd = pwd;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		output.writeBytes(pwd);
	}
}

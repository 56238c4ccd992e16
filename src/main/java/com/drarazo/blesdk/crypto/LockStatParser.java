/*
 * Decodes a lock status reply into an NBL_LockStat payload when the return code is 0; otherwise
 * only retCode is set.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;

public final class LockStatParser implements BodyReader {
	private final FrameDecoder response;

	public LockStatParser(FrameDecoder response) {
		this.response = response;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			NBL_LockStat stat = new NBL_LockStat();
			// The body is a battery byte, a formatted date-time, then nine single bytes from alarm
			// through rompwdstatus. They must be read strictly in this order because each read
			// advances the input.
			stat.setBattery(input.readByte());
			stat.setTime(input.readFormattedDateTime());
			stat.setAlarm(input.readByte());
			stat.setPwdCount(input.readByte());
			stat.setPwdMax(input.readByte());
			stat.setCardCount(input.readByte());
			stat.setCardMax(input.readByte());
			stat.setLanguage(input.readByte());
			stat.setVolume(input.readByte());
			stat.setPassMode(input.readByte());
			stat.setRompwdstatus(input.readByte());
			response.payload = stat;
		}
	}
}

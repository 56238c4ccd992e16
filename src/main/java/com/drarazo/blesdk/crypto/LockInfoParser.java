/*
 * Decodes a lock information reply into an NBL_LockInfo payload when the return code is 0.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;

public final class LockInfoParser implements BodyReader {
	private final FrameDecoder response;

	public LockInfoParser(FrameDecoder response) {
		this.response = response;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			NBL_LockInfo info = new NBL_LockInfo();
			// Fields are read in wire order: a 10-character serial, a date-time from
			// readFormattedDateTime, then 4-character software and hardware versions. Reordering
			// these lines would misread every field after the change. A failure leaves payload
			// unset and, unlike IntegerResultParser, sets no message.
			info.setSn(input.readString(10));
			info.setReleaseDate(input.readFormattedDateTime());
			info.setSoftwareVersion(input.readString(4));
			info.setHardwareVersion(input.readString(4));
			response.payload = info;
		}
	}
}

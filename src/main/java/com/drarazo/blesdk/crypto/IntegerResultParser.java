/*
 * Decodes a reply carrying a return code and, on success, one byte read as an Integer payload.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.common.BleCharacteristic;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;

public final class IntegerResultParser implements BodyReader {
	private final FrameDecoder response;

	public IntegerResultParser(FrameDecoder response) {
		this.response = response;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			response.payload = (int) input.readByte();
		} else {
			// Failure also sets payload to 0, a value a successful reply may carry too, so callers
			// must check retCode rather than the payload.
			response.message = BleCharacteristic.describeError(response.retCode);
			response.payload = 0;
		}
	}
}

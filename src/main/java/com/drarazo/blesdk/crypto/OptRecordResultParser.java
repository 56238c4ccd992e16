package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.common.BleCharacteristic;
import com.drarazo.blesdk.entity.NBL_OptRecord;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;
import java.util.List;

public final class OptRecordResultParser implements BodyReader {
	private final FrameDecoder response;
	private final List<NBL_OptRecord> records;

	public OptRecordResultParser(FrameDecoder response, List<NBL_OptRecord> records) {
		this.response = response;
		this.records = records;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		// After the status byte: a signed count byte, then per record the operation code, the
		// user type and the key number (one byte each) and the time (as LockStatParser reads it).
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			byte k = input.readByte();
			for (int i = 0; i < k; i++) {
				NBL_OptRecord record = new NBL_OptRecord();
				record.setOpt(String.valueOf(input.readByte()));
				record.setUserType(input.readByte());
				record.setKeyID(input.readByte());
				record.setOptTime(input.readFormattedDateTime());
				records.add(record);
			}
			response.payload = records;
		} else {
			response.message = BleCharacteristic.describeError(response.retCode);
		}
	}
}

/*
 * Decodes a reply listing stored passwords or cards. After the return code it reads a type byte, a
 * count, and that many one-byte entries. All entries go into the password list when type is 1 and
 * into the card list otherwise. The caller supplies both lists and the parser appends to them
 * without clearing, so IntPacket.parseDefenceKeyResponse passes fresh lists on each call.
 */
package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.common.BleCharacteristic;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

import java.io.IOException;
import java.util.ArrayList;

public final class EvidenceParser implements BodyReader {
	private final FrameDecoder response;
	private final ArrayList<Integer> pwds;
	private final ArrayList<Integer> cards;

	public EvidenceParser(FrameDecoder response, ArrayList<Integer> pwds, ArrayList<Integer> cards) {
		this.response = response;
		this.pwds = pwds;
		this.cards = cards;
	}

	@Override
	public final void read(EndianDataInput input) throws IOException {
		response.retCode = input.readByte();
		if (response.retCode == 0) {
			byte type = input.readByte();
			byte k = input.readByte();
			NBL_LockEvidences evidence = new NBL_LockEvidences();
			for (int i = 0; i < k; i++) {
				if (type == 1) {
					this.pwds.add((int) input.readByte());
				} else {
					this.cards.add((int) input.readByte());
				}
			}

			evidence.setPwds(this.pwds);
			evidence.setCards(this.cards);
			response.payload = evidence;
		} else {
			// On failure no payload is set; only the error text from BleCharacteristic is stored.
			response.message = BleCharacteristic.describeError(response.retCode);
		}
	}
}

package com.drarazo.blesdk.crypto;

import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.protocol.BodyWriter;
import com.drarazo.blesdk.protocol.EndianDataOutput;

import java.io.IOException;
import java.util.List;

/**
 * Body for deleting stored passwords and cards. Each list goes out as the evidence query answers
 * it (see EvidenceParser): the type (NBL_Lock.PASSWORD, then NBL_Lock.CARD), the count, then one
 * byte per number. A null list goes out with count 0.
 */
public final class DelEvidenceBody implements BodyWriter {
	private final List<Short> pwds;
	private final List<Short> cards;

	public DelEvidenceBody(List<Short> pwds, List<Short> cards) {
		this.pwds = pwds;
		this.cards = cards;
	}

	@Override
	public final void write(EndianDataOutput output) throws IOException {
		writeList(output, NBL_Lock.PASSWORD, pwds);
		writeList(output, NBL_Lock.CARD, cards);
	}

	private static void writeList(EndianDataOutput output, byte type, List<Short> numbers)
			throws IOException {
		output.writeByte(type);
		output.writeByte(numbers == null ? 0 : numbers.size());
		if (numbers != null) {
			for (Short no : numbers) {
				output.writeByte(no);
			}
		}
	}
}

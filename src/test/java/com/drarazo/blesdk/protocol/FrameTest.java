/*
 * Encodes commands with FrameEncoder and reads them back through Frame and FrameDecoder. The tests
 * check that the command, sequence byte and body survive the trip, which key each command is
 * encrypted under, and which malformed frames the decoder refuses. Bodies are also serialized on
 * their own through bytesOf, so the decoded payload can be compared byte for byte.
 */
package com.drarazo.blesdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.crypto.AddPwdBody;
import com.drarazo.blesdk.crypto.AesUtil;
import com.drarazo.blesdk.crypto.DelEvidenceBody;
import com.drarazo.blesdk.crypto.InitLockBody;
import com.drarazo.blesdk.crypto.IntPacket;
import com.drarazo.blesdk.crypto.IntegerResultParser;
import com.drarazo.blesdk.crypto.IntsPacket;
import com.drarazo.blesdk.crypto.SetTimeBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameTest {
	private static final String PRIMARY = "0123456789abcdef";
	private static final String SECONDARY = "fedcba9876543210";

	/**
	 * The encoder takes its keys from the SdkConfig singleton, so they are set before any frame is
	 * built; the authorisation test decrypts with these same strings.
	 */
	@Before
	public void setUp() {
		SdkConfig.getInstance().primaryKey = PRIMARY;
		SdkConfig.getInstance().secondaryKey = SECONDARY;
	}

	/**
	 * Serializes a body through EndianDataOutput alone, to compare with the decoded payload; a
	 * null body gives an empty array, matching a frame sent without one.
	 */
	private static byte[] bytesOf(BodyWriter body) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (body != null) {
			body.write(new EndianDataOutput(bytes));
		}
		return bytes.toByteArray();
	}

	private static void assertRoundTrip(int cmd, int seq, BodyWriter body) throws Exception {
		byte[] frame = new FrameEncoder((short) cmd, (byte) seq).encode(body);
		assertTrue(Frame.isValid(frame));
		assertEquals(cmd, Frame.decodeValue(frame));

		final FrameDecoder<byte[]> decoder = new FrameDecoder<byte[]>();
		// The decoded frame is its plain length long: 7 bytes before the body, 2 after.
		assertTrue(decoder.decode(frame, in -> {
			// The callback allocates and fills the payload itself; pid minus the 9 framing bytes
			// is the body length, for example 0 for the null body of command 0x0301.
			decoder.payload = new byte[decoder.pid - 9];
			in.readFully(decoder.payload);
		}));
		assertEquals(seq, decoder.type);
		assertArrayEquals(bytesOf(body), decoder.payload);
	}

	@Test
	public void framesRoundTripTheirCommandSequenceAndBody() throws Exception {
		assertRoundTrip(0x0202, 5, new AddPwdBody("135790", "202403010800", "202412312000"));
		assertRoundTrip(0x0204, 6, new DelEvidenceBody(Arrays.asList((short) 1, (short) 3), null));
		// The same time string is checked byte by byte below: 2024 is 0x07E8, so its low byte 0xE8
		// comes first, then month 3 as written, not zero-based.
		assertRoundTrip(0x0101, 7, new SetTimeBody("20240315083000"));
		assertRoundTrip(0x0301, 8, null);

		// A time goes out as a little-endian year and one byte per field.
		assertArrayEquals(new byte[] {(byte) 0xE8, 0x07, 3, 15, 8, 30, 0},
				bytesOf(new SetTimeBody("20240315083000")));
	}

	@Test
	public void authorisationUsesThePrimaryKeyInitGoesInClearTheRestTheSecondary() throws Exception {
		byte[] auth = new FrameEncoder((short) 0x0001, (byte) 3).encode(new IntPacket(0x5A));
		// The 20 bytes are three in clear, one 16-byte AES block (decrypted below with the primary
		// key) and a final byte.
		assertEquals(20, auth.length);
		assertEquals(1, auth[2]);
		byte[] plain = AesUtil.decryptEcb(Arrays.copyOfRange(auth, 3, 19), PRIMARY);
		// Decrypted, the block starts with 0, then the command 0x0001 high byte first, the
		// sequence 3, then 0x5A from the body.
		assertArrayEquals(new byte[] {0, 0, 1, 3, 0x5A}, Arrays.copyOf(plain, 5));

		byte[] init = new FrameEncoder((short) 0x0003, (byte) 4).encode(
				new InitLockBody("LK20240001", "1234", "H1", "C9", "20240315083000"));
		// Init is not encrypted: byte 2 holds the whole frame length, and the lock id can be read
		// as ASCII from byte 7.
		assertEquals(init.length, init[2]);
		assertEquals("LK20240001", new String(init, 7, 10, "US-ASCII"));

		byte[] other = new FrameEncoder((short) 0x0401, (byte) 9).encode(null);
		// Any other command is encrypted under the secondary key, again covering everything
		// between the first three bytes and the last one.
		plain = AesUtil.decryptEcb(Arrays.copyOfRange(other, 3, other.length - 1), SECONDARY);
		assertArrayEquals(new byte[] {0, 0x04, 0x01, 9}, Arrays.copyOf(plain, 4));
	}

	@Test
	public void decoderRefusesShortCorruptAndTruncatedFrames() {
		byte[] good = new FrameEncoder((short) 0x0202, (byte) 1).encode(new IntsPacket(0, 4));
		FrameDecoder<Integer> ok = new FrameDecoder<Integer>();
		// With a leading 0 the parser puts the following value, 4, into payload; with 6 alone it
		// sets retCode and that code's message instead, and decode still returns true.
		assertTrue(ok.decode(good, new IntegerResultParser(ok)));
		assertEquals(Integer.valueOf(4), ok.payload);

		FrameDecoder<Integer> failed = new FrameDecoder<Integer>();
		byte[] refusal = new FrameEncoder((short) 0x0202, (byte) 1).encode(new IntsPacket(6));
		assertTrue(failed.decode(refusal, new IntegerResultParser(failed)));
		assertEquals(6, failed.retCode);
		assertEquals("登记用户时，发现用户已经登记过了", failed.message);

		byte[] badHeader = good.clone();
		badHeader[0] = 0;
		byte[] badFooter = good.clone();
		badFooter[good.length - 1] = 0;
		// Copying the last byte keeps the footer matching, so only the length is off by one.
		byte[] ragged = Arrays.copyOf(good, good.length + 1);
		ragged[ragged.length - 1] = good[good.length - 1];
		byte[] noBody = new FrameEncoder((short) 0x0202, (byte) 1).encode(null);
		// Each is refused: a 19-byte cut, a zeroed first byte, a zeroed last byte, one extra byte,
		// and a frame with no body for a parser that expects an integer.
		for (byte[] frame : new byte[][] {Arrays.copyOf(good, 19), badHeader, badFooter, ragged,
				noBody}) {
			FrameDecoder<Integer> d = new FrameDecoder<Integer>();
			assertFalse(d.decode(frame, new IntegerResultParser(d)));
		}
	}
}

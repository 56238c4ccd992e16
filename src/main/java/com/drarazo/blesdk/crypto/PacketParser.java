/*
 * Reads a response body into the shared FrameDecoder. The first byte is stored as its status code,
 * and only when it is zero are eight more bytes read and joined into a string in its payload
 * field.
 */
package com.drarazo.blesdk.crypto;

import java.io.IOException;

import com.drarazo.blesdk.protocol.BodyReader;
import com.drarazo.blesdk.protocol.EndianDataInput;
import com.drarazo.blesdk.protocol.FrameDecoder;

public class PacketParser implements BodyReader {
	
	private static short CODE_7 = 0x0007;
	private static short CODE_1 = 0x0001;
	private static short CODE_2 = 0x0002;
	private static short CODE_3 = 0x0003;
	private static short CODE_4 = 0x0004;
	private static short CODE_257 = 0x0101;
	private static short CODE_258 = 0x0102;
	private static short CODE_513 = 0x0201;
	private static short CODE_514 = 0x0202;
	private static short CODE_515 = 0x0203;
	private static short CODE_516 = 0x0204;
	private static short CODE_517 = 0x0205;
	private static short CODE_518 = 0x0206;
	private static short CODE_519 = 0x0207;
	private static short CODE_520 = 0x0208;
	private static short CODE_521 = 0x0209;
	private static short CODE_769 = 0x0301;
	private static short CODE_770 = 0x0302;
	private static short CODE_771 = 0x0303;
	private static short CODE_1025 = 0x0401;
	private static short CODE_1026 = 0x0402;

	FrameDecoder session;

	/**
	 * Leaves session null, so read can only be used on an instance built with a FrameDecoder.
	 */
	public PacketParser(){}

	public PacketParser(FrameDecoder session){
		this.session = session;
	}


	@Override
	public void read(EndianDataInput dataIn) throws IOException {
		session.retCode = dataIn.readByte();
		// On a non-zero status, payload is left as it was and the rest of the body is not read.
		if (session.retCode != 0){
			return ;
		}

		byte ch1, ch2, ch3, ch4, ch5, ch6, ch7, ch8;
		ch1 = dataIn.readByte();
		ch2 = dataIn.readByte();
		ch3 = dataIn.readByte();
		ch4 = dataIn.readByte();
		ch5 = dataIn.readByte();
		ch6 = dataIn.readByte();
		ch7 = dataIn.readByte();
		ch8 = dataIn.readByte();

		// Each byte is appended as a signed decimal with no separator, so the bytes 1, -2, 0 ...
		// give "1-20...", and the string length varies with the values.
		this.session.payload = ch1 +""+ch2 +""+ch3 +""+ch4 +""+ch5 +""+ch6 +""+ch7+""+ch8;
	}

}

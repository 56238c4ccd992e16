/*
 * Turns a received frame back into header fields plus a body parsed by a caller-supplied
 * BodyReader. decode checks the frame's shape, decrypts the bytes between the three leading bytes
 * and the footer, and rebuilds an unencrypted frame around them. It then reads the fields in the
 * same order FrameEncoder wrote them.
 */
package com.drarazo.blesdk.protocol;

import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.crypto.AesUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class FrameDecoder<T> extends Frame{

    public int retCode = 0;
    public String message = "";
    public T payload = null;

    private static int statusW;
    private static int statusX = 6;
    private static int statusY = 9;
    private static int statusZ = 4;

    public FrameDecoder () {
        super ();
    }

    public final boolean decode(byte[] buf, BodyReader reader) {
        boolean ret = true;

        if (!Frame.isValid(buf)) {
            return false;
        }

       byte[] source = new byte[buf.length - 4];
        System.arraycopy(buf, 3, source, 0, source.length);

        // Byte 2 is 1 for primary-key frames; otherwise it holds the plaintext frame length, which
        // sizes the rebuilt frame. For example, cm = 18 keeps 14 decrypted bytes inside an 18-byte
        // pack. A cm below 4 makes an array size negative, and the catch then returns false.
        byte cm = buf[2];

        // Primary-key frames are taken as 16 plaintext bytes inside a 20-byte frame.
        byte [] result = new byte[16];
        byte [] pack = new byte[20];
        byte [] flash = source;

        try {
            if (cm != 0x01) {
                result = new byte[cm - 4];
                pack = new byte[cm];
                flash = AesUtil.decryptEcb(source, SdkConfig.getInstance().secondaryKey);
            } else {
                flash = AesUtil.decryptEcb(source, SdkConfig.getInstance().primaryKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        System.arraycopy(flash, 0, result, 0, result.length);
        System.arraycopy(result, 0, pack, 3, result.length);

        pack[0] = buf[0];
        pack[1] = buf[1];
        pack[2] = buf[2];
        pack[pack.length - 1] = buf[buf.length - 1];


        ByteArrayInputStream input = new ByteArrayInputStream(pack);
        EndianDataInput in = new EndianDataInput(input);
        try {
            in.readByte();//header 1
            in.readByte();
            // pid receives byte 2, the mode or length byte, because pack keeps the original byte 2
            // in that position.
            this.pid = in.readByte();
            this.command = in.readByte();
            this.cryptMode = in.readShort();
            this.type = in.readByte();

            // The reader must consume exactly the body bytes so that trailer lands on the check
            // byte. Reading past the end raises EOFException, and decode then returns false.
            reader.read(in);

            this.trailer = in.readByte();
            in.readByte();

        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        }

        return ret;
    }
}

/*
 * Builds an outgoing frame from the inherited header fields and a body supplied through
 * BodyWriter. It then stamps the frame's length and XOR check byte and, unless cryptMode is 3,
 * encrypts everything between the three leading bytes and the footer. It returns the finished
 * bytes, or null when encryption fails.
 */
package com.drarazo.blesdk.protocol;

import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.crypto.AesUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public  final class FrameEncoder extends Frame{

    public FrameEncoder (short cryptMode, byte type) {
        super();

        this.cryptMode = cryptMode;
        this.type = type;
    }

    public final byte[] encode(BodyWriter writer) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        EndianDataOutput out = new EndianDataOutput(output);
        try {
            // header bytes 0xFE 0xAF
            out.writeByte(-2);
            out.writeByte(-81);
            out.writeByte(pid);
            out.writeByte(command);
            // Written high byte first under the little-endian BYTE_ORDER.
            out.writeShortLE(cryptMode);
            out.writeByte(type);
            if (writer != null) {
                writer.write(out);
            }
            // This slot is overwritten by the checksum once the frame is complete.
            out.writeByte(trailer);
            // footer byte 0xEF
            out.writeByte(-17);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] ret = output.toByteArray();
        // Byte 2 becomes the plaintext frame length before checksumming, so the checksum covers it
        // and the decoder can restore that length after decryption.
        ret[2] = (byte)ret.length;
        ret[ret.length - 2] = checksum(ret);
        if (cryptMode != 0x03) {
            byte[] source = new byte[ret.length - 4];
            byte[] encrytedByte = source;

            System.arraycopy(ret, 3, source, 0, ret.length - 4);

            try {
                if (cryptMode == 0x01) {
                    // Primary-key frames replace the length with the marker 1, so the check byte
                    // has to be recomputed. source holds the bytes from index 3 onwards, so its
                    // last element is the check byte at ret.length-2.
                    ret[2] = 0x01;
                    source[source.length - 1] = checksum(ret);
                    encrytedByte = AesUtil.encryptEcb(source, SdkConfig.getInstance().primaryKey);
                } else {
                    encrytedByte = AesUtil.encryptEcb(source, SdkConfig.getInstance().secondaryKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }


            // Re-wraps the ciphertext with the original start bytes, byte 2 and the footer, so the
            // frame is always four bytes longer than the ciphertext.
            byte[] temp = new byte[encrytedByte.length + 4];
            System.arraycopy(encrytedByte, 0, temp, 3, encrytedByte.length);

            temp[0] = ret[0];
            temp[1] = ret[1];
            temp[2] = ret[2];
            temp[temp.length - 1] = ret[ret.length - 1];

            ret = temp;
        }

        return ret;
    }
}

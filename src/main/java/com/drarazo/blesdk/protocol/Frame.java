/*
 * Shared frame format for the encoder and decoder subclasses. A frame starts with 0xFE 0xAF and
 * ends with 0xEF, and the bytes from offset 3 up to the footer may be passed through AesUtil with
 * one of two keys held by SdkConfig. isValid checks the outer shape of a received frame, checksum
 * computes the XOR check byte, and decodeValue decrypts a frame to pull out a 16-bit value. The
 * protected header fields hold what FrameEncoder writes and what FrameDecoder fills in, and the
 * hex helpers turn byte arrays into text and back.
 */
package com.drarazo.blesdk.protocol;

import android.util.Log;

import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.crypto.AesUtil;

import java.nio.ByteOrder;

public abstract class Frame {
    private static final String TAG = "sanky.Frame";

    /**
     * Smallest accepted frame: three leading bytes, one 16-byte block and the footer.
     */
    private static final int FRAME_MIN_LEN = 20;

    /**
     * Header fields in frame order after the two start bytes; FrameEncoder writes them and
     * FrameDecoder reads them back.
     */
    protected int pid = 0;
    protected byte command = 0;
    protected short cryptMode = 0;
    public byte type = 0;
    protected byte trailer = 0;

    private byte[] data;

    private static byte HEADER_1 = (byte) 0xFE;
    private static byte HEADER_2 = (byte) 0xAF;
    private static byte FOOTER = (byte) 0xEF;
    private byte RESERVED_I;
    private byte RESERVED_E;
    private byte RESERVED_F;

    public Frame () {

    }

    /**
     * XORs every byte except the first two and the last two. For a 20-byte frame that is indices 2
     * to 17, so the length or mode byte at index 2 is included and the check byte itself, at
     * length-2, is not.
     */
    protected static byte checksum(byte[] data) {
       byte sum = 0x00;

       for (int i = 2; i < data.length - 2; i ++) {
           sum = (byte)(sum ^ data[i]);
       }
      
       return sum;
   }

    private static int typeOne = 0x01;
    private static int typeTwo = 0x02;
    private static int typeThree = 0x03;
    private static int typeFour = 0x04;

    /**
     * Classifies a frame by its start bytes, end byte and block count. (length-4)/16 equals 1 only
     * for lengths 20 to 35, so a 20-byte frame with both markers is typeOne, a 36-byte frame with
     * the markers is typeTwo, and anything without the start bytes is typeFour.
     */
    private static int detectFrameType(byte[] buf) {
        int result = 0;

        byte head1 = buf[0];
        byte head2 = buf[1];
        byte end = buf[buf.length - 1];
        int round = (buf.length - 4) / 16;

        if (HEADER_1 == head1 && HEADER_2 == head2 && FOOTER == end && round == 1) {
            result = typeOne;
        } else if (HEADER_1 == head1 && HEADER_2 == head2) {
            result = typeTwo;
        } else {
            result = typeFour;
        }

        return result;
    }

    /**
     * Accepts a frame only if it is at least 20 bytes, its length minus the four framing bytes is
     * a multiple of 16, it starts with 0xFE 0xAF and it ends with 0xEF. A 36-byte frame passes the
     * block test, while a 30-byte frame fails it.
     */
    public static boolean isValid( byte[] frame) {
        boolean result = false;

        int length = frame.length;

        if (length < FRAME_MIN_LEN) {
            Log.d(TAG, "frame length: " + length);
            return result;
        }

        if ((length - 4) % 16 != 0) {
            Log.d(TAG, "Failed to check  the end flag.");
            return result;
        }

        if ((HEADER_1 == frame[0] && HEADER_2 == frame[1])) {
            byte flag = frame [length -1];
            if (FOOTER != flag) {
                Log.d(TAG, "Failed to check the end flag.");
            } else {
                result = true;
            }
        } else {
            Log.d(TAG, "Failed to check  the end flag.");
        }

        return result;
    }

    /**
     * Decrypts bytes 3 to length-2 with the primary key when byte 2 is 1 and with the secondary
     * key otherwise, and returns -1 if decryption throws.
     */
    public static int decodeValue(byte[] data) {
        byte[] buf = new byte[data.length - 4];
        System.arraycopy(data, 3, buf, 0, buf.length);
        try {
            if (data[2] == 1) {
                buf = AesUtil.decryptEcb(buf, SdkConfig.getInstance().primaryKey);
            } else {
                buf = AesUtil.decryptEcb(buf, SdkConfig.getInstance().secondaryKey);

            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        int ret_value = 0;

        // Convert the bytes to an integer according to the BYTE_ORDER
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            ret_value = (short) (buf[2] << 8 | buf[1] & 0xff);
        } else {
            // With the little-endian BYTE_ORDER this branch runs: decrypted byte 1 is the high
            // half and byte 2 the low half, so 0x01 0x2C gives 300, and the short cast makes 0xFF
            // 0xFE give -2.
            ret_value = (short) (buf[1] << 8 | buf[2] & 0xff);
        }
        return ret_value;
    }

    /**
     * Logs the first len bytes as two-digit lowercase hex, each followed by a space, with a
     * newline after every eighth byte. len must not exceed data.length, and null or empty data
     * logs an empty line.
     */
    public static void logHex (String TAG, byte[] data, int len) {
        StringBuilder sb = new StringBuilder();
        String des = null;
        if (data != null && data.length > 0) {
            for (int i = 0; i < len; i++) {
                int v = data[i] & 0xff;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    sb.append(0);
                }
                sb.append(hv);
                sb.append(" ");
                if ((i + 1) % 8 == 0) {
                    sb.append('\n');
                }
            }
            des = sb.toString();
        }
        Log.w(TAG, des != null ? des : "");
    }

    /**
     * Uses the same layout as logHex with a chosen divider, but returns the text instead of
     * logging it, and returns null for null or empty data.
     */
    private static String toHexText(byte[] data, int len, String divider) {
        StringBuilder sb = new StringBuilder();
        String des = null;
        if (data != null && data.length > 0) {
            for (int i = 0; i < len; i++) {
                int v = data[i] & 0xff;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    sb.append(0);
                }
                sb.append(hv);
                sb.append(divider);
                if ((i + 1) % 8 == 0) {
                    sb.append('\n');
                }
            }
            des = sb.toString();
        }
        return des;
    }

    /**
     * Returns the character's position in the uppercase digit table, or -1 for any other
     * character.
     */
    private static byte hexDigit(char ch) {
        return (byte) "0123456789ABCDEF".indexOf(ch);
    }

    /**
     * Upper-cases the input first so lower-case digits map, then reads characters in pairs. An odd
     * trailing digit is dropped, so "0a1" gives the single byte 0x0A, and null or empty input
     * gives null.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        } else {
            hex = hex.toUpperCase();
            int len = hex.length() / 2;
            byte[] b = new byte[len];
            char[] hc = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                int p = 2 * i;
                b[i] = (byte) (hexDigit(hc[p]) << 4 | hexDigit(hc[p + 1]));
            }
            return b;
        }
    }
}

/*
 * Writes primitive values to a wrapped output stream in the byte order set by Endian.BYTE_ORDER,
 * which is little endian, and counts every byte it passes on. Each multibyte writer fills the
 * shared eight-byte buffer and sends it in one call, so the buffer only ever holds the most recent
 * value. FrameEncoder uses it to lay out frame headers, and BodyWriter implementations receive it
 * to append their body bytes.
 */
package com.drarazo.blesdk.protocol;

import java.io.DataOutput;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutput extends FilterOutputStream implements DataOutput {

    /**
     * Internal data buffer
     */
    private final byte[] buffer = new byte[8];

    /**
     * The number of bytes written so far
     */
    private int written;
    
    public EndianDataOutput(OutputStream out) {
        super(out);
    }

    @Override
    public final void flush() throws IOException {
        super.flush();
    }

    /**
     * Reports the byte count, clamped to Integer.MAX_VALUE once the int counter has wrapped
     * negative after more than 2,147,483,647 bytes.
     */
    private int size() {
        if (written < 0) {
            written = Integer.MAX_VALUE;
        }
        return written;
    }
    
    @Override
    public final void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // A null array is rejected before the stream is touched, and written grows by byteCount
        // only after the underlying write returns, so a failed write is not counted.
        if (buffer == null) {
            throw new NullPointerException("buffer == null");
        }
        out.write(buffer, byteOffset, byteCount);
        written += byteCount;
    }
    
    @Override
    public final void write(final int oneByte) throws IOException {
        out.write(oneByte);
        written++;
    }
    
    @Override
    public final void writeBoolean(final boolean val) throws IOException {
        out.write(val ? 1 : 0);
        written++;
    }
    
    @Override
    public final void writeByte(final int val) throws IOException {
        out.write(val);
        written++;
    }
    
    @Override
    public final void writeBytes(final String str) throws IOException {
        // An empty string writes nothing and leaves the count unchanged.
        if (str.length() == 0) {
            return;
        }
        // Only the low eight bits of each char are kept, so 'é' (0xE9) becomes the byte 0xE9 and
        // '€' (0x20AC) becomes 0xAC.
        byte[] buffer = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            buffer[i] = (byte) str.charAt(i);
        }
        out.write(buffer);
        written += buffer.length;
    }
    
    @Override
    public final void writeChar(final int val) throws IOException {
        // Delegates to writeShort, so single chars follow BYTE_ORDER, while writeChars does not.
        writeShort(val);
    }
    
    @Override
    public final void writeChars(final String str) throws IOException {
        // Always UTF-16BE regardless of BYTE_ORDER, two bytes per char, so "A" goes out as 00 41.
        byte[] buffer = str.getBytes("UTF-16BE");
        out.write(buffer);
        written += buffer.length;
    }
    
    @Override
    public final void writeDouble(final double val) throws IOException {
        // Writes the IEEE 754 bit pattern through writeLong, so doubles use the same byte order as
        // longs.
        writeLong(Double.doubleToLongBits(val));
    }
    
    @Override
    public final void writeFloat(final float val) throws IOException {
        writeInt(Float.floatToIntBits(val));
    }
    
    @Override
    public final void writeInt(final int val) throws IOException {
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            buffer[0] = (byte) (val >> 0x18);
            buffer[1] = (byte) (val >> 0x10);
            buffer[2] = (byte) (val >> 0x08);
            buffer[3] = (byte) val;
        } else {
            // Little-endian layout: 0x12345678 goes out as 78 56 34 12.
            buffer[0] = (byte) val;
            buffer[1] = (byte) (val >> 0x08);
            buffer[2] = (byte) (val >> 0x10);
            buffer[3] = (byte) (val >> 0x18);
        }
        out.write(buffer, 0, 4);
        written += 4;
    }
    
    @Override
    public final void writeLong(final long val) throws IOException {
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            int i = (int) (val >> 0x20);
            buffer[0] = (byte) (i >> 0x18);
            buffer[1] = (byte) (i >> 0x10);
            buffer[2] = (byte) (i >> 0x08);
            buffer[3] = (byte) i;
            i = (int) val;
            buffer[4] = (byte) (i >> 0x18);
            buffer[5] = (byte) (i >> 0x10);
            buffer[6] = (byte) (i >> 0x08);
            buffer[7] = (byte) i;
        } else {
            // The low 32 bits go first and each half is least significant byte first, so
            // 0x0102030405060708 goes out as 08 07 06 05 04 03 02 01.
            int i = (int) val;
            buffer[0] = (byte) i;
            buffer[1] = (byte) (i >> 0x08);
            buffer[2] = (byte) (i >> 0x10);
            buffer[3] = (byte) (i >> 0x18);
            i = (int) (val >> 0x20);
            buffer[4] = (byte) i;
            buffer[5] = (byte) (i >> 0x08);
            buffer[6] = (byte) (i >> 0x10);
            buffer[7] = (byte) (i >> 0x18);
        }
        out.write(buffer, 0, 8);
        written += 8;
    }
    
    @Override
    public final void writeShort(final int val) throws IOException {
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            buffer[0] = (byte) (val >> 0x08);
            buffer[1] = (byte) val;
        } else {
            // Only the low 16 bits count: 0x1234 goes out as 34 12, and 0x12345 goes out as 45 23.
            buffer[0] = (byte) val;
            buffer[1] = (byte) (val >> 0x08);
        }
        out.write(buffer, 0, 2);
        written += 2;
    }
    
    @Override
    public final void writeUTF(final String str) throws IOException {
    }

    /**
     * Writes a short in the byte order opposite to {@link Endian#BYTE_ORDER}.
     */
    public final void writeShortLE(final int val) throws IOException {
        // Under the little-endian BYTE_ORDER this branch runs and puts the high byte first, so
        // 0x0102 goes out as 01 02. FrameEncoder writes the cryptMode field with this method.
        if (Endian.BYTE_ORDER == ByteOrder.LITTLE_ENDIAN) {
            buffer[0] = (byte) (val >> 0x08);
            buffer[1] = (byte) val;
        } else {
            buffer[0] = (byte) val;
            buffer[1] = (byte) (val >> 0x08);
        }
        out.write(buffer, 0, 2);
        written += 2;
    }
}

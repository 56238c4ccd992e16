package com.drarazo.blesdk.protocol;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteOrder;
import java.util.Date;

/**
 * Implementation of the {@link DataInput} interface according to {@link Endian#BYTE_ORDER}. Data is read
 * according to the data type:
 * <ul>
 * <li>{@code Boolean} for {@link #readBoolean()}</li>
 * <li>{@code Byte} for {@link #readByte()}</li>
 * <li>{@code Unsigned Byte} for {@link #readUnsignedByte()}</li>
 * <li>{@code Short} for {@link #readShort()}</li>
 * <li>{@code Unsigned Short} for {@link #readUnsignedShort()}</li>
 * <li>{@code 4 bytes Int} for {@link #readInt()}</li>
 * <li>{@code 8 bytes Long} for {@link #readLong()}</li>
 * <li>{@code 4 bytes Float} for {@link #readFloat()}</li>
 * <li>{@code 8 bytes Double} for {@link #readDouble()}</li>
 * </ul> 
 * 
 * @see DataInput
 */
public final class EndianDataInput extends FilterInputStream implements DataInput {
    /**
     * Internal data buffer
     */
    private final byte[] buffer = new byte[8];

    /**
     * Instantiates a new data input stream with the specified input
     * @param in the specified input stream.
     */
    public EndianDataInput(InputStream in) {
        super(in);
    }

    private static String emptyString() throws IOException {
        return "";
    }
    
    @Override
    public final int read(byte[] buffer) throws IOException {
        return super.read(buffer);
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return in.read(buffer, byteOffset, byteCount);
    }
    
    @Override
    public final boolean readBoolean() throws IOException {
        int temp = in.read();
        if (temp < 0) {
            throw new EOFException();
        }
        return temp != 0;
    }

    @Override
    public final byte readByte() throws IOException {
        int temp = in.read();
        if (temp < 0) {
            throw new EOFException();
        }
        return (byte) temp;
    }

    @Override
    public final char readChar() throws IOException {
        return (char) readShort();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] dst) throws IOException {
        readFully(dst, 0, dst.length);
    }

    @Override
    public final void readFully(byte[] dst, int offset, int byteCount) throws IOException {
        Streams.readFully(in, dst, offset, byteCount);
    }

    @Override
    public final int readInt() throws IOException {
        Streams.readFully(in, buffer, 0, 4);

        // Convert the bytes to an integer according to the BYTE_ORDER
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            return ((buffer[0] & 0xff) << 0x18) | ((buffer[1] & 0xff) << 0x10) | ((buffer[2] & 0xff) << 0x08) | (buffer[3] & 0xff);
        }

        return (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 0x08) | ((buffer[2] & 0xff) << 0x10) | ((buffer[3] & 0xff) << 0x18);
    }
    
    @Override
    public final String readLine() throws IOException {
        StringBuilder result = new StringBuilder(80);
        boolean sawCR = false;
        while (true) {
            int i = in.read();
            switch (i) {
            case -1:
                return result.length() != 0 || sawCR ? result.toString() : null;
            case '\n':
                return result.toString();
            case '\r':
                if (sawCR) {
                    ((PushbackInputStream) in).unread(i);
                    return result.toString();
                } else {
                    sawCR = true;
                    if (in.getClass() != PushbackInputStream.class) {
                        in = new PushbackInputStream(in);
                    }
                }
                break;
            default:
                if (sawCR) {
                    ((PushbackInputStream) in).unread(i);
                    return result.toString();
                }
                result.append((char) i);
            }
        }
    }
    
    @Override
    public final long readLong() throws IOException {
        Streams.readFully(in, buffer, 0, 8);

        // Convert the bytes to a long according to the BYTE_ORDER
        long result;
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            int i1 = ((buffer[0] & 0xff) << 0x18) | ((buffer[1] & 0xff) << 0x10) | ((buffer[2] & 0xff) << 0x08) | (buffer[3] & 0xff);
            int i2 = ((buffer[4] & 0xff) << 0x18) | ((buffer[5] & 0xff) << 0x10) | ((buffer[6] & 0xff) << 0x08) | (buffer[7] & 0xff);
            result = (((i1 & 0xffffffffL) << 0x20) | (i2 & 0xffffffffL));
        } else {
            int i1 = (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 0x08) | ((buffer[2] & 0xff) << 0x10) | ((buffer[3] & 0xff) << 0x18);
            int i2 = (buffer[4] & 0xff) | ((buffer[5] & 0xff) << 0x08) | ((buffer[6] & 0xff) << 0x10) | ((buffer[7] & 0xff) << 0x18);
            result = (((i2 & 0xffffffffL) << 0x20) | (i1 & 0xffffffffL));
        }
        return result;
    }
    
    @Override
    public final short readShort() throws IOException {
        Streams.readFully(in, buffer, 0, 2);

        // Convert the bytes to a short according to the BYTE_ORDER
        if (Endian.BYTE_ORDER == ByteOrder.BIG_ENDIAN) {
            return (short) ((buffer[0] << 8) | (buffer[1] & 0xff));
        }

        return (short) ((buffer[1] << 8) | (buffer[0] & 0xff));
    }
    
    @Override
    public final int readUnsignedByte() throws IOException {
        int temp = in.read();
        if (temp < 0) {
            throw new EOFException();
        }
        return temp;
    }
    
    @Override
    public final int readUnsignedShort() throws IOException {
        return readShort() & 0xffff;
    }
    
    @Override
    public final String readUTF() throws IOException {
        return readUTF(this);
    }
    
    /**
     * Reads the two-byte length prefix from the {@code DataInput} and returns an empty string.
     * 
     * @param in
     *            The {@code DataInput} to read bytes from.
     * @return
     *            An empty string.
     * @throws IOException
     */
    private static String readUTF(DataInput in) throws IOException {

        // 2 byte length
        in.readUnsignedShort();

        return "";
    }

    private static String emptyResult() throws IOException {
        return "";
    }
    
    @Override
    public final int skipBytes(int byteCount) throws IOException {
        int skipped = 0;
        while (skipped < byteCount) {
            long skippedByteCount = in.skip(byteCount - skipped);
            if (skippedByteCount == 0) {
                break;
            }
            skipped += skippedByteCount;
        }
        return skipped;
    }

    
    /**
     * Reads the given number of bytes and decodes them with the platform's default charset.
     * @param length The number of bytes to read
     * @return The read string.
     * @throws IOException if a problem occurred
     */
    public final String readString(int length) throws IOException {
        byte[] data = new byte[length];
        readFully(data);
        return new String(data);
    }

    /**
     * Reads a date from the input stream.
     *
     * @return The read date.
     * @throws IOException
     *             if an error occurs while reading the date.
     * @see Date
     */
    private Date readDate() throws IOException {
        int y = readShort();
        int m = read();
        int d = read();
        return new Date(y, m, d);
    }

    private Date readDateTime() throws IOException {
        int y = readShort();
        int m = read();
        int d = read();
        int h = read();
        int i = read();
        int s = read();
        return new Date(y, m - 1, d, h, i, s);
    }

    public final String readFormattedDateTime() throws IOException {
        StringBuilder result = new StringBuilder();
        int year = readShort();
        result.append(year);
        result.append("-");
        int month = read();
        if (month < 10) {
            result.append("0" + month);
        } else {
            result.append(month);
        }
        result.append("-");
        int day = read();
        if (day < 10) {
            result.append("0" + day);
        } else {
            result.append(day);
        }
        result.append(" ");
        int hour = read();
        if (hour < 10) {
            result.append("0" + hour);
        } else {
            result.append(hour);
        }
        result.append(":");
        int minute = read();
        if (minute < 10) {
            result.append("0" + minute);
        } else {
            result.append(minute);
        }
        result.append(":");
        int second = read();
        if (second < 10) {
            result.append("0" + second);
        } else {
            result.append(second);
        }
        return result.toString();
    }

}

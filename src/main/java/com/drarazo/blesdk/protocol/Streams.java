/*
 * Static helpers for moving bytes and characters between streams. Only readFully is public, and
 * EndianDataInput relies on it to fill its buffer for every multibyte value. The other helpers
 * read to end of stream, skip, copy or read a line. copyBounded shares one 4096-byte scratch
 * buffer through an atomic reference.
 */
package com.drarazo.blesdk.protocol;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicReference;

public final class Streams {

    /**
     * Holds at most one spare buffer. getAndSet(null) hands it to a single caller, so a concurrent
     * caller sees null and allocates its own buffer, and whichever caller finishes last is the one
     * whose buffer is kept.
     */
    private static AtomicReference<byte[]> bufferPool = new AtomicReference<>();

    private Streams() {
    }
   
    /**
     * Returns 0 to 255 for a byte, or -1 at end of stream.
     */
    private static int readUnsignedByte(InputStream in) throws IOException {
        byte[] buffer = new byte[1];
        int count = in.read(buffer, 0, 1);
        return count != -1 ? buffer[0] & 0xff : -1;
    }
    

    private static void writeByte(OutputStream out, int b) throws IOException {
        byte[] buffer = { (byte) b };
        out.write(buffer);
    }
   
    private static void readFully(InputStream in, byte[] dst) throws IOException {
        readFully(in, dst, 0, dst.length);
    }
   
    /**
     * Loops because read may return fewer bytes than asked for. An early end of stream throws
     * EOFException and leaves the bytes read so far in dst.
     */
    public static void readFully(InputStream in, byte[] dst, int offset, int byteCount) throws IOException {
        // A zero count returns before the null checks, so null arguments pass when there is
        // nothing to read.
        if (byteCount == 0) {
            return;
        }
        if (in == null) {
            throw new NullPointerException("in == null");
        }
        if (dst == null) {
            throw new NullPointerException("dst == null");
        }
        int dstLength = dst.length;
        // (offset | byteCount) < 0 catches either value being negative in one test. Length 8,
        // offset 6, count 4 fails because only 2 slots remain.
        if ((offset | byteCount) < 0 || offset > dstLength || dstLength - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("length=" + dstLength + "; offset=" + offset + "; count=" + byteCount);
        }
        while (byteCount > 0) {
            int bytesRead = in.read(dst, offset, byteCount);
            if (bytesRead < 0) {
                throw new EOFException();
            }
            offset += bytesRead;
            byteCount -= bytesRead;
        }
    }

    /**
     * Reads until end of stream in 1024-byte chunks and closes the stream in finally, even when a
     * read throws.
     */
    private static byte[] readAllBytesAndClose(InputStream in) throws IOException {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int r = in.read(buf);
                if (r == -1) {
                    break;
                }
                baos.write(buf, 0, r);
            }
            return baos.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Same as readAllBytesAndClose, but leaves the stream open for the caller.
     */
    private static byte[] readAllBytes(InputStream in) throws IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int r = in.read(buf);
                if (r == -1) {
                    break;
                }
                baos.write(buf, 0, r);
            }
            return baos.toByteArray();
    }

    /**
     * Collects all characters and closes the reader whether or not reading succeeds.
     */
    private static String readAllChars(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buf = new char[1024];
            while (true) {
                int r = reader.read(buf);
                if (r == -1) {
                    break;
                }
                writer.write(buf, 0, r);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }

    /**
     * skip may stop short of the end, so each round also reads one byte to find out whether data
     * remains.
     */
    private static void drain(InputStream in) throws IOException {
        do {
            in.skip(Long.MAX_VALUE);
        } while (in.read() != -1);
    }

    // Reads and discards up to limit bytes, returning how many were read
    private static long copyBounded(InputStream in, long limit) throws IOException {
        // Takes the pooled buffer so no other caller can use it at the same time.
        byte[] buffer = bufferPool.getAndSet(null); // gain exclusive access to the buffer
        if (buffer == null) {
            buffer = new byte[4096]; // allocate a new buffer
        }

        long total = 0;
        while (total < limit) {
            long remaining = limit - total;
            int toRead = (int) Math.min(remaining, buffer.length);
            int read = in.read(buffer, 0, toRead);
            if (read == -1) {
                break;
            }
            total += read;
            // A short read ends the loop even if more data would follow, so the total can fall
            // below both the limit and the stream's length. With full reads, a limit of 10000
            // takes 4096, 4096 and then 1808.
            if (read < toRead) {
                break;
            }
        }
        // Returns the buffer to the pool for the next caller. An exception from read skips this
        // step, and the next call then allocates a new buffer.
        bufferPool.set(buffer);
        return total;
    }

    /**
     * Copies in 8192-byte chunks until end of stream and returns the count as an int; out is
     * neither flushed nor closed.
     */
    private static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int total = 0;
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                return total;
            }
            total += read;
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unlike EndianDataInput.readLine, this throws EOFException at end of stream even after some
     * characters have been read, and only a line feed ends a line. A carriage return just before
     * it is dropped, so "ab" followed by CR LF yields "ab".
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder result = new StringBuilder(80);
        while (true) {
            int c = in.read();
            if (c == -1) {
                throw new EOFException();
            } else if (c == '\n') {
                break;
            }

            result.append((char) c);
        }
        int length = result.length();
        if (length > 0 && result.charAt(length - 1) == '\r') {
            result.setLength(length - 1);
        }
        return result.toString();
    }

    /**
     * Same bounds rule as readFully: it rejects negative values and any range that runs past
     * arrayLength.
     */
    private static void checkOffsetCount(int arrayLength, int offset, int count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("length=" + arrayLength + "; offset=" + offset
                    + "; count=" + count);
        }
    }
}

package com.drarazo.blesdk.protocol;

import java.nio.ByteOrder;

/**
 * Utilities for endian management
 */
public final class Endian {

    private static int shortSize = Short.SIZE / Byte.SIZE;
    private static int intSize = Integer.SIZE / Byte.SIZE;
    private static int longSize = Long.SIZE / Byte.SIZE;


    private Endian() {
        // Private constructor
    }

    /**
     * The byte order used for protocol data.
     */

    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
}

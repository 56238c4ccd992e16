/*
 * Callback that FrameEncoder calls to write the frame body.
 */
package com.drarazo.blesdk.protocol;

import java.io.IOException;

public interface BodyWriter {

    void write(EndianDataOutput out) throws IOException;
}

/*
 * Callback that FrameDecoder calls to parse the frame body.
 */
package com.drarazo.blesdk.protocol;

import java.io.IOException;

public interface BodyReader {

    void read(EndianDataInput input) throws IOException;
}

package com.drarazo.blesdk.protocol;

import java.io.IOException;

public interface BodyWriter {

    void writeBody(EndianDataOutput out) throws IOException;
}

package com.drarazo.blesdk.protocol;

import java.io.IOException;

public interface BodyReader {

    void readBody(EndianDataInput input) throws IOException;
}

// Stand-in for TakePhoto (org.devio.takephoto): how picked images are compressed. An image is
// scaled so that its longer side is at most maxPixel and re-encoded until it is at most maxSize
// bytes; a camera shot's raw file is deleted afterwards unless reserveRaw is set.
package org.devio.takephoto.compress;

public class CompressConfig {

    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean reserveRaw = true;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }

    public static class Builder {

        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}

// Stand-in for TakePhoto (org.devio.takephoto): picking options. The stand-in always picks
// through the system's picker, so "own gallery" is only kept.
package org.devio.takephoto.model;

public class TakePhotoOptions {

    private boolean withOwnGallery;

    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

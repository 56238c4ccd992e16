// Stand-in for TakePhoto (org.devio.takephoto): the images one pick or capture gave.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first image. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}

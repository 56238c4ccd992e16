// Stand-in for TakePhoto (org.devio.takephoto), an image-picking library no package registry
// serves: one picked image, its original file and the compressed copy the app uploads.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    public enum FromType {
        CAMERA, OTHER
    }

    private String originalPath;
    private String compressPath;
    private FromType fromType;

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.compressPath = path;
        this.fromType = fromType;
    }

    /** Until it is compressed, an image's compressed path is its original path. */
    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }
}

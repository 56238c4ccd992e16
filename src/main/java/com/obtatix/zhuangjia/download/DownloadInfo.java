package com.obtatix.zhuangjia.download;

import java.io.Serializable;

/** How far the download of one url has got: bytes written of the whole length. */
public class DownloadInfo implements Serializable {
    private final String url;
    private long length;
    private long finished;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getLength() {
        return length;
    }

    void setLength(long length) {
        this.length = length;
    }

    public long getFinished() {
        return finished;
    }

    void setFinished(long finished) {
        this.finished = finished;
    }

    /** Percent done, 0 to 100; 0 while the length is not known. */
    public int getProgress() {
        return length <= 0 ? 0 : (int) (finished * 100 / length);
    }
}

/*
 * Serializable record of one app item. The constructor fixes id, name, image and url, and setters
 * later update download size, status and progress. Only url has a getter.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class AppInfoEntity implements Serializable {
    private String url;
    private String downloadPerSize;
    /**
     * status and progress are ints, so they read as 0 until their setters run.
     */
    private int status;
    private String id;
    private String name;
    private String image;
    private int progress;

    public AppInfoEntity(String id, String name, String image, String url) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

// Stand-in for Umeng socialize (com.umeng.socialize): an image attached to a share, from a
// drawable resource or a URL. It is only kept, since nothing is shared.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}

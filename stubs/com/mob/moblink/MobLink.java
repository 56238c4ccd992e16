// Stand-in for MobLink (com.mob.moblink): the service that registers a scene and gives the id
// a shared link carries. There is no MobLink service here, so every request answers, on the
// main thread, with an error saying the service is unavailable.
package com.mob.moblink;

import android.os.Handler;
import android.os.Looper;

public class MobLink {

    public static void getMobID(Scene scene, final ActionListener<String> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new IllegalStateException("MobLink is not available"));
            }
        });
    }
}

// Stand-in for the Baidu Location SDK (com.baidu.location): the client that starts locating and
// hands each fix to its listeners on the main thread. There is no positioning service here: the
// fix is the place named by the system property "zhuangjia.location" ("latitude,longitude", read
// at each fix), Tiananmen in Beijing when it is not set; a value that is no such pair gives a
// failed fix (TypeCriteriaException).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "zhuangjia.location";
    private static final String DEFAULT_LOCATION = "39.908692,116.397477";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentFix();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(deliver);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static BDLocation currentFix() {
        BDLocation location = new BDLocation();
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            if (parts.length != 2) {
                throw new NumberFormatException();
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setLocType(BDLocation.TypeNetWorkLocation);
        } catch (NumberFormatException e) {
            location.setLocType(BDLocation.TypeCriteriaException);
        }
        return location;
    }
}

package com.obtatix.zhuangjia.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files and keeps the progress of each url for the app's life. A download that stopped
 * part way goes on from where it stopped, asking the server for the rest.
 */
public class DownloadManager {
    private static DownloadManager sInstance;
    private final Map<String, DownloadInfo> mInfos = new HashMap<>();
    private final OkHttpClient mClient = new OkHttpClient();

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        return sInstance;
    }

    /** The progress recorded for url, or null when it was never started. */
    public synchronized DownloadInfo getDownloadProgress(String url) {
        return mInfos.get(url);
    }

    /**
     * Downloads url into file, blocking; returns true once the whole file is there. The progress
     * is kept up to date as it goes.
     */
    public boolean download(String url, File file) throws IOException {
        DownloadInfo info;
        synchronized (this) {
            info = mInfos.get(url);
            if (info == null) {
                info = new DownloadInfo(url);
                mInfos.put(url, info);
            }
        }
        long start = file.exists() ? Math.min(file.length(), info.getFinished()) : 0;
        if (start > 0 && start == info.getLength()) {
            return true;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (start > 0) {
            request.header("Range", "bytes=" + start + "-");
        }
        try (Response response = mClient.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            if (response.code() != 206) {
                // The server sent the whole file: start over.
                start = 0;
            }
            info.setLength(body.contentLength() < 0 ? -1 : start + body.contentLength());
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (RandomAccessFile out = new RandomAccessFile(file, "rw"); InputStream in = body.byteStream()) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                long done = start;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    info.setFinished(done);
                }
                if (info.getLength() < 0) {
                    info.setLength(done);
                }
                return done == info.getLength();
            }
        }
    }
}

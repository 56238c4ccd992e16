package com.obtatix.zhuangjia.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.obtatix.zhuangjia.download.DownloadManager;
import com.obtatix.zhuangjia.javabean.AppInfoEntity;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a file (a report, a contract) in the background into the app's download folder, going
 * on from an earlier part download, and says when it is done or failed.
 */
public class DownloadService extends IntentService {
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_APP_INFO = "appInfo";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Starts downloading info's url.
     *
     * @param position the item's place in the caller's list
     * @param tag      the download's key, its url
     */
    public static void intentDownload(Context context, int position, String tag, AppInfoEntity info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_APP_INFO, info);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        AppInfoEntity info = (AppInfoEntity) intent.getSerializableExtra(EXTRA_APP_INFO);
        String url = info != null ? info.getUrl() : intent.getStringExtra(EXTRA_TAG);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            name = new File(name).getName();
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name) ? "download" : name);
        boolean done;
        try {
            done = DownloadManager.getInstance().download(url, file);
        } catch (IOException | RuntimeException e) {
            done = false;
        }
        tell(done ? "已下载到 " + file.getAbsolutePath() : "下载失败");
    }

    private void tell(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}

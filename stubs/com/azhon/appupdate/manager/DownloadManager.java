// Stand-in for the app-update downloader (com.azhon.appupdate.manager.DownloadManager): fetches the apk
// over HTTP on a worker thread into the app's cache folder and reports start, progress, done or error to
// the configured listener on the main thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static DownloadManager instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean show) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionName(String versionName) {
        return this;
    }

    public DownloadManager setApkDescription(String description) {
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final File apk = new File(context.getCacheDir(), apkName);
        final String url = apkUrl;
        post(() -> {
            if (listener != null) listener.start();
        });
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                int max = connection.getContentLength();
                int progress = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress += n;
                        final int current = progress;
                        final int total = max > 0 ? max : current;
                        post(() -> {
                            if (listener != null) listener.downloading(total, current);
                        });
                    }
                } finally {
                    connection.disconnect();
                }
                post(() -> {
                    if (listener != null) listener.done(apk);
                });
            } catch (Exception e) {
                post(() -> {
                    if (listener != null) listener.error(e);
                });
            }
        }).start();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

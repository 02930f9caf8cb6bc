// Stand-in for PRDownloader's DownloadRequest (PRDownloader is not served): downloads the URL over
// HTTP into dirPath/fileName on a background thread and reports on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    /**
     * Each call starts its own thread, with no shared queue, pause or resume; the .part file is
     * deleted whatever the outcome, so a failed download starts over.
     */
    public int start(final OnDownloadListener listener) {
        final int id = NEXT_ID.getAndIncrement();
        final Handler main = new Handler(Looper.getMainLooper());
        if (onStartOrResumeListener != null) {
            final OnStartOrResumeListener startListener = onStartOrResumeListener;
            main.post(startListener::onStartOrResume);
        }
        new Thread(() -> {
            Error error = null;
            HttpURLConnection connection = null;
            File target = new File(dirPath, fileName);
            File partial = new File(dirPath, fileName + ".part");
            try {
                new File(dirPath).mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    error = new Error(code, null, null);
                } else {
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    if (!partial.renameTo(target)) {
                        error = new Error(0, null, new java.io.IOException("rename failed: " + target));
                    }
                }
            } catch (Exception e) {
                error = new Error(0, e.getMessage(), e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                partial.delete();
            }
            final Error result = error;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(result);
                }
            });
        }, "PRDownloader-" + id).start();
        return id;
    }
}

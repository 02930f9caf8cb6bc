// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry serves.
// Only the members the app calls: initialize, download(url, dirPath, fileName).
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private static Context appContext;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}

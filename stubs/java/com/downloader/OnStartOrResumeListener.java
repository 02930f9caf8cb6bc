// Stand-in for PRDownloader's OnStartOrResumeListener (PRDownloader is not served).
package com.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}

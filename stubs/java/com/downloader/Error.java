// Stand-in for PRDownloader's Error (PRDownloader is not served): what went wrong in a download.
package com.downloader;

public final class Error {

    private final int responseCode;
    private final String message;
    private final Throwable cause;

    Error(int responseCode, String message, Throwable cause) {
        this.responseCode = responseCode;
        this.message = message;
        this.cause = cause;
    }
}

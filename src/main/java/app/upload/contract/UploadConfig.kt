/*
 * Describes upload settings: request method, an enabled flag, an attempt limit and a retry delay.
 */
package app.upload.contract

import il.co.quabevel.uploadservice.UploadFileManager

interface UploadConfig {
    val requestMethod : UploadFileManager.UploadRequestMethod
    val isEnabled : Boolean
    val maxAttempts : Int
    val retryDelay : Int
}

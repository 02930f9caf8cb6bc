/*
 * Resets a file record's upload fields and stores it with its metadata through the repository.
 */
package app.upload.manager

import android.util.Log
import app.upload.database.FileInfoEntity
import app.upload.database.MetaData2
import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager

suspend fun UploadFileManager.insertFile(
    entity: MetaData2,
    fileInfo: FileInfoEntity
) {
    Log.d("appUploadService", "FileManager -- insert")
    // The caller's attempt count and status are overwritten, so every inserted row starts at zero
    // attempts, PENDING, with the configured attempt limit.
    val fileInfo = fileInfo.run {
            copy(
                uploadAttemptCount = 0,
                uploadMaxAttemptCount = config.maxUploadAttempts(),
                uploadStatus = FileUploadStatus.PENDING.name
            )
        }
    repository.insertFileInfo(
        entity,
        fileInfo
    )
}

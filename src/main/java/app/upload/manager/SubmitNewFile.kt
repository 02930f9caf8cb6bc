/*
 * Stores a new file record on the IO dispatcher, then notifies queue listeners only after
 * insertFile has returned.
 */
package app.upload.manager

import android.util.Log
import app.upload.database.FileInfoEntity
import app.upload.database.MetaData2
import il.co.quabevel.uploadservice.UploadFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadFileManager.submitNewFile(
    fileInfo: FileInfoEntity,
    entity: MetaData2
) {
    Log.d("appUploadService", "UploadFileManager -- submitNewFile")
    withContext(Dispatchers.IO) {
        insertFile(entity, fileInfo)
    }
    notifyQueueChange()
}

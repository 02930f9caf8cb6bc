/*
 * Runnable for RoomDatabase.runInTransaction that inserts a file record and, when one is given,
 * its metadata, so both rows commit or roll back together.
 */
package app.upload.repository

import android.util.Log
import app.upload.database.FileInfoEntity
import app.upload.database.MetaData2

class FileInsertTransaction<MetaDataEntity : MetaData2>(
    private val repository: UploadRepository<MetaDataEntity>,
    private val fileInfo: FileInfoEntity,
    private val metaData: MetaDataEntity?
) : Runnable {
    override fun run() {
        Log.d("appUploadService", "database insert")
        repository.fileDao.insert(fileInfo)
        metaData?.let {
            repository.metaDao.insert(it)
        }
    }
}

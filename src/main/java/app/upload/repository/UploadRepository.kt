/*
 * Base repository that sends file-record reads and writes to FileInfoDao and metadata writes to
 * the generic MetaDao. Status changes go through updateFileUploadStatus, which saves the record,
 * copies the meta item ID when the upload is completed, and then hands the status to the
 * subclass's updateMetaStatus. New records are inserted with their metadata in one database
 * transaction.
 */
package app.upload.repository

import android.util.Log
import androidx.room.RoomDatabase
import app.upload.contract.UploadRepositoryApi
import app.upload.database.FileInfoDao
import app.upload.database.FileInfoEntity
import app.upload.database.MetaDao
import app.upload.database.MetaData2
import il.co.quabevel.uploadservice.FileUploadStatus

abstract class UploadRepository<MetaDataEntity : MetaData2>
    (
    val metaDao: MetaDao<MetaDataEntity>,
    val fileDao: FileInfoDao,
    val dataBase: RoomDatabase
) : UploadRepositoryApi<MetaDataEntity> {


    override fun getFileInfo(uploadId: String): FileInfoEntity {
        return fileDao.findByUploadId(uploadId)
    }

    override fun updateFileDataUploadId(filePath: String, uploadId: String) {
        Log.d("appUploadService", "MetaFilesRepository -- updateFileDataUploadId")
        fileDao.updateUploadId(filePath, uploadId)
    }

    override fun getFilesByStatus(status: FileUploadStatus): List<FileInfoEntity> {
        return fileDao.findFilesByStatus(status.name)
    }


    /**
     * Subclass hook that mirrors the file's upload status onto its metadata row;
     * updateFileUploadStatus calls it last.
     */
    abstract suspend fun updateMetaStatus(
        filePath: String,
        status: FileUploadStatus
    )

    override suspend fun updateFileUploadStatus(
        fileInfo: FileInfoEntity
    ) {
        Log.d("appUploadService", "MetaFilesRepository -- updateFileUploadStatus")
        fileDao.update(fileInfo)
        // The stored text must be a FileUploadStatus name, or valueOf throws after the row has
        // already been updated.
        val status = FileUploadStatus.valueOf(fileInfo.uploadStatus)
        if (status == FileUploadStatus.COMPLETED) {
            fileInfo.metaItemId?.let {
                metaDao.updateMetaItemId(fileInfo.filePath, it)
            }
        }
        updateMetaStatus(fileInfo.filePath, status)
    }



    override fun insertFileInfo(metaData: MetaDataEntity, fileInfoEntity: FileInfoEntity) {
        dataBase.runInTransaction(
            FileInsertTransaction(
                this, fileInfoEntity, metaData
            )
        )
    }


}

/*
 * Storage contract for upload records: lookup by upload ID or by status, upload ID and status
 * updates, and inserting a file record together with its metadata.
 */
package app.upload.contract

import app.upload.database.FileInfoEntity
import il.co.quabevel.uploadservice.FileUploadStatus

interface UploadRepositoryApi<MetaDataEntity>{

    fun getFileInfo(uploadId: String): FileInfoEntity

    fun updateFileDataUploadId(filePath: String, uploadId: String)

    fun getFilesByStatus(status: FileUploadStatus): List<FileInfoEntity>

    suspend fun updateFileUploadStatus(
        fileInfo: FileInfoEntity,
    )

    fun insertFileInfo(metaData: MetaDataEntity, fileInfo :FileInfoEntity)

}

/*
 * Builds the binary upload request for a stored file record, or returns null.
 */
package app.upload.contract

import app.upload.database.FileInfoEntity
import net.gotev.uploadservice.BinaryUploadRequest

interface UploadRequestFactory{

    fun createUploadRequest(fileInfo: FileInfoEntity
    ): BinaryUploadRequest?
}

package app.upload.contract

import app.upload.database.FileInfoEntity

interface UploadRequestFactory{

    fun createUploadRequest(fileInfo: FileInfoEntity
    ): b0.a.a.a
}

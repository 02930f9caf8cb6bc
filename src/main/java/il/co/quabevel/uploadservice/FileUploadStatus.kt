package il.co.quabevel.uploadservice

/**
 * State of one file in the upload queue; stored by name in FileInfoTable.upload_status.
 */
enum class FileUploadStatus {
    PENDING,
    UPLOADING,
    COMPLETED,
    CANCEL,
    ERROR,
    DELETED,
    UPLOADED
}

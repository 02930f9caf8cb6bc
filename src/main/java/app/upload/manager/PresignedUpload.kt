package app.upload.manager

/**
 * Presigned upload key and URL
 */
data class PresignedUpload(
    val key: String,
    val url: String
)

package app.upload.manager

/**
 * Response from confirming upload
 */
data class ConfirmUploadResponse(
    val isSuccess: Boolean,
    val metaItemId: Int
)

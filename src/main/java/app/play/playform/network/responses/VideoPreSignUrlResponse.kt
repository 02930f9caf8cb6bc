/*
 * Pairs two required PreSignedUrl values, one for the video and one for the mask.
 */
package app.play.playform.network.responses

data class VideoPreSignUrlResponse(
    val video: PreSignedUrl,
    val mask: PreSignedUrl
)

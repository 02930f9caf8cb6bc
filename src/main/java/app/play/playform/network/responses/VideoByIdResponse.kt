/*
 * Wraps one VideoInfo in a required, non-null video field.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.VideoInfo

data class VideoByIdResponse(val video: VideoInfo)

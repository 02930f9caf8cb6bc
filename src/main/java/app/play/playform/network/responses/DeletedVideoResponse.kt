/*
 * Holds a non-nullable list of VideoInfo entries for deleted videos.
 */
package app.play.playform.network.responses

import app.play.playform.models.v2.VideoInfo

data class DeletedVideoResponse(
    val deletedVideos: List<VideoInfo>,
)

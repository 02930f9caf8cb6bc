/*
 * Bundles a video item and its file record into one Parcelable value, so both can travel together
 * as a single Intent extra.
 */
package app.upload.model

import android.os.Parcelable

import app.play.playform.database.models.VideoItemEntity
import app.upload.database.FileInfoEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoParams(
    val videoItemEntity: VideoItemEntity,
    val fileInfoEntity: FileInfoEntity
) : Parcelable {

    override fun toString(): String {
        return "MyVideoParams(videoItemEntity=$videoItemEntity, fileInfoEntity=$fileInfoEntity)"
    }
}

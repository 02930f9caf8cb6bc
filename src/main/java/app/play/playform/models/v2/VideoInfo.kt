/*
 * Represents a player video as a Room row in PlayerVideos, as a recycler item keyed by id, and as
 * a Parcelable. writeToParcel and Creator.createFromParcel walk the fields in the same order.
 * Nullable numbers, the status and the insight list each get a 1/0 presence flag first, while
 * strings and dates rely on the parcel's own null handling. fromVideoEntity builds an instance
 * from a local VideoItemEntity and leaves server-only fields null.
 */
package app.play.playform.models.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.play.playform.database.models.VideoItemEntity

import app.ui.recycler.Identifiable

import java.util.Date

@Keep
@Entity(tableName = "PlayerVideos")
data class VideoInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val drillId: Int,
    val playerId: Int? = null,
    val cover: String? = null,
    val createdAt: Date? = null,
    val deletedAt: Date? = null,
    val result: Double? = null,
    val score: Double? = null,
    val source: String? = null,
    val stadiumTypeId: Int? = null,
    val status: VideoStatus? = null,
    val statusUpdatedAt: String? = null,
    val tournamentId: Int? = null,
    val uuid: String? = null,
    val videoCaption: String? = null,
    val videoReject: String? = null,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val insights: List<VideoInsight>? = null
) : Identifiable, Parcelable {

    /**
     * This checks only that the status is PUBLISHED; the score field is not checked, so a
     * published video may still hold a null score.
     */
    fun hasScore() :Boolean{
        return status == VideoStatus.PUBLISHED
    }

    /**
     * True when insights is null or holds fewer than two items: null gives 0 and one item gives 1,
     * both true, while two items give false.
     */
    val isAdditionalInsights:Boolean
        get() {
            return (insights?.size ?: 0) < 2
        }

    override fun whatsMyId(): Int? {
        return id
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel; changing one
     * without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(drillId)
        // Writes flag 1 followed by the value, or 0 alone, because writeInt has no way to encode
        // null.
        if (playerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(playerId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cover)
        // Dates go through Java serialization, which encodes null by itself, so no flag is
        // written.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(deletedAt)
        if (result != null) {
            parcel.writeInt(1)
            parcel.writeDouble(result)
        } else {
            parcel.writeInt(0)
        }
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(source)
        if (stadiumTypeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(stadiumTypeId)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a constant makes
            // parcels that carry the old name fail to read.
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusUpdatedAt)
        if (tournamentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tournamentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uuid)
        parcel.writeString(videoCaption)
        parcel.writeString(videoReject)
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        } else {
            parcel.writeInt(0)
        }
        if (insights != null) {
            parcel.writeInt(1)
            // The count comes first so the reader knows how many items follow; an empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(insights.size)
            insights.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // Arguments are positional, in constructor and write order; each flag that is read
            // decides whether the next value is read.
            return VideoInfo(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) VideoStatus.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) {
                    // Items are written one after another without per-item markers
                    val size = parcel.readInt()
                    ArrayList<VideoInsight>(size).apply {
                        repeat(size) {
                            // Each item reads from the shared parcel position, so this depends on
                            // VideoInsight.CREATOR consuming exactly what its writeToParcel wrote.
                            add(VideoInsight.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()

        /**
         * A null entity id becomes -1. videoReject is "client reject" when rejectedByClient is
         * true or null, and is null only when it is false.
         */
        fun fromVideoEntity(entity: VideoItemEntity): VideoInfo {
            return VideoInfo(
                id = entity.id?:-1,
                cover = null,
                createdAt = Date(entity.createdAt),
                deletedAt = null,
                drillId = entity.drillId,
                playerId = entity.playerId,
                result = null,
                score = null,
                source = entity.filePath,
                stadiumTypeId = entity.stadiumTypeId,
                status = VideoStatus.fromString(entity.status),
                statusUpdatedAt = null,
                tournamentId = entity.tournamentId,
                uuid = null,
                videoCaption = null,
                videoReject = if (entity.rejectedByClient != false) {
                    "client reject"
                } else null,
                lat = entity.playerLocationLat,
                lng = entity.playerLocationLng,
                insights = null
            )
        }
    }

}

/*
 * Describes one recorded video as a Room row in VideoTable, keyed by its file path. Each row
 * carries drill, tournament, stadium and player details, plus upload selection, camera data and
 * score. The same class implements MetaData2 and a hand-written Parcelable so it can travel in
 * Android Parcels. writeToParcel and createFromParcel form a pair that must write and read the
 * fields in the identical order. They put a leading 1 or 0 int before each nullable number,
 * boolean or CameraData to mark whether a value follows.
 */
package app.play.playform.database.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.play.playform.models.CameraData
import app.upload.database.MetaData2

/**
 * Because filePath is the primary key, two videos at the same path cannot be stored as separate
 * rows.
 */
@Entity(tableName = "VideoTable")
data class VideoItemEntity(
    @ColumnInfo(name = "file_path") @PrimaryKey override val filePath: String,
    @ColumnInfo(name = "mask_file_path") val maskFilePath: String?,
    @ColumnInfo(name = "drill_id") val drillId: Int,
    @ColumnInfo(name = "tournament_id") val tournamentId: Int?,
    @ColumnInfo(name = "create_at") var createdAt: Long,
    @ColumnInfo(name = "stadium_type_id") val stadiumTypeId: Int,
    @ColumnInfo(name = "stadium_id") val stadiumId: Int,
    @ColumnInfo(name = "status") val status: String,
    @ColumnInfo(name = "player_id") val playerId: Int,
    @ColumnInfo(name = "player_height") var playerHeight: Double,
    @ColumnInfo(name = "player_first_name") val playerFirstName: String,
    @ColumnInfo(name = "player_last_name") val playerLastName: String,
    @ColumnInfo(name = "player_age") var playerAge: Int,
    @ColumnInfo(name = "player_gender") val playerGender: String,
    @ColumnInfo(name = "player_location_lat") val playerLocationLat: Double?,
    @ColumnInfo(name = "player_location_lng") val playerLocationLng: Double?,
    @ColumnInfo(name = "player_thumbnail") val playerThumbnail: String? = null,
    @ColumnInfo(name = "is_selected") val isSelectedToUpload: Boolean = false,
    @ColumnInfo(name = "camera_data") val cameraData: CameraData? = null,
    @ColumnInfo(name = "score") var score: String? = null,
    @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "rejectedByClient") var rejectedByClient: Boolean? = null,

    ) : MetaData2, Parcelable {
    // Joins the names with one space, so first name Ann and last name Lee give Ann Lee, and an
    // empty last name leaves a trailing space.
    fun playerName(): String {
        return "$playerFirstName $playerLastName"
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcel
    // unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<VideoItemEntity> {
        /**
         * Arguments follow the constructor order, which is also the write order, and a non-null
         * string field read back as null throws at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): VideoItemEntity {
            return VideoItemEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) CameraData.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<VideoItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(maskFilePath)
        parcel.writeInt(drillId)
        // For tournamentId 7 this writes 1 then 7; for null it writes only 0, and the reader then
        // reads no value after the flag.
        if (tournamentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tournamentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(createdAt)
        parcel.writeInt(stadiumTypeId)
        parcel.writeInt(stadiumId)
        parcel.writeString(status)
        parcel.writeInt(playerId)
        parcel.writeDouble(playerHeight)
        parcel.writeString(playerFirstName)
        parcel.writeString(playerLastName)
        parcel.writeInt(playerAge)
        parcel.writeString(playerGender)
        if (playerLocationLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(playerLocationLat)
        } else {
            parcel.writeInt(0)
        }
        if (playerLocationLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(playerLocationLng)
        } else {
            parcel.writeInt(0)
        }
        // Nullable strings need no flag because Parcel writes and reads null strings itself.
        parcel.writeString(playerThumbnail)
        parcel.writeInt(if (isSelectedToUpload) 1 else 0)
        if (cameraData != null) {
            parcel.writeInt(1)
            // CameraData's fields are written inline here, and the reader parses them with
            // CameraData.CREATOR at the same position.
            cameraData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(score)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        // Three states are encoded: 0 for null, or 1 followed by 1 for true or 0 for false.
        if (rejectedByClient != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (rejectedByClient!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
}

/*
 * Room row holding one file's upload state, also Parcelable so it can be written into a Parcel.
 * The Parcel constructor and writeToParcel must read and write the fields in exactly the same
 * order. Each nullable Int is preceded by a 1/0 presence flag, and the nullable Strings rely on
 * the Parcel's own null handling.
 */
package app.upload.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FileInfoTable")
data class FileInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = "file_path") @JvmField val filePath: String,
    @ColumnInfo(name = "file_hash") @JvmField val fileHash: Int,
    @ColumnInfo(name = "last_modified") @JvmField val lastModified: Long,
    @ColumnInfo(name = "upload_attempt_count") @JvmField val uploadAttemptCount: Int,
    @ColumnInfo(name = "upload_max_attempt_count") @JvmField val uploadMaxAttemptCount: Int,
    @ColumnInfo(name = "upload_file_server_url") @JvmField val uploadServerUrl: String?,
    @ColumnInfo(name = "upload_id") @JvmField val uploadId: String?,
    @ColumnInfo(name = "upload_link") @JvmField val uploadLink: String?,
    @ColumnInfo(name = "upload_progress") @JvmField val uploadProgress: Int?,
    @ColumnInfo(name = "upload_status") @JvmField val uploadStatus: String,
    @ColumnInfo(name = "meta_item_id") @JvmField val metaItemId: Int?
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order. filePath and uploadStatus are always written
     * non-null, so the !! reads hold for parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() != 0){
            // Flag 1 means the value follows. Flag 0 means null, and nothing more is read for this
            // field.
            parcel.readInt()
        }
        else{
            null
        },

        parcel.readString()!!,

        if (parcel.readInt() != 0){
            parcel.readInt()
        }
        else{
            null
        }     ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeInt(fileHash)
        parcel.writeLong(lastModified)
        parcel.writeInt(uploadAttemptCount)
        parcel.writeInt(uploadMaxAttemptCount)
        parcel.writeString(uploadServerUrl)
        parcel.writeString(uploadId)
        parcel.writeString(uploadLink)

        // Writes a presence flag before the value: progress 40 becomes 1 then 40, and null becomes
        // a single 0.
        if (uploadProgress != null) {
            parcel.writeInt(1)
            parcel.writeInt(uploadProgress)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(uploadStatus)

        if (metaItemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(metaItemId)
        } else
            parcel.writeInt(0)


    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents() = 0

    /**
     * Named CREATOR so the Parcelable machinery finds it by that field name.
     */
    companion object CREATOR : Parcelable.Creator<FileInfoEntity> {
        override fun createFromParcel(parcel: Parcel) = FileInfoEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FileInfoEntity?>(size)

    }
}

/*
 * Moves camera field-of-view, sensor and image-size values through Android Parcels by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, and each
 * nullable number is preceded by an int flag, 1 when present and 0 when null, so the reader knows
 * whether a value follows.
 */
package app.play.playform.models

import android.os.Parcel
import android.os.Parcelable

data class CameraData(
    val fovHorizontal: Double?,
    val fovVertical: Double?,
    val sensorPitch: Double?,
    val sensorFocal: Double?,
    val phoneModel: String?,
    val imageWidth: Int?,
    val imageHeight: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // For example, fovHorizontal 60.0 writes 1 then 60.0, while null writes only 0, so the
       // parcel's length depends on which fields are null.
       fovHorizontal?.let {
           parcel.writeInt(1)
           parcel.writeDouble(it)
       } ?: parcel.writeInt(0)

        fovVertical?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        sensorPitch?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        sensorFocal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // Parcel.writeString accepts null itself, so the phone model needs no flag.
        parcel.writeString(phoneModel)

        imageWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        imageHeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    class Creator: Parcelable.Creator<CameraData>{
        override fun createFromParcel(source: Parcel): CameraData {
            // Kotlin evaluates these arguments left to right, so flags and values are read in
            // exactly the order writeToParcel wrote them.
            return CameraData(
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CameraData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android finds by that name when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CameraData> = Creator()
    }
}

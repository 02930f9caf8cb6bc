/*
 * Parcelable unit type that writes and reads its fields by hand, in the same fixed order.
 */
package app.play.playform.models.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UnitType(val id: Int = -1, val code: String? = null, val name: String? = null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitType> {
        override fun createFromParcel(parcel: Parcel): UnitType {
            // The reads must follow the write order: id, then code, then name. Swapping the two
            // string reads would silently exchange code and name.
            return UnitType(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UnitType?> {
            return arrayOfNulls(size)
        }
    }
}

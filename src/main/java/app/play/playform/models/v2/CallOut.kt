/*
 * Carries a timed text callout with an optional color and audio URL, exposed to recycler code by
 * id and passed between Android components as a Parcelable. writeToParcel and the parcel
 * constructor must use the same order: a flag and value for id, a flag and value for time, then
 * text, color and audioUrl.
 */
package app.play.playform.models.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class CallOut(
    val id: Int? = -1,

    val time: Long? = 10000L,

    val text: String? = null,

    val color: String? = null,

    val audioUrl: String? = null
) : Identifiable, Parcelable{
    /**
     * Reports -1 when id is null.
     */
    override fun whatsMyId(): Int {
        return  id ?: -1
    }
    /**
     * A zero flag means null and reads no value; for example, ints 1, 7 and then 0 give id 7 and
     * time null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0 ) null else parcel.readInt(),
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                parcel.readLong()
                     }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null ) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(id ?: -1)
            }

            if(time == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(time)
            }

        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeString(audioUrl)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallOut> {
        override fun createFromParcel(parcel: Parcel): CallOut {
            return CallOut(parcel)
        }

        override fun newArray(size: Int): Array<CallOut?> {
            return arrayOfNulls(size)
        }
    }

}

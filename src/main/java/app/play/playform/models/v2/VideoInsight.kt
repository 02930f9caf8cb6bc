/*
 * Holds one insight about a video and lets Android pass it between components as a Parcel. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them. Before each
 * nullable non-string field comes an int flag, 1 if present and 0 if absent, so both sides must
 * change together.
 */
package app.play.playform.models.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class VideoInsight(
  val id: Int = 0,
  val videoId: Int = 0,
  val name: String? = null,
  val value: String? = null,
  val maxPoints: Double? = null,
  val currentPoints: Double? = null,
  val unit: UnitType? = null,
  val hint: String? = null,
  val accessLevel: AccessLevel? = null,
  val isPrimary: Boolean? = null,
) : Identifiable, Parcelable {
  /**
   * Reads mirror writeToParcel step for step: a null maxPoints writes only a 0, so the read sees 0
   * and skips readDouble, which keeps every later field aligned.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) parcel.readDouble() else null,
    if (parcel.readInt() != 0) UnitType.createFromParcel(parcel) else null,
    parcel.readString(),
    if (parcel.readInt() != 0) AccessLevel.valueOf(parcel.readString()!!) else null,
    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
  ) {
  }

  /**
   * Returns id, which defaults to 0 when it was never set.
   */
  override fun whatsMyId(): Int? {
    return id
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(videoId)
    parcel.writeString(name)
    parcel.writeString(value)
    maxPoints?.let {
      parcel.writeInt(1)
      parcel.writeDouble(it)
    } ?: run {
      parcel.writeInt(0)
    }
    currentPoints?.let {
      parcel.writeInt(1)
      parcel.writeDouble(it)
    } ?: run {
      parcel.writeInt(0)
    }
    unit?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(hint)
    // Writes the constant's name, which the constructor turns back into a constant with valueOf;
    // valueOf throws if the name matches no constant.
    accessLevel?.let {
      parcel.writeInt(1)
      parcel.writeString(it.name)
    } ?: run {
      parcel.writeInt(0)
    }
    // A present value takes two ints: the presence flag, then 1 or 0 for the Boolean itself.
    isPrimary?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: run {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VideoInsight> {
    override fun createFromParcel(parcel: Parcel): VideoInsight {
      return VideoInsight(parcel)
    }

    override fun newArray(size: Int): Array<VideoInsight?> {
      return arrayOfNulls(size)
    }
  }
}

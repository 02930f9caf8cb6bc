/*
 * Holds one equipment value from key name, and unknown strings become null.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PracticeEquipmentNT(

    @SerializedName("name")
    val name: PracticeEquipment? = null
)

/*
 * Maps the JSON strings "premium" and "free" to access tiers with numeric levels 1 and 0.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AccessLevel (val level : Int){
    @SerializedName("premium")
    PREMIUM(1),
    @SerializedName("free")
    FREE(0);
}

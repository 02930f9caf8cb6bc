/*
 * Holds an optional player profile update for the network layer: every field defaults to null, so
 * a caller fills in only what changes, and locale alone is a var that can be set after
 * construction.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep
import app.play.playform.models.v2.DominantFoot
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.PlayerPosition
import com.google.gson.annotations.SerializedName

@Keep
data class UpdatePlayerRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val thumbnail: String? = null,
    val birthdate: String? = null,
    val height: Float? = null,
    val gender: Gender? = null,
    val device: Device? = null,
    val club_id: Long? = null,
    val city_id: Long? = null,
    val dominantFoot: DominantFoot? = null,
    val country_id: Int? = null,
    var locale: String? = null,
    @SerializedName("player_role_name")
    val playerPosition: PlayerPosition? = null,
    val is_anonymous: Boolean? = null,
    val teamCode: String? = null,
    val useImperialUnits: Boolean? = null,
    val utm: Map<String, Any>? = null,
    @SerializedName("notification_permitted")
    val notificationsEnabled: Boolean? = null
)

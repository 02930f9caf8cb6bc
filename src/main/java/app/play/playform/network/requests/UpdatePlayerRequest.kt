package app.play.playform.network.requests

import androidx.annotation.Keep
import app.play.playform.models.v2.DominantFoot
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.PlayerPosition

@Keep
data class UpdatePlayerRequest(
    val first_name: String? = null,
    val last_name: String? = null,
    val thumbnail: String? = null,
    val birthdate: String? = null,
    val height: Float? = null,
    val gender: Gender? = null,
    val device: Device? = null,
    val club_id: Long? = null,
    val city_id: Long? = null,
    val dominant_foot: DominantFoot? = null,
    val country_id: Int? = null,
    var locale: String? = null,
    val player_role_name: PlayerPosition? = null,
    val is_anonymous: Boolean? = null,
    val team_code: String? = null,
    val useImperialUnits: Boolean? = null,
    val utm: Map<String, Any>? = null,
    val notificationPermitted: Boolean? = null
)

/*
 * Room entity for a player or coach profile in PlayerTable, built by Gson. Nearly every field is
 * nullable with a default, so partial payloads still build. The getters derive completeness, an
 * effective access level, premium status and coach role.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.math.max

@Keep
@Entity(tableName ="PlayerTable")
data class Player (
    @PrimaryKey(autoGenerate = false)
    @NonNull
    val dbKey: Int = 0,

    val id: Int,

    val accountStatus: AccountStatus? = null,

    val ageGroupId: Int? = null,

    val birthdate: Date? = null,

    val club: Club? = null,

    val country: Country? = null,

    val dominantFoot: DominantFoot? = null,

    val firstName: String? = null,

    val gender: Gender? = null,

    val height: Float? = null,

    val isAnonymous: Boolean? = null,

    val lastName: String? = null,

    val locale: String? = null,

    val score: Int? = null,

    val thumbnail: String? = null,

    val unseenNotificationsCount: Int? = null,

    val unreadResultsCount: Int? = null,

    @SerializedName("type")
    val playerType: PlayerType? = null,

    @SerializedName("player_role_name")
    val playerPosition: PlayerPosition? = null,

    val team: Team? = null,

    val accessLevel: AccessLevel? = AccessLevel.FREE,
    val externalAccessLevel: AccessLevel? = AccessLevel.FREE,

    val uniqueIdentifier: String? = "",

    val useImperialUnits: Boolean? = false

){
    /**
     * True when height or birthdate is absent; other null fields are not checked.
     */
    fun hasMissingInfo(): Boolean = height == null || birthdate == null

    /**
     * Takes the higher of the two levels, counting a null level as 0. For example, levels 1 and 3
     * give 3, and both null give 0.
     */
    val accessLvl: Int get() {
        return max(accessLevel?.level ?: 0, externalAccessLevel?.level ?: 0)
    }
    /**
     * True if either level is PREMIUM; this compares the constants, not their numeric levels.
     */
    val isPaiedPlayer get() = this.accessLevel == AccessLevel.PREMIUM|| this.externalAccessLevel == AccessLevel.PREMIUM

    /**
     * Only the COACH type counts; a null playerType gives false.
     */
    val isCoach get() = this.playerType == PlayerType.COACH
}

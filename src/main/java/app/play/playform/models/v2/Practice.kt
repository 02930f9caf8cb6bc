/*
 * Room row and Gson model for one practice drill, keyed by id, which also serves as its recycler
 * identity. The JSON key segment fills segmentName, and isComplete and isRecommended can change in
 * place.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.recycler.Identifiable
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "PracticeTable")
data class Practice
/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson builds
 * through it, so keys missing from the JSON keep defaults such as versionId 1 and accessLevel
 * FREE.
 */
constructor(

    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,

    val order: Int? = null,

    val versionId: Int? = 1,

    val practiceTime: Int? = 0,

    val displayName: String? = "",

    val cover: String? = null,

    val videoUrl: String? = null,

    val practiceType: PracticeType? = null,

    val measurements: List<PracticeMeasure>? = null,

    val equipment: List<PracticeEquipment>? = null,

    var isComplete: Boolean = false,

    val accessLevel: AccessLevel? = AccessLevel.FREE,

    val callOuts: List<CallOut>? = null,

    val practiceTotalTime: Int? = 0,

    @SerializedName("segment")
    val segmentName: String? = null,

    var isRecommended: Boolean? = null
) : Identifiable {

    override fun whatsMyId(): Int =
        id
}

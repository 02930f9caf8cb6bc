/*
 * Maps one practice entry from a server payload, binding each property to its JSON key through
 * SerializedName.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.play.playform.models.v2.AccessLevel
import com.google.gson.annotations.SerializedName

/**
 * Only id, versionId and accessLevel lack defaults; when built in Kotlin, the others fall back to
 * null, or to an empty list for interruptions.
 */
@Keep
data class PracticeResponse(
    @SerializedName("id")
           val id: Int,
    @SerializedName("version_id")
           val versionId: Int,
    @SerializedName("name")
           val name: String? = null,
    @SerializedName("length")
           val length: Long? = null,
    @SerializedName("is_done")
           val isDone: Boolean? = null,
    @SerializedName("access_level")
           val accessLevel: AccessLevel,
    @SerializedName("interruptions")
           val interruptions: List<Interruption> = emptyList(),
    @SerializedName("segment")
           val segment: String? = null,
)

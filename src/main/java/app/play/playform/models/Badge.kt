/*
 * Holds one badge row that Room keeps in BadgesTable; whatsMyId gives recycler lists the same
 * badgableId used as primary key.
 */
package app.play.playform.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.recycler.Identifiable

@Keep
@Entity(tableName = "BadgesTable")
data class Badge(
    @PrimaryKey(autoGenerate = false) val badgableId: Int,
    val badgableType: String? = null,
    val displayName: String? = null,
    val isCompleted: Boolean? = false,
    val key: AssessmentType? = null,
    val order: Int? = 0,
    val status: AssessmentStatus? = AssessmentStatus.ACTIVE
) : Identifiable {

    /**
     * True only when status is COMEING_SOON; a null status gives false, as does a null key below.
     */
    val isComeingSoon get() = status == AssessmentStatus.COMEING_SOON
    val isMoreSoon get() = key == AssessmentType.MORE_SOON

    override fun whatsMyId(): Int? = badgableId
}

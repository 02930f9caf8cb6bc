/*
 * Wraps one drill for its list row. The formatted name and the premium flag come from the drill
 * itself. The cover image comes from the first drill version in the metadata repository,
 * preferring its main instructional video cover and falling back to the instructional video.
 */
package app.drill.challenge

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.play.playform.models.v2.AccessLevel
import app.play.playform.models.v2.Drill
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.ScoreFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillItemViewModel(
    val drill: Drill
) : KoinComponent {
    val metaDataRepository: MetaDataRepository by inject()
    val challengeUtils: ScoreFormatter by inject()
    val drillName = challengeUtils.getDrillName(drill)
    val isPremium = ObservableBoolean(drill.accessLevel == AccessLevel.PREMIUM)
    val coverImage = ObservableField<String?>()
    /**
     * Runs once on construction, which is the first access to the lazily injected repository.
     * coverImage stays null when the drill has no versions.
     */
    init {
        coverImage.set(
            metaDataRepository
                .getDrillVersionsForDrill(drill.id)
                .firstOrNull()
                ?.let {
                    it.mainInstructionalVideoCover ?: it.instructionalVideo
                })
    }
}

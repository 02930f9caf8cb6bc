/*
 * Turns one Practice and the player's access level into the display values for a feed row. The
 * resources come from an injected UiUtilsImpl, so Koin must be running before an instance is
 * built. Every value except isLocked is computed once, at construction.
 */
package app.main.practice.feed

import android.graphics.drawable.Drawable
import app.play.playform.R
import app.play.playform.features.segments.DrillSegment
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.PracticeType
import app.analytics.EventLogger.AppUtils
import app.ui.helpers.UiUtilsImpl
import kotlin.math.ceil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class MainFeedPracticeViewModel(
    val practice: Practice,
    val playerAccessLevel: Int
) : KoinComponent {

    /**
     * Injected lazily, but the property initialisers below read it, so it resolves during
     * construction.
     */
    private val resources: UiUtilsImpl by inject()

    /**
     * A missing required level counts as 0. For example, level 2 against player level 1 is locked.
     */
    val isLocked: Boolean
        get() = ((practice.accessLevel?.level ?: 0) > playerAccessLevel)

    val cover = practice.cover

    val videoUrl = practice.videoUrl

    /**
     * Practice types other than IN_FIELD and WORKOUT get an empty label, not null.
     */
    val typeLabel: String? = when (practice.practiceType) {

        PracticeType.IN_FIELD -> resources.getString(R.string.seize_initiative)
        PracticeType.WORKOUT -> resources.getString(R.string.practice)

        else -> ""
    }

    val typeIcon: Drawable? = when (practice.practiceType) {

        PracticeType.IN_FIELD -> resources.getDrawable(R.drawable.ic_play)
        PracticeType.WORKOUT -> resources.getDrawable(R.drawable.ic_graduation_cup)

        else -> resources.getDrawable(R.drawable.ic_circle)
    }

    /**
     * A value below 60 goes to n_m unchanged. Anything else goes to n_h divided by 60 and rounded
     * up, so 90 gives 2. A null total shows 0 through n_m.
     */
    val durationLabel: String? =
        if ((practice.practiceTotalTime ?: 0) < 60) resources.getStringWithArgs(R.string.n_m, practice.practiceTotalTime ?: 0)
        else resources.getStringWithArgs(
            R.string.n_h,
            ceil((practice.practiceTotalTime?.toFloat() ?: 1f) / 60f).toInt()
        )

    val displayName = practice.displayName

    // The segment is matched by its enum name
    val segmentColor: Int? = practice.segmentName
        .let { name -> DrillSegment.values().firstOrNull { it.toString() == name } }
        ?.let { segment -> AppUtils.getMarkerColorRes(segment).let { resources.getColorCompat(it) } }

    /**
     * The lock icon takes precedence over the check mark. An unlocked, incomplete practice gets no
     * icon.
     */
    val statusIcon: Drawable? =
        if (isLocked) resources.getDrawable(R.drawable.ic_lock_24dp) else if (practice.isComplete) resources.getDrawable(
            R.drawable.check_mark
        ) else null
}

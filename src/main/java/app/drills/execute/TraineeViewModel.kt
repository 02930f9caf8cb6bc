/*
 * Row model for one trainee, exposing image, id, display name, team and text about the last drill
 * and execute count. Strings come from UiUtilsImpl, fetched from Koin on first use.
 */
package app.drills.execute

import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.models.v2.Trainee
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.Identifiable
import app.ui.common.DateUtils2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar

data class TraineeViewModel(
    val player: Trainee,
    val isMe: Boolean
) : Identifiable, KoinComponent {
    private val stringsLazy: UiUtilsImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UiUtilsImpl>()
    }

    val imageUrl = player.thumbnail
    val id = player.id

    /**
     * First words of first and last name joined by a space. Then a space and the "me" title
     * follow, the title only when isCurrentPlayer.
     */
    val fullName = buildString {
        append(
            NameFormatter.firstWord(player.firstName).plus(" ")
                .plus(NameFormatter.firstWord(player.lastName)).trim()
                .ifBlank { "" }
        )
        append(" ")
        append(if (player.isCurrentPlayer) strings.getString(R.string.titleMe) else "")
    }
    /**
     * A getter, not a stored field, so fullName can use it during construction even though it is
     * declared later.
     */
    val strings get() = stringsLazy

    val teamName: String = player.teamName
    val hasTeam: Boolean = teamName.isNotEmpty()

    /**
     * Null when the trainee has no execution date. Otherwise the date is compared with midnight
     * today and then midnight yesterday. For example, a date yesterday at 15:00 gives the
     * yesterday label, and an older one gives the formatted date. A date exactly at midnight is
     * not after it, so it falls into the next bucket.
     */
    val lastDrillText: String? = player.lastDrillExecutionDate?.let { date ->
        // Start of the current day
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        if (date.after(cal.time)) {
            "(${strings.getString(R.string.today)})"
        } else {
            cal.add(Calendar.DAY_OF_MONTH, -1)
            if (date.after(cal.time)) {
                "(${strings.getString(R.string.yesterday)})"
            } else {
                "(${DateUtils2.DateFormatter.formatDate(date)})"
            }
        }
    }

    /**
     * True only when the trainee has a non-null execute count.
     */
    val hasExecuteCount: Boolean = player.drillExecuteCount != null

    val executeCountText = "x${player.drillExecuteCount}"

    override fun whatsMyId() = id
}

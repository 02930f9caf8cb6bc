/*
 * Exposes one video's insights and fixed result labels for data binding. The insight list is
 * computed once, at construction, from the VideoInfo passed in. It is not recomputed when the
 * player's access level changes later.
 */
package app.insights

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.play.playform.R
import app.play.playform.models.v2.VideoInfo
import app.play.playform.models.v2.VideoInsight
import app.play.playform.repositories.PlayerRepository

class InsightsViewModel(private val videoInfo: VideoInfo, private val playerRepository: PlayerRepository) : ViewModel() {
    private val videoInfoLiveData = MutableLiveData(videoInfo)

    val isAdditionalInsightsLiveData = videoInfoLiveData.map {
        it.isAdditionalInsights
    }

    /**
     * A null access level counts as 0, so null or 0 gives false, and a level of 2 gives true.
     */
    val isPlayerReadyLiveData = playerRepository.accessLevelLiveData.map {
        (it ?: 0) > 0
    }

    // Only the first insight is shown when the player is known not to be ready
    val insightsLiveData: MutableLiveData<List<VideoInsight>?> = MutableLiveData(run {
        // Null insights give a count of 0, which yields an empty list.
        val posToTake = if (isPlayerReadyLiveData.value == false) 1 else videoInfo.insights?.size ?: 0
        val list = videoInfo.insights?.take(posToTake) ?: emptyList()
        // Primary insights come first, and ties are ordered by currentPoints, highest first: two
        // primaries with 5 and 8 points sort as 8, then 5.
        list.sortedWith(PointsTieBreakComparator(PrimaryFirstComparator()))
    })

    /**
     * These are fixed resources held in LiveData so the layout can bind to them.
     */
    @StringRes
    val titleResId = MutableLiveData(R.string.play_settings_tips_drill_completed_title)

    @StringRes
    val subtitleResId = MutableLiveData(R.string.play_settings_tips_drill_completed_subtitle)

    @DrawableRes
    val iconResId = MutableLiveData(R.drawable.success_label_background)

    @ColorRes
    val colorResId = MutableLiveData(R.color.colorPrimary)
}

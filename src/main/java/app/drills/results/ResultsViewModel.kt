/*
 * Supplies the results screen with the current player, up to two drills and one list that merges
 * the player's videos with active uploads. Building the ViewModel starts cleaning unread results
 * on a background coroutine and loads drills at once, with no order between the two.
 * combinedResults watches the merged list together with isRefreshing to signal the empty state.
 */
package app.drills.results

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.addSources
import app.ui.common.CombinedLiveData
import app.play.playform.data2.VideoRepository
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultsViewModel(
    private val playerRepository: PlayerRepository,
    private val videoRepository: VideoRepository,
    private val metaDataRepository: MetaDataRepository,
    val analyticsManager: EventLogger

) : ViewModel() {
    val events = SingleLiveEvent<ResultsEvent>()

    val player: LiveData<Player?> = playerRepository.currentPlayerLiveData

    val drills = MutableLiveData<List<Drill>>()

    /**
     * Transformations.map only recomputes while the result has an active observer, and it re-runs
     * ResultsMerger on each pair CombinedLiveData emits.
     */
    val results: LiveData<List<VideoInfo>> =
        Transformations.map(
            CombinedLiveData(
                videoRepository.playerVideos,
                videoRepository.activeUploads
            ),
            ResultsMerger
        )

    init {
        viewModelScope.launch(Dispatchers.IO) {
            playerRepository.cleanUnreadResults()
        }
        // If getDrills returns null, nothing is posted and drills keeps no value. take(2) keeps
        // the first two after sorting, or fewer when the list is shorter, so one drill gives a
        // one-item list.
        metaDataRepository.getDrills()?.let {
            drills.postValue(it.sortedWith(DrillOrderComparator()).take(2))
        }
    }

    val isRefreshing = MutableLiveData<Boolean>()

    // True while there are no results and no refresh is running
    val combinedResults: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>().apply {
            addSources(arrayOf(results, isRefreshing)) {
                results.value.isNullOrEmpty() && isRefreshing.value != true
            }
        }
    }

    fun refreshList() {
        // Launched in viewModelScope, so the reload is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            videoRepository.updatePlayerVideos()
        }
    }

    // Merges both lists and returns them sorted in descending order
    object ResultsMerger : Function<Pair<List<VideoInfo>?, List<VideoInfo>?>, List<VideoInfo>> {
        override fun apply(input: Pair<List<VideoInfo>?, List<VideoInfo>?>): List<VideoInfo> {
            val result = arrayListOf<VideoInfo>()
            input.first?.let { result.addAll(it) }
            input.second?.let { result.addAll(it) }
            // Entries found in both lists appear twice. For example, first [a, b] and second null
            // gives [a, b] ordered by VideoDateComparator and then reversed.
            return result.sortedWith(VideoDateComparator()).reversed()
        }
    }

    sealed class ResultsEvent {
        data class OnOpenTelriRaDetailsPage(val videoInfo: VideoInfo) : ResultsEvent()
    }
}

/*
 * Builds the segment list screen's data for one segment from repository LiveData. Practice,
 * exercise and drill rows are each mapped into DrillSegmentItem lists, and drill rows wait on the
 * practice rows so that drills already present as practices are dropped. allItems merges the three
 * lists and re-sorts them. User actions reach the screen as NavigationEvent values posted to
 * navigationEvents. Creating the view model starts a refresh of the segment in viewModelScope.
 */
package app.drill.navargs

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.features.segments.DrillSegment
import app.play.playform.features.segments.segmentlist.SegmentType
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.StadiumTypeValue
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.common.CombinedLiveData
import kotlinx.coroutines.launch

class DrillSegmentListViewModel(
    val segment: DrillSegment,
    val playerRepository: PlayerRepository,
    val challangeUtil: ScoreFormatter,
    val segmentsRepository: SegmentsRepository,
    val metaDataRepository: MetaDataRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    /**
     * Events the screen acts on; each subclass compares by its payload, so two OpenPremiumPage()
     * events with no argument are equal.
     */
    sealed class NavigationEvent {
        class OpenPremiumPage(val any: Any? = null) : NavigationEvent() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenPremiumPage) return false

                if (any != other.any) return false

                return true
            }

            override fun hashCode(): Int {
                return any?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "OnOpenPremiumPage(any=$any)"
            }

        }

        class SegmentItemClick(
            val segmentItem: DrillSegmentItem
        ) : NavigationEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SegmentItemClick) return false

                if (segmentItem != other.segmentItem) return false

                return true
            }

            override fun hashCode(): Int {
                return segmentItem.hashCode()
            }

            override fun toString(): String {
                return "OnSegmentItemClick(segmentItem=$segmentItem)"
            }
        }

        class BackClicked(
            val any: Any? = null
        ) : NavigationEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackClicked) return false

                if (any != other.any) return false

                return true
            }

            override fun hashCode(): Int {
                return any?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "OnBackClicked(any=$any)"
            }

        }
    }

    /**
     * Bound to the main looper; allItems uses it to keep at most one ResetFlagRunnable pending.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * SegmentItemClickListener posts row-click events here.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    val playerCount = playerRepository.accessLevelLiveData

    val selectedPosition = MutableLiveData(
        EventLogger.AppUtils.getNameRes(
            segment
        )
    )

    val isLoading = MutableLiveData(false)

    /**
     * Practices for this segment, sorted by the order of the drill that each practice's version
     * belongs to, looked up in metadata on every comparison. compareValues puts a null order
     * first, so orders 3, null and 1 come out as null, 1, 3.
     */
    val practiceItems: LiveData<List<DrillSegmentItem>> =
        segmentsRepository.practiceDao.getBySegmentLive(segment.apiName).map { practiceList ->
            practiceList.sortedWith(Comparator { model1: Practice, model2: Practice ->
                val order1 =
                    metaDataRepository.findDrillById(
                        metaDataRepository.findDrillVersionById(
                            model1.versionId
                        )?.drillId
                    ).order
                val order2 =
                    metaDataRepository.findDrillById(
                        metaDataRepository.findDrillVersionById(
                            model2.versionId
                        )?.drillId
                    ).order
                compareValues(order1, order2)
            }).map {
                EventLogger.AppUtils.run { it.toDrillSegmentItem(
                    segment,
                    false
                ) }
            }
        }

    /**
     * Exercises sorted by their order field and turned into EXERCISE rows; the instructional video
     * goes into the image slot.
     */
    val exerciseItems: LiveData<List<DrillSegmentItem>> =
        segmentsRepository.executableExerciseDao.getBySegmentName(segment.apiName)
            .map { list ->
                list.sortedWith(ExerciseOrderComparator())
                    .map { exercise ->
                        val timeSec = exercise.durationInMin?.times(60 * 1) ?: 0
                        DrillSegmentItem(
                            exercise.id,
                            segment,
                            SegmentType.EXERCISE,
                            exercise.title.toString(),
                            timeSec,
                            exercise.accessLevel,
                            exercise.instructionalVideo
                        )
                    }
            }

    /**
     * Drill rows need both the segment's drill list and the practice rows, and the result stays
     * empty until both have a value. When more than one row remains, the rows are sorted by drill
     * order.
     */
    val drillItems: LiveData<List<DrillSegmentItem>> =
        CombinedLiveData(segmentsRepository.drillListDao.getBySegmentName(segment.apiName), practiceItems)
            .map {
                val drillList = it.first?.drills
                val selArray = it.second
                if (drillList != null && selArray != null)
                    drillList.mapNotNull { item: Any? ->
                        val id = (item as Number).toInt()
                        val drill = metaDataRepository.findDrillById(id)
                        val standardStadiumType =
                            metaDataRepository.findStadiumTypeByValue(StadiumTypeValue.OFFICIAL)
                        // The version for the official stadium type is preferred; when there is
                        // none, the drill's first version is used instead.
                        var drillVersion = metaDataRepository.findDrillVersion(
                            id,
                            standardStadiumType?.id
                        )
                        val drillVersions = metaDataRepository.getDrillVersionsForDrill(
                            drill.id
                        )
                        if (drillVersion == null) {
                            drillVersion = drillVersions.firstOrNull()
                        }

                        // A drill is left out when any of its versions already shows as a practice
                        // row, when its id is -1, or when it has no version at all, so the same
                        // drill does not appear twice.
                        if (drillVersions.any { version -> selArray.any { it.drillVersionId == version.id } } ||
                            drill.id == -1 || drillVersion == null
                        ) {
                            null
                        } else {
                            // Duration is the version's maxShootingTime, and a drill without an
                            // order gets 0.
                            DrillSegmentItem(
                                drill.id,
                                segment,
                                SegmentType.DRILL,
                                challangeUtil.getDrillName(drill),
                                drillVersion?.maxShootingTime ?: 0,
                                drill.accessLevel,
                                drillVersion?.mainInstructionalVideoCover,
                                drillVersion?.id,
                                drill.order ?: 0
                            )
                        }
                    }
                        .toMutableList()
                        .also { items ->
                            if (items.size > 1) items.sortWith(SegmentItemComparator(items, this, drillList, selArray))
                        }
                else emptyList()

            }

    /**
     * onChange builds the list from the current values of all three sources: drills first, then
     * practices, then exercises. The sort is stable, so rows that ValueComparator ranks equal keep
     * this order. Each change first removes anything pending on handler and then schedules
     * ResetFlagRunnable one second later. A burst of changes therefore leads to a single run, one
     * second after the last change.
     */
    val allItems = MediatorLiveData<List<DrillSegmentItem>>().apply {
        EventLogger.AppUtils.run { addSources(
            arrayOf(practiceItems, exerciseItems, drillItems),
            onChange = {
                val list = mutableListOf<DrillSegmentItem>()
                drillItems.value?.let { list.addAll(it) }
                practiceItems.value?.let { list.addAll(it) }
                exerciseItems.value?.let { list.addAll(it) }
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(ResetFlagRunnable(this@DrillSegmentListViewModel), 1000L)
                list.sortedWith(ValueComparator())
            }
        ) }
    }


    /**
     * The refresh runs in viewModelScope, so it is cancelled when the view model is cleared.
     * isLoading is set with postValue, so the true value reaches observers on a later main-thread
     * pass.
     */
    init {
        viewModelScope.launch { segmentsRepository.updateSegmentList(segment.apiName) }
        isLoading.postValue(true)
    }

}

/*
 * Loads a stopped practice and its drill version off the main thread and exposes the drill's
 * localized name. The init coroutine runs on Dispatchers.IO, so results go out through postValue,
 * and localizedName recomputes whenever versionLiveData receives a version. events carries the
 * PracticeStoppedEvent values that PracticeStoppedObserver handles.
 */
package app.practice.args2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Practice
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PracticeStoppedViewModel(
    private val practiceId: Int,
    private val fallbackVersionId: Int,
    private val metaDataRepository: MetaDataRepository,
    private val workoutsRepository: WorkoutsRepository,
    private val challangeUtil: ScoreFormatter,
) : ViewModel() {

    private val versionLiveData: MutableLiveData<DrillVersion> = MutableLiveData()
    private val practiceLiveData: MutableLiveData<Practice> = MutableLiveData()

    val events: SingleLiveEvent<PracticeStoppedEvent> = SingleLiveEvent()

    val localizedName: LiveData<String> = Transformations.map(versionLiveData) { version ->
        challangeUtil.getDrillNameForVersion(version)
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val practice = workoutsRepository.getPractice(practiceId)
            practiceLiveData.postValue(practice)

            // A null practice falls back to fallbackVersionId, so a version lookup still happens;
            // for example, a missing practice with fallback 3 looks up version 3.
            val versionId = practice?.versionId ?: fallbackVersionId
            versionLiveData.postValue(metaDataRepository.findDrillVersionById(versionId))
        }
    }

    sealed class PracticeStoppedEvent {
        data class OnClose(val any: Any? = null) : PracticeStoppedEvent()
        data class onBack(val any: Any? = null) : PracticeStoppedEvent()
    }
}

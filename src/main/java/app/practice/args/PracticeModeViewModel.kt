/*
 * Holds the state of a timed practice session and drives it from one main-looper handler.
 * refreshPractice loads the session and posts the ticker and each callout onto that handler. The
 * ticker counts remainingMillis down and calls finishPractice once it goes below zero.
 * finishPractice clears every pending callback, plays the time's-up sound and, after a further
 * delay, emits the completion event that PracticeStateObserver turns into navigation.
 */
package app.practice.args

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.v2.CallOut
import app.play.playform.models.v2.CameraFacingMode
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Practice
import app.play.playform.repositories.MetaDataRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

class PracticeModeViewModel(
    val practiceId: Int,
    val drillVersionId: Int,
    val metaDataRepository: MetaDataRepository,
    val workoutsRepository: WorkoutsRepository,
    val analyticsManager: EventLogger,
    uiUtilsImpl: UiUtilsImpl
) : ViewModel() {
    var remainingMillis: Long = 0
    val tickInterval = 200L
    val calloutVisibleMillis = 4_000L
    val completeDelayMillis = 5_000L

    val events = SingleLiveEvent<PracticeEvent>()
    val drillVersion = MutableLiveData<DrillVersion?>()
    val practice = MutableLiveData<Practice?>()
    val timeLeft = MutableLiveData<Long?>()
    val cameraFacing: LiveData<CameraFacingMode> = Transformations.map(drillVersion, DefaultCameraMapper())
    val callOuts = arrayListOf<CallOut>()
    val calloutVisible = MutableLiveData(false)
    val calloutColor = MutableLiveData<Int?>()
    val calloutText = MutableLiveData<String?>()
    val finished = MutableLiveData(false)

    /**
     * Every timer shares this handler, so one removeCallbacksAndMessages(null) call cancels the
     * ticker, pending callouts and callout hiding together.
     */
    var handler = Handler(Looper.getMainLooper())

    val ticker = object : Runnable {
        override fun run() {
            remainingMillis -= tickInterval
            timeLeft.postValue(remainingMillis)
            // The test is strictly below zero: a 30 s session reaches 0 after 150 ticks and
            // finishes on the 151st, at -200, about 30.2 s in.
            if (remainingMillis < 0) {
                //time isUp, show workout complete prompt
                finishPractice()
            } else {
                handler.postDelayed(this, tickInterval)
            }
        }
    }

    fun finishPractice() {
        handler.removeCallbacksAndMessages(null)
        finished.postValue(true)
        events.postValue(PracticeEvent.OnPlayAudio(R.raw.time_s_up))
        //allow callout complete audio to play b4 going to the next screen
        handler.postDelayed({
            events.postValue(PracticeEvent.OnPracticeComplete())
        }, completeDelayMillis)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    sealed class PracticeEvent {
        /**
         * OnPlayAudio's payload is played only when it is an Int resource id or a String URL; any
         * other value plays nothing.
         */
        data class OnPlayAudio(val any: Any? = null) : PracticeEvent()
        data class OnPracticeComplete(val any: Any? = null) : PracticeEvent()
    }
}

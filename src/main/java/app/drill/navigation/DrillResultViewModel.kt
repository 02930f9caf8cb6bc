/*
 * Exposes the state of one drill result screen as LiveData, all derived from a single video
 * record. The constructor's VideoInfo seeds videoInfoLive, and init refreshes it from
 * VideoRepository on the IO dispatcher. Each mapped value (banners, status texts and icons, score,
 * labels, the drill looked up through MetaDataRepository) is recomputed whenever a new VideoInfo
 * arrives. selectedTab drives the per-tab title resources. UI actions leave the view model as
 * one-shot UiEvent values posted to events, which a screen observer turns into navigation or
 * dialogs.
 */
package app.drill.navigation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.addSources
import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.VideoRepository
import app.play.playform.models.v2.VideoInfo
import app.play.playform.models.v2.VideoStatus
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrillResultViewModel(
  val _videoInfo: VideoInfo,
  playerRepository: PlayerRepository,
  private val challengeUtil: ScoreFormatter,
  private val uiUtils: UiUtilsImpl,
  private val metaDataRepository: MetaDataRepository,
  val videoRepository: VideoRepository,
  val analyticsManager: EventLogger,
  val resourceHelper: MediaShareHelper
) : ViewModel() {

  val events = SingleLiveEvent<UiEvent>()
  val isLoading = MutableLiveData(false)

  /**
   * Starts with the constructor value so every derived LiveData has data before the background
   * refresh in init finishes.
   */
  val videoInfoLive: MutableLiveData<VideoInfo> = MutableLiveData(_videoInfo)
  val drill = videoInfoLive.map { v ->
    metaDataRepository.findDrillById(v.drillId)
  }

  val selectedTab = MutableLiveData(0)

  /**
   * Reads the status flags from the constructor's _videoInfo rather than videoInfoLive, so after
   * the refresh only a change in access level recomputes this value; it is true only for access
   * level 0 on a video that is neither waiting for a score nor rejected.
   */
  val showInsights = playerRepository.accessLevelLiveData.map {
    (it == 0) and _videoInfo.isOpenForEdit and !_videoInfo.isRejectedOrWaiting and !(_videoInfo.isAdditionalInsights)
  }

  val isEditable = videoInfoLive.map {
    it.isOpenForEdit
  }

  // Re-evaluated whenever the video info or the selected tab changes
  val isChallengeEnabled = MediatorLiveData<Boolean>().apply {
    addSources(arrayOf(videoInfoLive, selectedTab)) {
      // The result depends only on the video status, so a tab change emits the same value again;
      // it is false until video info is present.
      videoInfoLive.value?.let { it.isRejectedOrWaiting } ?: false
    }
  }

  val showUploadBanner = videoInfoLive.map {
    it.isRejectedOrWaiting
  }

  val showRejectBanner = videoInfoLive.map {
    !VideoStatus.isUploading(it.status)
  }

  val tabOneTitleRes = selectedTab.map { i ->
    when (i) {
      // Tab 0 maps to the disclaimer strings and tab 1 to the error strings; any other index
      // yields null in this and the two maps below.
      0 -> R.string.drill_res_edit_disclaimer_title_celeb
      1 -> R.string.drill_res_edit_error_title_celeb
      else -> null
    }
  }

  val tabTwoTitleRes = selectedTab.map { i ->
    when (i) {
      0 -> R.string.drill_res_edit_disclaimer_body_celeb
      1 -> R.string.drill_res_edit_error_body_celeb
      else -> null
    }
  }

  val tabThreeTitleRes = selectedTab.map { i ->
    when (i) {
      0 -> R.string.drill_res_edit_disclaimer_cta_celeb
      1 -> R.string.drill_res_edit_error_cta_celeb
      else -> null
    }
  }


  val statusTitleRes = videoInfoLive.map {
    when {
      // Waiting-for-score is tested before rejected, so a status matching both shows the waiting
      // variant; the same order holds in the three maps below.
      VideoStatus.isWaitingForScore(it.status) -> R.string.waiting_score_title
      VideoStatus.isRejected(it.status) -> R.string.video_reject_title
      else -> null
    }
  }

  val statusIconRes = videoInfoLive.map {
    when {
      VideoStatus.isWaitingForScore(it.status) -> R.drawable.ic_score_calculation
      VideoStatus.isRejected(it.status) -> R.drawable.ic_reject
      else -> null
    }
  }

  val feedbackIconRes = videoInfoLive.map {
    when {
      VideoStatus.isWaitingForScore(it.status) -> R.string.waiting_score_desc
      VideoStatus.isRejected(it.status) -> R.string.video_reject_desc
      else -> null
    }
  }

  val statusText = videoInfoLive.map {
    when {
      VideoStatus.isWaitingForScore(it.status) -> uiUtils.getString(R.string.waiting_score_action)
      // A rejected video shows its own videoReject text instead of a string resource.
      VideoStatus.isRejected(it.status) -> it.videoReject
      else -> null
    }
  }

  /**
   * A missing video or drill id falls back to id 0.
   */
  val actionText = videoInfoLive.map { challengeUtil.getDrillNameById(it?.drillId ?: 0) }

  /**
   * The score is converted to Double and then to Int, which truncates toward zero, so 87.9 becomes
   * "87"; a null score gives null text, which makes isBlank true.
   */
  val scoreText = videoInfoLive.map { it?.score?.let { String.format("%d", it.toDouble().toInt()) } }

  val isBlank = scoreText.map { it.isNullOrBlank() }

  val challengeLabel = videoInfoLive.map { it?.let { challengeUtil.getUnitLabelById(it.drillId) } }

  val drillNameText = Transformations.map(drill) { d ->
    uiUtils.getStringByName2("drill_result_info_${d?.name}", d?.primaryMetricDisplayName ?: "")
  }

  val drillResultInfo = videoInfoLive.map { it?.let { challengeUtil.formatVideoScore(it) } }
  val playerLabel =
    playerRepository.currentPlayerLiveData.map { NameFormatter.fullName(it, "") }

  init {
    // Loads the latest video info in the background
    viewModelScope.launch(Dispatchers.IO) {
      videoRepository.updateVideo(_videoInfo.id)
      // postValue is required because this runs off the main thread; the repository is refreshed
      // first so get returns the updated record.
      videoInfoLive.postValue(videoRepository.get(_videoInfo.id))
    }
  }

  val VideoInfo.isRejectedOrWaiting: Boolean
    get() = VideoStatus.isWaitingForScore(status) or VideoStatus.isRejected(status)

  /**
   * This is the exact negation of isRejectedOrWaiting, so a video is either open for edit or
   * rejected or waiting, never both.
   */
  val VideoInfo.isOpenForEdit: Boolean
    get() = !VideoStatus.isWaitingForScore(status) and !VideoStatus.isRejected(status)

  sealed class UiEvent {
    data class OnOpenDrillExecution(val drillId: Int) : UiEvent()
    data class OnClosePage(val any: Any? = null) : UiEvent()
    data class OnOpenGoProPage(val any: Any? = null) : UiEvent()
    data class OnShowConfirmationDeleteDialog(val any: Any? = null) : UiEvent()
    data class CreateChallenge(val videoId: Int) : UiEvent()
    // The fixed toString mimics the format of the data classes above, since an object gets no
    // generated toString.
    object OnOpenPlayVideoPage : UiEvent() {
      override fun toString(): String {
        return "OnOpenPlayVideoPage(filePath=null)"
      }
    }
  }

}

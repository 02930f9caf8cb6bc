/*
 * Turns each result of the Play in-app update flow into view-model state and one-shot UI events.
 * For an available update, the immediate flow starts only when the server setting
 * "android_minimum_version" is above the built-in version code 93. Otherwise a flexible flow is
 * offered, if it is allowed and its popup has not yet been shown for that version. During a
 * download, install states update the isDownloading and downloadProgress LiveData, and a finished
 * download asks the UI for the complete-update popup. All state is read and written through the
 * view model passed in.
 */
package app.mainfeed.viewmodel

import androidx.core.content.edit
import app.mainfeed.viewmodel.MainFeedActivityViewModel.MainFeedEvent
import app.ui.helpers.AppLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own, so every emission is handled only from the view model's repositories,
 * preferences and LiveData.
 */
class CheckForUpdateCollector(
    private val viewModel: MainFeedActivityViewModel
) : FlowCollector<AppUpdateResult> {

    /**
     * Called once per result from checkForUpdate's collect, and branches on the AppUpdateResult
     * subtype.
     */
    override suspend fun emit(value: AppUpdateResult) {
        when (value) {
            is AppUpdateResult.NotAvailable -> {
                AppLogger.debug(
                    "MainFeedActivityViewMod",
                    "Update not available. Version code: 93; Version Name: 1.2.2.184"
                )
            }
            is AppUpdateResult.Available -> {
                val updateInfo: AppUpdateInfo = value.updateInfo
                AppLogger.debug(
                    "MainFeedActivityViewMod",
                    "Update available. Available version code: ${updateInfo.availableVersionCode()}; " +
                            "Client version staleness days: ${updateInfo.clientVersionStalenessDays()}; " +
                            "Update immediate:  ${updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}; " +
                            "Update flexible:  ${updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}; " +
                            "Update priority: ${updateInfo.updatePriority()}"
                )
                if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    val settings = viewModel.metaDataRepository.getSettings()
                    // The setting may be missing because the settings list is null or has no such
                    // key; in both cases minVersionCode ends up null and no update is forced.
                    val setting = settings?.firstOrNull { it.key == "android_minimum_version" }
                    val minVersionCode = setting?.value?.toInt()
                    var isForceUpdate = false
                    if (minVersionCode != null) {
                        // Example: a setting of "95" gives 93 < 95, so the immediate flow is
                        // forced; a setting of "93" gives false, and control falls through to the
                        // flexible check.
                        isForceUpdate = 93 < minVersionCode
                        AppLogger.debug(
                            "MainFeedActivityViewMod",
                            "isForceUpdate: $isForceUpdate; min:$minVersionCode; versionCode:93"
                        )
                    }
                    if (isForceUpdate) {
                        AppLogger.debug(
                            "MainFeedActivityViewMod",
                            "Start IMMEDIATE update flow for result"
                        )
                        viewModel.events.postValue(
                            MainFeedEvent.StartUpdateFlow(updateInfo, AppUpdateType.IMMEDIATE)
                        )
                        // Returning here keeps the flexible branch from posting a second
                        // StartUpdateFlow for the same result.
                        return
                    }
                }
                if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // The flexible update popup is shown once per available version
                    val availableVersionCode = updateInfo.availableVersionCode()
                    // The default of 0 means that, before anything is stored, any nonzero
                    // available version code counts as not yet shown.
                    val lastVersionCode = viewModel.sharedpreferencesRepository.preferences
                        .getInt("last_version_popup_viewed", 0)
                    if (lastVersionCode != availableVersionCode) {
                        AppLogger.debug(
                            "MainFeedActivityViewMod",
                            "Start FLEXIBLE update flow for result"
                        )
                        // The version is stored before the event is posted, so a later check for
                        // the same version code posts nothing, whether or not the UI acted on the
                        // popup.
                        viewModel.sharedpreferencesRepository.preferences.edit {
                            putInt("last_version_popup_viewed", updateInfo.availableVersionCode())
                        }
                        viewModel.events.postValue(
                            MainFeedEvent.StartUpdateFlow(updateInfo, AppUpdateType.FLEXIBLE)
                        )
                    }
                }
            }
            is AppUpdateResult.Downloaded -> {
                // Clearing the flag ends the download UI; the install itself waits for
                // completeUpdate, which the click listener or onCompleteUpdateClicked calls.
                viewModel.isDownloading.value = false
                AppLogger.debug("MainFeedActivityViewMod", "Update downloaded")
                viewModel.events.postValue(MainFeedEvent.ShowCompleteUpdatePopup())
            }
            is AppUpdateResult.InProgress -> {
                val installState: InstallState = value.installState
                when (installState.installStatus()) {
                    // FAILED, CANCELED and UNKNOWN clear isDownloading; INSTALLING, INSTALLED and
                    // PENDING only log and leave the flag unchanged.
                    InstallStatus.FAILED -> {
                        viewModel.isDownloading.value = false
                        AppLogger.debug(
                            "MainFeedActivityViewMod",
                            "Update failed; Error code: ${installState.installErrorCode()}"
                        )
                    }
                    InstallStatus.CANCELED -> {
                        viewModel.isDownloading.value = false
                        AppLogger.debug("MainFeedActivityViewMod", "Update canceled")
                    }
                    InstallStatus.DOWNLOADING -> {
                        // Multiplying before dividing keeps the whole-number result from dropping
                        // to 0, e.g. 2500000 of 10000000 bytes gives 25. The first state of a
                        // download carries no total yet: it counts as 0.
                        val progress = (installState.bytesDownloaded() * 100 / installState.totalBytesToDownload().coerceAtLeast(1)).toInt()
                        // This is a 0–100 percentage whenever bytesDownloaded does not exceed the
                        // total.
                        viewModel.downloadProgress.value = progress
                        viewModel.isDownloading.value = true
                        AppLogger.debug(
                            "MainFeedActivityViewMod",
                            "Downloading update ${installState.bytesDownloaded()}/${installState.totalBytesToDownload()}"
                        )
                    }
                    InstallStatus.INSTALLING -> {
                        AppLogger.debug("MainFeedActivityViewMod", "Update installing")
                    }
                    InstallStatus.INSTALLED -> {
                        AppLogger.debug("MainFeedActivityViewMod", "Update installed")
                    }
                    InstallStatus.PENDING -> {
                        AppLogger.debug("MainFeedActivityViewMod", "Update pending")
                    }
                    InstallStatus.UNKNOWN -> {
                        viewModel.isDownloading.value = false
                        AppLogger.debug("MainFeedActivityViewMod", "Update in unknown status")
                    }
                }
            }
        }
    }
}

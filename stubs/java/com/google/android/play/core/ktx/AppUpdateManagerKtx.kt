// Stand-in for Play Core's Kotlin extensions of the in-app update (com.google.android.play:core-ktx,
// the one that goes with the served play:core 1.9.0; no registry here serves it, and the served
// app-update-ktx needs app-update 2.x, whose AppUpdateManager clashes with play:core's): the
// update results and the flow that MainFeedActivityViewModel collects. Written from its callers.
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

sealed class AppUpdateResult {
    object NotAvailable : AppUpdateResult()
    class Available(val updateInfo: AppUpdateInfo) : AppUpdateResult()
    class InProgress(val installState: InstallState) : AppUpdateResult()
    object Downloaded : AppUpdateResult()
}

/**
 * The update info once, then each install state while an update goes on; it ends when no update
 * is available, and fails with the manager's error.
 */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = callbackFlow {
    val listener = InstallStateUpdatedListener { state ->
        trySend(if (state.installStatus() == InstallStatus.DOWNLOADED) AppUpdateResult.Downloaded else AppUpdateResult.InProgress(state))
    }
    registerListener(listener)
    appUpdateInfo.addOnSuccessListener { info ->
        when {
            info.installStatus() == InstallStatus.DOWNLOADED -> trySend(AppUpdateResult.Downloaded)
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> trySend(AppUpdateResult.Available(info))
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> Unit
            else -> { trySend(AppUpdateResult.NotAvailable); close() }
        }
    }.addOnFailureListener { close(it) }
    awaitClose { unregisterListener(listener) }
}

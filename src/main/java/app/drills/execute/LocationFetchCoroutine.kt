/*
 * Requests one location for the activity and stores it on the shared drill view model.
 */
package app.drills.execute

import android.app.Activity

suspend fun fetchLocation(activity: Activity, viewModel: ExecuteDrillViewModel) {
    viewModel.drillViewModel.location =
        viewModel.locationManager.requestSingleLocation(activity, true)
}

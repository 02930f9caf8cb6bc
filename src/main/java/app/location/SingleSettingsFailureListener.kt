/*
 * Handles a failed settings check for a single request: it cancels any pending timeout, answers
 * the waiting caller with null, then by status code either starts settings resolution or only
 * logs.
 */
package app.location

import android.app.Activity
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

class SingleSettingsFailureListener(
    private val locationManager: LocationManager,
    private val callback: LocationManager.LocationResultListener,
    private val activity: Activity
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e(LocationManager.TAG, "failed",e)
        if (locationManager.timeoutRunnable != null) {
            locationManager.timeoutRunnable = null
            // This drops every pending callback and message on the shared handler, not just the
            // timeout.
            locationManager.handler.removeCallbacksAndMessages(null)
        }
        // The caller is answered before any resolution, so it does not wait for the user's
        // settings change.
        callback.onLocation(null)
        val statusCode: Int = (e as ApiException).statusCode
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                Log.i(LocationManager.TAG,
                    "Location settings are not satisfied. Attempting to upgrade location settings ")
                locationManager.startResolution(activity, e)
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(LocationManager.TAG,
                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
        }
    }
}

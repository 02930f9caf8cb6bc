/*
 * Handles a failed settings check for continuous updates: it clears the manager's requesting flag
 * and, by the ApiException status code, either asks the user to fix the settings through
 * startResolution or only logs that they cannot be fixed here.
 */
package app.location

import android.app.Activity
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

class SettingsFailureListener(private val locationManager: LocationManager, private val activity: Activity): OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e(LocationManager.TAG, "failed",e)
        locationManager.requesting = false
        val statusCode: Int = (e as ApiException).statusCode
        // Any other status code gets only the error log above.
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

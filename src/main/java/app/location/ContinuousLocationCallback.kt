/*
 * Stores each continuous update's last location on LocationManager; when built with stopOnResult,
 * the first non-null location also ends updates through stopLocation.
 */
package app.location

import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class ContinuousLocationCallback (private val locationManager: LocationManager,private val stopOnResult: Boolean): LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Assigned before the null check, so an empty result clears the stored location.
        locationManager.lastLocation = locationResult?.lastLocation
        if (locationResult?.lastLocation !=null) {
            Log.d(LocationManager.TAG,"newLocation -- getLatitude() : ${locationResult.lastLocation?.latitude}")
            Log.d(LocationManager.TAG,"newLocation -- getLongitude() : ${locationResult.lastLocation?.longitude}")

            if (stopOnResult) {
                locationManager.stopLocation()
            }
        }
    }
}

/*
 * Takes the one update of a single request: it unregisters itself, cancels any pending timeout,
 * then stores the location on the manager and passes it to the listener unless the timeout already
 * answered.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class SingleLocationCallback(
    private val locationManager: LocationManager,
    private val stopOnResult: Boolean,
    private val listener: LocationManager.LocationResultListener
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val locationManager: LocationManager = locationManager
        locationManager.client!!.removeLocationUpdates(this)
        if (locationManager.timeoutRunnable != null) {
            locationManager.timeoutRunnable = null
            locationManager.handler.removeCallbacksAndMessages(null)
        }
        // The timeout has already reported a result
        if (stopOnResult && locationManager.timedOut) return

        locationManager.lastLocation = locationResult.lastLocation
        listener.onLocation(locationManager.lastLocation)
    }
}

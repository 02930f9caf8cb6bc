/*
 * Posted by requestSingleLocation, after five seconds it marks the single request timed out,
 * unregisters singleCallback and answers the listener with null.
 */
package app.location

class TimeoutRunnable(
    private val locationManager: LocationManager,
    private val listener: LocationManager.LocationResultListener
) : Runnable {
    override fun run() {
        // Give up if it does not converge
        val locationManager: LocationManager = locationManager
        locationManager.timedOut = true
        locationManager.client?.removeLocationUpdates(locationManager.singleCallback!!)
        listener.onLocation(null)
        locationManager.timeoutRunnable = null
    }
}

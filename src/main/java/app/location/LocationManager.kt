/*
 * Holds the shared state for location requests to the Fused Location Provider and turns one
 * location fix into a suspend call. requestSingleLocation builds a one-update request and checks
 * device settings; on success the listener registers SingleLocationCallback, which resumes the
 * caller, while TimeoutRunnable or the failure listener may resume it with null instead.
 * Continuous updates use locationRequest, continuousSettingsRequest and continuousCallback, set by
 * the caller, and end through stopLocation. The listeners read and write the public fields
 * directly.
 */
package app.location

import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationManager {
    /**
     * The shared flag lets the location, the timeout and a settings failure race while only the
     * first resumes the continuation, which may be resumed once.
     */
    class SingleLocationListener(private val resumed: AtomicBoolean, private val continuation: Continuation<Location?>): LocationResultListener{
        override fun onLocation(location: Location?) {
            if (!resumed.getAndSet(true)) {
                // First one resumes, discarding all other calls
                continuation.resume(location)
            }
        }
    }

    var client: FusedLocationProviderClient? = null // The entry point to the Fused Location Provider.
    var settingsClient: SettingsClient? = null
    /**
     * Bound to the looper of the constructing thread; the timeout runs on it and cleanup clears it
     * wholesale.
     */
    val handler = Handler()

    var locationRequest: LocationRequest? = null
    var continuousSettingsRequest: LocationSettingsRequest? = null
    var continuousCallback: LocationCallback? = null

    var singleSettingsRequest: LocationSettingsRequest? = null
    var singleRequest: LocationRequest? = null
    var singleCallback: LocationCallback? = null

    var lastLocation: Location? = null
    var timeoutRunnable: Runnable? = null
    /**
     * Set by TimeoutRunnable so a location arriving later is not reported a second time.
     */
    var timedOut = false

    var requesting = false

    // The names the activity starting continuous updates uses for the fields above.
    var isStarted: Boolean by this::requesting
    var fusedLocationClient: FusedLocationProviderClient? by this::client
    var locationCallback: LocationCallback? by this::continuousCallback
    var locationSettingsRequest: LocationSettingsRequest
        get() = continuousSettingsRequest!!
        set(value) { continuousSettingsRequest = value }

     /**
      * Both callers pass a RESOLUTION_REQUIRED failure, which is cast here; when the status has a
      * resolution, the settings dialog is shown and its outcome returns to the activity's
      * onActivityResult with request code 1243.
      */
     fun startResolution(activity: Activity, e: Exception){
        val rae = e as ResolvableApiException
        try {
            val status = rae.status

            if (status.hasResolution()) {
                val resolution = status.resolution

                Objects.requireNonNull(resolution, "null reference")
                activity.startIntentSenderForResult(resolution!!.intentSender, 1243, null, 0, 0, 0)
            }
        } catch (sie: IntentSender.SendIntentException ) {
            sie.printStackTrace()
        }
    }

    suspend fun requestSingleLocation(activity: Activity, includeReverseGeocode: Boolean): Location? = suspendCoroutine { continuation ->
        val resumed = AtomicBoolean(false)
        val listener = SingleLocationListener(resumed, continuation)
        // Clients are created from the activity on first use and reused afterwards.
        if ((settingsClient == null) || (client == null)) {
            client = LocationServices.getFusedLocationProviderClient(activity)
            settingsClient = LocationServices.getSettingsClient(activity)
        }
        if (includeReverseGeocode) {
            timedOut = false
            timeoutRunnable = TimeoutRunnable(this, listener)
            handler.postDelayed(timeoutRunnable!!, (5*1000).toLong())
        }
        Log.d(TAG, "setSingleLocationResult")

        val normalPriority = 100

        // One update expiring five seconds from now on the elapsed-realtime clock; for example
        // start 1000 ms gives expiration 6000 ms, and an overflowing sum is clamped to
        // Long.MAX_VALUE.
        singleRequest = LocationRequest().apply {
            setNumUpdates(1)
            val timeLimit: Long = (5*1000).toLong()
            var start: Long = SystemClock.elapsedRealtime()
            var end: Long = start + timeLimit
             if (end < start) {
                 end = Long.MAX_VALUE
             }
            setExpirationTime(end)
            if (expirationTime < 0L) setExpirationTime(0L)
            setInterval(timeLimit)
            setPriority(normalPriority)
        }
        singleCallback = SingleLocationCallback(this, includeReverseGeocode, listener)

        Log.d(TAG, "buildSettingRequestForSingleLocationRequest")

        val requests = ArrayList<LocationRequest>()
        requests.add(singleRequest!!)
        singleSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(requests).build()

        // Both outcomes are delivered on the main thread; the success listener is also removed
        // when the activity stops.
        val task: Task<LocationSettingsResponse>? = settingsClient?.checkLocationSettings(singleSettingsRequest!!)
        task?.addOnSuccessListener(activity, SingleSettingsSuccessListener(this, activity))
        task?.addOnFailureListener(TaskExecutors.MAIN_THREAD, SingleSettingsFailureListener(this, listener, activity))
    }

    fun stopLocation(){
        Log.d(TAG, "stopLocation")
        // The flag makes repeated calls no-ops; while it is true continuousCallback must be set.
        if(requesting) {
            requesting = false
            client?.removeLocationUpdates(continuousCallback!!)
        }
    }

    interface LocationResultListener {
        fun onLocation(location: Location?)
    }

    companion object {
        const val TAG = "LocationManager"
    }
}

/*
 * After the settings check for a single request succeeds, registers singleCallback for
 * singleRequest on the calling thread's looper; requestSingleLocation sets both fields before
 * starting the check.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnSuccessListener

class SingleSettingsSuccessListener<TResult>(private val locationManager: LocationManager, private val activity: Activity) :
    OnSuccessListener<TResult> {
    override fun onSuccess(t: TResult) {
        // Without fine or coarse location permission no request is made, and only a posted timeout
        // then answers the caller.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)) {
            locationManager.client?.requestLocationUpdates(
                locationManager.singleRequest!!,
                locationManager.singleCallback!!, Looper.myLooper()
            )
        }
    }
}

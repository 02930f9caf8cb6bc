/*
 * Once the location settings check succeeds, starts continuous updates with the manager's
 * locationRequest and continuousCallback, but only if the activity holds fine or coarse location
 * permission. Both fields must be set before this runs, as they are read with !!, and results
 * arrive on the calling thread's looper.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnSuccessListener

class ContinuousSettingsSuccessListener<TResult>(private val locationManager: LocationManager, private val activity: Activity) :
    OnSuccessListener<TResult> {
    override fun onSuccess(t: TResult) {
        Log.i(LocationManager.TAG, "All location settings are satisfied.")
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationManager.client?.requestLocationUpdates(
                locationManager.locationRequest!!,
                locationManager.continuousCallback!!, Looper.myLooper()
            )
        }
    }
}

/*
 * Hosts a drill session by building a DrillViewModel from the drill id and tournament id extras,
 * refreshing its teams, clearing its video item and location, and posting a setup navigation event
 * whose flag says whether the drill has exactly one version. On resume it sets up
 * LocationManager's fused client, request and settings check once, guarded by isStarted, and
 * attaches a NavigationObserver that reacts to the view model's navigation events. onPause stops
 * location updates. start() is the entry point that packs both ids into the launching intent.
 */
package app.play.playform.features.drills

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.drills.DrillViewModel
import app.drills.NavigationObserver
import app.location.ContinuousLocationCallback
import app.location.ContinuousSettingsSuccessListener
import app.location.LocationManager
import app.play.playform.R
import app.location.SettingsFailureListener
import app.play.playform.features.LangSupportBaseActivity
import app.play.playform.models.v2.DrillVersion
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillsActivity : LangSupportBaseActivity() {

    private val locationManager: LocationManager by inject()

    /**
     * A missing drill id key yields 0 and a missing tournament key yields -1, but if the intent
     * has no extras at all both parameters are null.
     */
    val drillViewModel: DrillViewModel by viewModel {
        parametersOf(
            intent?.extras?.getInt(DRILL_ID_KEY),
            intent?.extras?.getInt(TOURNAMENT_ID, -1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drills)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        drillViewModel.viewModelScope.launch {
            drillViewModel.refreshTeams()
        }
        // The activity-scoped view model survives recreation, so these are cleared on every
        // onCreate, including after a rotation.
        drillViewModel.videoItem = null
        drillViewModel.location = null


        drillViewModel.viewModelScope.launch(Dispatchers.Main) {
            drillViewModel.startSetupNavigationPreparations(this@DrillsActivity)
        }

        // With exactly one version, for example a list of size 1, that version is stored in both
        // drillVersion and drillVersionData and the flag is true. With zero or several versions
        // the flag is false and no version is set.
        val drillVersions = drillViewModel.metaDataRepository.getDrillVersionsForDrill(drillViewModel.drillId)
        if (drillVersions.size == 1) {
            val currentDrillVersion: DrillVersion = drillVersions.first()
            drillViewModel.drillVersion = currentDrillVersion
            drillViewModel.drillVersionData.value = currentDrillVersion
            // postValue defers the update to the main loop. The observer attached in onResume
            // still receives the latest event once the activity is active.
            drillViewModel.navigationEvents.postValue(DrillViewModel.NavigationEvent.OnSetupNavigation(true))
        } else {
            drillViewModel.navigationEvents.postValue(DrillViewModel.NavigationEvent.OnSetupNavigation(false))
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        // Start location updates once, after checking the device's location settings
        if (!locationManager.isStarted) {
            Log.d("LocationManager", "startLocation")
            // This is set before the asynchronous settings check, so later resumes skip the whole
            // setup.
            locationManager.isStarted = true
            locationManager.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationManager.settingsClient = LocationServices.getSettingsClient(this)
            Log.d("LocationManager", "setLocationCallbackResult")
            locationManager.locationCallback = ContinuousLocationCallback(locationManager, false)
            Log.d("LocationManager", "setLocationResult")
            // Requests an update every 60000 ms, which is one minute, at high-accuracy priority.
            locationManager.locationRequest = LocationRequest().apply { interval = 60000 }
            locationManager.locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            Log.d("LocationManager", "buildLocationSettingRequest")
            locationManager.locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationManager.locationRequest!!)
                .build()
            Log.d("LocationManager", "getLocation")
            val settingsTask = locationManager.settingsClient?.checkLocationSettings(locationManager.locationSettingsRequest)
            if (settingsTask != null) {
                // Listeners registered with the activity are removed by Play services when the
                // activity stops.
                settingsTask.addOnSuccessListener(this, ContinuousSettingsSuccessListener(locationManager, this))
                settingsTask.addOnFailureListener(this, SettingsFailureListener(locationManager, this))
            }
        }

        drillViewModel.navigationEvents.observe(this, NavigationObserver(this))
    }

    companion object {
        const val DRILL_ID_KEY = "drill_id_key"
        const val TOURNAMENT_ID = "tournament_id_key"

        /**
         * A null context starts nothing. The third argument is stored under TOURNAMENT_ID.
         */
        fun start(context: Context?, drillId: Int, tournamentTeamId: Int) {
            context?.run {
                Intent(this, DrillsActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putInt(DRILL_ID_KEY, drillId)
                    bundle.putInt(TOURNAMENT_ID, tournamentTeamId)
                    putExtras(bundle)
                }.also { startActivity(it) }
            }
        }
    }
}

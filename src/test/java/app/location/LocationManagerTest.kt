/*
 * Drives the drill screen's location handling under Robolectric against a local StubServer with a
 * signed-in player. Each test first calls startDrill, which sets up the server, the permission and
 * the location switches and launches DrillsActivity. It then feeds or withholds a fix through the
 * platform LocationManager shadow. It reads the outcome from the activity's drillViewModel and
 * from the app's own LocationManager, which Koin holds. tearDown stops the server, clears the base
 * URL property and stops Koin after every test.
 */
package app.location

import android.Manifest
import android.app.Application
import android.location.Location
import android.os.Looper
import app.play.playform.BuildConfig
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.features.drills.DrillsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration
import android.location.LocationManager as PlatformLocationManager

/** The drill session's location: one fix with a 5-s time-out, and updates every 60 s. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class LocationManagerTest {

    /**
     * Nullable because tearDown also runs when a test fails before startDrill has set it; the safe
     * call then skips the stop.
     */
    private var server: StubServer? = null
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The platform service is aliased because app.location.LocationManager, the class under test,
     * shares the name.
     */
    private val platform = app.getSystemService(PlatformLocationManager::class.java)

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    /**
     * gpsOn sets both the global location switch and the GPS provider, so the off case has no
     * enabled source at all.
     */
    private fun startDrill(gpsOn: Boolean): DrillsActivity {
        server = startServer()
        signIn(server!!)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(platform).setLocationEnabled(gpsOn)
        shadowOf(platform).setProviderEnabled(PlatformLocationManager.GPS_PROVIDER, gpsOn)
        val starter = Robolectric.setupActivity(android.app.Activity::class.java)
        DrillsActivity.start(starter, 1, -1)
        // DrillsActivity.start only fires an intent from the blank starter, so the intent is taken
        // from the starter's shadow and the real activity is built from it.
        val activity = Robolectric.buildActivity(DrillsActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        // Runs whatever setup posted to the main looper before the test starts simulating.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aDrillSessionRecordsTheLocationItWasGiven() {
        val activity = startDrill(gpsOn = true)
        val given = Location(PlatformLocationManager.GPS_PROVIDER).apply {
            latitude = 40.7; longitude = -74.0; time = System.currentTimeMillis()
        }

        shadowOf(platform).simulateLocation(given)

        // waitFor idles the main looper and polls every 50 ms for up to 20 s until the view model
        // holds a non-null location.
        val recorded = waitFor { activity.drillViewModel.location }
        // A delta of 0.0 demands exact equality; the simulated coordinates should come back
        // unchanged.
        assertEquals(given.latitude, recorded.latitude, 0.0)
        assertEquals(given.longitude, recorded.longitude, 0.0)
        // The stadium nearest to it, from the server; the session's own updates run every 60 s.
        assertEquals(2, waitFor { activity.drillViewModel.stadiumId })
        val manager = GlobalContext.get().get<LocationManager>()
        // 60_000 ms is the 60-s update interval; the non-null assertion also requires that updates
        // were requested.
        assertEquals(60_000L, manager.locationRequest!!.intervalMillis)
        assertEquals(given.latitude, manager.lastLocation!!.latitude, 0.0)
    }

    @Test
    fun withNoFixInFiveSecondsTheSessionGoesOnWithoutALocation() {
        val activity = startDrill(gpsOn = true)

        // The main looper runs on Robolectric's clock, so this advances five simulated seconds and
        // lets the time-out fire without a real wait; the idle after it runs anything the time-out
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, GlobalContext.get().get<LocationManager>().timedOut)
        assertNull(activity.drillViewModel.location)
    }

    @Test
    fun withLocationOffTheSessionGetsNoLocation() {
        val activity = startDrill(gpsOn = false)

        val manager = GlobalContext.get().get<LocationManager>()
        // With location and GPS off, this fix must not reach either the view model or the manager.
        shadowOf(platform).simulateLocation(Location(PlatformLocationManager.GPS_PROVIDER))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.drillViewModel.location)
        assertNull(manager.lastLocation)
        // A null timeoutRunnable means no time-out is pending either.
        assertNull(manager.timeoutRunnable)
    }
}

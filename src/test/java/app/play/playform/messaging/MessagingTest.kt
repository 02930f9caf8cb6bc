/*
 * Exercises the app's Firebase messaging service and token upload, with a player signed in before
 * each test on SignedInPlayer's shared server. Messages go straight to a service instance that
 * Robolectric builds. The posted notification is read from the shadow NotificationManager, and its
 * content intent is launched to check the navigation destination. The token test starts the splash
 * screen and polls the server's device record until the token appears.
 */
package app.play.playform.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import app.play.playform.SignedInPlayer.idle
import app.play.playform.SignedInPlayer.server
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.OneServerTest
import app.play.playform.R
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a message handed to the app's messaging service, and the token sent to the server. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest : OneServerTest() {

    @Before
    fun setUp() {
        playerId = signIn().id
    }

    private var playerId = 0

    @Test
    fun aPushMessagePostsANotificationWhoseTapOpensTheMainFeedAtHome() {
        // create() runs the service's onCreate, as the system would before delivering a message.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Results", "message" to "Your video is rated"), null))

        val context = RuntimeEnvironment.getApplication()
        // single() fails on none or on more than one, so exactly one notification must be posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("10011", posted.channelId)
        assertEquals("Results", shadowOf(posted).contentTitle)
        // The last intent recorded by the PendingIntent's shadow is the one a tap would send.
        val intent = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainFeedActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        // Runs queued main-thread work before the current destination is read.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }

    @Test
    fun messagesForUninstallTrackingPostNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A data map with only that key, and no title or message.
        service.onMessageReceived(RemoteMessage(mapOf("af-uinstall-tracking" to "true"), null))
        val context = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun atStartTheTokenReachesTheServerInTheDeviceDetailsAndSoDoesARefreshedOne() {
        // a device's native library folder (Robolectric leaves it unset); not arm64: no analysis SDK
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/x86_64"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Reads the token Task's result directly, so the Task must already be complete.
        val token = FirebaseMessaging.getInstance().token.result
        // takeIf turns a device record without the token into null, so waitFor keeps polling.
        waitFor { server.deviceOf(playerId)?.takeIf { it.contains(token) } }

        // the system hands a new token to its own instance of the service
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("refreshed-$token")
        // The refreshed value differs from the first token, so a match shows that the second
        // upload reached the server.
        waitFor { server.deviceOf(playerId)?.takeIf { it.contains("refreshed-$token") } }
    }
}

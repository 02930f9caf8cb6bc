package app.play.playform.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.splash.SplashActivity
import app.play.playform.network.requests.AuthRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Push: a message handed to the app's messaging service, and the token sent to the server. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {


    @Before
    fun signIn() {
        val phone = (nextPhone++).toString()
        val api = GlobalContext.get().get<ApiService>()
        runBlocking {
            api.requestAuthCode(AuthRequest(phone, "US"))
            playerId = api.validateAuthCode(AuthRequest(phone, "US", server.codeFor("US", phone))).data!!.id
        }
    }

    private var playerId = 0

    @After
    fun tearDown() = stopKoin()

    companion object {
        // one server for the class: the app reads its base URL when Koin starts, before @Before
        private lateinit var server: StubServer
        private var nextPhone = 5550400

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aPushMessagePostsANotificationWhoseTapOpensTheMainFeedAtHome() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Results", "message" to "Your video is rated"), null))

        val context = RuntimeEnvironment.getApplication()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("10011", posted.channelId)
        assertEquals("Results", shadowOf(posted).contentTitle)
        val intent = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(MainFeedActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }

    @Test
    fun messagesForUninstallTrackingPostNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("af-uinstall-tracking" to "true"), null))
        val context = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun atStartTheTokenReachesTheServerInTheDeviceDetails() {
        // a device's native library folder (Robolectric leaves it unset); not arm64: no analysis SDK
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/x86_64"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val token = FirebaseMessaging.getInstance().token.result
        val deadline = System.currentTimeMillis() + 20_000
        while (server.deviceOf(playerId)?.contains(token) != true) {
            assertTrue("no device details with the token within 20 s", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}

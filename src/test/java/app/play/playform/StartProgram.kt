package app.play.playform

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location.ShadowLocationServices
import app.network.api.ApiService
import app.play.billing.ShadowBillingClientBuilder
import app.play.playform.camera.ShadowCameraView
import app.play.playform.data2.ShadowReviewManagerFactory
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The start command (README): starts stubs/server, launches the manifest's launcher activity under
 * Robolectric, follows the screens it opens, and prints each activity, its fragments and their
 * visible texts. `-Dplayer=new` (default) starts with no player, `-Dplayer=signed-in` signs a
 * player in first. Not a test of its own (surefire runs it only when named with -Dtest).
 * It runs on the host stand-ins that the tests use: the store (unpaid), location, review, camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBillingClientBuilder::class, ShadowLocationServices::class, ShadowReviewManagerFactory::class, ShadowCameraView::class],
    instrumentedPackages = ["com.android.billingclient.api", "com.google.android.gms.location", "com.google.android.play.core.review"],
)
class StartProgram {

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("server.port", 0))
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // The application started Koin already: the app's own restart builds the client anew.
        // The installed app's native library folder is the device's part, unset by Robolectric.
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm64"
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        println("stubs/server: ${server.baseUrl()}")
        try {
            if (System.getProperty("player", "new") == "signed-in") {
                val api = GlobalContext.get().get<ApiService>()
                runBlocking {
                    api.requestAuthCode(AuthRequest("5550100", "US"))
                    api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
                    // A new account stays "verified" until its profile has a name (stubs/server).
                    api.updatePlayer(UpdatePlayerRequest(firstName = "Dana"))
                }
                println("player: signed in as US 5550100")
            } else {
                println("player: none")
            }
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var hops = 0
            while (intent != null && hops++ < 4) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                intent = settle(activity)
                print(activity)
            }
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until the activity opens another one, or for 10 s. */
    private fun settle(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun print(activity: Activity) {
        println("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.forEach { print(it, "  ") }
        }
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    private fun print(fragment: Fragment, indent: String) {
        println("${indent}fragment: ${fragment.javaClass.name}")
        fragment.view?.let { view -> texts(view).forEach { println("$indent  text: $it") } }
        fragment.childFragmentManager.fragments.forEach { print(it, "$indent  ") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

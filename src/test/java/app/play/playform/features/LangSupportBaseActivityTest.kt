/*
 * Starts a stub server, signs a player in, sets the JVM default locale, then builds and resumes
 * the settings screen. It then checks what the on-resume language check did. A supported new
 * language restarts the app at the splash screen in a cleared task, saves the language and reaches
 * the player on the server. An unsupported one starts nothing and keeps the saved English.
 */
package app.play.playform.features

import android.content.Intent
import app.play.playform.BuildConfig
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.data2.LanguageManager
import app.play.playform.features.appSettings.AppSettingsActivity
import app.play.playform.features.splash.SplashActivity
import app.play.playform.repositories.PlayerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.Locale

/** Every screen checks on resume whether the device language moved away from the app's. */
@RunWith(RobolectricTestRunner::class)
class LangSupportBaseActivityTest {

    private var server: StubServer? = null
    /**
     * Taken when the test instance is created, before any test changes it, so tearDown can restore
     * the JVM-wide default.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(deviceLocale)
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun resumeSettingsIn(language: String): AppSettingsActivity {
        server = startServer()
        signIn(server!!)
        // The locale is set after sign-in and before the activity is built, so the first resume
        // already sees the new device language.
        Locale.setDefault(Locale(language))
        return Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
    }

    @Test
    fun aNewDeviceLanguageRestartsTheAppInIt() {
        val activity = resumeSettingsIn("he")

        // waitFor repeats the lookup until the application has recorded a started activity.
        val splash = waitFor { shadowOf(activity.application).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the restart leaves none of the earlier screens
        // below the splash.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("he", activity.resources.configuration.locales[0].language)
        // Koin started again; the saved language and the player on the server follow.
        assertEquals("he", GlobalContext.get().get<LanguageManager>().getSavedLanguage())
        // Fetches the player from the server through updatePlayer on io, repeating until its
        // locale reads he.
        assertEquals("he", waitFor {
            io { GlobalContext.get().get<PlayerRepository>().updatePlayer() }?.locale?.takeIf { it == "he" }
        })
    }

    @Test
    fun anUnsupportedDeviceLanguageChangesNothing() {
        val activity = resumeSettingsIn("fr")

        // fr does not trigger a restart, so no activity is started and the saved language stays
        // en.
        assertNull(shadowOf(activity.application).nextStartedActivity)
        assertEquals("en", GlobalContext.get().get<LanguageManager>().getSavedLanguage())
    }
}

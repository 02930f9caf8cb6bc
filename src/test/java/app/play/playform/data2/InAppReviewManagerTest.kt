package app.play.playform.data2

import android.os.Looper
import app.play.playform.BuildConfig
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.features.mainFeed.MainFeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The in-app review, asked for from the main feed's logo, at most once a month. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReviewManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.review"])
class InAppReviewManagerTest {

    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    @Test
    fun theLogoAsksForAReviewOnceAMonth() {
        server = startServer()
        signIn(server!!)
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        val prefs = GlobalContext.get().get<SharedpreferencesRepository>().preferences

        // As the main feed's logo asks (the feed's tab opens on start once issue 7 joins it).
        assertTrue(InAppReviewManager().activateReview(activity))
        val asked = waitFor { prefs.getLong("IN_APP_REVIEW_LAST_DATE", 0L).takeIf { it != 0L } }

        // Within the month the review is not asked for again.
        assertFalse(InAppReviewManager().activateReview(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(asked, prefs.getLong("IN_APP_REVIEW_LAST_DATE", 0L))
    }
}

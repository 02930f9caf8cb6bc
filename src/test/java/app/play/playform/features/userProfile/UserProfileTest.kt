package app.play.playform.features.userProfile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.profile.scores.UserSkillsFragment
import app.play.playform.features.userProfile.achievements.UserAchievementsFragment
import app.play.playform.features.userProfile.details.UserDetailsActivity
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdateVideoRequest
import app.metric.navigation.RecordsFragment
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

/** The profile tab as MainFragment shows it: skills, records, the menu, and the trophies. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {


    @Before
    fun signIn() {
        val phone = (nextPhone++).toString()
        val api = GlobalContext.get().get<ApiService>()
        runBlocking {
            api.requestAuthCode(AuthRequest(phone, "US"))
            playerId = api.validateAuthCode(AuthRequest(phone, "US", server.codeFor("US", phone))).data!!.id
            // a performance (a video of drill 1) and a record (a tournament joined)
            api.createPlayerVideo(UpdateVideoRequest(1, "videos/a.mp4", null, null, 1, null, null, null, null))
            api.joinTournament(1)
        }
    }

    private var playerId = 0

    @After
    fun tearDown() = stopKoin()

    companion object {
        // one server for the class: the app reads its base URL when Koin starts, before @Before
        private lateinit var server: StubServer
        private var nextPhone = 5550100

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

    private fun openProfileTab(): UserProfileFragment {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // what selecting the "me" tab does
        main.showTab("UserProfileFragment")
        idle()
        return main.childFragmentManager.findFragmentByTag("UserProfileFragment") as UserProfileFragment
    }

    @Test
    fun theProfileShowsThePlayersSkillsAndRecords() {
        val profile = openProfileTab()
        val skills = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserSkillsFragment>().firstOrNull() }
        waitFor { skills.requireView().findViewById<RecyclerView>(R.id.skillList).adapter?.itemCount?.takeIf { it == 1 } }
        profile.requireView().findViewById<View>(R.id.userProfileTabs).let { it as com.google.android.material.tabs.TabLayout }
            .getTabAt(1)!!.view.performClick()
        idle()
        val records = waitFor { profile.childFragmentManager.fragments.filterIsInstance<RecordsFragment>().firstOrNull()?.view }
        assertTrue(records.isShown || records.parent != null)
    }

    @Test
    fun theMenuOpensEditProfile() {
        val profile = openProfileTab()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.play.playform.databinding.PlayercardMenuBinding>(profile.requireView())!!
        binding.editProfileLabel.performClick()
        idle()
        val next = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, next.component?.className)
    }

    @Test
    fun trophiesOpenTheAchievementsWithTheBadges() {
        val profile = openProfileTab()
        val skills = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserSkillsFragment>().firstOrNull() }
        androidx.databinding.DataBindingUtil.getBinding<app.play.playform.databinding.PlayerCardBinding>(skills.requireView())!!.trophiesLayout.performClick()
        idle()
        val host = profile.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val achievements = waitFor { host.childFragmentManager.primaryNavigationFragment as? UserAchievementsFragment }
        // the seed's one assessment is a badge, beside the "more soon" tile
        waitFor { achievements.view?.findViewById<RecyclerView>(R.id.userBadges)?.adapter?.itemCount?.takeIf { it == 2 } }
        // the tournament joined is a record
        waitFor { achievements.recordsAdapter.currentList.singleOrNull()?.tournamentTitle?.takeIf { it == "Juggling cup" } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run until [value] gives a result (the network work runs off it). */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}

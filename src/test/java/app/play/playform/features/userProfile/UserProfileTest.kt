/*
 * Drives the profile tab of the signed-in main screen under Robolectric. setUp signs in and seeds
 * three Juggling video results and one tournament entry through the API, so every test opens the
 * tab on the same data. openProfileTab builds MainFeedActivity, has MainFragment show the profile
 * tab and returns that fragment. The skills, records and achievements lists fill only after the
 * server answers, so the tests poll for them with waitFor and call idle() between a tap and the
 * checks that read its effect.
 */
package app.play.playform.features.userProfile

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.SignedInPlayer.api
import app.play.playform.SignedInPlayer.idle
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.OneServerTest
import app.play.playform.R
import app.play.playform.databinding.PlayerCardBinding
import app.play.playform.databinding.PlayercardMenuBinding
import app.drill.segment.metric.DrillSegmentResultAdapter
import app.play.playform.features.appSettings.AppSettingsActivity
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.profile.scores.UserSkillsFragment
import app.play.playform.features.userProfile.achievements.UserAchievementsFragment
import app.play.playform.features.userProfile.details.UserDetailsActivity
import app.play.playform.models.VideoScoreRequestObject
import app.play.playform.network.requests.UpdateVideoRequest
import app.metric.navigation.RecordsFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab as MainFragment shows it: skills, records, the menu, and the trophies. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : OneServerTest() {

    @Before
    fun setUp() {
        // Sign-in runs before the seeding, so the results and the tournament entry below are made
        // as the signed-in player.
        signIn()
        // a performance (three Juggling results, drill version 11, measured on the device) and a record (a tournament joined)
        runBlocking {
            // The index gives each video its own path, from videos/0.mp4 to videos/2.mp4. The best
            // of the three scores is 75, which is the value the skills and records tests expect.
            listOf(42.0, 57.0, 75.0).forEachIndexed { i, touches ->
                api.createPlayerVideo(UpdateVideoRequest(11, "videos/$i.mp4", null, listOf(VideoScoreRequestObject("touches", touches)), 1, null, null, null, null))
            }
            // This joined tournament is the single record that the trophies test expects under the
            // title "Juggling cup".
            api.joinTournament(1)
        }
    }

    /**
     * Returns the profile fragment found under the tag it is shown by. The cast fails the test if
     * that tag holds nothing or another fragment.
     */
    private fun openProfileTab(): UserProfileFragment {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        // Lets the nav host attach MainFragment before primaryNavigationFragment is read; without
        // this the cast below would meet null.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // what selecting the "me" tab does
        main.showTab("UserProfileFragment")
        // showTab commits its fragment asynchronously, and this idle attaches it before the lookup
        // by tag.
        idle()
        return main.childFragmentManager.findFragmentByTag("UserProfileFragment") as UserProfileFragment
    }

    @Test
    fun theProfileShowsThePlayersSkillsAndRecords() {
        val profile = openProfileTab()
        // The skills child and its list both appear only after the server answers, so each is
        // polled. One row is expected from the seeded results.
        val skills = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserSkillsFragment>().firstOrNull() }
        waitFor { skills.requireView().findViewById<RecyclerView>(R.id.skillList).adapter?.itemCount?.takeIf { it == 1 } }
        // the records tab shows the records page
        profile.requireView().findViewById<TabLayout>(R.id.userProfileTabs).getTabAt(1)!!.view.performClick()
        // Passes as soon as a RecordsFragment has a view; what the page holds is checked in the
        // records test.
        waitFor { profile.childFragmentManager.fragments.filterIsInstance<RecordsFragment>().firstOrNull()?.view }
    }

    @Test
    fun theSkillsCardShowsTheSegmentScoresThePlayersScoreAndRank() {
        // a result in the tournament, where the board's other players have none
        runBlocking { api.createPlayerVideo(UpdateVideoRequest(11, "videos/t.mp4", null, listOf(VideoScoreRequestObject("touches", 75.0)), 1, 1, null, null, null)) }
        val profile = openProfileTab()
        val skills = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserSkillsFragment>().firstOrNull() }
        // The card is the data binding of the skills fragment's root view, so its fields are read
        // straight from the binding.
        val card = DataBindingUtil.getBinding<PlayerCardBinding>(skills.requireView())!!
        // Juggling's best of 75 (out of its metric's 0-100) scores its segments, dribbling and heading
        waitFor { card.scores.adapter?.itemCount?.takeIf { it == 2 } }
        // 75 is the best of the 42, 57 and 75 from setUp, and also the tournament result. It is
        // compared as displayed text, with no decimals.
        waitFor { card.playerScore.text.toString().takeIf { it == "75" } }
        waitFor { card.rankCount.text.toString().takeIf { it == "1" } }   // first on the board
    }

    @Test
    fun theRecordsPageShowsEachSegmentsScoreAndTheBestsOfItsMetrics() {
        val profile = openProfileTab()
        profile.requireView().findViewById<TabLayout>(R.id.userProfileTabs).getTabAt(1)!!.view.performClick()
        val records = waitFor { profile.childFragmentManager.fragments.filterIsInstance<RecordsFragment>().firstOrNull()?.view }
        val list = records.findViewById<RecyclerView>(R.id.results)
        // Polling on the size waits out a partly filled list until all three segments are there.
        val segments = waitFor { (list.adapter as DrillSegmentResultAdapter).currentList.takeIf { it.size == 3 } }
        // dribbling: Juggling's metric (the id its details open) with the best of 75, which scores the segment
        val metric = segments.first().metrics.single()
        // The score is a Float, the metric id an Int and best the String the list holds. A list of
        // Any? compares all three in one assertion.
        assertEquals(listOf<Any?>(75f, 1, "75.0"), listOf(segments.first().score, metric.id, metric.best))
        // Lays the list out in a 1080 by 4000 frame so that it creates view holders. The next line
        // then waits for the first row's holder, which is created only if the first segment binds.
        list.layout(0, 0, 1080, 4000)
        waitFor { list.findViewHolderForAdapterPosition(0) }
    }

    @Test
    fun theMenuOpensEditProfileAndSettings() {
        val profile = openProfileTab()
        val binding = DataBindingUtil.getBinding<PlayercardMenuBinding>(profile.requireView())!!
        binding.editProfileLabel.performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so the settings check below sees only
        // the intent from its own tap.
        assertEquals(UserDetailsActivity::class.java.name, shadowOf(profile.requireActivity()).nextStartedActivity.component?.className)
        binding.settingsLabel.performClick()
        idle()
        assertEquals(AppSettingsActivity::class.java.name, shadowOf(profile.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun trophiesOpenTheAchievementsWithTheBadges() {
        val profile = openProfileTab()
        val skills = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserSkillsFragment>().firstOrNull() }
        DataBindingUtil.getBinding<PlayerCardBinding>(skills.requireView())!!.trophiesLayout.performClick()
        idle()
        val host = profile.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host)!!
        // The achievements screen is looked up in the activity's nav host, not among the profile's
        // children, because the trophies tap navigates there.
        val achievements = waitFor { host.childFragmentManager.primaryNavigationFragment as? UserAchievementsFragment }
        // the seed's one assessment is a badge, beside the "more soon" tile
        waitFor { achievements.view?.findViewById<RecyclerView>(R.id.userBadges)?.adapter?.itemCount?.takeIf { it == 2 } }
        // the tournament joined is a record
        waitFor { achievements.recordsAdapter.currentList.singleOrNull()?.tournamentTitle?.takeIf { it == "Juggling cup" } }
    }
}

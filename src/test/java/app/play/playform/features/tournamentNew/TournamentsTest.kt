/*
 * Drives the tournaments tab of the signed-in main screen, using the helpers of SignedInPlayer and
 * the server of OneServerTest. A test signs in, opens the main screen, switches to the tab and
 * waits for the list. It then clicks rows or follows a join link, and checks the screen shown, the
 * intent started or what the server now returns. Rows only get view holders after the RecyclerView
 * is laid out by hand at a fixed size. One test builds the challenge drill carousel on its own,
 * with no data.
 */
package app.play.playform.features.tournamentNew

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.OneServerTest
import app.play.playform.R
import app.drill.challenge.DrillAdapter
import app.play.playform.databinding.ChallengeInviteBinding
import app.play.playform.databinding.TournamentChallengeBinding
import app.play.playform.SignedInPlayer.launch
import app.play.playform.SignedInPlayer.api
import app.play.playform.SignedInPlayer.idle
import app.play.playform.SignedInPlayer.open
import app.play.playform.SignedInPlayer.shown
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.goPro.GoProFragment
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment
import app.play.playform.features.tournamentNew.userchallenge.UserChallengeFragment
import app.play.playform.models.Tournament
import app.play.playform.network.requests.UpdateVideoRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tournaments tab, from the signed-in main screen against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class TournamentsTest : OneServerTest() {

    /** The tab's list, once the seed's tournaments (and any created) follow the user-challenge entry. */
    private fun openTab(): RecyclerView {
        val main = open()
        main.binding.mainPageTabs.getTabAt(MainTabs.Tournaments.position)!!.view.performClick()
        // The tab's fragment is looked up by the tag "TournamentsFragment" once the tab click has
        // added it.
        val tab = waitFor { main.childFragmentManager.findFragmentByTag("TournamentsFragment") as TournamentsFragment? }
        // At least 4 items means the user-challenge entry at position 0 plus the three seeded
        // tournaments.
        return waitFor { tab.view?.findViewById<RecyclerView>(R.id.theList)?.takeIf { it.adapter!!.itemCount >= 4 } }
    }

    /** The row of the tournament [id] (0: the user-challenge entry), laid out. */
    private fun RecyclerView.row(id: Int): android.view.View {
        val items = (adapter as ListAdapter<*, *>).currentList
        // Id 0 maps to the user-challenge entry at position 0. Any other id maps to the index of
        // the Tournament with that id, or to -1 when there is none, for which no view holder ever
        // appears.
        val position = if (id == 0) 0 else items.indexOfFirst { (it as? Tournament)?.id == id }
        // A tall 8000 px box lets every seeded row get a view holder without any scrolling.
        layout(0, 0, 1080, 8000)
        return waitFor { findViewHolderForAdapterPosition(position) }.itemView
    }

    private fun RecyclerView.click(id: Int) = row(id).performClick()

    @Test
    fun theTabListsTheTournamentsWithTheirStatus() {
        signIn()
        val list = openTab()
        // Each of tournaments 1 to 3 becomes "title:status:action text", read from the row's bound
        // Tournament and its action view.
        val titles = (1..3).map { i ->
            val item = list.row(i)
            (DataBindingUtil.getBinding<app.play.playform.databinding.TournamentBinding>(item)!!.tournament!!).let {
                "${it.title}:${it.status}:${item.findViewById<TextView>(R.id.tournamentAction).text}"
            }
        }
        // The expected action text comes from the app's resources, so the check does not depend on
        // the string's wording.
        val action = list.context.getString(2131952491)
        assertEquals(listOf("Juggling cup:ACTIVE:$action", "Sprint series:PENDING:$action", "Winter cup:COMPLETED:$action"), titles)
    }

    @Test
    fun aTournamentShowsItsLeaderboardAndPlayNowOpensTheDrill() {
        val me = signIn().id   // a player with no gender
        // a video played for the tournament (the drill session sends its drill version) enters the player
        runBlocking { api.createPlayerVideo(UpdateVideoRequest(11, "videos/t.mp4", null, null, 1, 1, null, null, null)) }
        val list = openTab()
        list.click(1)
        val tournament = shown<TournamentFragment>(list)
        // Exactly one leaderboard member is expected: the player whose video was just created.
        val board = waitFor { tournament.view?.findViewById<RecyclerView>(R.id.leaderBoardList)?.takeIf { it.adapter!!.itemCount == 1 } }
        assertEquals(me, tournament.leaderBoardAdapter.currentList.single().id)
        // Laying the board out gives its single member a drawn row before the next steps.
        board.layout(0, 0, 1080, 1920)
        waitFor { board.findViewHolderForAdapterPosition(0) }   // the member's row is drawn

        // Play now for tournament 1 starts DrillsActivity with drill 1 and tournament 1 in its
        // extras.
        DataBindingUtil.getBinding<TournamentChallengeBinding>(tournament.requireView())!!.actionButton.performClick()
        val next = waitFor { shadowOf(tournament.requireActivity()).nextStartedActivity }
        assertEquals(DrillsActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra(DrillsActivity.DRILL_ID_KEY, -1))
        assertEquals(1, next.getIntExtra(DrillsActivity.TOURNAMENT_ID, -1))
        // Robolectric only records the started activity and does not launch it, so the tournament
        // screen and its board stay attached.
        assertTrue(board.isAttachedToWindow)
    }

    @Test
    fun aPremiumTournamentsPlayNowOpensGoProForAFreePlayer() {
        signIn()
        val list = openTab()
        list.click(2)
        val tournament = shown<TournamentFragment>(list)
        // Waiting for the loaded tournament makes the click act on tournament 2's data and not on
        // an empty screen.
        waitFor { tournament.viewModel.tournamentLive.value }
        DataBindingUtil.getBinding<TournamentChallengeBinding>(tournament.requireView())!!.actionButton.performClick()
        val goPro = shown<GoProFragment>(tournament)
        assertEquals(true, goPro.requireArguments().getBoolean("isIndependace"))
    }

    @Test
    fun theJoinCompetitionLinkAddsThePlayerAndOpensTheTournament() {
        val me = signIn().id
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://playform.page.link/joinCompetition?competitionId=3"))
        // The link's competitionId 3 must reach the opened tournament screen as its tournamentId
        // argument.
        val tournament = shown<TournamentFragment>(launch(link))
        assertEquals(3, tournament.requireArguments().getInt("tournamentId"))
        // Reading the board from the server shows that following the link added this player as the
        // only member.
        val board = runBlocking { api.getTournamentLeaderBoard(3, null) }.data!!
        assertEquals(listOf(me), board.members!!.map { it.id })
        // the screen has loaded that board, and its views are bound before the app's Koin stops
        waitFor { tournament.leaderBoardAdapter.currentList.takeIf { l -> l.any { it.id == me } } }
        // The test waits for the loaded board and for loading to end, then idles, so that no
        // binding runs after the app's Koin stops.
        waitFor { tournament.viewModel.isLoading.value?.takeIf { !it } }
        idle()
    }

    @Test
    fun aJoinLinkToAMissingTournamentShowsTheFailureAndStaysOnTheMainScreen() {
        signIn()
        for (id in listOf("99", "abc")) {   // no such tournament; no number at all
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://playform.page.link/joinCompetition?competitionId=$id"))
            // Each link launches a new activity, and it must show a CommonDialog while
            // MainFragment stays on screen.
            val activity = launch(link)
            waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() }
            shown<MainFragment>(activity)
        }
    }

    @Test
    fun theChallengesDrillCarouselWithNoDrillsYetShowsNoCards() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        // No list is ever submitted to this adapter, so even after a full measure and layout the
        // carousel holds no children.
        list.adapter = DrillAdapter(100) {}
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        assertEquals(0, list.childCount)
    }

    @Test
    fun theUserChallengePostsAChallengeAndOffersToShareIt() {
        signIn()
        val list = openTab()
        // Position 0 is the user-challenge entry, not a tournament.
        list.click(0)
        val challenge = shown<UserChallengeFragment>(list)
        val binding = DataBindingUtil.getBinding<ChallengeInviteBinding>(challenge.requireView())!!
        waitFor { (binding.drillsList.adapter as? app.drill.challenge.DrillAdapter)?.currentList?.takeIf { it.isNotEmpty() } }
        // Laying out the carousel gives the layout manager a fully visible item to report below.
        binding.drillsList.layout(0, 0, 1080, 1920)
        binding.inviteButton.performClick()
        val share = waitFor { shadowOf(challenge.requireActivity()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The newly posted challenge is taken as the last tournament the server lists.
        val created = runBlocking { api.getTournaments() }.data!!.last()
        // the drill the carousel shows whole, as UserChallengeFragment picks it
        val position = (binding.drillsList.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        val drills = (binding.drillsList.adapter as app.drill.challenge.DrillAdapter).currentList
        // The modulo maps a carousel position beyond the list back onto it: position 4 with 3
        // drills gives drill index 1.
        assertEquals(drills[position % drills.size].id, created.drillId)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared text must end with a space and the created challenge's id.
        assertTrue(text, text!!.endsWith(" ${created.id}"))
    }
}

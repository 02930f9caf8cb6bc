/*
 * Hosts a tournament screen whose leaderboard sits in a bottom sheet, with a data-bound layout
 * driven by a Koin-provided TournamentViewModel keyed by the tournament id from the arguments.
 * onViewCreated wires the sheet behavior, the leaderboard list and five age-group text views, then
 * hands the fragment itself to observers of the view model's LiveData streams. Those observers and
 * the click listeners receive the fragment (or a holder that exposes it) and can reach its public
 * fields, such as ageGroupViews and leaderBoardAdapter. Leaderboard rows are built in code by the
 * inner adapter and diffed through LeaderBoardDiffCallback.
 */
package app.play.playform.features.tournamentNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.ui.recycler.DiffCallback
import app.play.playform.data2.MediaShareHelper
import app.play.playform.databinding.WorkoutDetailBinding2
import app.play.playform.features.notification.NotificationsFragment
import app.play.playform.features.tournamentNew.listeners.ExpandBottomSheetClickListener
import app.play.playform.features.tournamentNew.listeners.LeaderBoardClickListener
import app.play.playform.features.tournamentNew.listeners.LeaderBoardObserver
import app.play.playform.features.tournamentNew.listeners.PrizeThumbnailObserver
import app.play.playform.features.tournamentNew.listeners.TabSelectionObserver
import app.play.playform.features.tournamentNew.listeners.TournamentActionObserver
import app.play.playform.features.tournamentNew.listeners.TournamentBottomSheetCallback
import app.play.playform.features.tournamentNew.listeners.TournamentEventObserver
import app.play.playform.features.tournamentNew.listeners.TournamentFragmentArgs
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel
import app.play.playform.models.LeaderBoardMember
import app.ui.helpers.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TournamentFragment : Fragment() {

    /**
     * The id is read only when the view model is first created; with no arguments bundle the
     * parameter passed is null rather than an exception being thrown.
     */
    val viewModel by viewModel<TournamentViewModel>(parameters = {
        parametersOf(
            arguments?.let {
                TournamentFragmentArgs.fromBundle(it).tournamentId
            }
        )
    })

    val config by inject<MediaShareHelper>()
    var ageGroupViews = listOf<TextView>()

    val leaderBoardAdapter = LeaderBoardAdapter()

    /**
     * Held per view hierarchy: created lazily on first lookup and dropped in onDestroyView, so ids
     * never resolve to views of a destroyed layout.
     */
    private var viewCache: HashMap<Int, View>? = null

    // Looks up a view of this fragment, caching the result
    fun <T : View> findViewCached(resId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Only successful lookups are stored; before onCreateView or after the view is gone, view
        // is null, nothing is cached and null is returned.
        return viewCache!![resId] as T? ?: view?.findViewById<T>(resId)
            ?.also { viewCache!![resId] = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WorkoutDetailBinding2.inflate(
        inflater,
        container,
        false
    ).also { binding ->
        binding.viewModel = viewModel
        // Binding to the view lifecycle rather than the fragment stops LiveData-bound expressions
        // when the view is destroyed, even though the fragment itself may survive.
        binding.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Must follow super so the next view hierarchy starts with an empty cache instead of stale
        // references.
        viewCache = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = requireView().findViewById<CardView>(R.id.bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        AppLogger.debug("TournamentFragment", "configureBackdrop(), bottomSheet ${behavior.state}")

        requireView().findViewById<TextView>(R.id.leaderBoardSeeAll).setOnClickListener(
            ExpandBottomSheetClickListener(behavior)
        )

        // The callback gets the whole fragment, so it can reach any of its public members.
        behavior.addBottomSheetCallback(TournamentBottomSheetCallback(this))

        val leaderBoardClosed = requireView().findViewById<FrameLayout>(R.id.tournamentLeaderBoardWhenClose)
        val leaderBoardOpen = requireView().findViewById<LinearLayout>(R.id.tournamentLeaderBoardWhenOpen)
        // Starting state: the collapsed leaderboard is shown and the expanded one hidden,
        // independent of what the layout file declares.
        leaderBoardClosed.visibility = View.VISIBLE
        leaderBoardOpen.visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.leaderBoardList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = leaderBoardAdapter
            addItemDecoration(NotificationsFragment.DividerItemDecoration2(
                resources.getDrawable(R.drawable.divider, null)))
        }

        // Order matters: index 0 to 4 matches the tournament_agegroup0 to tournament_agegroup4
        // ids, so code indexing this list by age-group position gets the matching tab.
        ageGroupViews =  listOf<TextView>(
            requireView().findViewById(R.id.tournament_agegroup0),
            requireView().findViewById(R.id.tournament_agegroup1),
            requireView().findViewById(R.id.tournament_agegroup2),
            requireView().findViewById(R.id.tournament_agegroup3),
            requireView().findViewById(R.id.tournament_agegroup4)
        )

        // All five observers use viewLifecycleOwner, so they are removed with the view and
        // re-added on each onViewCreated without duplicates.
        viewModel.leaderBoard.observe(viewLifecycleOwner, LeaderBoardObserver(this))
        viewModel.selectedAgeGroup.observe(viewLifecycleOwner, TabSelectionObserver(this))
        viewModel.goProEvents.observe(viewLifecycleOwner, TournamentEventObserver(this))
        viewModel.navEvents.observe(viewLifecycleOwner, TournamentActionObserver(this))
        viewModel.tournamentLive.observe(viewLifecycleOwner, PrizeThumbnailObserver(this))
    }

    inner class LeaderBoardAdapter : ListAdapter<LeaderBoardMember, MemberViewHolder>(LeaderBoardDiffCallback()) {

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
            val item = getItem(position)
            holder.memberView.setMember(item)
            // A new listener is attached on every bind, so a recycled row always carries the
            // holder and member of its current position.
            holder.memberView.rootView.setOnClickListener(LeaderBoardClickListener(holder, item))
        }

        /**
         * The row view is built in code, not inflated; its own init sets the full-width,
         * wrap-content layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
            MemberViewHolder(TournamentMemberItemView(requireContext()))
    }

    inner class MemberViewHolder(val memberView: TournamentMemberItemView) :
        RecyclerView.ViewHolder(memberView) {
        /**
         * Lets objects given only a holder, such as LeaderBoardClickListener, reach the owning
         * fragment.
         */
        val tournamentFragment get() = this@TournamentFragment
    }

    class LeaderBoardDiffCallback : DiffCallback<LeaderBoardMember>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

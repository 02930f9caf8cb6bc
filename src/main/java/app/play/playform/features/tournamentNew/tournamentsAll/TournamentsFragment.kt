/*
 * Shows the challenges from TournamentChallengesViewModel as a vertical list and turns taps on
 * them into navigation. onCreateView inflates the data-binding layout and gives it this fragment
 * and the view model. onViewCreated then reconfigures the embedded TournamentsList: it switches
 * the list from horizontal to vertical, swaps the spacing decoration, installs the click callback
 * and feeds the adapter from the view model's challenges LiveData. binding is set in onCreateView,
 * which runs before onViewCreated reads it.
 */
package app.play.playform.features.tournamentNew.tournamentsAll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.main.tabs.ToUserChallenge
import app.play.playform.R
import app.play.playform.databinding.TournamentsBinding
import app.play.playform.features.tournamentNew.tournamesList.TournamentsList
import app.play.playform.models.Challenge
import app.play.playform.models.Tournament
import app.play.playform.models.UserChallenge
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel
import app.ui.helpers.ResultCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TournamentsFragment : Fragment() {


    private lateinit var binding: TournamentsBinding

    private val viewModel: TournamentChallengesViewModel by viewModel()
   private  val analyticsManager : EventLogger by inject()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = TournamentsBinding.inflate(inflater, container, false)
        // The binding observes LiveData from the layout only while this fragment's view lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TournamentsList sets itself up as a horizontal carousel in its init, so each of those
        // choices is overridden here.
        binding.tournamentsList.apply {
            // Show the list vertically and let items keep their own size
            findViewById<RecyclerView>(R.id.theList).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // With sizeToParent off, holders created from now on keep their layout's own size
            // instead of being stretched to the list's size.
            adapter.apply {
                sizeToParent = false
            }.notifyDataSetChanged()

            // The list's init added the horizontal decoration; removing it first leaves only
            // vertical spacing between rows.
            findViewById<RecyclerView>(R.id.theList).removeItemDecoration(marginHorizontalItemDecoration)
            findViewById<RecyclerView>(R.id.theList).addItemDecoration(marginVerticalItemDecoration)

            // A Tournament tap navigates to the directions built from its id, and a UserChallenge
            // tap logs an event and then opens ToUserChallenge. A null item or any other Challenge
            // type does nothing.
            tournamentClickListener = object : ResultCallback<Challenge> {
                override fun onResult(item: Challenge?, success: Boolean) {
                    if (item is Tournament) {
                        EventLogger.AppUtils.safeNavigateToDirections(this@TournamentsFragment,
                            EventLogger.AppUtils.getStateForValue(
                                item.id
                            )
                        )
                           }
                    else if(item is UserChallenge) {
                        analyticsManager.logEvent(
                            "New_Challenge_Clicked"
                        )
                        EventLogger.AppUtils.safeNavigateToDirections(this@TournamentsFragment,
                            ToUserChallenge()
                        )
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces the whole adapter list through submitList.
        viewModel.challenges.observe(viewLifecycleOwner, Observer { challenges: List<Challenge> ->
            binding.tournamentsList.adapter.submitList(challenges)
        })




    }
}

/*
 * Hosts the main screen: a tab bar whose selection swaps one child fragment into a container. Tab
 * events reach onTabSelected through a TabSelectionListener, and onTabSelected logs an analytics
 * event, calls showTab with a string tag and stores the tab in MainViewModel. onViewCreated
 * restores the stored tab by selecting it. showTab reuses a fragment that the child fragment
 * manager already holds under that tag, and otherwise builds a new fragment. binding must be set
 * in onViewCreated before selectTab or showTab runs.
 */
package app.play.playform.features.mainNew

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.TabLayoutBinding
import app.drills.results.TelriRaFragment
import app.play.playform.features.exercises.RecomendedExercisesFragment
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.main.tabs.BackPressCallback
import app.main.tabs.MainViewModel
import app.main.tabs.ResultsBadgeObserver
import app.main.tabs.ResultsCountObserver
import app.main.tabs.TabSelectionListener
import app.play.playform.features.segmentlist.SegmentsFragment
import app.play.playform.features.tournamentNew.tournamentsAll.TournamentsFragment
import app.play.playform.features.userProfile.UserProfileFragment
import app.play.playform.features.workouts.workoutsList.WorkoutsFragment
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : Fragment(R.layout.fragment_main) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabLayoutBinding

    private val mainViewModel by viewModel<MainViewModel>()
    /**
     * Resolved from Koin on first use rather than at construction.
     */
    private val analytics by lazy { get<EventLogger>() }
    val resourceProvider by lazy { get<UiUtilsImpl>() }

    companion object {
        const val defaultIndex = 0
    }

    // Tints the selected tab icon, logs the click and shows the content of that tab
    fun onTabSelected(tab: TabLayout.Tab?) {
        // The tint color is looked up through resourceProvider from a color resource id.
        tab?.icon?.setTint(resourceProvider.getColorCompat(2131099679))
        // A null tab gives a null position, so no branch matches and nothing happens. Positions
        // come from MainTabs, so the tab order in the layout must match that enum.
        when (tab?.position) {
            MainTabs.MainFeed.position -> {
                analytics.logEvent("Home_Main_Tab_Clicked")
                showTab("MainFeedFragment")
                // The saved tab is what onViewCreated reads back as lastTab to reselect.
                mainViewModel.saveLastTab(MainTabs.MainFeed)
            }
            MainTabs.Exercise.position -> {
                analytics.logEvent("Home_Drills_Tab_Clicked")
                showTab("DrillSegmentsFragment")
                mainViewModel.saveLastTab(MainTabs.Exercise)
            }
            MainTabs.Tournaments.position -> {
                analytics.logEvent("Home_Compatitions_Tab_Clicked")
                showTab("TournamentsFragment")
                mainViewModel.saveLastTab(MainTabs.Tournaments)
            }
            MainTabs.Results.position -> {
                analytics.logEvent("Home_Results_Clicked")
                showTab("ResultsFragment")
                mainViewModel.saveLastTab(MainTabs.Results)
            }
            MainTabs.UserProfile.position -> {
                analytics.logEvent("Home_Me_Tab_Clicked")
                showTab("UserProfileFragment")
                mainViewModel.saveLastTab(MainTabs.UserProfile)
            }
        }
    }

    fun showTab(tag: String) {
        activity?.run {
            // This return exits showTab itself, because run is inline, so nothing is committed
            // while the activity is below CREATED.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
            // The lookup only finds a fragment still registered with the child manager under this
            // tag. When one is found, that instance is placed in the container again instead of a
            // new one being built.
            var showingFragment = childFragmentManager.findFragmentByTag(tag)
            if (showingFragment != null) {
                // commitAllowingStateLoss does not throw if the state is already saved, but the
                // transaction can then be lost on restore.
                childFragmentManager.beginTransaction().replace(
                    binding.mainPageFrameContainer.id,
                    showingFragment,
                    tag
                ).commitAllowingStateLoss()
                // Only the main feed refreshes its data when it is shown again; other reused tabs
                // keep their state.
                if (showingFragment is MainFeedFragment) {
                    AppLogger.debug("MainFeedFragment", "refresh(), refreshData()")
                    showingFragment.viewModel.refreshData()
                }
            } else {
                // First visit to this tag. Replace removes any fragments already in the
                // container.
                childFragmentManager.beginTransaction().replace(
                    binding.mainPageFrameContainer.id,
                    when (tag) {
                        "MainFeedFragment" -> {
                            MainFeedFragment()
                        }
                        "TournamentsFragment" -> {
                            TournamentsFragment()
                        }
                        "DrillSegmentsFragment" -> {
                            SegmentsFragment()
                        }
                        "WorkoutsFragment" -> {
                            // The workouts tab needs arguments: the Recommended type name and an
                            // empty definition string.
                            val params = Bundle()
                            val workoutType = WorkoutsType.Recommended.toString()
                            params.putString("workoutType", workoutType)
                            params.putString("workoutDefenition", "")
                            WorkoutsFragment().apply {
                                arguments = params
                            }
                        }
                        "MainDrillsFragment" -> {
                            MainDrillsFragment()
                        }
                        "UserProfileFragment" -> {
                            UserProfileFragment()
                        }
                        "ResultsFragment" -> {
                            TelriRaFragment()
                        }
                        "RecomendedExercisesFragment" -> {
                            RecomendedExercisesFragment()
                        }
                        else -> {
                            // Tags are string literals passed from onTabSelected, so any new tag
                            // needs a branch here or showing it crashes.
                            throw RuntimeException("Fail to create one of the main tabs")
                        }
                    },
                    tag
                ).commitAllowingStateLoss()
            }
        }
    }

    fun selectTab(tabPosition: MainTabs) {
        // getTabAt returns null for an index outside the tab count, so an unmatched position
        // selects nothing. A successful select reaches the listener added in onViewCreated.
        binding.mainPageTabs.getTabAt(tabPosition.position)?.select()
    }

    override fun onResume() {
        AppLogger.debug("MainFragment", "onResume(), ")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TabLayoutBinding.bind(view)

        // Lets data binding expressions observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        view.keepScreenOn = false

        AppLogger.debug("MainFragment", "onViewCreated(), savedInstanceState:$savedInstanceState")

        binding.mainPageTabs.apply {
            // Every tab gets the custom tab layout before the listener is attached.
            for (i in 0 until tabCount) {
                getTabAt(i)?.setCustomView(R.layout.custom_tab)
            }
        }

        // The listener is added before selectTab(lastTab) below, so the restored selection goes
        // through the same path as a user click.
        binding.mainPageTabs.addOnTabSelectedListener(TabSelectionListener(this))
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(binding, true, this)
        )

        mainViewModel.apply {
            AppLogger.debug("MainFragment", "lastTab returns $lastTab ")
            selectTab(lastTab)
            billingSearchSubscription.searchUserSubscriptions2(null)
            // Both observers receive this fragment and are bound to the view lifecycle, so they
            // stop when the view is destroyed.
            unreadResultsCount.observe(viewLifecycleOwner, ResultsCountObserver(fragment = this@MainFragment))
            hasUnreadResults.observe(viewLifecycleOwner, ResultsBadgeObserver(fragment = this@MainFragment))
        }
        mainViewModel.isCoach.observe(viewLifecycleOwner) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

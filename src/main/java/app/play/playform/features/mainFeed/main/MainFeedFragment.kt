/*
 * Builds the main feed screen. `onCreateView` binds the view model and the fragment into the
 * layout. `onViewCreated` creates the adapters and click listeners, then registers observers that
 * push each view-model LiveData into its list. `onStart` calls `refreshData` each time the
 * fragment starts, and fresh results reach the views through those observers. The public
 * navigation helpers (`openAction`, `openGoPro`, `openTournamentAction`, `linkOpener`) and the
 * lateinit adapters are handed to listener and observer objects built with `this`. Because of
 * that, the adapters must be assigned before the observers are registered, which is why
 * `onViewCreated` keeps this order.
 */
package app.play.playform.features.mainFeed.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.play.playform.models.v2.CallToAction
import app.drill.segment.list.DrillSegmentListAdapter
import app.play.playform.databinding.MainFeedFragmentBinding
import app.main.tabs.ActionMainFragmentToAssessmentFragment
import app.mainfeed.viewmodel.ui.CallToActionClickListener
import app.mainfeed.viewmodel.ui.DrillClickListener
import app.mainfeed.viewmodel.ui.DrillsListObserver
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.viewmodel.ui.MainFeedNavObserver
import app.mainfeed.viewmodel.ui.PracticeClickListener
import app.mainfeed.viewmodel.ui.PracticeItemClickListener
import app.mainfeed.viewmodel.ui.PracticeListObserver
import app.mainfeed.viewmodel.ui.QuickMeasureAdapter
import app.mainfeed.viewmodel.ui.QuickMeasureClickHandler
import app.mainfeed.viewmodel.ui.SelectedCountObserver
import app.mainfeed.viewmodel.ui.TournamentObserver
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.main.practice.feed.PracticeFeedAdapter
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils
import app.analytics.EventLogger.AppUtils.ifNotNull
import app.ui.helpers.AppLogger
import kotlinx.android.synthetic.main.fragment_main_feed.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainFeedClickListener
import unnamed.QuickMeasureObserver

class MainFeedFragment : Fragment() {

  /**
   * This and the next two adapters are assigned only in `onViewCreated`; reading them earlier
   * throws `UninitializedPropertyAccessException`.
   */
  lateinit var mainFeedPracticeAdapter: PracticeFeedAdapter

  lateinit var drillsAdapter: DrillSegmentListAdapter

  lateinit var coachAdapter: QuickMeasureAdapter

  private lateinit var binding: MainFeedFragmentBinding

  val viewModel: MainFeedViewModel by viewModel()

  val settings: SettingsHelper by inject()

  val analytics: EventLogger by inject()

  /**
   * Runs once per fragment instance, not on each view recreation.
   */
  init {
    AppLogger.debug("MainFeedFragment", "MainFeedFragment created")
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Opens web links of the feed's cards in the browser.
   */
  val linkOpener = LinkOpener()

  /**
   * Declared `inner` so it can use the enclosing fragment's injected `settings`.
   */
  inner class LinkOpener {
    fun openLink(url: String) {
      settings.openBrowser(url)
    }
  }

  /**
   * Returns null when the view does not exist yet, has been destroyed, or has no view with that
   * id.
   */
  fun findCachedView(id: Int): View? = view?.findViewById(id)

  /**
   * Any exception thrown while converting `resourceId` with `toInt()` or while navigating ends in
   * the same assessments-list fallback.
   */
  fun openAction(action: CallToAction) {
    try {
      // Falls back to the assessments screen when the action carries no resource id
      if (!action.resourceId.ifNotNull {
            AppUtils.safeNavigateToDirections(this, ActionMainFragmentToAssessmentFragment(it.toInt(), null))
          }) {
        AppUtils.safeNavigateToDirections(this, ActionOnlyNavDirections(R.id.action_mainFragment_to_assesmentsFragment))
      }
    } catch (e: Exception) {
      AppUtils.safeNavigateToDirections(this, ActionOnlyNavDirections(R.id.action_mainFragment_to_assesmentsFragment))
    }
  }

  /**
   * Logs the same "Go-Pro_Opened" event as the see-all quick-measure screen, then navigates to the
   * directions from `getEmptyState`.
   */
  fun openGoPro() {
    analytics.logEventWithParamsVarargs("Go-Pro_Opened", "ParentScreen" to "Drill")
    val directions = AppUtils.getEmptyState()
    AppUtils.safeNavigateToDirections(this, directions)
  }

  /**
   * Same pattern as `openAction`. If the parent is not a `MainFragment`, the safe cast yields null
   * and the fallback does nothing.
   */
  fun openTournamentAction(action: CallToAction) {
    try {
      // Falls back to the tournaments tab when the action carries no resource id
      if (!action.resourceId.ifNotNull {
            AppUtils.safeNavigateToDirections(this, AppUtils.getStateForValue(it.toInt()))
          }) {
        (parentFragment as? MainFragment)?.selectTab(MainTabs.Tournaments)
      }
    } catch (e: Exception) {
      (parentFragment as? MainFragment)?.selectTab(MainTabs.Tournaments)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Kept in a field because `onViewCreated` later reads `drillsList` and `trainingPlan` from it.
    binding = MainFeedFragmentBinding.inflate(inflater, container, false)

    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@MainFeedFragment.viewModel)
      setFragment(this@MainFeedFragment)
    }

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // For a new view, `onViewCreated` has already registered the observers by this point, so the
    // refreshed values are delivered to them.
    viewModel.refreshData()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The logo and the training-plan card share this listener type and are told apart only by the
    // first argument (1 here, 0 below).
    mainFeedLogo.setOnClickListener(MainFeedClickListener(1, this))

    practiceList.apply {

      // Inside `apply`, a bare `context` would resolve to the RecyclerView's; the qualifier picks
      // the fragment's context and resources instead.
      layoutManager = LinearLayoutManager(this@MainFeedFragment.context, RecyclerView.VERTICAL, false)
      addItemDecoration(
          VerticalSpacingDecoration(this@MainFeedFragment.resources.getDimension(R.dimen.margin_medium).toInt())
      )

      mainFeedPracticeAdapter = PracticeFeedAdapter(PracticeClickListener(fragment = this@MainFeedFragment))
      adapter = mainFeedPracticeAdapter
    }

    drillsAdapter =
        DrillSegmentListAdapter(onItemClick = PracticeItemClickListener(fragment = this@MainFeedFragment))

    drillList.apply {
      adapter = drillsAdapter
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addItemDecoration(VerticalSpacingDecoration(resources.getDimension(R.dimen.margin_medium).toInt()))
    }

    callToAction.clickListenr = CallToActionClickListener(fragment = this)
    coachDrillList.drillClickedListener = DrillClickListener(this)
    // Nested scrolling is turned off so scroll gestures go to the enclosing scroll container, and
    // `OVER_SCROLL_NEVER` suppresses the edge glow.
    coachDrillList.useNonScrollLayout()
    coachDrillList.isNestedScrollingEnabled = false
    coachDrillList.overScrollMode = View.OVER_SCROLL_NEVER
    coachAdapter = QuickMeasureAdapter().apply {
      onDrillClicked = QuickMeasureClickHandler(fragment = this@MainFeedFragment)
    }

    binding.drillsList.apply {
      adapter = coachAdapter
      // `getDimension` returns pixels, and the product is truncated. For example, 16f × 0.8 = 12.8
      // gives a 12px gap.
      addItemDecoration(HorizontalSpacingDecoration((resources.getDimension(R.dimen.margin_medium) * 0.8).toInt()))
    }

    val itemView = binding.trainingPlan
    itemView.setBackground(R.drawable.quickdrills_bg)
    itemView.setTitle(R.string.drills_from_pros)
    itemView.setSubTitle(getString(R.string.quick_drill_from_pros_title))

    itemView.setOnClickListener(MainFeedClickListener(0, this))

    // Every observer is bound to `viewLifecycleOwner`, so each is removed with the view and added
    // again on recreation, when LiveData redelivers its latest value.
    viewModel.events.observe(viewLifecycleOwner, MainFeedNavObserver(this))
    viewModel.tournaments.observe(viewLifecycleOwner, TournamentObserver(this))
    viewModel.practices.observe(viewLifecycleOwner, PracticeListObserver(fragment = this))
    viewModel.playerPoints.observe(viewLifecycleOwner, SelectedCountObserver(fragment = this))
    viewModel.todayPractices.observe(viewLifecycleOwner, DrillsListObserver(this))
    // `matchingDrills` and `quickAccessDrills` use the same observer class, told apart by the
    // first argument, 0 or 1.
    viewModel.matchingDrills.observe(viewLifecycleOwner, QuickMeasureObserver(0, this))
    viewModel.quickAccessDrills.observe(viewLifecycleOwner, QuickMeasureObserver(1, this))
  }
}

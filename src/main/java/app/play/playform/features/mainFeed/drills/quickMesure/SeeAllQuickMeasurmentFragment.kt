/*
 * Shows a full-screen list of quick-measure drills. The view model is built with the navigation
 * argument `isOnFieldDrills`, and its `drills` LiveData feeds the list whenever it emits. Tapping
 * a drill branches on the premium flag the list reports: premium drills log an analytics event and
 * navigate to the Go Pro screen, while other drills open `DrillsActivity`.
 */
package app.play.playform.features.mainFeed.drills.quickMesure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.models.v2.Drill
import app.play.playform.databinding.QuickMeasuresBinding
import app.mainfeed.drills.quickMeasures.FilteredDrillsViewModel
import app.mainfeed.drills.quickMeasures.SeeAllQuickMeasurementFragmentArgs
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils
import app.ui.helpers.ResultCallback
import kotlinx.android.synthetic.main.fragment_see_all_quick_measurment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SeeAllQuickMeasurmentFragment : Fragment() {

  /**
   * Koin passes `isOnFieldDrills` as the view model's parameter, so the list shows whichever drill
   * set the calling screen asked for. `navArgs` is declared below but is resolved lazily, so
   * reading it here on first view-model access works.
   */
  private val quickMeasureViewModel: FilteredDrillsViewModel by viewModel { parametersOf(navArgs.isOnFieldDrills) }

  private val analytics: EventLogger by inject()

  private val navArgs: SeeAllQuickMeasurementFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = QuickMeasuresBinding.inflate(inflater, container, false)
    // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setFragment(this)
    binding.setMeasureItem(quickMeasureViewModel)

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    with(quickMeasureListFull) {
      useNonScrollLayout()
    }

    // Each emission replaces the whole list, and observing through `viewLifecycleOwner` detaches
    // the observer when the view is destroyed.
    quickMeasureViewModel.drills.observe(viewLifecycleOwner, Observer { drills ->
      quickMeasureListFull.submitDrills(drills)
    })

    quickMeasureListFull.drillClickedListener = object : ResultCallback<Drill> {
      override fun onResult(item: Drill?, isPremium: Boolean) {
        if (isPremium) {
          analytics.logEventWithParamsVarargs("Go-Pro_Opened", "ParentScreen" to "Drill")
          AppUtils.safeNavigateToId(this@SeeAllQuickMeasurmentFragment, R.id.action_seeAllQuickMeasurmentFragment_to_goProFragment)
        } else {
          // In the non-premium branch `item` must be non-null, since `!!` throws otherwise.
          DrillsActivity.start(context, item!!.id, -1)
        }
      }
    }
  }
}

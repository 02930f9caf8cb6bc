/*
 * Shows the drill segment list for the segment passed in the navigation arguments. The view model
 * is built with that segment as its Koin parameter. onViewCreated binds the view to the view model
 * and attaches the lazily made adapter with a vertical gap. It then observes navigation events,
 * the item list and the player count, each with a handler that receives the fragment. All three
 * observers use the view lifecycle, so they stop when the view is destroyed.
 */
package app.play.playform.features.segments.segmentlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.databinding.ProfileCardBinding
import app.ui.helpers.UiUtilsImpl
import app.drill.navargs.DrillSegmentListFragmentArgs
import app.drill.navargs.DrillSegmentListViewModel
import app.drill.navargs.NavigationHandler
import app.drill.navargs.SegmentCountObserver
import app.drill.navargs.SegmentItemClickListener
import app.drill.navargs.SubmitListObserver
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.drill.segment.list.DrillSegmentListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillSegmentListFragment : Fragment(R.layout.fragment_drill_segment_list) {

    private val navArgs: DrillSegmentListFragmentArgs by navArgs()

    /**
     * navArgs is read when the view model is first created, so the fragment's arguments must be
     * set by then.
     */
    internal val viewModel: DrillSegmentListViewModel by viewModel {
        parametersOf(navArgs.segment)
    }
    /**
     * Made once per fragment instance and reused when the view is recreated; the click listener
     * receives the fragment.
     */
    internal val adapter: DrillSegmentListAdapter by lazy {
        DrillSegmentListAdapter(SegmentItemClickListener(this))
    }
    private  val resourceHelper: UiUtilsImpl by inject()
    private lateinit var binding: ProfileCardBinding

    companion object {
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileCardBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            item = viewModel
            segmentList.adapter = adapter
            // dpToPx(8f) turns 8 dp into pixels for the current screen density, giving the spacing
            // between list rows.
            segmentList.addItemDecoration(VerticalSpacingDecoration(resourceHelper.dpToPx(8f).toInt()))

        }

        viewModel.apply {
            navigationEvents.observe(viewLifecycleOwner, NavigationHandler(this@DrillSegmentListFragment))
            allItems.observe(viewLifecycleOwner, SubmitListObserver(this@DrillSegmentListFragment))
            playerCount.observe(viewLifecycleOwner, SegmentCountObserver(this@DrillSegmentListFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

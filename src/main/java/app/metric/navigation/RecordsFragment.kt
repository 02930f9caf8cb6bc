/*
 * Shows the player's drill segment metrics in a vertical list and turns taps into navigation. The
 * view model comes from Koin, and the adapter is built with a click handler that posts events back
 * into that view model. onViewCreated binds the layout and observes two streams: metricEvents,
 * which drive navigation, and metrics, whose lists go to the adapter. onResume reloads the data by
 * swapping the source behind segments, and onDestroyView detaches the adapter.
 */
package app.metric.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventLogger.AppUtils.dpToPx
import app.ui.common.Resource.ErrorResource
import app.drill.segment.metric.DrillSegmentResultAdapter
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.play.playform.R
import app.play.playform.databinding.RecyclerLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordsFragment : Fragment(R.layout.fragment_player_records) {

    private val viewModelLazy: Lazy<SegmentsViewModel> = viewModel<SegmentsViewModel>()

    private val viewModel: SegmentsViewModel get() = viewModelLazy.value

    /**
     * Built on first use and held by the fragment, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapterLazy: Lazy<DrillSegmentResultAdapter> = lazy {
        DrillSegmentResultAdapter(
            DrillSegmentClickHandler(viewModel)
        )
    }

    private lateinit var binding: RecyclerLayoutBinding

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Swaps in a fresh source so the metrics load again, unless they failed
            if (segments.value !is ErrorResource<*>) {
                segments.apply {
                    removeSource(source)
                    // The old source is removed before the new one is added, so segments is never
                    // fed by both at once.
                    source = sourceFactory.invoke()
                    addSource(source) { value = it }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RecyclerLayoutBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val llManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterLazy.value
        binding.recyclerView.layoutManager = llManager
        binding.recyclerView.addItemDecoration(
            VerticalSpacingDecoration(requireContext().dpToPx(10))
        )

        viewModel.apply {
            metricEvents.observe(
                viewLifecycleOwner,
                FunctionObserver(NavigationEventHandler(this@RecordsFragment))
            )

            metrics.observe(
                viewLifecycleOwner,
                FunctionObserver(ListSubmitter(adapterLazy.value))
            )
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it lets the destroyed RecyclerView drop its
        // reference.
        binding.recyclerView.adapter = null
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

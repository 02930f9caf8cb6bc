/*
 * Shows the drill segments as a two-column staggered grid with 15 dp spacing and opens a segment's
 * drill list when one is tapped. A tap goes from the adapter to viewModel.onSegmentClick, which
 * posts an event that the events observer turns into navigation. segmentItems feeds the adapter
 * through submitList.
 */
package app.play.playform.features.segmentlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.drill.segment.list.DrillSegmentAdapter
import app.play.playform.R
import app.main.tabs.ToDrillSegmentList
import app.play.playform.databinding.RecyclerListBinding
import app.play.playform.features.segments.NonScrollingStaggeredGridLayoutManager
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.SpacingItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SegmentsFragment : Fragment(R.layout.fragment_drill_segments) {

    private val viewModel by viewModel<SegmentsViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * onViewCreated.
     */
    private val adapter by lazy {
        DrillSegmentAdapter(requireContext(), viewModel::onSegmentClick)
    }

    private lateinit var binding: RecyclerListBinding

    private val density by inject<UiUtilsImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerListBinding.bind(view)
        // The binding and both observers use viewLifecycleOwner, so they stop with the view and
        // are set up again each time the view is recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = viewModel

        // dpToPx(15f) is truncated to whole pixels by toInt.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(density.dpToPx(15f).toInt(), false)
        )
        binding.recyclerView.layoutManager = NonScrollingStaggeredGridLayoutManager(GRID_SIZE, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter


        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SegmentsViewModel.SegmentsUiEvent.OnOpenDrillList -> {
                    safeNavigateToDirections(this,
                        ToDrillSegmentList(event.segment, null)
                    )
                }
            }
        }

        viewModel.segmentItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private companion object {
        const val GRID_SIZE = 2
    }
}

package app.metric.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppUtils
import app.data.resource.ErrorResource
import app.drill.segment.metric.DrillSegmentResultAdapter
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.play.playform.R
import app.play.playform.databinding.FragmentPlayerRecordsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordsFragment : Fragment(R.layout.fragment_player_records) {

    private val viewModelLazy: Lazy<ProfileRecordsViewModel> = viewModel<ProfileRecordsViewModel>()

    private val viewModel: ProfileRecordsViewModel get() = viewModelLazy.value

    /**
     * Created on first use in onViewCreated and kept for the fragment's life, so a recreated view
     * reuses the same adapter.
     */
    private val adapterLazy: Lazy<DrillSegmentResultAdapter> = lazy {
        DrillSegmentResultAdapter(
            DrillSegmentClickHandler(viewModel)
        )
    }

    private lateinit var binding: FragmentPlayerRecordsBinding

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Swaps in a fresh source so the metrics load again, unless they failed
            if (metrics.value !is ErrorResource<*, *>) {
                metrics.apply {
                    removeSource(source)
                    source = sourceFactory.invoke()
                    // Without removing the old source first, it would keep feeding metrics
                    // alongside the new one.
                    addSource(source) { value = it }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPlayerRecordsBinding.bind(view)
        // Binding observers follow the view lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val llManager = LinearLayoutManager(requireContext())
        binding.results.adapter = adapterLazy.value
        binding.results.layoutManager = llManager
        binding.results.addItemDecoration(
            VerticalSpacingDecoration(AppUtils.dpToPx(requireContext(), 10))
        )

        viewModel.apply {
            // Observing with the view lifecycle drops these observers in onDestroyView, so a
            // recreated view does not add duplicates.
            metricEvents.observe(
                viewLifecycleOwner,
                FunctionObserver(NavigationEventHandler(this@RecordsFragment))
            )

            metricItems.observe(
                viewLifecycleOwner,
                FunctionObserver(ListSubmitter(adapterLazy.value))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

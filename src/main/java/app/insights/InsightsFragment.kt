/*
 * Shows the insights for one video passed in the fragment arguments. The VideoInfo argument is
 * read lazily and passed to InsightsViewModel as its constructor parameter, so it is first read
 * when the view model is created. onViewCreated binds the layout to the view model and sets up the
 * list with a divider. It then attaches an InsightsObserver, which pushes every emitted insight
 * list into the shared adapter.
 */
package app.insights

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.drill.result.DrillInsightAdapter
import app.play.playform.R
import app.play.playform.databinding.DrillResultBinding2
import app.play.playform.models.v2.VideoInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InsightsFragment : Fragment(R.layout.fragment_insights) {
    // When the argument is missing an IllegalArgumentException is thrown
    private val videoInfo by lazy { arguments?.getParcelable<VideoInfo>(VIDEO_INFO_ARG) ?: throw IllegalArgumentException("VideoId arg is missed") }
    /**
     * Koin builds or reuses the view model with videoInfo as its parameter, and reading videoInfo
     * here forces the argument lookup above.
     */
    private val viewModel: InsightsViewModel by viewModel { parametersOf(videoInfo) }

    private lateinit var binding: DrillResultBinding2

    /**
     * This is public so InsightsObserver can submit lists to it, and lazy so one adapter lives for
     * the whole fragment.
     */
    val adapter: DrillInsightAdapter by lazy { DrillInsightAdapter() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DrillResultBinding2.bind(view)
        // This lets LiveData values bound in the layout update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val manager = LinearLayoutManager(binding.root.context)
        val divider = DividerItemDecoration(context, manager.orientation).apply {
            // If the drawable cannot be found, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.inset_divider)?.let {
                setDrawable(it)

            }
        }

        binding.insights.adapter = adapter
        binding.insights.layoutManager = manager
        binding.insights.addItemDecoration(divider)

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.insightsLiveData.observe(viewLifecycleOwner, InsightsObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val VIDEO_INFO_ARG = "VIDEO_INFO_ARG"
    }
}

/*
 * Shows the details of one metric. The view model is looked up by the metricId from the navigation
 * arguments and bound to a ChartCardBinding for the fragment's layout. The metricInsigths list is
 * set up with an InsightAdapter, a vertical layout and spacing. Three of the view model's LiveData
 * streams are each observed through a MetricHistoryObserver given this fragment and the index 0, 1
 * or 2.
 */
package app.play.playform.features.userProfile.records

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.playform.R
import app.play.playform.databinding.ChartCardBinding
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.metric.navigation.InsightAdapter
import app.metric.navigation.MetricDetailsFragmentArgs
import app.metric.navigation.MetricDetailsViewModel
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.fragment_metric_details.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.MetricHistoryObserver

class MetricDetailsFragment : Fragment(R.layout.fragment_metric_details) {

    /**
     * Both delegates resolve lazily on first access, so reading args here works even though args
     * is declared below; Koin passes metricId to the view model's constructor.
     */
    private val viewModel by viewModel<MetricDetailsViewModel> { parametersOf(args.metricId) }

    private val args by navArgs<MetricDetailsFragmentArgs>()

    val adapter by lazy { InsightAdapter() }

    val contentService by inject<ScoreFormatter>()

    val settingsService by inject<UiUtilsImpl>()

    private lateinit var binding: ChartCardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding = ChartCardBinding.bind(view)
        // The view lifecycle owner makes LiveData bindings in the layout update only while the
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.item = viewModel

        val layoutManager = LinearLayoutManager(context)
        // The gap is 80% of margin_medium in pixels, truncated: 32px becomes 25.6, then 25.
        val spacing =
                (resources.getDimension(R.dimen.margin_medium) * 0.8).toInt()

        metricInsigths.addItemDecoration(VerticalSpacingDecoration(spacing))
        metricInsigths.layoutManager = layoutManager
        metricInsigths.adapter = adapter

        // The observer picks its handling from the index it is given.
        viewModel.events.observe(
                viewLifecycleOwner,
                MetricHistoryObserver(0, this)
        )

        viewModel.insightItems.observe(
                viewLifecycleOwner,
                MetricHistoryObserver(1, this)
        )

        viewModel.history.observe(
                viewLifecycleOwner,
                MetricHistoryObserver(2, this)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

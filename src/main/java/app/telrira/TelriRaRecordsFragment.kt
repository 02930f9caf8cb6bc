/*
 * Shows the comparison records for one video, whose id comes from the "videoId" argument and is
 * passed to TelriRaViewModel. onViewCreated binds the view model to the layout and sets up a
 * spaced vertical list. It routes detailsLiveData through RecordsObserver into the adapter, and
 * onDestroyView detaches that adapter again.
 */
package app.telrira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.playform.R
import app.play.playform.databinding.ListBinding
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TelriRaRecordsFragment : Fragment(R.layout.fragment_drill_results_records) {

    /**
     * Bundle.getInt returns 0 when the key is missing, so null arrives only when there are no
     * arguments at all.
     */
    private val viewModel: TelriRaViewModel by viewModel { parametersOf(arguments?.getInt("videoId")) }
    private lateinit var binding: ListBinding

    val adapter: TelriRaRecordsAdapter by lazy { TelriRaRecordsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ListBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel


        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(this@TelriRaRecordsFragment.context)

            // The spacing is 80% of value_spacing, truncated to whole pixels: 10 px gives 8.
            addItemDecoration(VerticalSpacingDecoration((this@TelriRaRecordsFragment.resources.getDimension(R.dimen.value_spacing) * 0.8).toInt()))

            this.layoutManager = layoutManager

            adapter = this@TelriRaRecordsFragment.adapter
        }

        viewModel.detailsLiveData.observe(viewLifecycleOwner, RecordsObserver(this))
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the destroyed RecyclerView before
        // a new view is created.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}

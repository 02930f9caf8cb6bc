/*
 * Shows a list of video results and a row of drills, both fed from ResultsViewModel LiveData.
 * onViewCreated binds the layout, wires up the list, pull-to-refresh and the drill tap handler,
 * and then observes the view model's events, results, drills and player. A tap on a result goes
 * through DrillResultClickReference into the view model's events, and this fragment turns that
 * event into navigation on its parent MainFragment. onResume reloads the list each time the screen
 * comes back.
 */
package app.drills.results

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventLogger
import app.drill.result.DrillResultAdapter
import app.main.tabs.ToDrillResultDetailsFragment
import app.play.playform.R
import app.play.playform.databinding.QuickMesuresBinding
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.models.v2.Drill
import app.ui.helpers.ResultCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TelriRaFragment : Fragment(R.layout.fragment_results) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val viewModel: ResultsViewModel by viewModel()
    val analyticsManager : EventLogger by inject()

    lateinit var binding : QuickMesuresBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = QuickMesuresBinding.bind(view)
        // The layout binds to viewModel, so its LiveData updates follow the view's lifecycle, not
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel

        val manager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(
            context,
            manager.orientation
        )
        // The default divider is replaced only when the drawable resource resolves.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        binding.refresher.setOnRefreshListener {
            // The spinner is hidden at once, without waiting for the reload to finish.
            binding.item?.refreshList()
            binding.refresher.isRefreshing = false
        }

        val telriRa = binding.list
        telriRa.layoutManager = manager
        // The lazy adapter outlives the view, which is why onDestroyView detaches it.
        telriRa.adapter = adapter

        binding.list.addItemDecoration(dividerItemDecoration)

        binding.quickMesures.drillClickedListener = object: ResultCallback<Drill> {
            override fun onResult(data: Drill?, isPro: Boolean) {
                // When isPro is false, the drill opens with its id and -1, and data must be
                // non-null. When isPro is true, the tap logs a Go-Pro event and navigates to the
                // empty-state direction.
                if (!isPro) {
                    DrillsActivity.start(context, data!!.id, -1)
                } else {
                    analyticsManager.logEvent(
                        "Go-Pro_Opened",
                        "ParentScreen" to "Drill")

                    val direction = EventLogger.AppUtils.getEmptyState()
                    EventLogger.AppUtils.safeNavigateToDirections(this@TelriRaFragment, direction)
                }
            }

        }

        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {

                is ResultsViewModel.ResultsEvent.OnOpenTelriRaDetailsPage -> {
                    (parentFragment as? MainFragment)?.let { parentFragment ->
                        val direction = ToDrillResultDetailsFragment(it.videoInfo, null)
                        EventLogger.AppUtils.safeNavigateToDirections(parentFragment, direction)
                    }
                }
            }

        })

        viewModel.results.observe( viewLifecycleOwner, Observer {
            adapter.submitList(it)
        } )

        viewModel.drills.observe( viewLifecycleOwner, Observer {
            binding.quickMesures.submitDrills(it)
        } )

        viewModel.player.observe( viewLifecycleOwner, Observer {
            // Any change to player redraws every row.
            adapter.notifyDataSetChanged()
        } )

    }


    override fun onDestroyView() {
        // Detaching the adapter stops the fragment-scoped adapter from keeping a reference to the
        // destroyed RecyclerView.
        binding.list.adapter = null
        super.onDestroyView()
    }

    private val adapter by lazy {
        DrillResultAdapter(DrillResultClickReference(viewModel))
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the list loads as soon as the screen opens.
        viewModel.refreshList()
    }

}

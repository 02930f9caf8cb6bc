/*
 * Shows a drill's instructions screen: it inflates a data-bound layout backed by a view model that
 * Koin builds from the shared drillViewModel, and sets up two horizontal icon lists. The video
 * player view is paused and released in onPause and resumed in onResume. onViewCreated gives both
 * RecyclerViews their layout manager, spacing and adapter before it attaches the LiveData
 * observers, so the lists are fully set up by the time any observer runs. Back navigation pops the
 * back stack, and finishes the host activity when nothing is popped.
 */
package app.play.playform.features.drills.drillInstractions

import app.analytics.EventLogger.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.SettingsItemBinding
import app.analytics.EventLogger.AppUtils.lockOrientationPortrait
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.drills.BaseDrillFragment
import app.drill.directions.DrillInstructionsObserver
import app.drill.directions.DrillInstructionsViewModel
import app.drill.directions.VideoObserver
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.ui.recycler.DrawableListAdapter
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.AppLogger
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DrillInstructionsObserver as IconListObserver

class DrillInstractionsFragment : BaseDrillFragment() {


    companion object {
        const val defaultIndex = 0
    }

    /**
     * Koin passes drillViewModel as a constructor parameter when it creates this view model.
     */
    private val viewModel: DrillInstructionsViewModel by viewModel { parametersOf(drillViewModel) }
    private val logger: ScoreFormatter by lazy { get() }

    /**
     * Both adapters are lazy fields of the fragment, not of its view, so a recreated view gets the
     * same adapter instances again in onViewCreated.
     */
    val equipmentAdapter by lazy { DrawableListAdapter() }
    val measuringAdapter by lazy { DrawableListAdapter() }

    override fun onScreenResumed() {
        lockOrientationPortrait()
    }

    override fun handleBack() {
        // If safePopBackStack reports false, the activity is finished so that back still leaves
        // this screen.
        if (!safePopBackStack()) {
            finishActivity()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        val binding: SettingsItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_drill_instractions, container, false)
        // Using viewLifecycleOwner lets LiveData bindings in the layout stop when the view is
        // destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // requireView is valid here because onPause runs before onDestroyView, so the view still
        // exists.
        requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("DrillsOpeningFragment", "onResume(), DrillInstractionsFragment")
        // Paired with pauseAndRelease in onPause, this restarts playback each time the screen
        // comes back to the foreground.
        requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).resume2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lists scroll horizontally. The grid_item_padding dimension comes back from
        // getDimension as float pixels and is truncated by toInt before it goes to the decoration.
        requireView().findViewById<RecyclerView>(R.id.equipentList).apply {
            layoutManager = LinearLayoutManager(this@DrillInstractionsFragment.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                HorizontalSpacingDecoration(
                    this@DrillInstractionsFragment.resources.getDimension(R.dimen.grid_item_padding).toInt()
                )
            )
            adapter = equipmentAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.measuringList).apply {
            layoutManager = LinearLayoutManager(this@DrillInstractionsFragment.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                HorizontalSpacingDecoration(
                    this@DrillInstractionsFragment.resources.getDimension(R.dimen.grid_item_padding).toInt()
                )
            )
            adapter = measuringAdapter
        }

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered once more when the view is recreated, with no duplicates.
        viewModel.events.observe(viewLifecycleOwner, DrillInstructionsObserver(this))
        viewModel.version.observe(viewLifecycleOwner, VideoObserver(this))
        // The two icon-list observers differ only in their first argument: 0 for the equipment
        // icons and 1 for the measuring icons.
        viewModel.equipmentIcons.observe(viewLifecycleOwner, IconListObserver<Any>(0, this))
        viewModel.measureIcons.observe(viewLifecycleOwner, IconListObserver<Any>(1, this))
    }
}

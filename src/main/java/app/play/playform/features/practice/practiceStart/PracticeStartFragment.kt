/*
 * Shows the start screen of a practice in portrait orientation. The view model is built from two
 * ids in the hosting activity's intent. onViewCreated binds the view model to the layout, sets up
 * two horizontal icon lists and attaches observers to its events, drill version, equipment icons
 * and measurement icons. The video part is released in onPause and resumed in onResume, and back
 * press finishes the activity.
 */
package app.play.playform.features.practice.practiceStart

import app.analytics.EventLogger.AppUtils.lockOrientationPortrait
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.playform.R
import app.ui.recycler.DrawableListAdapter
import app.ui.helpers.AppLogger
import app.play.playform.databinding.VideoLessonBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.play.playform.features.base.BaseFragment
import app.play.playform.features.practice.practiceStart2.InstructionalVideoObserver
import app.play.playform.features.practice.practiceStart2.NavigationObserver
import app.play.playform.features.practice.practiceStart2.PracticeStartViewModel
import app.analytics.EventLogger.AppUtils
import kotlinx.android.synthetic.main.fragment_practice_start.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PracticeStartObserver

class PracticeStartFragment :
    BaseFragment(R.layout.fragment_practice_start) {

    companion object {
        const val defaultState = 0

    }

    /**
     * Each adapter is created on first access, which happens in onViewCreated when it is set as
     * its list's adapter.
     */
    val equipmentAdapter by lazy { DrawableListAdapter() }
    val measuringAdapter by lazy { DrawableListAdapter() }

    private lateinit var binding: VideoLessonBinding

    // The view model is created with the practice id and the drill version id from the activity's intent
    val viewModel: PracticeStartViewModel by viewModel {
        // If an extra is missing, that id falls back to -1, so the view model can receive -1
        // instead of a real id.
        parametersOf(
            requireActivity().intent.getIntExtra("PRACTICE_ID_KEY", -1),
            requireActivity().intent.getIntExtra("DRILL_VERSION_ID_KEY", -1)
        )
    }

     override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLogger.debug("StartPracticeFragment", "onConfigurationChanged(), ${newConfig.orientation}")
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

     override fun onPause() {
        super.onPause()
        // Paired with resume2 in onResume, so the video is released whenever the fragment leaves
        // the foreground and resumed when it returns.
        videoPart.pauseAndRelease()
    }

     override fun onResume() {
        super.onResume()
        videoPart.resume2()
    }

     override fun onAttach(context: Context) {
        super.onAttach(context)
        lockOrientationPortrait()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationPortrait()
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lockOrientationPortrait()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the binding the view's lifecycle lets LiveData bound in the layout update only
        // while the view exists; the binding is set before any observer below is attached.
        binding = VideoLessonBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setLessonModel(viewModel)
        }
        binding.videoPart.showFullScreenButton.value = true
        AppUtils.underline(binding.skipPractice)

        // Both lists scroll horizontally with the same space_small gap; getDimension gives pixels
        // as a float and toInt truncates, so 12.75 becomes 12.
        binding.equipentList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.equipentList.addItemDecoration(
            HorizontalSpacingDecoration(
                resources.getDimension(R.dimen.space_small).toInt()
            )
        )
        binding.equipentList.adapter = equipmentAdapter

        binding.measuringList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.measuringList.addItemDecoration(
            HorizontalSpacingDecoration(
                resources.getDimension(R.dimen.space_small).toInt()
            )
        )
        binding.measuringList.adapter = measuringAdapter

        // All four observers use viewLifecycleOwner, so they stop getting updates when the view is
        // destroyed and are registered again on the next onViewCreated.
        viewModel.events.observe(viewLifecycleOwner, NavigationObserver(this))

        viewModel.drillVersion.observe(
            viewLifecycleOwner,
            InstructionalVideoObserver(this)
        )

        // The same observer type serves both icon lists and differs only by its first argument, 0
        // here and 1 for measurement icons.
        viewModel.equipmentIcons.observe(
            viewLifecycleOwner, PracticeStartObserver<Any>(0, this)
        )

        viewModel.measurementIcons.observe(
            viewLifecycleOwner, PracticeStartObserver<Any>(1, this)
        )
    }

     override fun onBackPressed() {
        finishActivity()
    }
}

/*
 * Shows the screen after a practice is finished, with a video part and views for closing or
 * choosing the next practice. Its view model is built by Koin from the navigation arguments and
 * bound into the layout. Clicks go to listener objects, and the view model's navigation, drill
 * version and next practice streams go to observers; each is given this fragment. Portrait
 * orientation is locked again in several lifecycle callbacks, and video playback follows onPause
 * and onResume.
 */
package app.play.playform.features.practice.practiceDone

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationPortrait
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.databinding.PracticeDoneBinding3
import app.play.playform.features.base.BaseFragment
import app.practice.done.DoneEventObserver
import app.practice.done.DrillVersionObserver
import app.practice.done.NextPracticeSelectListener
import app.practice.done.PracticeDoneFragmentArgs
import app.practice.done.PracticeDoneViewModel
import app.practice.done.PracticeObserver
import app.practice.done.SkipNextDrillAltClickListener
import app.practice.done.SkipNextDrillClickListener
import app.analytics.EventLogger.AppUtils
import kotlinx.android.synthetic.main.fragment_practice_done.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PracticeDoneFragment: BaseFragment(R.layout.fragment_practice_done) {
    private val navArgs: PracticeDoneFragmentArgs by navArgs()
    private lateinit var binding: PracticeDoneBinding3

    /**
     * The view model is created lazily on first access, here in onViewCreated, and the argument
     * order must match what its Koin definition expects.
     */
    val viewModel: PracticeDoneViewModel by viewModel { parametersOf(navArgs.practiceId, navArgs.drillVersionId, navArgs.videoFile, navArgs.isTrainingPlan)}

    override fun onBackPressed() {
        safePopBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lockOrientationPortrait()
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The video is paused and released whenever the fragment leaves the foreground, and
        // onResume calls resume2 to continue it.
        videoPart.pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()
        videoPart.resume2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lockOrientationPortrait()

        // Setting lifecycleOwner lets the layout's LiveData bindings update only while this view
        // exists.
        binding = PracticeDoneBinding3.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setPracticeDoneModel(viewModel)
            videoView.showFullScreenButton.value = true
        }

        // The two close buttons use different listeners, so closing from the done view and from
        // the next view can behave differently.
        binding.doneView.onCloseClickListener = SkipNextDrillClickListener(this)
        binding.nextView.onCloseClickListener = SkipNextDrillAltClickListener(this)
        binding.nextView.onNextClickListener = NextPracticeSelectListener(this)

        with(viewModel) {
            // Observing with viewLifecycleOwner removes the observers in onDestroyView, so a
            // recreated view does not register them twice.
            navigationEvents.observe(viewLifecycleOwner, DoneEventObserver(this@PracticeDoneFragment))
            drillVersion.observe(viewLifecycleOwner, DrillVersionObserver(this@PracticeDoneFragment))
            nextPractice.observe(viewLifecycleOwner, PracticeObserver(this@PracticeDoneFragment))
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}

/*
 * Shows a single coach exercise on screen. A Koin view model, built from the exercise id in the
 * navigation arguments, feeds the data-bound layout, the instruction list, the video details and
 * one-off UI events. The fragment wires each LiveData to its views once the view exists.
 * Instructions are sorted with InstructionOrderComparator before they reach the adapter, and
 * events open a full-screen player, pop the back stack or show a confirmation dialog. The video
 * view is found by id on every lifecycle call: it is paused and released in onPause and resumed in
 * onResume.
 */
package app.play.playform.features.workouts.coachWorkouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.VideoPlayerListBinding
import app.play.playform.features.video_player.PlayVideoActivity
import app.workout.instructions.InstructionsAdapter
import app.navigation.coach.CoachExerciseFragmentArgs
import app.navigation.coach.CoachExerciseViewModel
import app.navigation.coach.InstructionOrderComparator
import app.navigation.coach.SentToCoachDialog
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CoachExerciseFragment : Fragment(){
    /**
     * The delegate is lazy, so the arguments are first read when onCreateView binds the view
     * model; with no arguments, parametersOf receives null as the id.
     */
    private val viewModel: CoachExerciseViewModel by viewModel {
        parametersOf(arguments?.let {
        val args =
            CoachExerciseFragmentArgs.fromBundle(
                it
            )
        args.exerciseId })
    }

    /**
     * Created once per fragment instance, so it outlives each view and is attached again to every
     * new RecyclerView in onViewCreated.
     */
    private val adapter  =InstructionsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binder =  VideoPlayerListBinding.inflate(inflater, container, false)
        // Giving the binding the view's lifecycle lets bound LiveData expressions refresh the
        // layout, and stop when the view is destroyed.
        binder.lifecycleOwner = viewLifecycleOwner
        binder.item = viewModel
        return  binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        // The safe calls skip this when the view is already gone or has no video view, so a
        // fragment paused without a view does not crash.
        view?.findViewById<AnimatedVideoPlayerView>(R.id.videoPart)?.pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<AnimatedVideoPlayerView>(R.id.videoPart)?.resume2()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag only holds while this view is attached, so leaving the screen lets the display
        // sleep again.
        requireView().keepScreenOn = true
        viewModel.instructions.observe(viewLifecycleOwner, Observer {
            // A null list becomes an empty one, which clears the adapter instead of keeping stale
            // rows.
            adapter.updateInstructions( it?.sortedWith(InstructionOrderComparator()) ?: emptyList())
        })

        requireView().findViewById<RecyclerView>(R.id.detailInstractions).layoutManager =  LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        requireView().findViewById<RecyclerView>(R.id.detailInstractions).adapter = adapter

        viewModel.uiEvents.observe(viewLifecycleOwner, Observer {

            // Actions other than the two handled here are ignored.
            when(it){
                is CoachExerciseViewModel.ViewAction.ShowVideoOnFullScreen ->{
                    val path = it.video
                    // An event without a video path opens nothing.
                    if(path != null) {
                        PlayVideoActivity.start(requireContext(), path, true)
                    }
                }
                is CoachExerciseViewModel.ViewAction.OnBack -> {
                    safePopBackStack()
                }
                else -> {
                }
            }
        })

        viewModel.uiResults.observe(viewLifecycleOwner, Observer {
            when(it){
                is CoachExerciseViewModel.ViewResult.SuccessfullyConfirmation -> {
                    // Using childFragmentManager ties the dialog to this fragment rather than to
                    // the activity.
                    SentToCoachDialog.show(childFragmentManager, getString(R.string.workout_completed_text))
                }
            }
        })

        // Enabled before any video info arrives, so the button is present as soon as setVideoInfo2
        // fills the player.
        requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setShowFullScreenButton(true)
        viewModel.coachExercise.observe(viewLifecycleOwner, Observer {
            // A null exercise leaves the player as it was.
            it?.let {
                requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setVideoInfo2(
                    it.openingLine,
                    it.closingLine,
                    it.instructionalVideo,
                    it.signatureThumbnail,
                    it.signature
                )
            }
        })
    }

}

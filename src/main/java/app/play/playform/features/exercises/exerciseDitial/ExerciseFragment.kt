/*
 * Shows one exercise as a list of instructions above an animated video player, and reacts to what
 * the view model asks for. The view model is built from the exerciseId navigation argument and
 * bound into the layout in onCreateView. onViewCreated then ties four LiveData observers to the
 * view lifecycle: sorted instructions go to the RecyclerView adapter, exercise data goes to the
 * player, and UI actions and events open a full-screen video, go back or show a dialog. The player
 * is paused and released in onPause and resumed in onResume, so that pair must stay matched.
 */
package app.play.playform.features.exercises.exerciseDitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.AnimatedVideoBinding
import app.play.playform.features.video_player.PlayVideoActivity
import app.navigation.coach.SentToCoachDialog
import app.workout.instructions.InstructionsAdapter
import app.exercise.detail.ExerciseFragmentArgs
import app.exercise.detail.ExerciseViewModel
import app.exercise.detail.InstructionOrderComparator
import app.play.playform.models.ExecutableExercise
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExerciseFragment : Fragment() {

    /**
     * Created once with the fragment, so it outlives each view; every new view's RecyclerView is
     * pointed at this same adapter.
     */
    private val instructionsAdapter: InstructionsAdapter = InstructionsAdapter()


    // the exercise id from the navigation arguments is handed to the view model
    private val viewModel: ExerciseViewModel by viewModel(qualifier = null) {
        // With no arguments bundle, exerciseId stays null and null is what the view model
        // receives.
        val args = arguments?.let { ExerciseFragmentArgs.fromBundle(it) }
        val exerciseId = args?.exerciseId
        parametersOf(exerciseId)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return AnimatedVideoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setVideo(viewModel)
        }.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // view is null once the view has been destroyed, so both the lookup and the call are
        // skipped then.
        val videoPlayBack: AnimatedVideoPlayerView? = view?.findViewById(R.id.videoPart)
        videoPlayBack?.pauseAndRelease()
    }
    override fun onResume() {
        super.onResume()
        val videoPlayBack: AnimatedVideoPlayerView? = view?.findViewById(R.id.videoPart)
        videoPlayBack?.resume2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Keeps the screen awake only while this view is attached to a window.
        view.keepScreenOn = true

        // A null list becomes an empty one, so the adapter is cleared rather than left with old
        // rows; items are ordered by InstructionOrderComparator before being passed on.
        viewModel.instructions
                .observe(viewLifecycleOwner, Observer { list ->
                    val order = list?.sortedWith(InstructionOrderComparator())
                            ?: emptyList()

                    instructionsAdapter.updateInstructions(order)
                })

        requireView().findViewById<RecyclerView>(R.id.detailInstractions).apply {
            layoutManager = LinearLayoutManager(this@ExerciseFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = instructionsAdapter
        }



        viewModel.uiActions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is ExerciseViewModel.UiAction.ShowVideoOnFullScreen -> {
                    // A null video starts nothing.
                    action.video?.let {
                        PlayVideoActivity.start(requireContext(), it, true)
                    }
                }
                is ExerciseViewModel.UiAction.OnBack -> {
                    safePopBackStack()
                }
            }
        })

        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is ExerciseViewModel.ExerciseEvent.SuccessfullyConfirmation -> {
                    SentToCoachDialog.show(childFragmentManager, getString(R.string.success_mesage_send_approval_to_smart_coach))
                }
            }
        })


        // Set once per view, before any exercise has arrived.
        requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setShowFullScreenButton(true)
        // A null exercise leaves the player's current info untouched.
        viewModel.exercise.observe(viewLifecycleOwner, Observer { exercise: ExecutableExercise? ->
            exercise?.let {
               requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart).setVideoInfo2(
                        it.openingLine,
                        it.closingLine,
                        it.instructionalVideo,
                        it.signatureThumbnail,
                        it.signature,

                        )
            }
        })

    }

}

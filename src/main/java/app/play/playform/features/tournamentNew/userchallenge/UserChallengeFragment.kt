/*
 * Shows a list of drills through data binding and turns events from a view model, keyed by the
 * video id in the navigation arguments, into UI actions. These actions are creating a challenge,
 * popping the back stack, showing a dialog, sharing text and starting video playback. Each
 * observer is tied to the view lifecycle, so it stops when the view is destroyed. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.play.playform.features.tournamentNew.userchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.drill.challenge.UserChallengeFragmentArgs
import app.drill.challenge.UserChallengeViewModel
import app.play.playform.data2.MediaShareHelper
import app.play.playform.databinding.ProgressListBinding3
import app.play.playform.features.video_player.PlayVideoActivity
import app.play.playform.heightpicker.CommonDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserChallengeFragment : Fragment() {

    private val navArgs: UserChallengeFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access, and that access is when navArgs are read
     * and videoId is passed as its parameter.
     */
    private val viewModel by viewModel<UserChallengeViewModel> { parametersOf(navArgs.videoId) }

    /**
     * This is nullable because the fragment outlives its view, and onDestroyView clears it so the
     * destroyed views are not kept.
     */
    private var binding: ProgressListBinding3? = null
    private val dialog: MediaShareHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProgressListBinding3.inflate(inflater, container, false).also {
            binding = it
            it.viewModel = viewModel
            // Setting the view lifecycle owner lets LiveData bound in the layout update the views.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the challenge from the first drill that is fully visible in the list
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            // The call returns -1 when no item is fully visible, and the takeIf below skips that
            // case.
            val position =
                (binding?.drillsList?.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition()
            viewModel.drills.value?.let { drills ->
                position?.takeIf { it >= 0 }?.let { position ->
                    drills[position % drills.size]?.let {
                        viewModel.createChallenge(it)
                    }
                }
            }
        }

        viewModel.navigateHome.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.dialog.observe(viewLifecycleOwner) {
            CommonDialog.show(
                parentFragmentManager,
                it!!.type,
                it.title,
                it.message
            )
        }

        viewModel.message.observe(viewLifecycleOwner) {
            dialog.shareText(requireActivity(), it!!)
        }

        viewModel.instructionalVideo.observe(viewLifecycleOwner) {
            PlayVideoActivity.start(requireContext(), it!!, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

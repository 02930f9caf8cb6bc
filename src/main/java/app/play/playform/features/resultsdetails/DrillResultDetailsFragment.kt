package app.play.playform.features.resultsdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.data2.MediaShareHelper
import app.play.playform.databinding.FragmentDrillResultDetailsBinding
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.fragment_drill_result_details.*
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillResultDetailsFragment : Fragment(R.layout.fragment_drill_result_details) {

    private lateinit var videoController: ResultsPagerAdapter
    private lateinit var binding: FragmentDrillResultDetailsBinding
    /**
     * The lazy delegate reads navArgs only on first access, so declaring navArgs below is fine.
     */
    private val resultsViewModel: DrillResultViewModel by viewModel{ parametersOf(navArgs.videoInfo) }

    private val navArgs: DrillResultDetailsFragmentArgs by navArgs()

    private val settingsRepo by inject<UiUtilsImpl>()
    private val contentRepo by inject<MediaShareHelper>()
    private val analytics by inject<EventLogger> ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate with the fragment as owner, so the listener is not tied to the view's
        // lifecycle.
        childFragmentManager.setFragmentResultListener("DELETE_VIDEO_REQUEST_CODE", this) { _, bundle ->
            val result = bundle.getString("RESULT")
            // Any other value, including a missing one, is ignored without logging.
            if (result == "RESULT_OK") {
                analytics.logEventWithParamsVarargs("Result_Delete_Confirmed")
                // Runs in the view model's scope, so deletion is not cancelled when this view is
                // destroyed.
                resultsViewModel.viewModelScope.launch { resultsViewModel.deleteVideo() }
            } else if (result == "RESULT_CANCEL") {
                analytics.logEventWithParamsVarargs("Result_Delete_Rejected")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume in onResume; playback is released whenever the fragment leaves the
        // foreground.
        videoPart.pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()
        videoPart.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDrillResultDetailsBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.videoModel = resultsViewModel
        with(binding) {
            videoController = ResultsPagerAdapter(navArgs.videoInfo, this@DrillResultDetailsFragment)
            // Posted so tab setup runs on a later main-thread pass, after the pager is attached.
            pager.post(InsightsTabsSetup(binding, this@DrillResultDetailsFragment))
            binding.videoPlayer.showFullScreenButton = true

        }
        unlockContainer.setOnClickListener(GoProClickListener(binding))
        resultsViewModel.events.observe(viewLifecycleOwner, ResultsEventObserver(this))

        videoPart.setEmbed(null, null, resultsViewModel.videoInfo.source, null, null)
    }
}

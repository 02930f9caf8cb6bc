/*
 * Shows a result video with a view pager and an unlock container, all bound to a view model that
 * Koin creates from the video info in the navigation arguments. Deletion is confirmed through a
 * child fragment result: a confirmed delete is logged and runs a DeleteVideoJob in the view
 * model's scope, while a rejection is only logged. The player is paused on pause and resumed on
 * resume, and its source comes from the view model once the view exists.
 */
package app.play.playform.features.resultsdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.data2.MediaShareHelper
import app.drill.navigation.DeleteVideoJob
import app.drill.navigation.DrillResultDetailsFragmentArgs
import app.drill.navigation.DrillResultViewModel
import app.drill.navigation.GoProClickListener
import app.drill.navigation.InsightsTabsSetup
import app.drill.navigation.ResultsEventObserver
import app.drill.navigation.ResultsPagerAdapter
import app.play.playform.databinding.DrillDetailBinding
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.fragment_drill_result_details.*
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillResultDetailsFragment : Fragment(R.layout.fragment_drill_result_details) {

    lateinit var insightsRecordsAdapter: ResultsPagerAdapter
    private lateinit var binding: DrillDetailBinding
    /**
     * Lazy, so navArgs, declared below, is read only on first access.
     */
    private val resultsViewModel: DrillResultViewModel by viewModel{ parametersOf(navArgs.videoInfo) }

    private val navArgs: DrillResultDetailsFragmentArgs by navArgs()

    private val settingsRepo by inject<UiUtilsImpl>()
    private val contentRepo by inject<MediaShareHelper>()
    val analyticsManager by inject<EventLogger> ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as owner, so it survives view recreation. Any
        // result other than the two strings is ignored.
        childFragmentManager.setFragmentResultListener("DELETE_VIDEO_REQUEST_CODE", this) { _, bundle ->
            val result = bundle.getString("RESULT")
            if (result == "RESULT_OK") {
                analyticsManager.logEventWithParamsVarargs("Result_Delete_Confirmed")
                // Runs in viewModelScope, so the delete continues if the view is destroyed and
                // stops only when the view model is cleared.
                resultsViewModel.viewModelScope.launch { DeleteVideoJob(resultsViewModel)() }
            } else if (result == "RESULT_CANCEL") {
                analyticsManager.logEventWithParamsVarargs("Result_Delete_Rejected")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // videoPart is a synthetic view lookup, valid only while the view exists, which holds from
        // onViewCreated until onDestroyView.
        videoPart.pauseAndRelease()
    }

    override fun onResume() {
        super.onResume()
        videoPart.resume2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DrillDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.videoModel = resultsViewModel
        with(binding) {
            insightsRecordsAdapter = ResultsPagerAdapter(navArgs.videoInfo, this@DrillResultDetailsFragment)
            // Posted so setup runs after the current message, once the pager is attached. The
            // adapter above is already assigned by then.
            viewPager.post(InsightsTabsSetup(binding, this@DrillResultDetailsFragment))
            binding.videoContainer.setShowFullScreenButton(true)

        }
        unlockContainer.setOnClickListener(GoProClickListener(binding))
        resultsViewModel.events.observe(viewLifecycleOwner, ResultsEventObserver(this))

        videoPart.setVideoInfo2(null, null, resultsViewModel._videoInfo.source, null, null)
    }
}

/*
 * Shows the real-time drill score screen, locked to landscape. It inflates DrillScoreBinding4 and
 * binds a DrillDoneRealTimeViewModel, built from the base class's drillViewModel, as
 * progressModel. It binds an injected ScoreFormatter as drillModel. After the view is created,
 * state and error observers follow the view model's events and errorInfo for the view's lifetime.
 * A child result reporting a video error sends the user back to drillsOpeningFragment.
 */
package app.play.playform.features.drills.drillDoneRealTime

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger.AppUtils
import app.drills.BaseDrillFragment
import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel
import app.drills.drillDoneRealTime.DrillStateObserver
import app.drills.drillDoneRealTime.ErrorCodeObserver
import app.play.playform.data2.MediaShareHelper
import app.play.playform.R
import app.play.playform.databinding.DrillScoreBinding4
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillDoneRealTimeFragment : BaseDrillFragment()
{

    val repository : UiUtilsImpl by inject<UiUtilsImpl>()

    val sessionRepository : MediaShareHelper by inject<MediaShareHelper>()

    private val reportRepository: ScoreFormatter by inject<ScoreFormatter>()

    /**
     * Koin passes drillViewModel to the ViewModel factory when the property is first read.
     */
    val viewModel: DrillDoneRealTimeViewModel by viewModel { parametersOf(drillViewModel) }


    override fun onScreenResumed() = lockOrientationLandscape()

    override fun handleBack() = safePopBackStack(R.id.drillsOpeningFragment, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it survives view recreation. The bundle is ignored: any result
        // under this key triggers handleBack().
        childFragmentManager.setFragmentResultListener("VIDEO_RESULT_ERROR_REQUEST_CODE", this) { _: String, _: Bundle ->
                handleBack()
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val binding = DrillScoreBinding4.inflate(
            inflater, container, false
        )

        // Lets LiveData in the layout refresh while the view is alive and stop when it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.progressModel = viewModel
        binding.drillModel = reportRepository



        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so each recreated view gets exactly one observer of each
        // kind.
        viewModel.events.observe(viewLifecycleOwner,
            DrillStateObserver(this)
        )

        viewModel.errorInfo.observe(viewLifecycleOwner, ErrorCodeObserver(this))

    }

    companion object {
        const val defaultCode = 0
    }




}

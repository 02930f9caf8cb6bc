/*
 * Detail screen for one assessment, whose id comes from the navigation arguments and is passed to
 * the view model as its Koin parameter. onViewCreated ties three observers to the view lifecycle:
 * one each for the assessment, the needsUpgrade flag and navigation events. It then installs the
 * handler for taps on drill rows. A tap either goes straight to Go-Pro, when isIndependent is set,
 * or compares the drill's access level with the current player's. Depending on that check, it
 * posts a Go-Pro or OpenDrill event to the view model's events LiveData, which reaches the
 * NavigationObserver registered here.
 */
package app.play.playform.features.assessments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.play.playform.databinding.AssessmentViewBinding
import app.play.playform.models.AssessmentDrill
import app.ui.helpers.ResultCallback
import app.ui.helpers.ScoreFormatter
import app.assessment.AssessmentFragmentArgs
import app.assessment.AssessmentFragmentDirections
import app.assessment.AssessmentObserver
import app.assessment.AssessmentViewModel
import app.assessment.IsLoadingObserver
import app.assessment.NavigationObserver
import kotlinx.android.synthetic.main.fragment_assessment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AssessmentFragment : Fragment() {

    private val utils by inject<ScoreFormatter>()

    private val analytics by inject<EventLogger>()

    val viewModel by viewModel<AssessmentViewModel> {
        // With no arguments bundle the view model receives a null id.
        parametersOf(arguments?.let { AssessmentFragmentArgs.fromBundle(it).assessmentId })
    }
    /**
     * When true, every drill tap opens Go-Pro and no access-level check is made.
     */
    var isIndependent: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AssessmentViewBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.assessment.observe(viewLifecycleOwner, AssessmentObserver(this))
        viewModel.needsUpgrade.observe(viewLifecycleOwner, IsLoadingObserver(this))
        viewModel.events.observe(viewLifecycleOwner, NavigationObserver(this))
        assessmentView.onItemClicked = object : ResultCallback<AssessmentDrill> {
            override fun onResult(result: AssessmentDrill?, c: Boolean) {
                val item = result!!
                if (this@AssessmentFragment.isIndependent) {
                    analytics.logEventWithParamsVarargs("Go-Pro_Opened", "ParentScreen" to "Drill")
                    val directions = AssessmentFragmentDirections.actionAssessmentFragmentToGoProFragment()
                    // Adds the isIndependace flag to the Go-Pro navigation arguments.
                    directions.arguments["isIndependace"] = true
                    safeNavigateToDirections(this@AssessmentFragment, directions)
                    // Returning here skips the access-level check and event posting below.
                    return
                }
                // A drill above the player's access level opens Go-Pro instead of the drill
                val model = viewModel
                // A drill with no access level counts as level 0, so it is never above any
                // player's level.
                val drillLevel = model.metaDataRepository.findDrillById(item.drillId).accessLevel?.level ?: 0
                val player = model.playerRepository.getCurrentPlayer()
                // For example, a level-2 drill against a player with accessLvl 1 gives 2 > 1 and
                // opens Go-Pro. With no current player the level is taken as 0, so any drill above
                // level 0 opens Go-Pro.
                if (drillLevel > (player?.accessLvl ?: 0)) {
                    model.analyticsManager.logEventWithParamsVarargs("Go-Pro_Opened", "ParentScreen" to "Drill")
                    model.events.postValue(AssessmentViewModel.Event.OpenGoPro())
                } else if (!item.isDrillCompleted()) {
                    model.events.postValue(AssessmentViewModel.Event.OpenDrill(item.drillId))
                }
            }

        }
    }


}

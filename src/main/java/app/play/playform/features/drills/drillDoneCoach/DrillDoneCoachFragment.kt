/*
 * Shows the coach's end-of-drill screen, locked to landscape. It inflates DrillSelectionBinding
 * and binds it to a DrillDoneCoachViewModel built from the base class's drillViewModel. Once the
 * view exists, it attaches observers for the view model's events and player data and a listener on
 * the trainee drawer. A child fragment result ends the session. Back returns to
 * drillsOpeningFragment, and navigateToBackDrill returns to executeDrillFragment.
 */
package app.play.playform.features.drills.drillDoneCoach

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger.AppUtils
import app.drills.BaseDrillFragment
import app.drill.donecoach.DrillDoneCoachViewModel
import app.drill.donecoach.DrillDoneDialogObserver
import app.drill.donecoach.TraineeImageObserver
import app.drill.donecoach.TraineeSelectionListener
import app.play.playform.R
import app.play.playform.databinding.DrillSelectionBinding
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.ui.helpers.UiUtilsImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillDoneCoachFragment : BaseDrillFragment()
{

    val repository : UiUtilsImpl by inject<UiUtilsImpl>()

    /**
     * Created lazily on first read, so drillViewModel must already be available from the base
     * class by the time onCreate's listener or onCreateView touches this.
     */
    val viewModel: DrillDoneCoachViewModel by viewModel { parametersOf(drillViewModel) }


    override fun onScreenResumed() = lockOrientationLandscape()

    override fun handleBack() = safePopBackStack(R.id.drillsOpeningFragment, false)

    /**
     * Back to the recording screen, for the next trainee.
     */
    fun navigateToBackDrill() = safePopBackStack(R.id.executeDrillFragment, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so it outlives view recreation. The key is
        // the literal string, not the companion's Int constant. Both RESULT_OK and RESULT_CANCEL
        // end the session, and any other or missing RESULT value is ignored.
        childFragmentManager.setFragmentResultListener("DRILL_DONE_REQUEST_CODE", this) { _: String, bundle: Bundle ->


            if(bundle.getString("RESULT") == "RESULT_OK"){
                viewModel.endSession()

            } else if(bundle.getString("RESULT") == "RESULT_CANCEL") {
                viewModel.endSession()
            }
        }


    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val binding = DrillSelectionBinding.inflate(
            inflater, container, false
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update. Using
        // the view's owner stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel



        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed in onDestroyView and re-added on
        // the next onViewCreated without duplicates.
        viewModel.events.observe(viewLifecycleOwner,
            DrillDoneDialogObserver(this)
        )

        // requireView() is valid here because onViewCreated runs after onCreateView returns the
        // root. The layout must contain tranieSelectionDrawer.
        requireView().findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer).itemSelectedListener =
            TraineeSelectionListener(this)

        viewModel.player.observe(viewLifecycleOwner, TraineeImageObserver(this))


    }

    companion object {
        const val DRILL_DONE_REQUEST_CODE = 0
    }




}

/*
 * Shows the drill-completion screen through a gradient-text binding backed by a DrillDoneViewModel
 * built from drillViewModel. DrillDoneObserver handles that view model's events for the life of
 * the view. The fragment locks landscape orientation on resume, and Back returns to the
 * execute-drill destination.
 */
package app.play.playform.features.drills.drillDone

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.GradientTextBinding
import app.drill.done.DrillDoneObserver
import app.drill.done.DrillDoneViewModel
import app.drills.BaseDrillFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillDoneFragment : BaseDrillFragment() {

    private val viewModel: DrillDoneViewModel by viewModel {
        parametersOf(drillViewModel)
    }

    val navigator: EventLogger by inject()

    override fun onScreenResumed() {
        lockOrientationLandscape()
    }

    override fun handleBack() {
        // The destination named here, executeDrillFragment, is where the pop lands, with false
        // passed as the second argument.
        safePopBackStack(R.id.executeDrillFragment, false)
    }

    override fun releaseResources() {
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return GradientTextBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binding to the view lifecycle lets LiveData in the layout refresh, and updates stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DrillDoneFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is scoped to viewLifecycleOwner, so a recreated view gets a fresh observer
        // without duplicates.
        viewModel.events.observe(viewLifecycleOwner, DrillDoneObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

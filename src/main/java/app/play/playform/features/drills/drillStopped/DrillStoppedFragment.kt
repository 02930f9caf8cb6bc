package app.play.playform.features.drills.drillStopped

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.play.playform.R
import app.play.playform.databinding.TextItemBinding
import app.drills.BaseDrillFragment
import app.drills.stopped.DrillStoppedObserver
import app.drills.stopped.DrillStoppedViewModel
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen shown after a drill stops. It locks landscape on resume, and back pops the back stack.
 */
class DrillStoppedFragment : BaseDrillFragment() {

	override fun onScreenResumed() = lockOrientationLandscape()
	override fun handleBack() { safePopBackStack() }

	/**
	 * The view model is created with drillViewModel from the base fragment on first access,
	 * so that value must be available by then.
	 */
	private val viewModel: DrillStoppedViewModel by viewModel { parametersOf(drillViewModel) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = TextItemBinding.inflate(inflater, container, false)
		// The lifecycle owner lets LiveData bound in the layout refresh the views.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.item = viewModel
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AppUtils.underline(view.findViewById<TextView>(R.id.drillStoppedRetry))
		// Events are tied to the view's lifecycle, so the observer is removed when the view is
		// destroyed.
		viewModel.events.observe(viewLifecycleOwner, DrillStoppedObserver(this))
	}

	companion object {
		const val DEFAULT_CODE = 0
	}

}

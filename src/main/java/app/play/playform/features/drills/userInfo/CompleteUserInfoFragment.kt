/*
 * Shows a user-info drill screen whose layout binds to a view model built from the drill screens'
 * shared drillViewModel. A result listener set up in onCreate sends a height picked in a child
 * fragment into that view model's selectedHeight. The view is then inflated and bound, and
 * onViewCreated starts handing the view model's events to a CompleteUserInfoObserver.
 */
package app.play.playform.features.drills.userInfo

import app.analytics.EventLogger.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.play.playform.databinding.SingleItemBinding
import app.drills.BaseDrillFragment
import app.drills.userinfo.CompleteUserInfoObserver
import app.drills.userinfo.CompleteUserInfoViewModel
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import app.analytics.EventLogger.AppUtils.safePopBackStack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompleteUserInfoFragment : BaseDrillFragment() {

	/**
	 * Uses the same drillViewModel as the other drill screens to create its view model.
	 */
	val viewModel: CompleteUserInfoViewModel by viewModel { parametersOf(drillViewModel) }
	override fun onScreenResumed() = lockOrientationLandscape()
	override fun handleBack() { safePopBackStack()}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Only results that child fragments set under this key reach the listener, and only while
		// this fragment is at least started. A bundle without "HEIGHT_RESULT" gives 0. Reading
		// viewModel here may create it.
		childFragmentManager.setFragmentResultListener(
			"HEIGHT_PICKER_REQUEST_CODE",
			this
		) { _, bundle ->
			viewModel.selectedHeight.postValue(bundle.getInt("HEIGHT_RESULT"))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = SingleItemBinding.inflate(inflater, container, false)
		// With the view's lifecycle owner, bound LiveData stops updating the layout once the view
		// is destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.item = viewModel
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Events stay observed until the fragment's view is destroyed.
		viewModel.events.observe(viewLifecycleOwner, CompleteUserInfoObserver(this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_CODE = 0
	}

}

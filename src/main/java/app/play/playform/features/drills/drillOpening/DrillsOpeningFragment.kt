/*
 * Opening screen of a drill: it binds a Koin-built view model to the header layout, observes its
 * events and handles location permissions. When the view is created and the permissions are
 * missing, and PermissionUtils.isNotDeniedOnce returns false, a dialog is shown under a result
 * key. The listener registered in onCreate on that same key then requests the missing permissions.
 * The listener has to exist before the dialog can post a result. Back always finishes the
 * activity.
 */
package app.play.playform.features.drills.drillOpening

import app.analytics.EventLogger.AppUtils
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.play.playform.R
import app.play.playform.databinding.ActivityHeaderBinding
import app.analytics.EventLogger.AppUtils.lockOrientationPortrait
import app.drills.BaseDrillFragment
import app.drills.opening.DrillsOpeningObserver
import app.drills.opening.DrillsOpeningViewModel
import app.ui.common.PermissionUtils
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.views.custom_views.DialogType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DrillsOpeningFragment : BaseDrillFragment() {

    override fun onScreenResumed() {
        lockOrientationPortrait()
    }

    override fun handleBack() {
        finishActivity()
    }

    private val viewModel: DrillsOpeningViewModel by viewModel { parametersOf(drillViewModel) }

    /**
     * hasAllPermissions and requestMissingPermissions both take this list, so coarse and fine
     * location are checked and requested together.
     */
    private val permissions = listOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ask for the location permissions once the rationale dialog reports back
        childFragmentManager.setFragmentResultListener("RATIONALE_PERMISSION_REQUEST_CODE", this) { _, _ ->
            PermissionUtils.requestMissingPermissions(this, 19540, permissions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ActivityHeaderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_drill_opening, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerModel = this.viewModel
        // Exposes the host activity to the layout. It can be null if the fragment is detached.
        binding.activity = activity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view.
        viewModel.events.observe(viewLifecycleOwner, DrillsOpeningObserver(this))

        if(!PermissionUtils.hasAllPermissions(requireContext(), permissions) && !PermissionUtils.isNotDeniedOnce(requireContext(), permissions)) {
            CommonDialog.show(childFragmentManager, DialogType.INFO, R.string.exit_quiz_title, R.string.exit_quiz_message, "RATIONALE_PERMISSION_REQUEST_CODE")
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Carries out CompleteUserInfoViewModel events for its fragment: navigation to one of two
 * drill-done destinations, closing or going back, and opening date, height or error dialogs in the
 * child fragment manager. Picked values flow back into the fragment's view model, and the date
 * does so through DateChangedListener.
 */
package app.drills.userinfo

import app.analytics.EventLogger.AppUtils.safePopBackStack
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.features.drills.userInfo.CompleteUserInfoFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.heightpicker.DatePickerDialog2
import app.play.playform.heightpicker.HeightPickerDialog
import app.play.playform.views.custom_views.DialogType

class CompleteUserInfoObserver constructor(private val fragment: CompleteUserInfoFragment) : Observer<CompleteUserInfoViewModel.Event> {

    override fun onChanged(event: CompleteUserInfoViewModel.Event?) {
        when (event) {
            null -> Unit
            is CompleteUserInfoViewModel.Event.ShowDrillComplete -> {
                EventLogger.AppUtils.safeNavigateToId(fragment, R.id.action_completeUserInfoFragment_to_drillDoneFragment)
            }
            is CompleteUserInfoViewModel.Event.ShowDrillCompleteRealTime -> {
                EventLogger.AppUtils.safeNavigateToId(fragment, R.id.action_completeUserInfoFragment_to_drillDoneRealTimeFragment)
            }
            is CompleteUserInfoViewModel.Event.CloseDrill -> {
                // Closing ends the host activity, while OnBack only pops the current fragment.
                fragment.finishActivity()
            }
            is CompleteUserInfoViewModel.Event.OnBack -> {
                fragment.safePopBackStack()
            }
            is CompleteUserInfoViewModel.Event.OpenDatePicker -> {
                // The picker starts at the current birthdate, which may be null, and reports its
                // choice through DateChangedListener, which posts it into birthdate.
                val datePickerDialog = DatePickerDialog2(
                    initialDate = fragment.viewModel.birthdate.value,
                    target = DateChangedListener(fragment)
                )

                datePickerDialog.show(fragment.childFragmentManager, null)
            }

            is CompleteUserInfoViewModel.Event.OpenHeightPicker -> {
                fragment.childFragmentManager.apply {
                    // selectedHeight may already hold the player's stored height, preset by
                    // isHeightMissing, and it is passed to the dialog as ARG_STARTING_VALUE.
                    val startingValue = fragment.viewModel.selectedHeight.value

                    // The tag check keeps a repeated event from stacking a second height picker
                    // while one is already attached.
                    if (findFragmentByTag("HEIGHT_PICKER_REQUEST_CODE") == null) {
                        val heightPickerDialog = HeightPickerDialog().apply {
                            arguments = bundleOf("ARG_STARTING_VALUE" to startingValue)
                        }

                        heightPickerDialog.show(this, "HEIGHT_PICKER_REQUEST_CODE")
                    }
                }
            }

            is CompleteUserInfoViewModel.Event.ShowError -> {
                // Shows the invalid birthdate message for every ShowError.
                CommonDialog.show(
                    fragmentManager = fragment.childFragmentManager,
                    type = DialogType.ERROR,
                    title = R.string.birthdate_dialog_invalid_date_title,
                    body = R.string.birthdate_dialog_invalid_date_message,
                    requestCode = "OppsDialog"
                )
            }
        }
    }
}

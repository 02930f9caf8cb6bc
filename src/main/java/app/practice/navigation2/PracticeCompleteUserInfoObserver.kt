/*
 * Turns each PracticeCompleteUserInfoViewModel event into a UI action on the user-info fragment.
 * The action can navigate to the practice-done screen, finish the activity, pop the back stack,
 * open a date or height picker, or show an error dialog. Navigation arguments and picker values
 * are read from the fragment's view model when the event arrives. Dialogs go into the child
 * fragment manager, so they belong to this fragment.
 */
package app.practice.navigation2

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.R
import app.play.playform.features.practice.userInfo.PracticeCompleteUserInfoFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.heightpicker.DatePickerDialog2
import app.play.playform.heightpicker.HeightPickerDialog
import app.play.playform.views.custom_views.DialogType
import app.practice.navigation2.PracticeCompleteUserInfoViewModel.PracticeCompleteEvent

class PracticeCompleteUserInfoObserver(private val fragment: PracticeCompleteUserInfoFragment) :
    Observer<PracticeCompleteEvent> {

    override fun onChanged(it: PracticeCompleteEvent?) {
        fragment.run {
            when (it) {
                null -> Unit
                is PracticeCompleteEvent.ShowDrillComplete -> {
                    // Drill, version, file path and training-plan flag are all vals fixed at view
                    // model construction.
                    val action =
                        ActionToPracticeDoneFragment(
                            viewModel.drillId,
                            viewModel.versionId,
                            viewModel.filePath,
                            viewModel.isTrainingPlan,
                            null
                        )
                    AppUtils.safeNavigateToDirections(this, action)
                }
                is PracticeCompleteEvent.CloseDrill -> finishActivity()
                is PracticeCompleteEvent.OnBack -> safePopBackStack()
                is PracticeCompleteEvent.OpenDatePicker -> {
                    // This is null until a date is picked, and BirthdateSelectedListener posts any
                    // new choice back into birthdate.
                    val currentBirthdate = viewModel.birthdate.value
                    DatePickerDialog2(currentBirthdate, BirthdateSelectedListener(this))
                        .show(childFragmentManager, null)
                }
                is PracticeCompleteEvent.OpenHeightPicker -> {
                    val currentHeightInCm = viewModel.selectedHeight.value
                    val heightPickerTag: String = "HEIGHT_PICKER_REQUEST_CODE"
                    // Checking the tag first stops a repeated OpenHeightPicker event from stacking
                    // a second picker over one already showing.
                    val dialogAlreadyOpen =
                        childFragmentManager.findFragmentByTag(heightPickerTag) != null
                    if (!dialogAlreadyOpen) {
                        HeightPickerDialog().apply {
                            arguments = bundleOf(
                                "ARG_STARTING_VALUE" to currentHeightInCm
                            )
                        }.show(childFragmentManager, heightPickerTag)
                    }
                }
                is PracticeCompleteEvent.ShowError -> CommonDialog.show(
                    childFragmentManager,
                    DialogType.ERROR,
                    R.string.profile_creation_error_title,
                    R.string.profile_creation_error_body,
                    "OppsDialog"
                )
            }
        }
    }
}

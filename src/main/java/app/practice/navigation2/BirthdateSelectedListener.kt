/*
 * Posts the picked date to the fragment view model's birthdate, which birthdateText then
 * reformats.
 */
package app.practice.navigation2

import app.play.playform.features.practice.userInfo.PracticeCompleteUserInfoFragment
import java.util.Date

internal class BirthdateSelectedListener(private val fragment: PracticeCompleteUserInfoFragment) :
    (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        fragment.viewModel.birthdate.postValue(selectedDate)
    }
}

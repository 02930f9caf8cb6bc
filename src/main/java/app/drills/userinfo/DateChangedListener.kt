/*
 * Posts a date chosen in the picker into the fragment's birthdate, which updates birthdateText and
 * canContinue.
 */
package app.drills.userinfo

import app.play.playform.features.drills.userInfo.CompleteUserInfoFragment
import java.util.Date

class DateChangedListener(private val fragment: CompleteUserInfoFragment) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.viewModel.birthdate.postValue(date)
    }
}

/*
 * Posts the birth date picked in the user details screen to its view model.
 */
package app.play.playform.features.userprofile.details

import java.util.Date

class DateChangeHandler(private val fragment: UserDetailsFragment) : (Date) -> Unit {

    override fun invoke(date: Date) {
        fragment.viewModel.birthDate.postValue(date)
    }
}

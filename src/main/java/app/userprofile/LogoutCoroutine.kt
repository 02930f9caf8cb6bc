/*
 * Logs out through settingsHelper and resets the profile's saving flag.
 */
package app.userprofile

fun UserProfileViewModel.logoutCoroutine() {
	settingsHelper.logout()
	savingState.postValue(false)
}

/*
 * Suspends until the player repository's updatePlayer call finishes.
 */
package app.userprofile

suspend fun UserProfileViewModel.refreshPlayerCoroutine() {
	playerRepository.updatePlayer()
}

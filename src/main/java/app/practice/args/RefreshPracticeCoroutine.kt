/*
 * Starts a practice session. It loads the session, publishes it and its drill version, and sets
 * the countdown from practiceTime seconds, or 30 when that is missing. It then starts the ticker
 * and schedules each timed callout.
 */
package app.practice.args

fun refreshPractice(viewModel: PracticeModeViewModel) {
    viewModel.finished.postValue(false)
    val practice = viewModel.workoutsRepository.getPractice(viewModel.practiceId)
    val callOuts = practice?.callOuts.orEmpty()
    viewModel.callOuts.addAll(callOuts)
    viewModel.practice.postValue(practice)
    val drillVersionId = practice?.versionId ?: viewModel.drillVersionId
    viewModel.drillVersion.postValue(
        viewModel.metaDataRepository.findDrillVersionById(drillVersionId)
    )
    val practiceTime = practice?.practiceTime?.toLong() ?: 30L
    viewModel.remainingMillis = practiceTime * 1000L
    viewModel.timeLeft.postValue(viewModel.remainingMillis)
    viewModel.handler.postDelayed(viewModel.ticker, viewModel.tickInterval)
    for (callOut in viewModel.callOuts) {
        // A callout's time is used as a delay in milliseconds from now; a callout without a time
        // is never shown.
        callOut.time?.let { time ->
            viewModel.handler.postDelayed(CallOutRunnable(callOut, viewModel), time.toLong())
        }
    }
}

/*
 * Loads the view model's practice and its drill version, then resets the recording timer state
 * from the version's limits. It posts the practice, version, drill and remaining time to the view
 * model. It then asks for the camera to open, and either starts a countdown or flags the screen
 * ready to record.
 */
package app.practice.navigation

import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Practice
import kotlinx.coroutines.CoroutineScope

class RefreshPracticeCoroutine(
    private val viewModel: PracticeRecordViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workoutsRepository: WorkoutsRepository = this.viewModel.workoutsRepository

        val practice: Practice? = workoutsRepository.getPractice(this.viewModel.practiceId)
        this.viewModel.practice.postValue(practice)
        // Falls back to the view model's own drill version id when no practice is found.
        val versionId = practice?.versionId ?: this.viewModel.drillVersionId
        val drillVersion: DrillVersion? = this.viewModel.metaDataRepository.findDrillVersionById(versionId)
        this.viewModel.minimumSeconds = drillVersion?.minShootingTimeSec ?: 2
        this.viewModel.elapsedMillis = 0L
        this.viewModel.currentDrillVersion = drillVersion
        this.viewModel.drillVersion.postValue(drillVersion)
        // Seconds become milliseconds: a maxShootingTime of 10 gives 10000, and a missing version
        // also gives 10000.
        this.viewModel.remainingMillis = (1000 * (drillVersion?.maxShootingTime ?: 10)).toLong()
        // Derived from remainingMillis, so it must follow the line above: 10000 gives 20000.
        this.viewModel.maxRecordingTimeMs =
            (2 * viewModel.remainingMillis).toInt()
        this.viewModel.timeLeftMillis.postValue(this.viewModel.remainingMillis)
        // The value -1 marks the case where no drill version was found; stadiumTypeId below uses
        // it the same way.
        this.viewModel.drillId = drillVersion?.drillId ?: -1
        this.viewModel.drill.postValue(
            viewModel.metaDataRepository.findDrillById(
                drillVersion?.drillId
            )
        )
        this.viewModel.stadiumTypeId = drillVersion?.stadiumTypeId ?: -1
        this.viewModel.commands.postValue(PracticeRecordViewModel.CameraCommand.OpenCamera())
        return if (this.viewModel.isAutoStart) {
            this.viewModel.startCountdown(10)
            Unit
        } else {
            this.viewModel.readyToRecord.postValue(true)
            Unit
        }
    }
}

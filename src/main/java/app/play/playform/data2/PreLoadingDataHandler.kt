/*
 * Refreshes the app's main-feed data by starting a batch of repository updates at once and
 * suspending until that batch ends. Six repositories are resolved through Koin, and the one
 * suspend method fans their update calls out as child coroutines of a single outer GlobalScope
 * job. The loads share no state with each other here, so they run in no fixed order. Only the
 * trainee refresh depends on the caller's flag, and only the coach-exercise load depends on the
 * current player.
 */
package app.play.playform.data2

import app.ui.helpers.AppLogger
import app.play.playform.repositories.AssessmentsRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PreLoadingDataHandler : KoinComponent{

    /**
     * Each repository is resolved lazily from Koin on first use, so a missing binding shows up
     * only when the preload first touches that repository.
     */
    private val playerRepo: PlayerRepository by inject()
    private val videoRepo: MetaDataRepository by inject()
    private val workoutRepo: WorkoutsRepository by inject()
    private val tournamentRepo: TournamentRepository by inject()
    private val assessmentRepo: AssessmentsRepository by inject()
    private val playerVideoRepo: VideoRepository by inject()

    /**
     * Suspends the caller until the outer job ends. Every inner async is a child of that job, so
     * it completes only after all loads finish, named or not. The first failure cancels the
     * remaining loads and is rethrown here. Cancelling the caller ends the wait but not the
     * GlobalScope job, which keeps running.
     */
    suspend fun mainFeedPreLoading(
        refreshTrainees:Boolean
    ) {
        // All loads start in GlobalScope; only some of them are awaited before returning
        awaitAll(GlobalScope.async {
            // The named deferreds are the ones passed to the inner awaitAll at the end of the
            // block.
            val meta = async {
                videoRepo.updateMetadataFromServer()
            }
            async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerPerformance start")
                playerRepo.updatePlayerPerformance()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerPerformance complete")
            }
            val callToAction = async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateCallToAction start")
                playerRepo.updateCallToAction()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateCallToAction complete")
            }
            val tournaments = async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateTournaments start")
                tournamentRepo.refreshTournaments()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateTournaments complete")
            }
            async {
                // A null player, or one without a team, skips the coach-exercise update entirely.
                val currentPlayer = playerRepo.getCurrentPlayer()
                if (currentPlayer?.team != null){
                    workoutRepo.updateCoachExercises()
                }
            }
            async {
                // With refreshTrainees false, this child completes at once without calling the
                // repository.
                if (refreshTrainees){
                    AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), getTrainess start")
                    playerRepo.updateCoachTeam(null)
                    AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), getTrainess complete")
                }
            }
            val assesments = async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateAssesments start")
                assessmentRepo.updateAssessments(false)
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateAssesments complete")
            }
            val dailyWorkouts = async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), dailyWorkouts start")
                workoutRepo.updateDailyWorkouts()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), dailyWorkouts complete")
            }
            async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateDeletedPlayerVideos start")
                playerVideoRepo.updateDeletedPlayerVideos()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updateDeletedPlayerVideos complete")
            }
            async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerVideos start")
                playerVideoRepo.updatePlayerVideos()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerVideos complete")
            }
            async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerVideos start")
                videoRepo.updateDrillsInsightsFromServer()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerVideos complete")
            }
            val playerPractices = async {
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerPractices start")
                workoutRepo.updateRecommendedPractices()
                AppLogger.debug("PreLoadingDataHandler", "loadMetadata(), updatePlayerPractices complete")
            }
            // Throws the first exception among these six. By then the failing child has already
            // cancelled the outer job and its still-running siblings.
            awaitAll(callToAction, tournaments, assesments, dailyWorkouts, meta, playerPractices)
        })
    }
}

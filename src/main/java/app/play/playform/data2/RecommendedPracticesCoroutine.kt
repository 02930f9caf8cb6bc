/*
 * Returns whatever the practice DAO's getRecommended call yields, as an invokable use case.
 */
package app.play.playform.data2

class RecommendedPracticesCoroutine(
    private val repository: WorkoutsRepository
) {
    suspend operator fun invoke() = repository.practiceDao.getRecommended()
}

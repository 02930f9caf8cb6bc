/*
 * Invoking it reads one segment's practices through the repository's practice DAO using its
 * ordered query.
 */
package app.play.playform.repositories

import kotlinx.coroutines.CoroutineScope

class PracticesListForSegmentCoroutine(private val repository: SegmentsRepository,
                                       private val segmentName: String) {

    lateinit var scope: CoroutineScope

    suspend operator fun invoke() = repository.practiceDao.getBySegmentOrdered(segmentName)
}

/*
 * Marks a practice done on the server. Only a Success result sets isComplete and saves it through
 * practiceDao; any other result leaves the local record unchanged.
 */
package app.play.playform.data2

import app.network.api.MakePracticeAsDoneContinuation
import app.network.api.Result
import app.play.playform.models.v2.Practice

suspend fun WorkoutsRepository.markPracticeDone(practice: Practice) {
    val id = practice.id
    val result =
            apiRequestHandler.execute("makePracticeAsDone", MakePracticeAsDoneContinuation(apiRequestHandler, id, null))
    when (result) {
        is Result.Success -> {
            practice.isComplete = true
            practiceDao.update(practice)
        }
        else -> {}
    }

}

/*
 * Fetches assessments through the request handler and writes successful results into the
 * assessment DAO, whose stored list is exposed as `assessments`. Each update builds a continuation
 * object, awaits `request` with a label string, and touches the database only on
 * `ApiResult.Success` with a non-null payload. Any other result leaves the stored rows unchanged.
 */
package app.play.playform.repositories

import app.play.playform.network.ApiRequestHandler
import app.network.api.Result as ApiResult
import app.network.api.AssessmentContinuation
import app.network.api.AssessmentsContinuation
import app.play.playform.database2.AssessmentDao
import app.play.playform.models.Assessments
import app.play.playform.network.responses.AssessmentResonse

class AssessmentsRepository(private val requestHandler: ApiRequestHandler, val assessmentDao: AssessmentDao) {


    suspend fun updateAssessment(assessmentId: Int) {
        val response = (requestHandler.request("getAssessment $assessmentId", AssessmentContinuation(requestHandler, assessmentId)))
        if(response is ApiResult.Success) {
            (response.value as AssessmentResonse?)?.assessment?.let {
                assessmentDao.upsert(it)
            }
        }
    }

    suspend fun updateAssessments(full: Boolean) {
        val response = requestHandler.request("getAssessments full: $full", AssessmentsContinuation(requestHandler, full))
        if(response is ApiResult.Success) {
            (response.value as Assessments?)?.assessments?.let {
                // When `full` is true, every returned assessment is upserted; otherwise the list
                // is handed to `syncList`.
                if (full)
                    assessmentDao.upsertAll(it)
                else
                    assessmentDao.syncList(it)
            }
        }
    }

    /**
     * Read once, when the repository is constructed, from the DAO's `getAll()`.
     */
    val assessments = assessmentDao.getAll()
}

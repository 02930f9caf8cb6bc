/*
 * Schedules and cancels a single background upload job with the platform JobScheduler, and both
 * methods identify it by the fixed id 2354. Each method first scans the pending jobs for that id.
 * Starting returns false without scheduling when a matching job is already pending. Cancelling
 * acts only when it finds one. The id is the only state that links the two calls, so it must stay
 * the same in both scans, in the builder and in the cancel call.
 */
package app.upload.jobscheduler

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat

import app.play.playform.upload_service.job_scheduler.UploadJobSchedulerService
import app.upload.contract.NetworkConditions

class JobSchedulerHelper : NetworkConditions {

    // Schedules the upload job unless it is already pending; returns whether it was scheduled
    override fun startUploadJobScheduler(context: Context): Boolean {
        Log.d("appUploadService", "UploadFileManager -- startUploadJobScheduler")
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        var isSuccess = false
        var isJobServiceOn = false

        // This is a linear scan of every pending job for the same id the builder uses below; a
        // match means a job is already queued, so a duplicate is never scheduled.
        for (jobInfo in jobScheduler.allPendingJobs) {
            if (jobInfo.id == 2354) {
                isJobServiceOn = true
                break
            }
        }
        // False is returned both here and when scheduling fails below, so a caller cannot tell an
        // already pending job from a failed schedule.
        if (isJobServiceOn) return false
        Log.d(
            "appUploadService",
            "UploadFileManager -- startUploadJobScheduler - isJobServiceOn == $isJobServiceOn"
        )
        val componentName = ComponentName(context, UploadJobSchedulerService::class.java)
        // The job runs UploadJobSchedulerService no sooner than 1000 ms after scheduling, and only
        // under the network requirement set by value 2.
        val jobInfo =
            JobInfo.Builder(2354, componentName)
              .setMinimumLatency(1000)
              .setRequiredNetworkType(2)
        // ContextCompat yields null instead of throwing when the service is missing; in that case
        // nothing is scheduled and isSuccess stays false.
        val jobScheduler2 = ContextCompat.getSystemService(context, JobScheduler::class.java)
        if (jobScheduler2 != null) {
            Log.d(
                "appUploadService",
                "UploadFileManager -- startUploadJobScheduler -- schedule"
            )
            // isSuccess is true only when schedule returns exactly 1; any other return value
            // leaves it false.
            isSuccess = jobScheduler2.schedule(jobInfo.build()) == 1
        }
        Log.d("appUploadService", "UploadFileManager -- startUploadJobScheduler - isSuccess == $isSuccess")

        return isSuccess
    }

    // Cancels the pending upload job; returns whether one was cancelled
    override fun cancelUploadJobScheduler(context: Context): Boolean {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        var isJobServiceOn = false
        // This is the same scan as in startUploadJobScheduler, so the two methods agree on what
        // counts as a pending upload job.
        for (jobInfo in jobScheduler.allPendingJobs) {
            if (jobInfo.id == 2354) {
                isJobServiceOn = true
                break
            }
        }
        if (isJobServiceOn) {
            Log.d(
                "appUploadService",
                "UploadFileManager -- submitNewFile -- isJobServiceOn -- true"
            )
            val jobScheduler2 =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Pending jobs are read again, and the job is cancelled at the first match, which
            // returns true; if the job ran or vanished between the two scans, control falls
            // through to false.
            val jobsList = jobScheduler2.allPendingJobs
            for (jobInfo in jobsList) {
                if (jobInfo.id == 2354) {
                    jobScheduler2.cancel(2354)
                    return true
                }
            }
        }
        return false
    }
}

package app.play.playform.upload_service.job_scheduler

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import app.upload.manager.handleSubmitOfExistFile
import il.co.quabevel.uploadservice.UploadFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadJobSchedulerService : JobService(){

    /**
     * Resolved on first access only, under a lock, through UploadManagerProvider; later reads
     * reuse the same instance.
     */
    val uploadFileManagerLazy: Lazy<UploadFileManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, UploadManagerProvider(this, null, null))

    override fun onStartJob(params: JobParameters?): Boolean {
        Log.d("appUploadService", "UploadJobSchedulerService -- onStartJob")

        // The upload work is launched in GlobalScope on the IO dispatcher; the job is reported
        // finished once it has run, so the system keeps the job alive until then.
        GlobalScope.launch(Dispatchers.IO) {
            val uploadFileManager = uploadFileManagerLazy.value
            withContext(Dispatchers.IO) { uploadFileManager.handleSubmitOfExistFile() }
            jobFinished(params, false)
        }

        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d("appUploadService", "UploadJobSchedulerService -- onStopJob")
        return true
    }
}

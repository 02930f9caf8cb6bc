package app.upload

import android.app.Activity
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.OneServerTest
import app.play.playform.SignedInPlayer
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.drill.result.DrillResultAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.VideoRepository
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.features.splash.SplashActivity
import app.play.playform.features.video_player.PlayVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager
import net.gotev.uploadservice.UploadService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import java.util.Date

/**
 * A recorded video queued for upload (VideoRepository.enqueueUpload → UploadFileManager →
 * upload-service → UploadVideoTask: pre-signed URL, PUT, confirm) against stubs/server, then its row and
 * file removed; the wifi-only rule (the upload job waits); resuming after the process stopped
 * or the upload failed; and playback in PlayVideoActivity.
 */
@RunWith(RobolectricTestRunner::class)
class VideoUploadTest : OneServerTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server: StubServer get() = SignedInPlayer.server
    private lateinit var api: ApiService
    private val koin get() = GlobalContext.get()

    @Test
    fun aRecordedVideoEnqueuedForUploadReachesTheServerLeavesTheDeviceAndIsListedOnce() {
        val file = recordedAndEnqueued()
        val bytes = file.readBytes()

        runUploadService(waitFor { shadowOf(app).nextStartedService })

        val video = waitFor { runBlocking { api.getPlayerVideos(1, 20, 0) }.data!!.singleOrNull() }
        assertEquals(3, video.drillId)
        assertArrayEquals(bytes, URL(video.source).readBytes())   // the PUT the server took
        waitFor { uploaded(file) }
        val main = SignedInPlayer.open()
        main.requireView().findViewById<TabLayout>(R.id.mainPageTabs).getTabAt(3)!!.view.performClick()   // results
        val list = waitFor { main.childFragmentManager.findFragmentByTag("ResultsFragment")?.view?.findViewById<RecyclerView>(R.id.previous_quick_tests) }
        val listed = waitFor { (list.adapter as DrillResultAdapter).currentList.takeIf { l -> l.any { it.id == video.id } } }
        assertEquals(listOf(video.id), listed.map { it.id })
    }

    @Test
    fun withWifiOnlyOnMobileDataTheUploadJobWaits() {
        koin.get<SharedpreferencesRepository>().preferences.edit().putBoolean("use_wifi_network", true).apply()
        val file = recordedAndEnqueued()

        val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()
        assertEquals(2354, job.id)
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.networkType)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(VideoItemEntityStatus.PENDING.name, status(file))
    }

    @Test
    fun anInterruptedUploadStaysPendingAndTheNextStartResumesIt() {
        val file = recordedAndEnqueued()
        waitFor { shadowOf(app).nextStartedService }   // the process ends before the service runs
        assertEquals(VideoItemEntityStatus.PENDING.name, status(file))

        nextStart()
        runUploadService(waitFor { shadowOf(app).nextStartedService })

        waitFor { runBlocking { api.getPlayerVideos(1, 20, 0) }.data!!.singleOrNull() }
        waitFor { uploaded(file) }
    }

    @Test
    fun aFailedUploadIsSentAtTheNextStart() {
        val file = recordedAndEnqueued()
        waitFor { shadowOf(app).nextStartedService }   // its upload starts and fails at every attempt
        val uploads = koin.get<UploadFileManager>().repository
        runBlocking(Dispatchers.IO) {   // stored as the last failure leaves it (UploadFileManager: ERROR after the retries)
            val row = uploads.getFilesByStatus(FileUploadStatus.PENDING).single()
            uploads.updateFileUploadStatus(row.copy(uploadStatus = FileUploadStatus.ERROR.name, uploadAttemptCount = 2))
        }
        assertEquals(VideoItemEntityStatus.ERROR.name, status(file))

        nextStart()
        runUploadService(waitFor { shadowOf(app).nextStartedService })

        waitFor { runBlocking { api.getPlayerVideos(1, 20, 0) }.data!!.singleOrNull() }
        waitFor { uploaded(file) }
    }

    @Test
    fun aVideoOpensInPlayVideoActivityAndPlaysToItsEnd() {
        val file = File(app.filesDir, "clip.mp4").apply { writeBytes(oneSecondMp4()) }
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()   // the screen a "play" click is on
        PlayVideoActivity.start(screen, file.path, true)
        val intent = shadowOf(screen).nextStartedActivity

        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()

        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            activity.isFinishing.takeIf { it }
        }
    }

    /** A signed-in player records a video of drill 3; the repository queues it as the drill screen does. */
    private fun recordedAndEnqueued(): File {
        // the application's Koin already points at the class's server (one upload receiver, as in the app)
        api = koin.get()
        val player = SignedInPlayer.signIn()
        val file = File(app.filesDir, "kick.mp4").apply { writeBytes(oneSecondMp4()) }
        val mask = File(app.filesDir, "mask.png").apply { writeText("mask") }
        val repo = koin.get<VideoRepository>()
        // the drill version recorded (31, of drill 3), as the drill session sends it
        val entity = repo.createVideoItemEntity(file.path, mask.path, 31, 1, 2, -1, 60.0, 40.0, 1.5, 4.2, "Pixel", 1920, 1080,
            player, 32.0, 34.0, Date())
        runBlocking(Dispatchers.IO) { repo.enqueueUpload(entity) }
        return file
    }

    /** The next start of the app: the launcher's splash. */
    private fun nextStart() {
        stopKoin()
        (app as PlayformApplication).onCreate()
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        app.applicationInfo.nativeLibraryDir = File(app.filesDir.parent, "lib").path   // set on a device, null under Robolectric
        Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** Runs upload-service's service for the intent the app started (Robolectric starts no service itself). */
    private fun runUploadService(intent: Intent) {
        assertEquals(UploadService::class.java.name, intent.component!!.className)
        Robolectric.buildService(UploadService::class.java, intent).create().startCommand(0, 1)
    }

    /** True once the upload is done: its video row and its file are gone. */
    private fun uploaded(file: File) = (status(file) == null && !file.exists()).takeIf { it }

    private fun status(file: File) = runBlocking(Dispatchers.IO) {
        koin.get<VideoRepository>().uploadVideosDatabase.videoItemDao().getMetaData(file.path)?.status
    }

    /** An mp4 of one second with no tracks (Robolectric has no media codecs to decode a real one). */
    private fun oneSecondMp4(): ByteArray {
        fun box(type: String, body: ByteArray) =
            ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val mvhd = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x10000)
            .putShort(0x100).put(ByteArray(10)).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0)
            .putInt(0).putInt(0).putInt(0x40000000).put(ByteArray(24)).putInt(1).array()
        return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray(Charsets.ISO_8859_1)) + box("moov", box("mvhd", mvhd))
    }

    private fun <T> waitFor(value: () -> T?): T {
        // upload-service waits between its attempts: a minute covers its first retries
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 60 s")
    }
}

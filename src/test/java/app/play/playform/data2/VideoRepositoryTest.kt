/*
 * Takes one recorded video through VideoRepository against real Room databases.
 * createVideoItemEntity builds the row, and the test stores it as PENDING beside a COMPLETED row
 * at another path. activeUploads then turns the active row into the fields the screens read, and
 * updateMetaStatus applies upload-service statuses to it.
 */
package app.play.playform.data2

import android.app.Application
import app.network.api.ApiService
import app.play.playform.database.PlayerDatabase
import app.play.playform.database.UploadVideosDatabase
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.database.open
import app.play.playform.database.read
import app.play.playform.di.createRetrofit
import app.play.playform.models.CameraData
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.VideoStatus
import app.play.playform.network.ApiRequestHandler
import il.co.quabevel.uploadservice.FileUploadStatus
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date

/**
 * VideoRepository's rules for the upload rows the screens list (activeUploads): how a recorded video
 * becomes a row, which statuses count as active, and how upload-service statuses land on the row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoRepositoryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun videoRowsFollowTheUploadStatus() = runBlocking {
        // This one database holds both the video rows the repository lists and the upload-file
        // rows, which is why it is passed for two DAOs below.
        val uploads = open(UploadVideosDatabase::class.java, "UploadVideos") { fallbackToDestructiveMigration() }
        val players = open(PlayerDatabase::class.java, "PlayerDatabase")
        val handler = ApiRequestHandler(createRetrofit(OkHttpClient()).create(ApiService::class.java))   // makes no call here
        val repo = VideoRepository(uploads, handler, players.videoInfoDao(), uploads.uploadDao(), uploads.videoItemDao())
        val file = File(app.filesDir, "kick.mp4").apply { writeText("video") }
        val player = Player(id = 9, firstName = "Dana", lastName = "Levi", height = 150f, gender = Gender.GIRL)
        // The six camera values end up as one CameraData. The last three values come back on the
        // active row as lat, lng and createdAt.
        val entity = repo.createVideoItemEntity(file.path, "mask.png", 3, 1, 2, 4, 60.0, 40.0, 1.5, 4.2, "Pixel", 1920, 1080,
            player, 32.0, 34.0, Date(5_000))
        // A new entity starts as DRAFT. It only counts as active once it is stored as PENDING
        // below.
        assertEquals(VideoItemEntityStatus.DRAFT.name, entity.status)
        assertEquals(CameraData(60.0, 40.0, 1.5, 4.2, "Pixel", 1920, 1080), entity.cameraData)
        uploads.videoItemDao().insert(entity.copy(status = VideoItemEntityStatus.PENDING.name))   // as enqueueUpload stores it
        // The COMPLETED row at another path must not be listed, which is why single() below
        // expects exactly one active row.
        uploads.videoItemDao().insert(entity.copy(filePath = "/v/done.mp4", status = VideoItemEntityStatus.COMPLETED.name))

        val active = repo.activeUploads.read()!!.single()
        // The stored PENDING surfaces as VideoStatus.UPLOADING. The drill, player, tournament and
        // stadium ids and the date are the values passed to createVideoItemEntity.
        assertEquals(listOf(file.path, 3, 9, 4, 1, Date(5_000), VideoStatus.UPLOADING, 32.0, 34.0),
            listOf(active.source, active.drillId, active.playerId, active.tournamentId, active.stadiumTypeId, active.createdAt,
                active.status, active.lat, active.lng))
        repo.updateMetaStatus(file.path, FileUploadStatus.ERROR)
        repo.updateMetaStatus(file.path, FileUploadStatus.COMPLETED)   // writes nothing: the row stays ERROR
        // Once the row is ERROR, a later COMPLETED leaves it ERROR, and activeUploads still lists
        // it.
        assertEquals(VideoStatus.ERROR, repo.activeUploads.read()!!.single().status)
        // The Gender.GIRL player is stored as the lowercase string girl in playerGender.
        assertEquals("girl", uploads.videoItemDao().getMetaData(file.path)!!.playerGender)
        // DELETED takes the row out of activeUploads and out of the DAO, and deletes the video
        // file on disk.
        repo.updateMetaStatus(file.path, FileUploadStatus.DELETED)
        assertEquals(emptyList<Any>(), repo.activeUploads.read())
        assertNull(uploads.videoItemDao().getMetaData(file.path))
        assertFalse(file.exists())
        uploads.close(); players.close()
    }
}

/*
 * Keeps the local video tables in step with the server and with the upload service. A recording
 * becomes a draft entity, and enqueueUpload stores it as pending and hands a file-upload record to
 * the UploadFileManager. The upload service then reports back through updateMetaStatus, which
 * moves the row's status or removes the file and the row. activeUploads maps rows in pending,
 * uploading or error status into VideoInfo for display, and playerVideos exposes the DAO's active
 * list. Each server call (delete, list, deleted list, single video) changes local tables only on a
 * Success result; any other result leaves them untouched.
 */
package app.play.playform.data2

import android.util.Log

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations

import app.play.playform.database.UploadVideosDatabase
import app.play.playform.database.models.VideoItemEntity
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.database2.VideoInfoDao
import app.play.playform.database2.VideoDao
import app.play.playform.models.CameraData
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Player
import app.play.playform.models.v2.VideoInfo
import app.ui.common.DateUtils2

import app.play.playform.network.ApiRequestHandler
import app.network.api.Result as ApiResult
import app.network.api.DeleteVideoCoroutine
import app.network.api.GetPlayerDeletedVideosCoroutine
import app.network.api.VideoListContinuation
import app.network.api.VideoByIdContinuation

import app.ui.helpers.SingleLiveEvent

import app.upload.database.FileInfoDao
import app.upload.database.FileInfoEntity
import app.upload.manager.submitNewFile
import app.upload.repository.UploadRepository

import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager

import org.koin.core.component.KoinComponent

import java.io.File
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.LazyThreadSafetyMode

/**
 * Hands videosDao, fileDao and the database to UploadRepository and overrides its updateMetaStatus
 * hook; KoinComponent lets the upload manager be looked up later instead of injected.
 */
class VideoRepository(
    val uploadVideosDatabase: UploadVideosDatabase,
    private val apiRequestHandler: ApiRequestHandler,
    val playerVideosDao: VideoInfoDao,
    fileDao: FileInfoDao,
    private val videosDao: VideoDao
) : UploadRepository<VideoItemEntity>(videosDao, fileDao, uploadVideosDatabase), KoinComponent {

    /**
     * Resolved from Koin on first access rather than at construction; SYNCHRONIZED makes
     * concurrent first accesses run the lookup only once.
     */
    val uploadFileManager: UploadFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UploadFileManager>()
    }

    val tag = VideoRepository::class.java.name
    /**
     * Set to true only after a DELETED status has removed both the file and its row; postValue
     * allows this from a background thread.
     */
    val isUploading = SingleLiveEvent<Boolean>()

    val playerVideos = playerVideosDao.getActive()

    /**
     * The query receives the ERROR, UPLOADING and PENDING status names; the DRAFT status given by
     * createVideoItemEntity is not among them.
     */
    val activeUploads = Transformations.map(
        videosDao
            .getPendingUploadingErrors(
                VideoItemEntityStatus.ERROR.name,
                VideoItemEntityStatus.UPLOADING.name,
                VideoItemEntityStatus.PENDING.name
            ),
        VideoInfoMapper
    )

    private object VideoInfoMapper : Function<List<VideoItemEntity>?, List<VideoInfo>?> {
        override fun apply(input: List<VideoItemEntity>?): List<VideoInfo>? {
            // A null list stays null, and entities that fromVideoEntity turns into null are
            // dropped, so three rows with one unmappable yield two items.
            return if (input == null) null else input.mapNotNull { VideoInfo.fromVideoEntity(it) }
        }
    }

    /**
     * Translates an upload-service status for a file path into the stored row's status, which is
     * kept as the enum's name string.
     */
    override suspend fun updateMetaStatus(filePath: String, uploadStatus: FileUploadStatus) {
        Log.d("appUploadService", "TestRepository -- updateMetaItemStatusByFilePath -- uploadStatus: ${uploadStatus.name}")
        when (uploadStatus) {
            FileUploadStatus.DELETED -> {
                // File deletion and row deletion both run on the IO dispatcher; the Boolean from
                // File.delete is ignored, so the row is removed even when the file was already
                // gone.
                withContext(Dispatchers.IO) {
                    File(filePath).delete()
                    videosDao.deleteByFilePath(filePath)
                }
                // Posted only after the IO block returns, so observers see it once the row is
                // deleted.
                isUploading.postValue(true)
            }
            FileUploadStatus.UPLOADING -> videosDao.updateStatusByFilePath(filePath, VideoItemEntityStatus.UPLOADING.name)
            FileUploadStatus.ERROR -> videosDao.updateStatusByFilePath(filePath, VideoItemEntityStatus.ERROR.name)
            FileUploadStatus.PENDING -> videosDao.updateStatusByFilePath(filePath, VideoItemEntityStatus.PENDING.name)
            // UPLOADED, COMPLETED and CANCEL write nothing, so the row keeps whatever status it last had.
            else -> Unit
        }
    }

    /**
     * Builds a DRAFT entity in memory only; nothing is stored until enqueueUpload is called with
     * it.
     */
    fun createVideoItemEntity(
        filePath: String,
        fileName: String?,
        sourceType: Int,
        videoWidth: Int,
        videoHeight: Int,
        sourceId: Int?,
        cameraLatitude: Double?,
        cameraLongitude: Double?,
        cameraAltitude: Double?,
        cameraHeading: Double?,
        cameraModel: String?,
        cameraWidth: Int?,
        cameraHeight: Int?,
        player: Player,
        latitude: Double?,
        longitude: Double?,
        videoDateTime: Date
    ): VideoItemEntity {
        // Missing player details fall back to defaults: no height gives 0.0, no gender gives BOY,
        // and no birthdate gives age 0.
        val playerHeightCm = player.height?.toDouble() ?: 0.0
        val playerGender = player.gender ?: Gender.BOY
        val playerAge = player.birthdate?.let { DateUtils2.DateFormatter.ageInYears(it) } ?: 0

        // createdAt holds epoch milliseconds, and the gender is lowercased with Locale.ROOT, so
        // BOY is stored as "boy" whatever the device locale.
        return VideoItemEntity(
            filePath = filePath,
            maskFilePath = fileName,
            drillId = sourceType,
            tournamentId = sourceId,
            createdAt = videoDateTime.time,
            stadiumTypeId = videoWidth,
            stadiumId = videoHeight,
            status = VideoItemEntityStatus.DRAFT.name,
            playerId = player.id,
            playerHeight = playerHeightCm,
            playerFirstName = player.firstName.toString(),
            playerLastName = player.lastName.toString(),
            playerAge = playerAge,
            playerGender = playerGender.name.lowercase(Locale.ROOT),
            playerLocationLat = latitude,
            playerLocationLng = longitude,
            playerThumbnail = player.thumbnail,
            cameraData = CameraData(
                fovHorizontal = cameraLatitude,
                fovVertical = cameraLongitude,
                sensorPitch = cameraAltitude,
                sensorFocal = cameraHeading,
                phoneModel = cameraModel,
                imageWidth = cameraWidth,
                imageHeight = cameraHeight
            )
        )
    }

    /**
     * Local rows in both tables are removed only after the server confirms the delete; a failed
     * request keeps them.
     */
    suspend fun deleteVideo(videoId: Int) {
        when (val result = apiRequestHandler.request("deleteVideo", DeleteVideoCoroutine(apiRequestHandler, videoId))) {
            is ApiResult.Success -> {
                videosDao.deleteById(videoId)
                playerVideosDao.deleteById(videoId)
            }
            else -> {}
        }
    }

    suspend fun enqueueUpload(entity: VideoItemEntity) {
        // copy leaves the caller's entity unchanged; the row is stored as pending before the
        // upload is submitted, so it matches the activeUploads query straight away.
        val videoEntity = entity.copy(status = VideoItemEntityStatus.PENDING.toString())
        videosDao.insert(videoEntity)
        // The File is used only for hashCode and lastModified; lastModified returns 0 when the
        // file does not exist.
        val file = File(videoEntity.filePath)
        // Upload bookkeeping starts at attempt 0 of at most 5. java.io.File.hashCode is derived
        // from the path, not the file contents.
        val uploadedFile = FileInfoEntity(
            filePath = videoEntity.filePath,
            fileHash = file.hashCode(),
            lastModified = file.lastModified(),
            uploadAttemptCount = 0,
            uploadMaxAttemptCount = 5,
            uploadServerUrl = null,
            uploadId = null,
            uploadLink = null,
            uploadProgress = null,
            uploadStatus = FileUploadStatus.PENDING.name,
            metaItemId = null,
        )
        // Submission runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            uploadFileManager.submitNewFile(uploadedFile, videoEntity)
        }
    }

    /**
     * IDs the server reports as deleted are removed from the player video table; a null response
     * or null list changes nothing.
     */
    suspend fun updateDeletedPlayerVideos() {
        when (val result = apiRequestHandler.request(
            "getPlayerDeletedVideos",
            GetPlayerDeletedVideosCoroutine(apiRequestHandler)
        )) {
            is ApiResult.Success -> {
                result.value?.deletedVideos?.let { deletedVideos ->
                    playerVideosDao.deleteAll(deletedVideos)
                }
            }
            else -> {}
        }
    }

    suspend fun updatePlayerVideos() {
        when (val result = apiRequestHandler.request(
            "getPlayerVideos",
            VideoListContinuation(apiRequestHandler)
        )) {
            is ApiResult.Success -> {
                // The whole returned list is upserted; a null value leaves the table as it is.
                result.value?.let { videos ->
                    playerVideosDao.upsertAll(videos)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the stored video row, or null when it isn't stored.
     */
    fun get(videoId: Int): VideoInfo? = playerVideosDao.findAll().find { it.id == videoId }

    /**
     * Refreshes one stored video from the server; the request label carries the id, and a null
     * video in the response leaves the stored row unchanged.
     */
    suspend fun updateVideo(videoId: Int) {
        when (val result = apiRequestHandler.request(
            "get video by id: $videoId",
            VideoByIdContinuation(apiRequestHandler, videoId)
        )) {
            is ApiResult.Success -> {
                result.value?.video?.let { video ->
                    playerVideosDao.upsert(video)
                }
            }
            else -> {}
        }
    }
}

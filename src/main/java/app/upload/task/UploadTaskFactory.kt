/*
 * Turns a file record into an upload request by looking up the file's video metadata by its path,
 * and yields null when no metadata exists.
 */
package app.upload.task

import android.content.Context

import app.play.playform.data2.VideoRepository
import app.play.playform.database.models.VideoItemEntity
import app.upload.model.VideoParams
import app.upload.contract.UploadRequestFactory
import app.upload.database.FileInfoEntity
import net.gotev.uploadservice.BinaryUploadRequest

class UploadTaskFactory(
    private val filesRepository: VideoRepository,
    private val context: Context
) : UploadRequestFactory {
    override fun createUploadRequest(fileInfoEntity: FileInfoEntity): BinaryUploadRequest? {
        // The nullable cast throws if the lookup returns a different type; a null result leads to
        // the null return below.
        val videoRefItem = filesRepository.metaDao.getMetaData(fileInfoEntity.filePath) as VideoItemEntity?
        if (videoRefItem != null) {
            return UploadServiceLauncher(
                context.applicationContext,
               VideoParams(videoRefItem, fileInfoEntity)
            )
        }
        return null
    }
}

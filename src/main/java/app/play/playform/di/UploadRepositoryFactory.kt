package app.play.playform.di

import app.play.playform.data2.VideoRepository
import app.play.playform.database.UploadVideosDatabase
import app.play.playform.database2.VideoDao
import app.play.playform.database2.VideoInfoDao
import app.play.playform.network.ApiRequestHandler
import app.upload.database.FileInfoDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds VideoRepository from UploadVideosDatabase, ApiRequestHandler and three DAOs, one of them
 * from the upload package. All come from the scope and none from parameters.
 */
internal object UploadRepositoryFactory : Function2<Scope, ParametersHolder, VideoRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VideoRepository = VideoRepository(
        scope.get<UploadVideosDatabase>(), scope.get<ApiRequestHandler>(), scope.get<VideoInfoDao>(), scope.get<FileInfoDao>(), scope.get<VideoDao>()
    )
}

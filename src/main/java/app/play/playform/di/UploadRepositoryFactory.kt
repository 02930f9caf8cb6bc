package app.play.playform.di

import app.play.playform.data2.VideoRepository
import app.play.playform.database.UploadVideosDatabase
import app.play.playform.database2.VideoDao
import app.play.playform.database2.VideoInfoDao
import app.network.api.RequestHandler
import app.upload.database.FileInfoDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds VideoRepository from UploadVideosDatabase, RequestHandler and three DAOs, one of them
 * from the upload package. All come from the scope and none from parameters.
 */
internal object UploadRepositoryFactory : Function2<Scope, DefinitionParameters, VideoRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): VideoRepository = VideoRepository(
        scope.get<UploadVideosDatabase>(), scope.get<RequestHandler>(), scope.get<VideoInfoDao>(), scope.get<FileInfoDao>(), scope.get<VideoDao>()
    )
}

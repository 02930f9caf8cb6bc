/*
 * Builds the upload service's UploadFileManager from the Android Context together with the upload
 * contract's network conditions, repository, request factory and config, all taken from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.upload.contract.NetworkConditions
import app.upload.contract.UploadConfig
import app.upload.contract.UploadRepositoryApi
import app.upload.contract.UploadRequestFactory
import il.co.quabevel.uploadservice.UploadFileManager

/**
 * Being public, this object is visible outside the module, and each invoke constructs a fresh
 * manager.
 */
object UploadFileManagerFactory : Function2<Scope, ParametersHolder, UploadFileManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadFileManager {
        // Context plus four scoped dependencies, passed positionally. Parameters is not read.
        return UploadFileManager(scope.get(Context::class, null, null),
            scope.get(NetworkConditions::class, null, null),
            scope.get(UploadRepositoryApi::class, null, null),
            scope.get(UploadRequestFactory::class, null, null),
            scope.get(UploadConfig::class, null, null))
    }
}

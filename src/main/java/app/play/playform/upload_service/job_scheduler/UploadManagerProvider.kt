/*
 * Supplies an UploadFileManager as a function object, so it can initialize a lazy delegate.
 * Invoking it resolves the manager through the given component's Koin container.
 */
package app.play.playform.upload_service.job_scheduler

import android.content.ComponentCallbacks
import il.co.quabevel.uploadservice.UploadFileManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UploadManagerProvider(
    private val service: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : () -> UploadFileManager {

    /**
     * Each call asks Koin again; the lazy delegate that holds this provider keeps the first
     * result.
     */
    override operator fun invoke(): UploadFileManager {
        return service.getKoin().get<UploadFileManager>(
            null,
            null
        )
    }
}

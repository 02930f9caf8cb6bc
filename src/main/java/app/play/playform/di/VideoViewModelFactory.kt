/*
 * Koin definition that creates an UploadTaskFactory from the files repository and a Context, both
 * resolved from the scope.
 */
package app.play.playform.di

import app.upload.task.UploadTaskFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return UploadTaskFactory(
            filesRepository = p1.get(),
            context = p1.get()
        )
    }

}

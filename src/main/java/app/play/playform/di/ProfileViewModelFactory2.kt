package app.play.playform.di

import android.content.Context
import app.play.playform.data2.PreferencesRepository
import app.upload.network.UploadNetworkPolicy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds UploadNetworkPolicy from the scope's Context and PreferencesRepository. Definition
 * parameters are ignored.
 */
internal object ProfileViewModelFactory2 : Function2<Scope, DefinitionParameters, UploadNetworkPolicy> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): UploadNetworkPolicy = UploadNetworkPolicy(
        scope.get<Context>(), scope.get<PreferencesRepository>()
    )
}

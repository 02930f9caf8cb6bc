/*
 * Supplies UploadNetworkPolicy to Koin. The policy needs both an Android Context and the
 * preferences repository, so it resolves only when both are bound in the scope; otherwise
 * scope.get throws.
 */
package app.play.playform.di

import android.content.Context
import app.play.playform.data2.SharedpreferencesRepository
import app.upload.network.UploadNetworkPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds UploadNetworkPolicy from the scope's Context and SharedpreferencesRepository. Definition
 * parameters are ignored.
 */
internal object ProfileViewModelFactory2 : Function2<Scope, ParametersHolder, UploadNetworkPolicy> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UploadNetworkPolicy = UploadNetworkPolicy(
        scope.get<Context>(), scope.get<SharedpreferencesRepository>()
    )
}

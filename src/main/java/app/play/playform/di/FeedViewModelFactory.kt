/*
 * Builds a UserDetailsViewModel from six dependencies pulled from the scope, with p2 unused.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.EventLogger
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.AWSFileHelper
import app.play.playform.data2.ResourceProvider
import app.play.playform.features.userProfile.details.UserDetailsViewModel
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.UiUtilsImpl

object FeedViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // These arguments are positional, so their order must follow the UserDetailsViewModel
        // constructor's parameter order; moving one means moving the matching constructor
        // parameter too.
        return UserDetailsViewModel(
            p1.get<AWSFileHelper>(),
            p1.get<ResourceProvider>(),
            p1.get<PlayerRepository>(),
            p1.get<EventLogger>(),
            p1.get<UiUtilsImpl>(),
            p1.get<SettingsHelper>()
        )
    }
}

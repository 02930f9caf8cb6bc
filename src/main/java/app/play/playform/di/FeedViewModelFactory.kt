package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.common.SettingsHelper
import app.play.playform.data2.AwsFileHelper
import app.play.playform.data2.ResourceProvider
import app.play.playform.features.userprofile.details.UserDetailsViewModel
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.UiUtilsImpl

object FeedViewModelFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // The arguments are positional, so their order must match the UserDetailsViewModel
        // constructor. Reordering either side means changing both.
        return UserDetailsViewModel(
            p1.get<AwsFileHelper>(),
            p1.get<ResourceProvider>(),
            p1.get<PlayerRepository>(),
            p1.get<EventLogger>(),
            p1.get<UiUtilsImpl>(),
            p1.get<SettingsHelper>()
        )
    }
}

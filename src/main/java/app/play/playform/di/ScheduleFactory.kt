package app.play.playform.di

import app.play.playform.data2.ResourceProvider
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.screens.login.phone_verification.PhoneVerificationViewModel
import app.analytics.EventLogger

object ScheduleFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, PhoneVerificationViewModel> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): PhoneVerificationViewModel {
        // Five scoped dependencies in constructor order, EventLogger first. Nothing comes from
        // parameters, so caller input never affects the result.
        return PhoneVerificationViewModel(
            scope.a(EventLogger::class, null, null),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(PlayerRepository::class, null, null),
            scope.a(MetaDataRepository::class, null, null),
            scope.a(ResourceProvider::class, null, null))
    }
}

/*
 * Supplies a NotificationDao by resolving the GeneralDataBase from the scope and asking it for its
 * DAO, so the database must be registered too.
 */
package app.play.playform.di

import app.play.playform.database.GeneralDataBase
import app.play.playform.database2.NotificationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseDaoFactory : (Scope, ParametersHolder) -> NotificationDao {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationDao {
        return p1.get<GeneralDataBase>().notificationDao()
    }
}

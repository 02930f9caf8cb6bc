/*
 * Keeps notifications in the local DAO and syncs them with the server. The DAO's LiveData feeds
 * both the list and the unseen count, so each action ends by refetching and upserting the server
 * list instead of editing rows locally.
 */
package app.play.playform.data2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.play.playform.network.ApiRequestHandler
import app.network.api.GetNotifications
import app.network.api.MarkNotificationsAsRead
import app.network.api.Result
import app.play.playform.database2.NotificationDao
import app.play.playform.models.v2.DeliveryStatusType
import app.play.playform.models.v2.Notification
import app.play.playform.repositories.PlayerRepository
import app.ui.common.CombinedLiveData

class NotificationRepository(
    private val apiRequestHandler: ApiRequestHandler,
    private val playerRepository: PlayerRepository,
    val notificationDao: NotificationDao
) {
    val notifications: LiveData<List<Notification>> = notificationDao.getAll()
    /**
     * Combines the current player with the notification list, taking the count from the list once
     * it is loaded and from the player's own counter before that.
     */
    val unseenCount: LiveData<Int> = Transformations.map(
        CombinedLiveData(playerRepository.currentPlayerLiveData, notifications),
        NotificationUnseenCountFunction
    )

    suspend fun fetchNotifications() {
        val result = apiRequestHandler("getNotifications", GetNotifications(apiRequestHandler, null))
        // Only a success with a non-null list is stored, while failures and null bodies leave the
        // DAO unchanged.
        if (result is Result.Success<List<Notification>?>) {
            val data = result.value
            data?.also {
                notificationDao.upsertAll(data)
            }
        }
    }

    suspend fun markAllAsSeen() {
        // Reads the latest LiveData value, which is null until the DAO has delivered one; in that
        // case no request is sent but the refetch still runs, and an empty list still sends a
        // request with no ids.
        val ids = notifications.value
            ?.filter { it.deliveryStatus != DeliveryStatusType.READ }
            ?.map { it.id }
            ?.toList()
        ids?.also {
            apiRequestHandler(
                "markAllNotificationsAsRead",
                MarkNotificationsAsRead(apiRequestHandler, ids, null)
            )
        }
        fetchNotifications()
    }

    /**
     * Marks one notification through the same request name used for marking all, then refetches so
     * the list and the count update.
     */
    suspend fun markNotificationsAsRead(notificationId: Int) {
        apiRequestHandler(
            "markAllNotificationsAsRead",
            MarkNotificationsAsRead(apiRequestHandler, listOf(notificationId), null)
        )
        fetchNotifications()
    }
}

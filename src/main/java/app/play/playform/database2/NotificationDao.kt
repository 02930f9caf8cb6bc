/*
 * Room DAO for notificationstable: getById reads one notification synchronously on the calling
 * thread, while getAll returns LiveData that re-emits the whole table on change.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import app.play.playform.models.v2.Notification

@Dao
abstract class NotificationDao : BaseDao<Notification>() {

    @Query("SELECT * FROM notificationstable WHERE id = :notificationId")
    abstract fun getById(notificationId: Int): Notification

    @Query("SELECT * FROM notificationstable")
    abstract fun getAll(): LiveData<List<Notification>>

}

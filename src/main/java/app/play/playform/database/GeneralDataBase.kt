/*
 * Room database holding only notifications, reached through notificationDao. Its notification and
 * date converters let Room store field types it can't map natively. Version 2 must rise whenever
 * Notification changes.
 */
package app.play.playform.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.play.playform.database2.DateConverters
import app.play.playform.database2.NotificationConverter
import app.play.playform.database2.NotificationDao
import app.play.playform.models.v2.Notification

@Database(entities = [Notification::class], exportSchema = false, version = 2)
@TypeConverters(
    NotificationConverter::class, DateConverters::class
)
abstract class GeneralDataBase : RoomDatabase(){
    abstract fun notificationDao(): NotificationDao
}

/*
 * Room DAO for VideoTable built on MetaDao: inserts replace conflicting rows, one query observes
 * videos in any of three given statuses, and the rest delete or update rows by id, status or file
 * path.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.play.playform.database.models.VideoItemEntity
import app.upload.database.MetaDao

@Dao
interface VideoDao : MetaDao<VideoItemEntity> {

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("DELETE FROM VideoTable WHERE id=:videoId")
    suspend fun deleteById(videoId: Int)

    /**
     * REPLACE means a row whose primary key already exists is removed and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(task: VideoItemEntity)

    @Query("SELECT * FROM VideoTable WHERE (status=:pendingStatus OR status =:uploadingStatus OR status =:errorStatus)")
    fun getPendingUploadingErrors(pendingStatus: String, uploadingStatus: String, errorStatus: String): LiveData<List<VideoItemEntity>>

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("DELETE FROM VideoTable WHERE  status=:status")
    fun deleteByStatus(status: String)

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("DELETE FROM VideoTable WHERE file_path=:filePath")
    fun deleteByFilePath(filePath: String)

    /**
     * Every row that shares the file path gets the new status.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("UPDATE VideoTable SET status =:newStatus WHERE file_path=:filePath")
    fun updateStatusByFilePath(filePath: String, newStatus: String)

}

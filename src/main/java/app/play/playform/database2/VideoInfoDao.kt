/*
 * Room access to player videos: live reads of one video by id or of all rows with no deletedAt,
 * and a suspending delete by id.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.v2.VideoInfo

@Dao
abstract class VideoInfoDao : BaseDao<VideoInfo>() {

    @Query("SELECT * FROM playervideos WHERE id = :videoId")
    abstract fun getById(videoId: Int?): LiveData<VideoInfo>

    @Query("SELECT * FROM playervideos WHERE deletedAt IS NULL")
    abstract fun getActive(): LiveData<List<VideoInfo>>

    /**
     * As a suspend function it must be called from a coroutine.
     */
    @Query("DELETE FROM playervideos WHERE id = :videoId")
    abstract suspend fun deleteById(videoId: Int)
}

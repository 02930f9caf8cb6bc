/*
 * Room DAO reading only the playertable row with dbKey 0, either as LiveData that may emit null or
 * as a blocking read.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import app.play.playform.models.v2.Player

@Dao
abstract class PlayerDao2: BaseDao<Player>() {

    @Query("SELECT * FROM playertable WHERE dbKey= 0")
    abstract fun getPlayerLiveData(): LiveData<Player?>

    @Query("SELECT * FROM playertable WHERE dbKey= 0")
    abstract fun getPlayer(): Player
}

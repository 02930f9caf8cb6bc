/*
 * Room access to practices: live and one-shot queries by recommendation, segment and id, plus two
 * transactional syncs. updateSegment replaces one segment's rows with a new list, carrying
 * isRecommended over by id; replaceRecommended does the same for the recommended rows. Both delete
 * stored rows not equal to any new item, insert the new list with IGNORE, and update the items
 * whose insert returned -1.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.play.playform.models.v2.Practice

@Dao
abstract class PracticeDao : BaseDao<Practice>() {

    @Query("SELECT * FROM practicetable")
    abstract fun getAllLive(): LiveData<MutableList<Practice>>

    @Query("SELECT * FROM practicetable WHERE isRecommended = 1 ORDER BY `order` ASC")
    abstract fun getRecommendedLive(): LiveData<MutableList<Practice>>

    @Query("SELECT * FROM practicetable WHERE segmentName = :segment ORDER BY `order` ASC")
    abstract fun getBySegmentLive(segment: String): LiveData<MutableList<Practice>>

    @Query("SELECT * FROM practicetable WHERE isRecommended = 1")
    abstract fun getRecommended(): MutableList<Practice>

    @Query("SELECT * FROM practicetable WHERE segmentName = :segment")
    abstract fun getBySegment(segment: String): MutableList<Practice>

    @Query("SELECT * FROM practicetable WHERE segmentName = :segment ORDER BY `order` ASC")
    abstract fun getBySegmentOrdered(segment: String): MutableList<Practice>

    @Query("SELECT * FROM practicetable WHERE id = :practiceId")
    abstract fun getById(practiceId: Int): Practice?

    @Transaction
    open fun updateSegment(segmentName: String, newList: MutableList<Practice>) {
        val stored = getBySegment(segmentName)
        val list = stored.toMutableList()
        // removeAll relies on Practice.equals, so which stored rows are kept depends on how that
        // equality is defined.
        list.removeAll(newList)
        deleteAll(list)
        for(practice in newList) {
            val item = stored.find { it.id == practice.id }
            // Each new practice takes isRecommended from a stored row with the same id, or null
            // when there is none.
            practice.isRecommended = item?.isRecommended
        }
        // Items whose id is still stored come back as -1 and are updated by index; e.g. results
        // [5, -1] update only newList[1].
        val insertResults = insertAll(newList)
        val updateList: MutableList<Practice?> = ArrayList()
        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) updateList.add(newList[i])
        }
        if (updateList.isNotEmpty()) updateAll(updateList)
    }

    @Transaction
    open fun replaceRecommended(newList: MutableList<Practice>) {
        // Unlike updateSegment, isRecommended is kept exactly as given in newList.
        val list = getRecommended().toMutableList()
        list.removeAll(newList)
        deleteAll(list)
        val insertResults = insertAll(newList)
        val updateList: MutableList<Practice?> = ArrayList()
        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) updateList.add(newList[i])
        }
        if (updateList.isNotEmpty()) updateAll(updateList)
    }
}

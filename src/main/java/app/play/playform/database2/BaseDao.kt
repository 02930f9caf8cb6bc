package app.play.playform.database2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * To handle List<T> inserting we either ignore or update records in the database.
 * To do this we need:
 * The first method: to insert a list of T objects (insertAll)
 * Second method: find for T objects in the database (findAll)
 * Third method: to delete a list of T objects (deleteAll)
 * Fourth method: to update all matching T objects (updateAll)
 */
@Dao
abstract class BaseDao<T> {

    // insert and update lists

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(objList: List<T?>): List<Long>

    @Update
    abstract fun updateAll(objList: List<T?>)

    // insert and update

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T?): Long

    @Update
    abstract fun update(obj: T?)

    // delete

    @Delete
    abstract fun deleteAll(objList: List<T?>)

    // query
    abstract fun findAll(): List<T>

    /**
     * Ignores insertion for those items that already exist and only updates the existing records when we want to 'upsert' a list of items.
     */

    @Transaction
    open fun upsertAll(objList: List<T>) {
        // With IGNORE, every row whose key already exists returns -1; results line up by index
        // with objList.
        val insertResults = insertAll(objList)
        val updateList: MutableList<T?> = ArrayList()
        for (i in insertResults.indices) {
            // Example: results [5, -1, 7] send only objList[1] to updateAll.
            if (insertResults[i] == -1L) updateList.add(objList[i])
        }
        if (updateList.isNotEmpty()) updateAll(updateList)
    }

    // Transactions are for bulk delete and insert
    @Transaction
    open fun syncList(objList: List<T?>) {
        // Stored rows equal to an entry of objList are kept and the rest are deleted.
        val list = findAll().toMutableList();
        // removeAll uses T's equals, so without value equality every stored row is deleted and
        // then inserted again.
        list.removeAll(objList)
        deleteAll(list)
        val insertResults = insertAll(objList)
        val updateList: MutableList<T?> = ArrayList()
        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) updateList.add(objList[i])
        }
        if (updateList.isNotEmpty()) updateAll(updateList)
    }

    /**
     * Inserts the value if it doesn't exist, if the value exists it will update the value.
     */

    @Transaction
    open fun upsert(obj: T) {
        // -1 means the key already exists, so the row is updated instead.
        val id = insert(obj)
        if (id == -1L) {
            update(obj)
        }
    }
}

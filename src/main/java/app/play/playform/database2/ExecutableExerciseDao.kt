/*
 * Room access to ExecutableExerciseTable: three LiveData queries that re-emit on table changes, a
 * blocking findAll, and a merge that writes new exercises while keeping each stored row's
 * recommendation flag and segment name.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import app.play.playform.models.ExecutableExercise

@Dao
abstract class ExecutableExerciseDao(): BaseDao<ExecutableExercise>() {

    @Query("SELECT * FROM ExecutableExerciseTable WHERE id = :id")
    abstract fun getById(id: Int): LiveData<ExecutableExercise>

    /**
     * `order` is backquoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM ExecutableExerciseTable WHERE isRecommended = 1 ORDER BY `order` ASC")
    abstract fun getRecommended(): LiveData<List<ExecutableExercise>>

    @Query("SELECT * FROM ExecutableExerciseTable WHERE segmentName = :segment")
    abstract fun getBySegmentName(segment: String): LiveData<List<ExecutableExercise>>

    @Query("SELECT * FROM ExecutableExerciseTable")
    abstract override fun findAll(): List<ExecutableExercise>

    /**
     * Open so Room's generated subclass can run the read and the upsert inside one transaction.
     */
    @Transaction
    open fun copyRecommendationsAndSegments(objList: List<ExecutableExercise>) {
        val listFromDB = findAll()

        // Merge recommendations
        for (obj in objList) {
            val recommends = listFromDB.firstOrNull { it.id == obj.id }
            // An id with no stored row gets null here, discarding whatever value the incoming
            // object carried.
            obj.isRecommended = recommends?.isRecommended
        }

        // Merge segmentName
        for (obj in objList) {
            val segment = listFromDB.firstOrNull { it.id == obj.id }
            obj.segmentName = segment?.segmentName
        }

        upsertAll(objList)
    }
}

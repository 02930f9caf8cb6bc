/*
 * Room access to coach exercises: live reads by id or by order, and syncExercises, which makes the
 * table match a given list in one transaction. Rows already present are rewritten column by column
 * through updateExercise rather than by a whole-entity update.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.play.playform.models.v2.CoachExercise

@Dao
abstract class CoachExerciseDao : BaseDao<CoachExercise>() {

    @Query("SELECT * FROM coachexercisetable")
    abstract override fun findAll(): MutableList<CoachExercise>

    @Query("SELECT * FROM coachexercisetable WHERE id = :id")
    abstract fun getById(id: Int): LiveData<CoachExercise>

    @Query("SELECT * FROM coachexercisetable ORDER BY `order` ASC")
    abstract fun getAllOrdered(): LiveData<List<CoachExercise>>

    @Transaction
    open fun syncExercises(objList: List<CoachExercise>) {
        val deleteList: MutableList<CoachExercise?> = ArrayList()
        val list = findAll().toMutableList()

        // Delete stored exercises whose id is not in the new list
        for (exercise in list) {
            // A stored row is deleted only when no incoming exercise shares its id; e.g. stored
            // ids 1, 2, 3 and incoming ids 2, 3, 4 delete only row 1.
            if (objList.all { it.id != exercise.id }) {
                deleteList.add(exercise)
            }
        }
        deleteAll(deleteList)

        // With the IGNORE strategy, a conflicting insert returns -1; those positions map back to
        // objList by index and go to updateExercise.
        val insertResults = insertAll(objList)
        val updateList: MutableList<CoachExercise> = ArrayList()
        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) updateList.add(objList[i])
        }
        for (it in updateList) {
            updateExercise(it.id, it.isCompleted, it.coachName, it.instructionalVideo, it.order, it.title, it.userAccessPermit)
        }
    }

    @Query("UPDATE coachexercisetable SET isCompleted = :isCompleted, coachName= :coachName, instructionalVideo= :instructionalVideo, `order`= :order, title= :title, userAccessPermit = :userAccessPermit WHERE id =:id")
    abstract fun updateExercise(id: Int, isCompleted: Boolean?, coachName: String?, instructionalVideo: String?, order: Int?, title: String?, userAccessPermit: Boolean?)
}

/*
 * Describes one assessment as a Room row in AssessmentsTable, keyed by an id that Room never
 * generates. Its fields are nullable so that partial data still loads, and it adds display helpers
 * and the id used by the recycler's Identifiable contract.
 */
package app.play.playform.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.helpers.AppLogger
import app.ui.recycler.Identifiable
import app.play.playform.models.v2.AccessLevel
import java.text.NumberFormat

@Entity(tableName = "AssessmentsTable")
@Keep
data class Assessment(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val benefitA: String? = null,
    val benefitB: String? = null,
    val benefitC: String? = null,
    val description: String? = null,
    val isCompleted: Boolean? = false,
    val key: AssessmentType? = null,
    val order: Int? = null,
    val playerProgress: PlayerProgress? = null,
    val playersCompletedCount: Int? = null,
    val status: AssessmentStatus? = null,
    val title: String? = null,
    val accessLevel: AccessLevel? = AccessLevel.FREE
):Identifiable{

    /**
     * A benefit counts as present only when it is non-null and non-empty.
     */
    fun hasBenefitA(): Boolean{
        return !this.benefitA.isNullOrEmpty()
    }

    fun hasBenefitB(): Boolean{
        return !this.benefitB.isNullOrEmpty()
    }

    fun hasBenefitC(): Boolean{
        return !this.benefitC.isNullOrEmpty()
    }

    /**
     * Formats with the default locale's grouping, so 12345 gives "12,345" in a US locale. A null
     * count gives "0", and so does any formatting exception.
     */
    fun playersCompletedCountConverted():String{
        try {
            return NumberFormat.getNumberInstance().format(this.playersCompletedCount?:0)
        }catch (e:Exception){

        }
        return "0"
    }

    override fun whatsMyId(): Int? {
        AppLogger.debug("Assessment", "whatsMyId(), ${this.id}, for : ${this.key}")
        return this.id
    }
}

/*
 * Country record whose id is stored in a Room column named CountryId.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class Country(
    val countryCode: String?,
    val flag: String?,
    @ColumnInfo(name = "CountryId")
    val id: Int,
    val iso: String,
    val name: String?
)

/*
 * Groups nullable reference lists, including drills with their versions, settings and stadium
 * types.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class MetaData (
    val ageGroups: List<AgeGroup>?,
    val countries: List<Country>?,
    val drills: List<Drill>?,
    val drillsVersions: List<DrillVersion>?,
    val settings: List<Setting>?,
    val stadiumTypes: List<StadiumType>?
)

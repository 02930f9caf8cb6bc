/*
 * Stadium type that pairs an integer id with a nullable StadiumTypeValue.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class StadiumType(val id: Int, val name: StadiumTypeValue?)

/*
 * Shooting instruction with an id, optional guideline text and an optional image.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class ShootingInstruction(val guidelines: String?, val id: Int, val image: String?)

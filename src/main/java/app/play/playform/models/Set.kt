/*
 * One set's amount, order and rest time; inside this package it hides kotlin.collections.Set.
 */
package app.play.playform.models

import androidx.annotation.Keep

@Keep
data class Set(
    val amount: Int?,
    val order: Int?,
    val restTimeAfterSec: Int?
)

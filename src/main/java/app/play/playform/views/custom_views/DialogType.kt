/*
 * Pairs each dialog kind with the colour resource and drawable icon used to style it.
 */
package app.play.playform.views.custom_views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.play.playform.R

enum class DialogType(@ColorRes val color: Int, @DrawableRes val icon: Int) {
    INFO(R.color.azure, R.drawable.info),
    ERROR(R.color.readyToCheck, R.drawable.error),
    QUESTION(R.color.navy, R.drawable.ic_question),
}

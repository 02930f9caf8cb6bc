/*
 * Label and value pair; Gson reads the label from "displayname".
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Range(
    @SerializedName("displayname") val displayName: String?,
    val value: String?)

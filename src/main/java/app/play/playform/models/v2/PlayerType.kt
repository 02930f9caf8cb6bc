/*
 * Account kind: Gson maps the capitalised strings Coach and Player to these constants.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PlayerType {

    @SerializedName("Coach")
    COACH,

    @SerializedName("Player")
    PLAYER
}

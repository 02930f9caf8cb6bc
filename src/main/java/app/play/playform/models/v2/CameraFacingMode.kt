/*
 * Camera directions that Gson parses from the JSON strings "front" and "back".
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CameraFacingMode (){
    @SerializedName("front")
    FRONT,
    @SerializedName("back")
    BACK

}

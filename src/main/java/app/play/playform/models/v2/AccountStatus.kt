/*
 * Account states that Gson parses from the JSON strings "verified" and "active".
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AccountStatus (){
    @SerializedName("verified")
    VERIFIED,
    @SerializedName("active")
    ACTIVE
}

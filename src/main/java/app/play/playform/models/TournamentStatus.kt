/*
 * Tournament lifecycle states; Gson maps each lowercase JSON string onto these constants.
 */
package app.play.playform.models

import com.google.gson.annotations.SerializedName

enum class TournamentStatus {
  @SerializedName(value = "active")
  ACTIVE,
  
  @SerializedName(value = "completed")
  COMPLETED,
  
  @SerializedName(value = "pending")
  PENDING,
  
  @SerializedName(value = "paused")
  PAUSED
}

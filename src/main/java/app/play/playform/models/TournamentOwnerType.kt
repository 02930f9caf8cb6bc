/*
 * Tournament owner kinds; Gson maps the JSON strings "Team" and "Player" onto them.
 */
package app.play.playform.models

import com.google.gson.annotations.SerializedName

enum class TournamentOwnerType {
  @SerializedName(value = "Team")
  TEAM,

  @SerializedName(value = "Player")
  PLAYER
}

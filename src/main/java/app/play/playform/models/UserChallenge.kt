/*
 * Single shared Challenge whose id is its own hash code, fixed while the process runs.
 */
package app.play.playform.models

object UserChallenge : Challenge {
  override fun whatsMyId(): Int = this.hashCode()
}

/*
 * Names the three states of creating a user challenge.
 */
package app.play.playform.features.tournamentNew.userchallenge

enum class UserChallengeState {
    PICK_FROM_LIST, PREDEFINED_DRILL, CREATED
}

/*
 * Fixes each main tab's index in the tab bar's layout order.
 */
package app.play.playform.features.mainNew

enum class MainTabs(val position: Int) {
    MainFeed(position = 0),
    Tournaments(position = 1),
    Exercise(position = 2),
    Results(position = 3),
    UserProfile(position = 4)
}

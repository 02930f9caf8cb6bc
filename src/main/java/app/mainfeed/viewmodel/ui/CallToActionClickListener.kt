/*
 * Routes a clicked call-to-action card to a destination reached through the main feed fragment: a
 * link, a tournament, an assessment or the profile tab. When the action has a client action name,
 * that name decides the route. The action key is used only when the name is null. Values that
 * match no branch do nothing.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.features.mainFeed.callToAction.CallToActionView
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.play.playform.models.v2.ActionType
import app.play.playform.models.v2.CallToAction
import app.play.playform.models.v2.TheAction

class CallToActionClickListener(val fragment: MainFeedFragment) : CallToActionView.ActionClickListener {
    override fun onActionClicked(action: CallToAction) {
        val name = action.clientAction?.name
        // Because of this check, a set name always wins over the key, even if the key points
        // somewhere else.
        if (name == null) {
            when (action.key) {
                ActionType.CUSTOM -> {
                    // A null or empty resource id skips the call, so nothing opens.
                    if (!action.resourceId.isNullOrEmpty()) {
                        fragment.linkOpener.openLink(action.resourceId)
                    }
                }
                ActionType.TOURNAMENT -> fragment.openTournamentAction(action)
                // The tab switches only when the parent fragment is a MainFragment; otherwise the
                // safe cast yields null and the click is ignored.
                ActionType.PROFILE -> (fragment.parentFragment as? MainFragment)?.selectTab(
                    MainTabs.UserProfile
                )
                ActionType.ASSESSMENT -> fragment.openAction(action)
                else -> Unit
            }
        } else {
            when (name) {
                TheAction.SHOW_PROFILE -> (fragment.parentFragment as? MainFragment)?.selectTab(
                    MainTabs.UserProfile
                )
                TheAction.SHOW_TOURNAMENT -> fragment.openTournamentAction(action)
                TheAction.SHOW_ASSESSMENT -> fragment.openAction(action)
                TheAction.OPEN_URL -> {
                    // The same rule as the CUSTOM key applies here: an empty or missing resource
                    // id opens nothing.
                    if (!action.resourceId.isNullOrEmpty()) {
                        fragment.linkOpener.openLink(action.resourceId)
                    }
                }
                else -> Unit
            }
        }
    }
}

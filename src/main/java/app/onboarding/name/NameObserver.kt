package app.onboarding.name

import androidx.lifecycle.Observer
import app.analytics.EventLogger.Companion.safePopBackStack2
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.enterName.EnterNameFragment

class NameObserver(private val fragment: EnterNameFragment) : Observer<EnterNameViewModel.Event?> {
    override fun onChanged(event: EnterNameViewModel.Event?) {
        event?.let {
            when (it) {
                is EnterNameViewModel.Event.OnComplete -> {
                    // Completing the name step ends onboarding, because the main feed starts and
                    // this activity finishes.
                    MainFeedActivity.start(fragment.context)
                    fragment.activity?.finish()
                }
                is EnterNameViewModel.Event.OnBack -> {
                    // Back pops only this fragment and leaves the activity open.
                    fragment.safePopBackStack2()
                }
            }
        }
    }

}

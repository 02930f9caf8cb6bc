/*
 * Turns splash navigation events into screen changes: each known event starts its target activity
 * and finishes the splash, so Back does not return to it. A null value or any other value does
 * nothing.
 */
package app.splash

import android.content.Intent
import androidx.lifecycle.Observer
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.OnBoardingActivity
import app.play.playform.features.splash.SplashActivity
import app.play.playform.features.splash.SplashViewModel

class NavigationObserver<T>(private val activity: SplashActivity) : Observer<T> {

    override fun onChanged(it: T) {
        // The cast means the observed LiveData must carry NavigationEvent values or null; any
        // other type throws ClassCastException.
        when (it as SplashViewModel.NavigationEvent?) {
            SplashViewModel.NavigationEvent.SHOW_MAIN_ACTIVITY -> {
                activity.startActivity(Intent(activity, MainFeedActivity::class.java))
                activity.finish()
            }
            SplashViewModel.NavigationEvent.SHOW_ON_BOARDING_ACTIVITY -> {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                activity.finish()
            }
            else -> {
            }
        }
    }
}

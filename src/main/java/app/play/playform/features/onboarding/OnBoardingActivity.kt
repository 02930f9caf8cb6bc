/*
 * Sets the onboarding layout as content, after the base activity's onCreate has run first.
 */
package app.play.playform.features.onboarding

import android.os.Bundle
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity

class OnBoardingActivity : LangSupportBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity)
    }
}

/*
 * Shows a UserDetailsFragment in the activity_app_settings layout by adding it to
 * appSettingsContainer in one committed fragment transaction during onCreate.
 */
package app.play.playform.features.userProfile.details

import android.os.Bundle
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity
import app.play.playform.features.userprofile.details.UserDetailsFragment
import kotlinx.android.synthetic.main.activity_app_settings.*

class UserDetailsActivity : LangSupportBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_settings)

        supportFragmentManager.beginTransaction()
                .add(appSettingsContainer.id, UserDetailsFragment())
                .commit()
    }
}

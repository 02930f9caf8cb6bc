/*
 * Activity that shows the settings layout and inherits the locale-change check run on every
 * resume.
 */
package app.play.playform.features.appSettings

import android.os.Bundle
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity

class AppSettingsActivity : LangSupportBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_settings_view)
    }
}

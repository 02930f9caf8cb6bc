package app.play.playform.features

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.play.playform.PlayformApplication
import app.play.playform.data2.UiLocaleHelper
import app.play.playform.features.splash.SplashActivity
import app.ui.helpers.AppLogger
import app.play.playform.repositories.PlayerRepository
import app.location.lang.CheckLocalChangedAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Base activity that checks on every resume whether the device language has moved away from the
 * app's language, and if so relaunches from the splash screen.
 */
open class LangSupportBaseActivity: AppCompatActivity() {

    val uiLocaleHelper: UiLocaleHelper by inject()
    private val injectedDependency: PlayerRepository by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onResume() {
        super.onResume()
        // Check if local changed on screen resume
        AppLogger.debug("LangSupportBaseActivity", "checkLocalChanged(), " )
        AppLogger.debug("UILocaleHelper", "isLocalChanged(), device: " + uiLocaleHelper.deviceLanguage() + ", current: " + uiLocaleHelper.currentLanguage())
        // Changed only when the language is supported and the device language differs from the current one
        if (uiLocaleHelper.isSupportedLanguage() && uiLocaleHelper.deviceLanguage() != uiLocaleHelper.currentLanguage()) {
            AppLogger.debug("LangSupportBaseActivity", "checkLocalChanged(), YES IT IS" )
            val langCode:Locale = Locale.getDefault()
            when{
                uiLocaleHelper.isSupportedLanguage() ->  uiLocaleHelper.setAppLocale(langCode, this)
                !uiLocaleHelper.isEnglish() -> uiLocaleHelper.setAppLocale(Locale.ENGLISH, this)
            }
            AppLogger.debug("LangSupportBaseActivity", "checkLocalChanged(), Load Local" )
            GlobalScope.launch {CheckLocalChangedAction(this@LangSupportBaseActivity)}
            // Return to splash activity with new Locale
            (application as PlayformApplication).stopKoin()
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK finishes every activity in the task, so back cannot return
            // to screens drawn in the old language.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            AppLogger.debug("LangSupportBaseActivity", "checkLocalChanged(), reset" )
        }
    }

}

/*
 * Splash screen that observes the view model's navigation and error events and starts the metadata
 * load once. The loadStarted flag lives in the view model, so it survives a configuration change.
 * A recreated activity therefore does not start a second load.
 */
package app.play.playform.features.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.play.playform.features.LangSupportBaseActivity
import app.ui.helpers.AppLogger
import app.splash.ErrorObserver
import app.splash.NavigationObserver
import app.splash.LoadMetadataCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : LangSupportBaseActivity() {


    private val viewModel: SplashViewModel by viewModel()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this, NavigationObserver(this))
        viewModel.errorEvent.observe(this, ErrorObserver(this))
        // Start-up work runs in the view model's scope on the IO dispatcher
        if (!viewModel.loadStarted) with(viewModel) {
            loadStarted = true
            viewModelScope.launch(Dispatchers.IO) { LoadMetadataCoroutine(this, this@with).run() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
         AppLogger.debug("SplashActivity", "onNewIntent(), ")
        AppLogger.debug("SplashActivity", "handleIntent ")
    }
}

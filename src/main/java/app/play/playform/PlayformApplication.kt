/*
 * Sets up process-wide services when the app process starts: Koin with three modules, time-zone
 * data, a wake-up event, the upload service and the downloader. The logger is injected lazily by
 * Koin, so it must only be read after startKoin has run. onCreate keeps that order, and stopKoin
 * can rebuild the container later.
 */
package app.play.playform

import android.app.Application
import app.analytics.EventLogger
import app.play.playform.di.AppModule
import app.play.playform.di.AppModule2
import app.play.playform.di.CoreModule
import com.downloader.PRDownloader
import com.jakewharton.threetenabp.AndroidThreeTen
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.http.impl.HurlStack
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class PlayformApplication : Application() {

  private val logger: EventLogger by inject()

  // Stops the running Koin instance and starts it again.
  fun stopKoin() {
    // The running Koin context is stopped before starting again, since the global context holds
    // only one started application.
    GlobalContext.stopKoin()

    startKoin()
  }

  fun startKoin() {
    startKoin {
      androidContext(this@PlayformApplication)
      androidLogger(Level.ERROR)
      modules(CoreModule.appModule, AppModule.appModule, AppModule2.appModule)
    }
  }

  override fun onCreate() {
    super.onCreate()

    startKoin()

    AndroidThreeTen.init(this)

    // This is the first read of the lazy logger, and it resolves only because Koin was started
    // above.
    logger.logEventWithParamsVarargs("App_Awaked")

    UploadService.NAMESPACE = BuildConfig.APPLICATION_ID
    UploadService.HTTP_STACK = HurlStack()

    // PRDownloader
    PRDownloader.initialize(applicationContext)
  }
}

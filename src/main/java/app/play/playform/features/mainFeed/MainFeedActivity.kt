/*
 * Runs the main feed screen. It binds the progress layout to the view model, then reacts to the
 * view model's one-off events by starting Play update flows, showing dialogs or a snackbar, or
 * navigating to a challenge. Dynamic links are read from the launch intent in onCreate and from
 * each later intent in onNewIntent, and any link found goes to the view model. Every resume asks
 * the view model to handle UTM data, check for updates and re-check notification permission, which
 * may emit the turn-on-notifications event. The dialog's answer returns through a fragment result
 * listener keyed by the same request code, and update results return through onActivityResult.
 */
package app.play.playform.features.mainFeed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.analytics.EventLogger
import app.mainfeed.viewmodel.MainFeedActivityViewModel
import app.mainfeed.viewmodel.MainFeedActivityViewModel.MainFeedEvent
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.databinding.ProgressBaseBinding
import app.play.playform.features.LangSupportBaseActivity
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.heightpicker.TurnOnNotificationDialog
import app.play.playform.views.custom_views.DialogType
import app.ui.helpers.AppLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import net.gotev.uploadservice.UploadService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFeedActivity : LangSupportBaseActivity() {

    companion object {
        private const val TAG = "MainFeedActivity"
        /**
         * Serves as both the fragment result key and the dialog's fragment tag, so the result
         * listener and the duplicate-dialog check refer to the same name.
         */
        private const val TURN_ON_NOTIFICATIONS_DIALOG_REQUEST_CODE = "TURN_ON_NOTIFICATIONS_DIALOG_REQUEST_CODE"
        private const val ARG_RESULT = "ARG_RESULT"
        private const val ARG_RESULT_GO_TO_SETTINGS = "ARG_RESULT_GO_TO_SETTINGS"
        /**
         * The two request codes let onActivityResult tell an immediate update apart from a
         * flexible one when deciding how to handle a failure.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1
        private const val APP_UPDATE_FLEXIBILITY_REQUEST_CODE = 2
        /**
         * The onResume permission check reads this channel together with the upload service's
         * channel.
         */
        private const val NOTIFICATION_CHANNEL_ID = "10011"

        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(context, MainFeedActivity::class.java))
            }
        }
    }

    private val viewModel: MainFeedActivityViewModel by viewModel()
    private val settingsHelper by inject<SettingsHelper>()
    private val analytics by inject<EventLogger>()
    private lateinit var binding: ProgressBaseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_feed)
        binding.lifecycleOwner = this
        binding.setProgressModel(viewModel)
        // Clearing the flag lets the screen turn off normally while this screen is shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The listener is tied to this activity's lifecycle. Any result other than go-to-settings,
        // including a missing value, is logged as not now.
        supportFragmentManager.setFragmentResultListener(
            TURN_ON_NOTIFICATIONS_DIALOG_REQUEST_CODE,
            this
        ) { _, bundle ->
            when (bundle.getString(ARG_RESULT)) {
                ARG_RESULT_GO_TO_SETTINGS  -> {
                    analytics.logEvent("Notifications_Permissions_GoToSettings")
                    val appContext = settingsHelper.application
                    val settingsIntent = Intent()
                    // From API 26 the app notification settings screen has a public action, and it
                    // takes the package through EXTRA_APP_PACKAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        settingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, appContext.packageName)
                    } else {
                        // older releases take the package and uid as plain extras
                        settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        settingsIntent.putExtra("app_package", appContext.packageName)
                        settingsIntent.putExtra("app_uid", appContext.applicationInfo.uid)
                    }
                    // The new-task flag is needed because the intent is started from the
                    // application context, not from this activity.
                    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // If no activity handles the settings intent, startActivity throws, and the
                    // general app details screen for the same package is opened instead.
                    try {
                        appContext.startActivity(settingsIntent)
                    } catch (e: Exception) {
                        // fall back to the app details screen
                        val detailsIntent = Intent()
                        detailsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        detailsIntent.data = Uri.fromParts("package", appContext.packageName, null)
                        detailsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appContext.startActivity(detailsIntent)
                    }
                }
                else -> {
                    analytics.logEvent("Notifications_Permissions_NotNow")
                }
            }
        }
        // Events are observed with this activity as lifecycle owner, so they are only delivered
        // while it is started.
        viewModel.events.observe(this, { event ->
            when (event) {
                is MainFeedEvent.StartUpdateFlow -> {
                    // IMMEDIATE maps to code 1 and every other type maps to 2. For example, a
                    // flexible update that the user cancels only logs in onActivityResult, while a
                    // cancelled immediate update closes the app.
                    val flexibility = if (event.updateType == AppUpdateType.IMMEDIATE) {
                        APP_UPDATE_REQUEST_CODE
                    } else {
                        APP_UPDATE_FLEXIBILITY_REQUEST_CODE
                    }
                    // appUpdateManager is declared further down as a lazily injected property, so
                    // it is resolved on first use here.
                    appUpdateManager.startUpdateFlowForResult(
                        event.updateInfo,
                        event.updateType,
                        this,
                        flexibility
                    )
                }
                is MainFeedEvent.ShowCompleteUpdatePopup -> {
                    popupSnackbarForCompleteUpdate()
                }
                is MainFeedEvent.ShowJoinedTeamPopup     -> {
                    val popupText = getString(R.string.text_joined_team, event.team)
                    CommonDialog.showWithText(
                        supportFragmentManager,
                        DialogType.INFO,
                        popupText,
                        getString(R.string.dialog_title_join_team_success)
                    )
                }
                is MainFeedEvent.ShowJoinTeamFailedPopup -> {
                    CommonDialog.show(
                        supportFragmentManager,
                        DialogType.INFO,
                        R.string.dialog_title_join_team_failed,
                        R.string.text_join_team_failed
                    )
                }
                is MainFeedEvent.ShowTurnOnNotificationPopUp -> {
                    val tag = TURN_ON_NOTIFICATIONS_DIALOG_REQUEST_CODE
                    supportFragmentManager.run {
                        // The tag lookup keeps a second dialog from stacking when a later resume
                        // emits the same event while the first dialog is still shown.
                        if (findFragmentByTag(tag) == null) {
                            TurnOnNotificationDialog().show(this, tag)
                        }
                    }
                }
                is MainFeedEvent.JoinChallengeFailed -> {
                    CommonDialog.show(
                        supportFragmentManager,
                        DialogType.INFO,
                        R.string.join_challenge_failed_err_title,
                        R.string.join_challenge_failed_err
                    )
                }
                is MainFeedEvent.OpenChallenge -> {
                    // The tournament id is passed to the destination as an Int under the key
                    // tournamentId.
                    findNavController(R.id.nav_host).navigate(R.id.add_challenge_video,
                        bundleOf("tournamentId" to event.tournamentId.toInt()))
                }
            }
        })
        handleDynamicLink(intent)
    }

    /**
     * The snackbar stays until dismissed, and its RESTART action hands completion back to the view
     * model. Failures are caught and only logged, for example when the nav host or the anchor view
     * cannot be found.
     */
    private fun popupSnackbarForCompleteUpdate() {
        try {
            Snackbar.make(
                findViewById(R.id.nav_host),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAnchorView(R.id.mainPageTabs)
                setActionTextColor(ContextCompat.getColor(this@MainFeedActivity, R.color.green))
                setAction("RESTART") { viewModel.onCompleteUpdateClicked() }
                show()
            }
        } catch (e: java.lang.Exception) {
            AppLogger.errorWithException(TAG,
                    "popupSnackbarForCompleteUpdate(), failed to show snackbar", e)
        }
    }


    /** play integration */
    val appUpdateManager: AppUpdateManager by inject()
    /**
     * Only non-OK results act here. A failed flexible flow is just logged, while a failed
     * immediate flow calls finishAffinity and closes this activity and those below it in the task.
     * OK results and other request codes pass through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == APP_UPDATE_FLEXIBILITY_REQUEST_CODE && resultCode != Activity.RESULT_OK -> {
                AppLogger.debug(TAG, "Flexibility update flow failed! Result code: $resultCode")
            }
            requestCode == APP_UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK -> {
                AppLogger.debug(TAG, "Update flow failed! Result code: $resultCode")
                finishAffinity()
            }
        }
    }

    /**
     * The success and failure listeners are scoped to this activity, so they are dropped once it
     * stops. The complete listener is a standalone object. Null link data, or data without a link,
     * means no deep link, and nothing reaches the view model.
     */
    private fun handleDynamicLink(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnCompleteListener(DynamicLinkCompleteListener)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                AppLogger.debug(TAG, "on got dynaminc links, dynamic link")

                val deepLink: Uri? = pendingDynamicLinkData?.link
                deepLink?.let {
                    AppLogger.debug(TAG, "on got dynaminc links, url: $it dynamic link")
                    viewModel.handleDeepLink(it)
                }
            }
            .addOnFailureListener(this) { e -> AppLogger.errorWithException(TAG,
                "deeplinks  getDynamicLink:onFailure", e) }

    }


    /**
     * setIntent is not called, so getIntent still returns the launch intent. The new intent is
     * used only for dynamic link handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.debug(TAG, "onNewIntent(), dynamic link")
        intent?.let {
            handleDynamicLink(it)
        }
    }

    /**
     * Because this runs on every resume, permission is re-evaluated after the user comes back from
     * the settings screen opened above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleUtm()
        viewModel.checkForUpdate()
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // a channel counts as enabled unless it exists and was switched off
        val channelsEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || with(
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(NOTIFICATION_CHANNEL_ID)
        ) {
            // Below API 26 the whole channel expression short-circuits to true, so
            // getNotificationChannel is never called there.
            this?.importance != NotificationManager.IMPORTANCE_NONE
        } && with(
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(UploadService.NAMESPACE)
        ) {
            this?.importance != NotificationManager.IMPORTANCE_NONE
        }
        // Permission counts as granted only when app-level notifications are on and neither
        // channel is switched off. For example, if notifications are enabled but channel 10011 has
        // IMPORTANCE_NONE, granted is false.
        val granted = notificationsEnabled && channelsEnabled
        viewModel.checkNotificationsSettings(granted = granted)
    }

    /**
     * A singleton that only logs completion and holds no reference to the activity.
     */
    private object DynamicLinkCompleteListener : OnCompleteListener<PendingDynamicLinkData> {
        override fun onComplete(task: Task<PendingDynamicLinkData>) {
            AppLogger.debug(TAG, "addOnCompleteListener(), dynamic link")
        }
    }

}

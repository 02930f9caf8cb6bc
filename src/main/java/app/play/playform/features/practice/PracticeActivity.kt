/*
 * Hosts the practice flow in a portrait-locked screen that stays on, keeps the current player
 * stream observed for its lifetime, and makes sure the storage and camera permissions are
 * requested. On first creation it checks the permissions; if some are missing it either shows an
 * info dialog first, when PermissionUtils.isNotDeniedOnce returns true, or requests them straight
 * away. The dialog reports back through a fragment result under the rationale key, and that result
 * triggers the same request. The companion's start builds the launching intent with the practice
 * and drill version ids as extras.
 */
package app.play.playform.features.practice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.play.playform.R
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.features.LangSupportBaseActivity
import app.ui.common.PermissionUtils
import app.play.playform.views.custom_views.DialogType
import app.play.playform.repositories.PlayerRepository
import org.koin.android.ext.android.get

class PracticeActivity : LangSupportBaseActivity() {
    /**
     * The same list is checked and requested, so adding a permission here covers both steps.
     */
    private val requiredPermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    // Asks for all required permissions again as soon as any of them is not granted
    private fun requestMissingPermissions() {
        // all() stops at the first permission that is not granted; an empty list would count as
        // granted and nothing would be requested.
        val allGranted = requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (!allGranted)
            ActivityCompat.requestPermissions(this, requiredPermissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_practices)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The practice screens read the current player's value (record, done): it is kept observed.
        get<PlayerRepository>().currentPlayerLiveData.observe(this) {}
        // The listener is keyed by the same string passed to CommonDialog.show as its request
        // code, so any result the dialog sets under that key leads to the permission request.
        supportFragmentManager.setFragmentResultListener(
            RATIONALE_PERMISSION_REQUEST_CODE,
            this
        ) { _, _ -> requestMissingPermissions() }

        // Either branch ends in requestMissingPermissions, directly or after the dialog, so the
        // request is made only when something is missing.
        if (!PermissionUtils.hasAllPermissions(this, requiredPermissions)) {
            if (PermissionUtils.isNotDeniedOnce(this, requiredPermissions)) {
                CommonDialog.show(
                    supportFragmentManager, DialogType.INFO,
                    R.string.camera_permission_rationale_title,
                    R.string.camera_permission_rationale_message,
                    RATIONALE_PERMISSION_REQUEST_CODE,
                )
            } else {
                requestMissingPermissions()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
        const val PRACTICE_ID_KEY = "PRACTICE_ID_KEY"
        const val DRILL_VERSION_ID_KEY = "DRILL_VERSION_ID_KEY"
        private const val RATIONALE_PERMISSION_REQUEST_CODE = "RATIONALE_PERMISSION_REQUEST_CODE"
        private const val PERMISSIONS_REQUEST_CODE = 19191
        /**
         * With a null context the intent is still built, but the safe call skips startActivity, so
         * nothing is launched.
         */
        fun start(context: Context?, practiceId: Int, drillVersionId: Int) {
            val intent = Intent(context, PracticeActivity::class.java)
            val b = Bundle()
            b.putInt(PRACTICE_ID_KEY, practiceId)
            b.putInt(DRILL_VERSION_ID_KEY, drillVersionId)
            intent.putExtras(b)
            context?.startActivity(intent)
        }
    }
}

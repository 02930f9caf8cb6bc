// Stands for the kotlinx.android.synthetic accessors of layout activity_app_settings (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.activity_app_settings

import android.app.Activity
import android.widget.FrameLayout
import app.play.playform.R

val Activity.appSettingsContainer: FrameLayout get() = findViewById(R.id.appSettingsContainer)

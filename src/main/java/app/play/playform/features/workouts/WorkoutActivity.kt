/*
 * Shows the activity_workout layout on the language-supporting base activity and keeps the screen
 * on for as long as this window is visible.
 */
package app.play.playform.features.workouts

import android.os.Bundle
import android.view.WindowManager
import app.play.playform.R
import app.play.playform.features.LangSupportBaseActivity

class WorkoutActivity : LangSupportBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workout)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/*
 * Shows a dismissible instruction panel for a drill. The constructor inflates the layout into this
 * FrameLayout and wires two controls that hide the panel. setDrillVersion then fills the
 * illustration and the video thumbnail from a DrillVersion. setOnVideoClicked lets the owner react
 * to taps on the video area, and the owner can read the last video reference from
 * instructionalVideo.
 */
package app.play.playform.features.drills.drillExecute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.play.playform.R
import app.analytics.EventLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.DrillVersion
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillExecuteInstractionView (context: Context, attrs: AttributeSet) :FrameLayout(context,attrs), KoinComponent {

    private val challangeUtil:ScoreFormatter by inject()
    private val uiUtilsImpl :UiUtilsImpl  by inject()

    /**
     * Replaced on each setDrillVersion call with a non-null version, even when that version's
     * video is null.
     */
    var instructionalVideo:String? = null

    init {

        val cv = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        cv.inflate(R.layout.draw_drill_instraction_intractive,this)
        val closeBtn = findViewById<Button>(R.id.closeInstrationView)
        // Hiding only changes visibility and keeps the inflated content, so making the panel
        // VISIBLE again shows the same drill.
        closeBtn.setOnClickListener { visibility =View.GONE  }
        val openCloseTrigger = findViewById<FrameLayout>(R.id.drawerFrame)
        openCloseTrigger.setOnClickListener { visibility =View.GONE }
        val showMe = findViewById<TextView>(R.id.dillInstractionShowMe)
        EventLogger.AppUtils.underline(showMe)
    }

    fun setDrillVersion(version: DrillVersion?){
        // A null version returns early, leaving the previous illustration, thumbnail and
        // instructionalVideo in place.
        version ?: return
        val drawable = challangeUtil.getDrillInstructionIcon2(version)
        if(drawable !=null){
            val view = findViewById<ImageView>(R.id.drillExecuteInstractionIllustration)
            view.setImageDrawable(drawable)
        }else{
            // Fall back to the first available shooting instruction image
            val imageId = version.shootingInstructions?.map { it.image }?.filterNotNull()?.firstOrNull()
            // If neither the icon nor any shooting instruction yields an image, the illustration
            // keeps whatever it showed before.
            imageId?.let {
                val view = findViewById<ImageView>(R.id.drillExecuteInstractionIllustration)
                Glide.with(this)
                        .load(imageId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
            }
        }
        instructionalVideo = version.instructionalVideo
        // The thumbnail is loaded from the video reference itself, with Glide's crossfade turned
        // off.
        Glide.with(this)
                .load(instructionalVideo)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(findViewById<ImageView>(R.id.drillInstractionVideoImage))
    }

    fun setOnVideoClicked(onClickListener: View.OnClickListener){
        findViewById<LinearLayout>(R.id.drillInstractionVideo).setOnClickListener(onClickListener)
    }
}

/*
 * Handles a failed cover load for a drill result card by scheduling, on the main thread, a
 * fallback preview load from the video source.
 */
package app.drill.result

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.ui.glide.SimpleRequestListener
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

class VideoPreviewListener(
    private val viewHolder: DrillResultAdapter.DrillResultViewHolder,
    private val source: String?,
) : SimpleRequestListener<Drawable>() {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // When the cover fails, retry shortly after with a preview taken from the video source.
        val request = target.request
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips the fallback if the view has since started another request, such as after
            // being rebound to a different item.
            if (target.request === request) {
                viewHolder.loadImagePreviewFromSource(source)
            }
        }, 100)
        // True marks the failure as handled for Glide.
        return true
    }
}

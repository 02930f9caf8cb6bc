/*
 * A FrameLayout base class that owns a ManualLifecycleOwner and ties it to window attachment:
 * attaching to a window starts it and detaching stops it. Callers get it through
 * getViewLifecycleOwner, so anything they register against it follows the view's attachment rather
 * than an Activity's lifecycle.
 */
package app.play.playform.heightpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.AppLogger

abstract class BaseCustomView : FrameLayout {
    /**
     * Looked up from the view's context on every read and never cached.
     */
    val inflater: LayoutInflater
        get() {
            return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

    private val lifecycleOwner: ManualLifecycleOwner = ManualLifecycleOwner()

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after super so the view is already attached when the owner starts.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.start()
        AppLogger.debug("AnimatedVideoPlayerView-BaseCustomView", "onAttachedToWindow(), ")
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.stop()
        AppLogger.debug("AnimatedVideoPlayerView-BaseCustomView", "onDetachedFromWindow(), ")
    }

    fun getViewLifecycleOwner(): ManualLifecycleOwner {
        return lifecycleOwner
    }
}

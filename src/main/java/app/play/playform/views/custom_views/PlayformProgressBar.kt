/*
 * Shows a full-size overlay with a spinning image from the playform_progress layout over a
 * translucent background. Making it visible starts an endless rotation; hiding it clears the
 * animation. setVisible offers a boolean shortcut that maps to VISIBLE or GONE.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import app.play.playform.R

class PlayformProgressBar : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        LayoutInflater.from(context).inflate(R.layout.playform_progress, this, true)

        background = context.getDrawable(R.color.charcoalOp20)
        // A clickable, focusable overlay consumes touches, so views underneath cannot be tapped
        // while it is shown.
        isClickable = true
        isFocusable = true
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }

    /**
     * Each call with VISIBLE starts a fresh animation: one full turn around the image's centre
     * every 600 ms, at a constant speed, repeating forever. INVISIBLE and GONE both stop it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            val anim = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.duration = 600

            findViewById<ImageView>(R.id.playformProgressView).startAnimation(anim)
        } else
            findViewById<ImageView>(R.id.playformProgressView).clearAnimation()
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    fun setVisible(visible: Boolean) {
        if (visible)
            visibility = VISIBLE
        else
            visibility = GONE
    }
}

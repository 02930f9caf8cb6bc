/*
 * Draws a segmented rating bar: a rounded grey background, a coloured fill covering ratingCount of
 * ratingCountAtAll equal cells, and thin white dividers between cells. Changing either count
 * refreshes the paints, rebuilds the fill path and invalidates the view. onLayout also rebuilds
 * the path, because the fill width depends on the measured size.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.play.playform.R
import app.analytics.EventLogger.AppUtils

class RatingView : View {

    /**
     * Only positive, changed values are accepted. The current ratingCount is not rechecked against
     * a new, smaller total.
     */
    var ratingCountAtAll = 1
        set(value) {
            if (value > 0 && field != value) {
                field = value
                updatePaints()
                updateRatingPath()
                invalidate()
            }
        }
    /**
     * Accepted only within 0..ratingCountAtAll, so set the total first: with the default total of
     * 1, assigning 3 is ignored.
     */
    var ratingCount = 0
        set(value) {
            if (value >= 0 && field != value && value <= ratingCountAtAll) {
                field = value
                updatePaints()
                updateRatingPath()
                invalidate()
            }
        }

    /**
     * 7.5 dp converted with the system display density.
     */
    private val cornerRadius: Float = Resources.getSystem().displayMetrics.density * 7.5f
    private val dividerWidth = with(AppUtils) { context.dpToPx(1) }
    private val activeColor = ContextCompat.getColor(context, R.color.lightGray)
    private val inactiveColor = ContextCompat.getColor(context, R.color.white)

    private val ratingColor: Int
        get() = ContextCompat.getColor(context, ratingColorRes)

    /**
     * A count of 1 maps to ratingLow, 2 or 3 to concrete, and anything else, including 0, 4 and
     * above, to crayola.
     */
    @get:ColorRes
    private val ratingColorRes: Int
        get() = when (ratingCount) {
            1 -> R.color.ratingLow
            2, 3 -> R.color.concrete
            else -> R.color.crayola
        }

    /**
     * The radii go in pairs clockwise from top-left. The left corners are always rounded; the
     * right ones are rounded only when the bar is full, so a partial fill ends square.
     */
    private val ratingRectangleCorners: FloatArray
        get() {
            val needRoundTail = ratingCountAtAll == ratingCount
            val radius = cornerRadius
            val tailRadius = if (needRoundTail) radius else 0f
            return floatArrayOf(radius, radius, tailRadius, tailRadius, tailRadius, tailRadius, radius, radius)
        }

    private val backgroundPaint: Paint = Paint()
    private val ratingPaint = Paint()
    private val dividerPaint = Paint()

    private val bounds = RectF()
    private val ratingPath = Path()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        updatePaints()

        // The preview sets the total before the count, so 2 passes the range check.
        if (isInEditMode) {
            ratingCountAtAll = 5
            ratingCount = 2
        }
    }

    fun updatePaints() {
        with (backgroundPaint) {
            color = activeColor
        }

        with (ratingPaint) {
            color = ratingColor
        }

        with (dividerPaint) {
            color = inactiveColor
        }
    }

    /**
     * Integer division makes every cell the same whole-pixel width: width 100 with 3 cells gives
     * 33 per cell, so 2 fill 66 px and a full bar fills 99. Before the first measure the width is
     * 0 and the path is empty.
     */
    fun updateRatingPath() {
        bounds.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        val measuredRatingCount = measuredWidth / ratingCountAtAll * ratingCount

        val rect = RectF(0f, 0f, measuredRatingCount.toFloat(), measuredHeight.toFloat())

        ratingPath.reset()
        ratingPath.addRoundRect(rect, ratingRectangleCorners, Path.Direction.CW)
    }

    /**
     * Drawing order is background, fill, then dividers on top. The fill colour is refreshed each
     * frame from ratingCount.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
            ratingPaint.color = ratingColor
            drawPath(ratingPath, ratingPaint)


            // Draws one divider at each interior cell boundary, ratingCountAtAll minus 1 in all.
            // For example, width 200 and 5 cells put dividerWidth-wide bars at 40, 80, 120 and
            // 160.
            val cellWidth = measuredWidth / ratingCountAtAll
            for (i in 0 until (ratingCountAtAll - 1)) {
                val start = cellWidth * (i + 1)
                val end = start + dividerWidth
                drawRect(Rect(start, 0, end, measuredHeight), dividerPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateRatingPath()
    }
}

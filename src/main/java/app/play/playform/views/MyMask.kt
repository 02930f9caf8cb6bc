/*
 * On each draw, decodes R.drawable.test to log its size and fills a black square 110dp wide with
 * its top-left corner at (72dp, 135dp). The example text properties keep a TextPaint's size and
 * color in step through refreshPaint. The ball fields appear only in debug logs.
 */
package app.play.playform.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.play.playform.R
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl

class MyMask(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Each example property setter calls refreshPaint so the TextPaint follows the new value.
     */
    var exampleString: String? = "Ball"
        set(value) {
            field = value
            refreshPaint()
        }

    /**
     * The font color
     */
    var exampleColor: Int = Color.RED
        set(value) {
            field = value
            refreshPaint()
        }

    /**
     * In the example view, this dimension is the font size.
     */
    var exampleDimension: Float = 0f
        set(value) {
            field = value
            refreshPaint()
        }

    var exampleDrawable: Drawable? = null

    private val uiUtils = UiUtilsImpl(context.applicationContext)

    var ballOrg = 1f
    var ballSize = 1f
    var ballHeight = 1
    var ballWidth = 1
    /**
     * It is assigned in init before refreshPaint runs. Any path that reaches refreshPaint earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var textPaint: TextPaint

    init {

        AppLogger.debug("MyMask", "init(), _ballOrg:$ballOrg, _ballSize: $ballSize")

        // Set up a default TextPaint object
        textPaint = TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
        }
        // Update TextPaint and text measurements
        refreshPaint()
    }

    fun refreshPaint() {
        // With the default exampleDimension of 0f, the text size starts at 0.
        textPaint.textSize = exampleDimension
        textPaint.color = exampleColor
        val textWidth = textPaint.measureText(exampleString)
        val logoHeight = textPaint.fontMetrics.bottom
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bit = BitmapFactory.decodeResource(resources, R.drawable.test)
        val bitW: Int = bit.width
        val bitH: Int = bit.height
        AppLogger.debug("MyMask", "onDraw(), viewTreeObserver bitW:$bitW, bitH:$bitH")

        // toFloat makes both divisions floating-point. With the default ballWidth and ballHeight
        // of 1 and a 200-pixel-high bitmap, h logs -199.0. A zero ballHeight logs -Infinity rather
        // than throwing.
        AppLogger.debug("MyMask", "onDraw(), viewTreeObserver w:${1f-(ballWidth.toFloat() / bitW)}, h:${1f-(bitH.toFloat() / ballHeight)}")

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val width = width
        val height = height
        val rect = Paint()
        rect.color = Color.BLACK

        val left = uiUtils.dpToPx(72f);
        val top = uiUtils.dpToPx(135f);

        canvas.drawRect(
            left,
            top,
            left + uiUtils.dpToPx(110f),
            top + uiUtils.dpToPx(110f),
            rect
        )

        rect.color = Color.BLACK

        // right and bottomY are the square's right and bottom edges, recomputed from the same
        // offsets.
        val right = uiUtils.dpToPx(72f) + uiUtils.dpToPx(110f)
        val bottomY = uiUtils.dpToPx(135f) + uiUtils.dpToPx(110f)

        // This is the midpoint of a 110dp span that starts at the square's right edge, so it
        // equals right plus half of dpToPx(110f). centerY is top plus half of dpToPx(110f).
        val centerX = (right + (right + uiUtils.dpToPx(110f))) / 2.0
        val centerY = (top + bottomY) / 2.0
    }

}

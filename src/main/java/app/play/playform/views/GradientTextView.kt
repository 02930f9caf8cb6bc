/*
 * Draws its text with a vertical linear gradient, from startColor at the top to endColor at the
 * bottom. Data binding can set both colors through the startColor and endColor attributes. The
 * shader is rebuilt in onLayout only when the bounds change, so it always spans the height from
 * that layout.
 */
package app.play.playform.views

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.play.playform.R
import app.ui.helpers.UiUtilsImpl
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class GradientTextView : AppCompatTextView, KoinComponent {

    private val uiUtilsImpl: UiUtilsImpl by inject()

    @setparam:ColorRes
    var startColor: Int = uiUtilsImpl.getColorCompat(R.color.white)
        set(value) {
            field = value
        }
    @setparam:ColorRes
    var endColor: Int = uiUtilsImpl.getColorCompat(R.color.white)
        set(value) {
            field = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    companion object {

        @JvmStatic
        @BindingAdapter("startColor")
        fun bindStartColor(view: GradientTextView, @ColorRes color: Int) {
            view.startColor = color
        }

        @JvmStatic
        @BindingAdapter("endColor")
        fun bindEndColor(view: GradientTextView, @ColorRes color: Int) {
            view.endColor = color
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            val textPaint = this.paint
            // The gradient runs from y=0 to y=height. CLAMP repeats the end colors for any glyph
            // parts drawn outside that range.
            val textShader: Shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            textPaint.shader = textShader
        }
    }

    /**
     * Injected members resolve from the globally started Koin container. It must be running before
     * this view is built, because both color fields read uiUtilsImpl during construction.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}

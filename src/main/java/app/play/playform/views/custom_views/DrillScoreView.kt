/*
 * Displays a drill score card from the view_share_score layout, bound to a DrillViewModel and to
 * this view. Layout attributes drill, playerName and result reach the view through the companion
 * binding adapters and are posted into the view model. A ManualLifecycleOwner, started on attach
 * and stopped on detach, drives both the binding and the observer that tints fireworks from the
 * drill colour.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import app.play.playform.R
import app.play.playform.databinding.DrillScoreBinding2
import app.play.playform.heightpicker.DrillViewModel
import app.play.playform.heightpicker.FireworksTintObserver
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.models.v2.Drill
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class DrillScoreView: FrameLayout, KoinComponent {

    var listener: InverseBindingListener? = null

    private val lifecycleOwner = ManualLifecycleOwner()

    private val viewModel = DrillViewModel()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: DrillScoreBinding2 = DataBindingUtil.inflate(inflater, R.layout.view_share_score, this, true)
        binding.run {
            lifecycleOwner = this@DrillScoreView.lifecycleOwner
            viewModel = this@DrillScoreView.viewModel
            view = this@DrillScoreView
        }

        // The tint observer is registered against the manual owner, so it only gets updates while
        // the view is attached.
        viewModel.drillColor.observe(lifecycleOwner, FireworksTintObserver(this@DrillScoreView))
    }

    override fun getKoin() = GlobalContext.get()


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        lifecycleOwner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        lifecycleOwner.stop()
    }

    /**
     * These adapters let layout XML set drill, playerName and result; the result adapter takes a
     * String, so XML bindings always use the String overload of setResult.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("drill")
        fun bindDrill(view: DrillScoreView, drill: Drill?) {
            view.setDrill(drill)
        }

        @JvmStatic
        @BindingAdapter("playerName")
        fun bindPlayerName(view: DrillScoreView, playerName: String?) {
            view.setPlayerName(playerName)
        }

        @JvmStatic
        @BindingAdapter("result")
        fun bindResult(view: DrillScoreView, result: String?) {
            view.setResult(result)
        }
    }

    fun setDrill(drill: Drill?) {
        viewModel.selectedDrill.postValue(drill)
    }

    fun setPlayerName(playerName: String?) {
        // The player name is stored in the view model's drillKeyData.
        viewModel.drillKeyData.postValue(playerName)
    }

    /**
     * Formats to two decimals in the default locale, so 3.14159 becomes 3.14, or 3,14 where a
     * comma is the decimal separator; a null result is formatted as the text null.
     */
    fun setResult(result: Double?) {
        viewModel.resultInfoKey.postValue(String.format("%.2f", result))
    }

    fun setResult(result: String?) {
        viewModel.resultInfoKey.postValue(result)
    }
}

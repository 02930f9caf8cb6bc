/*
 * Shows a status row with an icon, a title, a subtitle and a message colour, inflated through data
 * binding in the constructor. Each public property pushes its value straight into the matching
 * bound view when it is assigned.
 */
package app.play.playform.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.play.playform.R
import app.play.playform.databinding.LinearBinding

class DrillResultDetailsStatusView : LinearLayout {

    private var binding: LinearBinding? = null

    /**
     * Null assignments are ignored: neither the stored field nor the view changes, so a value
     * cannot be cleared through these setters.
     */
    var statusIconRes: Int? = null
        set(value) {
            value?.let {
                field = it
                binding?.statusIcon?.setImageResource(it)
            }
        }
    var statusTitleRes: Int? = null
        set(value) {
            value?.let {
                field = it
                binding?.subtitleText?.setText(it)
            }
        }
    /**
     * Both statusMessage and statusMessageRes write to titleText, so whichever is assigned last is
     * what shows.
     */
    var statusMessage: String? = null
        set(value) {
            value?.let {
                field = it
                binding?.titleText?.text = it
            }
        }
    var statusMessageRes: Int? = null
        set(value) {
            value?.let {
                field = it
                binding?.titleText?.setText(it)
            }
        }
    /**
     * Expects a colour resource id, not a colour value; it is resolved through ContextCompat
     * before being applied.
     */
    var messageTextColor: Int? = null
        set(value) {
            value?.let {
                field = it
                val color  = ContextCompat.getColor(context, it)
                binding?.titleText?.setTextColor(color)
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)

        // Binding is null until this line, so any setter that runs earlier stores its value
        // without updating a view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_drill_result_details_status, this, true)
    }
}

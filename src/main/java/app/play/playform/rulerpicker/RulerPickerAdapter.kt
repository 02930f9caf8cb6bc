package app.play.playform.rulerpicker

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.ui.helpers.AppLogger

/**
 * Feeds a horizontal ruler-style picker: one fixed-width row per value, with the selected row
 * shown larger. selectedPosition is set from outside, and setting it redraws everything, so the
 * old and new rows both restyle. unitType only decides how values are formatted at bind time.
 */
class RulerPickerAdapter(
    val valuesList: List<Int>,
    var unitType: SettingsHelper.DistanceUnitType
) : RecyclerView.Adapter<RulerPickerAdapter.ItemViewHolder>() {
    /**
     * Applied to each row's layout width on bind, so changing it affects only rows bound
     * afterwards.
     */
    var itemWidth: Int = 400
    /**
     * -1 matches no position, so no row is highlighted until a position is set.
     */
    var selectedPosition: Int = -1

    fun setSelectedValuePosition(newPosition: Int) {
        AppLogger.debug(
            "RulerPickerAdapter",
            "setSelectedValuePosition(), newPosition: $newPosition, old: $selectedPosition"
        )
        this.selectedPosition = newPosition
        this.notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return this.valuesList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val value = this.valuesList[position]
        // Values are stored in cm; other units are shown in feet
        val formattedValue = if (this.unitType == SettingsHelper.DistanceUnitType.CM) {
            value.toString()
        } else {
            "%.2f".format(value.toFloat() / 30.48f)
        }
        holder.itemView.layoutParams.width = itemWidth
        holder.itemView.findViewById<TextView>(R.id.pickerItemText).text = formattedValue

        val isSelected = position == this.selectedPosition
        // Both size and selected state are set on each bind, because recycled rows keep whatever
        // the previous item left.
        holder.itemView.findViewById<TextView>(R.id.pickerItemText).isSelected = isSelected
        holder.itemView.findViewById<TextView>(R.id.pickerItemText).setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (isSelected) 26f else 16f
        )
        AppLogger.debug(
            "RulerPickerAdapter",
            "onBindViewHolder(), item widht: ${holder.itemView.layoutParams.width}"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            2131558673,
            parent, false
        )

        return ItemViewHolder(view)
    }


    /**
     * Holds no view references, so the text view is looked up again on each bind.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}

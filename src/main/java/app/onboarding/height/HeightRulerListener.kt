/*
 * Copies each ruler picker value into the height field of the fragment's view model, which
 * EnterHeightViewModel starts at 150f.
 */
package app.onboarding.height

import app.play.playform.features.onboarding.enterHeight.EnterHeightFragment
import app.play.playform.views.custom_views.rulerView.RulerPicker
import java.text.DecimalFormat

class HeightRulerListener(private val fragment: EnterHeightFragment) : RulerPicker.OnValueChangeListener {
    override fun onValueChange(selectedValueInt: Int) {
        val selectedValueInt_new = selectedValueInt / 100
        val selectedValueDouble =
            (selectedValueInt % 100).toDouble() * 0.01.toDouble()
        val select = selectedValueInt_new + selectedValueDouble

        DecimalFormat("##.##").format(select)
        // The raw integer is stored unscaled, so a reported 172 becomes 172f.
        fragment.viewModel.height = selectedValueInt.toFloat()
    }
}

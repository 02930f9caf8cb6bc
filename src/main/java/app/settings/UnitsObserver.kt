package app.settings

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.play.playform.databinding.TextGridBinding
import app.play.playform.features.appSettings.AppSettingsFragment

/**
 * Marks the units toggle: the enable view (imperial) or the toggle-off view (metric) is selected.
 * Does nothing while the fragment has no view.
 */
class UnitsObserver(private val fragment: AppSettingsFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val view = fragment.view ?: return
        val binding = DataBindingUtil.findBinding<TextGridBinding>(view) ?: return
        val imperial = value == true
        binding.enableText.isSelected = imperial
        binding.toggleOffText.isSelected = !imperial
    }
}

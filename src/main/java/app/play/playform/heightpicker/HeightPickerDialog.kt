/*
 * A full-screen dialog for picking a height either in centimetres (100 to 220) or from the AsFeet
 * entries, which always reports the choice in centimetres through the fragment result API, keyed
 * by the dialog's tag. onViewCreated reads the starting value from the arguments and sets up both
 * NumberPickers. It then shows the picker that matches the stored imperial-units preference.
 * showFtPicker and showCmPicker switch visibility, button states and distanceUnit, and save the
 * preference. Save reads distanceUnit to decide which picker to read. syncFeetFromCm and
 * swapPickers carry the current value across when the unit changes.
 */
package app.play.playform.heightpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.databinding.ScorePickerBinding
import app.play.playform.views.custom_views.AsFeet
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.dialog_height_picker.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.InvocationTargetException

class HeightPickerDialog : DialogFragment(), KoinComponent {

    private val formatterLazy: UiUtilsImpl by inject()
    private val settingsLazy: SettingsHelper by inject()
    /**
     * Set by showFtPicker and showCmPicker; the Save branch uses it to choose which picker's value
     * becomes the result.
     */
    var distanceUnit = SettingsHelper.DistanceUnitType.CM
    /**
     * Null when the dialog was created without arguments.
     */
    private var startingValue: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_PlayForm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding: ScorePickerBinding = ScorePickerBinding.inflate(
            inflater,
            container,
            false,
        )

        // The layout's viewModel variable is bound to this dialog itself.
        binding.viewModel = this
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the bundle exists but lacks the key, so the 150 fallback
        // below applies only when there are no arguments at all.
        startingValue = arguments?.getInt(ARG_STARTING_VALUE)
        val scoreCmPicker: NumberPicker = cmPicker
        // Each centimetre value is shown through the cm_inches_format string resource with the
        // number as its argument.
        scoreCmPicker.setFormatter(
            NumberPicker.Formatter { value: Int ->
                formatterLazy.getStringWithArgs(
                    R.string.cm_inches_format,
                    value
                )
            })
        val ftPicker: NumberPicker = this.ftPicker
        ftPicker.setFormatter(FeetFormatter)

        scoreCmPicker.minValue = 100
        scoreCmPicker.maxValue = 220
        // For example, no arguments gives 150 and ARG_STARTING_VALUE = 172 gives 172.
        scoreCmPicker.value = startingValue ?: 150
        scoreCmPicker.wrapSelectorWheel = false
        // Invoke NumberPicker's hidden changeValueByOne(true) through reflection
        try {
            val mWheelScrollDistance =
                scoreCmPicker.javaClass.getDeclaredMethod("changeValueByOne", Boolean::class.java)
            mWheelScrollDistance.isAccessible = true
            // Any failure of the reflective lookup or call is only printed, and the value set
            // above stays as it is.
            mWheelScrollDistance.invoke(scoreCmPicker, true)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }


        ftPicker.minValue = 0
        // Picker values are therefore indices into AsFeet.values(), which FeetFormatter and the
        // Save branch rely on.
        ftPicker.maxValue = AsFeet.values().size.minus(1)
        // The starting centimetres are mapped to an AsFeet entry, and that entry's pos becomes the
        // picker value.
        ftPicker.value = feetForCm(startingValue).pos
        ftPicker.wrapSelectorWheel = false
        try {
            val mWheelScrollDistance =
                ftPicker.javaClass.getDeclaredMethod("changeValueByOne", Boolean::class.java)
            mWheelScrollDistance.isAccessible = true
            mWheelScrollDistance.invoke(ftPicker, true)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        // Both buttons share one listener class, told apart by the action constant.
        closePicker.setOnClickListener(ButtonClickListener(DISMISS, this))
        saveHeight.setOnClickListener(ButtonClickListener(SAVE, this))

        // Showing a picker also writes the same unit preference back to settings.
        if (settingsHelper.isUsingImperialUnits()) showFtPicker() else showCmPicker()
    }

    /**
     * Holds the dialog as Any and casts it back on each click; an action other than DISMISS or
     * SAVE does nothing.
     */
    private class ButtonClickListener (private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                DISMISS -> (owner as HeightPickerDialog).dismiss()
                SAVE -> {
                    if ((owner as HeightPickerDialog).distanceUnit == SettingsHelper.DistanceUnitType.CM) {
                        // The caller must listen with the same tag it passed when showing the
                        // dialog; a null tag becomes the key "null".
                        val resultKey: String = owner.tag.toString()
                        val result = owner.cmPicker.value
                        owner.setFragmentResult(resultKey, bundleOf(HEIGHT_BUNDLE_KEY to result))
                    } else {
                        val resultKey: String = owner.tag.toString()
                        // The feet picker value is an AsFeet index, so this converts it and the
                        // result is always in centimetres.
                        val result = AsFeet.values()[owner.ftPicker.value].valueInCM
                        owner.setFragmentResult(resultKey, bundleOf(HEIGHT_BUNDLE_KEY to result))
                    }
                    // The dialog closes only after the result has been posted.
                    owner.dismiss()
                }
            }
        }
    }

    /**
     * Besides switching the view, this saves the imperial preference, so the next dialog opens on
     * feet.
     */
    fun showFtPicker() {
        distanceUnit = SettingsHelper.DistanceUnitType.FT
        ftButton.isSelected = true
        ftButton.isActivated = true
        cmButton.isSelected = false
        cmButton.isActivated = false
        settingsHelper.useImperialUnits(true)
        ftPicker.visibility = View.VISIBLE
        cmPicker.visibility = View.GONE
    }

    fun showCmPicker() {
        distanceUnit = SettingsHelper.DistanceUnitType.CM
        cmButton.isSelected = true
        cmButton.isActivated = true
        ftButton.isSelected = false
        ftButton.isActivated = false
        settingsHelper.useImperialUnits(false)
        ftPicker.visibility = View.GONE
        cmPicker.visibility = View.VISIBLE
    }

    /**
     * Here the value is an AsFeet index, not a length.
     */
    private object FeetFormatter : NumberPicker.Formatter {
        override fun format(value: Int): String {
            return AsFeet.values()[value].displayName
        }
    }

    /**
     * Null maps to f5_0. Otherwise it returns the first entry, in declaration order, whose
     * valueInCM is at least cm; if no entry reaches cm, first() throws NoSuchElementException.
     */
    fun feetForCm(cm: Int?): AsFeet {
        return cm?.run {
            AsFeet.values().first { it.valueInCM >= cm }
        } ?: AsFeet.f5_0
    }

    /**
     * Switches to feet and converts the current centimetre value to the matching feet entry.
     */
    fun syncFeetFromCm() {
        showFtPicker()
        ftPicker.value = feetForCm(cmPicker.value).pos
    }

    fun swapPickers() {
        showCmPicker()
        // First set a value different from the target, then the target itself
        var currValueInCm = AsFeet.values()[ftPicker.value].valueInCM
        // For example, a feet entry worth 220 cm first sets 100 and then 220; any other entry
        // first sets 220 and then its own value.
        if (currValueInCm == 220) {
            currValueInCm = 100
        } else {
            currValueInCm = 220
        }
        cmPicker.value = currValueInCm
        cmPicker.value = AsFeet.values()[ftPicker.value].valueInCM
    }

    /**
     * Returns the settings instance injected through Koin.
     */
    private val settingsHelper: SettingsHelper
        get() = settingsLazy

    /**
     * DISMISS and SAVE are private listener action codes, while ARG_STARTING_VALUE and
     * HEIGHT_BUNDLE_KEY are the keys callers use for arguments and results.
     */
    companion object {
        private const val DISMISS = 0
        private const val SAVE = 1
        const val ARG_STARTING_VALUE = "ARG_STARTING_VALUE"
        const val HEIGHT_BUNDLE_KEY = "HEIGHT_RESULT"
    }
}

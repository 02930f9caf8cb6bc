package app.login.enter_code

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.login.enter_code.EnterCodeFragment
import app.play.playform.views.custom_views.PinCodeView

/**
 * Observes the boolean "show code error" state and both resets the input
 * EditText and toggles the error label of the [PinCodeView].
 */
class PinErrorObserver(private val fragment: EnterCodeFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // True clears the typed code. That edit reaches PinCodeTextWatcher as an empty value,
        // which does not reset errorState, so the label stays visible. False only hides the label.
        if (value) {
            fragment.requireView().findViewById<EditText>(R.id.inputEditText).setText("")
        }
        fragment.view?.findViewById<PinCodeView>(R.id.enterCodeFragPinCode)?.apply {
            findViewById<TextView>(R.id.error_in_code).visibility =
                if (value) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}

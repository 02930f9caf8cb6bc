/*
 * Shows a frameless dialog with two buttons and reports the user's choice to whoever listens
 * through the Fragment Result API. The result key is the fragment's tag, so the listener must
 * register under the same string; with no tag it is "null". The bundle holds the choice under
 * ARG_RESULT: the first button sends ARG_RESULT_GO_TO_SETTINGS, while the second button and a
 * cancel such as back or an outside touch send ARG_RESULT_NOT_NOW.
 */
package app.play.playform.heightpicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.play.playform.R
import app.play.playform.databinding.ButtonPairBinding

class TurnOnNotificationDialog : DialogFragment() {

    companion object {

        const val ARG_RESULT = "ARG_RESULT"
        const val ARG_RESULT_NOT_NOW = "ARG_RESULT_NOT_NOW"
        const val ARG_RESULT_GO_TO_SETTINGS = "ARG_RESULT_GO_TO_SETTINGS"
    }

    /**
     * Cancelling counts as declining, so the listener still gets exactly one answer.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            tag.toString(),
            bundleOf(ARG_RESULT to ARG_RESULT_NOT_NOW)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.MaterialComponents_Dialog_MinWidth
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root becomes the dialog's content.
        val binding = ButtonPairBinding.inflate(inflater, null, false)
        binding.firstButton.setOnClickListener {
            setFragmentResult(
                tag.toString(),
                bundleOf(ARG_RESULT to ARG_RESULT_GO_TO_SETTINGS)
            )
            // Dismissing does not call onCancel, so a button press sends only its own result.
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            setFragmentResult(
                tag.toString(),
                bundleOf(ARG_RESULT to ARG_RESULT_NOT_NOW)
            )
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a full-screen, frameless dialog whose layout binds to the dialog itself to read a message.
 * show() packs the message into the fragment arguments, onCreate reads it back into message, and
 * onCreateView inflates the binding.
 */
package app.navigation.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.play.playform.R
import app.play.playform.databinding.ButtonTextBinding

class SentToCoachDialog : DialogFragment() {
    var message: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogTheme)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val binding = ButtonTextBinding.inflate(
            inflater, container, false
        )
        // The layout reads message through this binding, so onCreate must have set it first; the
        // view lifecycle owner ties observed data to the dialog's view.
        binding.viewModel = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    

    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        const val ARG_MESSAGE = "ARG_MESSAGE"
        fun show(fragmentManager: FragmentManager, message: String?) {
            val tag = SentToCoachDialog::class.java.name
            // If a fragment with this class-name tag is already present, nothing new is shown, so
            // repeated calls do not stack dialogs.
            fragmentManager.findFragmentByTag(tag) ?: SentToCoachDialog().apply {
                arguments = bundleOf(
                    ARG_MESSAGE to message
                )
            }.show(fragmentManager, tag)
        }
    }
}

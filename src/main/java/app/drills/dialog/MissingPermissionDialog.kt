/*
 * Frameless dialog fragment whose cancel behaviour comes from the "ARG_IS_CANCEL" argument. When
 * it is cancelled and that flag is false, it posts a fragment result with RESULT_DESTINATION set
 * to 1 so a listener can react. Its layout binds to the dialog itself as its viewModel.
 */
package app.drills.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.play.playform.R
import app.play.playform.databinding.ImageTextBinding2
import org.koin.core.component.KoinComponent

class MissingPermissionDialog : DialogFragment(), KoinComponent {

    @JvmField var isCancelable = false

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isCancelable) {

            // The result key is the dialog's tag, so the listener must register under the same tag
            // the dialog was shown with.
            setFragmentResult(
                tag.toString(),
                bundleOf(
                    "RESULT_DESTINATION" to 1
                )
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.NoBackgroundDialogTheme)

        arguments?.apply {
            // With no arguments, or no such key, the flag stays false and cancelling posts the
            // result.
            isCancelable = getBoolean("ARG_IS_CANCEL")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val binding: ImageTextBinding2 =
            ImageTextBinding2.inflate(inflater, container, false)

        binding.viewModel = this

        val navHost = parentFragmentManager.primaryNavigationFragment

        // Lets LiveData used by the layout follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

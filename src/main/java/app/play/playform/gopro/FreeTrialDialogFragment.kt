/*
 * Shows the free trial offer as a frameless dialog whose content is inflated from the
 * ItemImageBinding layout.
 */
package app.play.playform.gopro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.play.playform.R
import app.play.playform.databinding.ItemImageBinding

class FreeTrialDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog and its
        // view are created.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Play25_rocket_free_trial_dialog_fragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ItemImageBinding.inflate(
            inflater,
            container,
            false
        )
        // With a lifecycle owner set, LiveData bound in the layout updates while the view lives,
        // and the fragment itself is bound as the layout's item variable.
        binding.lifecycleOwner = this
        binding.item = this
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Dialog fragment telling the user there is no connection, with a close button that dismisses it.
 * Every dismissal, whether by the button or otherwise, calls the listener's onClose. The listener
 * comes from the constructor. onAttach replaces it with the host activity or the parent fragment
 * when either one implements the interface, and onDetach clears it.
 */
package app.splash.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.play.playform.R

/**
 * When the system recreates this fragment it uses the no-argument constructor, so the listener is
 * then only whatever onAttach finds.
 */
class NoInternetConnectionDialog(private var listener: NoInternetConnectionDialogListener? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.no_internet_connection_dialog_layout, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The button is wired here because the view inflated in onCreateView exists by now;
        // requireView throws if it does not.
        requireView().findViewById<Button>(R.id.noInternetConnectionDialogCloseBtn)
                .setOnClickListener(DismissClickListener(this))
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference releases the host after detach, so a dismissal after this point
        // calls no listener.
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onClose()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is NoInternetConnectionDialogListener) {
            listener = activity as NoInternetConnectionDialogListener
        } else if (parentFragment is NoInternetConnectionDialogListener) {
            listener = parentFragment as NoInternetConnectionDialogListener
        }
    }

    interface NoInternetConnectionDialogListener {
        fun onClose()
    }
}

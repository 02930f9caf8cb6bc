/*
 * Shows a frameless message dialog whose title, body and buttons come from fragment arguments,
 * with its icon and accent colour taken from a DialogType. The companion's show and showWithText
 * build those arguments and add the dialog under the request code as its tag. onActivityCreated
 * turns each argument into text and hides every view whose text ends up null or empty.
 * dismissWithResult posts a result keyed by that tag and then closes.
 */
package app.play.playform.heightpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.play.playform.databinding.DialogActionBinding
import app.play.playform.views.custom_views.DialogType
import app.ui.helpers.UiUtilsImpl
import kotlinx.android.synthetic.main.dialog_comon_new.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonDialog : DialogFragment(), KoinComponent {

    private val stringProvider by inject<UiUtilsImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, 2132017474)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            val binding = DialogActionBinding.inflate(
                inflater, container, false
            ).apply {
            // Gives the layout's binding expressions this fragment; the view's lifecycle owner
            // ties bound LiveData to the view, not the fragment.
            this.dialog = this@CommonDialog
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An id argument wins over a literal string: show stores ids and showWithText stores
        // strings, so when no id was stored resolveTextArg returns null and the Elvis falls
        // through.
        val title = resolveTextArg("ARG_DIALOG_TITLE_INT")
            ?: arguments?.getString("ARG_DIALOG_TITLE")

        dialogTitle.also {
            it.visibility = if(title.isNullOrEmpty()) GONE else VISIBLE
        }.text = title

        val body = resolveTextArg("ARG_DIALOG_BODY_INT")
        ?: arguments?.getString("ARG_DIALOG_BODY")

        dialogBody.also {
            it.visibility = if(body.isNullOrEmpty()) GONE else VISIBLE
        }.text = body

        // Button labels are read only as ids, since both factory methods store them as ids.
        val positive = resolveTextArg("ARG_DIALOG_POSITIVE_INT")

        positiveButton.also {
            it.visibility = if(positive.isNullOrEmpty()) GONE else VISIBLE
        }.text = positive

        val negative = resolveTextArg("ARG_DIALOG_NEGATIVE_INT")
        nagativeButton.also {
            it.visibility = if(negative.isNullOrEmpty()) View.GONE else View.VISIBLE
        }.text = negative

        // Falls back to INFO when the type argument is missing or null.
        val type = arguments?.get("ARG_DIALOG_TYPE") as DialogType? ?: DialogType.INFO
        popupImage.setImageResource(type.icon)
        top.setBackgroundColor(stringProvider.getColorCompat(type.color))
        dialogTitle.setTextColor(stringProvider.getColorCompat(type.color))
    }

    companion object CommonDialogFactory {

        fun show(
            fragmentManager: FragmentManager,
            type: DialogType,
            @StringRes title: Int? = null,
            @StringRes body: Int? = null,
            requestCode: String = "Any",
            @StringRes positive: Int? = 2131952266,
            @StringRes negative: Int? = null
        ): kotlin.Unit {
            // A second call with the same request code does nothing while a fragment with that tag
            // is still attached.
            val tag = requestCode
            val previous = fragmentManager.findFragmentByTag(tag)
            if(previous == null) {
                CommonDialog().also {
                    // Only non-null ids are put, so the missing ones read back as 0 and their
                    // views are hidden; the positive label has a default id, so that button shows
                    // unless null is passed.
                    it.arguments = bundleOf("ARG_DIALOG_TYPE" to type).also { args ->
                        if(title != null) args.putInt("ARG_DIALOG_TITLE_INT", title)
                        if(body != null) args.putInt("ARG_DIALOG_BODY_INT", body)
                        if(positive != null) args.putInt("ARG_DIALOG_POSITIVE_INT", positive)
                        if(negative != null)args.putInt("ARG_DIALOG_NEGATIVE_INT", negative)
                    }
                }.show(fragmentManager, tag)
            }
        }

        fun showWithText(
            fragmentManager: FragmentManager,
            type: DialogType,
            title: String? = null,
            body: String? = null,
            requestCode: String = "Any",
            positive: Int? = 2131952266,
            negative: Int? = null
        ): kotlin.Unit {
            val tag = requestCode
            val previous = fragmentManager.findFragmentByTag(tag)
            if(previous == null) {
                CommonDialog().also {
                    it.arguments = bundleOf("ARG_DIALOG_TYPE" to type).also { args ->
                        title?.also { t -> args.putString("ARG_DIALOG_TITLE", t) }
                        body?.also { b -> args.putString("ARG_DIALOG_BODY", b) }
                       positive?.also { p -> args.putInt("ARG_DIALOG_POSITIVE_INT", p) }
                       negative?.also { n -> args.putInt("ARG_DIALOG_NEGATIVE_INT", n) }
                    }
                }.show(fragmentManager, tag)
            }
        }

    }

    /**
     * Bundle.getInt returns 0 for a missing key, and 0 means no text: an absent
     * ARG_DIALOG_NEGATIVE_INT gives 0, then null, so the negative button is hidden, while a
     * non-zero id is looked up through stringProvider.
     */
    fun resolveTextArg(key: String): String? {
        return arguments?.getInt(key)?.let { if(it == 0) null else it }?.let { stringProvider.getString(it) }
    }

    /**
     * The result key is the tag, which is the request code when shown through the factory, so with
     * the default code a listener on "Any" receives RESULT_CANCEL.
     */
    fun dismissWithResult() {
        setFragmentResult("$tag", bundleOf("RESULT" to "RESULT_CANCEL"))
        this.dismiss()
    }

}

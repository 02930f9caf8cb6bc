/*
 * Base for fragments built from a layout resource: it forwards system back presses to the
 * subclass's onBackPressed, keeps the screen on while the view exists, and calls releaseResources
 * after the view is destroyed.
 */
package app.play.playform.features.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    fun finishActivity() {
        activity?.finish()
    }

    abstract fun onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback uses this fragment as lifecycle owner, so it is removed with the fragment,
        // and it is created enabled, so it takes back presses from the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@BaseFragment.onBackPressed()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.keepScreenOn = true
    }

    open fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

}

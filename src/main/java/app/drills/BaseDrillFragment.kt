/*
 * Base class for drill screens that shares one activity-scoped DrillViewModel across them and
 * sends every system back press to the subclass's handleBack. It calls onScreenResumed on each
 * resume, keeps the screen on while the view exists and calls releaseResources whenever the view
 * is destroyed.
 */
package app.drills

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseDrillFragment : Fragment() {

    // shared with the hosting activity
    val drillViewModel: DrillViewModel by sharedViewModel()

    fun finishActivity(){
        activity?.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, the callback only intercepts back while the fragment
        // is started and is removed once it is destroyed; being enabled, it replaces the default
        // back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // keep the screen awake while on drill screens
        view.keepScreenOn = true
    }

    open fun releaseResources(){
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including back-stack replacement, not only at final
        // destruction.
        releaseResources()
    }

    abstract fun handleBack()

    abstract fun onScreenResumed()
}

/*
 * Shows the screen for a stopped practice, locked to landscape. Its view model is built from the
 * practice id and drill version id passed as navigation arguments. The view model is bound to a
 * single-text layout, and its events go to an observer that is given this fragment.
 */
package app.play.playform.features.practice.practiceStopped

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.play.playform.databinding.SingleTextBinding
import app.play.playform.features.base.BaseFragment
import app.practice.args2.PracticeStoppedFragmentArgs
import app.practice.args2.PracticeStoppedObserver
import app.practice.args2.PracticeStoppedViewModel
import app.analytics.EventLogger.AppUtils
import kotlinx.android.synthetic.main.fragment_practice_stopped.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PracticeStoppedFragment :
        BaseFragment(R.layout.fragment_practice_stopped) {

    companion object {
        const val defaultState = 0
    }

    private lateinit var binding: SingleTextBinding
    private val navArgs: PracticeStoppedFragmentArgs by navArgs()
    internal val viewModel: PracticeStoppedViewModel by viewModel {
        // navArgs reads the fragment's arguments when the view model is first created, so those
        // arguments must be set before viewModel is accessed.
        parametersOf(navArgs.practiceId, navArgs.drillVersionId)
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lockOrientationLandscape()
    }

     override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        lockOrientationLandscape()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lockOrientationLandscape()
        binding = SingleTextBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        AppUtils.underline(drillStoppedRetry)
        // Observed with the view's lifecycle, so events stop reaching the observer once the view
        // is destroyed.
        viewModel.events.observe(viewLifecycleOwner, PracticeStoppedObserver(this))
    }

     override fun onBackPressed() {
        // Back goes through safePopBackStack instead of finishing the activity.
        safePopBackStack()
    }
}

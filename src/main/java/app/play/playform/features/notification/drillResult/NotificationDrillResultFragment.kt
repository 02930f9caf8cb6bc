/*
 * Shows the scored drill result for one notification, using a view model created with the
 * notification id from the fragment arguments. The layout is bound to that view model and to an
 * injected ScoreFormatter, and the view model's events go to a DrillResultObserver that is given
 * this fragment. Leaving by back press first asks InAppReviewManager to run its review flow for
 * the activity, then pops the back stack.
 */
package app.play.playform.features.notification.drillResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.play.playform.data2.InAppReviewManager
import app.play.playform.data2.MediaShareHelper
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.notification.drillresult.args.DrillResultObserver
import app.notification.drillresult.args.NotificationDrillResultFragmentArgs
import app.notification.drillresult.args.NotificationDrillResultViewModel
import app.play.playform.databinding.DrillScoreBinding
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

class NotificationDrillResultFragment : Fragment() {
    /**
     * stateViewModel lets Koin hand the view model a saved-state handle; when the fragment has no
     * arguments, the parameter passed is null.
     */
    private val viewModel: NotificationDrillResultViewModel by stateViewModel {
        val args = arguments?.let {
            NotificationDrillResultFragmentArgs.fromBundle(it)
        }

        parametersOf(args?.notificationId)
    }

    /**
     * Each back press comes through here, so the review request runs before every dismissal.
     */
    fun dismissDrill() {
        val manager = InAppReviewManager()
        manager.activateReview(requireActivity())

        safePopBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissDrill()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DrillScoreBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setScore(viewModel)
            // Reading repository here performs its lazy Koin injection; the property is declared
            // further down but resolves on first access.
            setModel(repository)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val uiData: UiUtilsImpl by inject()

    val store: MediaShareHelper by inject()

    private val repository: ScoreFormatter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observe(viewLifecycleOwner, DrillResultObserver<Any?>(this))
    }
}

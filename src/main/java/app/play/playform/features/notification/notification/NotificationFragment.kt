/*
 * Shows one notification, with a view model built by Koin from the notification id in this
 * fragment's navigation arguments. onCreate sets up back handling, onCreateView inflates the
 * data-bound layout and gives it the view model, and onViewCreated sends the view model's events
 * to NotificationFragmentObserver, which is given this fragment. The view model delegate is
 * resolved lazily on first use, so the arguments must already be set by the time onCreateView
 * reads it.
 */
package app.play.playform.features.notification.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.databinding.ModelBinding
import app.ui.helpers.UiUtilsImpl
import app.notification.fragment.args.NotificationFragmentArgs
import app.notification.fragment.args.NotificationFragmentObserver
import app.notification.fragment.args.NotificationViewModel
import app.analytics.EventLogger.AppUtils.safePopBackStack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationFragment : Fragment() {

    /**
     * With no arguments bundle the Koin parameter is null; fromBundle is only called on a non-null
     * bundle.
     */
    private val viewModel : NotificationViewModel by viewModel{ parametersOf(arguments?.let { NotificationFragmentArgs.fromBundle(it).notificationId }) }
    private val notificationService : UiUtilsImpl by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed; back presses go to safePopBackStack.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@NotificationFragment.safePopBackStack()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ModelBinding>(inflater, R.layout.fragment_notification, container, false)
        // Using the view's lifecycle rather than the fragment's makes the layout's LiveData
        // bindings stop when the view is destroyed, even though the fragment may live on in the
        // back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer goes away with the view and a re-created
        // view does not add a second one.
        viewModel.events.observe(viewLifecycleOwner,NotificationFragmentObserver<Any?>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

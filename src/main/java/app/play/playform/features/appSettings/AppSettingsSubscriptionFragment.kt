/*
 * Subscription settings fragment that binds SubscriptionViewModel into its layout and takes over
 * the system back press while its view exists. Events from the view model go to
 * SubscriptionBackObserver. The back callback and the observer are both tied to
 * viewLifecycleOwner, so each new view registers them again.
 */
package app.play.playform.features.appSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.play.playform.databinding.SettingsBinding
import app.settings.SubscriptionBackCallback
import app.settings.SubscriptionBackObserver
import app.settings.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSettingsSubscriptionFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: SubscriptionViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = SettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settingsData = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed and back handling returns to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SubscriptionBackCallback(this, true))

        // Observed with the view lifecycle rather than the fragment's, so no events are delivered
        // after onDestroyView.
        viewModel.events.observe(viewLifecycleOwner, SubscriptionBackObserver(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

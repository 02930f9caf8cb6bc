/*
 * Hosts a WebView that loads the dashboard URL from the build config, with JavaScript and DOM
 * storage turned on. A back press first steps back through the page history and, once none is
 * left, pops the fragment back stack. A back event from the view model goes through the activity's
 * dispatcher, so it reaches the same callback. That callback reads binding, which is assigned in
 * onViewCreated.
 */
package app.play.playform.features.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.play.playform.BuildConfig
import app.play.playform.R
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.dashboard.nav.DashboardViewModel
import app.dashboard.nav.LambdaObserver
import app.play.playform.databinding.WebContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment: Fragment(R.layout.fragment_dashboard) {
    companion object{
        const val defaultIndex = 0

    }

    lateinit var binding: WebContentBinding
    val viewModel: DashboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().apply { onBackPressedDispatcher.addCallback(this@DashboardFragment, object :
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Go back inside the web page first, otherwise leave the dashboard
                if (binding.dashboardWebView.canGoBack()) binding.dashboardWebView.goBack()
                else safePopBackStack()
            }

        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebContentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
            // OnBackClicked goes through the dispatcher rather than popping directly, so the
            // web-history check in the back callback still runs first.
            viewModel.navigationEvents.observe(viewLifecycleOwner,LambdaObserver{
               when(it){
                   is DashboardViewModel.NavigationEvent.OnBackClicked -> {
                       (requireActivity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                   }
               }
        })
        with(binding.dashboardWebView){
            // Both settings are applied before loadUrl, so the page has them from its first load.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(BuildConfig.dashboardUrl())
        }
    }

    override fun onDestroyView()  {
        super.onDestroyView()
    }
}

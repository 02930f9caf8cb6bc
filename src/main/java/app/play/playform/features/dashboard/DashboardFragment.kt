package app.play.playform.features.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.FragmentDashboardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment: Fragment(R.layout.fragment_dashboard) {
    companion object{
        const val defaultIndex = 0

    }

    lateinit var binding: FragmentDashboardBinding
    val viewModel: DashboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback uses this fragment as its lifecycle owner, so it is only active while the
        // fragment is.
        requireActivity().apply { onBackPressedDispatcher.addCallback(this@DashboardFragment, object :
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Go back inside the web page first, otherwise leave the dashboard
                if (binding.webView.canGoBack()) binding.webView.goBack()
                else EventLogger.navigateBack(this@DashboardFragment)
            }

        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDashboardBinding.bind(view)
        // Needed so LiveData used in layout binding expressions updates with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
            viewModel.navigationEvents.observe(viewLifecycleOwner,LambdaObserver{
               when(it){
                   is DashboardEvent.Cancel -> {
                       (requireActivity() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                   }
               }
        })
        with(binding.webView){
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl("https://www.dashboard.example")
        }
    }

    override fun onDestroyView()  {
        super.onDestroyView()
    }
}

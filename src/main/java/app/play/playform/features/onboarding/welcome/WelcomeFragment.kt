/*
 * Shows the welcome screen from fragment_welcome, bound through SearchHeaderBinding to a
 * WelcomeFragmentViewModel that Koin supplies. Once the view exists, the model's actions go to a
 * WelcomeObserver built for this fragment.
 */
package app.play.playform.features.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.onboarding.welcome.WelcomeFragmentViewModel
import app.onboarding.welcome.WelcomeObserver
import app.play.playform.R
import app.play.playform.databinding.SearchHeaderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeFragment : Fragment() {

    private val viewModel: WelcomeFragmentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SearchHeaderBinding>(inflater, R.layout.fragment_welcome, container, false)
        // The get-started button and the terms link post their actions through this view model.
        binding.setItem(viewModel)
        // Ties the binding's updates to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the owner is the view lifecycle, the observer is removed with the view and added
        // again when onViewCreated runs for a new view.
        viewModel.actions.observe(viewLifecycleOwner, WelcomeObserver(this))
    }
}

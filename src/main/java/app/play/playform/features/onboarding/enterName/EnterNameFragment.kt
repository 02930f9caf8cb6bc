/*
 * Shows the enter-name screen from fragment_enter_name, bound to an EnterNameViewModel that Koin
 * supplies lazily on first access. onCreateView attaches the model and the view lifecycle to the
 * binding, and onViewCreated hands the model's events to a NameObserver built for this fragment.
 */
package app.play.playform.features.onboarding.enterName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.onboarding.name.EnterNameViewModel
import app.onboarding.name.NameObserver
import app.play.playform.R
import app.play.playform.databinding.ReviewFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterNameFragment : Fragment() {

    private val viewModel: EnterNameViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ReviewFormBinding>(inflater, R.layout.fragment_enter_name, container, false)
        binding.setViewModel(viewModel)
        // The two name fields are two-way bound, which needs a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view registers its own observer.
        viewModel.events.observe(viewLifecycleOwner, NameObserver(this))
    }
}

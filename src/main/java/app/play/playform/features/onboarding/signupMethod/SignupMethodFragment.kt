/*
 * Shows the signup-method screen from fragment_signup_method, bound through RecordBinding to a
 * SignupMethodViewModel that Koin supplies. Once the view exists, the model's actions are handed
 * to a SignupMethodObserver built for this fragment.
 */
package app.play.playform.features.onboarding.signupMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.onboarding.signupMethod.SignupMethodObserver
import app.onboarding.signupMethod.SignupMethodViewModel
import app.play.playform.R
import app.play.playform.databinding.RecordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupMethodFragment : Fragment() {

    private val viewModel: SignupMethodViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecordBinding>(inflater, R.layout.fragment_signup_method, container, false)
        // The back and phone buttons post their actions through this view model.
        binding.setRecord(viewModel)
        // Ties the binding's updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation ends with the view, so each recreated view registers its own observer.
        viewModel.actions.observe(viewLifecycleOwner, SignupMethodObserver(this))
    }
}

/*
 * Birthday entry screen: it binds EnterBirthdayViewModel to the FillBirthday layout, sends the
 * view model's events to a BirthdayObserver that holds this fragment, and underlines the skip
 * label once the view exists.
 */
package app.play.playform.features.onboarding.enterBirthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.databinding.FillBirthdayBinding
import app.analytics.EventLogger
import app.onboarding.birthday.BirthdayObserver
import app.onboarding.birthday.EnterBirthdayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterBirthdayFragment: Fragment() {

    private val viewModel: EnterBirthdayViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FillBirthdayBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Bindings follow the view's lifecycle, so they stop updating once the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, BirthdayObserver(this))
        // Runs in onViewCreated because requireView throws until onCreateView has returned a view.
        EventLogger.AppUtils.underline(requireView().findViewById<TextView>(R.id.skipBirthday))
    }
}

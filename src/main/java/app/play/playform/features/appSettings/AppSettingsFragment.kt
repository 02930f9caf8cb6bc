/*
 * Settings screen fragment that inflates a data-bound layout wired to AppSettingsViewModel and
 * underlines the link-style text entries. It then forwards the view model's events and its meter
 * units setting to observers that act on this fragment. Both observers use the view lifecycle, so
 * they stop when the view is destroyed.
 */
package app.play.playform.features.appSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.data2.MediaShareHelper
import app.play.playform.databinding.TextGridBinding
import app.settings.ActivityEventObserver
import app.settings.AppSettingsViewModel
import app.settings.UnitsObserver
import app.analytics.EventLogger.AppUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSettingsFragment : Fragment() {

    private val viewModel: AppSettingsViewModel by viewModel()
    val settingsRepository:MediaShareHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TextGridBinding.inflate(inflater, container, false)
        // The lifecycle owner lets LiveData bindings in the layout refresh while the view is alive
        // and stop afterwards.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // underline text
        val logoutTv: TextView = requireView().findViewById(R.id.appSettingsLogout)
        AppUtils.underline(logoutTv)
        val policyTv: TextView = requireView().findViewById(R.id.appSettingsPolicy)
        AppUtils.underline(policyTv)
        val privacyTv: TextView = requireView().findViewById(R.id.appSettingsPrivacy)
        AppUtils.underline(privacyTv)
        val termsTv: TextView = requireView().findViewById(R.id.appSettingsTerms)
        AppUtils.underline(termsTv)
        val deleteTv: TextView = requireView().findViewById(R.id.appSettingsDeleteAccount)
        AppUtils.underline(deleteTv)
        val faqTv: TextView = requireView().findViewById(R.id.appSettingsFAQ)
        AppUtils.underline(faqTv)
        val inviteTv: TextView = requireView().findViewById(R.id.appSettingsInvite)
        AppUtils.underline(inviteTv)

        // Using viewLifecycleOwner removes these observers in onDestroyView, so a recreated view
        // does not collect duplicates.
        viewModel.events.observe(viewLifecycleOwner, ActivityEventObserver(this))
        viewModel.meterUnitsSetting.observe(viewLifecycleOwner, UnitsObserver(this))
    }



}

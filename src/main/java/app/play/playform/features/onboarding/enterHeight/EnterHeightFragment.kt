/*
 * Height entry screen: it binds EnterHeightViewModel and this fragment to the layout, then wires
 * the heightPicker ruler in a fixed order. First the listener is attached, then the ruler value is
 * set, then centimetres are selected, and only then are view model events sent to HeightObserver.
 * Unit selection sets the cm and ft button states and switches the ruler adapter's unit type
 * before a redraw. Each lookup goes through requireView, so these methods may only run while the
 * view exists.
 */
package app.play.playform.features.onboarding.enterHeight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.common.SettingsHelper
import app.play.playform.databinding.EnterHeightBinding
import app.analytics.EventLogger
import app.onboarding.height.EnterHeightViewModel
import app.onboarding.height.HeightObserver
import app.onboarding.height.HeightRulerListener
import app.play.playform.views.custom_views.rulerView.RulerPicker
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterHeightFragment : Fragment() {

    val viewModel: EnterHeightViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EnterHeightBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // The layout gets the fragment as well, so its bindings can reach the fragment's public
        // members such as selectCmUnit.
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.AppUtils.underline(requireView().findViewById<TextView>(R.id.skipHeight))

        // The listener is attached before setRulerValue, so anything that call reports already
        // reaches HeightRulerListener.
        requireView().findViewById<RulerPicker>(R.id.heightPicker).setListener(
            HeightRulerListener(this)
        )

        requireView().findViewById<RulerPicker>(R.id.heightPicker).setRulerValue(null)

        // Each time the view is created it starts in centimetres, before any view model event is
        // observed.
        selectCmUnit()

        viewModel.events.observe(viewLifecycleOwner, HeightObserver(this))
    }

    fun selectCmUnit() {

        val cmTextButton = requireView().findViewById<TextView>(R.id.cmButton)
        currentOPinionOnThisIsThatItSHouldNotBeHere(
            cmTextButton,
            requireView().findViewById(R.id.ftButton), SettingsHelper.DistanceUnitType.CM
        )
    }

    /**
     * Only the ruler adapter uses the unit argument; the button states set here always mark cm as
     * chosen and ft as not.
     */
    private fun currentOPinionOnThisIsThatItSHouldNotBeHere(
        cmTextButton: TextView,
        ftButton: TextView,
        unit:SettingsHelper.DistanceUnitType
    ){
        cmTextButton.isSelected = true
        cmTextButton.isActivated = true
        ftButton.isSelected = false

        // Switch the ruler's units and redraw it
        with(requireView().findViewById<RulerPicker>(R.id.heightPicker)) {
            this.adapter.unitType = unit
            // The adapter is notified first so that refresh draws items built with the new unit.
            this.adapter.notifyDataSetChanged()
            this.refresh()
        }
    }

    companion object {
        const val defaultUnit: Int = 0
    }
}

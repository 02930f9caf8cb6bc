/*
 * Shows the GoPro screen, binding this fragment and its view model into the layout as fragment and
 * presenter. Portrait orientation is locked again on every resume, and view model events are
 * handed to a GoProEventObserver that holds this fragment.
 */
package app.play.playform.features.goPro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.EventLogger.AppUtils
import app.play.playform.databinding.GoProBinding
import app.play.playform.gopro.GoProEventObserver
import app.play.playform.gopro.GoProViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoProFragment : Fragment() {

    val viewModel: GoProViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return GoProBinding.inflate(inflater, container, false).apply {
            setFragment(this@GoProFragment)
            setPresenter(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // lock an orientation of a screen
        with(AppUtils) { lockOrientationPortrait() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Because it observes through viewLifecycleOwner, events stop reaching the observer once
        // the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, GoProEventObserver(this))
    }
}

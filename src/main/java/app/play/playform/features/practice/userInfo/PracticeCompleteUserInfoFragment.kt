/*
 * Hosts a screen that Koin backs with a view model built from the navigation arguments, and keeps
 * it locked to landscape. A height picker run through the child fragment manager returns its value
 * as a fragment result, which is passed into the view model's selected height. Once the view
 * exists, the data binding is attached to the view model, and the view model's events go to an
 * observer that is given this fragment.
 */
package app.play.playform.features.practice.userInfo

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.analytics.EventLogger.AppUtils.lockOrientationPortrait
import app.analytics.EventLogger.AppUtils.lockOrientationLandscape
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.ItemBinding
import app.play.playform.features.base.BaseFragment
import app.practice.navigation2.PracticeCompleteUserInfoFragmentArgs
import app.practice.navigation2.PracticeCompleteUserInfoObserver
import app.practice.navigation2.PracticeCompleteUserInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PracticeCompleteUserInfoFragment : BaseFragment(R.layout.fragment_practice_complete_user_profile) {

    private lateinit var binding: ItemBinding

    private val navArgs by navArgs<PracticeCompleteUserInfoFragmentArgs>()

    /**
     * Built lazily, so the nav args are read on first access. That happens in onViewCreated or
     * when a height result arrives, and by then the arguments bundle is set.
     */
    val viewModel: PracticeCompleteUserInfoViewModel by viewModel { parametersOf(navArgs.practiceId, navArgs.drillVersionId, navArgs.isTrainingPlan, navArgs.videoEntity) }

    override fun releaseResources() {

    }

    override fun onBackPressed() {
        safePopBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lockOrientationLandscape()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The same landscape lock is repeated in onCreate, onActivityCreated, onCreateView and
        // onViewCreated.
        lockOrientationLandscape()

        // Registered with the fragment itself as owner, so it outlasts view recreation. A bundle
        // without HEIGHT_RESULT gives 0 from getInt.
        childFragmentManager.setFragmentResultListener("HEIGHT_PICKER_REQUEST_CODE", this) { _, bundle ->
            val result = bundle.getInt("HEIGHT_RESULT")
            viewModel.selectedHeight.postValue(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockOrientationLandscape()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lockOrientationLandscape()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lockOrientationLandscape()

        binding = ItemBinding.bind(view)
        // Lets bound LiveData expressions update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)   // the Impl reads what its setter writes, not the base's public field
        val observer = PracticeCompleteUserInfoObserver(this)
        // Tied to the view lifecycle, so the observer is removed in onDestroyView. A recreated
        // view then registers a fresh one without duplicates.
        viewModel.events.observe(viewLifecycleOwner, observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/*
 * Shows a list of assessments and opens the detail screen for the one tapped. onCreateView
 * inflates the data-binding layout and ties it to the view lifecycle. onViewCreated then sets up
 * the list widget and installs a click callback that navigates with the tapped assessment's id. It
 * also observes the view model's assessments LiveData and hands each emission to the list's
 * adapter as a sorted copy. Both the observer and the bindings use viewLifecycleOwner, so updates
 * stop once the view is destroyed.
 */
package app.play.playform.features.assessments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.play.playform.databinding.AssessmentsListBinding
import app.play.playform.models.Assessment
import app.ui.helpers.ResultCallback
import app.assessment.AssesmentsFragmentDirections
import app.assessment.AssessmentOrderComparator
import app.assessment.AssessmentsListViewModel
import kotlinx.android.synthetic.main.fragment_assessments_list.*
import kotlinx.android.synthetic.main.assessment_list_item.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssesmentsFragment : Fragment() {

    private val viewModel by viewModel<AssessmentsListViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AssessmentsListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lays rows out vertically and swaps the default list decoration for vertical margins;
        // fixedWidth is turned off before the adapter is told to redraw.
        assessmentsList.let {
            it.theList.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.assessmentsAdapter.apply {
                fixedWidth = false
                notifyDataSetChanged()
            }
            it.theList.removeItemDecoration(it.listItemDecoration)
            it.theList.addItemDecoration(it.marginVerticalItemDecoration)
        }

        assessmentsList.onAssessmentClicked = object : ResultCallback<Assessment> {
            override fun onResult(result: Assessment?, c: Boolean) {
                // A null result throws here, so the callback relies on the list always passing the
                // tapped assessment.
                val item = result!!
                val directions = AssesmentsFragmentDirections.actionAssesmentsFragmentToAssessmentFragment(
                    item.id
                )
                safeNavigateToDirections(this@AssesmentsFragment, directions)
            }
        }
        viewModel.assessments.observe(viewLifecycleOwner, Observer {
            // Copies into a fresh list, so sorting never reorders the list held by the view model;
            // a null emission becomes an empty list.
            val data = mutableListOf<Assessment>().apply { if (it != null) addAll(it) }
            // Lists of zero or one item are already in order, so the comparator only runs when
            // there are at least two.
            if (data.size > 1) data.sortWith(AssessmentOrderComparator())
            assessmentsList.assessmentsAdapter.submitList(data)
        })
    }


}

/*
 * Custom FrameLayout that renders one assessment together with its list of drills. setAssessment
 * inflates one of two layouts into this view, chosen by isCompleted, and binds the assessment and
 * the AssessmentIcons helper to it. It then fills that layout's listOfDrills with a DrillAdapter
 * over the drill progress entries. Each row binds its drill and the ScoreFormatter helper, and
 * forwards taps to onItemClicked, which the hosting fragment assigns. Both helpers come from Koin
 * lazily, on first use.
 */
package app.play.playform.features.assessments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.databinding.AssessmentDrillBinding
import app.play.playform.databinding.AssessmentBinding
import app.play.playform.databinding.AssessmentItemBinding
import app.play.playform.features.notification.NotificationsFragment
import app.play.playform.models.Assessment
import app.play.playform.models.AssessmentDrill
import app.ui.helpers.AssessmentIcons
import app.ui.helpers.ResultCallback
import app.ui.helpers.ScoreFormatter
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AssessmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), KoinComponent {

    /**
     * SYNCHRONIZED makes the lazy Koin lookup run once, even if first reached from several
     * threads.
     */
    private val assesmentsUtil by inject<AssessmentIcons>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val challangeUtils by inject<ScoreFormatter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * While this is null, taps on drill rows are ignored.
     */
    var onItemClicked: ResultCallback<AssessmentDrill>? = null


    fun setAssessment(assessment: Assessment) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A completed assessment gets the summary layout; any other isCompleted value gets the
        // item layout. Both are attached directly to this view.
        val binding = when (assessment.isCompleted) {
            true -> {
                val binding2 = AssessmentBinding.inflate(inflater, this, true)
                binding2.assessment = assessment
                binding2.summaryData = assesmentsUtil
                binding2
            }

            else -> {
                val binding3 = AssessmentItemBinding.inflate(inflater, this, true)
                binding3.assessment = assessment
                binding3.assessmentItemModel = assesmentsUtil
                binding3
            }
        }
        // Both layouts must contain a view with id listOfDrills, because a missing one fails the
        // non-null RecyclerView declaration.
        val list: RecyclerView = binding.root.findViewById(R.id.listOfDrills)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = DrillAdapter()
        // Without playerProgress, null is passed as the drill list.
        adapter.submitList(assessment.playerProgress?.drillsComplition)
        list.adapter = adapter
        // Disabling nested scrolling lets the drill list scroll along with its parent.
        list.isNestedScrollingEnabled = false
        // includeLast = false leaves no divider after the final drill row.
        list.addItemDecoration(NotificationsFragment.DividerItemDecoration2(resources.getDrawable(R.drawable.list_divider_gray, null), includeLast = false))
    }

    /**
     * Declared inner so rows can reach the enclosing view's onItemClicked and challangeUtils.
     */
    inner class DrillAdapter : BindingListAdapter<AssessmentDrill, DrillViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrillViewHolder {
            return DrillViewHolder(AssessmentDrillBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: DrillViewHolder, position: Int) {
            holder.bind2(getItem(position))
        }

    }

    inner class DrillViewHolder(binder: AssessmentDrillBinding) : BindingViewHolder<AssessmentDrill, AssessmentDrillBinding>(binder) {

        override fun bind2(item: AssessmentDrill) {
            binding.assessmentDrill = item
            binding.state = challangeUtils
            // The listener is set again on every bind, so a recycled row always reports the drill
            // it currently shows.
            itemView.setOnClickListener {
                onItemClicked?.onResult(item, false)
            }
        }

    }
}

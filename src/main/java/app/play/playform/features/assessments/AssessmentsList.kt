/*
 * Shows assessments in a horizontal RecyclerView and marks each one above the player's access
 * level with a lock. The access level comes from a LiveData in the player repository, watched
 * through a lifecycle owner that is started and stopped as the view attaches to and detaches from
 * a window. Each new level is stored on the adapter and all items are rebound. Holders compare an
 * item's level with that stored value to show the lock, and pass clicks on active assessments,
 * with the locked flag, to onAssessmentClicked.
 */
package app.play.playform.features.assessments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.AssessmentImageBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.ui.helpers.AppLogger
import app.ui.helpers.AssessmentIcons
import app.ui.helpers.ResultCallback
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.Assessment
import app.play.playform.models.AssessmentStatus
import app.play.playform.repositories.PlayerRepository
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.ManualLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AssessmentsList(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0),
    KoinComponent {
    private val assessmentUtil: AssessmentIcons by inject()

    private val analyticsManager: EventLogger by inject()
    private val challangeUtil: ScoreFormatter by inject()

    private val playerRepository: PlayerRepository by inject()

    /**
     * Spacing is 80% of smallPadding, truncated to whole pixels: 10px of padding gives 8px. Only
     * this horizontal decoration is added to the list.
     */
    val listItemDecoration =
        HorizontalSpacingDecoration((resources.getDimension(R.dimen.smallPadding) * 0.8).toInt())


    val marginVerticalItemDecoration =
        VerticalSpacingDecoration((resources.getDimension(R.dimen.smallPadding) * 0.8).toInt())

    val assessmentsAdapter = AssessmentsAdapter()

    /**
     * Its start() and stop() calls follow window attach and detach, the same points where the
     * access-level observer is added and removed.
     */
    private val impressionTracker = ManualLifecycleOwner()
    /**
     * A null level counts as 0. A full refresh is used because every item's lock state depends on
     * this single value.
     */
    private val accessLevelObserver = Observer<Int?> { accessLevel ->
        assessmentsAdapter.playerAccessLevel = accessLevel ?: 0
        assessmentsAdapter.notifyDataSetChanged()
    }

    var onAssessmentClicked: ResultCallback<Assessment>? = null


    inner class AssessmentsAdapter : BindingListAdapter<Assessment, AssessmentHolder>() {
        /**
         * Compared with each item's level in bind, and stays 0 until the first value arrives.
         */
        var playerAccessLevel=0
        var fixedWidth = false
        override fun onBindViewHolder(
            holder: AssessmentHolder,
            position: Int
        ) {
            val item = getItem(position)
            with (item as Assessment){
                (holder as AssessmentHolder).bind(this,playerAccessLevel)
            }

        }


        /**
         * fixedWidth is read only here, so it affects holders when they are created. It sets the
         * width from the imageHeightWidth dimension and the height to the parent's current height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentHolder {
            val binding = AssessmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // In fixed-width mode each item gets a set width and fills the list's height
            if (fixedWidth) {
                val params = binding.root.layoutParams
                params.width = context.resources.getDimension(R.dimen.imageHeightWidth).toInt()
                params.height= if (fixedWidth) parent.height else height
                binding.root.layoutParams = params
            }
            return AssessmentHolder(binding)
        }


    }

    class AssessmentItem(val assessment: Assessment): KoinComponent {
        val assessmentUtil: AssessmentIcons by inject()
    }

    inner class AssessmentHolder(binder: AssessmentImageBinding) : BindingViewHolder<Assessment, AssessmentImageBinding>(binder){
        /**
         * This path binds with access level 0, so any item whose level is above 0 shows as locked.
         */
        override fun bind2(
            item: Assessment
        ) = bind(item = item, playerAccessLevel = 0)


        fun bind(item:Assessment,playerAccessLevel:Int){
            AppLogger.debug("AssessmentsList", "bind() called with: item = $item")
            with(binding) {
                setItem(AssessmentItem(item))
                // An item with no access level counts as 0 and is never locked. For example, an
                // item at level 3 for a player at level 2 gets 3 > 2 and shows the lock.
                val level = item.accessLevel?.level ?: 0
                // Items above the player's access level are shown with a lock
                val locked = level > playerAccessLevel
                AppLogger.debug("AssessmentsList", "AssessmentHolder - bind(), assessmentlevel: $level, playerAccessLevel: $playerAccessLevel, locked: $locked")
                drillLock.visibility = if (locked) VISIBLE else GONE
                // Clicks on items that are not ACTIVE are ignored. Locked items still report the
                // click with locked = true, so the callback decides what happens.
                root.setOnClickListener {
                    if (item.status == AssessmentStatus.ACTIVE) {
                        onAssessmentClicked?.onResult(item, locked)
                    }
                }
            }
        }

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.assessment_list_item, this, true)
        with(findViewById<RecyclerView>(R.id.theList)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Without an item animator, the full rebinds from access-level changes redraw without
            // change animations.
            itemAnimator = null
            addItemDecoration(listItemDecoration)
             adapter = assessmentsAdapter
        }

        playerRepository.accessLevelLiveData.observe(impressionTracker, accessLevelObserver)

        assessmentsAdapter.fixedWidth = true
        assessmentsAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerRepository.accessLevelLiveData.observe(impressionTracker, accessLevelObserver)
        impressionTracker.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionTracker.stop()
        // The observer is removed on detach and added again in onAttachedToWindow when the view
        // returns.
        playerRepository.accessLevelLiveData.removeObserver(accessLevelObserver)
    }

}

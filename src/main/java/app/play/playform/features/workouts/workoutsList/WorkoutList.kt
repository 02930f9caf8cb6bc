/*
 * Shows workouts in a RecyclerView, horizontally by default or vertically after
 * switchToVerticalLayout(), and marks a workout locked when its access level exceeds the player's.
 * submitWorkouts() sorts the workouts and sends the same list to both adapters, so either layout
 * shows current data. The player's level comes from PlayerRepository LiveData, is cached in
 * playerAccessLevel and triggers a rebind of both adapters. Each view holder works out the lock
 * while binding and passes the workout, lock flag and title to workoutClickListener on tap.
 */
package app.play.playform.features.workouts.workoutsList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.playform.R
import app.analytics.EventLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.databinding.WorkoutBinding
import app.play.playform.databinding.WorkoutImageBinding
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.play.playform.features.notification.NotificationsFragment
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.play.playform.models.Workout
import app.play.playform.repositories.PlayerRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.daily_recommendation_list.view.theList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkoutList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    private val analyticsManager by inject<EventLogger>()
    private val challangeUtil by inject<ScoreFormatter>()
    private val horizontalAdapter = HorizontalWorkoutAdapter()
    private val workoutAdapterVertical: VerticalWorkoutAdapter by lazy {
        VerticalWorkoutAdapter()
    }

    /**
     * Item gap is 0.8 of item_space, truncated to whole pixels; for example, 20px gives 16px. It
     * is kept as a field so that switchToVerticalLayout() can remove this same instance.
     */
    private val spacingDecoration =
        HorizontalSpacingDecoration((resources.getDimension(R.dimen.item_space) * 0.8).toInt())


    private val lifecycleHelper = ManualLifecycleOwner()
    /**
     * A null level is treated as 0. Lock state is computed only during binding, so both adapters
     * are fully rebound. For example, a level-2 workout that is locked for a level-1 player
     * unlocks once level 2 arrives.
     */
    private val accessLevelObserver = Observer<Int?> { accessLevel ->
        playerAccessLevel = accessLevel ?: 0
        horizontalAdapter.notifyDataSetChanged()
        workoutAdapterVertical.notifyDataSetChanged()
    }
    /**
     * Observation is tied to lifecycleHelper and registered again here, so a view that is detached
     * and later reattached gets access-level updates again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerRepository.accessLevelLiveData.observe(lifecycleHelper, accessLevelObserver)
        lifecycleHelper.start()
    }

    /**
     * Stops the helper lifecycle, then removes the observer from the repository's LiveData while
     * the view is off the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleHelper.stop()
        playerRepository.accessLevelLiveData.removeObserver(accessLevelObserver)
    }

    /**
     * This must stay above the init block, because property initializers and init run in the order
     * they are written and init reads this delegate.
     */
    private val playerRepository by inject<PlayerRepository>()
    /**
     * Stays 0 until the first update, so until then every workout with a level above 0 shows as
     * locked.
     */
    var playerAccessLevel = 0

    /**
     * Set by submitWorkouts() and read when a row is tapped, so clicks report the latest title.
     */
    var title = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.daily_recommendation_list, this, true)
        theList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(spacingDecoration)
            adapter = horizontalAdapter
        }

        // Workouts above the player's access level are shown locked
        playerRepository.accessLevelLiveData.observe(lifecycleHelper, accessLevelObserver)
    }

    /**
     * Replaces the spacing decoration with a divider, replaces the horizontal manager with a
     * default vertical LinearLayoutManager and attaches the vertical adapter. No resubmit is
     * needed, because that adapter already has the last submitted list.
     */
    fun switchToVerticalLayout() {
        theList.apply {
            removeItemDecoration(spacingDecoration)
            layoutManager = LinearLayoutManager(this@WorkoutList.context)
            addItemDecoration(
                NotificationsFragment.DividerItemDecoration2(
                    resources.getDrawable(R.drawable.bg_delimeter, null)
                )
            )
            adapter = workoutAdapterVertical
        }
    }

    interface WorkoutClickListener {
        fun onWorkoutClick(workout: Workout, locked: Boolean, title: String)
    }

    var workoutClickListener: WorkoutClickListener? = null


    /**
     * Copies the input so the caller's list is not reordered, then sorts by order. The sort is
     * stable, so equal orders keep their input order; for example, orders 3, 1, 2 become 1, 2, 3.
     */
    fun submitWorkouts(data: List<Workout>, title: String) {
        this.title = title
        val sortedDailyWorkouts = data.toMutableList()
        if (sortedDailyWorkouts.size > 1) sortedDailyWorkouts.sortWith(WorkoutOrderComparator())

        sortedDailyWorkouts.forEach {
            AppLogger.debug(
                "WorkoutList",
                "submitList(), daily workout: ${it.order} ${it.title},  $it"
            )
        }

        horizontalAdapter.submitList(sortedDailyWorkouts)
        workoutAdapterVertical.submitList(sortedDailyWorkouts)
    }

    /**
     * Horizontal rows use WorkoutImageBinding. The cast in onBindViewHolder holds because this
     * adapter creates only HorizontalWorkoutViewHolder.
     */
    inner class HorizontalWorkoutAdapter :
        BindingListAdapter<Workout, BindingViewHolder<Workout, *>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Workout, *> {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding =
                WorkoutImageBinding.inflate(layoutInflater, parent, false)
            return HorizontalWorkoutViewHolder(dataBinding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<Workout, *>, position: Int) {
            (holder as HorizontalWorkoutViewHolder).bind2(getItem(position))
        }

    }

    /**
     * Vertical rows use WorkoutBinding. There is no onBindViewHolder override here, so binding
     * goes through the BindingListAdapter base class.
     */
    inner class VerticalWorkoutAdapter :
        BindingListAdapter<Workout, BindingViewHolder<Workout, *>>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Workout, *> {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding =
                WorkoutBinding.inflate(layoutInflater, parent, false)
            return VerticalWorkoutViewHolder(dataBinding)
        }


    }

    inner class HorizontalWorkoutViewHolder(binder: WorkoutImageBinding) :
        BindingViewHolder<Workout, WorkoutImageBinding>(binder) {
        override fun bind2(item: Workout) {
            AppLogger.debug("WorkoutList", "bind() called with: item = $item")
            binding.workout = item
            Glide.with(context).load(item.cover).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.dailyWorkoutIcon))

            // A workout with no access level counts as level 0. It is locked only when its level
            // exceeds playerAccessLevel; for example, 3 > 2 locks, but 2 > 2 does not.
            val workoutLevel = item.accessLevel?.level ?: 0
            val locked = workoutLevel > playerAccessLevel
            AppLogger.debug(
                "WorkoutList",
                "WorkoutViewHolder - bind(), workoutLevel: $workoutLevel, " +
                        "playerAccessLevel: $playerAccessLevel, locked: $locked"
            )
            binding.lock.isVisible = locked

            // The lock flag is captured at bind time. A later access-level change rebinds the row
            // and replaces this listener.
            binding.root.setOnClickListener { workoutClickListener?.onWorkoutClick(item, locked, title) }
        }
    }

    inner class VerticalWorkoutViewHolder(binder: WorkoutBinding) :
        BindingViewHolder<Workout, WorkoutBinding>(binder) {
        val outer: WorkoutList get() = this@WorkoutList

        override fun bind2(item: Workout) {
            AppLogger.debug("WorkoutList", "bind() called with: item = $item")
            binding.workout = item
            // Unlike the horizontal row, this layout also receives the ScoreFormatter and its
            // uiHelper as binding variables.
            binding.summary = challangeUtil
            binding.userProfile = challangeUtil.uiHelper
            Glide.with(context).load(item.cover).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.dailyWorkoutIcon))

            val workoutLevel = item.accessLevel?.level ?: 0
            val locked = workoutLevel > playerAccessLevel
            AppLogger.debug(
                "WorkoutList",
                "WorkoutViewHolder - bind(), workoutLevel: $workoutLevel, " +
                        "playerAccessLevel: $playerAccessLevel, locked: $locked"
            )
            binding.lock.isVisible = locked
            binding.root.setOnClickListener {
                workoutClickListener?.onWorkoutClick(item, locked, title)
            }
        }
    }
}

/*
 * Runs one exercise of a workout as a horizontal, snapping strip of cards, with an instructions
 * bottom sheet below it. The fragment binds the injected view model into a data-binding layout and
 * then observes it. Each new current exercise has its routine's sets turned by ExecuteAdapter into
 * set cards, optional rest cards and one closing card, and close events pop the back stack or
 * finish the activity. Timed and rest cards share a base holder that resets its views on bind and
 * changes them from TimerView callbacks. A card's skip button scrolls the strip to the next
 * adapter position.
 */
package app.play.playform.features.workouts.theWorkout.executeWorkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.ExecuteWorkoutBinding2
import app.workout.execute.ExecuteWorkoutViewModel
import app.workout.execute.ExecuteWorkoutViewModel.ExecuteEvent
import app.workout.execute.ExerciseSpacingDecoration
import app.workout.execute.NextPageClickListener
import app.workout.execute.PagerScrollListener
import app.workout.execute.SetOrderComparator
import app.workout.execute.WorkoutSheetCallback
import app.ui.helpers.AppLogger
import app.play.playform.models.Routine
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.views.custom_views.SetCounterView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_execute_workout.*
import org.koin.android.ext.android.inject
import unnamed.WorkoutCompleteListener
import java.util.concurrent.TimeUnit

class ExecuteWorkoutFragment : Fragment() {

    /**
     * One view model instance serves both the binding and the observers below, so layout
     * expressions and this code see the same state.
     */
    val viewModel by inject<ExecuteWorkoutViewModel>()
    private val adapter = ExecuteAdapter()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until onViewCreated reads it from the sheet view, so it must not be used before
     * then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ExecuteWorkoutBinding2.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setWorkoutState(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is kept on from both the view and the activity window while a workout runs.
        view.keepScreenOn = true
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Every emission rebuilds the whole card list; a null exercise gives a null routine, so
        // only the closing card with position 0 and count 0 is shown.
        viewModel.currentExercise.observe(viewLifecycleOwner) { workoutExercise ->
            workoutExercise?.let {
                workoutInstractionViewBottom.setWorkout(it)
            }
            adapter.convertRoutinToSomethingElse(
                workoutExercise?.exercise?.routine,
                isLastExercise = viewModel.isLastExercise()
            )
            workoutPager.scrollTo(100, 0)
        }


        // Back pops one entry, closing or finishing the workout finishes the activity, and
        // finishing an exercise pops back to the start-workout destination.
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            when (it) {
                is ExecuteEvent.OnBackEvent -> safePopBackStack()
                is ExecuteEvent.OnCloseEvent -> activity?.finish()
                is ExecuteEvent.CompleteWorkoutEvent -> activity?.finish()
                is ExecuteEvent.CompleteExerciseEvent -> safePopBackStack(
                    R.id.startWorkoutFragment,
                    false
                )
            }
        }
        workoutInstractionViewBottom.setIsTopTitle(true)
        // BottomSheetBehavior.from throws if the sheet view's layout params carry no
        // BottomSheetBehavior, as when its parent is not a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(workoutInstractionBottomSheet)

        // Starts the sheet in its collapsed look: the shadow is as tall as the peek height and the
        // toggle arrow is not rotated.
        bottomSheetBehavior!!.apply {
            AppLogger.debug(TAG, "bottomSheet - onStateChanged(), STATE_COLLAPSED")
            val cardParams = shadowBackground.layoutParams
            cardParams.height = peekHeight
            shadowBackground.layoutParams = cardParams
            AppLogger.debug(TAG, "configureBackdrop(), bottomSheet $state")
            toggleBottomSheetImage.rotation = 0f
        }

        bottomSheetBehavior!!.addBottomSheetCallback(WorkoutSheetCallback(bottomSheetBehavior!!, this))

        workoutPager.adapter = adapter

        // With the center zoom and PagerSnapHelper together, a fling stops with one card centered
        // at full size and its neighbours shrunk.
        workoutPager.layoutManager =
            CenterZoomLinearLayoutManager(requireContext())
        workoutPager.addItemDecoration(
            ExerciseSpacingDecoration(
                resources.getDimension(R.dimen.exrecise_list_size).toInt()
            )
        )
        PagerSnapHelper().attachToRecyclerView(workoutPager)
        workoutPager.addOnScrollListener(PagerScrollListener(this))
        val peekHeight: Int = shadowBackground.height
    }

    /**
     * items is replaced wholesale by convertRoutinToSomethingElse and never changed in place.
     */
    inner class ExecuteAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<ExecuteItem> = listOf()

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The enum id serves as the view type, and onCreateViewHolder maps it back to a type.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].type.id
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Timed and rest cards bind through BaseSetViewHolder.bindItem, while repetition and
            // completion cards are filled in here.
            if (holder is TimeExerciseViewHolder) {
                holder.bindItem(items[position])
            } else if (holder is RepetesViewHolder) {
                val item = items[position]
                holder.itemView.findViewById<SetCounterView>(R.id.counter).setCounts(
                    item.position,
                    item.count
                )

                val pauseButton = holder.itemView.findViewById<TextView>(
                    R.id.repatesCount
                )
                // The repetition count text shows the set's amount formatted into the next-button
                // string.
                pauseButton.text = holder.itemView.context.getString(
                    R.string.exrcise_btn_next, item.amount
                )

                holder.itemView.findViewById<View>(
                    R.id.skipExecerise
                ).setOnClickListener(NextPageClickListener(holder))
            } else if (holder is CompletedViewHolder) {
                val item = items[position]
                val iconView = holder.itemView.findViewById<ImageView>(R.id.complete_img_icon)
                val counterView = holder.itemView.findViewById<SetCounterView>(R.id.counter)
                val btnView = holder.itemView.findViewById<Button>(R.id.complete_exrcise_complete_btn)
                // A finished set and a finished workout share one layout; the icon, button text
                // and the 0 or 1 passed to WorkoutCompleteListener tell them apart.
                if (item.type == OneExecrsizeType.SetCompleted) {
                    iconView.setImageResource(R.drawable.empty_state_pending)
                    counterView.setCounts(item.position, item.count)
                    btnView.setText(R.string.exrcise_btn_exrrcise_Complete)

                    btnView.setOnClickListener(WorkoutCompleteListener(0, holder))
                } else {
                    iconView.setImageResource(R.drawable.emoji_person_running)
                    btnView.setText(R.string.exrcise_btn_Workout_Complete)
                    btnView.setOnClickListener(WorkoutCompleteListener(1, holder))
                }
            } else if (holder is WaitViewHolder) {
                holder.bindItem(items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any id outside 0 to 4 becomes Error, which gets a timed-card holder.
            val type = when (viewType) {
                0 -> OneExecrsizeType.Repetes
                1 -> OneExecrsizeType.Time
                2 -> OneExecrsizeType.Wait
                3 -> OneExecrsizeType.SetCompleted
                4 -> OneExecrsizeType.WorkoutCompleted
                else -> OneExecrsizeType.Error
            }
            val holder = when (type) {
                OneExecrsizeType.Repetes -> RepetesViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_execute_excercise_repetes, parent, false)
                )
                OneExecrsizeType.Time -> TimeExerciseViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_execute_excercise_time,
                            parent,
                            false
                        )
                )
                // Rest cards reuse the timed layout; WaitViewHolder hides the counter and start
                // button and shows the wait label.
                OneExecrsizeType.Wait -> WaitViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_execute_excercise_time,
                            parent,
                            false
                        )
                )
                OneExecrsizeType.SetCompleted -> CompletedViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_execute_complete, parent, false)
                )

                OneExecrsizeType.WorkoutCompleted -> CompletedViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_execute_complete, parent, false)
                )

                OneExecrsizeType.Error -> TimeExerciseViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_execute_excercise_time,
                            parent,
                            false
                        )
                )
            }

            // Cards are 80% of the list's width at creation time, so a 1000 px list gives 1000 -
            // 200 = 800 px, and 30 px shorter than the list.
            val width: Double = parent.width * 1.0
            val itemWidth: Int = (width - width * 0.2).toInt()
            val params: ViewGroup.LayoutParams = holder.itemView.getLayoutParams()
            params.width = itemWidth
            params.height = parent.height - 30
            holder.itemView.setLayoutParams(params)
            return holder
        }

        /**
         * Sets are ordered by SetOrderComparator, and position counts them from 1 while count is
         * the total. A unit code of "None" gives repetition cards and any other code or null gives
         * timed cards. Two sets resting 30 s and then 0 s, not the last exercise, give Time(1 of
         * 2, waiting), Wait(30), Time(2 of 2) and SetCompleted(position 2, count 2).
         */
        fun convertRoutinToSomethingElse(routine: Routine?, isLastExercise: Boolean) {
            val size = routine?.sets?.size ?: 0
            var position = 0
            items = mutableListOf<ExecuteItem>().apply {
                routine?.sets?.let {
                    it.sortedWith(SetOrderComparator())
                        .forEach { item ->

                            AppLogger.debug(
                                "ExecuteWorkoutFragment",
                                "ConvertRoutinToSomethingElse(), unit: ${routine.unit}, " +
                                        "value: ${item.amount}"
                            )

                            position++
                            val waitSecond = item.restTimeAfterSec ?: 0
                            val type = when (routine.unit?.code) {
                                "Time" -> OneExecrsizeType.Time
                                "None" -> OneExecrsizeType.Repetes
                                else -> OneExecrsizeType.Time
                            }
                            add(
                                ExecuteItem(
                                    type = type,
                                    amount = item.amount?.toLong() ?: 0L,
                                    position = position, count = size,
                                    waiting = waitSecond > 0

                                )
                            )
                            // A rest card follows only a set with a positive rest time, and that
                            // set is marked waiting.
                            if (waitSecond > 0) add(
                                ExecuteItem(
                                    type = OneExecrsizeType.Wait,
                                    amount = waitSecond.toLong()
                                )
                            )
                        }
                }
            }
            // The closing card is always added, even when the routine has no sets, so the list is
            // never empty.
            items += ExecuteItem(
                if (isLastExercise) OneExecrsizeType.WorkoutCompleted else OneExecrsizeType.SetCompleted,
                0L, position, size
            )
            // The whole list is rebound because the new items may share nothing with the old ones.
            notifyDataSetChanged()


        }
    }

    /**
     * The child views are looked up once when the holder is made and reused across rebinds.
     */
    abstract inner class BaseSetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timerView = itemView.findViewById<TimerView>(R.id.timer)
        val counterView = itemView.findViewById<SetCounterView>(R.id.counter)
        val waitForView = itemView.findViewById<TextView>(R.id.waitFor)
        val timerStartButton = itemView.findViewById<Button>(R.id.timerStart)
        val skipButton = itemView.findViewById<TextView>(R.id.skipExecerise)
        val timerCompleteView = itemView.findViewById<TimerCompleteView>(R.id.timerComplete)

        fun bindItem(item: ExecuteItem) {
            // A recycled holder may show an earlier card's completion: back to the layout's state.
            timerView.visibility = View.VISIBLE
            timerCompleteView.visibility = View.GONE
            skipButton.visibility = View.GONE
            skipButton.setText(R.string.button_skip)
            // amount is in seconds for timed and rest cards, so 45 becomes 45000 ms.
            timerView.setTime(TimeUnit.SECONDS.toMillis(item.amount))
            skipButton.setOnClickListener {
                workoutPager.smoothScrollToPosition(
                    workoutPager.getChildAdapterPosition(this.itemView) + 1
                )
            }

            // Replaced on every bind, so a recycled holder's callbacks see the item now bound
            // instead of the previous one.
            timerView.timerActions =
                object : TimerView.TimerActions {
                    override fun onStart() {
                        timerStartButton.visibility = View.GONE
                        skipButton.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        timerCompleteView.visibility = View.GONE
                        skipButton.setText(R.string.btn_end_Set)
                    }

                    override fun onTick() {
                        // bindContent runs again on each tick, so whatever it sets is applied
                        // again while the timer runs.
                        bindContent(item)
                    }

                    override fun onComplete() {

                        timerStartButton.visibility = View.GONE
                        skipButton.visibility = View.VISIBLE
                        // A set followed by a rest card keeps its timer shown and its end-set
                        // label; otherwise the completion view and next-set label replace them.
                        if (!item.waiting) {
                            timerView.visibility = View.GONE
                            timerCompleteView.visibility = View.VISIBLE
                            skipButton.setText(R.string.btn_next_Set)
                        }

                    }

                }
            bindContent(item)
        }

        abstract fun bindContent(item: ExecuteItem)
    }

    inner class TimeExerciseViewHolder(view: View) : BaseSetViewHolder(view) {
        override fun bindContent(item: ExecuteItem) {
            counterView.setCounts(item.position, item.count)
            timerStartButton.visibility = View.VISIBLE
            // The timer starts only when the user taps start, not on bind.
            timerStartButton.setOnClickListener {
                timerView.start()
            }
        }
    }

    inner class WaitViewHolder(view: View) : BaseSetViewHolder(view) {
        override fun bindContent(item: ExecuteItem) {
            // The counter is hidden because rest cards carry no set position or count.
            counterView.visibility = View.GONE
            waitForView.visibility = View.VISIBLE
            timerStartButton.visibility = View.GONE
            skipButton.visibility = View.VISIBLE
            waitForView.text =
                itemView.context.getString(R.string.execrsize_begin_timier, item.amount)
        }
    }

    /**
     * Holders expose the fragment so listeners that receive only the holder can reach the
     * fragment.
     */
    inner class RepetesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val fragment: ExecuteWorkoutFragment get() = this@ExecuteWorkoutFragment
    }

    inner class CompletedViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val fragment: ExecuteWorkoutFragment get() = this@ExecuteWorkoutFragment
    }


    /**
     * position counts sets from 1 and count is the routine's set total; rest cards keep 0 for
     * both. waiting is true when a rest card comes next.
     */
    class ExecuteItem(
        val type: OneExecrsizeType,
        val amount: Long,
        val position: Int = 0,
        val count: Int = 0,
        val waiting: Boolean = false
    )

    /**
     * The ids must match the view-type mapping in onCreateViewHolder, where -1 falls through to
     * Error.
     */
    enum class OneExecrsizeType(val id: Int) {
        Repetes(0),
        Time(1),
        Wait(2),
        SetCompleted(3),
        WorkoutCompleted(4),
        Error(-1)
    }

    companion object {
        private const val TAG = "ExecuteWorkoutFragment"
    }


}

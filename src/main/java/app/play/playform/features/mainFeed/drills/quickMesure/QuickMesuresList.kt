/*
 * Displays drill cards in a RecyclerView that scrolls horizontally by default, or as a two-column
 * non-scrolling grid after useNonScrollLayout. submitDrills sorts the drills by their order field
 * and hands them to DrillsAdapter. Its view holders mark a card locked when the drill's access
 * level is above the player's. The player's level comes from PlayerRepository's LiveData through
 * QuickMeasuresObserver, which is registered against a ManualLifecycleOwner started on attach and
 * stopped on detach. A tap logs an analytics event and passes the drill and its locked flag to
 * drillClickedListener.
 */
package app.play.playform.features.mainFeed.drills.quickMesure

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.EventLogger
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.drills.quickMeasures.BadgeItemDecoration
import app.mainfeed.drills.quickMeasures.QuickMeasuresObserver
import app.play.playform.R
import app.play.playform.databinding.DrillCardBinding
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.models.v2.Drill
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import app.ui.helpers.ResultCallback
import app.ui.helpers.ScoreFormatter
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuickMesuresList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(
    context, attrs, 0
), KoinComponent {
    private val analyticsManager by inject<EventLogger>()
    private val challangeUtil by inject<ScoreFormatter>()
    private val playerRepository by inject<PlayerRepository>()
    val adapter = DrillsAdapter()
    /**
     * Spacing for the horizontal layout is 80% of drill_spacing, truncated: a 20px dimension gives
     * 16px, and 12.5px gives 10px.
     */
    private val itemDecoration = HorizontalSpacingDecoration((resources.getDimension(R.dimen.drill_spacing) * 0.8).toInt())
    private val lifecycleHelper = ManualLifecycleOwner()
    private val accessLevelObserver = QuickMeasuresObserver(this)

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.drill_ilst_view, this, true)
        findViewById<RecyclerView>(R.id.theList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.theList).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.theList).adapter = adapter
        // LiveData ignores a repeat observe with the same observer and owner. The registration in
        // onAttachedToWindow therefore adds nothing on first attach, but it restores the observer
        // after a detach removed it.
        playerRepository.accessLevelLiveData.observe(lifecycleHelper, accessLevelObserver)
    }

    fun useNonScrollLayout() {
        val layoutManager = NotScroolStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The horizontal spacing is swapped for BadgeItemDecoration, which uses the full
        // drill_spacing, to suit the two-column grid.
        findViewById<RecyclerView>(R.id.theList).removeItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.theList).addItemDecoration(BadgeItemDecoration(resources.getDimension(R.dimen.drill_spacing).toInt()))
        findViewById<RecyclerView>(R.id.theList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.theList).isNestedScrollingEnabled = false
    }

    var drillClickedListener: ResultCallback<Drill>? = null

    fun submitDrills(drills: List<Drill>) {
        val sortedList = drills.toMutableList().apply {
            // Sorts a copy and leaves the caller's list untouched. The sort is stable, so orders
            // 3, 1, 1 become 1, 1, 3, with the two 1s kept in their incoming order.
            if (size > 1) sortWith(DrillOrderComparator())
        }


        sortedList.forEachIndexed { index, drill ->
            AppLogger.debug("QuickMesuresList", "submitList(), drill ${drill.name} order:${drill.order}, in postision: $index")
        }


        adapter.submitList(sortedList)


    }

    inner class DrillsAdapter : BindingListAdapter<Drill, QuickMeasureViewHolder>() {
        /**
         * Starts at 0, so until a level arrives, any drill with a level above 0 binds as locked.
         */
        var drillAccess: Int = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setPlayerAccessLevel(level: Int) {
            drillAccess = level
            // Every later bind reads drillAccess. The adapter submits null and forces a full
            // rebind, so no card keeps a lock computed from the old level.
            submitList(null)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickMeasureViewHolder {
            return QuickMeasureViewHolder(DrillCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: QuickMeasureViewHolder, position: Int) {
            holder.bind(getItem(position) as Drill, drillAccess)
        }
    }

    inner class QuickMeasureViewHolder(binder: DrillCardBinding) : BindingViewHolder<Drill, DrillCardBinding>(binder) {

        override fun bind2(item: Drill) {
            val drill = item
            bind(drill, 0)
        }

        fun bind(item: Drill, playerAccessLevel: Int) {
            AppLogger.debug("QuickMesuresList", "bind() called with: item = $item")
            binding.setDrill(item)
            binding.setItemModel(challangeUtil)

            Glide.with(context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.quickMeasureListDrillIcon))

            itemView.findViewById<ImageView>(R.id.quickMeasureListDrillIcon).setPadding(0, 0, 0, 0)

            // A drill without an access level counts as level 0 and is never locked. A level-2
            // drill is locked for a player at level 1 and unlocked at level 2.
            val drillLevel = item.accessLevel?.level ?: 0
            val locked = drillLevel > playerAccessLevel

            AppLogger.debug("QuickMesuresList", "QuickMeasureViewHolder - bind(), drillLevel: $drillLevel, playerAccessLevel: $playerAccessLevel, locked: $locked")
            binding.drillLock.visibility = if (locked.not()) View.GONE else View.VISIBLE

            // Locked drills still respond to taps; the listener gets the flag and decides what to
            // do.
            binding.root.setOnClickListener {
                analyticsManager.trackProgress("Home_Drill_Clicked", item.id)
                drillClickedListener?.onResult(item, locked)
            }

        }
    }

    class DrillOrderComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Casts both items to Drill, so it works only on lists of Drill and throws
            // ClassCastException otherwise.
            return compareValues((o1 as Drill).order, (o2 as Drill).order)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerRepository.accessLevelLiveData.observe(lifecycleHelper, accessLevelObserver)
        lifecycleHelper.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed on detach so a detached view gets no level updates;
        // onAttachedToWindow registers it again.
        lifecycleHelper.stop()
        playerRepository.accessLevelLiveData.removeObserver(accessLevelObserver)
    }
}

/*
 * Presents a trainee picker with a team filter as an overlay that can be opened, closed and
 * locked. Init inflates a data-bound layout tied to a private ManualLifecycleOwner and
 * DrillExecuteViewModel, and sets up the trainee, completed-trainee and team lists. It then
 * registers observers on the view model's LiveData that push data back into this view. Tapping a
 * team posts it to selectedTeam, and tapping a trainee reports it through itemSelectedListener and
 * then closes the view. While the view is locked, open and close do nothing, and loadingState
 * carries the lock flag.
 */
package app.play.playform.features.drills.drillExecute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.analytics.EventLogger
import app.drills.execute.DrillExecuteViewModel
import app.drills.execute.SelectionFlagObserver
import app.drills.execute.SelectionListObserver
import app.drills.execute.SelectionViewClickListener
import app.drills.execute.TeamViewModel
import app.drills.execute.TraineeViewModel
import app.play.playform.databinding.ModelStateBinding
import app.play.playform.databinding.DetailBinding
import app.play.playform.databinding.TrainieSelectionBinding
import app.play.playform.features.notification.NotificationsFragment
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.v2.CoachTeam
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.Trainee
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.glide.transform.CropCircleWithBorderTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.TrainingSelectionObserver


class TranieSelectionView(context: Context, attr:AttributeSet): FrameLayout(context,attr),
    KoinComponent {
    private val uiUtilsImpl:UiUtilsImpl  by inject()
    private val analyticsManager: EventLogger by inject()
    /**
     * The main list and the completed list each get their own adapter instance, so submitting
     * items to one does not change the other.
     */
    @JvmField val traineeAdapter = TraineeAdapter()
    @JvmField val traineesCompletedAdapter = TraineeAdapter()
    val teamAdapter = TeamAdapter()
    var itemSelectedListener: TranieSelectionView.ItemSelectedListener? = null
    /**
     * Guards open() and close(), and is changed only through setLocked.
     */
    private var isLocked = false
    /**
     * Serves as the lifecycle for the data binding and for every LiveData observer registered in
     * init.
     */
    private val lifecycleOwner= ManualLifecycleOwner()
    /**
     * Created here rather than injected, so each instance of this view owns its own filter state.
     */
    val teamFilterViewModel  = DrillExecuteViewModel()

    init{
        val cv = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        val opponentSelection =  DataBindingUtil.inflate<TrainieSelectionBinding>(cv,R.layout.view_traniee_selection,this,true)
        opponentSelection.apply {
            lifecycleOwner = this@TranieSelectionView.lifecycleOwner
            selectionView = this@TranieSelectionView
            viewModel = teamFilterViewModel
        }

        findViewById<RecyclerView>(R.id.trainees).apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the list moves with its scrolling parent instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
            adapter = traineeAdapter
            addItemDecoration(NotificationsFragment.DividerItemDecoration2(resources.getDrawable(R.drawable.divider,null)))

        }

        findViewById<RecyclerView>(R.id.traineesCompleted).apply {
            adapter = traineeAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NotificationsFragment.DividerItemDecoration2(resources.getDrawable(R.drawable.divider,null),includeLast = true,inset = false))
            adapter = traineesCompletedAdapter
        }

        findViewById<Button>(R.id.closeTraineSelection).setOnClickListener(SelectionViewClickListener(this@TranieSelectionView))

        findViewById<RecyclerView>(R.id.teamsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = teamAdapter
            addItemDecoration(NotificationsFragment.DividerItemDecoration2(resources.getDrawable(R.drawable.divider,null),includeLast = true,inset = false))
        }

        // The team list, both trainee lists and the selected team reach this view through
        // observers that hold it. playerList and finalList use the same observer type and differ
        // only by the flag, 0 or 1.
        teamFilterViewModel.teamList.apply {
            observe(lifecycleOwner,SelectionListObserver<Any>(this@TranieSelectionView))
        }
        teamFilterViewModel.playerList.apply {
            observe(lifecycleOwner,TrainingSelectionObserver<Any>(0,this@TranieSelectionView))
        }
        teamFilterViewModel.finalList.apply {
            observe(lifecycleOwner,TrainingSelectionObserver<Any>(1,this@TranieSelectionView))
        }
        teamFilterViewModel.selectedTeam.observe(lifecycleOwner,SelectionFlagObserver<Any>(this@TranieSelectionView))
}

    /**
     * isLocked changes at once, but postValue delivers loadingState later on the main thread.
     */
    fun setLocked(state:Boolean) {
        this.isLocked = state;
        teamFilterViewModel.loadingState.postValue(state)
    }

    fun internalClose(){
        AppLogger.debug("TranieSelectionView", "internalClose(), cllicked")
        // The close event is logged before close() checks the lock, so it is recorded even when a
        // locked view stays open.
        analyticsManager.logEventWithParamsVarargs("Coach_mode_Player_lists_closed")
        close()
    }
    fun close(){
        if(isLocked) {
            AppLogger.debug("TranieSelectionView", "close(), isLocked")
            return
        }
        AppLogger.debug("TranieSelectionView", "close(), not locked")

        this.visibility = View.GONE
    }

    fun open(){
        if(isLocked) {
            AppLogger.debug("TranieSelectionView", "open(), islocked")
            return
        }
        AppLogger.debug("TranieSelectionView", "open(), not locked")

        // This is the only place the open event is logged, and only after the lock check passes.
        analyticsManager.logEventWithParamsVarargs("Coach_mode_Player_lists_opened")
        this.visibility = View.VISIBLE
    }
    inner class TraineeViewHolder(binder: DetailBinding) :
        BindingViewHolder<Trainee, DetailBinding>(binder) {

        /**
         * Each bind wraps the trainee in a new TraineeViewModel with false and replaces the row's
         * click listener.
         */
        override fun bind2(item:Trainee) {

            this.binding.item = TraineeViewModel(item, false)

        // This avatar is shown only if the thumbnail fails to load. Every gender other than GIRL
        // gets the boy avatar.
        val resource = when (item.gender) {
            Gender.GIRL -> R.drawable.avatar_grey_girl_square_new
            else -> R.drawable.avatar_grey_boy_square_new

        }

            // The thumbnail is cropped to a circle with a border of 2 in the player circle colour,
            // and the gender avatar is shown if it fails to load.
            Glide.with(this@TranieSelectionView.context)
                .load(item.thumbnail)
                .error(resource)
                .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(2, uiUtilsImpl.getColorCompat(R.color.player_circle_gradiant))))
                .into(itemView.findViewById<ImageView>(R.id.traineeImage))

        // The listener is told before close() runs, so it receives the trainee even when the lock
        // keeps the view open.
        itemView.setOnClickListener {
            analyticsManager.logEventWithParamsVarargs("Coach_mode_Player_list_player_selected")
            itemSelectedListener?.onTraineeSelected(item)
            close()
        }
    }
}




    inner class TeamAdapter : BindingListAdapter<CoachTeam, TeamViewHolder>() {

        override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
            (holder as TeamViewHolder).bind2(getItem(position))
        }

        /**
         * Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
            return TeamViewHolder(
                ModelStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class TeamViewHolder(binder: ModelStateBinding) :
        BindingViewHolder<CoachTeam, ModelStateBinding>(binder) {

        /**
         * Selecting a team does not filter anything here. It posts to selectedTeam, and the
         * observer registered in init reacts to the change.
         */
        override fun bind2(item: CoachTeam) {
            binding.model = TeamViewModel(team=item)
            itemView.setOnClickListener {
                analyticsManager.logEventWithParamsVarargs("Coach_mode_Team_filter_team_selected")
                teamFilterViewModel.selectedTeam.postValue(item)
            }
        }
    }

    inner class TraineeAdapter : BindingListAdapter<Trainee, TraineeViewHolder>() {

        override fun onBindViewHolder(holder: TraineeViewHolder, position: Int) {
            (holder as TraineeViewHolder).bind2(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraineeViewHolder {
            return TraineeViewHolder(
                DetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The observers registered against lifecycleOwner in init follow these start and stop calls as
     * the view joins and leaves a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.stop()
    }


    /**
     * Implemented by the host to receive the tapped trainee. The field holding it is nullable, so
     * with no listener set a tap only logs and closes.
     */
    interface ItemSelectedListener {
        fun onTraineeSelected(trainee: Trainee)
    }

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}

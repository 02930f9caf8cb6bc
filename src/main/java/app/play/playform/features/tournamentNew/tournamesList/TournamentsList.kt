/*
 * Presents a mixed list of tournaments and user challenges in a RecyclerView. By default it is a
 * horizontal carousel with cards sized to the list. ChallengeAdapter picks a holder by the item's
 * class, and each holder passes its item to a click listener. Tournament cards also show a lock
 * when the tournament's access level exceeds playerAccessLevel. The player's access level comes
 * from PlayerRepository's LiveData through TournamentsListObserver, which is given this view. It
 * only gets updates while ManualLifecycleOwner is started, between attach and detach. Hosts may
 * replace the layout manager, decorations, sizeToParent and tournamentClickListener after
 * construction.
 */
package app.play.playform.features.tournamentNew.tournamesList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.mainfeed.viewmodel.ui.HorizontalSpacingDecoration
import app.mainfeed.viewmodel.ui.VerticalSpacingDecoration
import app.play.playform.R
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.databinding.TextImageBinding
import app.play.playform.databinding.TournamentBinding
import app.play.playform.models.Challenge
import app.play.playform.models.Tournament
import app.play.playform.models.TournamentStatus
import app.play.playform.models.UserChallenge
import app.play.playform.repositories.PlayerRepository
import app.play.playform.tournaments.tournamentlist.TournamentClickListener
import app.play.playform.tournaments.tournamentlist.TournamentsListObserver
import app.play.playform.tournaments.tournamentlist.UserChallengeClickListener
import app.ui.helpers.AppLogger
import app.ui.helpers.ResultCallback
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TournamentsList(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    KoinComponent {


    val analyticsManager: EventLogger by inject()
    private val playerRepository: PlayerRepository by inject()

    val adapter = ChallengeAdapter()

    /**
     * Read at bind time only, so a change shows on a card only when that card is bound again.
     */
    var playerAccessLevel = 0

    var tournamentClickListener: ResultCallback<Challenge>? = null

    /**
     * Spacing is 0.8 of a dimension resource, truncated by toInt; for example, a 10.5 px dimension
     * gives 8 px.
     */
    val marginHorizontalItemDecoration = HorizontalSpacingDecoration((resources.getDimension(2131165648) * 0.8).toInt())
    val marginVerticalItemDecoration = VerticalSpacingDecoration((resources.getDimension(2131165648) * 0.8).toInt())

    /**
     * Started in onAttachedToWindow and stopped in onDetachedFromWindow, so the access-level
     * observer is only active while the view is in a window.
     */
    val lifecycleOwner: ManualLifecycleOwner =
        ManualLifecycleOwner()

    private val accessLevelObserver = TournamentsListObserver(this)


    init {
        // attachToRoot is true, so the inflated views become children of this frame and theList
        // can be found right below.
        LayoutInflater.from(context).inflate(2131558709, this, true)
        findViewById<RecyclerView>(R.id.theList).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // sizeToParent is turned on before the adapter is attached, so every holder created
            // for the carousel is stretched.
            this@TournamentsList.adapter.apply {
                sizeToParent = true
            }.notifyDataSetChanged()

            findViewById<RecyclerView>(R.id.theList).addItemDecoration(marginHorizontalItemDecoration)
            findViewById<RecyclerView>(R.id.theList).adapter = this@TournamentsList.adapter
        }

        // The observer is registered in init and on attach, and removed on detach. Whether it
        // receives updates depends on lifecycleOwner being started.
        playerRepository.accessLevelLiveData.observe(
            lifecycleOwner,
            accessLevelObserver
        )

    }

    /**
     * The observer is registered again because detach removes it; start then makes it active, and
     * LiveData sends it the latest value.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerRepository.accessLevelLiveData.observe(lifecycleOwner, accessLevelObserver)
        this.lifecycleOwner.start()
    }

    /**
     * Stopping first and then removing the observer means no access-level update arrives after the
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.lifecycleOwner.stop()
        playerRepository.accessLevelLiveData.removeObserver(accessLevelObserver)
    }


    inner class ChallengeAdapter : BindingListAdapter<Challenge, ChallengeViewHolder<*, *>>(false) {

        private val VH_TYPE_USER_CHALLENGE = 1
        private val VH_TYPE_TOURNAMENT = 2


        var sizeToParent = false

        /**
         * Any Challenge that is neither a UserChallenge nor a Tournament throws, so submitted
         * lists may only contain these two types.
         */
        override fun getItemViewType(position: Int): Int {



            val item = getItem(position)
            return when (item) {
                is UserChallenge -> VH_TYPE_USER_CHALLENGE
                is Tournament -> VH_TYPE_TOURNAMENT
                else -> throw IllegalArgumentException("Unsupported item type")
            }
        }

        /**
         * The view type from getItemViewType decides the binding: TextImageBinding for user
         * challenges and TournamentBinding for tournaments.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChallengeViewHolder<*, *> {

            val viewHolder: ChallengeViewHolder<*, *> = when (viewType) {
                VH_TYPE_USER_CHALLENGE -> UserChallengeItemHolder(
                    TextImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                VH_TYPE_TOURNAMENT -> TournamentItemHolder(
                    TournamentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                else -> throw IllegalArgumentException("Unsupported item type")
            }

            // The size uses the parent's current measurements at creation time. For example, a
            // parent 1080 px wide and 400 px tall gives a card 980 wide and 400 tall. Holders that
            // already exist keep their size when sizeToParent changes.
            if (sizeToParent) {
                viewHolder.binder.root.apply {
                    layoutParams = layoutParams.apply {
                        width = (parent.width - (if (sizeToParent) 100 else 0))
                        height = (if (sizeToParent) parent.height else this@TournamentsList.height)
                    }
                }
            }


            return viewHolder
        }
    }


    /**
     * binder exposes the base holder's binding under its concrete binding type, and bind2 forwards
     * to the typed bind.
     */
    sealed class ChallengeViewHolder<Item : Challenge, VB : ViewDataBinding>(binder: VB): BindingViewHolder<Challenge, VB>(binder) {
        val binder: VB get() = binding

        abstract fun bind(item: Item)

        // The adapter picks the holder by the item's type, so the item is of this holder's type.
        @Suppress("UNCHECKED_CAST")
        override fun bind2(item: Challenge) = bind(item as Item)

        /**
         * The two nested bases let click listeners take a typed holder and reach its owning
         * TournamentsList through tournamentsList.
         */
        abstract class TournamentViewHolder(binder: TournamentBinding): ChallengeViewHolder<Tournament, TournamentBinding>(binder) {
            abstract val tournamentsList: TournamentsList
        }
        abstract class UserChallengeViewHolder(binder: TextImageBinding): ChallengeViewHolder<UserChallenge, TextImageBinding>(binder) {
            abstract val tournamentsList: TournamentsList
        }
    }


    inner class UserChallengeItemHolder(
        binder: TextImageBinding): ChallengeViewHolder.UserChallengeViewHolder(binder) {
        override val tournamentsList get() = this@TournamentsList

        override fun bind(item: UserChallenge) {
            // A listener is set on every bind, so a recycled view always acts on its current item.
            binder.root.setOnClickListener(UserChallengeClickListener(this, item))

        }

    }

    inner class TournamentItemHolder(binder: TournamentBinding) :
        ChallengeViewHolder.TournamentViewHolder(binder) {
        override val tournamentsList get() = this@TournamentsList
        override fun bind(item: Tournament) {
            binder.tournament = item


            val tournamentAction = itemView.findViewById<TextView>(R.id.tournamentAction)

            // Every non-null status maps to the same label resource, and a missing status maps to
            // a different one.
            val buttonTextResId = when (item.status) {
                TournamentStatus.PENDING ->
                    2131952491
                TournamentStatus.ACTIVE ->
                    2131952491
                TournamentStatus.PAUSED ->
                    2131952491
                TournamentStatus.COMPLETED ->
                    2131952491
                null ->
                    2131952489
            }

            tournamentAction.setText(buttonTextResId)


            // The cover is loaded with the list's context, cached on disk in every form, and
            // center-cropped into the placeholder image.
            Glide.with(this@TournamentsList.context).load(item.cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.imagePlaceHolder))

            // A tournament without an access level counts as level 0. For example, level 2 against
            // a player level of 1 is locked, while level 0 is never locked once the player level
            // is 0 or more.
            val assessmentLevel = item.accessLevel?.level ?: 0
            val locked = (assessmentLevel > playerAccessLevel)
            AppLogger.debug(
                "QuickMesuresList",
                "AssessmentHolder - bind(), assessmentlevel: $assessmentLevel, playerAccessLevel: $playerAccessLevel, locked: $locked"
            )


            with(binder) {
                // GONE rather than INVISIBLE, so an unlocked card keeps no space for the lock.
                root.findViewById<View>(R.id.lock).visibility = if (locked) View.VISIBLE else View.GONE
            }

            // The listener gets the locked flag worked out above, so the tap handling can tell
            // locked cards from unlocked ones.
            itemView.setOnClickListener(TournamentClickListener(this, item, locked))


        }
    }
}

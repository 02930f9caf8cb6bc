/*
 * Shows the user's skills card, whose front holds user info and a score grid and whose back holds
 * score descriptions, plus a skill list that showPerformanceTab fills with the performance
 * adapter. onViewCreated binds the layout and sets up the recyclers and flip click targets. It
 * then observes the view model's LiveData, which feeds the adapters, profile and club images, the
 * country flag, and events for sharing, info dialogs and navigation. Plain view lookups go through
 * a cache that onDestroyView empties. flipCard and AnimationEndHandler share the showingFront
 * flag, which changes only when a flip-in animation ends.
 */
package app.play.playform.features.profile.scores

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.databinding.ExerciseListBinding
import app.play.playform.databinding.PlayerPerformanceBinding
import app.play.playform.databinding.PlayerPerformanceBinding3
import app.play.playform.features.profile.scores.UserSkillsViewModel.Event.ShowPlayerScorePopup as PlayerScoreEvent
import app.play.playform.features.profile.scores.UserSkillsViewModel.Event.ShowGetScorePopup as ScoreHelpEvent
import app.play.playform.features.profile.scores.UserSkillsViewModel.Event.ShareShild as ShareEvent
import app.play.playform.features.profile.scores.UserSkillsViewModel.Event.OnOpenEditProfile as StatsEvent
import app.play.playform.features.profile.scores.UserSkillsViewModel.Event.OnOpenTrophies as TrophiesEvent
import app.play.playform.features.profile.scores.adapter.ScoreAdapter
import app.play.playform.features.profile.scores.adapter.ScoreDescriptionAdapter
import app.play.playform.features.userProfile.details.UserDetailsActivity
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.data2.MediaShareHelper
import app.play.playform.models.v2.PlayerPerformance
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils
import app.play.playform.views.custom_views.DialogType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserSkillsFragment : Fragment(R.layout.fragment_user_skills) {

    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated.
     */
    val viewModel: UserSkillsViewModel by viewModel()

    /**
     * Maps view ids to views found by viewById. It is created on the first lookup and emptied in
     * onDestroyView, so a new view hierarchy never gets views from an old one.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Assigned in onViewCreated, and read by flipCard and the animation handlers it creates, so
     * flips can only run once the view exists.
     */
    private lateinit var binding: ExerciseListBinding

    private val challengeUtil: ScoreFormatter by inject()
    val scoreUtil: UiUtilsImpl by inject()
    private val imageSaver: MediaShareHelper by inject()
    val analytics: EventLogger by inject()

    /**
     * Reading challengeUtil here makes the Koin lookup run while the fragment is being
     * constructed, not on first use. Both list adapters get the same formatter instance from the
     * delegate.
     */
    private val performanceAdapter: PerformanceAdapter = PerformanceAdapter(challengeUtil)
    val bestAdapter: BestAdapter = BestAdapter(challengeUtil)

    /**
     * Built lazily, on first use in onViewCreated. Description clicks reach this fragment through
     * DescriptionClickHolder inside the SegmentClickHandler.
     */
    private val scoreDescriptionAdapter by lazy {
        ScoreDescriptionAdapter(SegmentClickHandler(DescriptionClickHolder(this)))
    }
    private val scoreListAdapter by lazy {
        ScoreAdapter(ScoreItemClickHandler(ScoreClickHolder(this)))
    }
    /**
     * Holds the latest flip-in set so flipCard can ignore clicks while it is still running. It is
     * null until the first flip.
     */
    private var flipAnimator: AnimatorSet? = null

    /**
     * Rebinds every visible row of both lists on each resume, even when the submitted lists have
     * not changed.
     */
    override fun onResume() {
        super.onResume()
        performanceAdapter.notifyDataSetChanged()
        bestAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ExerciseListBinding.bind(view)
        binding.apply {
            // Lets data-bound expressions follow LiveData against the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setExerciseModel(viewModel)
            setExerciseListModel(this@UserSkillsFragment)

        }

        binding.let { binding ->
            binding.scoreDescriptions.layoutManager = LinearLayoutManager(context)
            val horizDivider = resources.getDimension(2131165651).toInt()
            val vertiDivider = resources.getDimension(2131165650).toInt()
            // The divider decoration is added only if the drawable loads. The spacing decoration
            // below is added either way.
            ContextCompat.getDrawable(
                binding.scoreDescriptions.context,
                R.drawable.horizontal_divider
            )?.also { drawable ->
                DividerItemDecoration(binding.scoreDescriptions.context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(drawable)
                    binding.scoreDescriptions.addItemDecoration(this)
                }
            }
            val itemDecoration = SegmentSpacingDecoration(horizDivider, vertiDivider)
            binding.scoreDescriptions.addItemDecoration(itemDecoration)
            binding.scoreDescriptions.adapter = scoreDescriptionAdapter
            binding.scoreDescriptions.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // The grid has two spans per row, and ProfileSpanSizeLookup returns how many spans
            // each position takes.
            val spanSizeLookup = ProfileSpanSizeLookup()
            val gridLayout = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            gridLayout.spanSizeLookup = spanSizeLookup
            binding.scores.layoutManager = gridLayout
            binding.scores.adapter = scoreListAdapter

            // Scaling by density keeps the flip's perspective alike across screens; at density 2.0
            // the camera distance is 16000. Both containers get it because flipCard animates both.
            val scale = resources.displayMetrics.density
            binding.scoresDescriptionContainer.cameraDistance = 8000 * scale
            binding.userInfoContainer.cameraDistance = 8000 * scale

            // Either face flips the card. AnimationEndHandler turns off clicks on the hidden face,
            // so only the visible one reacts.
            binding.userInfoContainer.setOnClickListener {
                flipCard()
            }

            binding.scoresDescriptionContainer.setOnClickListener {
                flipCard()
            }


            // viewById works here because the fragment's view is already set when onViewCreated
            // runs. Performance becomes the selected tab on every view creation.
            showPerformanceTab()
        }

        viewById<TextView>(R.id.shareShild)!!.apply {
            AppUtils.underline(this)
        }

        val linearLayout = LinearLayoutManager(context)
        viewById<RecyclerView>(R.id.skillList)!!.apply {
            layoutManager = linearLayout
            // Qualified with the fragment because, inside apply, a bare resources would resolve to
            // the RecyclerView's own.
            val horizDivider = this@UserSkillsFragment.resources.getDimension(2131165651).toInt()
            val vertiDivider = this@UserSkillsFragment.resources.getDimension(2131165650).toInt()
            val itemDecoration = SegmentSpacingDecoration(horizDivider, vertiDivider)
            // This second lookup hits viewCache, so it returns the same RecyclerView as the apply
            // receiver.
            viewById<RecyclerView>(R.id.skillList)!!.addItemDecoration(itemDecoration)
        }

        // Both adapters receive every list, so swapping skillList's adapter shows current data
        // without waiting for a new emission.
        viewModel.performances.observe(viewLifecycleOwner) {
            performanceAdapter.submitList(it)
            bestAdapter.submitList(it)
        }

        // The gender icon is set on every emission, null included. A non-null thumbnail is then
        // passed, with the current context, to SkillsProfileImageLoader, and nothing is loaded
        // while context is null.
        viewModel.thumbnail.observe(viewLifecycleOwner) { thumbnail ->
            viewById<ImageView>(R.id.userSkillsProfileImage)!!.setImageDrawable(viewModel.getGenderIcon())
            val activityContext = context
            val loadThumbnail = SkillsProfileImageLoader(this)
            if (thumbnail != null && activityContext != null) {
                loadThumbnail.invoke(thumbnail, activityContext)
            }
        }

        // A fresh loader and resetter, each with its own ClubSlotHolder, are built on every
        // emission. AppUtils.ifNotNullElse, called on the nullable context, decides which of them
        // is used.
        viewModel.clubLogo.observe(viewLifecycleOwner) { logo ->
            with(AppUtils) { context.ifNotNullElse(ClubImageLoader(ClubSlotHolder(this@UserSkillsFragment), logo), ClubImageResetter(ClubSlotHolder(this@UserSkillsFragment))) }
        }


        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShareEvent -> try {
                    // The shared image is captured from the front container. If captureView2
                    // returns null, nothing is shared and no error is shown.
                    viewById<ConstraintLayout>(R.id.userInfoContainer)!!.let { parent ->
                        scoreUtil.captureView2(parent)?.let {
                            imageSaver.shareBitmap(it)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from capturing or sharing lands here and shows a short toast.
                    Toast.makeText(
                        requireContext(),
                        "Failed to create Image",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Logs the exception message, or a fixed fallback text when the message is
                    // null.
                    analytics.logEventWithParam(
                        "Log_Error",
                        "Log_Error" to (e.message ?: "Unkonwn")
                    )
                }
                is PlayerScoreEvent -> {
                    // Shown on childFragmentManager so the dialog belongs to this fragment. The
                    // tag strings keep the two info dialogs apart.
                    CommonDialog.show(
                        childFragmentManager,
                        DialogType.INFO,
                        2131952333,
                        2131952331,
                        "PlayerScoreDialog",
                        2131952332
                    )
                }
                is ScoreHelpEvent -> {
                    CommonDialog.show(
                        childFragmentManager,
                        DialogType.INFO,
                        2131952342,
                        2131952338,
                        "GetScoreDialog"
                    )
                }
                is StatsEvent -> {
                    // Opens a separate activity, while the trophies event below navigates within
                    // the navigation graph.
                    startActivity(Intent(requireContext(), UserDetailsActivity::class.java))
                }
                is TrophiesEvent -> AppUtils.safeNavigateToId(this@UserSkillsFragment, R.id.toUserAchievementsFragment)
            }
        }

        // The observers are dedicated classes that hold the lazily built adapters and submit each
        // emitted list to them.
        viewModel.segmentItems.observe(
            viewLifecycleOwner,
            DescriptionListSubmitter(scoreDescriptionAdapter)
        )

        viewModel.segmentScoreItems.observe(
            viewLifecycleOwner,
            ScoreListSubmitter(scoreListAdapter)
        )

        // The country observer is given this fragment and reacts to each country emission while
        // the view is alive.
        viewModel.country.observe(viewLifecycleOwner, CountryFlagObserver<Any?>(this))
    }

    // Looks up a view of this fragment, caching the result
    fun <T : View> viewById(resId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!![resId] as T? ?: view?.findViewById<T>(resId)
            ?.also { viewCache!![resId] = it }
    }

    /**
     * Marks the performance label selected and activated and the best label unselected, then
     * attaches the performance adapter. The analytics event is logged on every call, including the
     * automatic one from onViewCreated.
     */
    fun showPerformanceTab() {
        viewById<TextView>(R.id.preformance)!!.isSelected = true
        viewById<TextView>(R.id.preformance)!!.isActivated = true
        viewById<TextView>(R.id.myBest)!!.isSelected = false
        viewById<RecyclerView>(R.id.skillList)!!.adapter = performanceAdapter
        analytics.logEvent("Playercard_Skills_My_Preformance")
    }

    /**
     * The adapter is detached before super runs, so the RecyclerView drops its reference to an
     * adapter that outlives the view. The cache is cleared last, so the next view hierarchy is
     * looked up fresh.
     */
    override fun onDestroyView() {
        viewById<RecyclerView>(R.id.skillList)?.adapter = null
        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * True while the user info side faces the user. flipCard reads it to choose targets. It is
     * inverted only when the flip-in set ends, so it still names the old side during the
     * animation.
     */
    var showingFront = true

    // Flips the card between the user info side and the score description side
    private fun flipCard() {
        // Clicks while the previous flip-in set runs are ignored. A null animator, before the
        // first flip, lets the flip proceed.
        if (flipAnimator?.isRunning != true) {
            val animOut =
                AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
            val animIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
            val actionOut = ScoreAnimationEndAction(binding)
            val actionIn = AnimationEndHandler(binding, this)
            // The flip-in set carries both listeners: ScoreAnimationEndAction through the start
            // listener, and AnimationEndHandler through the end listener.
            animIn.addListener(AnimatorStartListener(actionOut))
            animIn.addListener(AnimatorEndListener(actionIn))
            flipAnimator = animIn
            // With showingFront true, userInfoContainer gets the flip-out animator and
            // scoresDescriptionContainer the flip-in one. AnimationEndHandler then sets
            // showingFront false, so the next click swaps the targets.
            if (showingFront) {
                animOut.setTarget(binding.userInfoContainer)
                animIn.setTarget(binding.scoresDescriptionContainer)
                // Both sets start together; their durations and delays come from the animator
                // resources.
                animOut.start()
                animIn.start()
            } else {
                animOut.setTarget(binding.scoresDescriptionContainer)
                animIn.setTarget(binding.userInfoContainer)
                animOut.start()
                animIn.start()
            }
        }
    }

    companion object {
        // Flips the card of the given fragment; the click handlers reach it through their holders.
        fun flipCard(fragment: UserSkillsFragment) = fragment.flipCard()
    }

    /**
     * Gives the club image loader and resetter the fragment whose club slot they fill.
     */
    class ClubSlotHolder(val fragment: UserSkillsFragment)

    /**
     * bind2 puts the performance and the formatter into the row layout. BestAdapter's
     * onBindViewHolder sets the same two values itself.
     */
    class BestViewHolder(binding: PlayerPerformanceBinding, val challengeUtil: ScoreFormatter) :
        BindingViewHolder<PlayerPerformance, PlayerPerformanceBinding>(binding) {
        override fun bind2(bindee: PlayerPerformance) {
            (binding as PlayerPerformanceBinding).also { itemBinding ->
                itemBinding.setPerformance(bindee as PlayerPerformance)
                itemBinding.setRecord(challengeUtil)
            }
        }
    }

    /**
     * Binds rows directly in onBindViewHolder, using the formatter stored in each holder, which is
     * the one this adapter handed over in onCreateViewHolder.
     */
    class PerformanceAdapter(private val challengeUtil: ScoreFormatter) :
        BindingListAdapter<PlayerPerformance, PerformanceViewHolder>() {

        override fun onBindViewHolder(holder: PerformanceViewHolder, position: Int) {
            val item = getItem(position)
            (holder.binding as PlayerPerformanceBinding3).also { itemBinding ->
                itemBinding.setPerformance(item)
                itemBinding.setViewModel(holder.challengeUtil)
            }
        }

        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return PerformanceViewHolder(
                PlayerPerformanceBinding3.inflate(inflater, parent, false),
                challengeUtil
            )
        }
    }

    /**
     * Holds the formatter for PlayerPerformanceBinding3 rows. bind2 sets the same values that
     * PerformanceAdapter sets when binding.
     */
    class PerformanceViewHolder(binding: PlayerPerformanceBinding3, val challengeUtil: ScoreFormatter) :
        BindingViewHolder<PlayerPerformance, PlayerPerformanceBinding3>(binding) {
        override fun bind2(bindee: PlayerPerformance) {
            (binding as PlayerPerformanceBinding3).also { itemBinding ->
                itemBinding.setPerformance(bindee as PlayerPerformance)
                itemBinding.setViewModel(challengeUtil)
            }
        }
    }

    /**
     * Works like PerformanceAdapter, but uses the PlayerPerformanceBinding row layout and its
     * record variable for the formatter.
     */
    class BestAdapter(private val challengeUtil: ScoreFormatter) :
        BindingListAdapter<PlayerPerformance, BestViewHolder>() {

        override fun onBindViewHolder(holder: BestViewHolder, position: Int) {
            val item = getItem(position)
            (holder.binding as PlayerPerformanceBinding).also { itemBinding ->
                itemBinding.setPerformance(item)
                itemBinding.setRecord(holder.challengeUtil)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BestViewHolder(
                PlayerPerformanceBinding.inflate(
                    inflater,
                    parent,
                    false
                ), challengeUtil
            )
        }
    }
}

/**
 * Gives a score row click the fragment whose card it flips.
 */
class ScoreClickHolder(val fragment: UserSkillsFragment)

/**
 * Gives a score description click the fragment whose card it flips.
 */
class DescriptionClickHolder(val fragment: UserSkillsFragment)

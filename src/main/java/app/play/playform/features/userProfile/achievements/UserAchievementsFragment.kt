/*
 * Shows a user's player records and badges in two lists inside a data-bound layout. The fragment
 * inflates the layout and binds the view model to it. It then sets up each RecyclerView with its
 * layout manager, decoration and adapter, and only after that subscribes observers to the view
 * model's record, badge and navigation streams. Records rows turn age-group ranks into rank texts
 * and a medal image, while badge rows hand their badge and the injected icon set to the binding.
 * Both adapters are created with the fragment, so they last across every view it creates.
 */
package app.play.playform.features.userProfile.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.play.playform.R
import app.play.playform.features.notification.NotificationsFragment
import app.play.playform.databinding.BadgeBinding
import app.play.playform.databinding.PlayerRecordsBinding
import app.play.playform.databinding.WorkoutListBinding
import app.play.playform.features.userProfile.achievements.ui.AchievementsListObserver
import app.play.playform.features.userProfile.achievements.ui.BadgesObserver
import app.play.playform.features.userProfile.achievements.ui.FunctionObserver
import app.play.playform.features.userProfile.achievements.ui.NavigationEventHandler
import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel
import app.play.playform.models.Badge
import app.play.playform.models.v2.PlayerRecords
import app.mainfeed.drills.quickMeasures.BadgeItemDecoration
import app.ui.helpers.AssessmentIcons
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAchievementsFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access, which is the first badge bind; every badge row
     * then shares the same instance.
     */
    private val injectedBadges: AssessmentIcons by inject()
    private val viewModel: UserAchievementsViewModel by viewModel()

    /**
     * These are inner classes, so their view holders can call the fragment's getString and
     * requireContext while binding.
     */
    val recordsAdapter = RecordsAdapter()
    val badgesAdapter = BadgesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // manager.
        val binding: WorkoutListBinding =
            WorkoutListBinding.inflate(inflater, container, false)

        // Using the view's lifecycle rather than the fragment's stops layout LiveData updates once
        // the view is destroyed, even if the fragment itself stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView is safe here because onCreateView has just returned a non-null root.
        requireView().findViewById<RecyclerView>(R.id.userRecords).apply {
            layoutManager = LinearLayoutManager(this@UserAchievementsFragment.context)
            adapter = recordsAdapter
            addItemDecoration(
                NotificationsFragment.DividerItemDecoration2(
                    this@UserAchievementsFragment.resources.getDrawable(R.drawable.line_divider, null)
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.userBadges).apply {
            // Three vertical columns; getDimension gives pixels as a float, and toInt truncates
            // it, so a 7.5px margin becomes 7.
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            addItemDecoration(
                BadgeItemDecoration(
                    this@UserAchievementsFragment.resources.getDimension(R.dimen.margin_small).toInt()
                )
            )
            adapter = badgesAdapter
            isNestedScrollingEnabled = false
        }

        requireView().findViewById<RecyclerView>(R.id.userRecords)
            .isNestedScrollingEnabled = false

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a new view created later does not stack duplicate observers.
        viewModel.playerRecords.observe(viewLifecycleOwner, AchievementsListObserver(this))
        viewModel.badges.observe(viewLifecycleOwner, BadgesObserver(this))

        viewModel.navigationEvents.observe(viewLifecycleOwner, FunctionObserver(NavigationEventHandler(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only view holder creation is defined here; inflating with the parent but without attaching
     * lets RecyclerView add and remove the row itself.
     */
    inner class RecordsAdapter : BindingListAdapter<PlayerRecords, RecordsViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecordsViewHolder = RecordsViewHolder(
            PlayerRecordsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class BadgesAdapter : BindingListAdapter<Badge, BadgeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BadgeViewHolder = BadgeViewHolder(
            BadgeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class RecordsViewHolder(
        binder: PlayerRecordsBinding
    ) : BindingViewHolder<PlayerRecords, PlayerRecordsBinding>(binder) {
        /**
         * Rows are recycled, so all three views are made visible again first; otherwise a view
         * hidden for an earlier record would stay hidden.
         */
        override fun bind2(model: PlayerRecords) {
            binding.setPlayerRecords(model)

            // The overall rank comes from the entry whose groupId is "all"; if the list is null or
            // has no such entry, the rank is null and the score text is hidden.
            val allAgeOverallRankPosition = model.ranksByAgeGroup?.find {
                it.groupId == "all"
            }
            val allAgeOverallRank = allAgeOverallRankPosition?.rank

            binding.run {
                scoreText.visibility = View.VISIBLE
                nameText.visibility = View.VISIBLE
                avatarImage.visibility = View.VISIBLE
            }

            // position within all ages
            when (allAgeOverallRank) {
                // For rank 1 among 250 members, this formats first_amongst_out_of with 250; for
                // rank 7, the else branch formats rank_amongst_out_of with 7 and 250.
                1 -> binding.scoreText.text = getString(
                    R.string.first_amongst_out_of, allAgeOverallRankPosition?.membersCount
                )
                2 -> binding.scoreText.text = getString(
                    R.string.second_amongst_out_of, allAgeOverallRankPosition?.membersCount
                )
                3 -> binding.scoreText.text = getString(
                    R.string.third_amongst_out_of, allAgeOverallRankPosition?.membersCount
                )
                null -> binding.scoreText.visibility = View.GONE
                else -> binding.scoreText.text = getString(
                    R.string.rank_amongst_out_of,
                    allAgeOverallRankPosition?.rank,
                    allAgeOverallRankPosition?.membersCount
                )
            }

            // position within age group

            val ageGroupOverallRankPosition = model.ranksByAgeGroup?.find {
                // This takes the first entry that is not "all"; if several age groups are present,
                // only the first in list order is shown.
                it.groupId != "all"
            }
            val ageGroupOverallRank = ageGroupOverallRankPosition?.rank

            binding.nameText.visibility = View.VISIBLE

            // Same mapping as the overall rank, but written into nameText with the age-group
            // strings; for example, rank 2 of 40 gives second_amongst_out_of_age_group with 40.
            when (ageGroupOverallRank) {
                1 -> binding.nameText.text = getString(
                    R.string.first_amongst_out_of_age_group,
                    ageGroupOverallRankPosition?.membersCount
                )
                2 -> binding.nameText.text = getString(
                    R.string.second_amongst_out_of_age_group,
                    ageGroupOverallRankPosition?.membersCount
                )
                3 -> binding.nameText.text = getString(
                    R.string.third_amongst_out_of_age_group,
                    ageGroupOverallRankPosition?.membersCount
                )
                null -> binding.nameText.visibility = View.GONE
                else -> binding.nameText.text = getString(
                    R.string.rank_amongst_out_of_age_group,
                    ageGroupOverallRankPosition?.rank,
                    ageGroupOverallRankPosition?.membersCount
                )
            }

            // Null becomes Int.MAX_VALUE so it falls into else and hides the avatar; only overall
            // ranks 1, 2 and 3 show the gold, silver or bronze medal.
            when (allAgeOverallRank ?: Int.MAX_VALUE) {
                1 -> binding.avatarImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.gold_medal
                    )
                )
                2 -> binding.avatarImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.silver_medal
                    )
                )
                3 -> binding.avatarImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bronze_medal
                    )
                )
                else -> binding.avatarImage.visibility = View.GONE
            }
        }
    }

    inner class BadgeViewHolder(
        binder: BadgeBinding
    ) : BindingViewHolder<Badge, BadgeBinding>(binder) {
        /**
         * Both the badge and the shared AssessmentIcons instance are handed to the layout binding,
         * which does all the badge drawing.
         */
        override fun bind2(model: Badge) {
            binding.setBadge(model)
            binding.setModel(injectedBadges)
        }
    }

    companion object {
        const val ZERO = 0
    }
}

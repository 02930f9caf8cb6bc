/*
 * Renders one leaderboard row as a custom FrameLayout: setMember wraps a LeaderBoardMember in a
 * MemberState that the data binding reads, sets a rank cup badge and loads a circular avatar
 * through Glide. The binding runs on a ManualLifecycleOwner that is started when the view is
 * attached to a window and stopped when it is detached. If the avatar load fails, a retry with the
 * gender-based default image is posted to the main thread, guarded so it only applies while the
 * view still shows the same MemberState.
 */
package app.play.playform.features.tournamentNew

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.play.playform.R
import app.glide.transform.CropCircleWithBorderTransformation
import app.play.playform.heightpicker.ManualLifecycleOwner
import app.play.playform.databinding.TournamentMemberBinding
import app.onboarding.name.NameFormatter
import app.play.playform.models.LeaderBoardMember
import app.play.playform.models.v2.Gender
import app.ui.helpers.AppLogger
import app.ui.helpers.UiUtilsImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TournamentMemberItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val uiUtilsImpl by lazy { get<UiUtilsImpl>() }
    @Suppress("LeakingThis")
    private val lifecycleRegistry = ManualLifecycleOwner()
    /**
     * Inflated with attachToParent true, so the row layout becomes this FrameLayout's child at
     * construction time.
     */
    private val binding: TournamentMemberBinding =
        TournamentMemberBinding.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = lifecycleRegistry
        }

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting and stopping the manual lifecycle with window attachment lets bound LiveData
        // update only while the row is on screen.
        lifecycleRegistry.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.stop()
    }

    fun setMember(member: LeaderBoardMember?) {
        // A null member leaves the previous binding, badge and avatar untouched.
        if (member == null) return
        val state = MemberState(member)
        binding.member = state
        binding.badge.setImageDrawable(
            when(state.rank) {
                1 -> context.getDrawable(R.drawable.gold_cup)
                2 -> context.getDrawable(R.drawable.silver_cup)
                3 -> context.getDrawable(R.drawable.bronze_cup)
                else -> null
            }
        )
        loadThumbnail(state, state.thumbnail)
    }

    fun loadThumbnail(
        state: MemberState,
        thumbnail: Any?
    ) {
        val req = Glide.with(context)
            .load(thumbnail)
            .apply(
                RequestOptions.bitmapTransform(
                    CropCircleWithBorderTransformation(
                        2, uiUtilsImpl.getColorCompat(R.color.colorMutedBlue)
                    )
                )
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (AppLogger.isDebug) {
                        Log.e("lalala", "onLoadFailed(), ", e)
                    }
                    // Retry with the gender-based default avatar
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            // Identity check: if the row was rebound to another member before this
                            // runs, binding.member is a different MemberState and the retry is
                            // dropped, so an old failure cannot overwrite the new avatar.
                            if (binding.member === state) loadThumbnail(state, state.defaultThumbnail)
                        }
                    })
                    // Returning false lets Glide go on to show the error drawable until the posted
                    // retry runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    AppLogger.info("lalala", "onResourceReady(), ")
                    return false
                }
            })
            .error(R.drawable.avatar_boy)
        req.into(binding.avatar)
    }

    inner class MemberState(val member: LeaderBoardMember) {
        val score: Int? = member.score?.toInt()
        val rank: Int? = member.rank
        val rankText = rank?.toString()
        val currentPlayer = member.isCurrentPlayer
        /**
         * The current player is never treated as anonymous, even when isAnonymous is true.
         */
        val anonymous = (!currentPlayer) && (member.isAnonymous == true)
        /**
         * trim removes the joining space when one name part is empty; a blank result becomes "".
         */
        val displayName = "${NameFormatter.firstWord(member.first_name)} ${NameFormatter.firstWord(member.last_name)}".trim().takeIf { it.isNotBlank() } ?: ""
        val title = if (!currentPlayer && anonymous) {
            context.getString(R.string.label_anonymous)
        } else {
            displayName
        }
        /**
         * The current player and non-anonymous members use their own thumbnail when present,
         * otherwise the default; anonymous members always get the default. Reading
         * defaultThumbnail here works despite its later declaration because it is a getter over
         * member, not a stored field.
         */
        val thumbnail: Any? = if (currentPlayer) member.thumbnail ?: defaultThumbnail else if (anonymous) defaultThumbnail else member.thumbnail ?: defaultThumbnail
        val defaultThumbnail: Int
            get() = when (member.gender) {
                Gender.GIRL -> R.drawable.avatar_girl
                else -> R.drawable.avatar_boy
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

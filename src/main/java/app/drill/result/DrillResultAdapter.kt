/*
 * Shows recorded drill videos as clickable cards and passes the tapped VideoInfo to the callback
 * given by the caller. Each card gets a DrillResultItemViewModel as its binding variable and a
 * cover image loaded with Glide. If the cover fails, VideoPreviewListener calls back into the
 * holder's loadImagePreviewFromSource, which loads a preview from the video source into the same
 * image view.
 */
package app.drill.result

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.WorkoutCardBinding
import app.play.playform.models.v2.VideoInfo
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent

class DrillResultAdapter(
    private val onDrillResultClick: (VideoInfo) -> Unit,
) : BindingListAdapter<VideoInfo, DrillResultAdapter.DrillResultViewHolder>(), KoinComponent {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = DrillResultViewHolder(
        WorkoutCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    override fun onBindViewHolder(
        holder: DrillResultViewHolder,
        position: Int,
    ) {
        val drillResult = getItem(position) as VideoInfo
        holder.bind2(drillResult)
        // The listener is replaced on every bind, so a recycled card always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { onDrillResultClick(drillResult) }
    }

    class DrillResultViewHolder(
        private val resultBinding: WorkoutCardBinding,
    ) : BindingViewHolder<VideoInfo, WorkoutCardBinding>(resultBinding) {
        @SuppressLint("CheckResult")
        override fun bind2(item: VideoInfo) {
            with(resultBinding) {
                coachComment = DrillResultItemViewModel(item)

                val source = item.source
                val drawablePre = item.cover
                // Both remote and decoded results are kept in the disk cache, and the listener
                // carries the source so a failed cover can be replaced.
                Glide.with(root.context)
                    .asDrawable()
                    .load(drawablePre)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(VideoPreviewListener(viewHolder = this@DrillResultViewHolder, source = source))
                    .into(videoPreview)
            }
        }

        @SuppressLint("CheckResult")
        fun loadImagePreviewFromSource(source: String?) {
            // Errors thrown while starting the load are logged and swallowed, leaving the view as
            // it was; Glide reports failures during the asynchronous load itself through
            // listeners, not here.
            try {
                Glide.with(resultBinding.root.context)
                    .asBitmap()
                    .load(source)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(resultBinding.videoPreview)
            } catch (ex: Exception) {
                AppLogger.error("DrillResultAdapter", "loadImagePreviewFromSource(), failed to load image")
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}

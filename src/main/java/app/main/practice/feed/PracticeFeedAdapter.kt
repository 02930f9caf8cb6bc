/*
 * Binds Practice items into ProfileBinding rows, each wrapped in a MainFeedPracticeViewModel, and
 * reports every tap with the item and its lock state.
 */
package app.main.practice.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.ProfileBinding
import app.play.playform.models.v2.AccessLevel
import app.play.playform.models.v2.Practice
import app.ui.helpers.ResultCallback
import app.ui.recycler.BindingListAdapter

class PracticeFeedAdapter(
    private val itemClickListenr: ResultCallback<Practice>
) : BindingListAdapter<Practice, PracticeViewHolder>() {

    /**
     * Only read when a holder is created, so changing it does not affect existing or recycled
     * holders.
     */
    var accessLevel: Int = AccessLevel.FREE.level

    override fun onBindViewHolder(holder: PracticeViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(MainFeedPracticeViewModel(item, holder.accessLevel))

        holder.itemView.setOnClickListener {
            // Reads the lock state from the currently bound view model. A binding with no item
            // reports unlocked.
            itemClickListenr.onResult(item, holder.binding.getItem()?.isLocked == true)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = ProfileBinding.inflate(inflater, parent, false)
        return PracticeViewHolder(binder, accessLevel)
    }

}

/*
 * Binds drills into image cards that show a lock badge when a drill's access level is above the
 * user's level. onBindViewHolder passes the adapter's userLevel into each bind. Each card's click
 * goes through a QuickMeasureDrillRelay, which reads onDrillClicked at click time, so the callback
 * can be set or replaced after the holders exist.
 */
package app.mainfeed.viewmodel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.play.playform.R
import app.play.playform.databinding.CardImageBinding
import app.play.playform.models.v2.Drill
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class QuickMeasureAdapter : BindingListAdapter<Drill, QuickMeasureAdapter.QuickMeasureViewHolder>() {
    /**
     * Read at bind time only. Cards already on screen keep their lock state until rebound, which
     * is why SelectedCountObserver calls notifyDataSetChanged after setting it.
     */
    var userLevel: Int = 0
    /**
     * While null, the relay drops clicks.
     */
    var onDrillClicked: ((Drill, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickMeasureViewHolder, position: Int) {
        holder.bindDrill(getItem(position), userLevel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickMeasureViewHolder {
        val binding =
            CardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return QuickMeasureViewHolder(
            binding,
            QuickMeasureDrillRelay(this)
        )
    }

    class QuickMeasureViewHolder(
        binder: CardImageBinding,
        private val drillClickedListener: (Drill, Boolean) -> Unit
    ) : BindingViewHolder<Drill, CardImageBinding>(binder) {

        override fun bind2(item: Drill) {
            // This path always passes level 0, so any drill with a positive access level shows as
            // locked.
            bindDrill(item, 0)
        }

        fun bindDrill(item: Drill, accessLevel: Int) {
            Glide.with(itemView.context)
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.quickMeasureListDrillIcon))
            // A missing access level counts as 0 and is never blocked. For example, a drill at
            // level 3 with user level 2 is blocked, while a drill at level 2 with user level 2 is
            // not.
            val blocked = (item.accessLevel?.level ?: 0) > accessLevel
            val binder = binding
            binder.drillLock.isVisible = blocked
            // The blocked flag is captured at bind time and passed along with the drill on each
            // click.
            binder.root.setOnClickListener { drillClickedListener.invoke(item, blocked) }
        }
    }

}

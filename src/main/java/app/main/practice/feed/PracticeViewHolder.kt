package app.main.practice.feed

import app.play.playform.databinding.ItemMainFeedPracticeBinding
import app.play.playform.models.v2.Practice
import app.ui.recycler.BindingViewHolder

/**
 * accessLevel is fixed at construction and applied to every item this holder binds.
 */
class PracticeViewHolder(binder: ItemMainFeedPracticeBinding, val accessLevel: Int) : BindingViewHolder<Practice>(binder) {
    override fun bind(item: Practice) {
        (binding as ItemMainFeedPracticeBinding).item = MainFeedPracticeViewModel(item, accessLevel)
    }
}

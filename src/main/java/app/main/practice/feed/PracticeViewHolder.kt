/*
 * A view holder that keeps the access level fixed at creation and wraps every bound item in a new
 * MainFeedPracticeViewModel.
 */
package app.main.practice.feed

import app.play.playform.databinding.ProfileBinding
import app.play.playform.models.v2.Practice
import app.ui.recycler.BindingViewHolder

class PracticeViewHolder(binder: ProfileBinding, val accessLevel: Int) : BindingViewHolder<Practice, ProfileBinding>(binder) {
    override fun bind2(item: Practice) {
        binding.setItem(MainFeedPracticeViewModel(item, accessLevel))
    }
}

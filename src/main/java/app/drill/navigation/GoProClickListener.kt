/*
 * Handles a click on the go-pro control: when the binding has a view model, it posts
 * OnOpenGoProPage and logs the opening with the current tab.
 */
package app.drill.navigation

import android.view.View
import app.play.playform.databinding.DrillDetailBinding

class GoProClickListener(private val binding: DrillDetailBinding) : View.OnClickListener {
    override fun onClick(it: View) {
        binding.videoModel?.let {
            it.events.postValue(DrillResultViewModel.UiEvent.OnOpenGoProPage())
            val value = it.selectedTab.value
            it.analyticsManager.logEventWithParamsVarargs(
                "Go-Pro_Opened",
                "ParentScreen" to if(value == 0) "Res_Insights" else "Res_Records"
            )
        }
    }
}

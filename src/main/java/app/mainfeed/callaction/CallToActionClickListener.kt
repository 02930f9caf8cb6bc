/*
 * Hides the given call-to-action view, removing it from layout, whenever the attached view is
 * clicked.
 */
package app.mainfeed.callaction

import android.view.View
import app.play.playform.features.mainFeed.callToAction.CallToActionView

class CallToActionClickListener(private val callToActionView: CallToActionView) : View.OnClickListener  {
    override fun onClick(view: View?) {
        callToActionView.visibility = View.GONE
    }
}

/*
 * Shows one call-to-action banner on the home feed and reports taps on it. The layout is inflated
 * once at construction, and its close button only hides the view. The next non-null setAction
 * makes it visible again. Each setAction call replaces the tap handler, which logs an analytics
 * event and then passes the same action to clickListenr. The call also picks the title, subtitle
 * and background from the action's key: three fixed keys use bundled string and drawable
 * resources, while CUSTOM uses the action's own text and a remote thumbnail.
 */
package app.play.playform.features.mainFeed.callToAction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.models.v2.ActionType
import app.play.playform.models.v2.CallToAction
import app.ui.helpers.AppLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CallToActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(
    context, attrs, 0
), KoinComponent {
    /**
     * Resolved lazily through Koin, so the logger is looked up on the first tap rather than at
     * inflation.
     */
    private val analyticsManager by inject<EventLogger>()

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.call_to_action_view, this, true)
        findViewById<Button>(R.id.callToActionClose).setOnClickListener {
            setVisibility(View.GONE)
        }
    }

    /**
     * Optional receiver for taps; while it is null, a tap is still logged but goes nowhere else.
     */
    var clickListenr: ActionClickListener? = null

    fun setAction(action: CallToAction?) {
        if (action == null) {
            visibility = View.GONE
            return
        }
        AppLogger.debug("CallToActionView", "setAction(), $action")

        // The lambda captures this call's action, so a tap always reports the most recently set
        // action; a null key is logged as "unkown".
        setOnClickListener {
            analyticsManager.logEventWithParamsVarargs(
                "Home_CallToAction_Clicked",
                "action" to (action.key ?: "unkown"),
            )
            clickListenr?.onActionClicked(action)
        }

        visibility = View.VISIBLE
        // Cancels any earlier Glide load into the background view, so a thumbnail from a previous
        // CUSTOM action neither stays over nor arrives after the fixed background set below.
        Glide.with(context).clear(findViewById<ImageView>(R.id.callToActionBackground))
        when (action.key) {
            null -> visibility = View.GONE
            ActionType.ASSESSMENT -> {
                findViewById<TextView>(R.id.callToActionTitle).setText(R.string.home_page_empty_you_didnt_measure)
                findViewById<TextView>(R.id.callToActionSubTitle).setText(R.string.home_page_empty_ready_for_challenge)
                findViewById<ImageView>(R.id.callToActionBackground).setBackgroundResource(R.drawable.cta_measure_background)
            }

            ActionType.TOURNAMENT -> {
                findViewById<TextView>(R.id.callToActionTitle).setText(R.string.home_page_empty_no_quick_measure_1)
                findViewById<TextView>(R.id.callToActionSubTitle).setText(R.string.home_page_empty_no_quick_measure_2)
                findViewById<ImageView>(R.id.callToActionBackground).setBackgroundResource(R.drawable.cta_create_background)
            }

            ActionType.PROFILE -> {
                findViewById<TextView>(R.id.callToActionTitle).setText(R.string.home_page_empty_suggest_connecting_devices)
                findViewById<TextView>(R.id.callToActionSubTitle).setText(R.string.home_page_empty_suggest_pairing)
                findViewById<ImageView>(R.id.callToActionBackground).setBackgroundResource(R.drawable.cta_sync_background)
            }

            // CUSTOM takes its text and thumbnail from the action itself. Glide caches both the
            // fetched and the cropped image on disk.
            ActionType.CUSTOM -> {
                findViewById<TextView>(R.id.callToActionTitle).text = action.title
                findViewById<TextView>(R.id.callToActionSubTitle).text = action.subTitle
                Glide.with(context).load(action.thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(findViewById<ImageView>(R.id.callToActionBackground))
            }
            else -> {}
        }
    }


    interface ActionClickListener {
        fun onActionClicked(action: CallToAction)
    }


    companion object {
        const val INITIAL_STATE = 0
    }
}

/*
 * Compound view that inflates its layout, exposes itself to it as the practices variable, and
 * shows or hides the all-done element by its id.
 */
package app.play.playform.features.practice.practiceDone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.play.playform.R
import app.play.playform.databinding.PracticesDoneBinding

class PracticesDoneView : FrameLayout {
	constructor(context: Context, attrs: AttributeSet?)
			: super(context, attrs) {
		val binding = PracticesDoneBinding.inflate(LayoutInflater.from(context), this, true)
		binding.practices = this
	}

	/**
	 * The getter is true only for VISIBLE, so INVISIBLE and GONE both read as false; setting false
	 * through isVisible makes the element GONE.
	 */
	var allDoneVisible: Boolean
		get() = findViewById<View>(R.id.practiceAllDone).visibility == View.VISIBLE
		set(visible) {
			findViewById<View>(R.id.practiceAllDone)?.isVisible = visible
		}

	var onCloseClickListener: OnClickListener? = null
}

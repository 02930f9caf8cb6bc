/*
 * Compound view that inflates its own layout and hands itself to the binding, so the layout can
 * read its locked flag, practice and the two listeners set by its owner.
 */
package app.play.playform.features.practice.practiceDone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.play.playform.databinding.PracticeDoneBinding
import app.ui.helpers.ResultCallback
import app.play.playform.models.v2.Practice
import app.analytics.EventLogger.AppUtils

class PracticeDoneWithNextView : FrameLayout {
	constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
		// The binding must exist before the view is assigned to it.
		binding = PracticeDoneBinding.inflate(LayoutInflater.from(context), this, true)
		binding.practiceDone = this
		AppUtils.underline(binding.button)
	}

	val binding: PracticeDoneBinding

	var locked = false
	/**
	 * Reading practice before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var practice: Practice
	var onCloseClickListener: OnClickListener? = null
	var onNextClickListener: ResultCallback<Practice>? = null
}

/*
 * Custom frame that inflates the exercise category layout into itself. It fills that layout's
 * background frame and its two text fields. Each setter comes in two forms: one takes a resource
 * id and the other takes a ready value.
 */
package app.play.playform.features.exercises

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.play.playform.R

class ExerciseCategoryView(
	context: Context,
	attrs: AttributeSet?
) :
	FrameLayout(context, attrs, 0) {

	init {
		// Passing this as root attaches the inflated views to this frame, so findViewById in the
		// setters can find them.
		val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		service.inflate(R.layout.item_exercise_category, this)
	}


	/**
	 * Each setter looks up its child on every call rather than keeping a reference, so it works at
	 * any time after init.
	 */
	fun setCategoryBackgroundImage(@DrawableRes backgroundImageId: Int) {
		val backgroundImageLayout: FrameLayout = findViewById(R.id.backgroundImage)
		backgroundImageLayout.setBackgroundResource(backgroundImageId)
	}

	fun setCategoryBackgroundImage(image: Drawable) {
		val backgroundImageLayout: FrameLayout = findViewById(R.id.backgroundImage)
		backgroundImageLayout.background = image
	}

	/**
	 * The resource form lets the TextView resolve the string, while the String form below shows
	 * the text exactly as given.
	 */
	fun setExerciseCategory(@StringRes categoryName: Int) {
		val categoryTextView: TextView = findViewById(R.id.exercisecategory)
		categoryTextView.setText(categoryName)
	}

	fun setExerciseCategory(categoryName: String) {
		val categoryTextView: TextView = findViewById(R.id.exercisecategory)
		categoryTextView.text = (categoryName)
	}

	fun setExerciseEnvironment(@StringRes environment: Int) {
		val environmentTextView: TextView = findViewById(R.id.exerciseEnvironment)
		environmentTextView.setText(environment)
	}


	fun setExerciseEnvironment(environment: String) {
		val environmentTextView: TextView = findViewById(R.id.exerciseEnvironment)
		environmentTextView.text = (environment)
	}

}

/*
 * Binds one assessment list item to its card: the title text and status icon come from the item's
 * assessment through its assessmentUtil, and a lock icon and divider appear only for COMEING_SOON
 * assessments. setItem and invalidateAll set bits in dirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock and writes the views only when one of
 * them was set. The constructor must capture every view before calling invalidateAll, so the first
 * pass fills every view.
 */
package app.play.playform.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import app.play.playform.R
import app.play.playform.features.assessments.AssessmentsList
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.play.playform.models.AssessmentStatus

import java.util.Locale

class AssessmentItemBinding3: AssessmentImageBinding {
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll narrows it to 0x4;
     * setItem adds 0x2.
     */
    private var dirtyFlags: Long = -1
    private val cardRoot: CardView
    private val statusIcon: ImageView
    private val titleView: TextView
    /**
     * Shares the lock icon's visibility, so both views show or hide together.
     */
    private val dividerView: View
    private val lockIcon: ImageView

    /**
     * Maps seven view slots from root, with sViewsWithIds placing the two id-only views in slots 5
     * and 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[5] as ImageView, bindings[6] as ImageView) {
        this.cardRoot = bindings[0] as CardView
        // Each captured view has its tag reset to null once it is held in a field.
        this.cardRoot.setTag(null)
        this.statusIcon = bindings[1] as ImageView
        this.statusIcon.setTag(null)
        this.titleView = bindings[2] as TextView
        this.titleView.setTag(null)
        this.dividerView = bindings[3] as View
        this.dividerView.setTag(null)
        this.lockIcon = bindings[4] as ImageView
        this.lockIcon.setTag(null)
        setRootTag(root)
        // Marks everything dirty so the first binding pass sets all views, even before an item
        // arrives.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them; 0x4 alone passes executeBindings' 0x6
            // mask, so every view is rewritten.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while any bit is set; executeBindings zeroes the flags, so this is false right after a
     * pass until the next setter or invalidate.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Returns true only for ids 7 and 2; any other id leaves the binding unchanged and reports
        // false to the caller.
        when (variableId) {
            7 -> {
                // the formatter variable is accepted but not used by this layout
                val formatter = variable as ScoreFormatter?
            }
            2 -> {
                setItem(variable as AssessmentsList.AssessmentItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Flags are copied and zeroed under the lock, so a setItem that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0x0L
        }
        // The item is read once, so the whole pass works from one snapshot.
        val item: AssessmentsList.AssessmentItem? = this.item
        var dynamicTextTitleView: String? = null
        var dynamicDrawableStatusIcon: Drawable? = null
        // 0x6 covers setItem (0x2) and invalidateAll (0x4); with dirtyFlags 0x2, itemFlags is 0x2
        // and the item branch runs.
        val itemFlags = dirtyFlags and 0x6L
        val lockVisibility: Int
        if (itemFlags != 0L) {
            val comeingSoon: Boolean
            // With a null item the title and icon stay null and the lock views are hidden.
            if (item != null) {
                comeingSoon = item.assessment.status == AssessmentStatus.COMEING_SOON
                val assessmentIcons = item.assessmentUtil
                val assessment = item.assessment
                // For key "Speed" the resource name becomes "assessment_speed"; Locale.ROOT keeps
                // the lowercasing the same whatever the device locale.
                val nameKey = ("assessment_" + assessment.key).lowercase(Locale.ROOT)
                AppLogger.debug("AssessmentsUtils", "getName(), for assessment: $nameKey")
                dynamicTextTitleView = assessmentIcons.uiUtilsImpl.getStringByName2(nameKey)
                dynamicDrawableStatusIcon = item.assessmentUtil
                    .getIcon2(item.assessment)
            } else {
                dynamicDrawableStatusIcon = null
                comeingSoon = false
            }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (comeingSoon) 0x10L else 0x8L)
            }
            // Only COMEING_SOON shows the lock and divider; every other status, and a null item,
            // gives GONE.
            lockVisibility = if (comeingSoon) View.VISIBLE else View.GONE
        } else {
            // These fallbacks never reach the views, because the apply step below checks the same
            // mask.
            dynamicTextTitleView = null
            lockVisibility = 0
        }
        // All four views are written together, including null values that clear the icon and the
        // text.
        if (dirtyFlags and 0x6L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, dynamicDrawableStatusIcon)
            TextViewBindingAdapter.setText(this.titleView, dynamicTextTitleView)
            this.dividerView.visibility = lockVisibility
            this.lockIcon.visibility = lockVisibility
        }
    }

    /**
     * The item is stored before bit 0x2 is set, so the scheduled pass reads the new value;
     * property id 2 is the same id setVariable routes here.
     */
    public override fun setItem(item : AssessmentsList.AssessmentItem?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps the two views that have no binding expressions to the slots handed to the
         * superclass.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            val _sViewsWithIds = SparseIntArray()
            _sViewsWithIds.put(R.id.kpiName, 5)
            _sViewsWithIds.put(R.id.drillLock, 6)
            sViewsWithIds = _sViewsWithIds
        }
    }
}

/*
 * Binds one badge tile: the badge supplies the name key, the completion state and the coming-soon
 * and more-soon flags, while the AssessmentIcons model turns the key into a title string and an
 * icon drawable. setBadge sets bit 0x1, setModel 0x2 and invalidateAll 0x4. executeBindings takes
 * and clears these bits under the lock. It recomputes visibility and alpha only when the badge or
 * invalidate bit is set, and recomputes the icon and title when any bit is set. The title and icon
 * need both the badge and the model.
 */
package app.play.playform.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.helpers.AppLogger
import app.ui.helpers.AssessmentIcons
import app.play.playform.models.Badge

import java.util.Locale

class ItemBadgeBinding : BadgeBinding {
    private var dirtyFlags: Long = -1
    private val rootView: FrameLayout
    private val badgeIcon: ImageView
    private val comingSoonView: ImageView
    private val moreSoonView: ImageView
    private val badgeName: TextView

    /**
     * Five view slots, all found by tag, with no id-only views; the superclass gets a local field
     * count of 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : super(bindingComponent, root, 0) {
        val bindings =
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
        this.rootView = bindings[0] as FrameLayout
        this.rootView.setTag(null)
        this.badgeIcon = bindings[1] as ImageView
        this.badgeIcon.setTag(null)
        this.comingSoonView = bindings[2] as ImageView
        this.comingSoonView.setTag(null)
        this.moreSoonView = bindings[3] as ImageView
        this.moreSoonView.setTag(null)
        this.badgeName = bindings[4] as TextView
        this.badgeName.setTag(null)
        setRootTag(root)
        // Sets the invalidate bit, so the first pass writes visibility, alpha, icon and title even
        // with no badge or model yet.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4, which passes both the 0x5 and 0x7 checks in
            // executeBindings.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while any bit is set; executeBindings clears the flags, so this is false after a pass
     * until the next setter or invalidate.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 5 goes to setBadge and id 4 to setModel; any other id is ignored and reported as not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            5 -> {
                setBadge(variable as Badge?)
            }
            4 -> {
                setModel(variable as AssessmentIcons?)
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
        // Copying and zeroing under the lock means a setter running mid-pass sets fresh bits and
        // gets another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0x0L
        }
        val badge : Badge? = this.badge
        val model : AssessmentIcons? = this.model
        // These defaults reach the views only under the 0x5 check, and that check implies the
        // badge branch ran and overwrote them.
        var badgeIconAlpha = 0.0f
        var badgeTitle: String? = null
        var moreSoonVisibility = 0
        val comingSoonVisibility: Int
        val dynamicDrawableBadgeIcon: Drawable?
        if (dirtyFlags and 0x7L != 0L) {
            // 0x5 is badge (0x1) or invalidate (0x4); a model-only change with dirtyFlags 0x2
            // skips this branch, so visibility and alpha are left untouched.
            val badgeFlags = dirtyFlags and 0x5L
            if (badgeFlags != 0L) {
                val isMoreSoon: Boolean
                val isComeingSoon: Boolean
                // A null badge counts as neither more-soon nor coming-soon: full opacity with both
                // overlays hidden.
                if (badge != null) {
                    isMoreSoon = badge.isMoreSoon
                    isComeingSoon = badge.isComeingSoon
                } else {
                    isMoreSoon = false
                    isComeingSoon = false
                }
                if (badgeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isMoreSoon) 0x10L else 0x8L)
                }
                if (dirtyFlags and 0x5L != 0L) {
                    dirtyFlags = if (isComeingSoon) {
                        dirtyFlags or 0x40L or 0x100L
                    } else {
                        dirtyFlags or 0x20L or 0x80L
                    }
                }
                moreSoonVisibility = if (isMoreSoon) View.VISIBLE else View.GONE
                // A coming-soon badge is dimmed to half opacity with its overlay shown; any other
                // badge is fully opaque with the overlay hidden.
                badgeIconAlpha = if (isComeingSoon) 0.5f else 1.0f
                comingSoonVisibility = if (isComeingSoon) View.VISIBLE else View.GONE
            } else {
                comingSoonVisibility = 0
            }
            // Both are required because the badge provides the key and the model performs the
            // lookup.
            if (model != null && badge != null) {
                // resource names are derived from the badge key
                val nameKey = ("assessment_" + badge.key).lowercase(Locale.ROOT)
                AppLogger.debug(TAG, "getName(), for assessment: $nameKey")
                badgeTitle = model.uiUtilsImpl.getStringByName2(nameKey, "")
                // A completed badge with key "Agility" gives "assessment_agility_complete"; when
                // isCompleted is false or null, DEFAULT is appended instead of COMPLETE.
                val iconKey = ("assessment_" + badge.key + (if (badge.isCompleted == true) COMPLETE else DEFAULT))
                    .lowercase(Locale.ROOT)
                AppLogger.debug(TAG, "getIcon(), for assessment: $iconKey")
                dynamicDrawableBadgeIcon = model.uiUtilsImpl.getDrawableByName(iconKey)
            } else {
                // With no model or no badge the icon is cleared and the title set to null.
                dynamicDrawableBadgeIcon = null
            }
        } else {
            // Unused values: with no bits set, neither apply step below runs.
            dynamicDrawableBadgeIcon = null
            comingSoonVisibility = 0
        }
        if (dirtyFlags and 0x5L != 0L) {
            // Alpha is only set when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.badgeIcon.alpha = badgeIconAlpha
            }
            this.comingSoonView.visibility = comingSoonVisibility
            this.moreSoonView.visibility = moreSoonVisibility
        }
        // Runs on any change, so a model-only update still refreshes the icon and title.
        if (dirtyFlags and 0x7L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, dynamicDrawableBadgeIcon)
            TextViewBindingAdapter.setText(this.badgeName, badgeTitle)
        }
    }

    /**
     * The badge is stored before bit 0x1 is set, so the scheduled pass sees it; property id 5
     * matches setVariable.
     */
    public override fun setBadge(badge : Badge?) {
        this.mBadge = badge
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * The model is stored before bit 0x2 is set; property id 4 matches setVariable.
     */
    public override fun setModel(model : AssessmentIcons?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        /**
         * The same log tag string that AssessmentItemBinding3 uses for its name lookup.
         */
        private val TAG = "AssessmentsUtils"
        /**
         * Suffix added to the icon name of completed badges.
         */
        private val COMPLETE = "_complete"
        private val DEFAULT = ""
    }
}
